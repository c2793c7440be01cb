package com.pelvanix.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * Shows each message's obj as a short toast, so every message sent here must carry a non-null obj.
 */
public class MsgHandler extends Handler {
	private WeakReference<Activity> weak_reference;
	public MsgHandler(Activity activity){
		weak_reference = new WeakReference<Activity>(activity);//弱引用
	}
	
	@Override 
	public void handleMessage(Message msg){
		// msg.what is ignored. The application context is used for the toast; nothing is shown
		// once the activity has been collected.
		Activity activity = weak_reference.get();//弱引用的get方法
		if (activity != null)
			Toast.makeText(activity.getApplicationContext(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
	}
}
