/*
 * Holds the reply to AlipayItemGetRequest, whose alipayConfig response field is bound to config
 * through the ApiField annotation.
 */
package api.response;

import api.comm.MoyunResponse;
import api.domain.alipayConfig;
import api.internal.mapping.ApiField;

public class AlipayItemGetResponse extends MoyunResponse {
  private static final long serialVersionUID = 2303320183569688536L;

	  
 	 /**
	 * 支付宝设置信息
	 */
	@ApiField("alipayConfig")

	private alipayConfig config;

	public alipayConfig getConfig() {
		return config;
	}

	public void setConfig(alipayConfig config) {
		this.config = config;
	}
	
	
	
	
  
}
