/*
 * Hands out the private "feed_prefs" preferences file of the given context; callers read and edit
 * it directly.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The feed's preferences file.
 */
public final class FeedPreferences {
    private static final String NAME = "feed_prefs";

    private FeedPreferences() {
    }

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
