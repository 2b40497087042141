package info;

import android.content.Context;

/** Facts about the running app. */
public final class AppInfoProvider {
    private AppInfoProvider() {
    }

    /** The app's private data directory. */
    public static String getAppDirectory(Context context) {
        return context.getApplicationInfo().dataDir;
    }
}
