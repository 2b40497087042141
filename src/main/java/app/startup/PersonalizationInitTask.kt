/*
 * Main-process ON_CREATE task that loads the personalization switch state through
 * PersonalizationSwitchHelper. It logs only before the load, so the log does not show when or
 * whether loading finished.
 */
package app.startup

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.utils.PersonalizationSwitchHelper

/**
 * 个性化初始化任务
 * 加载个性化开关状态
 */
class PersonalizationInitTask : InitTask(
    "PersonalizationInitTask",
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getMainValue())
        .withThread(10001)
        .withPriority(5010)
        .build()
) {

    companion object {
        private const val TAG = "PersonalizationInitTask"
    }

    override fun run() {
        PictorialLog.logInfo(TAG, "[run] initializing PersonalizationSwitchHelper")
        // Whatever state this loads is held by PersonalizationSwitchHelper. This task keeps
        // nothing.
        PersonalizationSwitchHelper.loadPersonalizationSwitchState()
    }
}
