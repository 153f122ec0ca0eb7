/*
 * Bridges a Cocos2d-x game to Java carrier-billing SDKs through static state and native setters.
 * Sdk_Init must run first because it stores the activity, context and handler; sendHandleMsg
 * dereferences handler, so earlier calls throw. A purchase runs from SetSMS, which stores the
 * billing index and posts MSG_DOBILLING, to PayHandler, Order and Pay. Pay formats the pay code
 * and, by provider type and server flags, either calls the SDK directly or goes through toPay's
 * time throttle. paySuccess and payFailed post results that the handler forwards to native code on
 * the GL thread and as toasts. setPlan turns ServiceControler flags into native UI and package
 * settings.
 */
package org.cocos2dx.cpp;

import android.app.AlertDialog;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.JiFei.SDKControler;
import com.JiFei.ServiceControler;
import com.LCSDK.TelephoneUtils;
import com.alsatra.othersdk.OtherClass;
import com.alsatra.othersdk.OtherExitCallback;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class SdkManager {
	public static Handler handler = null;
	public static Context context = null;
	public static Activity activity = null;
	/**
	 * Billing-point index set by SetSMS; Pay turns it into payCode.
	 */
	public static int chargeSMSId = 0;
	public static String payCode = "";
	private static int type;
	public static boolean isSetPlan = true;
	/**
	 * Reference time for toPay's interval check; while it holds 0, the interval equals the current
	 * epoch milliseconds, which far exceeds either threshold.
	 */
	public static long prelongTim = 0;
	public static final int MSG_DOBILLING = 0;
	public static final int MSG_MOREGAMES = 1;
	public static final int MSG_REDEEMCODE = 2;
	public static final int MSG_SUCCESS = 3;
	public static final int MSG_FAIL = 4;
	public static final int MSG_EXITGAME = 999;

	public static final String TAG = ">>> SdkManager";
	/*** true：等待19秒，false：等待18秒 */
	public static boolean time = false;

	/**
	 * AppActivity.activity must already be set; it is cast to AppActivity for the handler, and the
	 * provider type is read before being sent to native code.
	 */
	public static void Sdk_Init() {
		activity = AppActivity.activity;
		context = AppActivity.activity;
		handler = new PayHandler((AppActivity) context);
		SetButtonType(1);
		SetReward(false);
		SetKey(false);
		SetShowMoreGames(false);

		type = TelephoneUtils.getProvidersType(activity);
		String version = Utils.getLocalVersionName(context);
		SetVersion(version);
		SetOperators(type);
	}

	/**
	 * Every branch of the isPurchase chain calls SetPayTextClearDimType and SetGiftBtnBig again,
	 * so those final values override the isJiDiHeiBai block. For example, isJiDiHeiBai 1 with
	 * isPurchase 0 ends as button type 2, dim type 1 and gift size 1.
	 */
	public static void setPlan() {
		isSetPlan = false;
		Log.e("TAG", "h1-----------" + ServiceControler.isJiDiHeiBai);
		Log.e("TAG", "g1-----------" + ServiceControler.isPurchase);
		if (ServiceControler.isJiDiHeiBai == 1) {
			SetPayTextClearDimType(2);
			SetGiftBtnBig(0);
		} else {
			SetPayTextClearDimType(1);
			SetGiftBtnBig(1);
		}
		if (ServiceControler.isPurchase == 0) {
			SetButtonType(2);
			SetPayTextClearDimType(1);
			SetGiftBtnBig(1);
		} else if (ServiceControler.isPurchase == 2) {
			SetButtonType(3);
			SetPayTextClearDimType(1);
			SetGiftBtnBig(1);
		} else {
			 SetButtonType(1);
			 SetPayTextClearDimType(2);
			 SetGiftBtnBig(0);
		}
		SetQuitPackage(30);
		Log.e("TAG", "d1-----------" + ServiceControler.isDrop);
		Log.e("TAG", "d2-----------" + ServiceControler.isDropB);
		// With isDrop 1 this branch is taken whatever isDropB holds. The B values apply only for
		// isDrop 0 with isDropB 1, and any other pair, such as 0 and 0, zeroes most packages.
		if (ServiceControler.isDrop == 1) {

			Log.e("TAG",
					"--------------------使用A礼包--------------------");

			 SetAuditPackage0(17);
			SetAuditPackageA1(1);
			SetAuditPackageA2(17);
			SetAuditPackageB1(1);
			SetAuditPackageB2(15);
			SetAuditPackageC1(1);
			SetAuditPackageC2(15);
			SetAuditPackageD1(1);
			SetAuditPackageD2(14);
			SetAuditPackageE1(17);
			SetAuditPackageE2(15);
			SetAuditPackageF01(1);
			SetAuditPackageF02(1);
			SetAuditPackageF1(0);
			SetAuditPackageF2(17);
			SetAuditPackageG1(1);
			SetAuditPackageG2(17);
		} else if (ServiceControler.isDrop == 1 && ServiceControler.isDropB == 0) {
			Log.e("TAG",
					"--------------------使用A礼包--------------------");
			SetAuditPackage0(17);
			SetAuditPackageA1(1);
			SetAuditPackageA2(17);
			SetAuditPackageB1(1);
			SetAuditPackageB2(15);
			SetAuditPackageC1(1);
			SetAuditPackageC2(15);
			SetAuditPackageD1(1);
			SetAuditPackageD2(14);
			SetAuditPackageE1(17);
			SetAuditPackageE2(15);
			SetAuditPackageF01(1);
			SetAuditPackageF02(1);
			SetAuditPackageF1(0);
			SetAuditPackageF2(17);
			SetAuditPackageG1(1);
			SetAuditPackageG2(17);
		} else if (ServiceControler.isDrop == 0 && ServiceControler.isDropB == 1) {
			Log.e("TAG",
					"--------------------使用B礼包--------------------");
			SetAuditPackage0(17);
			SetAuditPackageA1(1);
			SetAuditPackageA2(0);

			SetAuditPackageB1(0);
			SetAuditPackageB2(0);

			SetAuditPackageC1(0);
			SetAuditPackageC2(0);

			SetAuditPackageD1(1);
			SetAuditPackageD2(17);

			SetAuditPackageE1(0);
			SetAuditPackageE2(15);

			SetAuditPackageF01(1);
			SetAuditPackageF02(1);
			SetAuditPackageF1(0);
			SetAuditPackageF2(0);

			SetAuditPackageG1(1);
			SetAuditPackageG2(17);
		} else {
			Log.e("TAG",
					"--------------------不掉落礼包--------------------");
			SetAuditPackage0(0);
			SetAuditPackageA1(1);
			SetAuditPackageA2(0);

			SetAuditPackageB1(0);
			SetAuditPackageB2(0);

			SetAuditPackageC1(0);
			SetAuditPackageC2(0);

			SetAuditPackageD1(1);
			SetAuditPackageD2(0);

			SetAuditPackageE1(0);
			SetAuditPackageE2(0);

			SetAuditPackageF01(0);
			SetAuditPackageF02(1);
			SetAuditPackageF1(0);
			SetAuditPackageF2(0);

			SetAuditPackageG1(1);
			SetAuditPackageG2(0);
		}
	}

	public static void paySuccess() {
		sendHandleMsg(MSG_SUCCESS);
	}

	/**
	 * The reason is not forwarded; the handler only receives MSG_FAIL.
	 */
	public static void payFailed(String reason) {
		sendHandleMsg(MSG_FAIL);
	}

	/**
	 * Runs on the looper of the thread that called Sdk_Init. Native result callbacks are queued
	 * onto the GL thread with queueEvent, while toasts go through runOnUiThread.
	 */
	public static class PayHandler extends Handler {
		WeakReference<AppActivity> mActivity;

		PayHandler(AppActivity activity) {
			mActivity = new WeakReference<AppActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_DOBILLING:
				Order();
				break;

			case MSG_REDEEMCODE:
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					@Override
					public void run() {
					}
				});
				break;

			case MSG_SUCCESS:
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					@Override
					public void run() {
						BuySuccess();
					}
				});
				AppActivity.activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(context, "购买成功", Toast.LENGTH_LONG).show();
					}
				});
				break;

			case MSG_FAIL:
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					@Override
					public void run() {
						BuyFailure();
					}
				});
				AppActivity.activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(context, "购买失败", Toast.LENGTH_LONG).show();
					}
				});
				break;
			default:
				break;
			}
		}
	}

	/**
	 * A new Message carries only the code in what; if Sdk_Init has not run, handler is null and
	 * this throws.
	 */
	public static void sendHandleMsg(int type) {
		Message msg = new Message();
		msg.what = type;
		handler.sendMessage(msg);
	}

	/**
	 * Entry point for a purchase; billing itself starts later, when the handler processes
	 * MSG_DOBILLING.
	 */
	public static void SetSMS(int Index) {
		chargeSMSId = Index;
		System.out.println(Index);
		sendHandleMsg(MSG_DOBILLING);
	}

	public static int GetMoreGame() {
		return 1;
	}

	public static void Order() {
		 Pay();
	}

	public static void MoreGames() {

	}

	public static void C2JsendLottery() {

	}

	public static void C2JsendInfo(String string) {

	}

	public static void C2JsendRedeemCode(String string) {

	}

	public static void Pay() {
		Log.e(TAG, "app-Pay ：" + chargeSMSId);
		// Pads to three digits, so 7 becomes "007"; values of 1000 or more keep all their digits,
		// as in "1234".
		payCode = String.format("%03d", chargeSMSId);
		Log.e(TAG, "app-paycode=" + payCode);
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Provider type 1 sets the 19 s wait and type 2 the 18 s wait, each before toPay
				// reads it. For type 1, isPurchase 1, isJiDiHeiBai 1 and doCancel 0 go straight to
				// pay_LC, and any other combination goes through toPay.
				switch (TelephoneUtils.getProvidersType(activity)) {
				case 1:
					time = true;
					if (ServiceControler.isPurchase != 1 || ServiceControler.isJiDiHeiBai == 0 || ServiceControler.doCancel == 1) {
						Log.e(TAG, "app-移动H包");
						toPay();

					} else {
						SDKControler.pay_LC(activity, payCode);
					}
					break;
				case 2:

					time = false;
					// Any one of these flags matching is enough to route through toPay. Only
					// isPurchase not 1, isJiDiHeiBai not 1 and doCancel not 0 together pay
					// directly.
					if (ServiceControler.isPurchase == 1 || ServiceControler.isJiDiHeiBai == 1 || ServiceControler.doCancel == 0) {
						Log.e(TAG, "app-联通B包");
						toPay();
					} else {
						Log.e(TAG, "app-联通H包");
						SDKControler.pay_LC(activity, payCode);
					}
					break;
				default:
					Log.e(TAG, "app-其它");
					SDKControler.pay_LC(activity, payCode);
					break;
				}
			}
		});
	}

	/*** 距上次时间间隔不足时先显示等待框，延迟后再发起支付 */
	public static void toPay() {
		// Computes the milliseconds since prelongTim. If that exceeds the threshold (18000, or
		// 19000 when time is true), it pays at once on the calling thread, which from Pay is the
		// UI thread. Otherwise it shows a non-cancelable spinner and pays after the remainder. For
		// example, time true and an interval of 5000 wait 14000 ms.
		long curTime = new Date().getTime();
		final long jianGe = (curTime - prelongTim);
		final ProgressDialog dialog = new ProgressDialog(context);
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		dialog.setMessage("请稍后...");
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		Log.e(TAG, "app-prilongtim=" + prelongTim);
		Log.e(TAG, "app-time=" + (time ? 19000 : 18000));
		if (jianGe > (!time ? 18000 : 19000)) {
			Log.e(TAG, "app-大于时间正常购买");
			SDKControler.pay_LC(activity, payCode);
		} else {
			Log.e(TAG, "app-小于时间");
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					dialog.show();
					// Created inside runOnUiThread, so this Handler posts the delayed payment to
					// the main looper.
					new Handler().postDelayed(new Runnable() {
						public void run() {
							if (dialog != null || dialog.isShowing()) {
								dialog.dismiss();
							}
							SDKControler.pay_LC(activity, payCode);
						}
					}, (!time ? 18000 : 19000) - jianGe);
				}
			});
		}
	}

	/**
	 * Test-only dialog that cannot be dismissed by back or an outside tap. Confirm posts
	 * MSG_SUCCESS and Cancel posts MSG_FAIL, so each choice follows the same path as a real SDK
	 * result.
	 */
	public static void OrderTest() {
		AppActivity.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(AppActivity.activity);// 构建对话框
				builder.setTitle("测试购买  计费点：" + chargeSMSId);// 设置标题
				builder.setCancelable(false);
				builder.setPositiveButton("确认",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								sendHandleMsg(MSG_SUCCESS);
							}
						});
				builder.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								sendHandleMsg(MSG_FAIL);
							}
						});
				AlertDialog dialog = builder.create();
				dialog.show();
			}
		});
	}

	/**
	 * Switches to the UI thread before invoking the third-party exit flow.
	 */
	public static void QuitGame() {
		Log.e("", "app_QuitGame()");
		AppActivity.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				exitGame_Game();
			}
		});
	}

	/**
	 * Only when the exit callback fires does it finish the activity and then kill the whole
	 * process.
	 */
	public static void exitGame_Game() {
		Log.d("TAG", "app_exitGame_Game()");
		OtherClass.getInstance().exit(new OtherExitCallback() {
			public void GameExit() {
				activity.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
	}

	/**
	 * Maps indices 1 to 20 to the same zero-padded strings that Pay builds with String.format.
	 */
	public static Map<Integer, String> code = new HashMap<Integer, String>() {
		{
			put(1, "001");
			put(2, "002");
			put(3, "003");
			put(4, "004");
			put(5, "005");
			put(6, "006");
			put(7, "007");
			put(8, "008");
			put(9, "009");
			put(10, "010");
			put(11, "011");
			put(12, "012");
			put(13, "013");
			put(14, "014");
			put(15, "015");
			put(16, "016");
			put(17, "017");
			put(18, "018");
			put(19, "019");
			put(20, "020");
		}
	};

	/**
	 * These resolve against the game's native library through JNI, so calling them before that
	 * library is loaded throws UnsatisfiedLinkError.
	 */
	public static native void BuySuccess();

	public static native void BuyFailure();

	public static native void SetButtonType(int type);

	public static native void SetReward(boolean isReward);

	public static native void SetKey(boolean isKey);

	public static native void SetShowMoreGames(boolean isShow);

	public static native void SetVersion(String version);

	public static native void SetOperators(int opertor);

	/** 礼包设置与开关 */
	public static native void SetQuitPackage(int value);

	/**
	 * Audit-package values, each set by one of setPlan's isDrop branches.
	 */
	public static native void SetAuditPackage0(int value);

	public static native void SetAuditPackageA1(int value);

	public static native void SetAuditPackageA2(int value);

	public static native void SetAuditPackageB1(int value);

	public static native void SetAuditPackageB2(int value);

	public static native void SetAuditPackageC1(int value);

	public static native void SetAuditPackageC2(int value);

	public static native void SetAuditPackageD1(int value);

	public static native void SetAuditPackageD2(int value);

	public static native void SetAuditPackageE1(int value);

	public static native void SetAuditPackageE2(int value);

	public static native void SetAuditPackageF01(int value);

	public static native void SetAuditPackageF02(int value);

	public static native void SetAuditPackageF1(int value);

	public static native void SetAuditPackageF2(int value);

	public static native void SetAuditPackageG1(int value);

	public static native void SetAuditPackageG2(int value);

	public static native void SetPayTextClearDimType(int type);

	public static native void SetGiftBtnBig(int type);

	/***设置是否可领取两次礼包*/
	public static native void SetOpenTwiceLibao(int type);

	public static native void SetAboutType(int type);

	public static native void SetPackage(int value);

	public static native void SetShowPrice(int type);
}
