package com.pelvanix.tyw.event;

/**
 * A single callback for a payment result. The reason is meaningful only when issuccess is false.
 */
public interface AlipayListener {
	/**
	 * @param issuccess 是否成功
	 * @param reason 失败原因
	 */
	public void onComplete(boolean issuccess, String reason);
}
