/*
 * Runs the main process's Application callbacks on top of ApplicationBaseImpl and forwards startup
 * phases to a MainApplicationTaskManager, which dispatches them through the shared startup
 * dispatcher. Module registration happens once: it puts four modules into ModuleRegistry and then
 * queues their tasks for the main process. Each configuration change is compared with the last
 * seen screen width and language. That comparison decides whether cached mirror files are deleted,
 * cached status bar and screen heights are reset, and resources are updated. On Android 14 and
 * later, low-memory callbacks clear several caches while core initialisation has not reported
 * true.
 */
package com.heytap.pictorial.init.main

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import app.appbase.ApplicationBaseImpl
import app.ralraren.VersionController
import app.modules.BusinessModule
import app.modules.CoreModule
import app.modules.FoundationModule
import app.modules.ObserverModule
import app.plugin.ModuleLifecycle
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils
import com.heytap.pictorial.core.utils.FoldUtil
import com.heytap.pictorial.core.vm.PictorialStatusViewModel
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.init.ModuleRegistry
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.service.BinderFactory
import com.heytap.pictorial.service.MainProxyImpl
import com.heytap.pictorial.staticfiles.HtmlAssetManager
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.OsVersionUtils
import com.heytap.pictorial.utils.UIControlUtil
import io.reactivex.Single
import java.io.File

/**
 * Main-process application implementation built on the modular startup architecture.
 */
class MainApplicationImplFixed(application: Application) : ApplicationBaseImpl(application) {

    companion object {
        private const val TAG = "MainApplicationImplFixed"
        /**
         * One hour in milliseconds, 3,600,000, used to space out explicit garbage collections in
         * onLowMemory.
         */
        private const val ONE_HOUR = 1000 * 60 * 60
    }

    /**
     * Application property
     */
    override var application: Application = application

    /**
     * Task manager property
     */
    override var taskManager: ModuleLifecycle? = MainApplicationTaskManager(application)

    /**
     * Read at construction and refreshed at the end of every onConfigurationChanged, so each
     * change is compared with the previous one, not with the launch width.
     */
    private var lastDisplayWidth: Int = ScreenUtils.getScreenWidth(application)
    /**
     * Null until FoundationModule calls the language setter or a configuration change records a
     * language. While it is null, any language reported by a change without a density adjustment
     * counts as new and deletes mirror files.
     */
    private var curLanguage: String? = null
    /**
     * Starts at zero, so the first onLowMemory that reaches the time check always collects
     * garbage; after that it collects at most once per hour.
     */
    private var lastGCTime: Long = 0L

    /**
     * Add main process tasks
     */
    private fun addMainTasks() {
        PictorialLog.logDebug(TAG, "[addMainTasks] Adding MAIN tasks")

        // Passes the main-process value so the registry can queue module tasks for this process on
        // the dispatcher; registerModule calls it after registerModules.
        ModuleRegistry.addModuleTasksToDispatcher(
            application,
            dispatcher,
            ProcessInfoProvider.getMainValue()
        )
    }

    /**
     * Register main-process modules
     */
    private fun registerModules() {
        PictorialLog.logInfo(TAG, "[register] Registering main-process modules")

        val registry = ModuleRegistry

        // The language setter lambda is the only shown path that sets curLanguage outside
        // onConfigurationChanged.
        registry.registerModule(
            FoundationModule(
                application,
                languageSetter = { language ->
                    setCurLanguage(language)
                }
            )
        )

        registry.registerModule(CoreModule(application))

        registry.registerModule(BusinessModule(application))

        registry.registerModule(ObserverModule(application))

        PictorialLog.logInfo(TAG, "[registerModules] Registered ${registry.getRegisteredModuleNames().size} modules")
    }

    /**
     * Remove mirror files
     */
    private fun removeMirrorFiles() {
        if (VersionController.getInstance().isFirstDecouplingVersion) {
            // The mirror directory for the current resolution is deleted on a single-thread
            // scheduler, so this method returns before the files are gone; nothing happens unless
            // this is the first decoupling version.
            Single.fromCallable {
                val basePath = SlideMirrorHelper.getMirrorDir(SlideMirrorHelper.getCurResolution())
                PictorialLog.logInfo(TAG, "[removeMirrorFiles] basePath: $basePath")
                val file = File(basePath)
                if (file.exists()) {
                    FileUtils3.deleteRecursively(file)
                }
            }.subscribeOn(
                PDispatcher.singleThreadScheduler()
            ).subscribe()
        }
    }

