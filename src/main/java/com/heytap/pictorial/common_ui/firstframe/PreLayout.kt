/*
 * Looks up a preinflated view by layout id under a lock and requires its context to be a
 * MutableContextWrapper, then logs the elapsed milliseconds.
 */
package com.heytap.pictorial.common_ui.firstframe

import android.content.MutableContextWrapper
import com.heytap.pictorial.common.PictorialLog
import java.util.concurrent.locks.ReentrantLock

internal fun preLayout(
    preloadAndInflateManager: PreloadAndInflateManager,
    preloadConfig: LayoutPreloadConfig
) {
    val tag = preloadAndInflateManager.TAG
    val startTime = System.currentTimeMillis()
    val preLayoutLock = ReentrantLock()
    try {
        preLayoutLock.lock()
        val childView = preloadAndInflateManager.viewMap[preloadConfig.layoutResId]
            ?: throw NullPointerException("layout is null")
        val wrapper = childView.context as MutableContextWrapper
    } catch (e: Exception) {
        // a failed pre-layout is skipped; the cost is still logged below
    } finally {
        preLayoutLock.unlock()
        PictorialLog.logDebug(
            tag,
            "[preLayout] layoutId: ${preloadConfig.layoutResId}, cost time: ${System.currentTimeMillis() - startTime}"
        )
    }
}
