/*
 * Stand-in for the IM SDK's helper base class (outside code that can't be had here): it keeps
 * the helper that the app created and initialised, and that helper's application context.
 */
package com.easemob.applib.controller;

import android.content.Context;

public abstract class SDKHelper {
	private static SDKHelper me;
	protected Context appContext;

	public synchronized boolean onInit(Context context) {
		appContext = context;
		me = this;
		return true;
	}

	public static SDKHelper getInstance() {
		return me;
	}
}
