package com.pelvanix.control.photoview;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

/**
 * This class contains methods which exist on Android API 16+, and if referenced
 * from a regular Activity, would throw exceptions on previous versions of
 * Android.
 * 
 * However, these methods can be called safely if an explicit check for the
 * required API version is performed before each call.
 * 
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SDK16 {

	/**
	 * Callers must first check that Build.VERSION.SDK_INT is at least JELLY_BEAN. The runnable
	 * runs on the next animation frame.
	 */
	public static void postOnAnimation(View v, Runnable r) {
		v.postOnAnimation(r);
	}
}
