/*
 * Runs delayed setup that builds the poller, registers its tasks and the config change listener,
 * and then starts polling unless polling is disabled or the privacy dialog is still pending.
 * ConfigChangeHandler receives changed key lists from ServerConfigManager, logs each key, runs the
 * local refresh tied to each key it knows, and forwards the list to registered cross-process
 * callbacks. The callback list is shared state guarded by its own lock. The poll start is guarded
 * by the object lock and only proceeds after initConfigPoll has assigned the poller.
 */
package com.heytap.pictorial.config

import android.annotation.SuppressLint
import android.os.DeadObjectException
import android.os.RemoteException
import android.util.Log
import app.ralraren.VersionController
import com.heytap.pictorial.KeepAliveChecker
import com.heytap.pictorial.common.FBEManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.config.utils.PictorialDeviceUtils
import com.heytap.pictorial.config.utils.ServerConfigSdkManager
import com.heytap.pictorial.core.bean.InheritNumberConfig
import com.heytap.pictorial.core.light.LightTipController
import com.heytap.pictorial.core.utils.LightColumnUtils
import com.heytap.pictorial.core.utils.PictorialLayoutCheckUtil
import com.heytap.pictorial.core.vm.ClearOldFileTask
import com.heytap.pictorial.core.vm.LightPullImageTrigger
import com.heytap.pictorial.core.vm.OffImagesManager
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorMMKV
import com.heytap.pictorial.notification.poll.viewmodel.PollNotificationManager
import com.heytap.pictorial.service.IServerConfigCallback
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.utils.RightSwipeUtil
import com.heytap.pictorial.utils.UIControlUtil
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import operation.OperationManager
import app.poll.PollManager
import app.poll.ServerConfigManager
import callback.ConfigChangeListener
import java.util.concurrent.TimeUnit

/**
 * @Description 服务端接口结果通知监听
 */
object ServerConfigObserver {

    private val TAG = "ServerConfigObserver"
    /**
     * Delay before setup runs in initConfigPoll: 5000 ms, that is 5 s.
     */
    private val TIMEOUT_MS = 5000L

    /**
     * The single handler added to ServerConfigManager in initConfigPoll; it is public, so other
     * code such as TestCallback can push a key list straight into it.
     */
    val configListener = ConfigChangeHandler()
    /**
     * Cross-process listeners that receive every changed key list; each access synchronizes on
     * this list itself, not on the object.
     */
    private val callbacks = mutableListOf<IServerConfigCallback>()
    /**
     * Stays null until the delayed setup in initConfigPoll assigns it, and startPoll does nothing
     * while it is null.
     */
    private var poller: PollManager? = null
    /**
     * Guards startPoll so the poller start and config request run once per process; it is read and
     * set under the object's lock.
     */
    private var pollStarted = false

    /**
     * Drops all listeners at once under the same list lock used by add, remove and dispatch.
     */
    fun clearCallbacks() {
        synchronized(callbacks) { callbacks.clear() }
    }

    /**
     * The returned Disposable is discarded, so nothing can cancel the scheduled setup. The
     * listener is added before the early return, so config changes are still handled even when
     * polling is not started.
     */
    @SuppressLint("CheckResult")
    fun initConfigPoll() {
        // The map body runs on the IO scheduler when the timer emits; any exception inside it goes
        // to the error handler below, not to the caller.
        Single.timer(TIMEOUT_MS, TimeUnit.MILLISECONDS, Dispatchers.IO.asScheduler()).map {
            poller = PollManager.getInstance()
            PollNotificationManager.writeRandomTime()
            poller?.registerTask(PollNotificationManager)
            // The operation and light-pull tasks are registered only on the first decoupling
            // version, while the notification and off-image tasks are registered in every case.
            if (VersionController.getInstance().isFirstDecouplingVersion) {
                poller?.registerTask(OperationManager.getInstance())
                poller?.registerTask(LightPullImageTrigger)
            }
            poller?.registerTask(OffImagesManager)

            // The SDK is initialized before the listener is added and before startPoll requests
            // config.
            ServerConfigSdkManager.initServerConfigSdk()
            ServerConfigManager.getInstance().addConfigListener(configListener)
            // If polling is skipped here, a later startPoll call still works, because poller has
            // already been assigned.
            if (!DeviceUtils.isPollEnabled() || PrivacyDialogUtils.shouldShowPrivacyDialog()) {
                return@map
            }
            startPoll()
        }.subscribe({}, {
            // An IllegalStateException is recorded as an FBE failure on FBEManager; every error is
            // logged and none is rethrown.
            if (it is IllegalStateException) {
                FBEManager.getInstance().happenedFBEException = true
            }
            PictorialLog.i(TAG, "[initConfigPoll] error = ${it.message}")
        })
    }

