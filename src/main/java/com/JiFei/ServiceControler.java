package com.JiFei;

/** The int switches that SdkManager.setPlan() and Pay() read. */
public class ServiceControler {
	public static int isJiDiHeiBai;
	public static int isPurchase;
	public static int isDrop;
	public static int isDropB;
	public static int doCancel;
}
