/*
 * Sends a pay request through OtherClass, using the product name and price that OtherClass keeps
 * for the pay code. It stamps SdkManager.prelongTim with the current time first. Success is
 * reported through SdkManager.paySuccess, and a failure or cancel through payFailed, with cancel
 * given the reason "cancel".
 */
package com.JiFei;

import android.app.Activity;

import com.alsatra.othersdk.OtherClass;
import com.alsatra.othersdk.OtherPayCallback;

import java.util.Date;

import org.cocos2dx.cpp.SdkManager;

public class SDKControler {
	/** Pays for the product with this three-digit code and reports the result to SdkManager. */
	public static void pay_LC(Activity activity, String payCode) {
		SdkManager.prelongTim = new Date().getTime();
		OtherClass.getInstance().pay(OtherClass.goodNames.get(payCode), OtherClass.prices.get(payCode), payCode,
				new OtherPayCallback() {
					@Override
					public void paySusses() {
						SdkManager.paySuccess();
					}

					@Override
					public void payFaild(String reason) {
						SdkManager.payFailed(reason);
					}

					@Override
					public void payCancal() {
						SdkManager.payFailed("cancel");
					}
				}, "");
	}
}
