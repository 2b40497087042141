/*
 * Process-wide registry of activities, kept as weak references in a copy-on-write list so
 * registered activities can still be garbage collected and loops never fail when the list changes.
 * Activities are added with addActivity and dropped with removeActivity. The list keeps
 * registration order, so the last entry is treated as the top. The finish methods walk every entry
 * and finish the ones still alive, and getTopActivity scans from the end for a usable one.
 */
package com.heytap.syrotro.utils;

import android.app.Activity;

import com.cyberia.haokan.lehualock.common.base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppActivityManager {
    private static final String TAG = "AppActivityManager";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile AppActivityManager sInstance = null;
    private boolean isFinishing;
    private List<WeakReference<Activity>> mActivityList;

    private AppActivityManager() {
        // Copy-on-write copies the array on each add or remove, while for-each loops iterate a
        // snapshot and cannot throw ConcurrentModificationException.
        this.mActivityList = new CopyOnWriteArrayList();
    }

    public static AppActivityManager getInstance() {
        if (sInstance == null) {
            synchronized (AppActivityManager.class) {
                if (sInstance == null) {
                    sInstance = new AppActivityManager();
                }
            }
        }
        return sInstance;
    }

    public void addActivity(Activity activity) {
        if (activity != null) {
            // No duplicate check; registering the same activity twice yields two entries.
            this.mActivityList.add(new WeakReference(activity));
            PictorialLog.i(TAG, "mActivityList.size() = " + this.mActivityList.size());
            this.isFinishing = false;
        }
    }


    /**
     * Collected references that were never removed still count, so this can return true even when
     * every registered activity is gone.
     */
    public boolean existActivity() {
        return !this.mActivityList.isEmpty();
    }

    public void finishAllActivity() {
        if (this.mActivityList != null) {
            // Entries whose activity was collected return null from get() and are skipped, but
            // they stay in the list.
            for (WeakReference<Activity> key : this.mActivityList) {
                Activity activity = (Activity) key.get();
                if (activity != null) {
                    if (activity.getClass() != null) {
                        PictorialLog.i(TAG, "[finishAllActivity] name = " + activity.getClass().getSimpleName());
                    }
                    activity.finish();
                }
            }
        }
    }

    public void finishAllActivityAndTask() {
        if (this.mActivityList != null) {
            for (WeakReference<Activity> key : this.mActivityList) {
                Activity activity = key.get();
                if (activity != null) {
                    if (activity.getClass() != null) {
                        PictorialLog.i(TAG, "[finishAllActivity] name = " + activity.getClass().getSimpleName());
                    }
                    // Unlike finish(), finishAndRemoveTask also removes the activity's task from
                    // the recent tasks list.
                    activity.finishAndRemoveTask();
                }
            }
        }
    }

    /**
     * Matching uses the simple class name, so activities from different packages that share a
     * simple name are all finished.
     */
    public void finishSameNameActivity(String activityName) {
        for (WeakReference<Activity> key : this.mActivityList) {
            Activity activity = key.get();
            if (activity != null) {
                String name = activity.getClass().getSimpleName();
                PictorialLog.i(TAG, "[finishOtherActivity] name = " + activity.getClass().getSimpleName());
                if (name.equals(activityName)) {
                    activity.finish();
                }
            }
        }
    }

    public Activity getTopActivity() {
        // Walks from the newest entry down; e.g. with entries [A, B, C], where C is finishing and
        // B is not a BaseActivity, A is returned if it is a BaseActivity, otherwise null.
        for (int size = this.mActivityList.size(); size > 0; size--) {
            Activity activity = (Activity) ((WeakReference) this.mActivityList.get(size - 1)).get();
            if (activity != null) {
                PictorialLog.i(TAG, "[getTopActivity] name = " + activity.getClass().getSimpleName());
                if (!(activity instanceof BaseActivity) || activity.isFinishing()) {
                    continue;
                } else {
                    return activity;
                }
            }
        }
        return null;
    }

    public boolean isTopActivity(Activity activity) {
        if (this.mActivityList.size() == 0) {
            return false;
        }
        // Compares only the very last entry, without skipping collected or finishing ones; a
        // collected last entry yields null, which matches only a null argument.
        return ((Activity) ((WeakReference) this.mActivityList.get(this.mActivityList.size() - 1)).get()) == activity;
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            // Removing inside the loop works because the iterator runs over a snapshot; clearing
            // the reference first makes the entry read as null in any other snapshot still being
            // iterated.
            for (WeakReference<Activity> key : this.mActivityList) {
                Activity act = (Activity) key.get();
                if (act != null && act == activity) {
                    key.clear();
                    this.mActivityList.remove(key);
                }
            }
        }
    }
}
