/*
 * Maps each module lifecycle callback to one startup phase on the shared StartupDispatcher:
 * onCreate sends ON_CREATE, onAppStart ATTACH_BASE_CONTEXT, onAppStop BEFORE_ATTACH_BASE_CONTEXT,
 * onAppPause BEFORE_CREATE and onAppResume AFTER_CREATE. The class keeps no state of its own, so
 * the order in which phases run is set entirely by whoever invokes these callbacks.
 */
package app.startup2

import android.app.Application
import app.plugin.ModuleLifecycle
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.StartupDispatcher
import com.heytap.pictorial.init.StartupLifecycle

/**
 * 应用启动任务管理器 - 统一管理应用启动的分层初始化任务
 */
class ApplicationTaskManager(private val application: Application): ModuleLifecycle {
    /**
     * The dispatcher comes from StartupDispatcher.instance, so every instance of this class sends
     * its phases to it.
     */
    private val taskDispatcher = StartupDispatcher.instance

    override fun onCreate() {
        PictorialLog.logInfo(
            "UIApplicationTaskManager",
            "[onCreate] Adding foundation layer tasks"
        )
        // 第一层叠:基础框架初始化
        taskDispatcher.dispatch(StartupLifecycle.ON_CREATE)
    }

    companion object {

    }

    /**
     * Reports the dispatcher's status report instead of a fixed name, and builds it again on each
     * read.
     */
    override val moduleName: String
        get() = taskDispatcher.buildStatusReport()

    override fun onAppStart() {
        PictorialLog.logInfo(
            "UIApplicationTaskManager",
            "[attachBaseContext] Adding foundation layer tasks"
        )
        // 第一层叠:基础框架初始化
        taskDispatcher.dispatch(StartupLifecycle.ATTACH_BASE_CONTEXT)
    }

    /**
     * Logged and dispatched as the pre-attach phase, even though the callback is onAppStop.
     */
    override fun onAppStop() {
        PictorialLog.logInfo(
            "UIApplicationTaskManager",
            "[beforeAttachBaseContext] Pre-attach base context phase"
        )
        // 预基础任务
        taskDispatcher.dispatch(StartupLifecycle.BEFORE_ATTACH_BASE_CONTEXT)
    }

    override fun onAppPause() {
        PictorialLog.logInfo(
            "UIApplicationTaskManager",
            "[beforeCreate] Adding preload tasks"
        )
        taskDispatcher.dispatch(StartupLifecycle.BEFORE_CREATE)
    }

    override fun onAppResume() {
        PictorialLog.logInfo(
            "UIApplicationTaskManager",
            "[afterCreate] Post-create phase"
        )
        taskDispatcher.dispatch(StartupLifecycle.AFTER_CREATE)
    }
}
