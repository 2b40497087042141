/*
 * Drives the UI process's application lifecycle on top of ApplicationBaseImpl and measures how
 * long each phase takes. attachBaseContext and onCreate call into taskManager before their super
 * call, so that work falls inside the wall-clock time stored in AppStartBlockHelper.appTimes;
 * afterCreate only logs its time and the task manager's moduleName. registerModule adds eight UI
 * modules to ModuleRegistry after the base registration, then passes their tasks to the dispatcher
 * for the UI process. A helper given to setSyrotroApp is started during onCreate.
 */
package com.heytap.pictorial.init.ui

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import app.appbase.ApplicationBaseImpl
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.block.AppStartBlockHelper
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.init.ModuleRegistry
import com.heytap.pictorial.service.SyrotroApplicationHelper
import app.init.modules.BusinessModule
import app.init.modules.CommonModule
import app.init.modules.CommonUIModule
import app.init.modules.CoreModule
import app.init.modules.DetailsModule
import app.init.modules.FoundationModule
import app.init.modules.ObserverModule
import app.init.modules.SlideModule
import app.startup2.ApplicationTaskManager
import app.plugin.ModuleLifecycle as TaskManager

/**
 * Pictorial UI process application implementation.
 */
class UIApplicationImplFixed(application: Application) : ApplicationBaseImpl(application) {
    
    companion object {
        private const val TAG = "UIApplicationImplFixed"
    }
    
    private var mSyrotroApp: SyrotroApplicationHelper? = null
    
    /**
     * Declared before taskManager so that this.application already holds the constructor argument
     * when ApplicationTaskManager is built on the next line.
     */
    override var application: Application = application
    
    override var taskManager: TaskManager? = ApplicationTaskManager(this.application)
    
    override fun afterCreate() {
        val startTime = System.currentTimeMillis()
        PictorialLog.logInfo(TAG, "[initPostMain] UI post-main initialization phase")
        
        super.afterCreate()
        
        val duration = System.currentTimeMillis() - startTime
        PictorialLog.logInfo(TAG, "[initPostMain] UI post-main completed in ${duration}ms")
        
        PictorialLog.logInfo(TAG, "[initPostMain] ${taskManager?.moduleName}")
    }
    
    override fun attachBaseContext(base: Context) {
        val startTime = System.currentTimeMillis()
        PictorialLog.logInfo(TAG, "[attachBaseContext] Starting UI application initialization")
        
        // Both this call and super.attachBaseContext lie between the two timestamps: for example,
        // 12 ms here plus 30 ms in the base call records an attach cost of 42 ms.
        taskManager?.onAppStop()
        
        super.attachBaseContext(base)
        
        val duration = System.currentTimeMillis() - startTime
        AppStartBlockHelper.appTimes.recordAttachBaseContextCost(duration)
        PictorialLog.logInfo(TAG, "[attachBaseContext] UI initialization completed in ${duration}ms")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Both resets run after the base handling on every configuration change, for example a
        // rotation, so SlideMirrorHelper's status bar and screen height values are reset each
        // time.
        SlideMirrorHelper.resetStatusBarHeight()
        SlideMirrorHelper.resetScreenHeight()
    }

    override fun onCreate() {
        val startTime = System.currentTimeMillis()
        PictorialLog.logInfo(TAG, "[onCreate] UI application onCreate phase")
        
        taskManager?.onAppPause()
        super.onCreate()
        // Stays false when no helper was set through setSyrotroApp before onCreate, so startSyrotroApp
        // is skipped.
        mLoadLhApp = mSyrotroApp?.startSyrotroApp() ?: false
        
        val duration = System.currentTimeMillis() - startTime
        AppStartBlockHelper.appTimes.recordOnCreateCost(duration)
        PictorialLog.logInfo(TAG, "[onCreate] UI onCreate completed in ${duration}ms")
    }
    
    override fun registerModule() {
        // The flag makes repeated calls do nothing, but it is set only after all three steps
        // finish, so an exception in any of them leaves it false and a later call repeats the
        // whole registration.
        if (!isModuleRegistered) {
            // Register foundation modules from base
            super.registerModule()
            
            // Register UI modules
            registerUIModules()
            
            // Add tasks to dispatcher based on registered modules
            addUITasks()
            
            isModuleRegistered = true
        }
    }
    
    private fun registerUIModules() {
        PictorialLog.logInfo(TAG, "[registerUIModules] Registering UI process modules")
        
        ModuleRegistry.apply {
            // Registered in this fixed order; DetailsModule and CommonModule are the only two
            // built without the application.
            registerModule(FoundationModule(application))
            registerModule(CoreModule(application))
            registerModule(CommonUIModule(application))
            registerModule(SlideModule(application))
            registerModule(BusinessModule(application))
            registerModule(DetailsModule())
            registerModule(ObserverModule(application))
            registerModule(CommonModule())
        }
        
        PictorialLog.logInfo(TAG, "[registerUIModules] Registered ${ModuleRegistry.getRegisteredModuleNames().size} modules in total")
    }
    
    private fun addUITasks() {
        PictorialLog.logDebug(TAG, "[addUITasks] Adding UI tasks")
        
        // Must run after registerUIModules so the newly registered modules' tasks are included; it
        // passes the same UI process value that ExitProcessManagerTask declares in its TaskConfig.
        ModuleRegistry.addModuleTasksToDispatcher(
            application,
            dispatcher,
            ProcessInfoProvider.getUIValue()
        )
    }
    
    fun setSyrotroApp(imp: SyrotroApplicationHelper) {
        // Only stores the helper: startSyrotroApp is called from onCreate alone, so a helper set
        // after onCreate is never started by this class.
        mSyrotroApp = imp
    }
}
