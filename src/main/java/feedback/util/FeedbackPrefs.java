/*
 * Reads boolean flags from the private "feedback_sp" preferences file, falling back to a default
 * when no context is available.
 */
package feedback.util;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.Nullable;

public final class FeedbackPrefs {

    @JvmStatic
    public static final SharedPreferences getPrefs(@Nullable Context context) {
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences("feedback_sp", Context.MODE_PRIVATE);
    }

    @JvmStatic
    public static final boolean readFlag(@Nullable Context context, @Nullable String flagName, boolean defaultValue) {
        SharedPreferences prefs = getPrefs(context);
        // A null context gives null prefs, so the caller's default is returned.
        if (prefs == null) {
            return defaultValue;
        }
        return prefs.getBoolean(flagName, defaultValue);
    }
}
