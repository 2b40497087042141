/*
 * Runs the subscribe and cancel flow for the column behind a picture item. subscribeAction reads
 * the item's subscribe info, refuses action codes 4 and 5, and routes by the current status to
 * subColumn or cancelSubScribe. subColumn checks network and context, then asks for confirmation
 * in an animated dialog when the desktop shortcut is added, or goes ahead at once with type 1.
 * subScribeSuccess then writes the chosen type to three data stores, the item itself, an event bus
 * message and red-point storage, and updates the passed views and star statistics. Cancelling
 * mirrors this through a confirmation dialog and cancelSubscribeSuccess, writing status 0, and
 * outcomes reach the listeners held in callbacks.
 */
package com.heytap.pictorial.feature.slide.ui.subscribe

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.ext.applyDialogBlur
import com.heytap.pictorial.common_ui.shortcut.ShortcutConfig
import com.heytap.pictorial.common_ui.shortcut.ShortcutGuideManager
import com.heytap.pictorial.common_ui.shortcut.TriggerStrategy
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.ConfigChangeObserveView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.SubScribeMessage
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.core.utils.LightColumnUtils
import com.heytap.pictorial.core.utils.SubscribeColumnRedPointUtils
import com.heytap.pictorial.core.utils.SubscribeColumnUtils
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.SubscribeColumnUIVM
import com.heytap.pictorial.feature.slide.stat.SubscribeColumnStat
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10001.StarSubscribeUnit
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper._api.IPersonRecommend
import com.heytap.unified.comment.base.common.utils.mMainHandler
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.dialog2.DialogBuilder
import io.reactivex.Single
import app.subscribe.SubscribeListener
import support.isContextAlive
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import kotlinx.coroutines.withContext

/**
 * Subscribe column actions manger
 *
 * 关注模块-关注/取消关注逻辑管理类
 */
class SubscribeColumnActionManger {

    companion object {
        /**
         * Log tag for the info, debug and error lines this class writes, except statistic
         * failures, which log under the ModelStat tag.
         */
        private const val TAG = "SubscribeColumnActionManger"
    }

    // Lazy initialization pattern
    val service: IPersonRecommend? by lazy {
        // Resolved on first access; every use goes through the ?. operator, and a null value makes
        // getChoiceDialogValue read as 1 in subScribeSuccess.
        null
    }
    /**
     * Receives the delayed pullCombinedResource requests and subscribe-state updates; every call
     * goes through ?., so a null value skips them.
     */
    private val dataService: IPictorialDataInterface? by lazy {
        null
    }
    // internal: the split-out subscribeColumn/handleSubscribeResult extensions use these members.
    internal val subscribeColumnVM: SubscribeColumnUIVM by lazy { SubscribeColumnUIVM() }
    /**
     * One of the three stores updateSubscribeState writes; a null value is skipped by the ?. call.
     */
    private val recentService: IRecentRepoService? by lazy {
        null
    }

    /**
     * Listeners added through registerSubscribeActionCallback or addSubscribeListener;
     * copy-on-write storage lets a listener register or unregister while a notify loop runs, and
     * each loop also iterates its own toList snapshot.
     */
    private val callbacks = CopyOnWriteArrayList<SubscribeListener>()

    // 描述文本截断的最大长度
    private val maxTitleLength = 17

    /** 判断是否需要展示关注引导弹窗 */
    fun shouldShowSubTipDialog(curData: BasePictorialData?): Boolean {
        // All five checks must pass: the item has a subscribe area, the feature is enabled, the
        // column is not yet subscribed, RalraRenSwitch is off and VerifyUtil.isVerified(0) is
        // false. The && chain stops at the first failing check, so isGroupSubscribed and its log
        // line run only when the first two pass.
        val isShowSubTipDialog = hasNeedShowSubScribe(curData) && SubscribeColumnUtils.isSubscribeFeatureEnabled() &&
                !isGroupSubscribed(curData) && !RalraRenSwitch.isRalraRenOn() &&
                !VerifyUtil.isVerified(0)
        PictorialLog.logInfo(TAG, "showSubTipDialog isShowSubTipDialog $isShowSubTipDialog")
        return isShowSubTipDialog
    }

    /** 判断是否有关注操作区域 */
    fun hasNeedShowSubScribe(data: BasePictorialData?): Boolean {
        // A null item, a null group or a false answer from the group all give false, because
        // comparing with true treats null as not equal.
        return data?.group?.isNeedShowSubScribe() == true
    }

    /** 判断是否需要展示关注时的二次确认或吐司/弹窗 */
    private fun isNeedShowSubscribeConfig(): Boolean {
        // 特殊设备默认不展示
        if (DeviceUtils.isSpecialDevice()) {
            // Used only to choose the message of the first-subscribe confirmation dialog; special
            // devices return false before the keyguard is looked at.
            return false
        }

        // 如果当前是第三方keyguard，直接开启
        if (!LockScreenUtils.getInstance().isDefaultKeyguard()) {
            // On the default keyguard the result is the inverse of the light switch: switch on
            // gives false and the dialog shows the not-applied message, switch off gives true and
            // the applied message.
            return true
        }

        //如果是默认keyguard，则需要判断自锁屏的开关是否有开启
        return !LightColumnUtils.isSubscriptionOnLightSwitchOn()
    }

    /** 判断当前是否关注 */
    fun isGroupSubscribed(curData: BasePictorialData?): Boolean {
        // A null item or group counts as not subscribed; the subscribe id and status are logged on
        // every call, so each caller that checks this also logs.
        val subscribeStatus = curData?.group?.isSubscribed() ?: false
        PictorialLog.logInfo(TAG, "column id: ${curData?.group?.subscribeId}, subscribeStatus $subscribeStatus")
        return subscribeStatus
    }

