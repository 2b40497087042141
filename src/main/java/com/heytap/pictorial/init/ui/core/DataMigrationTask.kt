/*
 * Startup task for the UI process, run in the ON_CREATE lifecycle, that calls SharedPrefsMigrator
 * once and logs the outcome; the scheduling values are passed to the TaskConfig builder as given.
 */
package com.heytap.pictorial.init.ui.core

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.service.ui.SharedPrefsMigrator

class DataMigrationTask : InitTask(
    TASK_NAME,
    TaskConfig.TaskConfigBuilder().withLifecycle(StartupLifecycle.ON_CREATE).withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(10001).withDependencyPoint(5013).build()
) {

    /**
     * Any Exception from the migrator is logged as a warning and swallowed, so startup goes on
     * even if the migration stops part way.
     */
    override fun run() {
        try {
            PictorialLog.logDebug(TASK_NAME, "[run] Starting data migration")

            // 执行 SharedPreferences 数据迁移
            SharedPrefsMigrator.run()
            PictorialLog.logInfo(TASK_NAME, "[run] Data migration completed successfully")
        } catch (e: Exception) {
            PictorialLog.logWarn(TASK_NAME, "[run] Data migration failed", e)
        }
    }

    companion object {
        private const val TASK_NAME = "DataMigrationTask"
    }
}
