package com.heytap.jsbridge;

import android.content.Context;

/**
 * The application context of the last WebView a bridge was bound to.
 */
public final class GlobalContext {

    private static volatile Context sContext;

    private GlobalContext() {
    }

    public static Context getContext() {
        return sContext;
    }

    public static void setContext(Context context) {
        if (context != null) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
