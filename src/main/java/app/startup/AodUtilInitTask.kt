/*
 * Main-process ON_CREATE task that registers the AOD observer and then calls checkAndResetAodState
 * with false. The observer is registered before the state check, so a change made while the check
 * runs can still be observed.
 */
package app.startup

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.utils.AodUtil
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * Aod工具类初始化任务
 * 注册AodSettingObserver监听和初始化AodUtil
 */
class AodUtilInitTask : InitTask(
    "AodUtilInitTask",
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getMainValue())
        .withThread(30001)
        .withPriority(5030)
        .build()
) {

    companion object {
        private const val TAG = "AodUtilInitTask"
    }

    override fun run() {
        PictorialLog.logInfo(TAG, "[run] AodUtil.registerSettingObserver & checkAndResetAodState(false)")
        // 注册Aod设置观察者
        AodUtil.registerAodObserver()
        // 检查并重置Aod状态
        AodUtil.checkAndResetAodState(false)
        // Logged only after both calls have returned without throwing.
        PictorialLog.logInfo(TAG, "[run] Aod observer initialized")
    }
}
