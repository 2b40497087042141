/*
 * Watches the system setting named by DeviceUtils.MAIN_SWITCH_KEY and, when it changes, re-runs a
 * chain of service and SDK initialisations. run() registers mainSwitchObserver with the content
 * resolver. Each change notification then calls onSwitchStateChanged, which reads the switch and
 * the privacy-dialog state on the IO dispatcher. Only when the switch is on and no privacy dialog
 * is pending does it call reinitializeServices. The two ability services are resolved lazily
 * through ReadyGate on first use, so that lookup happens inside the reinitialisation steps.
 */
package com.heytap.pictorial.init.ui.observer

import android.annotation.SuppressLint
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ability._api.ICloudGameStarterService
import com.heytap.pictorial.ability._api.ISpaceSdkService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ad.FeedAdSdkManager
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.login.LoginHelper
import com.heytap.pictorial.unified.distribution.UnifiedDistribution
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.JsApiUtil
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.utils.VideoPlayerSwitchManager

import io.reactivex.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * Configured for the ON_CREATE startup lifecycle and limited to the processes returned by
 * ProcessInfoProvider.getUiValue().
 */
class MainSwitchObserverTask : InitTask(
    name = "MainSwitchObserverTask",
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(30001)
        .withPriority(5070)
        .build()
) {

    companion object {
        private const val TAG = "MainSwitchObserverTask"
    }

    /**
     * Kotlin lazy runs this lookup on first access, which happens at the Space SDK step of
     * reinitializeServices. If navigation returns anything that is not an ISpaceSdkService, the
     * cast throws there and that step's catch handles it. Because lazy does not cache a failed
     * initialiser, the next access tries the lookup again.
     */
    private val spaceSdkService: ISpaceSdkService by lazy {
        ReadyGate.awaitInstance().build("/ability/spaceSdkService")
            .navigation() as ISpaceSdkService
    }
    /**
     * Resolved lazily in the same way as spaceSdkService, at the Cloud Game step; a failed cast is
     * caught by that step's try.
     */
    private val cloudGameStarterService: ICloudGameStarterService by lazy {
        ReadyGate.awaitInstance().build("/ability/CloudGameStarter")
            .navigation() as ICloudGameStarterService
    }

    /**
     * Built with a null Handler, so onChange is not posted to any particular thread's looper; the
     * actual work is moved onto the IO dispatcher inside onSwitchStateChanged.
     */
    val mainSwitchObserver = object : ContentObserver(null) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            PictorialLog.logDebug(
                TAG,
                "[onChange] Main switch state changed, uri: $uri"
            )
            // Each notification starts its own independent pipeline, and nothing here merges rapid
            // repeated changes into one run.
            onSwitchStateChanged()
        }
    }

    override fun shouldRun(): Boolean {
        return super.shouldRun()
    }

    /**
     * The Disposable returned by subscribe is discarded, hence the lint suppression; once started,
     * a run cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    fun onSwitchStateChanged() {
        // Evaluate the switch on the IO dispatcher, report the outcome on the observing scheduler
        Single.fromCallable {
            PictorialLog.logDebug(
                TAG,
                "[onSwitchStateChanged] Processing switch state change"
            )

            // Both checks run on the IO thread because the callable is subscribed on
            // Dispatchers.IO.
            val switchState = DeviceUtils.isMainSwitchEnabled()
            val privacyDialogShown = PrivacyDialogUtils.shouldShowPrivacyDialog()

            PictorialLog.logInfo(
                TAG,
                "[onSwitchStateChanged] Switch enabled: $switchState, Privacy dialog: $privacyDialogShown"
            )

            // For example, switch on with no dialog pending leads to reinitialisation; switch on
            // with the dialog still required, or switch off, only logs the skip.
            if (switchState && !privacyDialogShown) {
                // Catching here lets the Single still complete with success, so the error callback
                // only sees failures thrown from the checks or logging outside this block.
                try {
                    reinitializeServices()
                } catch (e: Exception) {
                    PictorialLog.logWarn(
                        TAG,
                        "[onSwitchStateChanged] Error during service reinitialization",
                        e
                    )
                }
            } else {
                PictorialLog.logDebug(
                    TAG,
                    "[onSwitchStateChanged] Skipping service reinitialization (switch off or privacy dialog)"
                )
            }

            PictorialLog.logDebug(
                TAG,
                "[onSwitchStateChanged] Switch state processing completed"
            )
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    PictorialLog.logDebug(
                        TAG,
                        "[onSwitchStateChanged] Switch state change processed successfully"
                    )
                },
                { error ->
                    PictorialLog.logWarn(
                        TAG,
                        "[onSwitchStateChanged] Error processing switch state change",
                        error
                    )
                }
            )
    }

    /**
     * Runs on the caller's thread (the IO thread when reached from onSwitchStateChanged). Every
     * step has its own try/catch, so a failure is logged and the remaining steps still run in the
     * listed order.
     */
    fun reinitializeServices() {
        val context = BaseApplication.getInstance()

        try {
            PictorialLog.logDebug(
                TAG,
                "[reinitializeServices] Initializing UnifiedDistribution"
            )
            UnifiedDistribution.init(context)
        } catch (e: Exception) {
            PictorialLog.logError(
                TAG,
                "[reinitializeServices] UnifiedDistribution init failed",
                e
            )
        }

        try {
            PictorialLog.logDebug(
                TAG,
                "[reinitializeServices] Initializing Login"
            )
            LoginHelper.initLogin()
        } catch (e: Exception) {
            PictorialLog.logError(
                TAG,
                "[reinitializeServices] Login init failed",
                e
            )
        }

        try {
            PictorialLog.logDebug(
                TAG,
                "[reinitializeServices] Initializing Video Player"
            )
            VideoPlayerSwitchManager.initVideoPlayer()
        } catch (e: Exception) {
            PictorialLog.logError(
                TAG,
                "[reinitializeServices] Video player init failed",
                e
            )
        }

        try {
            PictorialLog.logDebug(
                TAG,
                "[reinitializeServices] Fetching JsAPI file"
            )
            JsApiUtil.fetchJsApiFile(context)
        } catch (e: Exception) {
            PictorialLog.logError(
                TAG,
                "[reinitializeServices] JsAPI file fetch failed",
                e
            )
        }

        try {
            PictorialLog.logDebug(
                TAG,
                "[reinitializeServices] Initializing Space SDK"
            )
            // This first access to spaceSdkService triggers its lazy ReadyGate lookup.
            spaceSdkService.initSdkWithDefaults()
        } catch (e: Exception) {
            PictorialLog.logError(
                TAG,
                "[reinitializeServices] Space SDK init failed",
                e
            )
        }

        try {
            PictorialLog.logDebug(
                TAG,
                "[reinitializeServices] Initializing Cloud Game SDK"
            )
            cloudGameStarterService.init(context)
        } catch (e: Exception) {
            PictorialLog.logError(
                TAG,
                "[reinitializeServices] Cloud Game SDK init failed",
                e
            )
        }

        try {
            PictorialLog.logDebug(
                TAG,
                "[reinitializeServices] Initializing Feed Ad SDK"
            )
            FeedAdSdkManager.start()
        } catch (e: Exception) {
            PictorialLog.logError(
                TAG,
                "[reinitializeServices] Feed Ad SDK init failed",
                e
            )
        }

        try {
            PictorialLog.logDebug(
                TAG,
                "[reinitializeServices] Navigating to image operation and wallpaper services"
            )
            // The navigation results are discarded; both routes are resolved only for their side
            // effects. Because both calls share one try, a throw here skips the wallpaper route.
            ReadyGate.awaitInstance().build("/imageOperation/service").navigation()
            ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation()
        } catch (e: Exception) {
            PictorialLog.logError(
                TAG,
                "[reinitializeServices] Service navigation failed",
                e
            )
        }
    }

    /**
     * Registration only reacts to later changes; the current switch value is not evaluated at this
     * point. Passing false means only the exact setting URI triggers onChange, not descendant
     * URIs.
     */
    override fun run() {
        try {
            PictorialLog.logDebug(
                TAG,
                "[run] Registering main switch observer"
            )
            BaseApplication.getInstance().applicationContext.contentResolver.registerContentObserver(
                Settings.System.getUriFor(DeviceUtils.MAIN_SWITCH_KEY), false, mainSwitchObserver
            )
            PictorialLog.logInfo(
                TAG,
                "[run] Main switch observer registered successfully"
            )
        } catch (e: Exception) {
            PictorialLog.logWarn(
                TAG,
                "[run] Main switch observer registration failed",
                e
            )
        }
    }
}
