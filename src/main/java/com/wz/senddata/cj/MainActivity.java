/*
 * Wires the buttons of a test screen to Manager requests and shows each reply string in the log
 * text view. Each request gets a ResultInterface callback that wraps the returned value in a
 * Message and posts it to the activity's Handler. That Handler's handleMessage writes the text, so
 * the view update runs on the Handler's thread rather than on whichever thread delivers the
 * callback.
 */
package com.wz.senddata.cj;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.android.hms.R;

@SuppressLint("HandlerLeak")
public class MainActivity extends Activity {
	private Button isOpne,choujiang,sendInfo,code;
	private TextView tv;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game);
		tv = findViewById(R.id.tv_log);
		isOpne = findViewById(com.cynelio.superstar.huawei.R.id.isOpne);
		isOpne.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
		choujiang = findViewById(com.cynelio.superstar.huawei.R.id.choujiang);
		choujiang.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Sends a lottery request with a fixed id string; the reply flows through hand
				// into tv.
				Manager.sendLotteryRequest(MainActivity.this, "000000", new ResultInterface() {
					
					@Override
					public void result(String value) {
						Message msg = new Message();
						msg.obj = value;
						hand.sendMessage(msg);
					}
				});
			}
		});
		sendInfo = findViewById(com.cynelio.superstar.huawei.R.id.sendInfo);
		sendInfo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Sends contact info as a fixed id plus a fixed phone-number string.
				Manager.sendContactInfoRequest(MainActivity.this, "000000","13000000000",new ResultInterface() {
					
					@Override
					public void result(String value) {
						Message msg = new Message();
						msg.obj = value;
						hand.sendMessage(msg);
					}
				});
			}
		});
		code = findViewById(com.cynelio.superstar.huawei.R.id.code);
		code.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Manager.sendRedeemcodeRequest(MainActivity.this, "4353453", new ResultInterface() {
					
					@Override
					public void result(String value) {
						Message msg = new Message();
						msg.obj = value;
						hand.sendMessage(msg);
					}
				});
			}
		});
		
	}
	/**
	 * Built with the no-argument constructor during field initialization, which runs on the main
	 * thread, so handleMessage runs there too.
	 */
	private Handler hand = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// The cast assumes msg.obj is a String, as every callback above supplies.
			tv.setText((String) msg.obj);
		}
	};

}
