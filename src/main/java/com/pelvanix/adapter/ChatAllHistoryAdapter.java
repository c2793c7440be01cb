/*
 * Builds one JSON string of recent chats from the chat SDK's conversations. LoadAllRecentChat
 * keeps conversations that hold messages, sorts them newest last-message first, and wraps each
 * GetItem result as {"item":...} inside a data array. GetItem writes the unread count, chat type,
 * an attr payload from a message attribute, sender, digest text, a timestamp and direction.
 * getMessageDigest chooses the digest from string resources by message type. The JSON is assembled
 * by concatenation: only text is escaped through JSONObject.quote, and attr values are inserted
 * raw, so they must already be valid JSON.
 */
package com.pelvanix.adapter;

import android.content.Context;
import android.support.v4.util.Pair;

import com.easemob.applib.controller.SDKHelper;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.pelvanix.comm.HXSDKHelper;
import com.pelvanix.tyw.R;
import com.pelvanix.utils.DateUtils;
import com.pelvanix.utils.SmileUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

public class ChatAllHistoryAdapter {
	public static String LoadAllRecentChat(Context context) {
		// 获取所有会话，包括陌生人的
		Hashtable<String, EMConversation> conversations = EMChatManager
				.getInstance().getAllConversations();

		List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
		// The values view of a Hashtable is fail-fast, so the table's lock is held while iterating
		// to keep other threads from changing it mid-loop.
		synchronized (conversations) {
			for (EMConversation conversation : conversations.values()) {
				// Conversations with no messages are skipped because their last message time is
				// read next.
				if (conversation.getAllMessages().size() != 0) {
					sortList.add(new Pair<Long, EMConversation>(conversation
							.getLastMessage().getMsgTime(), conversation));
				}
			}
		}
		// A sort failure is only logged, and the list is then written in whatever order it was
		// left.
		try {
			sortConversationByLastChatTime(sortList);
		} catch (Exception e) {
			e.printStackTrace();
		}
		StringBuilder json = new StringBuilder();

		for (Pair<Long, EMConversation> sortItem : sortList) {
			String item = GetItem(sortItem.second,context);
			json.append("{\"item\":"+item + "},");
		}
		// Removes the trailing comma, turning {"item":A},{"item":B}, into {"item":A},{"item":B};
		// when no conversation qualified nothing is removed and the result is { "data":[]}.
		if(json.length()>0)
		{
			json.deleteCharAt(json.length() - 1);
		}
		
		return "{ \"data\":[" + json.toString() + "]}";
	}

	private static void sortConversationByLastChatTime(
			List<Pair<Long, EMConversation>> conversationList) {
		Collections.sort(conversationList,
				new Comparator<Pair<Long, EMConversation>>() {
					@Override
					public int compare(final Pair<Long, EMConversation> con1,
							final Pair<Long, EMConversation> con2) {

						// first is a boxed Long, so equals compares values where == would compare
						// references.
						if (con1.first.equals(con2.first)) {
							return 0;
						} else if (con2.first > con1.first) {
							return 1;
						} else {
							return -1;
						}
					}
				});
	}

	//创建消息Item
	public static String GetItem(EMConversation conversation, Context context) {
		StringBuilder sBuilder = new StringBuilder();
		sBuilder.append("{");
		sBuilder.append("\"unRead\":"  //  未读数量
				+ conversation.getUnreadMsgCount() + ",");

		EMMessage emMsg = conversation.getLastMessage();
		// Group chats get type 2 and fall back to {} when groupData is empty; all other chats get
		// type 1 and fall back to [] for userData.
		if (emMsg.getChatType() == EMMessage.ChatType.GroupChat) {
			sBuilder.append("\"type\":2,"); // 群组类型
			String groupData = emMsg.getStringAttribute("groupData","");
		    sBuilder.append("\"attr\":"+ ((groupData.length() > 0) ? groupData : "{}") +",");
		} else {
			sBuilder.append("\"type\":1,"); // 用户类型
			String userData = emMsg.getStringAttribute("userData", "");
		    sBuilder.append("\"attr\":"+ ((userData.length() > 0) ? userData : "[]") +",");
		}
		
		sBuilder.append("\"form\":\"" + emMsg.getFrom() + "\",");
		// The digest passes through SmileUtils and then JSONObject.quote, which adds the quotes
		// and escapes quotes and control characters inside it.
		sBuilder.append("\"text\":"
				+ JSONObject.quote(SmileUtils.getSmiledText(context,
						getMessageDigest(emMsg, context)).toString()) + ",");
		sBuilder.append("\"date\":\""
				+ DateUtils.getTimestampString(new Date(emMsg.getMsgTime()))
				+ "\",");
		// 1 marks a sent message; every other direction becomes 2.
		sBuilder.append("\"direct\":"
				+ (emMsg.direct == EMMessage.Direct.SEND ? 1 : 2));
		sBuilder.append("}");
		return sBuilder.toString();
	}

	
	private static String getMessageDigest(EMMessage message, Context context) {
		String digest = "";
		switch (message.getType()) {
		case LOCATION: // 位置消息
			// Received locations return early with the sender put into the resource's format
			// string, while sent ones use only the prefix text.
			if (message.direct == EMMessage.Direct.RECEIVE) {
				digest = getString(context, R.string.location_recv);
				digest = String.format(digest, message.getFrom());
				return digest;
			} else {
				digest = getString(context, R.string.location_prefix);
			}
			break;
		case IMAGE: // 图片消息
			ImageMessageBody imageBody = (ImageMessageBody) message.getBody();
			digest = getString(context, R.string.picture) + imageBody.getFileName();
			break;
		case VOICE:// 语音消息
			digest = getString(context, R.string.voice);
			break;
		case VIDEO: // 视频消息
			digest = getString(context, R.string.video);
			break;
		case TXT: // 文本消息
			// The robot menu check runs first, so such messages never get the voice-call prefix
			// even when is_voice_call is set.
			if (((HXSDKHelper)SDKHelper.getInstance()).isRobotMenuMessage(message)) {
				digest = ((HXSDKHelper)SDKHelper.getInstance()).getRobotMenuMessageDigest(message);
			} else if (message.getBooleanAttribute("is_voice_call", false)) {
				TextMessageBody txtBody = (TextMessageBody) message.getBody();
				digest = getString(context, R.string.voice_call) + txtBody.getMessage();
			} else {
				TextMessageBody txtBody = (TextMessageBody) message.getBody();
				digest = txtBody.getMessage();
			}
			break;
		case FILE: // 普通文件消息
			digest = getString(context, R.string.file);
			break;
		// Other types give an empty digest, so the item's text becomes "".
		default:
			digest = "";
			break;
		}
		return digest;
	}

	private static String getString(Context context, int resId) {
		return context.getResources().getString(resId);
	}
}
