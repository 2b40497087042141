/*
 * A startup task that asks FoldUtil to refresh its fold status during ON_CREATE in the configured
 * main process. It takes no constructor arguments and keeps no state, so its only effect is that
 * one call.
 */
package com.heytap.pictorial.init.main.core

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.utils.FoldUtil
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * Works for init the [FoldUtil]
 */
class FoldInitTask :
    InitTask(
        "FoldInitTask",
        TaskConfig.TaskConfigBuilder()
            .withLifecycle(StartupLifecycle.ON_CREATE)
            .withProcesses(ProcessInfoProvider.getMainValue())
            .withThread(30001)
            .withPriority(5026)
            .build()
    ) {

    companion object {
        private const val TAG = "FoldInitTask"
    }

    /**
     * The logged label FoldUtil.init refers to the refreshFoldStatus call between the two lines,
     * and the "finished" line appears only if that call returns.
     */
    override fun run() {
        PictorialLog.logInfo(TAG, "[run] FoldUtil.init")
        FoldUtil.refreshFoldStatus()
        PictorialLog.logInfo(TAG, "[run] FoldUtil.init finished")
    }
}
