/*
 * Reacts to network changes by uploading version data, starting wallpaper pulls and resuming
 * downloads. onNetStateUpdated reads the current connectivity and passes it to
 * handleNetworkChanged. That method treats the process's first connection differently from later
 * ones and then schedules a delayed job for login and download resumption. requestNewestUpdates
 * picks a full or partial pull based on the trigger source and UI style. isFirstConnect is kept in
 * the companion object, so all instances share it.
 */
package com.heytap.pictorial.actionhandler

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.FBEManager
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.PictorialCore
import com.heytap.pictorial.core.PullImageDispatcher
import com.heytap.pictorial.core.PullImageDispatcherV10
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.download.DownloadCenter
import com.heytap.pictorial.core.vm.PendingTaskHelper
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.versionupload.VersionUploader
import io.reactivex.Observable
import app.ralraren.VersionController
import java.util.concurrent.TimeUnit

class ConnectionChangeHandler : NetWorkController.OnNetWorkChangeListener {

    companion object {
        /**
         * Shared by all instances; it is cleared on the first connected callback, so the
         * first-connect branch runs at most once per process.
         */
        var isFirstConnect = true
    }

    /**
     * Resolved through the router on first use, which happens inside the delayed job rather than
     * at construction.
     */
    private val loginService: ILoginService by lazy {
        ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }

    override fun onNetStateChanged(netState: Int) {
        super.onNetStateChanged(netState)
    }

    /**
     * Ignores lastState and curState and reads the live state from NetWorkController instead.
     */
    override fun onNetStateUpdated(lastState: Int, curState: Int) {
        handleNetworkChanged(
            NetWorkController.getInstance().isNetworkConnected,
            NetWorkController.getInstance().isWifiNetwork,
            NetWorkController.getInstance().isDataNetwork
        )
    }

    override fun onNoNetwork() {
        super.onNoNetwork()
    }


    /**
     * Does nothing when disconnected. Any IllegalStateException thrown synchronously here is
     * recorded with FBEManager instead of propagating.
     */
    fun handleNetworkChanged(isConnected: Boolean, isWifi: Boolean, isData: Boolean) {

        Logger2.logInfo(
            "ConnectionChangeHandler",
            "[handleNetworkChanged] isConnected: $isConnected, isWifi: $isWifi, isData: $isData"
        )

        if (isConnected) {
            try {
                VersionUploader().checkUpload(BaseApplication.getInstance())
                if (isFirstConnect) {
                    // The flag is cleared before the pull is set up, so a second connection during
                    // core initialisation takes the else branch.
                    isFirstConnect = false
                    if (!VersionController.getInstance().isFirstDecouplingVersion()) {
                        val observerForever = object : Observer<Boolean> {
                            override fun onChanged(isInitialized: Boolean) {
                                if (isInitialized) {
                                    // Removes itself so only one pull is requested. If the core is
                                    // already initialised, LiveData delivers the current true
                                    // value right after observeForever, so the pull starts
                                    // immediately.
                                    PictorialCore.initializedLiveData.removeObserver(this)
                                    requestNewestUpdates(
                                        TriggerSource.FIRST_CONNECT_PREDOWNLOAD,
                                        CoreSharedPrefs.getInstance().syncSetting == "all_network",
                                        0
                                    )
                                }
                            }

                        }
                        PictorialCore.initializedLiveData.observeForever(observerForever)
                    }
                } else {
                    // On later connections, pending tasks are retried only in the first decoupling
                    // version, and only on Wi-Fi or on mobile data when sync is set to
                    // "all_network".
                    if (VersionController.getInstance().isFirstDecouplingVersion()) {
                        if (isWifi || ("all_network" == CoreSharedPrefs.getInstance().syncSetting && isData)) {
                            PendingTaskHelper.tryPendingTask()
                        }
                    }
                }
                // Waits 2 s on a single-thread scheduler and then re-checks connectivity and
                // background permission, because the network may have dropped in the meantime.
                Observable.timer(2000, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                    .map {
                        if (NetWorkController.getInstance().isNetworkConnected && DeviceUtils.isBackgroundWorkAllowed()) {
                            val username = loginService.getUserName()
                            val ssoid = loginService.getSession()
                            // Requests a non-forced server login when either the user name or the
                            // session is empty.
                            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(ssoid)) {
                                Logger2.logInfo("ConnectionChangeHandler", "[onReceive] not force login")
                                loginService.loginServer(false)
                            }
                            // Unlike the pending-task check above, this does not require isData
                            // when sync is "all_network".
                            if (isWifi || "all_network" == CoreSharedPrefs.getInstance().syncSetting) {
                                val isInitialized = PictorialCore.initializedLiveData.value
                                // The LiveData value is null before the core publishes anything,
                                // so this branch also logs "core not init" in that case.
                                if (isInitialized == true) {
                                    DownloadCenter.resumeAllSessionsDelayed()
                                } else {
                                    Logger2.logError(
                                        "ConnectionChangeHandler",
                                        "core not init!!!"
                                    )
                                }
                            }
                        }
                        return@map it
                    }
                    .onErrorReturn { e ->
                        if (e is IllegalStateException) {
                            // Maps the error to 0L so the stream completes normally and the empty
                            // subscriber never sees an error.
                            FBEManager.getInstance().setHappenedFBEException(true)
                        }
                        Logger2.logError("ConnectionChangeHandler", "[handleNetworkChanged] ${e.message}")
                        0L
                    }
                    .subscribe {

                    }
            } catch (e: IllegalStateException) {
                FBEManager.getInstance().setHappenedFBEException(true)
            }

        }
    }

    fun registerNetworkListener() {
        NetWorkController.getInstance().registerOnNetWorkChange(this)
    }

    /**
     * For FIRST_CONNECT_PREDOWNLOAD, a FULL pull runs only after nextUpdateTime has passed. For
     * example, with nextUpdateTime 1000 and now 1500 it pulls, while with now 900 it only logs.
     * Every other trigger always starts a SUB pull.
     */
    fun requestNewestUpdates(
        triggerSource: TriggerSource,
        allowAllNetwork: Boolean,
        mobilePullType: Int
    ) {
        val expectUpdateTime = CoreSharedPrefs.getInstance().nextUpdateTime
        val now = System.currentTimeMillis()
        if (triggerSource == TriggerSource.FIRST_CONNECT_PREDOWNLOAD) {
            if (now > expectUpdateTime) {
                if (UIControlUtil.is10UIStyle()) {
                    PullImageDispatcherV10.runPullTask(
                        ImageSourceType.FULL, triggerSource
                    )
                } else {
                    PullImageDispatcher.runPullTask(
                        ImageSourceType.FULL, triggerSource
                    )
                }
            } else {
                Logger2.logInfo(
                    "ConnectionChangeHandler",
                    "[requestNewestUpdates] it is early."
                )
            }
        } else {
            if (UIControlUtil.is10UIStyle()) {
                PullImageDispatcherV10.runPullTask(
                    ImageSourceType.SUB, triggerSource
                )
            } else {
                PullImageDispatcher.runPullTask(
                    ImageSourceType.SUB, triggerSource
                )
            }
        }
    }
}
