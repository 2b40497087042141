package app.feed.util;

import android.content.Context;

/**
 * Checks the feed SDK's bundled resources at start-up. This build carries none of them, so the
 * check does not pass.
 */
public final class ResourceChecker {

    private ResourceChecker() {
    }

    public static boolean check(Context context) {
        return false;
    }
}
