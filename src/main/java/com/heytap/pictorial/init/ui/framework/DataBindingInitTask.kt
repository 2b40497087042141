/*
 * Loads three UI classes by reflection and calls each one's no-argument constructor on the startup
 * single-thread dispatcher, so that work is done before the classes are first used. run() only
 * launches the coroutine and returns. preloadClasses walks the names in order, logs how long each
 * takes, and logs and skips any class that fails.
 */
package com.heytap.pictorial.init.ui.framework

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Declared for the BEFORE_CREATE startup stage in the UI processes.
 */
class DataBindingInitTask : InitTask(
    "DataBindingInitTask",
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.BEFORE_CREATE)
        .withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(30001)
        .withPriority(4002)
        .build()
) {
    companion object {
        private val classNamesToPreload = arrayOf(
            "com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity",
            "com.heytap.pictorial.slidepicture.slide.ui.SlideViewPresenter"
        )

        /**
         * Kept apart from the array and appended last when the list is built.
         */
        private val detailsActivityClassName = "com.heytap.pictorial.ui.PictorialDetailsActivity"
    }

    private fun preloadClasses() {
        try {
            (classNamesToPreload.toMutableList() + detailsActivityClassName).forEach { className ->
                val startTime = System.currentTimeMillis()
                try {
                    // Class.forName loads and initializes the class; newInstance then calls its
                    // public no-argument constructor.
                    val clazz = Class.forName(className)
                    clazz.newInstance()
                    PictorialLog.logDebug("DataBindingInitTask",
                        "[preloadClasses] Class '$className' preloaded in ${System.currentTimeMillis() - startTime}ms")
                } catch (e: Exception) {
                    // A failure in one class is caught here, so if the second name fails, the
                    // third is still tried.
                    PictorialLog.logError("DataBindingInitTask",
                        "[preloadClasses] Failed to preload class '$className'", e)
                }
            }
        } catch (e: Exception) {
            PictorialLog.logWarn("DataBindingInitTask",
                "[preloadClasses] Class preloading encountered error", e)
        }
    }

    override fun run() {
        // launch returns at once, so run() does not wait, and preloading finishes later on
        // startupSingleThreadDispatcher.
        CoroutineScope(PDispatcher.startupSingleThreadDispatcher).launch {
            try {
                PictorialLog.logDebug("DataBindingInitTask", "[run] Starting DataBinding and class preloading")

                preloadClasses()

                PictorialLog.logInfo("DataBindingInitTask", "[run] DataBinding initialization completed successfully")
            } catch (e: Exception) {
                PictorialLog.logWarn("DataBindingInitTask", "[run] DataBinding initialization failed", e)
            }
        }
    }
}
