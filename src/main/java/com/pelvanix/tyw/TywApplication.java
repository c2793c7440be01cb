/*
 * Initialises the chat helper with the application context when the process starts.
 */
package com.pelvanix.tyw;

import android.app.Application;

import com.pelvanix.comm.HXSDKHelper;

public class TywApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		new HXSDKHelper().onInit(getApplicationContext());
	}
}
