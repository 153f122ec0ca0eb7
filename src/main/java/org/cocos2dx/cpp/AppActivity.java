package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import com.alsatra.othersdk.OtherClass;

/** The launcher activity: starts the SDK bridge and the billing adapter, and passes pause and resume on. */
public class AppActivity extends Activity {
	public static AppActivity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		OtherClass.getInstance().init(getApplication());
		OtherClass.getInstance().init(this, this);
		SdkManager.Sdk_Init();
	}

	@Override
	protected void onPause() {
		super.onPause();
		OtherClass.getInstance().onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		OtherClass.getInstance().onResume();
	}
}
