/*
 * Robolectric tests that call SdkManager's static entry points the way the native game does. They
 * check what the game was told through ShadowSdkManager.told, plus the payments HuaweiSdk recorded
 * and the dialogs and toasts. start(simOperator) sets the SIM operator, clears recorded calls and
 * payments, zeroes prelongTim and launches a new AppActivity, so each call is a fresh launch.
 * reset zeroes the ServiceControler switches before each test, and tests change them between
 * starts.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.telephony.TelephonyManager;

import com.JiFei.ServiceControler;
import com.huawei.android.hms.HuaweiSdk;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import standin.ShadowSdkManager;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {
	private ActivityController<AppActivity> controller;

	@Before
	public void reset() {
		// The answer setting is static and outlives a test, so it is set back to unpaid before
		// each one.
		HuaweiSdk.answerWith(HuaweiSdk.UNPAID);
		// These switches are static and read by SdkManager, so a value left by one test would
		// change the next.
		ServiceControler.isJiDiHeiBai = ServiceControler.isPurchase = ServiceControler.doCancel = 0;
		ServiceControler.isDrop = ServiceControler.isDropB = 0;
	}

	private void start(String simOperator) {
		TelephonyManager manager = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(manager).setSimOperator(simOperator);
		ShadowSdkManager.told.clear();
		HuaweiSdk.payments.clear();
		// prelongTim is static and SDKControler sets it on every pay, so it is zeroed to give each
		// launch the same start.
		SdkManager.prelongTim = 0;
		controller = Robolectric.buildActivity(AppActivity.class).setup();
	}

	private static String lastTold() {
		// The newest call the game was told of; throws IndexOutOfBoundsException if nothing was
		// told.
		return ShadowSdkManager.told.get(ShadowSdkManager.told.size() - 1);
	}

	private static void idle(long millis) {
		// idleFor advances the looper's clock and runs everything due by then, so delayed posts
		// fire without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void startTellsTheGameItsSettingsAndOperator() {
		// 46000 is in TelephoneUtils' China Mobile list and gives operator 1. An empty operator
		// matches no list and gives 0.
		start("46000");
		assertEquals(Arrays.asList("SetButtonType(1)", "SetReward(false)", "SetKey(false)", "SetShowMoreGames(false)",
				"SetVersion(1.0.0)", "SetOperators(1)"), ShadowSdkManager.told);
		start("");
		assertEquals("SetOperators(0)", lastTold());
	}

	@Test
	public void paidPurchaseReachesTheGame() {
		start("");
		HuaweiSdk.answerWith(HuaweiSdk.PAID);
		SdkManager.SetSMS(6);
		// idle(0) runs the main-looper work queued so far before the result is checked.
		idle(0);
		assertEquals("BuySuccess()", lastTold());
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
		String[] payment = HuaweiSdk.payments.get(0);
		// Element 0 of a payment record is the order number, which holds the time, so only name
		// and price are compared.
		assertArrayEquals(new String[] {"新人礼包", "0.01"}, Arrays.copyOfRange(payment, 1, 3));
	}

	@Test
	public void unpaidOrCancelledPurchaseFails() {
		// Both statuses must end as BuyFailure, so the game is not told a cancel apart from a
		// failure.
		for (int answer : new int[] {HuaweiSdk.UNPAID, HuaweiSdk.CANCELLED}) {
			start("");
			HuaweiSdk.answerWith(answer);
			SdkManager.SetSMS(3);
			idle(0);
			assertEquals("BuyFailure()", lastTold());
			assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		}
	}

	/** Two payments in a row: through toPay() the second waits behind a dialog until the spacing has passed. */
	private void assertSecondPayment(String simOperator, long spacing) {
		start(simOperator);
		SdkManager.SetSMS(6);
		SdkManager.SetSMS(7);
		idle(0);
		// Spacing 0 means no wait: both payments are sent at once.
		if (spacing == 0) {
			assertEquals(2, HuaweiSdk.payments.size());
			return;
		}
		assertEquals(1, HuaweiSdk.payments.size());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// For spacing 19000: after 18000 ms there is still one payment, and after 1000 more the
		// second goes out and the dialog closes. So the wait is over 18 s and at most 19 s.
		idle(spacing - 1000);
		assertEquals(1, HuaweiSdk.payments.size());
		idle(1000);
		assertEquals(2, HuaweiSdk.payments.size());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void payRoutesByOperatorAndSwitches() {
		// China Mobile waits 19 s and China Unicom 18 s. No operator, doCancel=1 on Unicom, and
		// isPurchase with isJiDiHeiBai on Mobile all send both payments at once.
		assertSecondPayment("46000", 19000);
		assertSecondPayment("46001", 18000);
		assertSecondPayment("", 0);
		ServiceControler.doCancel = 1;
		assertSecondPayment("46001", 0);
		ServiceControler.isPurchase = ServiceControler.isJiDiHeiBai = 1;
		ServiceControler.doCancel = 0;
		assertSecondPayment("46000", 0);
	}

	@Test
	public void orderTestConfirmsOrCancels() {
		start("");
		// chargeSMSId is the pay point that OrderTest's dialog names in its title.
		SdkManager.chargeSMSId = 6;
		SdkManager.OrderTest();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("测试购买  计费点：6", shadowOf(dialog).getTitle());
		// The positive button counts as a paid purchase and the negative button as a failed one.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals("BuySuccess()", lastTold());
		SdkManager.OrderTest();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(0);
		assertEquals("BuyFailure()", lastTold());
	}

	@Test
	public void setPlanTellsTheGameEachBranch() {
		start("");
		SdkManager.setPlan();
		assertTrue(ShadowSdkManager.told.containsAll(Arrays.asList("SetButtonType(2)", "SetAuditPackage0(0)", "SetAuditPackageG2(0)")));
		ServiceControler.isPurchase = 2;
		ServiceControler.isDrop = 1;
		// start clears told, so each check sees a single setPlan.
		start("");
		SdkManager.setPlan();
		assertTrue(ShadowSdkManager.told.containsAll(Arrays.asList("SetButtonType(3)", "SetAuditPackageA2(17)", "SetAuditPackageB2(15)")));
		ServiceControler.isPurchase = ServiceControler.isJiDiHeiBai = 1;
		ServiceControler.isDrop = 0;
		ServiceControler.isDropB = 1;
		start("");
		SdkManager.setPlan();
		assertTrue(ShadowSdkManager.told.containsAll(Arrays.asList("SetButtonType(1)", "SetPayTextClearDimType(2)",
				"SetAuditPackageA2(0)", "SetAuditPackageD2(17)")));
	}

	@Test
	public void quitGameAsksFirst() {
		start("");
		SdkManager.QuitGame();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否确定退出游戏", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(0);
		assertFalse(controller.get().isFinishing());
		SdkManager.QuitGame();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The positive button finishes the activity and kills the process. ShadowProcess only
		// records the kill, so the test JVM goes on.
		idle(0);
		assertTrue(controller.get().isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void pauseAndResumeReachTheHuaweiSdk() {
		start("");
		// setup() includes the resume step, so the floating window already shows after start.
		assertTrue(HuaweiSdk.floatWindowShown);
		controller.pause();
		assertFalse(HuaweiSdk.floatWindowShown);
		controller.resume();
		assertTrue(HuaweiSdk.floatWindowShown);
	}
}
