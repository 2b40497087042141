package com.heytap.pictorial.common_ui

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the pages that click events are built for: a page is attached when it is set up and its
 * saved entry is dropped when it leaves.
 */
class ClickEventBuilder private constructor() {

    private val attached = ConcurrentHashMap<Int, WeakReference<Activity>>()

    fun attachActivity(activity: Activity) {
        attached[System.identityHashCode(activity)] = WeakReference(activity)
    }

    fun detachActivity(activity: Activity) {
        attached.remove(System.identityHashCode(activity))
    }

    companion object {
        private val instance = ClickEventBuilder()

        @JvmStatic
        fun getInstance(): ClickEventBuilder = instance

        /** Drops every attached page, as when the screen that built the click events goes away. */
        @JvmStatic
        fun reset() {
            instance.attached.clear()
        }
    }
}
