/*
 * Keeps an update screen in step with an image-pull service by mirroring the service's pulling and
 * downloading flags into a numeric state and driving an UpdateView's loading indicator, summary
 * and toasts. registerStatusCallback reads the current PullStatus and subscribes a StatusCallback.
 * Status changes may arrive off the main thread, so they are re-posted to the main-looper handler
 * before applyStatus hands them to setDowning and setPulling. checkUpdate is the user entry point:
 * it checks the network and busy flags, may ask for confirmation, then updateResources requests a
 * pull. Delays run through delayedTrigger's LiveData, and destroy stops the handler, unsubscribes
 * and drops the view.
 */
package com.heytap.pictorial.ui

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.heytap.pictorial.PullImageHelper
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.core.UiSpManager
import com.heytap.pictorial.core.bean.PullStatus
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.service.IPullImageService
import com.heytap.pictorial.service.IPullStatusCallback
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.utils.DayRangeUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.UIControlUtil
import ui.dialog2.DialogBuilder
import java.lang.ref.WeakReference

open class CheckUpdatePresenter(val lifecycleOwner: LifecycleOwner) {
    /**
     * Every view call goes through getView()?, so nothing is shown while no view is bound; getView
     * is open, so a subclass can supply the view from elsewhere.
     */
    private var view: UpdateView? = null

    /**
     * Set to null in destroy, so every later handler?.post or postDelayed silently does nothing.
     */
    var handler: Handler? = Handler(Looper.getMainLooper())
        private set
    /**
     * Kept in a field so destroy can remove the exact instance that was added.
     */
    private var statusCallback: IPullStatusCallback? = StatusCallback(this)

    /**
     * Null means no status has been seen yet, so the first false still counts as a change in
     * setPulling.
     */
    private var pulling: Boolean? = null

    /**
     * Null until the first status; a first false in setDowning therefore runs the finished branch
     * and sets state 4.
     */
    private var downing: Boolean? = null

    private var latestVersion: Long? = null

    /**
     * Values as set below: 1 pull running, 2 pull ended and waiting, 3 download running, 4
     * download finished; 0 before any transition.
     */
    private var state: Int = 0

    var isDestroyed = false
        private set

    private var pendingUpdate = false

    // Reads the current pull status and starts listening for changes
    fun registerStatusCallback() {
        // After destroy, no status is applied and no subscription is made.
        if (isDestroyed) {
            return
        }
        // destroy uses the same style test, so the callback is removed from the service it was
        // added to.
        if (UIControlUtil.is10UIStyle()) {
            val pullImageHandler = PullImageHelper.getPreloadService()
            if (pullImageHandler == null) {
                PictorialLog.logError(TAG, "pullImageServiceV10 is null!")
            } else {
                // The current status is applied before subscribing, so the view reflects the state
                // without waiting for a change; applyStatus is @MainThread, so call this from the
                // main thread.
                val pullStatus = pullImageHandler.getStatus()
                if (pullStatus != null) {
                    applyStatus(pullStatus)
                }
                val callback = statusCallback
                if (callback != null) {
                    pullImageHandler.addStatusCallback(callback)
                }
            }
        } else {
            val pullImageHandler = PullImageHelper.getImageService()
            if (pullImageHandler == null) {
                PictorialLog.logError(TAG, "pullImageService is null!")
            } else {
                val pullStatus = pullImageHandler.getStatus()
                if (pullStatus != null) {
                    applyStatus(pullStatus)
                }
                val callback = statusCallback
                if (callback != null) {
                    pullImageHandler.addStatusCallback(callback)
                }
            }
        }
    }

    fun destroy() {
        isDestroyed = true
        // Drops pending delayedTrigger posts, so their LiveData never emits.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        if (UIControlUtil.is10UIStyle()) {
            val pullImageHandler = PullImageHelper.getPreloadService()
            if (pullImageHandler != null) {
                val callback = statusCallback
                if (callback != null) {
                    pullImageHandler.removeStatusCallback(callback)
                }
                // Cleared only when the service is found; otherwise the field stays set, but
                // isDestroyed blocks its effects in onStatusChanged.
                statusCallback = null
            }
        } else {
            val pullImageHandler = PullImageHelper.getImageService()
            if (pullImageHandler != null) {
                val callback = statusCallback
                if (callback != null) {
                    pullImageHandler.removeStatusCallback(callback)
                }
                statusCallback = null
            }
        }

