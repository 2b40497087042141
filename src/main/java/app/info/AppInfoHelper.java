package app.info;

import android.content.Context;

/**
 * The host app's identity as the feed SDK's stat parts register it: the app id is the host's
 * package name.
 */
public final class AppInfoHelper {

    private AppInfoHelper() {
    }

    public static String getAppId(Context context) {
        return context == null ? "" : context.getPackageName();
    }
}
