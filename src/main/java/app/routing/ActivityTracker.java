/*
 * Keeps a stack of weak references to activities, pushing an entry when an activity is created and
 * removing it when the activity is destroyed, once register has attached the callbacks to an
 * Application. Weak references let the stack hold activities without keeping them from being
 * garbage collected. Push and remove are synchronized on the tracker.
 */
package app.routing;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Stack;

// Activity stack monitor
public class ActivityTracker {
    public final Stack<WeakReference<Activity>> activityStack = new Stack<>();

    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public ActivityTracker() {
        // Only the created and destroyed events change the stack; the other callbacks are empty.
        this.lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle bundle) {
                pushActivity(activity);
            }

            public void onActivityDestroyed(Activity activity) {
                removeActivity(activity);
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }
        };
    }

    public void register(Application application) {
        // A null application is ignored, and the callbacks then stay unregistered.
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        }
    }

    public final synchronized void pushActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        this.activityStack.push(new WeakReference<>(activity));
    }

    // Removes the topmost entry that refers to the given activity instance
    public final synchronized void removeActivity(Activity activity) {
        int i;
        Activity stackActivity;
        if (activity == null) {
            return;
        }
        // Scans from the top, so if the same instance was pushed twice, only the newer entry is
        // removed. Entries whose activity was already collected are skipped and left in place, and
        // any exception during the scan is swallowed so the loop goes on.
        for (i = activityStack.size() - 1; i >= 0; i--) {
            try {
                WeakReference<Activity> weakReference = activityStack.get(i);
                if (weakReference != null) {
                    stackActivity = weakReference.get();
                    if (stackActivity != null && stackActivity == activity) {
                        activityStack.remove(i);
                        return;
                    }
                }
            } catch (Exception exception) {
            }
        }
    }
}
