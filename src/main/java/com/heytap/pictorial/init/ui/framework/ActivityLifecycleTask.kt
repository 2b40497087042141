/*
 * Watches every activity in the UI process through one Application.ActivityLifecycleCallbacks
 * object, which run() registers with the application. On creation, an activity is added to
 * PictorialActivityManager, distribution setup runs on the main thread, and further setup is
 * queued on PDispatcher's single-thread dispatcher. Start and stop events move a shared
 * started-activity counter; when it reaches zero the app is treated as backgrounded. On
 * destruction, the activity is removed from the manager, and if none remain, app-wide caches and
 * players are released.
 */
package com.heytap.pictorial.init.ui.framework

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import app.activity.ActivityHolder

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.HkGlideModule
import com.heytap.pictorial.ability._api.ISpaceSdkService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UICommonDataUtil
import com.heytap.pictorial.common_ui.ActivityStack
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.ad.FeedAdSdkManager
import com.heytap.pictorial.common_ui.block.AppStartBlockHelper
import com.heytap.pictorial.common_ui.dark.DarkModeChangeManager
import com.heytap.pictorial.common_ui.floatwindow.DelayOpenWindowController
import com.heytap.pictorial.common_ui.shortcut.ShortcutProcessManager
import com.heytap.pictorial.common_ui.utils.DelayOpenHandler
import com.heytap.pictorial.common_ui.utils.EnterDesktopUtilUI
import com.heytap.pictorial.common_ui.utils.GraphicMemoryRecycler
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.common_ui.view.PageRootViewProvider
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.download._api.IDownloadViewModelService
import com.heytap.pictorial.feature.slide.videostream.vm.ImmersiveVideoViewModel
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.service.ui.ExitProcessManager
import com.heytap.pictorial.share._api.ShareService
import com.heytap.pictorial.slide._api.ISlideImageService
import com.heytap.pictorial.unified.distribution.UnifiedDistribution
import com.heytap.pictorial.video.utils.VideoAutoPlayUtil

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Declared for the ON_CREATE startup stage in the processes named by
 * ProcessInfoProvider.getUiValue(); run() does nothing until the startup framework calls it.
 */
