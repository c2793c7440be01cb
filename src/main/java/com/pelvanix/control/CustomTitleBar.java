package com.pelvanix.control;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pelvanix.tyw.R;

/**
 * Holds only the activity and title view from the latest getTitleBar call; setTitle acts on that
 * title view, while both button handlers act on the activity that set them up.
 */
public class CustomTitleBar {
	private static Activity mActivity;
	private static TextView textView;
	
	public static void getTitleBar(Activity activity, String title){
		getTitleBar(activity, title, true, "");
	}
	
	public static void getTitleBar(Activity activity, String title, String nextTitle){
		getTitleBar(activity, title, true, nextTitle);
	}
	
	public static void getTitleBar(Activity activity, String title, boolean showRtnBtn){
		getTitleBar(activity, title, showRtnBtn, "");
	}
	
	public static void getTitleBar(Activity activity, String title, boolean showRtnBtn, String nextTitle){
		mActivity = activity;
		// The window feature must be requested before setContentView, which Android requires;
		// setFeatureInt then installs the same layout as the custom title.
		activity.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		activity.setContentView(R.layout.titlebar);
		activity.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebar);
		
		textView = (TextView) activity.findViewById(R.id.title_text);
		textView.setText(title);
		
		Typeface iconfont = Typeface.createFromAsset(activity.getAssets(),"iconfont/iconfont.ttf");
		Button rtnBtn = (Button) activity.findViewById(R.id.title_backBtn);
		Button nextBtn = (Button) activity.findViewById(R.id.title_nextBtn);
		
		if(showRtnBtn == true){
			rtnBtn.setTypeface(iconfont);
			rtnBtn.setOnClickListener(new View.OnClickListener() {	//返回键处理
				@Override
				public void onClick(View v) {
					// Replays a back key press (down, then up) through the activity's key dispatch,
					// so the activity's normal back handling decides what happens.
					activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
					activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				}
			});
		}else{
			rtnBtn.setVisibility(View.GONE);
		}
		
		// A null or empty nextTitle hides the next button.
		if(nextTitle == null || nextTitle.isEmpty()){
			nextBtn.setVisibility(View.GONE);
		}else{
			nextBtn.setText(nextTitle);
			nextBtn.setTypeface(iconfont);
			nextBtn.setOnClickListener(new View.OnClickListener() {	//下一步按钮处理
				@Override
				public void onClick(View v) {
					// Reports the tap as KEYCODE_MEDIA_NEXT, so an activity reacts to the next
					// button by handling that key code in onKeyDown.
					KeyEvent newEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT);
					activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_NEXT, newEvent);
				}
			});
		}
	}
	
	/**
	 * Requires an earlier getTitleBar call, otherwise textView is still null.
	 */
	public static void setTitle(String title){
		textView.setText(title);
	}
}
