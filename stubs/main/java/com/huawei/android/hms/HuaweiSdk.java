/*
 * Stand-in for Huawei's SDK (billing and the game's floating window), which is not to be had here.
 * Billing answers unpaid unless a test's own call of answerWith sets it to pay or to cancel.
 */
package com.huawei.android.hms;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public final class HuaweiSdk {
	public static final int PAID = 0;
	public static final int UNPAID = 1;
	public static final int CANCELLED = 2;

	public interface PayResultHandler {
		void onResult(int status, String text);
	}

	/** Each payment asked for: order number, product name, price. */
	public static final List<String[]> payments = new ArrayList<>();
	public static boolean floatWindowShown;
	private static int answer = UNPAID;

	/** For tests only. */
	public static void answerWith(int status) {
		answer = status;
	}

	public static void init(Application app) {
	}

	public static void connect(Activity activity) {
	}

	public static void pay(String productName, String amount, String orderNo, PayResultHandler handler) {
		payments.add(new String[] {orderNo, productName, amount});
		handler.onResult(answer, answer == PAID ? "paid" : answer == CANCELLED ? "cancelled" : "not paid");
	}

	public static void showFloatWindow(Activity activity) {
		floatWindowShown = true;
	}

	public static void hideFloatWindow(Activity activity) {
		floatWindowShown = false;
	}
}
