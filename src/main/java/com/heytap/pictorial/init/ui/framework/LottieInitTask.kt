/*
 * Sets Lottie's process-wide configuration during ON_CREATE in the UI process, with
 * OkHttpLottieFetcher as the network fetcher for animations loaded from URLs. It uses a different
 * withThread value from the other tasks in this package. A failure is logged as a warning and is
 * not rethrown.
 */
package com.heytap.pictorial.init.ui.framework

import com.airbnb.lottie.Lottie
import com.airbnb.lottie.LottieConfig
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import app.network.lottie.OkHttpLottieFetcher

class LottieInitTask : InitTask(
    name = "LottieInitTask",
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(10001)
        .withPriority(5016)
        .build()
    ){

    companion object {
        private const val TAG = "LottieInitTask"
    }
    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Initializing Lottie animation configuration")
            // Only network loads that Lottie starts after this call use the OkHttp fetcher.
            Lottie.initialize(
                LottieConfig.Builder()
                    .setNetworkFetcher(OkHttpLottieFetcher())
                    .build()
            )
            PictorialLog.logInfo(TAG, "[run] Lottie configuration initialized successfully")

        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] Lottie configuration initialization failed", e)
        }
    }
}
