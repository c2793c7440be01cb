/*
 * Payment settings filled by ObjectJsonParser: each ApiField key names the JSON member copied into
 * the field. A key that is missing or null in the JSON leaves its field null.
 */
package api.domain;

import api.internal.mapping.ApiField;

public class alipayConfig {
	@ApiField("partner")
	private String partner;
	@ApiField("seller")
	private String seller;
	@ApiField("rsa_private")
	private String rsa_private;
	@ApiField("notify_url")
	private String notify_url;
	public String getPartner() {
		return partner;
	}
	public void setPartner(String partner) {
		this.partner = partner;
	}
	public String getSeller() {
		return seller;
	}
	public void setSeller(String seller) {
		this.seller = seller;
	}
	public String getRsa_private() {
		return rsa_private;
	}
	public void setRsa_private(String rsa_private) {
		this.rsa_private = rsa_private;
	}
	public String getNotify_url() {
		return notify_url;
	}
	public void setNotify_url(String notify_url) {
		this.notify_url = notify_url;
	}
}
