package util;

import androidx.annotation.NonNull;

public class StringUtil2 {

    /**
     * Joins both parts with a dot between them.
     */
    public static String join(@NonNull String href, @NonNull String top) {
        // No null check happens here; a null part would be concatenated as the text "null".
        return href + "." + top;
    }
}
