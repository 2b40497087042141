/*
 * Drives the subscribe and download button flow for one exploration content item. updateData
 * selects the item, and addCallback wires each registered ApplyProgressListener's button to a
 * click handler. A click either cancels, starts or resumes a subscription through
 * SubscribeController, or asks before replacing another one. State and progress events come back
 * through the single ProgressListener held in downloadCallback, are checked against the current
 * content id and are fanned out to every callback on the main thread. resetInitParams is the
 * shared teardown, and each dialog-showing method first dismisses all three dialogs.
 */
package com.heytap.pictorial.subscription.ui.addlist.controller

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.progress.ProgressListener
import wallpaper.apply.ApplyProgressListener
import ui.dialog2.DialogBuilder
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.core.utils.DateUtils2
import com.heytap.pictorial.stats.units.category10001.CardButtonClickUnit
import com.heytap.pictorial.stats.units.category10001.SubWebClickUnit
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.ui.ExploreToastUtils
import com.heytap.pictorial.utils.NavigationBarUtil
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.ViewClickHelper
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * The context is cast to Activity for toasts and dialogs, so it is expected to be one. clickType
 * and referer are copied into every statistic this class fires, and clickType is also passed to
 * SubscribeController.subscribe.
 */
@SuppressLint("SetTextI18n")
class LoadProgressBtnController(
        private val context: Context,
        private var clickType: Int = SubWebClickUnit.EXPLORE_DETAIL_CLICK,
        private val isFormExploreCardViewHolder: Boolean = false,
        private val referer: Int = 0,
        private val needLogin: Boolean = true
) {
    /**
     * Set by updateData when this item is the controller's current content and is not finished.
     * addCallback then asks SubscribeController to sync progress so a button added later still
     * receives the current state.
     */
    private var needInitDownload = false
    private val tag = "LoadProgressBtnController"
    /**
     * Bound to the context's main looper. resetInitParams clears its whole queue, not only the
     * posts made by runOnMainThread.
     */
    private val mainHandler = Handler(context.mainLooper)
    /**
     * Every UI update iterates this list inside runOnMainThread, so on that path the list is read
     * on the main thread.
     */
    private var applyCallbacks = mutableListOf<ApplyProgressListener>()
    private val stateHelper = ViewClickHelper()
    private var explorationContent: ExplorationModelContent? = null
    private var downloadCallback: ProgressListener? = null
    private var firstTipDialog: AlertDialog? = null             // 首次网络提醒的弹框
    private var cancelApplyDialog: AlertDialog? = null
    private var downloadInterruptDialog: AlertDialog? = null
    /**
     * Holds the time of the last accepted click only, so the 800 ms window is measured from that
     * click.
     */
    private var lastClickTime = 0L
    private var clickEnabled = true

    fun setClickEnabled(enabled: Boolean) {
        this.clickEnabled = enabled
    }

    fun setClickType(clickType: Int) {
        this.clickType = clickType
    }

    fun requestQuit() {
        showQuitDialog()
    }

    /**
     * True only when the stored subscription mode is mode one, content is set and the stored
     * subscription id equals the content id. Any exception thrown while reading the stored info
     * also yields false.
     */
    fun isSubscribed(): Boolean {
        return try {
            val info = SubscriptionMMKV.getCurrentSubscriptionInfo()
            SubscriptionMMKV.isCurrentSubModeOne() && explorationContent != null && info?.id == explorationContent?.id
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * 当前订阅是否已经结束
     */
    fun isSubscriptionFinished(): Boolean {
        // Returns true for every state except 2, 5 and 3. For example, state 0 gives true, so a
        // click starts a new download, while state 5 gives false, so a click resumes or asks to
        // quit.
        val s = SubscribeController.getState()
        PictorialLog.logInfo(tag, "[isFinishSubscription],state=$s")
        return s != 2 && s != 5 && s != 3
    }

    private fun noNetWorkWhileSubscribe(): Boolean {
        // Applies only to buttons created for the explore card. The toast's action opens wireless
        // settings through setNetwork, and returning true makes the click handler stop before any
        // subscription call.
        if (isFormExploreCardViewHolder && !NetWorkController.getInstance().isNetworkConnected) {
            ExploreToastUtils.showToast(context as Activity, 0) { setNetwork() }
            return true
        }
        return false
    }

    /**
     * When called off the main thread the reset is posted, so applyCallbacks is already empty when
     * it runs and no button gets initProgressBtn.
     */
    fun clearAll(){
        resetInitParams()
        applyCallbacks.clear()
    }

    fun removeCallback(callback: ApplyProgressListener) {
        applyCallbacks.remove(callback)
    }

    /**
     * Adding the same button again replaces its click listener, because setOnClickListener keeps
     * only the last one.
     */
    fun addCallback(callback: ApplyProgressListener) {
        applyCallbacks.add(callback)
        if (needInitDownload) {   // 先添加回调，再去同步状态，UI才能同步到
            explorationContent?.id?.let {
                SubscribeController.syncProgress(it)
            }
        }
        // Sets the starting look of the new button: applied when this content is the active
        // mode-one subscription, otherwise reinitialised only for explore-card buttons.
        if (isSubscribed()) {
            callback.onAppliedSuccess(true, "")
        } else if (isFormExploreCardViewHolder) {
            callback.initProgressBtn()
        }
        // A callback without a button gets no click handling but still receives the progress and
        // state updates.
        callback.getProgressBtn()?.apply {
            setOnClickListener {
                // Disabled clicks return before the debounce, so they do not move lastClickTime.
                if(!clickEnabled || !isEnabled){
                    PictorialLog.logDebug(this@LoadProgressBtnController.tag, "enableClick $clickEnabled")
                    return@setOnClickListener
                }
                PictorialLog.logDebug(this@LoadProgressBtnController.tag, "[setOnClickListener],stat=${this.state}")
                // 防止快速点击
                val now = System.currentTimeMillis()
                // With an accepted click at 1000 ms, a click at 1500 ms is dropped and
                // restoreButtonState runs, while a click at 1900 ms goes through.
                if (now - lastClickTime < 800) {
                    restoreButtonState(this)
                    return@setOnClickListener
                }
                lastClickTime = now
                // 防止网络原因造成的误操作
                if(noNetWorkWhileSubscribe()) return@setOnClickListener
                callback.applyBtnClick()
                if(clickType == SubWebClickUnit.EXPLORE_CARD_CLICK){
                    fireCardButtonStat()
                }
                // There are four outcomes. Subscribed: the button is set to state 0 and the cancel
                // dialog may follow. Finished: a new download starts. Another item active: the
                // quit dialog is shown. This item unfinished: the subscription is resumed.
                if (isSubscribed()) {    // 取消订阅
                    setState(0)
                    if (callback.isNeedShowCancelApplyDialog()) {
                        showCancelApplyDialog()
                    }
                } else {
                    if (isSubscriptionFinished()) {
                        callback.downloadBtnClick()
                        startDownloading()
                    } else {
                        if (!isCurrentContentSubscribed()) {
                            requestQuit()
                        } else {
                            explorationContent?.id?.let {
                                SubscribeController.resumeSubscription(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-null argument is required. Only the id comparison decides whether a listener is
     * attached here, so switching to an item that is not current leaves any existing listener in
     * place.
     */
    fun updateData(info: ExplorationModelContent) {
        PictorialLog.logInfo(tag, "[updateData],id = ${info.id}")
        explorationContent = info
        if (isCurrentContentSubscribed() && !isSubscriptionFinished()) {
            needInitDownload = true
            setDownloadCallback(true)
        }
    }

    /**
     * Removing the old listener first keeps exactly one listener per controller registered with
     * SubscribeController.
     */
    private fun setDownloadCallback(isInitFirst: Boolean) {
        PictorialLog.logInfo(tag, "[setDownloadCallback],isInitFirst = $isInitFirst")
        downloadCallback?.let {
            SubscribeController.removeDownloadCallback(it)
        }
        downloadCallback = object : ProgressListener {
            override fun onStateChanged(id: String, state: Int) {
                PictorialLog.logInfo(tag, "[onStatusChange],state=$state,id=$id,hash code =${this@LoadProgressBtnController.hashCode()},callbacks=${applyCallbacks.size}")
                val content = explorationContent
                // The event id is parsed with toLong, so a non-numeric id throws
                // NumberFormatException here.
                if (content == null || id.toLong() != content.id) {
                    PictorialLog.logInfo(tag, "[onStatusChange],id not same,return")
                    return
                }
                // State 6 marks every button as applied, with false as the first argument. State 8
                // cancels and resets. States 1, 4 and 7 show a toast whose action retries
                // startDownloading, then reset. State 9 only resets. State 2 reports downloading.
                // Any other state is ignored.
                when (state) {
                    6 -> {
                        PictorialLog.logDebug(tag, "[APPLIED_SUCCESS]")
                        runOnMainThread {
                            PictorialLog.logDebug(tag, "[APPLIED_SUCCESS],runOnUiThread ${applyCallbacks.size}")
                            applyCallbacks.forEach {
                                it.onAppliedSuccess(false, id)
                            }
                        }
                    }
                    8 -> runOnMainThread {
                        explorationContent?.id?.let {
                            // Checked again inside the posted block because explorationContent may
                            // change between the event and the run on the main thread.
                            if (id.toLong() != it)return@runOnMainThread
                            cancelDownloading(id.toLong())
                            resetInitParams()
                        }
                    }
                    1, 4, 7 -> {
                        PictorialLog.logInfo(tag, "[APPLIED_FAILED]")
                        runOnMainThread {
                            ExploreToastUtils.showToast(context as Activity, 1) { startDownloading() }
                            resetInitParams()
                        }
                    }
                    9 -> runOnMainThread {
                        resetInitParams()
                    }
                    2 -> {
                        runOnMainThread {
                            applyCallbacks.forEach{
                                it.onDownLoading(id)
                            }
                        }
                    }
                    else -> {}
                }
            }

            // Unlike onStateChanged, progress is not filtered by content id. Every value is
            // forwarded to all callbacks together with its id.
            override fun onProgress(id: String, value: Float) {
                PictorialLog.logInfo(tag, "[onStatusChange],onProgress,value=$value,id=$id")
                runOnMainThread {
                    PictorialLog.logDebug(tag, "[runOnUiThread],onProgress,value=$value,id=$id")
                    applyCallbacks.forEach {
                        it.onProgress(id, value)
                    }
                }
            }
        }
        // Any previous downloadCallback was unregistered above before this one is added.
        SubscribeController.addDownloadCallback(downloadCallback!!)
        // updateData passes true and syncs so the button catches up with a download already
        // running. startSubscription passes false because subscribe is called right after.
        if (isInitFirst) {
            explorationContent?.id?.let {
                SubscribeController.syncProgress(it)
            }
        }
    }

    /**
     * 将按钮从准备到下载中的状态恢复到没订阅的状态
     */
    fun restoreButtonState(btn: COUIInstallLoadProgress) {
        // Used on the debounce path. The button goes to state 0 only when this content is
        // subscribed, otherwise it is left unchanged.
        if (isSubscribed()) {
            btn.setState(0)
        }
    }

    private fun resetInitParams() {
        PictorialLog.logInfo(tag, "[resetInitParams],${downloadCallback == null},${applyCallbacks.size}")
        // The order is: reinitialise the buttons, unregister the listener, drop the reference,
        // then clear the queue. After this, downloadCallback == null is the condition the cancel
        // dialog checks.
        runOnMainThread {
            applyCallbacks.forEach {
                it.initProgressBtn()
            }
            downloadCallback?.let {
                SubscribeController.removeDownloadCallback(it)
            }
            downloadCallback = null
            // This drops every pending post on mainHandler, including progress updates queued
            // after the reset.
            mainHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Runs inline on the main thread and posts otherwise. Inline runs are therefore never removed
     * by the queue clearing in resetInitParams.
     */
    private fun runOnMainThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }

    /**
     * The Activity cast sits inside the try, so a non-Activity context or a dismiss failure is
     * only logged at verbose level.
     */
    private fun safeDismissDialog(dialog: AlertDialog?) {
        try {
            if (!(context as Activity).isFinishing && dialog?.isShowing == true) {
                dialog.dismiss()
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(tag, "[safeDismissDialog],${e.message}")
        }
    }

    /**
     * Returns the shown dialog, or null when the activity is finishing, the builder is null or
     * creation throws. Callers keep the result, and their later calls are null-safe.
     */
    private fun safeShowDialog(dialog: DialogBuilder?): AlertDialog? {
        try {
            if (!(context as Activity).isFinishing) {
                return dialog?.create()?.also {
                    it.show()
                }
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(tag, "[safeShowOrDismiss],${e.message}")
        }
        return null
    }

    private fun setNetwork() {
        ExploreToastUtils.unlockAndOpenWirelessSettings(context)
    }

    fun showCancelApplyDialog() {
        dismissAllDialogs()
        val cancelApplyDialogBuilder = DialogBuilder(context, R.style.COUIAlertDialog_BottomAssignment)

        cancelApplyDialogBuilder
            .setTitle(R.string.cancel_applied_title)
            .setMessage(R.string.cancel_applied_message)
            .setPositiveButton(R.string.first_tip_alert_dialog_neg_button) { _, _ ->
                PictorialLog.logInfo(tag, "[showCancelApplyDialog],setPositiveButton,id=${explorationContent?.id}")
                // cancelApply's result goes to the statistic as success or failure. A successful
                // cancel resets the buttons only when no listener is registered, and with a
                // listener still attached no reset is done here.
                explorationContent?.id?.let {
                    val isSuccess = SubscribeController.cancelApply(it)
                    fireSubWebPririNex(SubWebClickUnit.POSITION_CANCEL_APPLIED,
                            if (isSuccess) SubWebClickUnit.RESULT_SUCCESS else SubWebClickUnit.RESULT_FAILED)
                    if (isSuccess && downloadCallback == null) {
                        resetInitParams()
                    }
                }
            }
            .setNegativeButton(R.string.dialog_cancel) { _, _ ->
                PictorialLog.logInfo(tag, "[showCancelApplyDialog],setNegativeButton")
                safeDismissDialog(cancelApplyDialog)
            }.setCancelable(true)
        // When safeShowDialog returns null, the window flags, the second show and the
        // outside-touch setting are all skipped. updateAfterShown still runs on the builder.
        cancelApplyDialog = safeShowDialog(cancelApplyDialogBuilder)
        cancelApplyDialog?.window?.apply {
            NavigationBarUtil.applyImmersiveFlags(this)
        }
        cancelApplyDialogBuilder.updateAfterShown()
        cancelApplyDialog?.show()
        cancelApplyDialog?.setCanceledOnTouchOutside(false)
    }

    fun showQuitDialog() {
        dismissAllDialogs()
        val de = DialogBuilder(context)
        // The dialog cannot be dismissed by back press. The positive action starts downloading
        // this content only when it has an id.
        de.setTitle(R.string.quit_alert_dialog_title)
            .setMessage(R.string.quit_alert_dialog_multi_message)
            .setPositiveButton(R.string.quit_alert_dialog_neg_button) { _, _ ->
                PictorialLog.logInfo(tag, "[showDownloadInterruptDialog],setPositiveButton")
                explorationContent?.id?.let {
                    startDownloading()
                }
            }
            .setNegativeButton(R.string.quit_cancel) { _, _ ->
                PictorialLog.logInfo(tag, "[showDownloadInterruptDialog],setNegativeButton")
                downloadInterruptDialog?.dismiss()
            }.setCancelable(false)
        downloadInterruptDialog = safeShowDialog(de)
        downloadInterruptDialog?.window?.apply {
            NavigationBarUtil.applyImmersiveFlags(this)
        }
    }

    /**
     * Confirming runs the callback first, then stores the time. Later starts on the same day then
     * skip this dialog. Cancelling also resets the buttons.
     */
    fun showFirstTipDialog(time : Long,callback : () -> Unit) {
        dismissAllDialogs()
        val string =
                context.getString(R.string.first_tip_alert_dialog_multi_message_not_wifi)
        val db = DialogBuilder(context)
        db.setTitle(R.string.first_tip_alert_dialog_title)
            .setMessage(string)
            .setPositiveButton(R.string.first_tip_alert_dialog_neg_button) { _, _ ->
                PictorialLog.logInfo(tag, "[showFirstTipConfirmDialog],setPositiveButton")
                callback()
                SubscriptionMMKV.setNetTipTime(time)
            }
            .setNegativeButton(R.string.dialog_cancel) { _, _ ->
                PictorialLog.logInfo(tag, "[showFirstTipConfirmDialog],setNegativeButton")
                safeDismissDialog(firstTipDialog)
                resetInitParams()
            }.setCancelable(false)
        firstTipDialog = safeShowDialog(db)
        firstTipDialog?.window?.apply {
            NavigationBarUtil.applyImmersiveFlags(this)
        }
        db.updateAfterShown()
        firstTipDialog?.show()
    }

    private fun startDownloading() {
        val isNetworkFree = NetWorkController.getInstance().isDataNetwork
        val now = System.currentTimeMillis().toLong()
        // The stored tip time is compared with the current time by calendar day.
        val isOKtip = DateUtils2.isSameDay(now, SubscriptionMMKV.getNetTipTime())

        // The tip dialog appears only on a data network when no tip was confirmed today. For
        // example, on a data network with the tip stored yesterday the dialog is shown. On any
        // other network, subscribing starts directly.
        if (!isNetworkFree || isOKtip) {
            startSubscription()
        } else {
            showFirstTipDialog(now , { startSubscription() })
        }
    }

    private fun startSubscription() {
        PictorialLog.logInfo(tag, "[startSubscription],id=${explorationContent?.id}")
        // Without a network no listener is attached and the button is reset. The toast follows
        // the reset on the main thread, so the reset's removal of pending posts cannot drop it.
        if (!NetWorkController.getInstance().isNetworkConnected) {
            runOnMainThread {
                resetInitParams()
                if(context is Activity){
                  ExploreToastUtils.showToast(context, 0) { ExploreToastUtils.unlockAndOpenWirelessSettings(context) }
                }
            }
            PictorialLog.logVerbose(tag, "[startSubscription],has no network.")
            return  // no network
        }

        // The listener is registered before subscribe is called, so a state event produced by that
        // call already has a receiver.
        setDownloadCallback(false)

        explorationContent?.let {
            SubscribeController.subscribe(it, clickType, referer)
        }
    }

    /**
     * 下载过程中取消下载
     */
    private fun cancelDownloading(id: Long) {
        PictorialLog.logInfo(tag, "[cancelDownloading],id = $id")
        downloadCallback?.let {
            SubscribeController.removeDownloadCallback(it)
        }
        downloadCallback = null
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    // The statistic object is created through its primary constructor by
                    // reflection. If there is none, nothing fires, and any exception is logged
                    // rather than rethrown.
                    val stat = SubWebClickUnit::class.primaryConstructor?.call()
                    stat?.initStatIdAndCategory()
                    stat?.apply {
                        content_id = id.toString()
                        position = SubWebClickUnit.POSITION_CANCEL_DOWNLOAD
                        type = clickType
                        referer = this@LoadProgressBtnController.referer
                    }
                    stat?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
        }else{
            runCatching {
                val stat = SubWebClickUnit::class.primaryConstructor?.call()
                stat?.initStatIdAndCategory()
                stat?.apply {
                    content_id = id.toString()
                    position = SubWebClickUnit.POSITION_CANCEL_DOWNLOAD
                    type = clickType
                    referer = this@LoadProgressBtnController.referer
                }
                stat?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    fun fireSubWebPririNex(position : Int , result : Int?){
        // Without content nothing is recorded. result is written only when it is non-null, so the
        // unit's own default stays otherwise.
        val id =  explorationContent?.id ?: return
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    val stat = SubWebClickUnit::class.primaryConstructor?.call()
                    stat?.initStatIdAndCategory()
                    stat?.apply {
                                content_id = id.toString()
                                this.position = position
                                type = clickType
                                referer = this@LoadProgressBtnController.referer
                                result?.apply {
                                    stat.result = this
                                }
                            }
                    stat?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
        }else{
            runCatching {
                val stat = SubWebClickUnit::class.primaryConstructor?.call()
                stat?.initStatIdAndCategory()
                stat?.apply {
                    content_id = id.toString()
                    this.position = position
                    type = clickType
                    referer = this@LoadProgressBtnController.referer
                    result?.apply {
                        stat.result = this
                    }
                }
                stat?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * The content id string becomes "null" when no content is set, because toString is called on a
     * nullable value. type and case are fixed values for every call.
     */
    fun fireCardButtonStat(){
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    val stat = CardButtonClickUnit::class.primaryConstructor?.call()
                    stat?.initStatIdAndCategory()
                    stat?.apply {
                        type = 3
                        case = 9
                        content_id = explorationContent?.id.toString()
                        transparent = explorationContent?.transparent
                    }
                    stat?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
        }else{
            runCatching {
                val stat = CardButtonClickUnit::class.primaryConstructor?.call()
                stat?.initStatIdAndCategory()
                stat?.apply {
                    type = 3
                    case = 9
                    content_id = explorationContent?.id.toString()
                    transparent = explorationContent?.transparent
                }
                stat?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * The three dialogs are independent fields, and each one that is showing is dismissed through
     * safeDismissDialog.
     */
    private fun dismissAllDialogs(){
        if (firstTipDialog?.isShowing == true) {
            safeDismissDialog(firstTipDialog)
        }
        if (cancelApplyDialog?.isShowing == true) {
            safeDismissDialog(cancelApplyDialog)
        }
        if (downloadInterruptDialog?.isShowing == true) {
            safeDismissDialog(downloadInterruptDialog)
        }
    }

    private fun isCurrentContentSubscribed() :Boolean{
       // Both ids being null counts as a match. For example, with no content set and no current
       // content in the controller, this returns true.
       return explorationContent?.id == SubscribeController.currentContent?.id
    }
}
