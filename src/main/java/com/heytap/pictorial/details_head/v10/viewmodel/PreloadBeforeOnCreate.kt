/*
 * Inflates the detail layout early, wrapping the application context in a MutableContextWrapper so
 * initContentView can later rebase it onto the activity. The view lock is held during inflation,
 * so initContentView's double check sees the view and does not inflate again. Does nothing once
 * released and runs on the caller's thread.
 */
package com.heytap.pictorial.details_head.v10.viewmodel

import android.content.MutableContextWrapper
import android.view.LayoutInflater

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.details_head.R

internal fun DetailPreLoadManagerV10.preloadBeforeOnCreate() {
    if (released) return
    val mContext: MutableContextWrapper = MutableContextWrapper(BaseApplication.instance)
    val mInflater = LayoutInflater.from(BaseApplication.instance).cloneInContext(mContext)
    try {
        lock.lock() // Lock is a property (called here as getLock())
        val inflate = mInflater.inflate(R.layout.pictorial_details_activity_10, null, false)
        setContentView(inflate)
        PictorialLog.logInfo("DetailPreLoadManagerV10", "[preloadBeforeOnCreate] finish")
    } catch (ex: Exception) {
        PictorialLog.logVerbose("DetailPreLoadManagerV10", "[preloadBeforeOnCreate] error = ${ex.message}")
    } finally {
        lock.unlock()
    }
}
