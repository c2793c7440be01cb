/*
 * Holds the reply to UserGroupSignleRequest, whose userGroup response field is bound to item
 * through ApiField.
 */
package api.response;

import api.comm.MoyunResponse;
import api.domain.userGroup;
import api.internal.mapping.ApiField;

public class UserGroupSignleResponse extends MoyunResponse {
  private static final long serialVersionUID = 2303320183569688536L;

	  
 	 /**
	 * 群组信息
	 */
	@ApiField("userGroup")

	private userGroup item;

	public userGroup getItem() {
		return item;
	}

	public void setItem(userGroup item) {
		this.item = item;
	}
	
	
	
	
  
}
