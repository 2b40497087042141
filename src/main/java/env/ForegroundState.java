package env;

import app.download7.ActivityTracker;

/** Whether the app is in the foreground: some activity of it is started. */
public final class ForegroundState {
    private static final ForegroundState INSTANCE = new ForegroundState();

    private ForegroundState() {
    }

    public static ForegroundState getInstance() {
        return INSTANCE;
    }

    public boolean isForeground() {
        return ActivityTracker.getInstance().hasStartedActivities();
    }
}
