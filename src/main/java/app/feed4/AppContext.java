package app.feed4;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import android.view.View;

/**
 * Keeps the application context and follows the host's resumed Activity, so the feed SDK can open
 * pages from an Activity when one is in front. Only a weak reference is held.
 */
public class AppContext {

    public final Context appContext;
    public volatile WeakReference<Activity> activityRef;

    public AppContext(Context context) {
        appContext = context.getApplicationContext();
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    activityRef = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (getActivity() == activity) {
                        activityRef = null;
                    }
                }
            });
        }
    }

    /** The last resumed Activity that is still alive, or null. */
    @Nullable
    public Activity getActivity() {
        WeakReference<Activity> ref = activityRef;
        Activity activity = ref == null ? null : ref.get();
        return activity == null || activity.isFinishing() ? null : activity;
    }

    @Nullable
    public Context getActivityContext() {
        return getActivity();
    }

    /** The ad views bound in the host's pages, held weakly; a view registered twice stays once. */
    public final Set<View> registeredViews = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<View, Boolean>()));

    public void register(@Nullable View view) {
        if (view != null) {
            registeredViews.add(view);
        }
    }
}
