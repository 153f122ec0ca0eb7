/*
 * Each public method builds a relative path with URL-encoded query values and hands it to send.
 * send prefixes the senddata_url string and reads the whole reply on a new thread. The reply, or
 * the exception's text after an I/O error, reaches the ResultInterface on that background thread,
 * not the UI thread.
 */
package com.wz.senddata.cj;

import android.content.Context;
import android.util.Log;

import com.cynelio.superstar.huawei.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/** Sends the requests to the senddata server named by the senddata_url setting, off the UI thread. */
public class Manager {
	public static void sendLotteryRequest(Context context, String id, ResultInterface result) {
		send(context, "lottery?id=" + encode(id), result);
	}

	public static void sendContactInfoRequest(Context context, String id, String phone, ResultInterface result) {
		send(context, "contact?id=" + encode(id) + "&phone=" + encode(phone), result);
	}

	public static void sendRedeemcodeRequest(Context context, String code, ResultInterface result) {
		send(context, "redeem?code=" + encode(code), result);
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (IOException e) {
			// UTF-8 is a charset every Java platform must support, so this branch is not reached
			// in practice.
			throw new IllegalStateException(e);
		}
	}

	private static void send(Context context, String request, final ResultInterface result) {
		final String url = context.getString(R.string.senddata_url) + "/" + request;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try (InputStream in = new URL(url).openStream()) {
					// The \A delimiter matches only at the start of input, so next() returns the
					// entire reply as one token.
					result.result(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
				} catch (IOException e) {
					Log.e("Manager", url, e);
					result.result(e.toString());
				}
			}
		}).start();
	}
}
