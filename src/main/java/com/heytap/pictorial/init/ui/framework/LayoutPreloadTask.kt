/*
 * Inflates two media-view layouts from the app once each, on the calling thread, during ON_CREATE
 * in the UI process. It logs the time for each inflation and drops the views. One inflater, cloned
 * from the application context, is shared by both passes of the loop. Failures for a single layout
 * are caught inside the loop, so the other layout still gets inflated. The outer catch covers
 * getting the context or the inflater.
 */
package com.heytap.pictorial.init.ui.framework

import android.view.LayoutInflater
import com.heytap.pictorial.R
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * 布局预加载任务
 * 预加载常用的布局文件
 */
class LayoutPreloadTask : InitTask(
    name = "LayoutPreloadTask",
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(30001)
        .withPriority(5080)
        .build()
) {

    companion object {
        private const val TAG = "LayoutPreloadTask"

        // 需要预加载的布局资源 ID
        private val LAYOUT_IDS = arrayOf(
            R.layout.opd_widget_media_view_vertical,
            R.layout.opd_widget_media_view
        )
    }

    /**
     * This only defers to InitTask, so whether the task runs is whatever the base class decides.
     */
    override fun shouldRun(): Boolean {
        return super.shouldRun()
    }

    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Starting layout preloading")
            val context = BaseApplication.appContext
            val inflater = LayoutInflater.from(context).cloneInContext(context)
            for (layoutId in LAYOUT_IDS) {
                val startTime = System.currentTimeMillis()
                try {
                    // With a null root the view has no parent and no layout params, and it is
                    // discarded.
                    inflater.inflate(layoutId, null)
                    val duration = System.currentTimeMillis() - startTime
                    // The entry-name lookup in this message is inside the try block, so if it
                    // throws, the layout is reported as failed even though inflation succeeded.
                    PictorialLog.logDebug(
                        TAG,
                        "[run] Layout '${context.resources.getResourceEntryName(layoutId)}' preloaded in ${duration}ms"
                    )
                } catch (e: Exception) {
                    // The name lookup is guarded again because a bad id may have caused the
                    // failure. It falls back to "unknown_" followed by the numeric id.
                    val layoutName = try {
                        context.resources.getResourceEntryName(layoutId)
                    } catch (ex: Exception) {
                        "unknown_$layoutId"
                    }
                    PictorialLog.logError(TAG, "[run] Failed to preload layout '$layoutName'", e)
                }
            }
            // This logs success even when both layouts failed, since those errors were caught
            // inside the loop.
            PictorialLog.logInfo(TAG, "[run] Layout preloading completed successfully")
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] Layout preloading failed", e)
        }
    }
}
