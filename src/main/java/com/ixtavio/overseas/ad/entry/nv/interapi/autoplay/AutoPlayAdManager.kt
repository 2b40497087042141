package com.ixtavio.overseas.ad.entry.nv.interapi.autoplay

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Follows the app's activities for the ads that show by themselves on a page: which pages are
 * alive (in creation order) and which one is in front. No page asks for such an ad here, so none
 * is shown.
 */
object AutoPlayAdManager {

    private val alive = mutableListOf<WeakReference<Activity>>()

    @Volatile
    private var front: WeakReference<Activity>? = null

    @JvmStatic
    fun handleActivityCreated(activity: Activity) {
        synchronized(alive) {
            alive.removeAll { it.get() == null || it.get() === activity }
            alive.add(WeakReference(activity))
        }
    }

    @JvmStatic
    fun handleActivityResumed(activity: Activity) {
        front = WeakReference(activity)
    }

    @JvmStatic
    fun handleActivityDestroyed(activity: Activity) {
        synchronized(alive) {
            alive.removeAll { it.get() == null || it.get() === activity }
        }
        if (front?.get() === activity) front = null
    }

    /** The page in front, if it is still alive. */
    @JvmStatic
    fun getFrontActivity(): Activity? = front?.get()?.takeIf { !it.isFinishing }
}
