/*
 * Tests the recent-chat JSON builder and the per-conversation digest under Robolectric and the
 * chat SDK's conversation store. Messages are imported through the SDK manager, then the JSON that
 * LoadAllRecentChat or GetItem returns is parsed and its fields compared. The store is shared, so
 * it is cleared before each test.
 */
package com.pelvanix.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.pelvanix.utils.DateUtils;
import com.pelvanix.utils.SmileUtils;

import java.io.File;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatAllHistoryAdapterTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void clearConversations() {
		EMChatManager.getInstance().getAllConversations().clear();
	}

	@Test
	public void listsConversationsWithMessagesNewestFirst() throws Exception {
		EMMessage older = text(EMMessage.createReceiveMessage(EMMessage.Type.TXT), "lisi", "me", 1000L, "你好");
		// Set on the earlier message only; the listing is expected to give this chat an empty attr
		// array.
		older.setAttribute("userData", "[{\"user_nick\":\"李四\"}]");
		EMChatManager.getInstance().importMessage(older);
		EMChatManager.getInstance().importMessage(text(EMMessage.createReceiveMessage(EMMessage.Type.TXT), "lisi", "me", 2000L, "在吗"));
		EMMessage group = text(EMMessage.createSendMessage(EMMessage.Type.TXT), "me", "group1", 5000L, "晚上见");
		group.setChatType(EMMessage.ChatType.GroupChat);
		group.setAttribute("groupData", "{\"group_name\":\"周末\"}");
		EMChatManager.getInstance().importMessage(group);
		// A conversation with no messages, which must not appear in the listing.
		EMChatManager.getInstance().getAllConversations().put("empty", new EMConversation("empty"));

		JSONArray data = new JSONObject(ChatAllHistoryAdapter.LoadAllRecentChat(context)).getJSONArray("data");
		// Two entries, because the empty conversation is left out.
		assertEquals(2, data.length());
		// Newest first: the group chat at 5000 ms comes before the single chat whose last message
		// is at 2000 ms.
		JSONObject first = data.getJSONObject(0).getJSONObject("item");
		// Expected for the sent group message: type 2, attr taken from groupData, unRead 0 and
		// direct 1.
		assertEquals(2, first.getInt("type"));
		assertEquals("周末", first.getJSONObject("attr").getString("group_name"));
		assertEquals(0, first.getInt("unRead"));
		assertEquals(1, first.getInt("direct"));
		assertEquals("晚上见", first.getString("text"));
		assertEquals(DateUtils.getTimestampString(new Date(5000L)), first.getString("date"));
		JSONObject second = data.getJSONObject(1).getJSONObject("item");
		assertEquals(1, second.getInt("type"));
		assertEquals(0, second.getJSONArray("attr").length());
		// Both received messages count as unread, and text and form come from the latest one.
		assertEquals(2, second.getInt("unRead"));
		assertEquals(2, second.getInt("direct"));
		assertEquals("lisi", second.getString("form"));
		assertEquals("在吗", second.getString("text"));
	}

	@Test
	public void digestsOfMessageTypes() throws Exception {
		EMMessage location = EMMessage.createReceiveMessage(EMMessage.Type.LOCATION);
		location.setFrom("lisi");
		assertEquals("lisi 发来一个位置", digest(location));
		assertEquals("[位置]", digest(EMMessage.createSendMessage(EMMessage.Type.LOCATION)));
		EMMessage image = EMMessage.createReceiveMessage(EMMessage.Type.IMAGE);
		image.addBody(new ImageMessageBody(new File("/sdcard/DCIM/cat.jpg")));
		// The image digest keeps only the file name, without its directory.
		assertEquals("[图片]cat.jpg", digest(image));
		EMMessage call = text(EMMessage.createReceiveMessage(EMMessage.Type.TXT), "lisi", "me", 0L, "3分钟");
		call.setAttribute("is_voice_call", true);
		assertEquals("[语音通话]3分钟", digest(call));
		EMMessage menu = text(EMMessage.createReceiveMessage(EMMessage.Type.TXT), "robot", "me", 0L, "");
		menu.setAttribute("msgtype", "{\"choice\":{\"title\":\"请选择服务\",\"items\":[]}}");
		// A msgtype holding a choice object yields the menu title instead of the empty body;
		// without choice the body text is used.
		assertEquals("请选择服务", digest(menu));
		EMMessage notMenu = text(EMMessage.createReceiveMessage(EMMessage.Type.TXT), "robot", "me", 0L, "正文");
		notMenu.setAttribute("msgtype", "{\"order\":{}}");
		assertEquals("正文", digest(notMenu));
		// Quotes, a backslash and a newline must come back unchanged, so the builder's JSON has to
		// escape them.
		assertEquals("他说\"好\"\\\n", digest(text(EMMessage.createReceiveMessage(EMMessage.Type.TXT), "lisi", "me", 0L, "他说\"好\"\\\n")));
		assertEquals("[文件]", digest(EMMessage.createReceiveMessage(EMMessage.Type.FILE)));
	}

	@Test
	public void smiledTextSpansEachCode() {
		Spannable text = SmileUtils.getSmiledText(context, "好[):]啊[;)]");
		ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
		// Two codes give two spans; the first covers [):] from index 1 to 5.
		assertEquals(2, spans.length);
		ImageSpan first = text.getSpans(0, 2, ImageSpan.class)[0];
		assertEquals(1, text.getSpanStart(first));
		assertEquals(5, text.getSpanEnd(first));
	}

	private String digest(EMMessage message) throws Exception {
		// Each message goes into a fresh conversation named c, and only the text field of
		// GetItem's JSON is returned.
		message.setMsgTime(1L);
		EMConversation conversation = new EMConversation("c");
		conversation.addMessage(message);
		return new JSONObject(ChatAllHistoryAdapter.GetItem(conversation, context)).getString("text");
	}

	private static EMMessage text(EMMessage message, String from, String to, long time, String text) {
		message.setFrom(from);
		message.setTo(to);
		message.setMsgTime(time);
		message.addBody(new TextMessageBody(text));
		return message;
	}
}
