/*
 * Keeps a weak reference to the most recently resumed Activity, so getCurrentActivity can hand
 * back the foreground screen without keeping it alive. It returns null before any resume, after
 * the tracked activity is destroyed, or once it has been collected.
 */
package com.heytap.login

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

internal object ActivityTracker : Application.ActivityLifecycleCallbacks {

    @JvmField
    var currentActivity : WeakReference<Activity>? = null

    fun getCurrentActivity(): Activity? {
        return currentActivity?.get()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the destroyed activity is the tracked one, so destroying a background
        // activity keeps the current one; pausing never clears it.
        if (currentActivity?.get() == activity) {
            currentActivity = null
        }
    }
}
