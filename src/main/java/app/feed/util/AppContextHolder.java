/*
 * Holds the application context for static helpers; init keeps the application context rather than
 * the given one, and getAppContext returns null until init runs.
 */
package app.feed.util;

import android.content.Context;

import androidx.annotation.NonNull;

public class AppContextHolder {

    public static Context appContext;

    public static Context getAppContext() {
        return AppContextHolder.appContext;
    }

    public static void init(@NonNull Context context) {
        AppContextHolder.appContext = context.getApplicationContext();
    }

}
