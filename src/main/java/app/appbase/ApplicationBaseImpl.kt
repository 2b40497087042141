/*
 * Base-process application delegate that forwards Android lifecycle callbacks to an optional task
 * manager and wires startup modules into the startup dispatcher. registerModule first registers
 * five base modules with ModuleRegistry, then hands the registered modules' tasks to the
 * dispatcher together with the base process value. attachBaseContext, onCreate and afterCreate
 * forward to the task manager's onAppStart, onCreate and onAppResume. onCreate also records how
 * long its own work took for app-start timing. Foreground and loaded state are plain flags that
 * callers read and write.
 */
package app.appbase

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.annotation.CallSuper
import app.init.module.BusinessBaseModule
import app.init.module.CoreBaseModule
import app.init.module.FoundationBaseModule
import app.init.module.FrameworkBaseModule
import app.init.module.ObserverBaseModule
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.block.AppStartBlockHelper
import com.heytap.pictorial.init.ModuleLifecycle
import com.heytap.pictorial.init.ModuleRegistry
import com.heytap.pictorial.init.StartupDispatcher
import app.plugin.ModuleLifecycle as TaskManager

open class ApplicationBaseImpl(open var application: Application) :
    ModuleLifecycle {

    /**
     * Read once at construction from StartupDispatcher.instance and reused by
     * addApplicationBaseTasks.
     */
    val dispatcher: StartupDispatcher =
        StartupDispatcher.instance

    /**
     * 将已注册模块的任务加入启动调度器
     * */
    private fun addApplicationBaseTasks() {
        // Called after registerBaseModule inside registerModule, so the five base modules are
        // already registered when their tasks are added; ProcessInfoProvider.getBaseAllValue() is
        // passed along with the application and dispatcher.
        ModuleRegistry.addModuleTasksToDispatcher(
            application,
            dispatcher,
            ProcessInfoProvider.getBaseAllValue()
        )
    }

    /**
     * Optional; while it is null, every forwarding call below is skipped by the safe call.
     */
    open var taskManager: TaskManager? = null
    private val TAG = "ApplicationBaseImplFixed"
    var isModuleRegistered: Boolean = false

    /**
     * Overrides must call super, or the base modules and their startup tasks are never registered.
     */
    @CallSuper
    override fun registerModule() {
        PictorialLog.logDebug(TAG, "[registerModule] Initializing ApplicationBase")
        registerBaseModule()
        addApplicationBaseTasks()
    }

    /**
     * 依赖注册
     *
     */
    private fun registerBaseModule() {
        PictorialLog.logInfo(TAG, "[registerBaseModule] Registering base-process modules")
        // Modules are registered in a fixed order: foundation, framework, core, business, then
        // observer last.
        ModuleRegistry.registerModule(
            FoundationBaseModule(application)
        )
        ModuleRegistry.registerModule(
            FrameworkBaseModule(application)
        )
        ModuleRegistry.registerModule(
            CoreBaseModule(application)
        )
        ModuleRegistry.registerModule(
            BusinessBaseModule(application)
        )


        ModuleRegistry.registerModule(
            ObserverBaseModule(application)
        )
    }

    var mIsForeground: Boolean = false
    var mLoadLhApp: Boolean = false

    @CallSuper
    override fun onCreate() {
        // Wall-clock start, so the elapsed milliseconds, including the task manager's onCreate and
        // the version lookup, can be stored below; e.g. start 1000 and end 1012 records 12.
        val start = System.currentTimeMillis()
        taskManager?.onCreate()
        PictorialLog.logInfo(
            TAG, "appVer = "
                    + PackageUtils.getVersionName(application)
        )
        AppStartBlockHelper.appTimes.applicationBaseImplOnCreateDuration =
            System.currentTimeMillis() - start
    }

    @CallSuper
    open fun afterCreate() {
        PictorialLog.logDebug(TAG, "[initPostMain] ApplicationBase post-main phase (no tasks)")
        // Maps the post-create phase to the task manager's resume hook.
        taskManager?.onAppResume()
    }

    override fun attachBaseContext(base: Context) {
        // Only forwards to the task manager; the base context itself is not used here.
        taskManager?.onAppStart()
    }

    /**
     * No-op here; subclasses may override it.
     */
    override fun onLowMemory() {

    }

    override fun onTrimMemory(level: Int) {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {

    }


    /**
     * Returns the flag last set through setForeground, which is false until then.
     */
    fun isForeground(): Boolean {
        return mIsForeground
    }

    public fun setForeground(foreground: Boolean){
        mIsForeground = foreground

    }


    /**
     * Reports mLoadLhApp, which starts as false.
     */
    fun lhAppLoaded(): Boolean {
        return mLoadLhApp
    }
}
