/*
 * Wraps HuaweiSdk in static calls. The two init overloads start the SDK with the Application and
 * connect it to the Activity. pay turns HuaweiSdk's integer status into one of the three
 * pay_callback_huaWei methods. onPause and onResume hide and show the floating window, so it
 * follows the activity into and out of the foreground.
 */
package com.alsatra.othersdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.huawei.android.hms.HuaweiSdk;

/** This build's link to Huawei's SDK: start, payment and the game's floating window. */
public class SDK_HuaWei {
    public interface pay_callback_huaWei {
        void paySucess();

        void payFailed(String res);

        void payCancal(String res);
    }

    public static void init(Application application) {
        HuaweiSdk.init(application);
    }

    public static void init(Context context, Activity activity) {
        HuaweiSdk.connect(activity);
    }

    public static void pay(String payName, String payPrice, String payCode, final pay_callback_huaWei callback) {
        // The order number is the pay code followed by the current milliseconds, e.g. code 006 at
        // 123456 ms gives 006123456. Two requests for one code in the same millisecond get the
        // same number.
        String orderNo = payCode + System.currentTimeMillis();
        HuaweiSdk.pay(payName, payPrice, orderNo, new HuaweiSdk.PayResultHandler() {
            @Override
            public void onResult(int status, String text) {
                // Any status other than PAID or CANCELLED counts as a failure, with the SDK's text
                // passed on as the reason.
                if (status == HuaweiSdk.PAID) {
                    callback.paySucess();
                } else if (status == HuaweiSdk.CANCELLED) {
                    callback.payCancal(text);
                } else {
                    callback.payFailed(text);
                }
            }
        });
    }

    public static void onPause(Activity activity) {
        HuaweiSdk.hideFloatWindow(activity);
    }

    public static void onResume(Activity activity) {
        HuaweiSdk.showFloatWindow(activity);
    }
}