    /**
     * Reports a failed attempt to every registered listener. isSubscribe is whatever the caller
     * passes: subColumn passes true, cancelSubScribe false, and subscribeAction the item's current
     * subscribed state; errorMsg is a fixed reason text.
     */
    internal fun notifySubscribeFailure(isSubscribe: Boolean, curData: BasePictorialData, errorMsg: String?) {
        if (callbacks.isEmpty()) {
            PictorialLog.logDebug(TAG, "[notifySubscribeFailure] no callbacks registered, skip notification")
            return
        }
        PictorialLog.logDebug(TAG, "[notifySubscribeFailure] isSubscribe=$isSubscribe, errorMsg=$errorMsg, callbackCount=${callbacks.size}")
        // Iterating a snapshot and catching per listener means one throwing listener is logged
        // while the rest still run, and a listener that unregisters itself mid-loop does not
        // disturb the iteration.
        callbacks.toList().forEach { callback ->
            try {
                callback.onSubscribeFailed(isSubscribe, curData, errorMsg)
            } catch (e: Exception) {
                PictorialLog.logWarn(TAG, "[notifySubscribeFailure] callback error: ${callback::class.simpleName}", e)
            }
        }
    }

    /**
     * Called after a local subscribe or cancel has been applied, with true from subColumn and
     * false from cancelSubScribe; like the failure path it returns early when no listener is
     * registered.
     */
    internal fun notifySubscribeSuccess(isSubscribe: Boolean, curData: BasePictorialData) {
        if (callbacks.isEmpty()) {
            PictorialLog.logDebug(TAG, "[notifySubscribeSuccess] no callbacks registered, skip notification")
            return
        }
        PictorialLog.logDebug(TAG, "[notifySubscribeSuccess] isSubscribe=$isSubscribe, callbackCount=${callbacks.size}")
        callbacks.toList().forEach { callback ->
            try {
                callback.onSubscribeChanged(isSubscribe, curData)
            } catch (e: Exception) {
                PictorialLog.logWarn(TAG, "[notifySubscribeSuccess] callback error: ${callback::class.simpleName}", e)
            }
        }
    }

