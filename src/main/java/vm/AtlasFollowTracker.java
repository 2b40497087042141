package vm;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a separated list string ("a,b,c") into its items; blank items are dropped and a null or
 * empty string gives an empty list.
 */
public final class AtlasFollowTracker {

    private AtlasFollowTracker() {
    }

    public static List<String> split(String str, String separator) {
        List<String> items = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return items;
        }
        for (String item : TextUtils.split(str, java.util.regex.Pattern.quote(separator))) {
            String trimmed = item.trim();
            if (!trimmed.isEmpty()) {
                items.add(trimmed);
            }
        }
        return items;
    }
}
