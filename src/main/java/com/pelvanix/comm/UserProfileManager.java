/*
 * Looks up, through UserUtils, the profile of whichever user the chat manager reports as logged
 * in.
 */
package com.pelvanix.comm;

import api.domain.HXUser;

import com.easemob.chat.EMChatManager;
import com.pelvanix.utils.UserUtils;

/**
 * 当前登录用户的资料
 */
public class UserProfileManager {
	public HXUser getCurrentUserInfo() {
		return UserUtils.getUserInfo(EMChatManager.getInstance().getCurrentUser());
	}
}