    /**
     * Registering the same listener twice keeps a single entry because contains is checked first;
     * equality is whatever the listener's equals defines.
     */
    fun registerSubscribeActionCallback(callback: SubscribeListener) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
            PictorialLog.logDebug(TAG, "[registerSubscribeActionCallback] callback registered, total: ${callbacks.size}")
        } else {
            PictorialLog.logDebug(TAG, "[registerSubscribeActionCallback] callback already registered, skip")
        }
    }

    fun unregisterSubscribeActionCallback(callback: SubscribeListener) {
        // remove returns false for a listener that was never registered, which only logs.
        if (callbacks.remove(callback)) {
            PictorialLog.logDebug(TAG, "[unregisterSubscribeActionCallback] callback unregistered, total: ${callbacks.size}")
        } else {
            PictorialLog.logDebug(TAG, "[unregisterSubscribeActionCallback] callback not found, skip")
        }
    }

    /**
     * Alias for callers outside this class; it adds nothing to safeDismissDialog.
     */
    internal fun dismissSubSuccessDialog(dialog: DialogInterface?, context: Context) = safeDismissDialog(dialog, context)

    /**
     * Aliases keep the same duplicate and missing-listener handling as the register and unregister
     * methods.
     */
    fun addSubscribeListener(callback: SubscribeListener) = registerSubscribeActionCallback(callback)

    fun removeSubscribeListener(callback: SubscribeListener) = unregisterSubscribeActionCallback(callback)

    /**
     * 安全关闭Dialog，检查Activity状态并验证Dialog是否正在显示
     * 
     * @param dialog 要关闭的Dialog实例
     * @param context Dialog所在的Context
     */
    internal fun safeDismissDialog(dialog: DialogInterface?, context: Context) {
        // Any Throwable from dismissing is caught and logged at verbose level, so button handlers
        // and timers calling this never see an exception from it.
        try {
            // With an Activity context the dialog is dismissed only while the activity is neither
            // finishing nor destroyed; any other context skips these checks.
            if (context is Activity) {
                val isFinishing = context.isFinishing
                val isDestroyed = context.isDestroyed

                if (!isFinishing && !isDestroyed) {
                    if (dialog != null) {
                        if (dialog is Dialog) {
                            // A Dialog that is not showing is left alone and logged; other
                            // DialogInterface types cannot be asked isShowing and are dismissed
                            // directly.
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            } else {
                                PictorialLog.logError(TAG, "[safeDismissDialog] Dialog未显示，跳过dismiss")
                            }
                        } else {
                            dialog.dismiss()
                        }
                    }
                } else {
                    PictorialLog.logError(
                        TAG,
                        "[safeDismissDialog] Activity状态异常，跳过dismiss: isFinishing=${isFinishing}, isDestroyed=${isDestroyed}"
                    )
                }
            } else {
                // Non-Activity context: a null dialog is ignored by the ?. call.
                dialog?.dismiss()
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[safeDismissDialog] dismiss失败: ${e.message}")
        }
    }

    /**
     * 关注成功后的确认弹窗
     */
    private fun showSubscribeSuccessDialog(context: Context, subScribe: (Int) -> Unit) {
        // Shown only from subScribeSuccess after a type-1 subscribe; its single button asks for
        // type 2 through the passed callback.
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_subscribe_confirm, null, false)
        val tvTitle: TextView = view.findViewById(R.id.dialog_title)
        val btnSet: TextView = view.findViewById(R.id.btn_set_star)

        tvTitle.text = context.getString(R.string.subscribe_success_star_tip_toast)

        // Built without applyDialogBlur, unlike the tip, first-confirm and cancel dialogs in this
        // class.
        val dialog = DialogBuilder(context, R.style.COUIAlertDialog_Bottom)
            .setView(view)
            .create()

        btnSet.setOnClickListener {
            // Passes type 2, which the caller in subScribeSuccess hands to starSubscribeOperation;
            // the callback runs before dismissal, so the request is made even if dismissal is
            // skipped for a finishing activity.
            subScribe(2)
            safeDismissDialog(dialog, context)
        }

        dialog.show()

        //5秒后自动消失
        val handler = Handler(Looper.getMainLooper())
        // Auto-close after 5000 ms on the main looper, also routed through safeDismissDialog.
        val runnable = Runnable {
            safeDismissDialog(dialog, context)
        }
        handler.postDelayed(runnable, 5000)

        // Any dismissal, by button, back or timer, removes the pending runnable; example: a button
        // press at 2 s closes the dialog and nothing runs at 5 s.
        dialog.setOnDismissListener {
            handler.removeCallbacks(runnable)
        }

    }

    /**
     * 展示关注引导弹窗
     */
    fun showSubTipDialog(context: Context, subTitleStr: String?, subContentStr: String?) {
        // Title and content take whatever strings are passed, null included, and the single button
        // only closes the dialog.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_subscribe_tip, null, false)
        val tvTitle: TextView = view.findViewById(R.id.current_sub_title)
        val tvContent: TextView = view.findViewById(R.id.current_sub_content)

        tvTitle.text = subTitleStr
        tvContent.text = subContentStr

        val dialogBuilder = DialogBuilder(context, R.style.COUIAlertDialog_Bottom)
        dialogBuilder.applyDialogBlur()
        dialogBuilder.setView(view)
        dialogBuilder.setPositiveButton(R.string.i_know) { dialog, _ ->
            safeDismissDialog(dialog, context)
        }
        dialogBuilder.show()
        // The tip is recorded as shown as soon as show returns, whether or not the user later
        // presses the button.
        SubscribeColumnUtils.markSubTipShown()
    }

    /**
     * Confirmation used when the desktop shortcut is added; the callback gets 2 when the user
     * accepts and 1 when the user declines or the dialog closes any other way.
     */
    private fun showSubscribeFirstConfirmDialog(
        context: Context,
        @RawRes jsonResource: Int,
        column: String?,
        time: String?,
        subScribe: (Int) -> Unit
    ) {
        // invokeOnce prevents double delivery: the positive button calls invokeOnce(2) and then
        // dismisses, which fires the dismiss listener's invokeOnce(1); the flag turns that second
        // call into a no-op, so the result stays 2.
        var hasHandled = false
        fun invokeOnce(option: Int) {
            if (!hasHandled) {
                hasHandled = true
                subScribe(option)
            }
        }

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_subscribe_anim, null, false)
        val lottieView = view.findViewById<LottieAnimationView>(R.id.sub_anim)
        // The resource comes from subAnimRes through showSubAnimation, so it depends on whether
        // the group is a general group subscription.
        lottieView.setAnimation(jsonResource)
        // -1 is Lottie's infinite repeat, so the animation keeps looping while the dialog is open.
        lottieView.repeatCount = -1
        lottieView.playAnimation()

        // 需要 根据 是否展示主动配置,展示不同的文案
        val resultId =
            if (isNeedShowSubscribeConfig()) R.string.subscribe_config_message_applied_special_wallpaper
            else R.string.subscribe_config_message_not_applied_special_wallpaper

        val message = context.getString(resultId)

        val builder = DialogBuilder(context, R.style.COUIAlertDialog_Bottom)
        builder.applyDialogBlur()
        builder.setTitle(context.getString(R.string.subscribe_config_title))
        builder.setMessage(message)
        builder.setView(view)

        builder.setPositiveButton(context.getString(R.string.subscribe_config_positive_button_message)) { dialog, _ ->
            invokeOnce(2)
            safeDismissDialog(dialog, context)
            //todo 保存用户已经操作过了标识
        }

        builder.setNegativeButton(R.string.subscribe_config_negative_button_message) { dialog, i ->
            invokeOnce(1)
            safeDismissDialog(dialog, context)
        }

        // Covers back press, outside touch and configuration-change dismissal: any close without a
        // button press still subscribes with type 1 rather than aborting.
        builder.setOnDismissListener {
            invokeOnce(1)
        }

        // The config-change hook is attached after show so it can dismiss the returned dialog;
        // when that dismissal goes through, the dismiss listener delivers 1 if no button was
        // pressed.
        val dialog = builder.show()
        (view as? ConfigChangeObserveView)?.setOnConfigChange {
            safeDismissDialog(dialog, context)
        }
    }

    /**
     * Entry point with every optional argument at its default; because groupId and imageId stay
     * empty, the star statistic in starSubscribeOperation never fires through it.
     */
    fun startSubscribeOperation(subscribeId: Long, subScribeType: Int) = starSubscribeOperation(subscribeId, subScribeType)

    /**
     * 处理星标关注操作，成功后通知拉取资源并上报埋点
     */
    fun starSubscribeOperation(
        subscribeId: Long,
        subScribeType: Int,
        scene: Int = -1,
        groupId: String = "",
        imageId: String = "",
        context: Activity? = null
    ) {
        // The switch runs in a new scope on Dispatchers.IO, so the call returns before the view
        // model answers.
        CoroutineScope(Dispatchers.IO).launch {
            // 切换关注状态
            val result = subscribeColumnVM.switchColumnSubscribe(subscribeId, subScribeType)
            // Only type 2 has follow-up work; for any other type the switch result is ignored.
            if (subScribeType == 2) {
                if (result) {
                    // 关注成功后通知拉取资源
                    mMainHandler.postDelayed({
                        // After a successful type-2 switch, pullCombinedResource(15) is posted to
                        // the main handler to run 3000 ms later.
                        dataService?.pullCombinedResource(15)
                    }, 3000)
                    //埋点
                    if (scene != 5 && groupId != "" && imageId != "") {
                        // Inside this IO coroutine Looper.myLooper() is not the main looper, so
                        // the statistic is fired by the inline branch below.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            // On the main looper the reflective construction and fire move to an
                            // IO scheduler; runCatching inside the callable keeps the Single from
                            // ending in error, so subscribe() needs no error handler.
                            Single.fromCallable {
                                runCatching {
                                    // The unit is built through its no-argument primary
                                    // constructor and cast to BaseStatUnit to initialise id and
                                    // category before its fields are set; a missing primary
                                    // constructor makes the ?. calls skip the statistic.
                                    val statUnit = StarSubscribeUnit::class.primaryConstructor?.call() as BaseStatUnit?
                                    statUnit?.initStatIdAndCategory()
                                    (statUnit as StarSubscribeUnit?)?.apply {
                                        subscription_id = subscribeId
                                        star_type = 1
                                        this.scene = scene
                                        group_id = groupId
                                        id = imageId
                                    }
                                    statUnit?.fire()
                                }.onFailure {
                                    // Failures, including a primary constructor that needs
                                    // arguments, end as a log line under the ModelStat tag instead
                                    // of propagating.
                                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                                }
                            }
                                .subscribeOn(Dispatchers.IO.asScheduler())
                                .subscribe()
                        } else {
                            runCatching {
                                val statUnit = StarSubscribeUnit::class.primaryConstructor?.call() as BaseStatUnit?
                                statUnit?.initStatIdAndCategory()
                                (statUnit as StarSubscribeUnit?)?.apply {
                                    subscription_id = subscribeId
                                    star_type = 1
                                    this.scene = scene
                                    group_id = groupId
                                    id = imageId
                                }
                                statUnit?.fire()
                            }.onFailure {
                                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                            }
                        }
                    }
                    // 成功后 回主线程操作
                    withContext(Dispatchers.Main) {
                    }
                } else {
                    // 失败后 回主线程操作
                    withContext(Dispatchers.Main) {
                    }
                }
            }
        }
    }

    /**
     * Subscribe path for an item not yet subscribed. The network is checked before the context, so
     * an offline tap with a null context still shows the snackbar and reports failure. An item
     * whose group lacks subscribeId or subscribeInfo passes both checks and then does nothing,
     * with no listener notified.
     */
    private fun subColumn(
        context: Activity?,
        data: BasePictorialData?,
        columnTitle: String?,
        scene: Int,
        from: Int,
        desc: String?,
        descTextView: TextView?,
        isFormSubscribeServiceImpl: Boolean,
        callback: SubscribeListener?,
        vararg subSection: TextView?
    ) {
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) { // 无网
            val message = BaseApplication.getInstance().getString(R.string.subscribe_net_error)
            SnackBarUtils.showSnackBarMessage(context, message)
            data?.let { notifySubscribeFailure(true, it, "Network not connected") }
            return
        }
        if (context == null) {
            data?.let { notifySubscribeFailure(true, it, "Context is null") }
            return
        }
        if (data?.group?.subscribeId != null &&
            data.group?.jsonData?.subscribeInfo != null
        ) {
            // The null checks just above make these !! assertions hold for this call.
            val subscribeId = data.group!!.subscribeId
            val subInfo = data.group!!.jsonData!!.subscribeInfo!!
            val updateTime = subInfo.resourceUpdateTime
            //配置化动画
            val animRes = subAnimRes(data)

            // The lambda runs with 1 or 2: at once with 1 when no shortcut is added, otherwise
            // when the confirmation dialog is answered or closed. All state changes below wait for
            // it.
            showSubAnimation(context, animRes, columnTitle, updateTime) { type ->
                if (from == 1 && scene == 1) {
                    // The success statistic needs from 1 together with scene 1, and it is sent
                    // before the view model call.
                    SubscribeColumnStat().subscribeSuccessStat(
                        data, subInfo, 1,
                        updateTime, LightColumnUtils.getLocationVersion()
                    )
                }
                //更新关注、取关状态、更新内存中的状态
                subscribeColumnVM.subscribeAddColumn(subscribeId, 0)

                // subscribeAddColumn receives 0 whichever type was chosen, while the chosen type
                // goes to subScribeSuccess, which writes it to the local stores and the item.
                subScribeSuccess(
                    context,
                    data,
                    subInfo,
                    columnTitle,
                    updateTime,
                    scene,
                    type,
                    desc,
                    descTextView,
                    isFormSubscribeServiceImpl,
                    animRes,
                    *subSection
                )
                // Listeners hear of success right after the local update, without waiting for any
                // result from the view model call.
                notifySubscribeSuccess(true, data)
            }

        }
    }

    /**
     * Internal alias forwarding every argument, the spread subSection views included, to
     * subScribeSuccess.
     */
    internal fun onSubscribeSuccess(
        context: Activity, data: BasePictorialData, subInfo: SubscribeInfo, columnTitle: String?, updateTime: String?,
        scene: Int, subScribeType: Int, desc: String?, descTextView: TextView?, isFormSubscribeServiceImpl: Boolean,
        animationResId: Int, vararg subSection: TextView?
    ) = subScribeSuccess(context, data, subInfo, columnTitle, updateTime, scene, subScribeType, desc, descTextView,
        isFormSubscribeServiceImpl, animationResId, *subSection)

    /**
     * Applies a type-1 or type-2 result in order: feedback (snackbar, shortcut guide or upgrade
     * dialog) and star statistic, a delayed pull for type 2, the status in three stores and on the
     * item, an event bus post, column refresh and red-point mark, the views, and last the
     * choice-dialog value. Scene 5 skips every feedback dialog and statistic.
     */
    @SuppressLint("SetTextI18n")
    internal fun subScribeSuccess(
        context: Activity,
        data: BasePictorialData,
        subInfo: SubscribeInfo,
        columnTitle: String?,
        updateTime: String?,
        scene: Int,
        subScribeType: Int,
        desc: String?,
        descTextView: TextView?,
        isFormSubscribeServiceImpl: Boolean,
        animationResId: Int,
        vararg subSection: TextView?
    ) {
        // A dead caller context falls back to the manager's top activity so snackbars and the
        // guide still have a host; the upgrade dialog below still uses context.
        val topActivity = if (isContextAlive(context)) context else PictorialActivityManager.getInstance().topActivity
        val applicationContext = BaseApplication.getInstance().applicationContext
        // Read once for the type-2 branch and the statistic block below; the type-1 branch reads
        // the flag again instead.
        val shortcutAdded = ShortcutConfig.instance.isShortcutAdded()
        if (subScribeType == 2 && scene != 5) {
            if (!shortcutAdded) {
                // 快捷方式未添加时，触发操作流弹窗
                val shortcutGuideManager = ShortcutGuideManager.getInstance()
                // tryTrigger reports whether the guide took over; when it returns false the plain
                // success snackbar shows instead, so the user gets one or the other.
                val shouldShowFeedTips = shortcutGuideManager.tryTrigger(
                    activity = topActivity,
                    strategy = TriggerStrategy.SUBSCRIBE_COLUMN,
                    subscribeScene = scene
                )
                if (!shouldShowFeedTips) {
                    val message = applicationContext.getString(R.string.subscribe_success_toast)
                    SnackBarUtils.showSnackBarMessage(topActivity, message)
                }
            } else {
                // With the shortcut present the snackbar always shows and the star statistic fires
                // here, built the same way as in starSubscribeOperation.
                val message = applicationContext.getString(R.string.subscribe_success_toast)
                SnackBarUtils.showSnackBarMessage(topActivity, message)
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    Single.fromCallable {
                        runCatching {
                            val statUnit = StarSubscribeUnit::class.primaryConstructor?.call() as BaseStatUnit?
                            statUnit?.initStatIdAndCategory()
                            (statUnit as StarSubscribeUnit?)?.apply {
                                subscription_id = subInfo.id
                                star_type = 1
                                this.scene = scene
                                group_id = data.groupId
                                id = data.imageId
                            }
                            statUnit?.fire()
                        }.onFailure {
                            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                        }
                    }
                        .subscribeOn(Dispatchers.IO.asScheduler())
                        .subscribe()
                } else {
                    // Inline path for callers already off the main looper; failures are logged
                    // under ModelStat rather than thrown.
                    runCatching {
                        val statUnit = StarSubscribeUnit::class.primaryConstructor?.call() as BaseStatUnit?
                        statUnit?.initStatIdAndCategory()
                        (statUnit as StarSubscribeUnit?)?.apply {
                            subscription_id = subInfo.id
                            star_type = 1
                            this.scene = scene
                            group_id = data.groupId
                            id = data.imageId
                        }
                        statUnit?.fire()
                    }.onFailure {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }
            }
        } else if (subScribeType == 1) {
            if (scene != 5 && !ShortcutConfig.instance.isShortcutAdded()) {
                // Type 1 outside scene 5 with no shortcut offers the upgrade dialog; its button
                // calls starSubscribeOperation with type 2, which switches through the view model
                // but does not come back through this method.
                showSubscribeSuccessDialog(context) { type ->
                    starSubscribeOperation(
                        subInfo.id, 2, scene, data.groupId,
                        data.imageId, context
                    )
                }
            }
        }
        // 关注成功后通知拉取资源
        if (subScribeType == 2) {
            // Same delayed pull as in starSubscribeOperation, so a type-2 result asks for it
            // whether it came from the confirmation dialog or the upgrade button.
            mMainHandler.postDelayed({
                dataService?.pullCombinedResource(15)
            }, 3000)
        }
        // This star stat fires for type-2 successes outside scene 5 when the shortcut branch
        // above has not already fired it.
        if (subScribeType == 2 && scene != 5 && !shortcutAdded) {
            // Example: type 2, scene 1, no shortcut: the first block showed the guide or snackbar
            // without any statistic, so the statistic fires from this block.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Single.fromCallable {
                    runCatching {
                        val statUnit = StarSubscribeUnit::class.primaryConstructor?.call() as BaseStatUnit?
                        statUnit?.initStatIdAndCategory()
                        (statUnit as StarSubscribeUnit?)?.apply {
                            subscription_id = subInfo.id
                            star_type = 1
                            this.scene = scene
                            group_id = data.groupId
                            id = data.imageId
                        }
                        statUnit?.fire()
                    }.onFailure {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else {
                runCatching {
                    val statUnit = StarSubscribeUnit::class.primaryConstructor?.call() as BaseStatUnit?
                    statUnit?.initStatIdAndCategory()
                    (statUnit as StarSubscribeUnit?)?.apply {
                        subscription_id = subInfo.id
                        star_type = 1
                        this.scene = scene
                        group_id = data.groupId
                        id = data.imageId
                    }
                    statUnit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }

        PictorialLog.logInfo(TAG, "subScribeSuccess subscribeId ${subInfo.id}")

        // 更新关注状态
        updateSubscribeState(subInfo.id, subScribeType)
        // Both the group status and its subscribeInfo status take the type, so
        // showCancelSubscribeDialog later sees matching values and skips its dialog when both are
        // 1.
        data.group?.subscribeStatus = subScribeType
        data.group?.jsonData?.subscribeInfo?.subscribeStatus = subScribeType
        // 通知页面变化
        LiveEventBus.get<Any>("EVENT_SUBSCRIBE_COLUMN_SUBSCRIBE")
            .post(SubScribeMessage(subInfo.id, subScribeType))

        SubscribeColumnUtils.refreshColumnState()
        
        // 更新红点状态
        SubscribeColumnRedPointUtils.markSubscribed(subInfo.id, System.currentTimeMillis())

        // 更新UI
        for (textView in subSection) {
            // 各个case是文字的颜色修改
            when (scene) {
                // Scene 0 recolours each view with the subscribed title colour, scene 1 is handled
                // below, and other scenes keep their colours and only get the new text.
                0 -> {
                    textView?.setTextColor(applicationContext.getColor(R.color.subscribe_title_color))
                }

                1 -> {
                    // The fold_followed view takes a fixed blue in both subscribe and cancel
                    // results, other scene-1 views switch to the detail colours, and COUIButton
                    // views also get their drawable recoloured.
                    if (textView?.id == R.id.fold_followed) {
                        textView.setTextColor(Color.parseColor("#0066FF"))
                    } else {
                        textView?.setTextColor(applicationContext.getColor(R.color.subscribe_detail_title_color))
                    }
                    if (textView is COUIButton) {
                        textView.setDrawableColor(applicationContext.getColor(R.color.subscribe_detail_bg_color))
                    }
                }

                else -> {}
            }
            // Every non-null view ends with the subscribed label, whatever the scene.
            textView?.text =
                applicationContext.getString(R.string.subscribe_already)
        }
        when (scene) {
            2, 3 -> {
                // Scenes 2 and 3 prefix the description with the update-time text built from
                // subInfo, joined by " | ".
                var newDesc =
                    context.getString(
                        R.string.subscribed_resourse_update_show_text,
                        subInfo.resourceUpdateTime
                    ) + " | " + desc
                descTextView?.text = newDesc

                if (scene == 3) {
                    // Scene 3 caps the text at maxTitleLength: a 25-character result becomes its
                    // first 17 characters plus "...", 20 in all, while 17 characters or fewer stay
                    // unchanged.
                    if ((descTextView?.text?.length ?: 0) > maxTitleLength) {
                        newDesc = descTextView?.text?.subSequence(
                            0,
                            maxTitleLength
                        )?.toString() + "..."
                        descTextView?.text = newDesc
                    }
                }
            }

            else -> {
                // Other scenes restore the plain description, null included.
                descTextView?.text = desc
            }
        }
        // 选择值不为2且非默认keyguard下开启自锁屏订阅时，将选择值设为1
        val isDefaultValue = service?.getChoiceDialogValue() ?: 1
        // isDefaultKeyguard holds only when all three checks pass: default keyguard, not a special
        // device, and light subscription enabled.
        val isDefaultKeyguard = LockScreenUtils.getInstance().isDefaultKeyguard()
                && !DeviceUtils.isSpecialDevice()
                && LightColumnUtils.isSubscribeOnLightEnabled()
        // Example: a stored value of 1 on a third-party keyguard fails both tests and is written
        // as 1 with source SWITCH_FROM_OTHER_OPERATION; a value of 2, or the three-part condition
        // holding, leaves it untouched. A null service reads as 1, and the write is then skipped.
        if (isDefaultValue == 2 || isDefaultKeyguard) {
            PictorialLog.logInfo(
                TAG,
                "[subScribeSuccessCallback] ONLY_SELF_WALLPAPER,isDefaultValue=$isDefaultKeyguard, do nothing"
            )
        } else {
            service?.setChoiceDialogValue(1, true,"SWITCH_FROM_OTHER_OPERATION")
        }

    }

    /**
     * Picks the Lottie resource: the single-picture animation for general group subscriptions, the
     * column animation otherwise, including when group is null.
     */
    private fun subAnimRes(data: BasePictorialData): Int {
        return if (data.group?.isGeneralGroupSubscribe() == true) {
            R.raw.sub_single_pic_anim
        } else {
            R.raw.sub_column_anim
        }
    }

    /**
     * Without a shortcut the callback runs synchronously, before this returns; with one it runs
     * later from the dialog, so subColumn's follow-up steps wait until the user answers.
     */
    private fun showSubAnimation(
        context: Activity,
        @RawRes jsonResource: Int,
        column: String?,
        time: String?,
        subScribe: (Int) -> Unit
    ) {
        // 1、桌面未添加快捷方式，直接执行关注 2. 已添加快捷方式，展示二次确认弹窗
        if (ShortcutConfig.instance.isShortcutAdded()) {
            showSubscribeFirstConfirmDialog(context, jsonResource, column, time, subScribe)
        } else {
            subScribe(1)
        }
    }

    /**
     * 处理关注、取消关注 UI逻辑并调用接口
     * @param context 點擊上下文
     * @param curData 當前數據
     * @param scene 來源場景
     * @param from 來源場景的處理邏輯
     * @param desc 描述內容
     * @param descTextView 需要設置描述內容的View
     * @param isFromSubscribeServiceImpl 是否來自訂閱服務調用
     * @param callback 回調
     * @param subSection 需要同步修改文本為已關注狀態的View，用可變參數形式傳遞，參考[TextView]
     */
    fun subscribeAction(
        context: Activity?,
        curData: BasePictorialData?,
        scene: Int,
        from: Int,
        desc: String?,
        descTextView: TextView? = null,
        isFromSubscribeServiceImpl: Boolean = false,
        callback: SubscribeListener? = null,
        vararg subSection: TextView
    ) {
        // Both values are read through ?. calls; a null item, group, jsonData or subscribeInfo
        // falls to the failure branch.
        val subscribeInfo = curData?.group?.jsonData?.subscribeInfo
        val subscribeStatus = curData?.group?.subscribeStatus
        // subscribeAction values 4 and 5 block any change, whatever the current status.
        if (subscribeInfo != null &&
            subscribeInfo.subscribeAction != 4 && subscribeInfo.subscribeAction != 5
        ) {
            val columnTitle = subscribeInfo.name
            PictorialLog.logInfo(
                TAG,
                "subscribeAction columnTitle $columnTitle subScribeId ${curData.group?.subscribeId} subscribeStatus ${curData.group?.subscribeStatus}"
            )
            // The current subscribed state picks the direction, so repeated taps alternate between
            // subscribe and cancel.
            if (isGroupSubscribed(curData)) {
                cancelSubScribe(context, curData, columnTitle, scene, from, desc, descTextView, callback, *subSection)
            } else {
                subColumn(context, curData, columnTitle, scene, from, desc, descTextView, isFromSubscribeServiceImpl, callback, *subSection)
            }
        } else {
            // Subscribe failed - operation not allowed
            PictorialLog.logInfo(TAG, "subscribeAction subscribeStatus $subscribeStatus  action ${subscribeInfo?.subscribeAction}")
            // The listener flag here is the current subscribed state; a null item reports nothing.
            curData?.let { notifySubscribeFailure(isGroupSubscribed(it), it, "Operation in progress or data is null") }
        }
    }

    /**
     * Cancel confirmation. choice starts at 2 and each button sets it before dismissing, because
     * the dismiss listener reads it for the close-reason statistic; the negative button also runs
     * the cancel before closing.
     */
    private fun showCancelSubscribeDialog(context: Context, columnTitle: String?, data: BasePictorialData?, scene: Int, function: () -> Unit) {
        val title = context.getString(R.string.subscribe_cancel_title, columnTitle)
        val message = context.getString(R.string.subscribe_cancel_message, columnTitle)
        val positiveButton = context.getString(R.string.subscribe_continue)
        val negativeButton = context.getString(R.string.subscribe_cancel)
        //0 取关
        //1 继续关注
        //2 其他方式关闭
        var choice = 2
        val builder = DialogBuilder(context, R.style.COUIAlertDialog_Bottom)
        builder.applyDialogBlur()
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(positiveButton) { dialog, _ ->
            choice = 1
            safeDismissDialog(dialog, context)
        }
        builder.setNegativeButton(negativeButton) { dialog, _ ->
            function()
            choice = 0
            safeDismissDialog(dialog, context)
        }

        builder.setOnDismissListener {
            // 取消关注弹窗消失
            data?.let {
                SubscribeColumnStat().statCancelSubClick(data, choice)
            }
        }

        val subscribeInfo = data?.group?.jsonData?.subscribeInfo
        when {
            // Both statuses equal to 1, as after a type-1 subscribe, or scene 5 cancel with no
            // dialog; no dismissal happens then, so statCancelSubClick is not sent.
            subscribeInfo?.subscribeStatus == 1 && data?.group?.subscribeStatus == 1 -> function.invoke()
            // 不弹窗二次确认，直接取消关注
            scene == 5 -> function.invoke()
            else -> builder.show()
        }

        // The show statistic is sent whenever data is not null, even when the dialog was skipped
        // above.
        data?.let { SubscribeColumnStat().statCancelSubShow(it) }
    }

    /**
     * Cancel path: offline shows the cancel-specific snackbar and reports failure with false; as
     * in subColumn, the network is checked before the context.
     */
    private fun cancelSubScribe(
        context: Context?,
        data: BasePictorialData?,
        columnTitle: String?,
        scene: Int,
        fromPageHomeTab: Int,
        desc: String?,
        descTextView: TextView?,
        callback: SubscribeListener?,
        vararg subSection: TextView?
    ) {
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) { // 无网
            val message =
                BaseApplication.getInstance().getString(R.string.subscribe_cancel_net_error)
            SnackBarUtils.showSnackBarMessage(context, message)
            data?.let { notifySubscribeFailure(false, it, "Network not connected") }
        } else {
            // 弹窗确认取关
            if (context != null) {
                showCancelSubscribeDialog(context, columnTitle, data, scene) {
                    if (fromPageHomeTab == 1 && scene == 1) {
                        SubscribeColumnStat().cancelSubscribeSuccessStat(
                            data,
                            LightColumnUtils.getLocationVersion()
                        )
                    }

                    // 取消关注
                    subscribeColumnVM.cancelSubscribeColumn(data?.group?.subscribeId!!)
                    // Inside the confirm action, data, its group's subscribeId and its
                    // subscribeInfo must all be non-null or the !! assertions throw;
                    // subscribeAction has already required subscribeInfo.
                    cancelSubscribeSuccess(context, data!!, data.group?.jsonData?.subscribeInfo!!, scene, desc, descTextView, *subSection)
                    // Success is reported right after the local reset, with false marking a
                    // cancel.
                    notifySubscribeSuccess(false, data)
                }
            } else {
                // Context error - subscription state unclear
                data?.let { notifySubscribeFailure(false, it, "Context is null") }
            }
        }
    }

    /**
     * Undoes subScribeSuccess locally: status 0 goes to all three stores and the item, the event
     * carries 0, and the red point is cleared instead of marked.
     */
    private fun cancelSubscribeSuccess(
        context: Context,
        data: BasePictorialData,
        subInfo: SubscribeInfo,
        scene: Int,
        desc: String?,
        descTextView: TextView?,
        vararg subSection: TextView?
    ) {
        // Same fallback as in subScribeSuccess: a dead context is replaced by the top activity for
        // the snackbar.
        val topActivity = if (isContextAlive(context)) context else PictorialActivityManager.getInstance().topActivity
        val applicationContext = BaseApplication.getInstance().applicationContext
        // Any failure while showing the snackbar is swallowed, so the state reset below always
        // runs.
        try {
            val message = applicationContext.getString(R.string.subscribe_cancel_success_toast)
            SnackBarUtils.showSnackBarMessage(topActivity, message)
        } catch (ignored: Throwable) {
        }
        PictorialLog.logInfo(TAG, "cancelSubscribeSuccess subscribeId ${subInfo.id}")

        // 更新关注状态
        updateSubscribeState(subInfo.id, 0)
        data.group?.subscribeStatus = 0
        data.group?.jsonData?.subscribeInfo?.subscribeStatus = 0
        // 通知页面变化
        LiveEventBus.get<Any>("EVENT_SUBSCRIBE_COLUMN_SUBSCRIBE")
            .post(SubScribeMessage(subInfo.id, 0))
        
        SubscribeColumnRedPointUtils.clearRedPoint(subInfo.id)

        // 更新UI
        for (textView in subSection) {
            // 各个case是文字的颜色修改
            when (scene) {
                // Scenes 1 and 3 use the detail colours and the short subscribe label; every other
                // scene, 0 included, uses the plain colour and the column label.
                1, 3 -> {
                    if (textView?.id == R.id.fold_followed) {
                        textView.setTextColor(Color.parseColor("#0066FF"))
                    } else {
                        textView?.setTextColor(applicationContext.getColor(R.color.subscribe_not_detail_title_color))
                    }
                    if (textView is COUIButton) {
                        textView.setDrawableColor(applicationContext.getColor(R.color.subscribe_not_detail_bg_color))
                    }
                    textView?.text = applicationContext.getString(R.string.subscribe)
                }

                else -> {
                    textView?.setTextColor(applicationContext.getColor(R.color.subscribe_not_title_color))
                    textView?.text = applicationContext.getString(R.string.subscribe_column)
                }
            }

            // Set inside the loop, so it runs once per view; with no subSection views the
            // description keeps its current text, which may be the scene 2 or 3 update-time
            // version.
            descTextView?.text = desc
        }
    }

    /** 同步更新各数据源中的专辑关注状态 */
    private fun updateSubscribeState(subscribeId: Long, subscribeStatus: Int) {
        // Writes one status to all three stores in a fixed order; null services are skipped, while
        // PictorialDataProxy is called every time.
        dataService?.updateSubscribeColumnState(subscribeId, subscribeStatus)
        PictorialDataProxy.updateSubscribeColumnState(subscribeId, subscribeStatus)
        recentService?.updateSubscribeColumnState(subscribeId, subscribeStatus)
    }

    /**
     *
     * @from: 同 subscribeAction 函数中的 from
     * 根据不同的场景，为左右两个按钮设置文案和颜色
     */
    fun updateSubscribeButtons(
        context: Context?,
        curData: BasePictorialData?,
        mLeftButton: TextView?,
        mRightButton: TextView?,
        from: Int
    ) {
        // Branches are tried in order, so from 29 wins even when the item has no subscribe area.
        // Right-button colours change only with a non-null context, while text is set through ?.
        // calls either way.
        when {
            from == 29 -> {
                mLeftButton?.text = context?.getString(R.string.focus_article_check_more)
                if (isGroupSubscribed(curData)) {
                    mRightButton?.text = context?.getString(R.string.subscribe_already)
                    if (context != null) {
                        mRightButton?.setTextColor(context.getColor(R.color.subscribe_title_color))
                    }
                } else {
                    mRightButton?.text = context?.getString(R.string.subscribe_column)
                    if (context != null) {
                        mRightButton?.setTextColor(context.getColor(R.color.subscribe_not_title_color))
                    }
                }
            }
            (from == 0 || from == 4) && hasNeedShowSubScribe(curData) -> {
                // from 0 or 4: the left button follows the status too, check-more when subscribed
                // and not-interest otherwise.
                if (isGroupSubscribed(curData)) {
                    mLeftButton?.text = context?.getString(R.string.focus_article_check_more)
                    mRightButton?.text = context?.getString(R.string.subscribe_already)
                    if (context != null) {
                        mRightButton?.setTextColor(context.getColor(R.color.subscribe_title_color))
                    }
                } else {
                    mLeftButton?.text = context?.getString(R.string.focus_article_not_interest)
                    mRightButton?.text = context?.getString(R.string.subscribe_column)
                    if (context != null) {
                        mRightButton?.setTextColor(context.getColor(R.color.subscribe_not_title_color))
                    }
                }
            }
            from != 0 && from != 4 && hasNeedShowSubScribe(curData) -> {
                // Any other from with a subscribe area: the left button is always check-more and
                // only the right button follows the status.
                mLeftButton?.text = context?.getString(R.string.focus_article_check_more)
                if (isGroupSubscribed(curData)) {
                    mRightButton?.text = context?.getString(R.string.subscribe_already)
                    if (context != null) {
                        mRightButton?.setTextColor(context.getColor(R.color.subscribe_title_color))
                    }
                } else {
                    mRightButton?.text = context?.getString(R.string.subscribe_column)
                    if (context != null) {
                        mRightButton?.setTextColor(context.getColor(R.color.subscribe_not_title_color))
                    }
                }
            }
            else -> {
                // No subscribe area and from not 29: both buttons get fixed text with no colour
                // change; example: from 4 on an item without a subscribe area lands here.
                mLeftButton?.text = context?.getString(R.string.focus_article_not_interest)
                mRightButton?.text = context?.getString(R.string.focus_article_check_more)
            }
        }
    }

    /** Updates the subscribe buttons, under the name the article controller calls. */
    fun bindButtons(
        context: Context?,
        curData: BasePictorialData?,
        mLeftButton: TextView?,
        mRightButton: TextView?,
        from: Int
    ) = updateSubscribeButtons(context, curData, mLeftButton, mRightButton, from)

    /** The subscribe action, under the name the article controller calls. */
    fun onSubscribeAction(
        context: Activity?,
        curData: BasePictorialData?,
        scene: Int,
        from: Int,
        desc: String?,
        descTextView: TextView? = null,
        isFromSubscribeServiceImpl: Boolean = false,
        callback: SubscribeListener? = null,
        vararg subSection: TextView
    ) = subscribeAction(context, curData, scene, from, desc, descTextView, isFromSubscribeServiceImpl, callback, *subSection)

    /** Shows the subscribe tip dialog, under the name the article controller calls. */
    fun showSubscribeDialog(context: Context, subTitleStr: String?, subContentStr: String?) =
        showSubTipDialog(context, subTitleStr, subContentStr)

    /** Whether the subscribe entry shows, under the name the article controller reads. */
    fun isSubscribable(data: BasePictorialData?): Boolean = hasNeedShowSubScribe(data)

    /** Whether the subscribe tip dialog shows, under the name the group controller reads. */
    fun shouldShowSubscribeDialog(curData: BasePictorialData?): Boolean = shouldShowSubTipDialog(curData)
}
