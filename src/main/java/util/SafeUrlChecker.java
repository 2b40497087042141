package util;

import android.net.Uri;

/**
 * Whether a page may talk to the app (its events, prompts and native requests). No list of trusted
 * hosts is shipped in this build, so a page is trusted when it comes over https.
 */
public final class SafeUrlChecker {
    private static final SafeUrlChecker INSTANCE = new SafeUrlChecker();

    private SafeUrlChecker() {
    }

    public static SafeUrlChecker getInstance() {
        return INSTANCE;
    }

    public boolean isSafeUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme()) && uri.getHost() != null;
    }
}
