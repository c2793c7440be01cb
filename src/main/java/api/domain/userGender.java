/*
 * Gender entry mapped from JSON by its ApiField keys; when gender_id is absent the parser skips it
 * and the int stays 0.
 */
package api.domain;

import api.internal.mapping.ApiField;

public class userGender {
	@ApiField("gender_id")
	private int gender_id;
	@ApiField("gender_name")
	private String gender_name;
	public int getGender_id() {
		return gender_id;
	}
	public void setGender_id(int gender_id) {
		this.gender_id = gender_id;
	}
	public String getGender_name() {
		return gender_name;
	}
	public void setGender_name(String gender_name) {
		this.gender_name = gender_name;
	}
}
