/*
 * Sets up exit handling for the UI process as an InitTask scheduled at ON_CREATE with priority
 * 30001 and id 5068. run sets ExitProcessManager's quick-exit flag from debug preferences in
 * debuggable builds, copies isUnlockTimeSwitchOn into extendedWait and installs an exit listener.
 * When the listener fires, it runs performExitCleanup and then the supplied callback on a
 * background scheduler. Cleanup releases UI-side components, tells the main process the UI is
 * exiting, clears ServiceLocator and stops AwakeUIService. Each stage catches and logs its own
 * exceptions instead of rethrowing them.
 */
package com.heytap.pictorial.init.ui.business

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import app.broadcast.BroadcastObserver
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.service.IMainProxy
import com.heytap.pictorial.service.ui.AwakeUIService
import com.heytap.pictorial.service.ui.ExitProcessManager
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.utils.EmojiConfigUtil
import com.heytap.pictorial.utils.SearchAdStatJsManager
import io.reactivex.Single
import schedulers.SchedulerProvider

/**
 * 退出进程管理任务
 * 
 * 负责初始化退出进程管理器
 * 包括快速退出设置、延迟退出配置和清理回调
 * 仅在UI进程中执行
 */
class ExitProcessManagerTask(@JvmField val application: Application) : InitTask(
    "ExitProcessManagerTask",
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getUIValue())
        .withPriority(30001)
        .withId(5068)
        .build()
) {
    
    override fun shouldRun(): Boolean {
        return super.shouldRun()
    }
    
    override fun run() {
        try {
            PictorialLog.logDebug("ExitProcessManagerTask", "[run] Initializing exit process manager")
            
            // 初始化退出进程管理器
            initExitProcessManager()
            
            PictorialLog.logInfo("ExitProcessManagerTask", "[run] Exit process manager initialized successfully")
            
        } catch (e: Exception) {
            PictorialLog.logWarn("ExitProcessManagerTask", "[run] Exit process manager initialization failed", e)
        }
    }
    
    /**
     * 初始化退出进程管理器
     */
    fun initExitProcessManager() {
        try {
            // 设置快速退出标志（debug版本）
            if (PackageUtils.isDebuggable(BaseApplication.getInstance())) {
                // Reads key_exit_no_wait from the private debug_tools preferences, defaulting to
                // false when the key is absent; in non-debuggable builds this block is skipped and
                // quickExit keeps whatever value ExitProcessManager already holds.
                val sp = application.getSharedPreferences("debug_tools", Context.MODE_PRIVATE)
                ExitProcessManager.quickExit = sp.getBoolean("key_exit_no_wait", false)
                PictorialLog.logInfo("ExitProcessManagerTask", 
                    "[initExitProcessManager] exitNoWait = ${ExitProcessManager.isQuickExit()}")
            }
            
            // 设置等待时间
            ExitProcessManager.extendedWait = ExitProcessManager.isUnlockTimeSwitchOn
            
            // 设置退出回调
            setupExitCallback()
            
        } catch (e: Exception) {
            PictorialLog.logWarn("ExitProcessManagerTask", "[initExitProcessManager] Failed to initialize exit process manager", e)
        }
    }
    
    /**
     * 设置退出回调
     */
    @SuppressLint("CheckResult")
    fun setupExitCallback() {
        // Replaces any listener set earlier; the listener returns right after subscribing, and the
        // cleanup and callback run later on the background scheduler.
        ExitProcessManager.exitListener = { callback ->
            PictorialLog.logInfo("ExitProcessManagerTask", "[setupExitCallback] Process exit callback triggered")
            
            var isCallFinish = false
            Single.fromCallable {
                performExitCleanup()
                callback.execute()
                isCallFinish = true
            }.subscribeOn(SchedulerProvider.background()).subscribe({
                PictorialLog.logDebug("ExitProcessManagerTask", "[setupExitCallback] Exit cleanup completed successfully")
            }, { e ->
                PictorialLog.logWarn("ExitProcessManagerTask", "[setupExitCallback] Exit cleanup failed", e)
                if (!isCallFinish) {
                    callback.execute()
                }
            })
        }
    }
    
    /**
     * 执行退出清理
     */
    fun performExitCleanup() {
        try {
            // Steps run in a fixed order: components are released and ServiceLocator is cleared
            // before AwakeUIService is stopped, and cleanupServices in between only logs.
            PictorialLog.logDebug("ExitProcessManagerTask", "[performExitCleanup] Starting exit cleanup")
            
            // 通知主进程退出
            notifyMainProcessExit()
            
            // 清理服务
            cleanupServices()
            
            // 停止UI服务
            stopUIServices()
            
            PictorialLog.logInfo("ExitProcessManagerTask", "[performExitCleanup] Exit cleanup completed")
            
        } catch (t: Throwable) {
            PictorialLog.logWarn("ExitProcessManagerTask", "[performExitCleanup] Exit cleanup encountered error", t)
        }
    }
    
    /**
     * 通知主进程退出
     */
    fun notifyMainProcessExit() {
        // All steps share one try block, so the first one that throws skips the rest, including
        // onUIExit and ServiceLocator.clear; for example, if the navigation result is null or not
        // an IImageOperationService, the cast throws and nothing after it runs. The IMainProxy
        // lookup comes before clear, and a missing proxy skips onUIExit through the safe call.
        try {
            // 调用核心包的UI退出通知
            CoreHolder.stator.release()
            
            // 取消注册轻量图片显示观察者
            ReadyGate.awaitInstance().getService(ISlideService::class.java)
                .unInitLightImageShowObserver()
            
            // 反初始化UI页面状态ViewModel
            UIPictorialStatusViewModel.getInstance().uninit()
            
            // 取消注册Emoji配置监听
            EmojiConfigUtil.unregister()
            
            // 取消SearchAd状态回调注册
            SearchAdStatJsManager.unregisterCallback()
            
            // 反初始化图片操作服务
            val imageOperationService = ReadyGate.awaitInstance()
                .build("/imageOperation/service")
                .navigation() as IImageOperationService
            imageOperationService.uninit()
            
            // 取消广播观察
            BroadcastObserver.unregisterCallbacks()
            
            // 标记主进程UI退出
            ServiceLocator.getService(IMainProxy::class.java)?.onUIExit()
            
            // 释放服务定位器
            ServiceLocator.clear()
            
        } catch (throwable: Throwable) {
            PictorialLog.logError("ExitProcessManagerTask", "[notifyMainProcessExit] Failed to notify main process", throwable)
        }
    }
    
    /**
     * 清理服务
     */
    fun cleanupServices() {
        // Has no work beyond this log line.
        PictorialLog.logDebug("ExitProcessManagerTask", "[cleanupServices] Service cleanup completed")
    }
    
    /**
     * 停止UI服务
     */
    fun stopUIServices() {
        try {
            // Stops AwakeUIService through an explicit Intent; any Throwable from stopService is
            // logged as an error and not rethrown.
            application.stopService(Intent(application, AwakeUIService::class.java))
        } catch (t: Throwable) {
            PictorialLog.logError("ExitProcessManagerTask", "[stopUIServices] Failed to stop UI services", t)
        }
    }
    
    companion object
}
