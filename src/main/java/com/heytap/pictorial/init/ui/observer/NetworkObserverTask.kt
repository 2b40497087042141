/*
 * Registers one shared network-change listener with NetWorkController and, on each state change,
 * uploads pending offline data. The registration flag and the listener live in the companion, so
 * every task instance shares them and the listener is added at most once per successful
 * registration. On a change, handleNetworkAvailable runs on the RxJava io scheduler. It checks the
 * network type, the main switch and the privacy-dialog state, then pushes interest-area data and
 * reports cached ad-tracking data. A main-thread run that finds main state uninitialised leaves
 * the flag false, so a later run can still register.
 */
package com.heytap.pictorial.init.ui.observer

import android.annotation.SuppressLint

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.slidepicture._api.IInterestAreaService
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.MainStateHelper
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PrivacyDialogUtils

import app.config3.OptionConfig

import io.reactivex.Single

/**
 * isInitSync chooses between the synchronous and asynchronous task name and thread value; the
 * lifecycle, processes and priority are the same for both.
 */
class NetworkObserverTask(
    val isInitSync: Boolean = true
) : InitTask(
    name = if (isInitSync) "NetworkObserverTask" else "NetworkObserverAsyncTask",
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(if (isInitSync) 10001 else 30001)
        .withPriority(5064)
        .build()
) {

    companion object {
        private const val TAG = "NetworkObserverTask"

        // Set once the listener is registered so it is only added a single time
        @Volatile
        var registered = false

        /**
         * A single companion instance, so every task registers the same listener object.
         */
        val networkChangeListener = object : NetWorkController.SimpleOnNetWorkChange() {
            @SuppressLint("CheckResult")
            override fun onNetStateChanged(type: Int) {
                // No observeOn is applied, so the completion and error callbacks also run on the
                // io scheduler thread.
                Single.fromCallable {
                    // handleNetworkAvailable catches every Exception itself, so the error callback
                    // below only receives Throwables that are not Exceptions.
                    handleNetworkAvailable(type)
                }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe({
                        PictorialLog.logDebug(
                            TAG,
                            "[onNetworkAvailable] Network handling completed successfully"
                        )
                    }, { error ->
                        PictorialLog.logWarn(
                            TAG,
                            "[onNetworkAvailable] Network handling failed",
                            error
                        )
                    })
            }
        }

        fun handleNetworkAvailable(type: Int) {
            try {
                PictorialLog.logDebug(
                    TAG,
                    "[handleNetworkAvailable] Network available, type: $type"
                )

                // Any type other than 1 counts as connected; a change with type 1 skips both
                // uploads.
                val isNetwork = type != 1
                val isSwitchEnable = DeviceUtils.isMainSwitchEnabled()
                val isPrivacyDialogShow = PrivacyDialogUtils.shouldShowPrivacyDialog()

                // All three conditions must hold; for example, switch on but privacy dialog still
                // required skips the uploads and logs the three flags.
                if (isNetwork && isSwitchEnable && !isPrivacyDialogShow) {
                    PictorialLog.logDebug(
                        TAG,
                        "[handleNetworkAvailable] Conditions met, processing offline data"
                    )
                    // The two handlers each catch their own exceptions, so ad-track reporting
                    // still runs if the interest-area push fails.
                    handleInterestAreaOfflineData()
                    handleAdTrackRetryData()
                } else {
                    PictorialLog.logDebug(
                        TAG,
                        "[handleNetworkAvailable] Conditions not met - network: $isNetwork, switch: $isSwitchEnable, privacy: $isPrivacyDialogShow"
                    )
                }
            } catch (e: Exception) {
                PictorialLog.logWarn(
                    TAG,
                    "[handleNetworkAvailable] Error handling network available",
                    e
                )
            }
        }

        fun handleInterestAreaOfflineData() {
            try {
                // Interest data is pushed only when OptionConfig does not disable the interest
                // guide.
                if (!OptionConfig.isInterestGuideDisabled()) {
                    PictorialLog.logDebug(
                        TAG,
                        "[handleInterestAreaOfflineData] Posting offline interest data"
                    )
                    // The service is looked up again on every call rather than cached; a wrong
                    // result type makes the cast throw into the catch below.
                    val interestAreaService =
                        ReadyGate.awaitInstance().build("/slideviewpicture/interest_area")
                            .navigation() as IInterestAreaService
                    interestAreaService.pushInterestAreaInfo()
                } else {
                    PictorialLog.logDebug(
                        TAG,
                        "[handleInterestAreaOfflineData] Interest guide disabled, skipping"
                    )
                }
            } catch (e: Exception) {
                PictorialLog.logError(
                    TAG,
                    "[handleInterestAreaOfflineData] Failed to handle interest area data",
                    e
                )
            }
        }

        fun handleAdTrackRetryData() {
            try {
                PictorialLog.logDebug(
                    TAG,
                    "[handleAdTrackRetryData] Processing ad track retry data"
                )
                // Looked up on each call like the interest-area service; reportCacheIfNeed decides
                // for itself whether there is anything to send.
                val mgr = ReadyGate.awaitInstance().build("/ad/track")
                    .navigation() as IAdTrackReportManager
                mgr.reportCacheIfNeed()
            } catch (e: Exception) {
                PictorialLog.logError(
                    TAG,
                    "[handleAdTrackRetryData] Failed to handle ad track retry",
                    e
                )
            }
        }
    }

    override fun run() {
        try {
            PictorialLog.logDebug(
                TAG,
                "[run] Starting network observer registration"
            )
            registerOfflineDataHandler()
            PictorialLog.logInfo(
                TAG,
                "[run] Network observer registered successfully"
            )
        } catch (e: Exception) {
            PictorialLog.logWarn(
                TAG,
                "[run] Network observer registration failed",
                e
            )
        }
    }

    /**
     * Checks run in order: an earlier successful registration returns immediately, then the
     * main-state guard applies, and only then is the listener added.
     */
    private fun registerOfflineDataHandler() {
        if (registered) {
            PictorialLog.logDebug(
                TAG,
                "[registerOfflineDataHandler] Network listener already registered"
            )
            return
        }

        // The guard applies only on the main thread; a run on a worker thread registers even when
        // main state is not initialised.
        if (CommonUtils.isMainThread() && !MainStateHelper.isMainStateInited()) {
            PictorialLog.logDebug(
                TAG,
                "[registerOfflineDataHandler] Main state not inited, skipping"
            )
            return
        }

        try {
            PictorialLog.logDebug(
                TAG,
                "[registerOfflineDataHandler] Registering network controller listener"
            )
            // The flag is set before the listener is added, so any later run sees the listener as
            // registered.
            registered = true
            NetWorkController.getInstance(true)
                .registerOnNetWorkChange(networkChangeListener)
        } catch (e: Exception) {
            PictorialLog.logWarn(
                TAG,
                "[registerOfflineDataHandler] Failed to register network listener",
                e
            )
            // Clearing the flag after a failed registration lets a later run of either task
            // variant try again.
            registered = false
        }
    }
}
