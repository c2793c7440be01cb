/*
 * Plain holder for a chat contact; UserDao stores it as one row keyed by user name, and
 * HXSDKHelper caches it under the same key.
 */
package api.domain;

/**
 * 环信联系人：用户名、昵称和头像地址
 */
public class HXUser {
	private String username;
	private String nick;
	private String avatar;
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getNick() {
		return nick;
	}
	public void setNick(String nick) {
		this.nick = nick;
	}
	public String getAvatar() {
		return avatar;
	}
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
}
