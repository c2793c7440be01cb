/*
 * Shows a title bar with the app name and fills a single TextView with the recent-chat JSON that
 * ChatAllHistoryAdapter builds for this activity.
 */
package com.pelvanix.tyw;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.pelvanix.adapter.ChatAllHistoryAdapter;
import com.pelvanix.control.CustomTitleBar;

/**
 * 启动页：标题栏和最近会话
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CustomTitleBar.getTitleBar(this, getString(R.string.app_name), false);
		TextView recentChats = new TextView(this);
		recentChats.setText(ChatAllHistoryAdapter.LoadAllRecentChat(this));
		setContentView(recentChats);
	}
}
