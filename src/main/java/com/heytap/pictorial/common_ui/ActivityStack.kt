package com.heytap.pictorial.common_ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import java.lang.ref.WeakReference

/**
 * The pages of the app in the order they were opened; the last one is the top. Pages are held
 * weakly and dropped once finishing or destroyed. A page class may be given a most-instances
 * limit: opening one more finishes the oldest of that class.
 */
class ActivityStack private constructor() {

    companion object {
        @get:JvmName("instance")
        val instance = ActivityStack()

        @JvmStatic
        fun getInstance(): ActivityStack = instance
    }

    private val activities = ArrayList<WeakReference<Activity>>()
    private val limits = HashMap<Class<*>, Int>()
    private val resumedClasses = HashSet<Class<*>>()

    @Synchronized
    private fun alive(): List<Activity> {
        activities.removeAll { ref -> ref.get()?.let { it.isFinishing || it.isDestroyed } ?: true }
        return activities.mapNotNull { it.get() }
    }

    @Synchronized
    fun addActivity(activity: Activity) {
        if (alive().none { it === activity }) {
            activities.add(WeakReference(activity))
        }
        limits[activity.javaClass]?.let { applyLimit(activity.javaClass, it) }
    }

    fun getTopActivity(): Activity? = alive().lastOrNull()

    fun isTopActivity(activity: Activity?): Boolean = activity != null && getTopActivity() === activity

    /** Whether the top page is of the class named [className] (its full name). */
    fun isTopActivity(className: String?): Boolean = className != null && getTopActivity()?.javaClass?.name == className

    /** The open page whose identity hash is [hash] (as passed in "parent_activity_hash"), or null. */
    fun findActivity(hash: Int): Activity? = alive().lastOrNull { it.hashCode() == hash }

    /** The activity behind [context], unwrapping context wrappers; null when there is none. */
    fun getActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /** Finishes every open page whose class has the simple name [simpleName]. */
    fun finishActivity(simpleName: String) {
        alive().filter { it.javaClass.simpleName == simpleName }.forEach { it.finish() }
    }

    /** Keeps at most [max] open pages of [clazz], finishing the oldest ones beyond that. */
    @Synchronized
    fun limitActivityCount(clazz: Class<out Activity>, max: Int) {
        limits[clazz] = max
        applyLimit(clazz, max)
    }

    fun isRegistered(activity: Activity): Boolean = limits.containsKey(activity.javaClass)

    private fun applyLimit(clazz: Class<*>, max: Int) {
        val same = alive().filter { it.javaClass == clazz }
        if (same.size > max) {
            same.take(same.size - max).forEach { it.finish() }
        }
    }

    /** A new page was created: every page must reset its shown state when it comes back. */
    @Synchronized
    fun reset() {
        resumedClasses.clear()
    }

    @Synchronized
    fun needsReset(activity: Activity): Boolean = activity.javaClass !in resumedClasses

    @Synchronized
    fun markResumed(activity: Activity, clazz: Class<out Activity>) {
        if (activity.javaClass == clazz) resumedClasses.add(clazz)
    }

    /** Same as limitActivityCount, under the name AtlasActivity calls. */
    fun addActivityFlag(clazz: Class<out Activity>, max: Int) = limitActivityCount(clazz, max)

    /** Keeps at most [max] open pages of [clazz], under the name the find-user page calls. */
    fun registerActivity(clazz: Class<out Activity>, max: Int) = limitActivityCount(clazz, max)

    /** Keeps at most [max] open pages of [clazz], under the name the media page calls. */
    fun setStackLimit(clazz: Class<out Activity>, max: Int) = limitActivityCount(clazz, max)
}
