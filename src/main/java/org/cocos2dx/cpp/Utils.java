/*
 * Looks up this app's own package info and returns an empty string instead of throwing if the
 * package lookup fails.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {
	/** The app's versionName from its manifest. */
	public static String getLocalVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
