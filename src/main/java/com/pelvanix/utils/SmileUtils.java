/*
 * Turns emoticon codes in text into image spans. Each code is matched as a literal pattern and
 * mapped to a drawable. getSmiledText copies the text into a Spannable and covers every occurrence
 * with an ImageSpan, leaving the characters themselves in place.
 */
package com.pelvanix.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;

import com.pelvanix.tyw.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情：把文本中的表情代码显示为图片
 */
public class SmileUtils {
	public static final String ee_1 = "[):]";
	public static final String ee_2 = "[:D]";
	public static final String ee_3 = "[;)]";

	private static final Map<Pattern, Integer> emoticons = new HashMap<Pattern, Integer>();

	static {
		// Pattern.quote is needed because the codes contain regex characters such as [ and ).
		emoticons.put(Pattern.compile(Pattern.quote(ee_1)), R.drawable.ee_1);
		emoticons.put(Pattern.compile(Pattern.quote(ee_2)), R.drawable.ee_2);
		emoticons.put(Pattern.compile(Pattern.quote(ee_3)), R.drawable.ee_3);
	}

	public static Spannable getSmiledText(Context context, CharSequence text) {
		Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
		for (Map.Entry<Pattern, Integer> entry : emoticons.entrySet()) {
			Matcher matcher = entry.getKey().matcher(spannable);
			// For "好[):]啊[;)]" the first code spans indexes 1 to 5 and the second spans 6 to 10.
			while (matcher.find()) {
				spannable.setSpan(new ImageSpan(context, entry.getValue()), matcher.start(), matcher.end(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return spannable;
	}
}
