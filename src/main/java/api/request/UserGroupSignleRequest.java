/*
 * Describes the GET call tyw.usergroup.item.signle, which sends a group id gid and an hxid and
 * maps the reply into UserGroupSignleResponse. Callers set both fields before the parameters are
 * read.
 */
package api.request;

import api.comm.ApiRuleException;
import api.comm.MoyunRequest;
import api.internal.util.MoyunHashMap;
import api.response.UserGroupSignleResponse;

import java.util.Map;

public class UserGroupSignleRequest implements MoyunRequest<UserGroupSignleResponse> {
	/**
	 * A primitive, so if setGid is never called the request sends 0.
	 */
	private long gid;
	/**
	 * Stays null until setHxid is called.
	 */
	private String hxid;
	
	
	public long getGid() {
		return gid;
	}

	public void setGid(long gid) {
		this.gid = gid;
	}

	public String getHxid() {
		return hxid;
	}

	public void setHxid(String hxid) {
		this.hxid = hxid;
	}

	@Override
	public String getApiMethodName() {
		return "tyw.usergroup.item.signle";
	}

	@Override
	public Map<String, String> getTextParams() {
		 // Built fresh on each call, so it reflects the field values at that moment rather than
		 // those at construction.
		 MoyunHashMap txtParams = new MoyunHashMap();
		 txtParams.put("gid", this.gid);
		 txtParams.put("hxid", this.hxid);
		return txtParams;
	}

	private MoyunHashMap udfParams; 
	
	@Override
	public void putOtherTextParam(String key, String value) {
	}

	@Override
	public Map<String, String> getHeaderMap() {
		return null;
	}

	private Map<String, String> headerMap = new MoyunHashMap();

	@Override
	public String GetApiMethod() {
		return "get";
	}

	@Override
	public void check() throws ApiRuleException {

	}

	@Override
	public Class<UserGroupSignleResponse> getResponseClass() {
		return UserGroupSignleResponse.class;
	}

}
