/*
 * Startup task, run at application create in the listed processes, that prepares the radar check.
 */
package app.detail.placeholder

import app.radar.RadarCheck
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * RadarInitTask / 雷达检测初始化任务
 */
class RadarInitTask : InitTask(
    TAG, TaskConfig.TaskConfigBuilder().withLifecycle(StartupLifecycle.ON_CREATE)
    .withProcesses(ProcessInfoProvider.getBaseAllValue()).withThread(10001).withPriority(5054).build()
) {

    override fun run() {
        // Any Exception from the setup is logged as a warning and not rethrown, so a failure does
        // not propagate out of run.
        try {
            PictorialLog.logDebug(TAG, "[run] Initializing radar check")

            // 初始化 Radar 检测 / Initialize Radar check
            initRadarCheck()

            PictorialLog.logInfo(TAG, "[run] Radar check initialized")
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] Radar check initialization failed", e)
        }
    }

    /**
     * 初始化 Radar 检测
     */
    fun initRadarCheck() {
        val radarCheck = RadarCheck.get()

        // The check is disabled first, and the result callback is attached after that.
        radarCheck.setEnabled(false)

        // 设置检测结果回调 / Set check result callback
        radarCheck.setCallback(EmptyCallback())
    }

    companion object {
        private const val TAG = "RadarInitTask"
    }
}
