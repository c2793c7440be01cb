/*
 * Describes the GET call for tyw.alipay.item.get, whose reply is mapped into
 * AlipayItemGetResponse. It sends no text parameters and no headers, and its check accepts every
 * instance.
 */
package api.request;

import api.comm.ApiRuleException;
import api.comm.MoyunRequest;
import api.internal.util.MoyunHashMap;
import api.response.AlipayItemGetResponse;

import java.util.Map;

public class AlipayItemGetRequest implements MoyunRequest<AlipayItemGetResponse> {

	@Override
	public String getApiMethodName() {
		return "tyw.alipay.item.get";
	}

	@Override
	public Map<String, String> getTextParams() {
		 // A new empty map on every call, so the request always carries zero parameters.
		 MoyunHashMap txtParams = new MoyunHashMap();
		 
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
	public Class<AlipayItemGetResponse> getResponseClass() {
		return AlipayItemGetResponse.class;
	}

}
