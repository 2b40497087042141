/*
 * Tracks which activities are between onActivityStarted and onActivityStopped, so callers can ask
 * whether any activity is currently started. Each activity is keyed by the decimal string of its
 * hashCode. Lifecycle events change the list, and hasStartedActivities reads it.
 */
package app.download7;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.market.external.download.client.core.ipc.aidl.remote.Singleton;

import java.util.LinkedList;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * The factory's create builds a new tracker and ignores its argument, which is why getInstance
     * passes null.
     */
    public static final Singleton<ActivityTracker, Void> singletonFactory = new Singleton<ActivityTracker, Void>() {
        @Override
        public ActivityTracker create(Void aVoid) {
            return new ActivityTracker();
        }
    };
    public final LinkedList<String> startedActivities = new LinkedList();

    public ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return singletonFactory.getInstance(null);
    }

    public boolean hasStartedActivities() {
        return !this.startedActivities.isEmpty();
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }

    public void onActivityStarted(@NonNull Activity activity) {
        String key = String.valueOf(activity.hashCode());
        // The contains check keeps one entry per key. Without it, a second start without a stop
        // would add a duplicate that a single stop would leave behind.
        if (!this.startedActivities.contains(key)) {
            this.startedActivities.add(key);
        }
    }

    public void onActivityResumed(@NonNull Activity activity) {
    }

    public void onActivityPaused(@NonNull Activity activity) {
    }

    public void onActivityStopped(@NonNull Activity activity) {
        String key = String.valueOf(activity.hashCode());
        this.startedActivities.remove(key);
    }

    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
