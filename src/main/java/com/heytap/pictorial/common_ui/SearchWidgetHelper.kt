/*
 * Decides whether to show a bottom card inviting the user to add a quick-search widget, shows that
 * card and its follow-up snackbars, and reports each show and click as a stat event. addBar runs
 * prepareAddBar on an IO scheduler. prepareAddBar stores the data and source, then runs the gate
 * checks in shouldShowAddBar. When every check passes, the main thread posts the card after 1500
 * ms. The instance fields data, source and status are shared by the click handlers and by the
 * nested Callable classes that build stat units. CommonMMKV flags hold the user's "added" and
 * "closed today" choices across launches, so the card stays hidden once either is set.
 */
package com.heytap.pictorial.common_ui

import android.annotation.SuppressLint
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.activity.ComponentActivity
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LockStartAppSnackBar
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10000.WidgetAddBarShowUnit
import com.heytap.pictorial.stats.units.category10000.WidgetAddLaterShowUnit
import com.heytap.pictorial.stats.units.category10001.WidgetAddBarClick
import com.heytap.pictorial.stats.units.category10001.WidgetAddLaterClick
import com.heytap.pictorial.utils.DayRangeUtils
import com.heytap.pictorial.utils.NetWorkController
import app.poll.ServerConfigManager
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import app.toast.TopTipPopup
import schedulers.MainThreadSchedulers
import feedback.OpenActionCallback
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * Holds one offer flow's context. Every stat it fires reads data, source and status from the
 * instance at the moment the stat runs.
 */
class SearchWidgetHelper {
    /**
     * The picture shown when addBar was last called, replaced on each call. Its imageId and
     * groupId go into every stat, and both are null when it is null.
     */
    private var data: BasePictorialData? = null
    /**
     * A stat source code of 1, 2 or 3, set by prepareAddBar. It starts at 0 and keeps its previous
     * value when the refer string is null.
     */
    private var source = 0
    /**
     * Holds one of the STATE_ constants. A snackbar callback sets it just before its stat is
     * built, so the stat can derive click_type and status_later_from from it.
     */
    private var status = 0

    companion object {
        val STATE_IDLE = 0
        val STATE_LATER = 1
        val STATE_ADDED = 2

        val TAG = "SearchWidgetHelper"
        /**
         * A URL must contain both this fragment and UNLOCK_PARAM to count as a search opened from
         * the lock screen. Each is checked as a plain substring anywhere in the URL.
         */
        private const val SEARCH_URL_PREFIX = "m.baidu.com/s"
        private const val UNLOCK_PARAM = "unlock=1"

        /**
         * Lives in the companion object, so it is shared by every helper instance in the process.
         * requestAddWidget uses it to register the provider observer at most once.
         */
        private var widgetStatusObserver: WidgetStatusObserver? = null
    }

    /**
     * 添加搜索小组件入口：引导用户添加小卡片
     */
    @SuppressLint("CheckResult")
    fun addBar(activity: ComponentActivity, fromButton: String?, data: BasePictorialData?, url: String?) {
        PictorialLog.logDebug(TAG, "addBar refer= $fromButton url = $url")
        // The gate checks run on Dispatchers.IO because they call a content provider and read
        // persisted settings. Only the boolean result comes back on the main thread.
        Single.fromCallable {
            prepareAddBar(data, fromButton, url)
        }
        .subscribeOn(Dispatchers.IO.asScheduler())
        .observeOn(MainThreadSchedulers.getMainThreadScheduler())
        .subscribe({
                // A true result means the offer must be skipped, so the card is posted only on
                // false. An error in the chain is logged and shows nothing.
                if (!it) {
                    postCardShow(activity)
                }
            }, {
                PictorialLog.logVerbose(TAG, "addBar error = ${it.message}")
            })
    }

