/*
 * Counts started activities through the application's lifecycle callbacks to time sessions in
 * SessionManager. Once register adds the shared instance to an Application, each start increments
 * the count and each stop decrements it. A resume while exactly one activity is started asks
 * SessionManager to initialize the session. A stop that brings the count to zero records the exit
 * time.
 */
package session;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks activity lifecycle to manage the session id changes.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static ActivityTracker getInstance() {
        return SingletonHolder.get();
    }

    public static class SingletonHolder {

        public static final ActivityTracker instance;

        static {
            instance = new ActivityTracker();
        }

        public static ActivityTracker get() {
            return instance;
        }

    }

    /**
     * Checks whether this instance has called
     * {@link Application#registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks)}
     *
     * Accesses in {@link #register(Application)} are guarded by this instance's lock.
     */
    public boolean registered;
    /**
     * Raised in onActivityStarted and lowered in onActivityStopped; zero means no activity is
     * started.
     */
    public int startedCount = 0;

    public ActivityTracker() {}

    /**
     * Synchronized so that checking and setting registered happen together, adding the callbacks
     * to the application at most once.
     */
    public synchronized void register(Application application) {
        if(registered) {
            return;
        }
        application.registerActivityLifecycleCallbacks(this);
        registered = true;
    }

    public final boolean isForeground() {
        return startedCount == 1;
    }

    public final boolean isBackground() {
        return startedCount == 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // With two activities started the count is 2, so isForeground is false and no session is
        // initialized.
        if(isForeground()) {
            SessionManager.getInstance().initSession(activity.getApplicationContext());
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if(isBackground()) {
            SessionManager.getInstance().recordExitTime(activity.getApplicationContext());
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
