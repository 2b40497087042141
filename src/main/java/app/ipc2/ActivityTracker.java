/*
 * Keeps a stack of weak references to the app's activities, in creation order, by hooking the
 * application's activity lifecycle callbacks. Once register has been called, each created activity
 * is pushed and each destroyed one is removed by instance, through synchronized methods that share
 * the tracker's lock. Weak references keep the stack from holding activities in memory.
 */
package app.ipc2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.Stack;

public class ActivityTracker {
    /**
     * Only onActivityCreated and onActivityDestroyed act; the other callbacks do nothing.
     */
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * The newest activity is on top, and an entry may hold a cleared reference.
     */
    public final Stack<WeakReference<Activity>> activities;

    public ActivityTracker() {
        this.activities = new Stack<>();
        this.lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                ActivityTracker.this.pushActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removal matches the exact instance, so only the destroyed activity's entry is
                // dropped.
                ActivityTracker.this.removeActivity(activity);
            }
        };
    }

    /**
     * Tracking starts only after this call; a null application is ignored.
     */
    public void register(Application application) {
        if (Objects.nonNull(application)) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    /**
     * Null is ignored; the same instance pushed twice gets two entries.
     */
    public final synchronized void pushActivity(Activity activity) {
        if (Objects.isNull(activity)) {
            return;
        }
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        activities.push(weakReference);
    }

    public final synchronized void removeActivity(Activity activity) {
        if (Objects.isNull(activity)) {
            return;
        }
        // Walks from the top so the most recently created entry of the same instance is removed
        // first, and only one entry per call.
        for (int i = activities.size() - 1; i >= 0; --i) {
            // Any exception while reading an entry is swallowed and the walk moves on to the next
            // lower index.
            try {
                final WeakReference<Activity> reference = activities.get(i);
                if (Objects.isNull(reference)) {
                    continue;
                }

                final Activity value = reference.get();
                // A reference cleared by garbage collection is skipped but left in the stack.
                if (Objects.isNull(value)) {
                    continue;
                }

                // Only the same activity instance counts as a match.
                if (value == activity) {
                    // Because i is an int this removes by position; breaking right away avoids
                    // using the indices that shifted.
                    activities.remove(i);
                    break;
                }
            } catch (Exception e) {
                // ignore
            }
        }
    }
}
