/*
 * Small static text helpers: null-tolerant emptiness and blankness checks, a
 * character-by-character equality test that works across CharSequence types, a query-parameter
 * replacement handed to UriUtil2, and wrapping a string in a SpannableString before it is put on a
 * TextView.
 */
package com.heytap.pictorial.common_ui.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.heytap.pictorial.utils.UriUtil2;

public class CharSequenceUtils {
	public static void setSpannableText(TextView view, String text) {
		SpannableString spannableString = new SpannableString(text);
		spannableString.setSpan(null, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		view.setText(spannableString);
	}

	public static String replaceText(String url, String key, String value) {
		return UriUtil2.replaceQueryParam(url, key, value);
	}

	/**
	 * Identical references, including two nulls, are equal, while a single null is not. Lengths
	 * are compared first, so a String and a StringBuilder holding the same text still compare
	 * equal through the char loop.
	 */
	public static boolean contentEquals(CharSequence cs1, CharSequence cs2) {
		if (cs1 == cs2) {
			return true;
		}
		if (cs1 == null || cs2 == null) {
			return false;
		}
		final int length = cs1.length();
		if (length != cs2.length()) {
			return false;
		}
		if (cs1 instanceof String && cs2 instanceof String) {
			return cs1.equals(cs2);
		}
		for (int i = 0; i < length; i++) {
			if (cs1.charAt(i) != cs2.charAt(i)) {
				return false;
			}
		}
		return true;
	}

	public static boolean isEmpty(@Nullable CharSequence cs) {
		return cs == null || cs.length() == 0;
	}

	public static boolean isNotEmpty(@Nullable CharSequence cs) {
		return cs != null && cs.length() > 0;
	}

	/**
	 * Returns true for null, for empty, or when every character passes isBlankChar, so "  \t" is
	 * blank.
	 */
	public static boolean isBlank(@Nullable CharSequence cs) {
		int strLen;
		if (cs == null || (strLen = cs.length()) == 0) {
			return true;
		}
		for (int i = 0; i < strLen; i++) {
			if (!isBlankChar(cs.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	public static boolean isBlankChar(char ch) {
		return ((ch == '\ue412') || Character.isWhitespace(ch));
	}
}
