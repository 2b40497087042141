// Stand-in for the shield SDK's string helper (com.oplus.shield.utils, shrunk name g_2).
package com.oplus.shield.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    /** Splits text at each separator, trimming the parts and dropping empty ones; null or empty text gives an empty list. */
    public static List<String> c(String text, String separator) {
        List<String> parts = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return parts;
        }
        for (String part : text.split(java.util.regex.Pattern.quote(separator))) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                parts.add(trimmed);
            }
        }
        return parts;
    }
}
