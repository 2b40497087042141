/*
 * Main-process ON_CREATE task that registers the configuration listener of
 * InterestCardRequestInterval at startup. It logs before and after the registration.
 */
package app.startup

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.feature.slide.ui.viewmodel.interest.InterestCardRequestInterval
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * 初始化兴趣卡片数据拉取间隔
 */
class InterestCardInitTask : InitTask(
    "InterestCardInitTask",
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getMainValue())
        .withThread(30001)
        .withPriority(5031)
        .build()
) {

    companion object {
        private const val TAG = "InterestCardInitTask"
    }

    override fun run() {
        PictorialLog.logInfo(TAG, "[run] InterestCardRequestInterval.initInterestConfig star")
        // Only a listener is registered here. The interval values come later, through config
        // callbacks inside InterestCardRequestInterval.
        InterestCardRequestInterval.registerConfigListener()
        PictorialLog.logInfo(TAG, "[run] Interest init finished")
    }
}
