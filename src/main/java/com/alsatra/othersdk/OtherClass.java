/*
 * Wraps the SDK_HuaWei calls behind one object shared through getInstance. It also holds two
 * static tables keyed by the item codes "001" to "020". The init(Context, Activity) overload keeps
 * the context and activity in static fields, and onPause, onResume and exit read those fields
 * later. pay routes its results from SDK_HuaWei back through a fixed adapter to the caller's
 * OtherPayCallback.
 */
package com.alsatra.othersdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;

public class OtherClass {
    /**
     * Builds the instance on the first call that finds it null, then returns that same object on
     * later calls.
     */
    public static OtherClass getInstance() {
        if (instance == null) {
            synchronized (OtherClass.class) {
                instance = new OtherClass();
            }
        }
        return instance;
    }

    private static OtherClass instance = null;

    /**
     * Holds each item code's display name. It has the same twenty keys as prices, so a code found
     * in one table is also found in the other.
     */
    public static Map<String, String> goodNames = new HashMap<String, String>() {
        {
            put("001", "召唤老李");
            put("002", "伽马粒子枪");
            put("003", "狂怒脉冲枪");
            put("004", "月神之守护");
            put("005", "光子浮游枪");
            put("006", "新人礼包");
            put("007", "联盟会员");
            put("008", "复活");
            put("009", "一键满级");
            put("010", "200能量");
            put("011", "30万金币");
            put("012", "200钻石");
            put("013", "2500钻石");
            put("014", "星探贝好礼");
            put("015", "赏金猎人宝藏");
            put("016", "小星探大礼包");
            put("017", "星际联盟福袋");
            put("018", "钻石大礼包");
            put("019", "星际缉捕包");
            put("020", "银河之礼");
        }
    };

    /**
     * Holds the amounts as decimal strings, not numbers. For example, code "006" maps to "0.01"
     * and "013" maps to "25.00".
     */
    public static Map<String, String> prices = new HashMap<String, String>() {
        {
            put("001", "20.00");
            put("002", "5.00");
            put("003", "5.00");
            put("004", "5.00");
            put("005", "5.00");
            put("006", "0.01");
            put("007", "30.00");
            put("008", "3.00");
            put("009", "15.00");

            put("010", "10.00");
            put("011", "20.00");
            put("012", "2.00");
            put("013", "25.00");
            put("014", "15.00");
            put("015", "25.00");
            put("016", "8.00");
            put("017", "30.00");
            put("018", "30.00");
            put("019", "8.00");
            put("020", "10.00");
        }
    };


    public void init(Application application) {
        SDK_HuaWei.init(application);
    }

    private static Context mContext;
    private static Activity mActivity;

    /**
     * Call this overload before onPause, onResume or exit, because those methods use mActivity and
     * mContext as stored here.
     */
    public void init(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
        SDK_HuaWei.init(mContext, mActivity);
    }

    private static OtherPayCallback payCallback;
    /**
     * Forwards each SDK_HuaWei result to whichever payCallback was stored last. The cancel path
     * drops the res text, since payCancal on OtherPayCallback is called with no argument.
     */
    private static SDK_HuaWei.pay_callback_huaWei pHuaWei = new SDK_HuaWei.pay_callback_huaWei() {
        @Override
        public void paySucess() {
            payCallback.paySusses();
        }

        @Override
        public void payFailed(String res) {
            payCallback.payFaild(res);
        }

        @Override
        public void payCancal(String res) {
            payCallback.payCancal();
        }
    };

    /**
     * Stores the callback before starting the payment, so the adapter has a target when a result
     * arrives. A second pay call replaces the stored callback.
     */
    public void pay(String payName, String payPrice, String payCodes, OtherPayCallback callback, String payResult) {
        payCallback = callback;
        SDK_HuaWei.pay(payName, payPrice, payCodes, pHuaWei);
    }


    public void onPauseEx() {
    }

    public void onPause() {
        SDK_HuaWei.onPause(mActivity);
    }

    public void onResume() {
        SDK_HuaWei.onResume(mActivity);
    }

    public void onDestory() {
    }

    public void onAttachedToWindow() {
    }

    private static OtherExitCallback exitCallback;
    /**
     * Builds the confirmation dialog on the UI thread through mActivity. Confirming calls GameExit
     * on the passed callback, and cancelling only closes the dialog.
     */
    public void exit(OtherExitCallback callback) {
        exitCallback = callback;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                dialog.setMessage("是否确定退出游戏");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.GameExit();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create();
                dialog.show();
            }
        });

    }
}
