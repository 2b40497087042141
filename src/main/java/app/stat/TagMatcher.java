package app.stat;

import android.content.Context;

/**
 * Whether a blocking tag may open a WeChat mini program for the host's WeChat app id. This build
 * has no WeChat SDK, so no tag is allowed.
 */
public final class TagMatcher {

    private TagMatcher() {
    }

    public static boolean isTagAllowed(Context context, String wxAppId, String tag) {
        return false;
    }
}
