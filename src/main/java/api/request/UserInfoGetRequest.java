/*
 * Describes the GET call tyw.user.info.get, which sends a user id uid and an hxid and maps the
 * reply into UserInfoGetResponse. Both fields should be set before getTextParams runs.
 */
package api.request;

import api.comm.ApiRuleException;
import api.comm.MoyunRequest;
import api.internal.util.MoyunHashMap;
import api.response.UserInfoGetResponse;

import java.util.Map;

public class UserInfoGetRequest implements MoyunRequest<UserInfoGetResponse> {
	/**
	 * A primitive that defaults to 0 when setUid is never called.
	 */
	private long uid;
	private String hxid;
	
	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public String getHxid() {
		return hxid;
	}

	public void setHxid(String hxid) {
		this.hxid = hxid;
	}

	@Override
	public String getApiMethodName() {
		return "tyw.user.info.get";
	}

	@Override
	public Map<String, String> getTextParams() {
		 // Rebuilt on every call from the current uid and hxid, so later setter calls change what
		 // is sent.
		 MoyunHashMap txtParams = new MoyunHashMap();
		 txtParams.put("uid", uid);
		 txtParams.put("hxid", hxid);
		 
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
	public Class<UserInfoGetResponse> getResponseClass() {
		return UserInfoGetResponse.class;
	}

}
