/*
 * Startup task for the UI process, run in the ON_CREATE lifecycle, that checks whether
 * App.sMainHanlder can be read and stores the outcome in a companion flag. detectSyrotroApp
 * performs the check, run records it through setSyrotroAppDetectionResult, and other code reads
 * syrotroAppDetected.
 */
package com.heytap.pictorial.init.ui.core

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.cyberia.haokan.lehualock.App

class SyrotroAppDetectionTask : InitTask(
  TASK_NAME,
  TaskConfig.TaskConfigBuilder().withLifecycle(StartupLifecycle.ON_CREATE).withProcesses(ProcessInfoProvider.getUiValue())
    .withThread(10001).withDependencyPoint(5011).build()
) {

  override fun shouldRun(): Boolean {
    return super.shouldRun()
  }

  /**
   * 检测Lehua应用是否存在
   * 通过检查是否能访问 App 类来判断
   *
   * @return true - 应用存在, false - 应用不存在
   */
  fun detectSyrotroApp(): Boolean {
    // Catching Throwable rather than Exception is what turns a missing class, which surfaces as an
    // Error such as NoClassDefFoundError, into false instead of a crash.
    return try {
      // 尝试访问Lehua主应用类
      @Suppress("UNUSED_VARIABLE")
      val handler = App.sMainHanlder
      // 成功访问，说明应用存在
      PictorialLog.logDebug(TASK_NAME, "[detectSyrotroApp] Syrotro app class found")
      true
    } catch (e: Throwable) {
      // 无法访问，说明应用不存在
      PictorialLog.logDebug(TASK_NAME, "[detectSyrotroApp] Syrotro app class not found: ${e.message}")
      false
    }
  }

  /**
   * Always stores a result, so syrotroAppDetected is only meaningful after this task has run.
   */
  override fun run() {
    try {
      PictorialLog.logDebug(TASK_NAME, "[run] Starting Syrotro app detection")

      val result = detectSyrotroApp()

      // 更新检测结果
      setSyrotroAppDetectionResult(result)

      PictorialLog.logInfo(TASK_NAME, "[run] Syrotro app detection completed: result=$result")
    } catch (e: Exception) {
      PictorialLog.logWarn(TASK_NAME, "[run] Syrotro app detection failed", e)
      // 异常时，标记为检测失败
      setSyrotroAppDetectionResult(false)
    }
  }

  companion object {
    private const val TASK_NAME = "SyrotroAppDetectionTask"

    /**
     * Writable from outside only through setSyrotroAppDetectionResult, which any caller that can
     * reach the companion may invoke with any value.
     */
    var syrotroAppDetected: Boolean = false
      private set

    fun setSyrotroAppDetectionResult(value: Boolean) {
      syrotroAppDetected = value
    }
  }
}
