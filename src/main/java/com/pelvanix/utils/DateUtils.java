/*
 * Formats message times with the JVM's default time zone, 24-hour clock and minute precision.
 */
package com.pelvanix.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
	/**
	 * 消息时间，格式 yyyy-MM-dd HH:mm
	 */
	public static String getTimestampString(Date messageDate) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(messageDate);
	}
}
