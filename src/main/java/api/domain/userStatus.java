/*
 * Status entry mapped from JSON by its ApiField keys; an absent status_id stays 0 and an absent
 * status_name stays null.
 */
package api.domain;

import api.internal.mapping.ApiField;

public class userStatus {
	@ApiField("status_id")
	private int status_id;
	@ApiField("status_name")
	private String status_name;
	public int getStatus_id() {
		return status_id;
	}
	public void setStatus_id(int status_id) {
		this.status_id = status_id;
	}
	public String getStatus_name() {
		return status_name;
	}
	public void setStatus_name(String status_name) {
		this.status_name = status_name;
	}
}
