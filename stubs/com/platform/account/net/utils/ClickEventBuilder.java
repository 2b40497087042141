// Stand-in for the account SDK's com.platform.account.net.utils.ClickEventBuilder (not served): the
// net layer's statistics entry; it keeps the application context it is started with.
package com.platform.account.net.utils;

import android.content.Context;

public class ClickEventBuilder {
    private static volatile Context appContext;

    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getContext() {
        return appContext;
    }
}