    /**
     * Runs on the IO thread. It writes data and source before the checks, so a later card and its
     * stats use this call's values even though the card opens 1500 ms later.
     */
    private fun prepareAddBar(
        newData: BasePictorialData?,
        refer: String?,
        url: String?
    ): Boolean {
        data = newData
        if (refer != null) {
            // For example, refer "1" gives 1 and "3" gives 3. Any other non-null string, such as
            // "2" or "", gives 2.
            source = when (refer) {
                "1" -> 1
                "3" -> 3
                else -> 2
            }
        }

        return shouldShowAddBar(url)
    }

    /**
     * Returns true when the card must not be shown. The checks run cheapest first and stop at the
     * first hit: SDK level, server switch, URL shape, network, widget already present, user
     * already chose add, closed today.
     */
    private fun shouldShowAddBar(url: String?): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            PictorialLog.logInfo(TAG, "current device SDK_INT < Build.VERSION_CODES.S return")
            return true
        }
        // The server key defaults to 1, so the offer stays enabled when the config has no value.
        // Only an explicit 0 turns it off.
        if (ServerConfigManager.getInstance()
                .getIntConfig("search_widget_add", 1) == 0
        ) {
            PictorialLog.logInfo(TAG, "addBar KEY_SHOW_SEARCH_WIDGET is not open return")
            return true
        }
        if (url.isNullOrEmpty()) {
            PictorialLog.logInfo(TAG, "url is null return")
            return true
        }
        if (!url.contains(SEARCH_URL_PREFIX) || !url.contains(UNLOCK_PARAM)) {
            PictorialLog.logInfo(TAG, "not search url return...")
            return true
        }
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            PictorialLog.logInfo(TAG, "isNetworkConnected false return")
            return true
        }
        // isWidgetExist also returns true when the provider call fails or returns no bundle. Any
        // provider problem therefore hides the card, not just an existing widget.
        if(isWidgetExist()){
            PictorialLog.logInfo(TAG, "addBar isWidgetExist ok return")
            return true
        }

        // 命中用户已经点击过加载升级
        if (CommonMMKV.isUnlockAddWidget) {
            PictorialLog.logInfo(TAG, "addBar isAlready click add.....")
            return true
        }

        // 判断是否已经关闭
        val todayZeroMillis = DayRangeUtils.getTodayStart()
        // The close button stores the start of the current day. The check compares that value with
        // today's start, so the card stays hidden for the rest of that day. Once the day start
        // changes, the check no longer matches and the card can show again.
        if(todayZeroMillis==CommonMMKV.interestTodayZero){
            // 命中当天已经关闭状态
            PictorialLog.logInfo(TAG, "todayZeroMillis close return......")
            return true
        }
        return false
    }

    fun postCardShow(activity: ComponentActivity) {
        // The card is posted on the decor view 1500 ms later, so it runs on the UI thread after
        // the page has had time to settle.
        activity.window.decorView.postDelayed({
            // 出现已经消失的问题
            if (activity.isFinishing) {
                PictorialLog.logInfo(TAG, "activity == null.")
                return@postDelayed
            }
            showAddBarCard(activity)
        }, 1500)
    }

    /**
     * Asks the quick-search provider through ContentResolver.call. The "exist" boolean from the
     * returned bundle is the answer. The "result" string is only logged.
     */
    fun isWidgetExist(): Boolean {
        try {
            val bundle = BaseApplication.getInstance().contentResolver.call(
                Uri.parse("content://com.heytap.quicksearchbox.GlobalSearchProvider"),
                "isWidgetExist",
                null,
                null
            )
            if (bundle != null) {
                val result =
                    bundle.getString("result")
                val exist = bundle.getBoolean("exist")
                PictorialLog.logDebug(TAG, "callProvider result:$result exist:$exist")
                return exist
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "isWidgetExist.....${e.message}")
        }
        // Reached on a null bundle or on any exception. Reporting that the widget exists makes
        // every caller treat the case as "do nothing".
        return true
    }

    /**
     * 展示加载小组件卡片
     */
    private fun showAddBarCard(activity: ComponentActivity) {
        PictorialLog.logDebug(TAG, "addBar.....")
        // TopTipPopup inflates layout_search_widget_card. btn_add and iv_close are looked up in
        // its content view, so both ids must exist in that layout.
        val topNotePopView = TopTipPopup(activity, R.layout.layout_search_widget_card)
        val contentView = topNotePopView.contentView
        val btnAdd = contentView.findViewById<COUIButton>(R.id.btn_add)
        val ivClose = contentView.findViewById<View>(R.id.iv_close)
        ivClose.setOnClickListener {
            PictorialLog.logDebug(TAG, "click close......")
            topNotePopView.dismiss()
            // Storing today's start here is what the day check in shouldShowAddBar compares
            // against. Closing therefore suppresses the card until the next day.
            CommonMMKV.interestTodayZero = DayRangeUtils.getTodayStart()
            // Stat units are built on an IO thread when the handler runs on the main looper. Off
            // the main looper they are built and fired inline. Both paths set the same fields,
            // here click_type 1 for close.
            if(Looper.getMainLooper() == Looper.myLooper()){
                Single.fromCallable(AddBarCloseClickCallable(this@SearchWidgetHelper))
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            }else{
                runCatching {
                    // The stat unit is created through its no-argument primary constructor. If
                    // there is none, statUnit is null and nothing fires. Any exception, including
                    // a failed cast, is caught by runCatching and logged.
                    val statUnit = WidgetAddBarClick::class.primaryConstructor?.call() as BaseStatUnit?
                    statUnit?.initStatIdAndCategory()
                    (statUnit as WidgetAddBarClick?)?.apply {
                        id = data?.imageId
                        groupId = data?.groupId
                        this.source = this@SearchWidgetHelper.source
                        this.click_type = 1
                    }
                    statUnit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat","[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }
        // 立即添加
        btnAdd.setOnClickListener {
            PictorialLog.logInfo(TAG, "click add widget start....")
            topNotePopView.dismiss()

            // The provider is queried again at click time. If it reports the widget as present, or
            // the call fails, the click only dismisses the card and fires no stat.
            if(isWidgetExist()){
                return@setOnClickListener
            }

            val version = Build.VERSION.SDK_INT
            if (version >= Build.VERSION_CODES.S) {
                // Setting this flag makes shouldShowAddBar skip the card on every later search.
                CommonMMKV.isUnlockAddWidget = true
                SnackBarUtils.show(
                    activity,
                    BaseApplication.getInstance().getString(
                        R.string.already_add_widget_to_desk
                    )
                )
                // Reports click_type 2 with status 1 for the add button, using the same
                // main-looper split as the close handler.
                if(Looper.getMainLooper() == Looper.myLooper()){
                    Single.fromCallable(AddBarAddClickCallable(this@SearchWidgetHelper))
                        .subscribeOn(Dispatchers.IO.asScheduler())
                        .subscribe()
                }else{
                    runCatching {
                        val statUnit = WidgetAddBarClick::class.primaryConstructor?.call() as BaseStatUnit?
                        statUnit?.initStatIdAndCategory()
                        (statUnit as WidgetAddBarClick?)?.apply {
                            id = data?.imageId
                            groupId = data?.groupId
                            this.source = this@SearchWidgetHelper.source
                            this.click_type = 2
                            this.status = 1
                        }
                        statUnit?.fire()
                    }.onFailure {
                        PictorialLog.logError("ModelStat","[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }
                PictorialLog.logInfo(TAG, "VERSION_CODES.S add widget ok")
            } else {
                // Below Android 12 the flag is not set here. The later snackbar decides the
                // outcome instead.
                showLaterSnackBar(activity)
            }
        }
        // topNotePopView dimiss
        topNotePopView.setOnDismissListener { PictorialLog.logInfo(TAG, "topNotePopView dimiss") }
        topNotePopView.setOutsideTouchable(false)
        topNotePopView.setFocusable(false)
        topNotePopView.setTouchable(true)
        // The popup is dismissed on its own after 10000 ms, set through setDismissDelay. It is not
        // outside-touchable and not focusable, so touches outside it reach the page underneath.
        topNotePopView.setDismissDelay(10000)
        topNotePopView.animationStyle = R.style.addWidgetPopAnimation
        // Anchored to the decor view at the bottom, offset 200 px up. The show stat below fires
        // once per display, after the popup is placed.
        topNotePopView.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 200)
        if(Looper.getMainLooper() == Looper.myLooper()){
            Single.fromCallable{
                runCatching {
                    val statUnit = WidgetAddBarShowUnit::class.primaryConstructor?.call() as BaseStatUnit?
                    statUnit?.initStatIdAndCategory()
                    (statUnit as WidgetAddBarShowUnit?)?.apply {
                        id = data?.imageId
                        groupId = data?.groupId
                        this.source = this@SearchWidgetHelper.source
                    }
                    statUnit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat","[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        }else{
            runCatching {
                val statUnit = WidgetAddBarShowUnit::class.primaryConstructor?.call() as BaseStatUnit?
                statUnit?.initStatIdAndCategory()
                (statUnit as WidgetAddBarShowUnit?)?.apply {
                    id = data?.imageId
                    groupId = data?.groupId
                    this.source = this@SearchWidgetHelper.source
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat","[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * 引导用户去开启【加载至桌面】功能
     */
    private fun showLaterSnackBar(activity: ComponentActivity) {
        PictorialLog.logInfo(TAG, "add widget dialog please check")
        // The confirm, cancel and dismiss callbacks each set status before building their stat.
        // The stat fields are then derived from status.
        LockStartAppSnackBar.show(
                activity,
                contentText = BaseApplication.getInstance().getString(com.heytap.pictorial.common_ui.R.string.is_unlock_to_add_widget_to_desk),
                confirmTextId = R.string.alert_dialog_ok,
                cancelTextId = R.string.alert_dialog_cancel, confirmCallback = {
                PictorialLog.logDebug(TAG, "confirm")
                SecureUtils.handleSecureMode(activity, null, OpenActionCallback {
                    // The provider request is handed to the OpenActionCallback given to
                    // SecureUtils.handleSecureMode. The status change and stat after this call run
                    // without waiting for it.
                    requestAddWidget()
                })

                status = STATE_ADDED
                if(Looper.getMainLooper() == Looper.myLooper()){
                    Single.fromCallable(LaterConfirmStatCallable(this@SearchWidgetHelper))
                        .subscribeOn(Dispatchers.IO.asScheduler())
                        .subscribe()
                }else{
                    runCatching {
                        val statUnit = WidgetAddLaterClick::class.primaryConstructor?.call() as BaseStatUnit?
                        statUnit?.initStatIdAndCategory()
                        (statUnit as WidgetAddLaterClick?)?.apply {
                            id = data?.imageId
                            groupId = data?.groupId
                            this.source = this@SearchWidgetHelper.source
                            this.click_type = if(this@SearchWidgetHelper.status == STATE_ADDED)2 else 1
                        }
                        statUnit?.fire()
                    }.onFailure {
                        PictorialLog.logError("ModelStat","[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }

            }, cancelCallback = {
                PictorialLog.logDebug(TAG, "cancel later add")
                CommonMMKV.isUnlockAddWidget = true
                SnackBarUtils.show(
                    activity,
                    BaseApplication.getInstance().getString(
                        R.string.please_unlock_order_tip_add
                    )
                )
                status = STATE_LATER
                if(Looper.getMainLooper() == Looper.myLooper()){
                    // With status STATE_LATER, cancel yields click_type 1 and status_later_from 1.
                    // The cancel path also sets isUnlockAddWidget, so the card is not offered
                    // again.
                    Single.fromCallable(LaterCancelStatCallable(this@SearchWidgetHelper))
                        .subscribeOn(Dispatchers.IO.asScheduler())
                        .subscribe()
                }else{
                    runCatching {
                        val statUnit = WidgetAddLaterClick::class.primaryConstructor?.call() as BaseStatUnit?
                        statUnit?.initStatIdAndCategory()
                        (statUnit as WidgetAddLaterClick?)?.apply {
                            id = data?.imageId
                            groupId = data?.groupId
                            this.source = this@SearchWidgetHelper.source
                            this.click_type = if(this@SearchWidgetHelper.status == STATE_ADDED)2 else 1
                            status_later_from = if(this@SearchWidgetHelper.status == STATE_LATER) 1 else 2
                        }
                        statUnit?.fire()
                    }.onFailure {
                        PictorialLog.logError("ModelStat","[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }
            }, dismissCallback = {
                isDismiss ->
                PictorialLog.logDebug(TAG, "dismiss $isDismiss")
                if (!isDismiss) {
                    // Only a dismissal reported with isDismiss false counts. It records the same
                    // persisted choice and tip as cancel.
                    CommonMMKV.isUnlockAddWidget = true
                    SnackBarUtils.show(
                        activity,
                        BaseApplication.getInstance().getString(
                            R.string.please_unlock_order_tip_add
                        )
                    )
                    // With status STATE_IDLE, this path yields click_type 1 and status_later_from
                    // 2, which tells it apart from cancel in the stats.
                    status = STATE_IDLE
                    if(Looper.getMainLooper() == Looper.myLooper()){
                        Single.fromCallable(LaterDismissStatCallable(this@SearchWidgetHelper))
                            .subscribeOn(Dispatchers.IO.asScheduler())
                            .subscribe()
                    }else{
                        runCatching {
                            val statUnit = WidgetAddLaterClick::class.primaryConstructor?.call() as BaseStatUnit?
                            statUnit?.initStatIdAndCategory()
                            (statUnit as WidgetAddLaterClick?)?.apply {
                                id = data?.imageId
                                groupId = data?.groupId
                                this.source = this@SearchWidgetHelper.source
                                this.click_type = if(this@SearchWidgetHelper.status == STATE_ADDED)2 else 1
                                status_later_from = if(this@SearchWidgetHelper.status == STATE_LATER) 1 else 2
                            }
                            statUnit?.fire()
                        }.onFailure {
                            PictorialLog.logError("ModelStat","[ModelStat] fireStat throws exception due to ${it.message}")
                        }
                    }
                }
            }
        )
        // The later-snackbar show stat is sent right after LockStartAppSnackBar.show returns,
        // before the user picks any option.
        if(Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val statUnit = WidgetAddLaterShowUnit::class.primaryConstructor?.call() as BaseStatUnit?
                    statUnit?.initStatIdAndCategory()
                    (statUnit as WidgetAddLaterShowUnit?)?.apply {
                        id = data?.imageId
                        groupId = data?.groupId
                        this.source = this@SearchWidgetHelper.source
                    }
                    statUnit?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        }

        else{
            runCatching {
                val statUnit = WidgetAddLaterShowUnit::class.primaryConstructor?.call() as BaseStatUnit?
                statUnit?.initStatIdAndCategory()
                (statUnit as WidgetAddLaterShowUnit?)?.apply {
                    id = data?.imageId
                    groupId = data?.groupId
                    this.source = this@SearchWidgetHelper.source
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * The observer is registered before addWidget is called so the provider's change notification
     * is not missed. One observer is registered on the first call and reused for the life of the
     * process.
     */
    fun requestAddWidget() {
        try {
            if (widgetStatusObserver == null) {
                // The observer has a null Handler, and it watches only the exact provider URI
                // because notifyForDescendants is false.
                val observer = WidgetStatusObserver(null)
                BaseApplication.getInstance().contentResolver.registerContentObserver(
                    Uri.parse("content://com.heytap.quicksearchbox.GlobalSearchProvider"),
                    false,
                    observer
                )
                widgetStatusObserver = observer
            }
            // Passes "lock_screen" as the source extra so the provider can tell where the request
            // came from. The returned "result" string is only logged.
            val bundle = Bundle()
            bundle.putString("source", "lock_screen")
            val result: Bundle? = BaseApplication.getInstance().contentResolver.call(
                Uri.parse("content://com.heytap.quicksearchbox.GlobalSearchProvider"),
                "addWidget",
                null,
                bundle
            )
            if (result != null) {
                val string = result.getString("result")
                PictorialLog.logDebug(TAG, "callProvider result:$string")
            }
        } catch (e: Exception) {
            // Any failure, such as the provider being missing or refusing the method, is logged at
            // verbose level and nothing else happens.
            PictorialLog.logVerbose(TAG, "not support add search widget.....${e.message}")
        }
    }

    /**
     * Reacts to provider change notifications by reading the addResult query parameter from the
     * notified URI. It only logs a success when that parameter is the string "true". It changes no
     * helper state.
     */
    class WidgetStatusObserver(handler: Handler?) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            PictorialLog.logDebug(TAG, "WidgetStatusObserver onChange:$selfChange uri:$uri")
            val result = uri!!.getQueryParameter("addResult")
            if ("true" == result) {
                PictorialLog.logDebug(TAG, "add GlobalSearch widget success!")
            }
        }
    }

    /**
     * A nested class rather than an inner one, so it receives the helper explicitly and reads its
     * private fields when call runs on the IO thread. It sends the close click with click_type 1.
     */
    class AddBarCloseClickCallable(private val helper: SearchWidgetHelper) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                val statUnit = WidgetAddBarClick::class.primaryConstructor?.call() as BaseStatUnit?
                statUnit?.initStatIdAndCategory()
                (statUnit as WidgetAddBarClick?)?.apply {
                    id = helper.data?.imageId
                    groupId = helper.data?.groupId
                    this.source = helper.source
                    this.click_type = 1
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat","[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * The IO-thread form of the add-button stat, with click_type 2 and status 1, matching the
     * inline path in showAddBarCard.
     */
    class AddBarAddClickCallable(private val helper: SearchWidgetHelper) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                val statUnit = WidgetAddBarClick::class.primaryConstructor?.call() as BaseStatUnit?
                statUnit?.initStatIdAndCategory()
                (statUnit as WidgetAddBarClick?)?.apply {
                    id = helper.data?.imageId
                    groupId = helper.data?.groupId
                    this.source = helper.source
                    this.click_type = 2
                    this.status = 1
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat","[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Reads helper.status when call runs, not when the callable is created. Confirm sets
     * STATE_ADDED beforehand, so click_type is 2.
     */
    class LaterConfirmStatCallable(private val helper: SearchWidgetHelper) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                val statUnit = WidgetAddLaterClick::class.primaryConstructor?.call() as BaseStatUnit?
                statUnit?.initStatIdAndCategory()
                (statUnit as WidgetAddLaterClick?)?.apply {
                    id = helper.data?.imageId
                    groupId = helper.data?.groupId
                    this.source = helper.source
                    this.click_type = if(helper.status == SearchWidgetHelper.STATE_ADDED)2 else 1
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat","[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * For cancel, status is STATE_LATER, which gives click_type 1 and status_later_from 1.
     */
    class LaterCancelStatCallable(private val helper: SearchWidgetHelper) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                val statUnit = WidgetAddLaterClick::class.primaryConstructor?.call() as BaseStatUnit?
                statUnit?.initStatIdAndCategory()
                (statUnit as WidgetAddLaterClick?)?.apply {
                    id = helper.data?.imageId
                    groupId = helper.data?.groupId
                    this.source = helper.source
                    this.click_type = if(helper.status == SearchWidgetHelper.STATE_ADDED)2 else 1
                    status_later_from = if(helper.status == SearchWidgetHelper.STATE_LATER) 1 else 2
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat","[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * For dismissal without isDismiss, status is STATE_IDLE, which gives click_type 1 and
     * status_later_from 2.
     */
    class LaterDismissStatCallable(private val helper: SearchWidgetHelper) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                val statUnit = WidgetAddLaterClick::class.primaryConstructor?.call() as BaseStatUnit?
                statUnit?.initStatIdAndCategory()
                (statUnit as WidgetAddLaterClick?)?.apply {
                    id = helper.data?.imageId
                    groupId = helper.data?.groupId
                    this.source = helper.source
                    this.click_type = if(helper.status == SearchWidgetHelper.STATE_ADDED)2 else 1
                    status_later_from = if(helper.status == SearchWidgetHelper.STATE_LATER) 1 else 2
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat","[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }
}
