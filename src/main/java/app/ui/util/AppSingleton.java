package app.ui.util;

import android.content.Context;

import app.feed.util.ContextBase;

/** The one shake detector of the process, shared by every ad view that listens for shakes. */
public final class AppSingleton {

    private static volatile ContextBase instance;

    private AppSingleton() {
    }

    public static ContextBase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppSingleton.class) {
                if (instance == null) {
                    instance = new ContextBase(context);
                }
            }
        }
        return instance;
    }
}
