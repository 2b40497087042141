/*
 * Tells whether a device model name contains any entry of a fixed list.
 */
package com.nearme.themespace.framework.data.utils;

import android.text.TextUtils;

public class ThemeUtils {


    private static final String[] NOT_NEED_CHECK_KEY_MOBILE_LIST = new String[]{
            "r7plusm"
    };

    public static boolean isMobileNameInNotNeedToCheckKeyList(String mobileName) {
        if (TextUtils.isEmpty(mobileName)) {
            return false;
        }
        // Whitespace is removed and case lowered first, so "R7 Plus M" becomes "r7plusm" and
        // matches.
        String temMobileName = mobileName.replaceAll("\\s*", "").toLowerCase();
        for (int i = 0; i < NOT_NEED_CHECK_KEY_MOBILE_LIST.length; i++) {
            if (temMobileName.contains(NOT_NEED_CHECK_KEY_MOBILE_LIST[i])) {
                return true;
            }
        }
        return false;
    }
}
