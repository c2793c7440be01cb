/*
 * Starts MainActivity under Robolectric after one received text from lisi reaches the chat stub.
 * It then checks the title bar and the recent-chat list, which the activity shows as text in the
 * first child of the content view.
 */
package com.pelvanix.tyw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void showsTitleBarAndRecentChats() {
		// The conversations live in the stub's static instance, so clearing them leaves only the
		// message imported below in the list.
		EMChatManager.getInstance().getAllConversations().clear();
		EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
		message.setFrom("lisi");
		message.addBody(new TextMessageBody("你好"));
		EMChatManager.getInstance().importMessage(message);

		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals("TYW", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
		assertEquals(View.GONE, activity.findViewById(R.id.title_backBtn).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.title_nextBtn).getVisibility());
		String chats = ((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))
				.getText().toString();
		// One received message gives unRead 1. The whole text is passed as the assertion message
		// so that a failure shows it.
		assertTrue(chats, chats.contains("\"unRead\":1,\"type\":1,\"attr\":[],\"form\":\"lisi\",\"text\":\"你好\""));
	}
}
