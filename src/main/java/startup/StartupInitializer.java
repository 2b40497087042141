package startup;

import android.content.Context;

/**
 * Epona's startup step: keeps the application context for the parts that start after it. Runs
 * once; later calls keep the first context.
 */
public final class StartupInitializer {
    private static final StartupInitializer INSTANCE = new StartupInitializer();

    private volatile Context appContext;

    private StartupInitializer() {
    }

    public static StartupInitializer getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (appContext == null && context != null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }
}
