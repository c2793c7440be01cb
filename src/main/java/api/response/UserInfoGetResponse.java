/*
 * Holds the reply to UserInfoGetRequest, whose user response field is bound to item through
 * ApiField.
 */
package api.response;

import api.comm.MoyunResponse;
import api.domain.user;
import api.internal.mapping.ApiField;

public class UserInfoGetResponse extends MoyunResponse {
  private static final long serialVersionUID = 2303320183569688536L;

	  
 	 /**
	 * 个人信息
	 */
	@ApiField("user")

	private user item;

	public user getItem() {
		return item;
	}

	public void setItem(user item) {
		this.item = item;
	}
	
	
	
	
  
}
