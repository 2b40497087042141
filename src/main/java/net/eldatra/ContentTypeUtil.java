/*
 * Scans the semicolon-separated parts of a Content-Type value for a case-insensitive charset
 * parameter, strips quotes, and falls back to UTF-8.
 */
package net.eldatra;

import android.text.TextUtils;

/**
 * Reads the charset parameter of a Content-Type value.
 */
public final class ContentTypeUtil {
    private ContentTypeUtil() {
    }

    public static String getCharset(String contentType) {
        if (!TextUtils.isEmpty(contentType)) {
            for (String part : contentType.split(";")) {
                String param = part.trim();
                // For example, text/html; Charset="ISO-8859-1" gives ISO-8859-1, while a parameter
                // with an empty value lets the search go on.
                if (param.regionMatches(true, 0, "charset=", 0, 8)) {
                    String value = param.substring(8).trim().replace("\"", "");
                    if (!value.isEmpty()) {
                        return value;
                    }
                }
            }
        }
        return "UTF-8";
    }
}