    /**
     * Set current language
     */
    private fun setCurLanguage(curLanguage: String){
        this.curLanguage = curLanguage
    }

    override fun afterCreate() {
        PictorialLog.logInfo(TAG, "[initPostMain] Main post-main initialization phase")
        super.afterCreate()

        // moduleName on MainApplicationTaskManager returns the dispatcher's status report, so this
        // line logs startup status rather than a name.
        PictorialLog.logInfo(TAG, "[initPostMain] ${taskManager?.moduleName}")
    }

    /**
     * Attach base context
     */
    override fun attachBaseContext(base: Context) {
        PictorialLog.logInfo(TAG, "[attachBaseContext] Starting with modular architecture")

        taskManager?.beforeAttachBaseContext()
        super.attachBaseContext(base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val resources = application.resources
        var needConfigurationChange: Boolean
        val displayWidth: Int = ScreenUtils.getScreenWidth(application)
        // adjustDensity decides whether the density branch runs. That branch takes priority, so a
        // language change in the same event is not recorded in curLanguage.
        needConfigurationChange = DensityUtils.adjustDensity(displayWidth, newConfig)

        val language: String = newConfig.locales[0].language
        PictorialLog.logInfo(TAG, "lastDisplayWidth：$lastDisplayWidth，displayWidth：$displayWidth")

        // Example: if the width goes from 1080 to 2160 and density is adjusted, mirror files are
        // deleted, heights are reset and resources are updated. The same width change without a
        // density adjustment and with an unchanged language only resets the heights.
        if (needConfigurationChange) {
            if (lastDisplayWidth != displayWidth) {
                removeMirrorFiles()
                SlideMirrorHelper.resetStatusBarHeight()
                SlideMirrorHelper.resetScreenHeight()
            }
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        } else if (language != curLanguage) {
            curLanguage = language
            removeMirrorFiles()
        } else if (lastDisplayWidth != displayWidth) {
            SlideMirrorHelper.resetStatusBarHeight()
            SlideMirrorHelper.resetScreenHeight()
        }
        lastDisplayWidth = displayWidth
        FoldUtil.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        PictorialLog.logInfo(TAG, "[onCreate] Main application with modular architecture")

        UIControlUtil.init10UIStyle()
        // In MainApplicationTaskManager, onAppPause dispatches BEFORE_CREATE, so those tasks run
        // before super.onCreate.
        taskManager?.onAppPause()
        super.onCreate()
    }

    override fun onLowMemory() {
        super.onLowMemory()

        // Caches are cleared only while coreInitLiveData is not true, which includes the case
        // where it has no value yet.
        if (MainProxyImpl.coreInitLiveData.value != true) {
            if (OsVersionUtils.isAtLeastAndroid14()) {
                PictorialLog.logInfo(TAG, "[onTrimMemory] clear memory")
                PictorialStatusViewModel.instance.clearMemory()
                BinderFactory.clearCache()
                HtmlAssetManager.getInstance().clearTemplateMap()
                ApiUrls.clearCache()
                if (System.currentTimeMillis() - lastGCTime >= ONE_HOUR) {
                    lastGCTime = System.currentTimeMillis()
                    PictorialLog.logInfo(TAG, "[onTrimMemory] start gc")
                    Runtime.getRuntime().gc()
                }
            }
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Lower trim levels are ignored. At TRIM_MEMORY_COMPLETE or above, the same caches as in
        // onLowMemory are cleared, but without the hourly garbage collection.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            if (MainProxyImpl.coreInitLiveData.value != true) {
                if (OsVersionUtils.isAtLeastAndroid14()) {
                    PictorialLog.logInfo(TAG, "[onTrimMemory] clear memory")
                    PictorialStatusViewModel.instance.clearMemory()
                    BinderFactory.clearCache()
                    HtmlAssetManager.getInstance().clearTemplateMap()
                    ApiUrls.clearCache()
                }
            }
        }
    }

    override fun registerModule() {
        // The flag turns repeat calls into no-ops, so modules and tasks are not registered twice;
        // it is set only after both steps finish.
        if (!isModuleRegistered) {
            super.registerModule()

            registerModules()
            addMainTasks()

            isModuleRegistered = true
        }
    }
}
