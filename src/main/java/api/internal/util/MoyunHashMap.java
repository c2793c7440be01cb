/*
 * Parameter map whose overloads all end in the String put, which drops null and empty values
 * instead of storing them. For example, put("uid", 7L) stores "7", and put("hxid", "") stores
 * nothing.
 */
package api.internal.util;

import java.util.HashMap;

/**
 * 请求参数表：long 和其他值按字符串存放，空值不放入。
 */
public class MoyunHashMap extends HashMap<String, String> {

	private static final long serialVersionUID = 1L;

	public String put(String key, long value) {
		return put(key, String.valueOf(value));
	}

	public String put(String key, Object value) {
		return put(key, value == null ? null : value.toString());
	}

	@Override
	public String put(String key, String value) {
		// A skipped value returns null and leaves any earlier value for the key in place.
		if (value == null || value.isEmpty()) {
			return null;
		}
		return super.put(key, value);
	}
}
