package app.sdk;

import android.content.Context;

/**
 * Keeps the application context for the feed SDK's helpers, set at init.
 */
public final class SdkHelper {

    public static volatile Context appContext;

    private SdkHelper() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
