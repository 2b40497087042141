package app.util7;

import android.content.Context;

import com.heytap.pictorial.application.BaseApplication;

/** The application context for the web container's helpers. */
public class AppContext {
    public static Context getContext() {
        return BaseApplication.getAppContext();
    }
}