    /**
     * Null is ignored; the same instance can be added twice and is then notified twice per change.
     */
    fun addCallback(callback: IServerConfigCallback?) {
        callback?.let { synchronized(callbacks) { callbacks.add(it) } }
    }

    @Synchronized
    fun startPoll() {
        PictorialLog.i(TAG, "[startPoll] isStartPoll $pollStarted")
        if (pollStarted) {
            return
        }
        // If setup has not yet run, poller is null and nothing starts; setup calls startPoll
        // again once the poller is assigned.
        if (poller == null) {
            return
        }
        pollStarted = true
        // ensureStarted runs before requestConfig, so the poller is running when the first config
        // request is sent.
        poller?.ensureStarted()
        ServerConfigSdkManager.requestConfig()
    }

    fun removeCallback(callback: IServerConfigCallback?) {
        // remove drops only the first matching entry.
        callback?.let { synchronized(callbacks) { callbacks.remove(it) } }
    }

    /**
     * Logs each changed key with its current value, using an empty default, then passes the same
     * list to dispatchConfigChanged.
     */
    class ConfigChangeHandler : ConfigChangeListener {
        override fun onConfigChange(changeConfigKeys: MutableList<String>) {
            PictorialLog.d(TAG, "onConfigChanged setting sdk")
            changeConfigKeys.forEach { key ->
                PictorialLog.i(TAG, "key=$key, value=${ServerConfigManager.getInstance().getConfigOrDefault(key, "")}")
            }
            dispatchConfigChanged(changeConfigKeys)
        }

        /**
         * Each check is a separate if, so one list can trigger several refreshes: a list holding
         * numInherit and light_tip_interval runs both InheritNumberConfig.updateData and
         * LightTipController.release. All local refreshes finish before any remote callback is
         * called.
         */
        private fun dispatchConfigChanged(changedConfigs: MutableList<String>) {
            changedConfigs.let { key ->
                if (key.contains("high_end_phone_list")) {
                    PictorialLog.d(TAG, "[onConfigChanged] change KEY_HIGH_END_PHONE_LIST")
                    PictorialDeviceUtils.updateHighEndList()
                }
                if (key.contains("slide_mirror_rule")) {
                    SlideMirrorHelper.resetRuleCache()
                }
                if (key.contains("key_use_new_slide_ui")) {
                    PictorialLog.i(TAG, "[onConfigChanged] change KEY_NEW_SLIDE_DETAIL")
                    PictorialLayoutCheckUtil.resetNewLayoutFlag() //重新判断下 使用新样式
                    // The slide reset and file cleanup run on the single-thread scheduler rather
                    // than the calling thread, and their result is ignored.
                    Single.fromCallable(this@ConfigChangeHandler::resetSlideAndClearFiles)
                        .subscribeOn(com.heytap.pictorial.coroutine.PDispatcher.singleThreadScheduler()).subscribe()
                }

                if (key.contains("disable_alive_support")) {
                    KeepAliveChecker.onConfigChanged()
                }
                if (key.contains("numInherit")) {
                    InheritNumberConfig.updateData()
                }
                // Either key, or both, releases the controller once per list.
                if (key.contains("light_tip_interval") || key.contains("light_tip_max_time")) {
                    LightTipController.release()
                }

                if (key.contains("right_swipe_open") || key.contains("right_swipe_open_phone_list")) {
                    RightSwipeUtil.syncRightSwipeSwitch()
                }

                if (key.contains("light_column_expose_config")) {
                    LightColumnUtils.updateExposeConfig()
                }

                if (key.contains("enable_10_ui_style")) {
                    UIControlUtil.onSwitchConfigChanged()
                }
            }

            // dispatch to cross-process callback
            val temp = mutableListOf<IServerConfigCallback>()
            // The list is copied under the lock so that remote calls run without holding it, and
            // removals made in the loop do not disturb the iteration.
            synchronized(callbacks) {
                temp.addAll(callbacks)
            }
            temp.forEach {
                try {
                    it.onConfigChanged(changedConfigs)
                } catch (e: RemoteException) {
                    // Only a dead remote process gets its callback removed; other RemoteExceptions
                    // are logged and the callback stays registered.
                    if (e is DeadObjectException) {
                        synchronized(callbacks) { callbacks.remove(it) }
                    }
                    PictorialLog.v(TAG, "[onConfigChanged] error = ${e.message}, ${Log.getStackTraceString(e)}")
                }
            }
        }

        /**
         * Returns true so that fromCallable has a non-null value to emit.
         */
        private fun resetSlideAndClearFiles(): Boolean {
            SlideMirrorMMKV.setNewUiConfig(true)
            ClearOldFileTask().execute()
            return true
        }
    }
}
