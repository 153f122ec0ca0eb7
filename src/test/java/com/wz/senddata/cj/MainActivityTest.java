/*
 * Robolectric tests that start MainActivity and a local HTTP server at the senddata_url address.
 * They press its buttons and compare the text view with the server's reply. The server is started
 * before each test and stopped after it, and each start reloads the redeem codes. That is why the
 * redeem test can expect a first success and then a refusal within one test.
 */
package com.wz.senddata.cj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.cynelio.superstar.huawei.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.SenddataServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;
	private HttpServer server;

	@Before
	public void start() throws Exception {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		server = SenddataServer.start(activity.getString(R.string.senddata_url));
	}

	@After
	public void stop() {
		// stop(0) closes at once, freeing the port for the next test's server.
		server.stop(0);
	}

	/** Presses the button and waits for the answer to show in the text view. */
	private String press(int button) throws InterruptedException {
		TextView text = activity.findViewById(R.id.tv_log);
		// Cleared so the loop below waits for this press's answer and not the previous one's.
		text.setText("");
		activity.findViewById(button).performClick();
		// Polls up to 100 times at 50 ms, about 5 seconds, idling the main looper each time so
		// that work queued while the request thread runs can execute. If the text is still empty
		// afterwards, the empty string is returned and the assertion fails.
		for (int wait = 0; wait < 100 && text.getText().length() == 0; wait++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return text.getText().toString();
	}

	@Test
	public void lotteryAndContactInfoShowTheServersAnswer() throws Exception {
		// The prize is drawn at random, so only the prefix is checked.
		assertTrue(press(R.id.choujiang).startsWith("抽奖 000000："));
		assertEquals("联系信息已保存：000000 13000000000", press(R.id.sendInfo));
	}

	@Test
	public void redeemCodeIsAcceptedOnce() throws Exception {
		assertEquals("兑换码 4353453 兑换成功", press(R.id.code));
		assertEquals("兑换码 4353453 无效或已使用", press(R.id.code));
	}
}
