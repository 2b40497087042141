package com.heytap.pictorial;

import android.app.Activity;

import com.heytap.pictorial.utils.ActivityTracker;

/**
 * Finishes the older screens on the app's finish broadcasts (other screens, same-name screens, all
 * on a locale change) and remembers whether a finish-all is under way.
 */
public class ActivityFinishHelper {
    private static final ActivityFinishHelper INSTANCE = new ActivityFinishHelper();
    private volatile boolean finishing;

    public static ActivityFinishHelper getInstance() {
        return INSTANCE;
    }

    public boolean isFinishing() {
        return finishing;
    }

    public void setFinishing(boolean finishing) {
        this.finishing = finishing;
    }

    /** The home key was pressed: a finish-all is coming. */
    public void onHomePressed() {
        finishing = true;
    }

    /** Screens built for the old locale are closed. */
    public void onLocaleChanged() {
        finishAll();
    }

    public void finishAll() {
        for (Activity activity : ActivityTracker.list()) {
            activity.finish();
        }
    }

    /** Finishes every screen but those named activityName; those too when closeCurrent. */
    public void finishOtherActivities(String activityName, boolean closeCurrent) {
        for (Activity activity : ActivityTracker.list()) {
            boolean named = activity.getClass().getName().equals(activityName)
                    || activity.getClass().getSimpleName().equals(activityName);
            if (!named || closeCurrent) {
                activity.finish();
            }
        }
    }

    /** Finishes every screen named activityName but the newest one. */
    public void finishSameNameActivities(String activityName) {
        Activity newest = null;
        for (Activity activity : ActivityTracker.list()) {
            if (activity.getClass().getName().equals(activityName) || activity.getClass().getSimpleName().equals(activityName)) {
                if (newest != null) {
                    newest.finish();
                }
                newest = activity;
            }
        }
    }
}