        clearView()
    }

    @MainThread
    fun applyStatus(status: PullStatus) {
        PictorialLog.logInfo(TAG, "[applyStatus] status = $status")
        if (isDestroyed) {
            return
        }
        // Downing is applied before pulling, and a null field leaves that flag untouched.
        status.isDowning?.let {
            setDowning(it)
        }
        status.isPulling?.let {
            setPulling(it)
        }
    }

    fun clearView() {
        setView(null)
    }

    open fun getView(): UpdateView? {
        return view
    }

    fun bindView(view: UpdateView) {
        setView(view)
    }

    fun checkUpdate() {
        val controller = NetWorkController.getInstanceUsing()
        // Without a connection, only a toast is shown: no pull and no stat event.
        if (!controller.isNetworkConnected) {
            getView()?.showToast(R.string.update_network_error, Toast.LENGTH_SHORT)
            return
        }

        // A running pull or download blocks a second request; a null flag counts as not running.
        if (isPulling() || isDowning()) {
            PictorialLog.logError(TAG, "update is running")
            getView()?.showToast(
                R.string.already_in_pulling_image_please_later,
                Toast.LENGTH_SHORT
            )
            return
        }

        // On a data network, the pull starts at once only if the sync setting equals
        // "all_network". Otherwise it starts only from the view's confirm callback, tagged
        // USER_FORCE_PREDOWNLOAD.
        if (controller.isDataNetwork) {
            val allowAllNetwork = "all_network"
            val syncAlgorithm = LocalRecordManager.getInstance().readSyncSetting()
            val allowed = allowAllNetwork == syncAlgorithm
            if (!allowed) {
                getView()?.showDownloadConfirm {
                    updateResources(TriggerSource.USER_FORCE_PREDOWNLOAD)
                }
            } else {
                PictorialLog.logInfo(TAG, "checkedUpdate sync allowed all network...")
                updateResources(TriggerSource.USER_PREDOWNLOAD)
            }
        } else {
            PictorialLog.logInfo(TAG, "checkedUpdate sync allowed WiFi network...")
            updateResources(TriggerSource.USER_PREDOWNLOAD)
        }

        // Fires whenever the checks pass, including when only a confirmation was shown and later
        // declined.
        StatEventBuilder.create()
            .setEventName("update")
            .setEventCode("10001")
            .fire()
    }

    fun setDowning(newDowning: Boolean) {
        PictorialLog.logInfo(
            TAG,
            "[setDowning] downing = $newDowning , isDowning = $downing"
        )
        // A repeated value changes no state, but a repeated false still resets the loading text.
        // The 100 ms trigger in updateResources relies on this.
        if (newDowning == downing) {
            if (!newDowning)
                getView()?.setLoading(false, R.string.entry_update_check_default_content)
            return
        }

        downing = newDowning
        if (newDowning) {
            setState(3)
            getView()?.setLoading(false, R.string.updating)
        } else {
            // The summary is shown and also stored in the default preferences only when formatting
            // returns non-null.
            val summary = DayRangeUtils.formatDateTimeLocalized(getLatestVersion())
            if (summary != null) {
                getView()?.setSummary(summary)
                val sp: SharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance())
                val editor = sp.edit()
                editor.putString("latest_update_resource_time", summary)
                editor.apply()
            }

            // The finish toast needs an observed download (state 3) and NotUpdateDetectionActivity
            // on top; -1 is passed to the view as the duration.
            if (getState() == 3) {
                val topActivity = PictorialActivityManager.getInstance().topActivity
                if (topActivity is NotUpdateDetectionActivity) {
                    getView()?.showToast(R.string.finish_update, -1)
                }
            }
            // State 4 is set even without a prior 3, for example on the first false status.
            setState(4)
            getView()?.setLoading(false, R.string.entry_update_check_default_content)
        }
    }

    fun updateResources(triggerSource: TriggerSource) {
        PictorialLog.logInfo(TAG, "[updateResources]")
        // 更新资源后保存更新当下的时间点
        this.latestVersion = getLatestVersion()

        // 设置请求图片资源的入口
        val iPullImageService: IPullImageService? =
            ServiceLocator.getService(IPullImageService::class.java)
        if (iPullImageService != null) {
            // The trigger source is sent as its enum constant name.
            iPullImageService.subPull(triggerSource.name)
        } else {
            PictorialLog.logError(TAG, "service is null!")
        }

        // Loading is shown at once, before the service reports anything.
        getView()?.setLoading(true, 0)

        setPendingUpdate(false)

        // If after 100 ms the state is still 0 or 4, no pull has been reported. Example: the last
        // run ended at state 4 and downing is false, so setDowning(false) only resets the loading
        // text. The observer is bound to lifecycleOwner.
        delayedTrigger(100).observe(lifecycleOwner) {
            if (getState() == 0 || getState() == 4) {
                setDowning(false)
            }
        }
    }

    fun getLatestVersion(): Long {
        // The stored value is read as any Number and widened, with 0 when the key is absent.
        return (UiSpManager.read("LocalRecords", "latestVersion", 0L) as Number).toLong()
    }

    open fun setView(view: UpdateView?) {
        this.view = view
    }

    fun isDowning(): Boolean {
        return downing == true
    }

    open fun getState(): Int {
        return state
    }

    open fun setState(state: Int) {
        this.state = state
    }

    /**
     * pulling may be reached from applyStatus only after downing was handled for the same status.
     */
    fun setPulling(pulling: Boolean) {
        PictorialLog.logInfo(
            TAG,
            "[setPulling] pulling = $pulling" + ", isPulling = ${this.pulling} "
        )
        if (this.pulling == pulling) {
            return
        }

        this.pulling = pulling
        // Loading is shown as soon as the pull begins.
        if (pulling) {
            setState(1)
            getView()?.setLoading(true, 0)
        } else if (getState() == 1) {
            setState(2)
            // Waits 3000 ms. If setDowning(true) ran meanwhile, the state is 3 and the loading
            // text is left alone; if it stayed 2, the text is reset.
            delayedTrigger(3000).observe(lifecycleOwner) {
                if (isDestroyed) {
                    PictorialLog.logVerbose(TAG, "has destroy.")
                    return@observe
                }
                if (getState() == 2) { // 等待3s后确定不再触发下载
                    getView()?.setLoading(false, R.string.entry_update_check_default_content)
                }
            }
        }
    }

    /**
     * Each call makes a new LiveData that receives true once, after time ms, on the main looper.
     * It never emits if the presenter is destroyed before the post or when it runs. Observers get
     * the value once their lifecycle is active.
     */
    fun delayedTrigger(time: Long): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        if (!isDestroyed) {
            handler?.postDelayed({
                if (!isDestroyed) {
                    data.postValue(true)
                }
            }, time)
        }
        return data
    }

    open fun setPendingUpdate(pendingUpdate: Boolean) {
        this.pendingUpdate = pendingUpdate
    }

    fun isPulling(): Boolean {
        return pulling == true
    }

    /**
     * Implemented by the screen; the presenter calls it only on the main thread via applyStatus,
     * checkUpdate and the delayed triggers.
     */
    interface UpdateView {
        fun setLoading(isLoading: Boolean, @StringRes reason: Int)
        fun setSummary(summary: String)
        fun showToast(@StringRes msgId: Int, duration: Int)
        fun showDownloadConfirm(onConfirm: () -> Unit)
    }

    /**
     * Holds the presenter weakly, so the service keeping this stub does not keep the presenter
     * alive.
     */
    class StatusCallback(checkUpdatePresenter: CheckUpdatePresenter) :
        IPullStatusCallback.Stub() {
        private val presenterRef = WeakReference(checkUpdatePresenter)

        override fun onStatusChanged(status: PullStatus?): Boolean {
            presenterRef.get()?.run {
                if (!isDestroyed && status != null) {
                    handler?.post {
                        // Look the presenter up again so the posted task holds no strong reference
                        presenterRef.get()?.applyStatus(status)
                    }
                }
            }
            // Returns true whether or not the status was used.
            return true
        }
    }

    companion object {
        private const val TAG = "CheckUpdatePresenter"

        /**
         * reason records the outcome: 0 none, 1 later or cancelled, 2 accepted. The dismiss
         * listener fires case 0 only when neither button nor cancel set it.
         */
        fun showDownloadConfirmDialog(
            context: Context,
            onAccept: () -> Unit
        ): AlertDialog {
            val progress = DialogBuilder(context)
            progress.setTitle(R.string.update_dialog_title)
            var reason = 0
            progress.setCancelable(true)
            progress.setNegativeButton(R.string.update_dialog_btn_later) { dialog: DialogInterface, _ ->
                PictorialLog.logInfo(
                    "CheckUpdatePresenter",
                    "showDownloadConfirmDialog, click negative download confirm dialog."
                )
                reason = 1
                StatEventBuilder.create()
                    .setEventName("update_select")
                    .setEventCode("10001")
                    .putInt("case", 1)
                    .fire() // 点击事件（1：暂时不更新）
                dialog.dismiss()
            }
            progress.setPositiveButton(R.string.update_dialog_btn_commit) { dialog: DialogInterface, _ ->
                PictorialLog.logInfo(
                    "CheckUpdatePresenter",
                    "showDownloadConfirmDialog, click positive download confirm dialog."
                )
                // onAccept runs before the stat event and the dismiss.
                onAccept()
                reason = 2
                StatEventBuilder.create()
                    .setEventName("update_select")
                    .setEventCode("10001")
                    .putInt("case", 2)
                    .fire() // 点击事件（2：更新）
                dialog.dismiss()
            }
            // A cancel, such as back or an outside tap, is recorded as case 1, the same as the
            // later button.
            progress.setOnCancelListener {
                StatEventBuilder.create()
                    .setEventName("update_select")
                    .setEventCode("10001")
                    .putInt("case", 1)
                    .fire() // 点击事件（1：暂时不更新）
                reason = 1
            }
            val alertDialog = progress.show()

            // Buttons are looked up only after show, because AlertDialog creates them when it is
            // shown.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(
                    context.getColor(R.color.color_delete_alert_dialog_button_warning_color)
                )
            // Button handlers set reason before calling dismiss, so a click does not also record
            // case 0.
            alertDialog.setOnDismissListener {
                if (reason < 1) {
                    StatEventBuilder.create()
                        .setEventName("update_select")
                        .setEventCode("10001")
                        .putInt("case", 0)
                        .fire() // 点击事件（0：对话框消失）
                }
            }
            return alertDialog
        }
    }
}
