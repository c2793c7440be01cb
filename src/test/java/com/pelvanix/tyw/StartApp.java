/*
 * Imports three received texts into the chat stub, starts MainActivity, and prints the title and
 * the recent-chat text instead of asserting them.
 */
package com.pelvanix.tyw;

import android.view.ViewGroup;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's host here: starts the launcher Activity in Robolectric after the IM SDK stand-in has
 * received a few messages, and prints what the screen shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		// Both lisi messages land in one conversation keyed lisi, giving it two unread, while the
		// group text goes under group1. The times rise by 7,200,000 ms and then by 3,600,000 ms,
		// so 在吗？ is the newest message.
		receive("lisi", EMMessage.ChatType.Chat, "你好 [):]", 1765850400000L);
		receive("group1", EMMessage.ChatType.GroupChat, "今晚聚会", 1765857600000L);
		receive("lisi", EMMessage.ChatType.Chat, "在吗？", 1765861200000L);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		System.out.println("title: " + ((TextView) activity.findViewById(R.id.title_text)).getText());
		System.out.println("recent chats: " + ((TextView) ((ViewGroup) activity
				.findViewById(android.R.id.content)).getChildAt(0)).getText());
	}

	/**
	 * importMessage keys group messages by getTo and one-to-one received messages by getFrom. So a
	 * group message gets wangwu as sender and the group id as receiver, and a one-to-one message
	 * is sent to me.
	 */
	private static void receive(String from, EMMessage.ChatType chatType, String text, long time) {
		EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
		message.setChatType(chatType);
		message.setFrom(chatType == EMMessage.ChatType.GroupChat ? "wangwu" : from);
		message.setTo(chatType == EMMessage.ChatType.GroupChat ? from : "me");
		message.setMsgTime(time);
		message.addBody(new TextMessageBody(text));
		EMChatManager.getInstance().importMessage(message);
	}
}
