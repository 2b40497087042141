package appcontext;

import android.content.Context;

/**
 * Holds the application context for code that runs before or outside the Application, such as
 * content providers created before Application.onCreate.
 */
public final class AppContextHolder {
    private static volatile Context sContext;

    private AppContextHolder() {
    }

    /**
     * Keeps the application context of the given one, so an Activity passed in is not held.
     */
    public static void init(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
    }

    public static Context getAppContext() {
        return sContext;
    }
}
