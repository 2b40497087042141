package util;

import android.content.Context;

/** The application context of a given context (the context itself where it has none). */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static Context getAppContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
