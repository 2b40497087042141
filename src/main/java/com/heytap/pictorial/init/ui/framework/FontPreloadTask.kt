/*
 * Calls Typeface.create in normal style for each name in a fixed list of font families, during
 * ON_CREATE in the UI process, and logs how long each call took. Each family has its own try
 * block, so a failure is logged and the loop goes on to the next name. The outer catch only covers
 * what escapes the loop. The created Typeface objects are not kept.
 */
package com.heytap.pictorial.init.ui.framework

import android.graphics.Typeface
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * 字体预加载任务
 * 预加载常用字体
 */
class FontPreloadTask : InitTask(
    name = "FontPreloadTask",
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(30001)
        .withPriority(5065)
        .build()
) {

    private companion object {
        // 预加载的字体列表
        val FONT_FAMILIES = arrayOf(
            "sans-serif-medium",
            "sans-serif",
            "OPPOSans_2.0"
        )

        const val TAG = "FontPreloadTask"
    }

    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Starting font preloading")

            for (fontFamily in FONT_FAMILIES) {
                // The timer uses wall-clock milliseconds, so a fast call logs 0ms.
                val startTime = System.currentTimeMillis()
                try {
                    // 预加载并缓存字体
                    Typeface.create(fontFamily, Typeface.NORMAL)

                    // The duration covers only the Typeface.create call for this one family.
                    val duration = System.currentTimeMillis() - startTime
                    PictorialLog.logDebug(
                        TAG,
                        "[run] Font '$fontFamily' preloaded in ${duration}ms"
                    )
                } catch (e: Exception) {
                    PictorialLog.logError(
                        TAG,
                        "[run] Failed to preload font '$fontFamily'",
                        e
                    )
                }
            }

            // This logs success even if every family failed, because the inner catch handles each
            // failure.
            PictorialLog.logInfo(TAG, "[run] Font preloading completed successfully")

        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] Font preloading failed", e)
        }
    }
}
