/*
 * Stand-in for the IM SDK's chat manager (outside code that can't be had here): it holds the
 * conversations in memory. importMessage puts a received or sent message into its conversation
 * as the SDK's server would deliver it; login is a stand-in sign-in that only keeps the name.
 */
package com.easemob.chat;

import java.util.Hashtable;

public class EMChatManager {
	private static final EMChatManager instance = new EMChatManager();
	private final Hashtable<String, EMConversation> conversations = new Hashtable<String, EMConversation>();
	private String currentUser;

	public static EMChatManager getInstance() {
		return instance;
	}

	public Hashtable<String, EMConversation> getAllConversations() {
		return conversations;
	}

	public void importMessage(EMMessage message) {
		String username = message.getChatType() == EMMessage.ChatType.GroupChat
				|| message.direct == EMMessage.Direct.SEND ? message.getTo() : message.getFrom();
		synchronized (conversations) {
			EMConversation conversation = conversations.get(username);
			if (conversation == null) {
				conversation = new EMConversation(username);
				conversations.put(username, conversation);
			}
			conversation.addMessage(message);
		}
	}

	/**
	 * The password is ignored and no check is made, unlike the real SDK, whose login authenticates
	 * with its server.
	 */
	public void login(String username, String password) {
		currentUser = username;
	}

	public String getCurrentUser() {
		return currentUser;
	}
}