class ActivityLifecycleTask(private val application: Application) : InitTask(
    TASK_NAME,
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(10001)
        .withPriority(5010)
        .build()
) {
    companion object {
        private const val TASK_NAME = "ActivityLifecycleTask"
        private const val TAG = TASK_NAME
    }

    /**
     * Resolved the first time startCountExpose runs, inside the coroutine of
     * launchActivityCreatedTask, and reused for every later activity.
     */
    private val spaceSdkService by lazy {
        ReadyGate.awaitInstance()
            .build("/ability/spaceSdkService")
            .navigation() as ISpaceSdkService
    }

    override fun shouldRun(): Boolean = super.shouldRun()

    /**
     * Called on each onActivityCreated, so the isInitialized check makes every creation after the
     * first skip the init.
     */
    private fun initUnifiedDistributionInMainThread() {
        if (!UnifiedDistribution.isInitialized()){
            PictorialLog.logInfo("UIApplicationImpl", "initUnifiedDistributionSDKInMainThread");
            val context: Context = BaseApplication.getInstance().getApplicationContext();
            UnifiedDistribution.init(context);
        }
    }

    /**
     * When the new activity is a media or recent activity, the activity just below it is asked to
     * release memory, both through BaseActivity and through the detail service. onActivityCreated
     * adds the new activity to the manager before calling this, so with a stack of Main then
     * Media, getTopSecondActivity is read after Media is added.
     */
    private fun recycleMemoryWhenCovered2(activity: Activity) {
        try {
            if (PictorialActivityManager.getInstance().isPictorialMediaActivity(activity) ||
                PictorialActivityManager.getInstance().isRecentActivity(activity)) {
                var mainActivity: Activity? = PictorialActivityManager.getInstance().getTopSecondActivity()
                if (mainActivity != null && mainActivity is BaseActivity) {
                    (mainActivity as BaseActivity).recycleMemoryWhenCovered()
                    val detailService = ReadyGate.awaitInstance()
                        .build("/detail/service")
                        .navigation() as IDetailService
                    detailService.recycleMemoryWhenCovered(mainActivity)
                }
            }
        } catch (e: Exception) {
            // Any exception is logged here and does not reach the rest of onActivityCreated.
            PictorialLog.logWarn(TAG, "[recycleMemoryWhenCovered] Error recycling memory", e)
        }
    }

    /**
     * Android delivers these callbacks on the main thread, which is where startedActivityCount is
     * read and written.
     */
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        // Number of started activities; dropping to zero means the app went to background
        private var startedActivityCount = 0

        // Resolved on the first onActivityDestroyed and reused afterwards.
        private val downloadViewModelService by lazy {
            ReadyGate.awaitInstance()
                .getService(IDownloadViewModelService::class.java)
        }

        private fun areAllActivitiesFinished(): Boolean {
            return PictorialActivityManager.getInstance().isAllActivityFinished()
        }

        // Called only from onActivityDestroyed once the manager holds no activities. All steps
        // share one try, so if one throws, for example DelayOpenHandler.clearHandler, every later
        // step such as releaseVideoPlayer is skipped for that pass.
        private fun performGlobalCleanup() {
            PictorialLog.logDebug(TAG, "[performGlobalCleanup] Performing global cleanup")

            try {
                VideoAutoPlayUtil.resetSnackbarState()
                UICommonDataUtil.clearAll()
                DelayOpenHandler.clearHandler()
                VideoAutoPlayUtil.releaseVideoPlayer()
                ReadyGate.awaitInstance().getService(ISlideImageService::class.java).clear()
                UIPictorialStatusViewModel.getInstance().clearMainCache()
                CoreHolder.stator.release()
                ImmersiveVideoViewModel.clearAll()
                val shareService = ReadyGate.awaitInstance()
                    .build("/share/api")
                    .navigation() as ShareService
                shareService.setFunAreaClickListener(null)
            } catch (e: Exception) {
                PictorialLog.logWarn(TAG, "[performGlobalCleanup] Error during cleanup", e)
            }
        }

        private fun launchActivityCreatedTask(activity: Activity) {
            // The distribution init runs on the main thread before the created activity's own
            // onCreate goes on (a first screen may ask DistributionManager for an engine). The
            // other steps run in order on PDispatcher's single-thread dispatcher, after
            // onActivityCreated has already returned.
            initUnifiedDistributionInMainThread()
            // A fresh scope is made on each call and is not tied to the activity, so the job is
            // not cancelled if the activity is destroyed first, and it holds the activity until it
            // runs.
            CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
                // The dark-mode state is read from the activity when the coroutine runs, not at
                // creation time.
                DarkModeChangeManager.getInstance().setDarkMode(UiUtils.isDarkMode(activity))
                spaceSdkService.startCountExpose()
                FeedAdSdkManager.start()
                HkGlideModule.recycleMemory()
            }
        }

        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            PictorialLog.logInfo(TAG, "[onActivityPreCreated] ${activity.javaClass.simpleName}")
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            PictorialLog.logInfo(TAG, "[onActivityCreated] ${activity.javaClass.simpleName}")

            // Only a weak reference is kept, so the holder does not keep a destroyed activity
            // alive.
            ActivityHolder.setActivityRef(WeakReference(activity))
            AppStartBlockHelper.setColdLaunch(activity, false)
            // Must run before recycleMemoryWhenCovered2, which looks up the activity beneath this
            // one in the manager.
            PictorialActivityManager.getInstance().addActivity(activity)
            launchActivityCreatedTask(activity)
            // Creating any activity stops ExitProcessManager's timers.
            ExitProcessManager.stopAllTimers()
            recycleMemoryWhenCovered2(activity)
            ActivityStack.getInstance().reset()
        }

        override fun onActivityStarted(activity: Activity) {
            // Android starts the next activity before stopping the previous one, so in-app
            // navigation never lets the count touch zero. For example, A starts (1), B starts (2),
            // A stops (1), and only when B stops (0) is the app taken as backgrounded.
            startedActivityCount++

            ShortcutProcessManager.instance.onAppForegrounded()
        }

        override fun onActivityResumed(activity: Activity) {
            (application as? BaseApplication)?.setMainProcessFlag(true)
            val activityName = activity.javaClass.canonicalName
            DelayOpenWindowController.tryShowDelayedFloatingWindowWithDefaults(activityName)
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivityCount--

            if (startedActivityCount == 0) {
                PictorialLog.logTrace(TAG, "App going to background")
                DelayOpenWindowController.dismissWindow()
                (application as? BaseApplication)?.setMainProcessFlag(false)

                // The delay is scheduled only if every activity has also finished; backgrounded
                // but live activities skip it.
                if (areAllActivitiesFinished()) {
                    PictorialLog.logInfo(TAG, "All activities finished, starting schedule delay")

                    EnterDesktopUtilUI.scheduleDelay()
                }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            PictorialLog.logInfo(TAG, "[onActivityDestroyed] ${activity.javaClass.simpleName}")
            AppStartBlockHelper.clearActivity(activity)
            // Removal comes before the hasActivities check, so the destroyed activity is not
            // counted as remaining.
            PictorialActivityManager.getInstance().removeActivity(activity)

            downloadViewModelService.onActivityDestroyed(activity)

            // Cleanup runs when the last tracked activity is destroyed, even if a new one is
            // created moments later.
            if (!PictorialActivityManager.getInstance().hasActivities()) {
                performGlobalCleanup()
            }
            if (activity is PageRootViewProvider) {
                // Runs after cleanup for any destroyed activity that provides a page root view.
                GraphicMemoryRecycler.watchView(activity as PageRootViewProvider)
            }
        }
    }

    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Registering activity lifecycle callbacks")
            // Registration happens once per run; a failure is logged and run() returns normally,
            // leaving no callbacks active.
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
            PictorialLog.logInfo(TAG, "[run] Activity lifecycle callbacks registered successfully")
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] Activity lifecycle registration failed", e)
        }
    }
}
