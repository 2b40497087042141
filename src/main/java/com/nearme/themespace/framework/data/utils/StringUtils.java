package com.nearme.themespace.framework.data.utils;

/**
 * String helpers of the theme data layer.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * A search keyword as it is stored: only letters (any script), digits and spaces are kept, runs
     * of spaces become one, and the ends are trimmed; null stays null.
     */
    public static String stringFilter(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); ) {
            int cp = str.codePointAt(i);
            if (Character.isLetterOrDigit(cp)) {
                sb.appendCodePoint(cp);
            } else if (Character.isWhitespace(cp) && sb.length() > 0 && sb.charAt(sb.length() - 1) != ' ') {
                sb.append(' ');
            }
            i += Character.charCount(cp);
        }
        return sb.toString().trim();
    }
}
