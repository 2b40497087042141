/*
 * Inflates the detail layout synchronously with the application context, so the View exists before
 * any activity does. It stores the result as preloadedView under the manager's content lock, and
 * initContentView can later rebind the View's context to the activity.
 */
package com.heytap.pictorial.details_head.viewmodel

import android.content.MutableContextWrapper
import android.view.LayoutInflater
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.details_head.R
import com.heytap.pictorial.details_head.viewmodel.DetailPreLoadManager.Companion.TAG

/**
 * 预创建视图
 */
internal fun DetailPreLoadManager.preloadBeforeOnCreate() {
    if (isReleased()) return
    // Wraps the application context in a MutableContextWrapper so initContentView can swap in the
    // activity later.
    val inflater = LayoutInflater.from(BaseApplication.getInstance())
        .cloneInContext(MutableContextWrapper(BaseApplication.getInstance()))

    try {
        lock.lock()
        val view = inflater.inflate(
            R.layout.pictorial_details_activity,
            null,
            false
        )
        // Unlike initContentView, this replaces any existing view and does not recheck released
        // after inflating.
        preloadedView = view
        PictorialLog.logInfo(TAG, "[preloadBeforeOnCreate] finish")
    } catch (e: Exception) {
        PictorialLog.logVerbose(TAG, "[preloadBeforeOnCreate] error = ${e.message}")
    } finally {
        lock.unlock()
    }
}
