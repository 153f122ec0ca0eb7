package com.LCSDK;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.List;

public class TelephoneUtils {
	private static final List<String> CHINA_MOBILE = Arrays.asList("46000", "46002", "46004", "46007", "46008");
	private static final List<String> CHINA_UNICOM = Arrays.asList("46001", "46006", "46009");

	/** The SIM's operator by the MCC+MNC the device reports: 1 China Mobile, 2 China Unicom, 0 any other or none. */
	public static int getProvidersType(Context context) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = manager.getSimOperator();
		if (CHINA_MOBILE.contains(operator)) {
			return 1;
		}
		if (CHINA_UNICOM.contains(operator)) {
			return 2;
		}
		return 0;
	}
}
