/*
 * Resolves one theme attribute from the context's current theme as a color or a float, returning
 * the caller's default when the attribute is not defined.
 */
package com.heytap.pictorial.common_ui.utils;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public class ThemeUtils {
	private ThemeUtils() {}

	@ColorInt
	public static int getColorFromAttrRes(@AttrRes int attrColor, @ColorInt int defValue, @NonNull Context context) {
		TypedArray ta = context.obtainStyledAttributes(new int[]{attrColor});
		try {
			return ta.getColor(0, defValue);
		} finally {
			// Recycling in finally releases the TypedArray even when the getter throws.
			ta.recycle();
		}
	}

	public static float getFloatFromAttrRes(@AttrRes int attrColor, float defValue, @NonNull Context context) {
		TypedArray ta = context.obtainStyledAttributes(new int[]{attrColor});
		try {
			return ta.getFloat(0, defValue);
		} finally {
			ta.recycle();
		}
	}
}
