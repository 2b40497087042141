// Stand-in for the Epona IPC SDK's entry class under a shrunk name (not served): n() keeps the application context, g() hands it back.
package com.oplus.epona;

import android.content.Context;

public final class d_2 {
    private static volatile Context context;

    private d_2() {
    }

    public static void n(Context ctx) {
        if (ctx != null) {
            Context app = ctx.getApplicationContext();
            context = app != null ? app : ctx;
        }
    }

    public static Context g() {
        return context;
    }
}
