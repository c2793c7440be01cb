/*
 * Tests UserUtils in the Robolectric application: saving and looking up users, taking a sender's
 * nick and avatar from message attributes and storing that sender through UserDao, showing the
 * signed-in user's nick, and filling an avatar view. The helpers at the end build users and
 * received messages.
 */
package com.pelvanix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import api.domain.HXUser;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.pelvanix.db.UserDao;
import com.pelvanix.tyw.R;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserUtilsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void userInfoOfSavedAndUnknownUser() {
		UserUtils.saveUserInfo(user("zhangsan", "张三", "http://127.0.0.1/z.png"));
		assertEquals("张三", UserUtils.getUserInfo("zhangsan").getNick());
		// A user that was never saved still comes back as an HXUser, with the username as its nick
		// and no avatar.
		HXUser unknown = UserUtils.getUserInfo("nobody");
		assertEquals("nobody", unknown.getNick());
		assertNull(unknown.getAvatar());
	}

	@Test
	public void senderKnownOnlyFromMessageBecomesContact() {
		EMMessage chat = received("lisi", EMMessage.ChatType.Chat);
		// One-to-one messages carry the sender in userData, a JSON array holding one user. Group
		// messages use userModel, a single JSON object.
		chat.setAttribute("userData", "[{\"user_nick\":\"李四\",\"user_imgs\":[{\"img_url\":\"http://127.0.0.1/l.png\"}]}]");
		EMMessage group = received("wangwu", EMMessage.ChatType.GroupChat);
		group.setAttribute("userModel", "{\"user_nick\":\"王五\",\"user_imgs\":[{\"img_url\":\"http://127.0.0.1/w.png\"}]}");
		TextView nick = new TextView(context);
		UserUtils.setUserNick(context, chat, nick);
		assertEquals("李四", nick.getText().toString());
		UserUtils.setUserNick(context, group, nick);
		assertEquals("王五", nick.getText().toString());
		// A sender with neither attribute shows its username and, as the count below expects, is
		// not stored.
		UserUtils.setUserNick(context, received("zhaoliu", EMMessage.ChatType.Chat), nick);
		assertEquals("zhaoliu", nick.getText().toString());

		Map<String, HXUser> contacts = new UserDao(context).getContactList();
		// The two contacts are lisi and wangwu; this count assumes the store starts empty for this
		// test.
		assertEquals(2, contacts.size());
		assertEquals("http://127.0.0.1/l.png", contacts.get("lisi").getAvatar());
		assertEquals("王五", contacts.get("wangwu").getNick());
	}

	@Test
	public void userWithoutUsernameIsNotSaved() {
		UserUtils.saveUserInfo(user(null, "无名", null));
		assertTrue(new UserDao(context).getContactList().isEmpty());
	}

	@Test
	public void currentUserNickAfterSignIn() {
		UserUtils.saveUserInfo(user("me", "我", null));
		// The stub's login only records me as the current user, and the nick shown is the one
		// saved above.
		EMChatManager.getInstance().login("me", "secret");
		TextView nick = new TextView(context);
		UserUtils.setCurrentUserNick(nick);
		assertEquals("我", nick.getText().toString());
	}

	@Test
	public void avatarShowsPlaceholderWhileUrlLoadsElseDefault() throws Exception {
		UserUtils.saveUserInfo(user("zhangsan", "张三", "http://127.0.0.1:9/z.png"));
		ImageView withUrl = new ImageView(context);
		UserUtils.setUserAvatar(context, "zhangsan", withUrl);
		// The drawable is read right after the call, before any download of the URL, so the
		// default_avatar placeholder is what shows.
		assertEquals(R.drawable.default_avatar, shadowOf(withUrl.getDrawable()).getCreatedFromResId());

		ImageView withoutUrl = new ImageView(context);
		UserUtils.setUserAvatar(context, "nobody", withoutUrl);
		// With no URL the drawable appears only later. So this polls up to 20 times, each time
		// sleeping 100 ms and running the paused main looper 250 ms ahead, for at most about 2 s
		// of real time.
		for (int i = 0; i < 20 && withoutUrl.getDrawable() == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
		}
		assertNotEquals(null, withoutUrl.getDrawable());
	}

	/**
	 * Any argument may be null; userWithoutUsernameIsNotSaved passes a null username.
	 */
	private static HXUser user(String username, String nick, String avatar) {
		HXUser user = new HXUser();
		user.setUsername(username);
		user.setNick(nick);
		user.setAvatar(avatar);
		return user;
	}

	private static EMMessage received(String from, EMMessage.ChatType chatType) {
		EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
		message.setChatType(chatType);
		message.setFrom(from);
		return message;
	}
}
