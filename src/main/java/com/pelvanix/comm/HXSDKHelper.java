/*
 * Extends the chat SDK helper with a lazily loaded contact cache, a lazily created profile manager
 * and detection of robot menu messages. Contacts load from UserDao on first access, and
 * saveContact writes to both the cache and the database. The menu checks parse the message's
 * msgtype attribute as JSON and look for a choice object.
 */
package com.pelvanix.comm;

import api.domain.HXUser;

import com.easemob.applib.controller.SDKHelper;
import com.easemob.chat.EMMessage;
import com.pelvanix.db.UserDao;

import java.util.Map;

import org.json.JSONObject;

/**
 * 应用的环信帮助类：联系人、用户资料和机器人菜单消息
 */
public class HXSDKHelper extends SDKHelper {
	private Map<String, HXUser> contactList;
	private UserProfileManager userProManager;

	/**
	 * 联系人列表，首次使用时从数据库读取
	 */
	public Map<String, HXUser> getContactList() {
		// Loaded on the first call only; later calls return the same map, which saveContact keeps
		// in step with the table.
		if (contactList == null) {
			contactList = new UserDao(appContext).getContactList();
		}
		return contactList;
	}

	/**
	 * 保存联系人到内存和数据库
	 */
	public void saveContact(HXUser user) {
		// Keyed by user name, so saving the same user name again replaces the earlier contact in
		// memory and, through replace, in the table.
		getContactList().put(user.getUsername(), user);
		new UserDao(appContext).saveContact(user);
	}

	public UserProfileManager getUserProfileManager() {
		if (userProManager == null) {
			userProManager = new UserProfileManager();
		}
		return userProManager;
	}

	/**
	 * 是否机器人菜单消息：msgtype 属性是含 choice 对象的 JSON
	 */
	public boolean isRobotMenuMessage(EMMessage message) {
		return getRobotMenu(message) != null;
	}

	/**
	 * 机器人菜单消息的摘要：菜单标题
	 */
	public String getRobotMenuMessageDigest(EMMessage message) {
		JSONObject choice = getRobotMenu(message);
		return choice == null ? "" : choice.optString("title");
	}

	private JSONObject getRobotMenu(EMMessage message) {
		try {
			// A missing attribute gives the empty default, which is not valid JSON; that or any
			// other parse error yields null. Valid JSON without choice, e.g. {"order":{}}, also
			// yields null.
			return new JSONObject(message.getStringAttribute("msgtype", "")).optJSONObject("choice");
		} catch (Exception e) {
			return null;
		}
	}
}
