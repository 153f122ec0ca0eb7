/*
 * Launcher, the host's part only: starts an activity under Robolectric (the device stand-in), does
 * what the native game or the player does for each step given, and prints what the game was told,
 * each dialog and toast shown, the text on screen and whether the activity finished.
 *   game [setPlan] [SetSMS=N] [OrderTest=confirm|cancel] [QuitGame=confirm|cancel]
 *   requests [lottery] [info] [code]   (with the senddata server stand-in running)
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.cynelio.superstar.huawei.R;
import com.sun.net.httpserver.HttpServer;
import com.wz.senddata.cj.MainActivity;

import java.time.Duration;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.SdkManager;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * main hands the steps to Run through the launcher.steps system property, since JUnitCore takes
 * only the class, and exits 1 on any failure.
 */
public class Launcher {
	public static void main(String[] args) {
		System.setProperty("launcher.steps", String.join(" ", args));
		org.junit.runner.Result result = JUnitCore.runClasses(Run.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Run {
		private int toldShown, dialogsShown, toastsShown;

		@Test
		public void run() throws Exception {
			String[] steps = System.getProperty("launcher.steps").split(" ");
			if (steps[0].equals("requests")) {
				requests(steps);
			} else {
				game(steps);
			}
		}

		private void game(String[] steps) {
			Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
			report("start");
			for (int i = 1; i < steps.length; i++) {
				String[] step = steps[i].split("=");
				if (step[0].equals("setPlan")) {
					SdkManager.setPlan();
				} else if (step[0].equals("SetSMS")) {
					SdkManager.SetSMS(Integer.parseInt(step[1]));
				} else if (step[0].equals("OrderTest")) {
					SdkManager.OrderTest();
				} else if (step[0].equals("QuitGame")) {
					SdkManager.QuitGame();
				}
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
				report(steps[i]);
				// SetSMS=N carries a number for the call rather than an answer, so only the other
				// steps with a value click a button on the newest alert dialog.
				if (step.length > 1 && !step[0].equals("SetSMS")) {
					AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
					dialog.getButton(step[1].equals("confirm") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
					shadowOf(Looper.getMainLooper()).idle();
					report(step[1]);
				}
			}
			System.out.println("activity finished: " + activity.isFinishing());
		}

		private void requests(String[] steps) throws Exception {
			Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			HttpServer server = SenddataServer.start(activity.getString(R.string.senddata_url));
			TextView text = activity.findViewById(R.id.tv_log);
			for (int i = 1; i < steps.length; i++) {
				int button = steps[i].equals("lottery") ? R.id.choujiang
						: steps[i].equals("info") ? R.id.sendInfo : R.id.code;
				text.setText("");
				activity.findViewById(button).performClick();
				for (int wait = 0; wait < 100 && text.getText().length() == 0; wait++) {
					Thread.sleep(50);
					shadowOf(Looper.getMainLooper()).idle();
				}
				System.out.println(steps[i] + ": text view shows " + text.getText());
			}
			server.stop(0);
		}

		private void report(String after) {
			System.out.println("after " + after + ":");
			List<String> told = ShadowSdkManager.told;
			// The counters keep what earlier reports printed, so each report lists only what is
			// new.
			for (; toldShown < told.size(); toldShown++) {
				System.out.println("  game told " + told.get(toldShown));
			}
			List<Dialog> dialogs = ShadowDialog.getShownDialogs();
			for (; dialogsShown < dialogs.size(); dialogsShown++) {
				ShadowAlertDialog dialog = shadowOf((AlertDialog) dialogs.get(dialogsShown));
				System.out.println("  dialog: " + (TextUtils.isEmpty(dialog.getTitle()) ? dialog.getMessage() : dialog.getTitle()));
			}
			if (ShadowToast.shownToastCount() > toastsShown) {
				toastsShown = ShadowToast.shownToastCount();
				System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
			}
		}
	}
}
