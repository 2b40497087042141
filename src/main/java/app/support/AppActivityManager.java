/*
 * Keeps one registry of the app's activities as weak references, so they can be counted or
 * finished together without the registry holding them in memory. getInstance lazily creates the
 * single shared manager. Callers add an activity and remove it later, and the finish and count
 * methods walk the same list. The list is copy-on-write, so each loop iterates a snapshot and
 * removing entries inside a loop does not disturb it.
 */
package app.support;

import android.app.Activity;

import com.heytap.pictorial.common.PictorialLog;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppActivityManager {
    /**
     * Volatile so that the double-checked creation in getInstance shows other threads a fully
     * built manager.
     */
    public volatile static AppActivityManager instance = null;

    public List<WeakReference<Activity>> activities = new CopyOnWriteArrayList<>();

    public static AppActivityManager getInstance() {
        if (instance == null) {
            synchronized (AppActivityManager.class) {
                // Checked again inside the lock, so two threads that both saw null still create
                // only one manager.
                if (instance == null) {
                    instance = new AppActivityManager();
                }
            }
        }

        return instance;
    }

    public void addActivity(Activity activity) {
        if (activity == null) return;

        // Matches by identity. Entries whose activity was already collected are skipped here but
        // are never pruned from the list.
        for (WeakReference<Activity> wr : activities) {
            Activity a = wr.get();
            if (a != null && a == activity) {
                return;
            }
        }

        activities.add(new WeakReference<>(activity));
        PictorialLog.logInfo("AppActivityManager","addActivity mActivityList.size() = " + activities.size());
    }

    public void finishAllActivities() {
        if (null != activities) {
            for (WeakReference<Activity> wr: activities) {
                Activity aActivitiy = wr.get();
                // Only BaseActivity subclasses are finished; other registered activities stay
                // open. Entries are not removed here, so the list keeps them until removeActivity
                // runs.
                if (aActivitiy != null && aActivitiy instanceof BaseActivity) {
                    PictorialLog.logInfo("AppActivityManager", "[finishAllActivity] name = " + aActivitiy.getClass().getSimpleName());
                    aActivitiy.finish();
                }
            }
        }
    }

    public void finishAndRemoveAllActivities() {
        if (null != activities) {
            for (WeakReference<Activity> wr: activities) {
                Activity aActivitiy = wr.get();
                if (aActivitiy != null && aActivitiy instanceof BaseActivity) {
                    PictorialLog.logInfo("AppActivityManager", "[finishAllActivity] name = " + aActivitiy.getClass().getSimpleName());
                    // Unlike finish, finishAndRemoveTask ends every activity in the activity's
                    // task and removes that task from the recent tasks list.
                    aActivitiy.finishAndRemoveTask();
                }
            }
        }
    }

    /**
     * Counts only entries whose activity is still reachable, of any type, so cleared references
     * are not included in the result.
     */
    public int getActivityCount() {
        int count=0;
        if (null != activities) {
            for (WeakReference<Activity> wr: activities) {
                Activity aActivitiy = wr.get();
                if (aActivitiy != null) {
                    count++;
                }
            }
        }
        return count;
    }

    public void removeActivity(Activity activity) {
        if (activity == null) return;

        for (WeakReference<Activity> wr: activities) {
            Activity a = wr.get();

            if (a != null && a == activity) {
                // The reference is cleared before removal, so any other loop still walking an
                // older snapshot sees null for this entry and skips it.
                wr.clear();
                activities.remove(wr);
            }
        }
        PictorialLog.logInfo("AppActivityManager", "removeActivity and mActivityList.size() = " + activities.size());
    }

}
