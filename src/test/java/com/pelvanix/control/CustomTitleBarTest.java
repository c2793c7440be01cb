/*
 * Checks the shared title bar under Robolectric. Its back and next buttons send key events to the
 * activity that built them, an empty next title hides the next button, and setTitle changes the
 * shown title. KeyActivity records the key codes it receives, and PlainActivity builds a bar
 * without a next title. The last test covers MsgHandler toasts and SDK16.postOnAnimation, both run
 * by idling the main looper.
 */
package com.pelvanix.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.pelvanix.control.photoview.SDK16;
import com.pelvanix.tyw.R;
import com.pelvanix.utils.MsgHandler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomTitleBarTest {
	public static class KeyActivity extends Activity {
		final List<Integer> keys = new ArrayList<Integer>();

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			CustomTitleBar.getTitleBar(this, "标题", getIntent().getStringExtra("next"));
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Records every key code in order and reports it as handled.
			keys.add(keyCode);
			return true;
		}
	}

	public static class PlainActivity extends Activity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			CustomTitleBar.getTitleBar(this, "第二页");
		}
	}

	private static KeyActivity start(String nextTitle) {
		// The next extra becomes the next button's text; setup takes the activity through create,
		// start and resume.
		return Robolectric.buildActivity(KeyActivity.class, new Intent().putExtra("next", nextTitle)).setup().get();
	}

	@Test
	public void buttonsSendBackAndNextKeys() {
		KeyActivity activity = start("下一步");
		assertEquals("标题", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
		TextView next = (TextView) activity.findViewById(R.id.title_nextBtn);
		assertEquals("下一步", next.getText().toString());
		activity.findViewById(R.id.title_backBtn).performClick();
		next.performClick();
		assertEquals(KeyEvent.KEYCODE_BACK, (int) activity.keys.get(0));
		assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, (int) activity.keys.get(1));
	}

	@Test
	public void buttonsActOnTheirOwnActivityAndBackFinishesIt() {
		KeyActivity first = start("下一步");
		// With two activities alive, back finishes the second while next still reaches the first,
		// so each bar acts on its own activity.
		PlainActivity second = Robolectric.buildActivity(PlainActivity.class).setup().get();
		second.findViewById(R.id.title_backBtn).performClick();
		assertTrue(second.isFinishing());
		first.findViewById(R.id.title_nextBtn).performClick();
		assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, (int) first.keys.get(0));
	}

	@Test
	public void emptyNextTitleHidesNextButtonAndSetTitleChangesTitle() {
		KeyActivity activity = start("");
		assertEquals(View.GONE, activity.findViewById(R.id.title_nextBtn).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.title_backBtn).getVisibility());
		// The static call takes no activity argument, yet it changes the title shown in this
		// activity.
		CustomTitleBar.setTitle("新标题");
		assertEquals("新标题", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
	}

	@Test
	public void msgHandlerShowsToastAndPostOnAnimationRuns() {
		KeyActivity activity = start(null);
		// The message's obj string is expected as the toast text once the looper runs.
		new MsgHandler(activity).sendMessage(Message.obtain(null, 0, "已保存"));
		final boolean[] ran = new boolean[1];
		SDK16.postOnAnimation(activity.findViewById(R.id.title_text), new Runnable() {
			@Override
			public void run() {
				ran[0] = true;
			}
		});
		// Runs the queued message and the animation callback; both assertions below depend on this
		// idle.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals("已保存", ShadowToast.getTextOfLatestToast());
		assertTrue(ran[0]);
	}
}
