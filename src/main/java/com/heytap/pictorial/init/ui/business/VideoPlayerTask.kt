/*
 * Initializes the video player through VideoPlayerSwitchManager during ON_CREATE in the UI
 * process. The task takes no constructor arguments and holds no state of its own.
 */
package com.heytap.pictorial.init.ui.business

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.utils.VideoPlayerSwitchManager

/**
 * Video player initialization task.
 *
 * This task initializes the video player configuration.
 *
 */
class VideoPlayerTask : InitTask(
    name = TAG,
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(30001)
        .withPriority(5069)
        .build()
) {

    /**
     * Makes a single call between two log lines, so the whole task succeeds or fails with
     * initVideoPlayer.
     */
    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Initializing video player")

            VideoPlayerSwitchManager.initVideoPlayer()

            PictorialLog.logInfo(TAG, "[run] Video player initialized successfully")
        } catch (e: Exception) {
            // Any Exception from initVideoPlayer is logged and swallowed, so the success message
            // appears only when the call returns normally.
            PictorialLog.logWarn(TAG, "[run] Video player initialization failed", e)
            return
        }

        }

    companion object {
        private const val TAG = "VideoPlayerTask"
    }
}
