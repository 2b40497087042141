/*
 * Turns dislike results posted on the in-process LiveEventBus into user feedback and follow-up
 * content pulls. The observe methods register on named channels bound to a lifecycle owner. The
 * main handler branches on success, timeout, connectivity and Wi-Fi versus mobile data. It then
 * notifies the caller through callbacks, posts a result on the real-time pull channel, or starts a
 * pull, asking first through a bottom dialog on mobile data. A second observer reads that
 * real-time pull channel to remove items, show the carried message and reset stored pull
 * parameters, while per-day counters in shared preferences cap pulls and choose the feedback snack
 * bar.
 */
package com.heytap.pictorial.core.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.pictorial.PullImageHelper
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.R
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.DislikeType
import com.heytap.pictorial.core.bean.FeedBackRealTimePullResultMessage
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.share._api.ShareService
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.SpUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.dialog2.DialogBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Each instance keeps its own dialog, pull status and in-memory daily counts, while the last pull
 * time lives in the companion and is shared by all instances. Every observe method adds a fresh
 * LiveEventBus observer on each call, so registering the same channel twice for one owner makes
 * each event run twice.
 */
class DislikePullHelper {
    /**
     * Set to 2 when a pull starts on Wi-Fi and to 1 when the user confirms a pull on mobile data.
     * Nothing in this class resets it or reads it back, so a caller reading it sees the last path
     * taken.
     */
    var pullStatus: Int = 0
    /**
     * Guards showDislikePullDialog so that a second request while the dialog is up is ignored.
     * Both buttons and the dismiss listener clear it.
     */
    private var dialogShowing = false

    /**
     * Formats the day key that showDislikePullDialog's sibling showDislikeFeedback uses to reset
     * its per-day dislike counter. It is created on first use and reused by this instance.
     */
    private val dataFormat by lazy {
        SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    }

    /**
     * Holds the last dialog built by showDislikePullDialog and keeps it after the dialog closes
     * until dismissDialog clears it, so a non-null value does not mean the dialog is visible.
     */
    var dialog: AlertDialog? = null
        private set
    /**
     * Successful pulls per day, keyed by the integer from DateUtils2.getTodayDate().
     * isDislikePullCountMax refreshes it from storage and recordPullSuccess writes it back.
     */
    private var dailyPullCounts: HashMap<Int, Int> = hashMapOf()

    /**
     * Resolved on first access through the router path. The safe cast yields null when the route
     * returns another type, and every use below compares with == true or == false, so a null
     * service makes those checks false.
     */
    private val recentService: IRecentRepoService? by lazy {
        ReadyGate.awaitInstance().build("/history/recent_repo").navigation() as? IRecentRepoService
    }

    /**
     * Resolved lazily on first access. Callers in this class only use it through ?. with ==
     * comparisons.
     */
    private val shareService: ShareService? by lazy {
        ReadyGate.awaitInstance().build("/share/api").navigation() as ShareService
    }

    /**
     * Created on first access from the service registry.
     */
    private val dataServiceWrapper: ServiceLocator.ServiceWrapper<IPictorialDataInterface> by lazy {
        ServiceLocator.ServiceRegistry.wrapService(IPictorialDataInterface::class.java)
    }

    /**
     * Payload on the EVENT_POST_DISLIKE_RESULT channel, read by observeVideoStreamDislikeResult
     * and observeDislikeResult. curPosition and isFromV10SlideDislike are var, so the instance
     * that observers receive can be changed after it is posted.
     */
    class DislikeEvent(
        val isTimeout: Boolean,
        val isSuccessful: Boolean,
        val isSlide: Boolean,
        val uniqueGroupKey: UniqueGroupKey?,
        val isVideoStream: Boolean,
        val type: Int,
        val isFeedBackNormalDataResponseRealTimePull: Boolean,
        val caseCode: Int,
        var curPosition: Int,
        var isFromV10SlideDislike: Boolean,
    ) {
        /**
         * Builds the text the observers log when they interpolate the event into their log lines.
         */
        override fun toString(): String {
            return "DislikeEvent(" +
                    "isTimeout=$isTimeout, " +
                    "isSuccessful=$isSuccessful, " +
                    "isSlide = $isSlide, " +
                    "uniqueGroupKey = $uniqueGroupKey, " +
                    "isVideoStream = $isVideoStream, " +
                    "type = $type, " +
                    "isFeedBackNormalDataResponseRealTimePull = $isFeedBackNormalDataResponseRealTimePull, " +
                    "case: $caseCode" +
                    "),isFromV10SlideDislike=$isFromV10SlideDislike"
        }
    }

    /**
     * Payload on slide_dislike_result_v10 and EVENT_POST_DISLIKE_RESULT_AD_V10. Compared with
     * DislikeEvent, it adds isAd and drops the real-time pull flag and the V10 slide flag.
     */
    class DislikeEventV10(
        val isTimeout: Boolean,
        val isSuccessful: Boolean,
        val isSlide: Boolean,
        val uniqueGroupKey: UniqueGroupKey?,
        val type: Int,
        val caseCode: Int,
        var curPosition: Int,
        val isVideoStream: Boolean,
        val isAd: Boolean
    ) {
        /**
         * Builds the text the V10 observers log when they interpolate the event.
         */
        override fun toString(): String {
            return "DislikeEventV10(" +
                    "isTimeout=$isTimeout, " +
                    "isSuccessful=$isSuccessful, " +
                    "isSlide = $isSlide, " +
                    "uniqueGroupKey = $uniqueGroupKey, " +
                    "isVideoStream = $isVideoStream, " +
                    "type = $type, " +
                    "case: $caseCode" +
                    ", curPosition = $curPosition" +
                    ", isVideoStream = $isVideoStream" +
                    ", isAd = $isAd" +
                    ")"
        }
    }

    /**
     * Listens on slide_dislike_result_v10 while lifecycleOwner is active and forwards only the
     * group key. It shows no message and starts no pull.
     */
    @SuppressLint("ResourceType")
    fun observeSlideDislikeResult(
        lifecycleOwner: LifecycleOwner,
        context: Context,
        dislikeCallback: ((uniqueGroupKey: UniqueGroupKey?, curPosition: Int?) -> Unit)?
    ) {
        LiveEventBus.get("slide_dislike_result_v10", DislikeEventV10::class.java)
            .observe(lifecycleOwner) { dislikeEvent ->
                PictorialLog.logInfo(
                    "DislikePullHelper",
                    "[initSlideDislikeResultEvent] dislikeEvent = $dislikeEvent}"
                )
                // The position is passed as null even though the event carries curPosition, so the
                // callback must find the item by its key.
                dislikeCallback?.invoke(dislikeEvent.uniqueGroupKey, null)
            }
    }

    /**
     * Listens on EVENT_POST_DISLIKE_RESULT_AD_V10. The caller learns of the removed item first,
     * then a snack bar reports failure or success, with no network checks and no pull.
     */
    @SuppressLint("ResourceType")
    fun observeAdDislikeResultV10(
        lifecycleOwner: LifecycleOwner,
        context: Context,
        isFromRecentItem: Boolean = false,
        onLoadAnim: (show: Boolean) -> Unit,
        onToastAction: () -> Unit,
        wallpaperBlock: (() -> Unit)? = null,
        dislikeCallback: ((uniqueGroupKey: UniqueGroupKey?, curPosition: Int?) -> Unit)? = null,
        triggerRealListPull: (() -> Unit)? = null,
        isFromDoubleStream: Boolean = false,
    ) {
        LiveEventBus.get(
            "EVENT_POST_DISLIKE_RESULT_AD_V10",
            DislikeEventV10::class.java
        )
            .observe(lifecycleOwner) { dislikeEvent ->
                val isSlide = dislikeEvent.isSlide
                val isVideoStream = dislikeEvent.isVideoStream
                val ad = dislikeEvent.isAd
                // Read only for the log line below; the callback still receives a null position.
                val curPosition = dislikeEvent.curPosition
                PictorialLog.logInfo(
                    "DislikePullHelper",
                    "[initAdDislikeResultEvent] dislikeEvent = $dislikeEvent, isFromRecentItem = $isFromRecentItem, isFromDoubleStream: $isFromDoubleStream, isAd: $ad, curPosition = $curPosition"
                )
                // The callback runs before the Activity check, so the item is removed even when no
                // snack bar can be shown.
                dislikeCallback?.invoke(dislikeEvent.uniqueGroupKey, null)

                // A snack bar needs a live Activity. With a plain Context, or with an Activity
                // that is finishing or destroyed, the handler only logs.
                if (context is Activity && context.isFinishing.not() && context.isDestroyed.not()) {
                    // A timeout counts as failure even when isSuccessful is true.
                    if (dislikeEvent.isSuccessful.not() || dislikeEvent.isTimeout) {
                        context.getString(R.string.dislike_pull_data_error)
                            .let { message ->
                                SnackBarUtils.showSnackBar(context, message)
                            }
                    } else {
                        context.getString(R.string.data_dislike_toast_text)
                            .let { message -> SnackBarUtils.showSnackBar(context, message) }
                    }
                } else {
                    PictorialLog.logError(
                        "DislikePullHelper",
                        "[initAdDislikeResultEvent] Activity is finishing or destroyed, skip showing snackbar"
                    )
                }
            }
    }

    /**
     * Handles only video-stream events from the shared EVENT_POST_DISLIKE_RESULT channel, which
     * observeDislikeResult also watches. Non-video events are logged and dropped.
     */
    fun observeVideoStreamDislikeResult(
        lifecycleOwner: LifecycleOwner,
        context: Activity,
        onLoadAnim: ((Boolean) -> Unit)? = null,
        dislikeCallback: (() -> Unit)? = null,
        loadMoreCallback: (() -> Unit)? = null,
    ) {
        LiveEventBus.get("EVENT_POST_DISLIKE_RESULT", DislikeEvent::class.java)
            .observe(lifecycleOwner) { dislikeEvent ->
                if (dislikeEvent.isVideoStream) {
                    // Read once per event. This also reloads dailyPullCounts from storage and
                    // clears entries for other days.
                    val isDislikePullCountMax = isDislikePullCountMax()
                    val isSlide = dislikeEvent.isSlide
                    PictorialLog.logInfo(
                        "DislikePullHelper",
                        "initVideoStreamDislikeResultEvent postDislikeResult = $dislikeEvent" +
                                " , isDislikePullCountMax = $isDislikePullCountMax"
                    )
                    // Runs before any network decision, so removing the item does not wait for the
                    // pull choice.
                    dislikeCallback?.invoke()

                    // A pull is offered only when today's successful pulls are below 3 and the
                    // dislike succeeded. Otherwise only the feedback snack bar shows.
                    if (isDislikePullCountMax.not() && dislikeEvent.isSuccessful) {
                        if (dislikeEvent.isTimeout.not()) {
                            // On a connection, Wi-Fi pulls at once and mobile data asks first. A
                            // connection where both isWifiNetwork and isDataNetwork are false does
                            // nothing further, not even feedback.
                            if (NetWorkController.getInstanceUsing().isNetworkConnected) {
                                if (NetWorkController.getInstanceUsing().isWifiNetwork) {
                                    // Feedback is shown before pullStatus changes and before
                                    // load-more starts.
                                    showDislikeFeedback(context, isSlide = isSlide, isVideoStream = true)
                                    pullStatus = 2
                                    loadMoreCallback?.invoke()
                                } else if (NetWorkController.getInstanceUsing().isDataNetwork) {
                                    // The pull waits for the neutral button. Cancelling records
                                    // case 2 and leaves pullStatus and loading unchanged.
                                    showDislikePullDialog(context) {
                                        pullStatus = 1
                                        loadMoreCallback?.invoke()
                                        onLoadAnim?.invoke(true)
                                    }
                                }
                            } else {
                                // Offline: feedback only, no pull.
                                showDislikeFeedback(context, isSlide = isSlide, isVideoStream = true)
                            }
                        } else {
                            // Timeout: feedback only, no pull.
                            showDislikeFeedback(context, isSlide = isSlide, isVideoStream = true)
                        }
                    } else {
                        // For example, with 3 successful pulls stored for today,
                        // isDislikePullCountMax returns true and this branch shows feedback
                        // without pulling.
                        showDislikeFeedback(context, isSlide = isSlide, isVideoStream = true)
                    }
                } else {
                    PictorialLog.logInfo(
                        "DislikePullHelper",
                        "initVideoStreamDislikeResultEvent not video stream"
                    )
                }
            }
    }

    companion object {
        /**
         * Held in the companion, so every instance shares it. It is written through
         * setLastPullTime or recordLastPullTime.
         */
        private var lastPullTime = 0L
        fun setLastPullTime(pullTime: Long) {
            lastPullTime = pullTime
        }

        /** Same as setLastPullTime, under the name UnInterestRepo calls. */
        fun recordLastPullTime(pullTime: Long) = setLastPullTime(pullTime)
    }

    /**
     * Returns true once today's stored successful-pull count reaches 3. The stored JSON replaces
     * the in-memory map, and when jsonToIntIntMap returns null the existing map is kept. When
     * today has no entry, entries for other days are dropped and storage is reset, so only today's
     * count survives. Examples: today 2 gives false; today 3 gives true; only yesterday 5 clears
     * storage and gives false.
     */
    fun isDislikePullCountMax(): Boolean {
        SpUtils.readValue<String>("UI_LocalRecords", "dislike_pull_success_count", "").let {
            val now = DateUtils2.getTodayDate()
            dailyPullCounts = JsonUtils.jsonToIntIntMap(it) ?: dailyPullCounts
            if (dailyPullCounts[now] != null) {
                PictorialLog.logInfo("DislikePullHelper", "today already pull count = ${dailyPullCounts[now]}")
                if ((dailyPullCounts[now] ?: 0) >= 3) {
                    return true
                }
            } else {
                // Clearing only when something is stored avoids a write on every first check of
                // the day.
                if (dailyPullCounts.isNotEmpty()) {
                    dailyPullCounts.clear()
                    SpUtils.writeValue("UI_LocalRecords", "dislike_pull_success_count", "")
                }
                PictorialLog.logInfo("DislikePullHelper", "today first pull")
            }
        }
        return false
    }

    /**
     * Adds one to today's entry in the in-memory map and stores the whole map. It starts from what
     * this instance last loaded, so call isDislikePullCountMax on the same instance first, or the
     * stored counts are replaced by this instance's map. Example: a loaded count of 2 becomes 3,
     * after which isDislikePullCountMax returns true.
     */
    fun recordPullSuccess() {
        val today = DateUtils2.getTodayDate()
        if (dailyPullCounts[today] != null) {
            dailyPullCounts[today] = dailyPullCounts[today]!! + 1
        } else {
            dailyPullCounts[today] = 1
        }
        PictorialLog.logInfo("DislikePullHelper", "pullSuccess save count ${dailyPullCounts[today]}")
        // The map object is handed to SpUtils while isDislikePullCountMax reads the same key as a
        // String for jsonToIntIntMap, so the stored form must stay readable by that parser.
        SpUtils.writeValue("UI_LocalRecords", "dislike_pull_success_count", dailyPullCounts)
    }

    /**
     * Closes the last dialog and drops the reference, and the dismiss listener then clears
     * dialogShowing and posts the dismiss event. Does nothing when no dialog is held.
     */
    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Shows a bottom dialog asking whether to pull over mobile data, one at a time. The neutral
     * button runs confirmCallback and records case 1. The negative button records case 2 and runs
     * nothing else. Both buttons and any other dismissal post true on
     * EVENT_FEED_BACK_NET_DATA_DIALOG_DISMISS.
     */
    fun showDislikePullDialog(
        context: Context,
        confirmCallback: () -> Unit
    ) {
        // A request made while a dialog is showing is dropped along with its confirmCallback, so
        // only the earlier event's callback can run.
        if (!dialogShowing) {
            dialog = DialogBuilder(context, R.style.COUIAlertDialog_Bottom)
                .setMessage(R.string.dislike_pull_data_dialog_desc)
                .setWindowGravity(Gravity.BOTTOM)
                .setNeutralButton(R.string.dislike_pull_data_dialog_text) { dialog, which ->
                    dialogShowing = false
                    // Posted before dismiss(). dismiss() also fires the listener set below, which
                    // posts the same event again, so observers see it more than once.
                    LiveEventBus.get("EVENT_FEED_BACK_NET_DATA_DIALOG_DISMISS", Boolean::class.java)
                        .post(true)
                    dialog.dismiss()
                    // The callback runs after the dialog is dismissed, and the confirm is tracked
                    // afterwards.
                    confirmCallback.invoke()
                    trackDislikeDownload(1)
                }
                .setNegativeButton(R.string.dialog_cancel) { dialog, which ->
                    dialogShowing = false
                    LiveEventBus.get("EVENT_FEED_BACK_NET_DATA_DIALOG_DISMISS", Boolean::class.java)
                        .post(true)
                    dialog.dismiss()
                    trackDislikeDownload(2)
                }.create()
            // Set after create(), so the flag becomes true only once a dialog exists.
            dialogShowing = true
            // android.R.id.button3 is the neutral button. The safe calls skip the recolor if the
            // view is not found.
            dialog?.findViewById<Button>(android.R.id.button3)?.setTextColor(Color.BLACK)
            // Covers dismissals not made by the buttons, such as back or a touch outside, so
            // dialogShowing cannot stay true.
            dialog?.setOnDismissListener {
                dialogShowing = false
                LiveEventBus.get("EVENT_FEED_BACK_NET_DATA_DIALOG_DISMISS", Boolean::class.java)
                    .post(true)
            }
            dialog?.show()
        }
    }

    /**
     * Fires a stat event with a fixed code and name. showDislikePullDialog passes 1 for confirm
     * and 2 for cancel.
     */
    fun trackDislikeDownload(case: Int) {
        val builder = StatEventBuilder.create()
        builder.setEventCode("10001")
        builder.setEventName("dislike_download")
        builder.putInt("case", case)
        builder.fire()
    }

    /**
     * Counts dislikes per calendar day and shows one of three messages. With postResult false it
     * shows failMessage. Otherwise it shows the plain dislike toast, unless today's count equals
     * the server value uninterestedTimes; then a non-video dislike gets a snack bar whose action
     * runs block. The count is stored on every path, failures included.
     */
    fun showDislikeFeedback(
        context: Context,
        block: (() -> Unit)? = null,
        wallpaperBlock: (() -> Unit)? = null,
        isSlide: Boolean = true,
        isVideoStream: Boolean = false,
        postResult: Boolean = true,
        failMessage: String = ""
    ) {
        // The stored count is read as Int, and any other type falls back to 0.
        var localDislikeTimes = SpUtils.readValue("UI_LocalRecords", "dislike_times_sp_key", 0) as? Int ?: 0
        val currentDate = dataFormat.format(Date())
        PictorialLog.logInfo("DislikePullHelper", "current date : $currentDate")
        val localDate = SpUtils.readValue("UI_LocalRecords", "dislike_times_date_sp_key", "")
        // A new day resets the count before it is incremented, so the first dislike of a day is 1.
        // The date is written now; the count is written only at the end.
        if (localDate != currentDate) {
            SpUtils.writeValue("UI_LocalRecords", "dislike_times_date_sp_key", currentDate)
            localDislikeTimes = 0
        }
        // Example with uninterestedTimes 3: the first and second dislikes today show the plain
        // toast, and the third shows the interest-setting snack bar. The fourth and later show the
        // plain toast again because the test is equality.
        localDislikeTimes++

        val uninterestedTimes = UIServerConfig.getCacheIntValue2("uninterestedTimes", -1)
        PictorialLog.logInfo(
            "DislikePullHelper",
            "server config time $uninterestedTimes , localDislikeTimes = $localDislikeTimes"
        )
        // The default -1 never equals a count of at least 1, so without a server value the plain
        // toast is always shown.
        if (postResult) {
            if (localDislikeTimes != uninterestedTimes) {
                SnackBarUtils.showSnackBarRes(context, R.string.data_dislike_toast_text)
                // wallpaperBlock runs only with the plain toast, not with the failure message or
                // the interest snack bar.
                wallpaperBlock?.invoke()
            } else {
                // For video streams, a matching count shows nothing at all.
                if (isVideoStream.not()) {
                    // Wraps block so the action still works when block is null.
                    val onSnackBarAction: (v: View) -> Unit = { block?.invoke() }
                    // Slide dislikes anchor the snack bar on the view with id mask; others use the
                    // window decor view. A non-Activity context or a missing view means nothing is
                    // shown.
                    val viewContent = if (isSlide) {
                        (context as? Activity)?.findViewById<View>(R.id.mask)
                    } else {
                        (context as? Activity)?.window?.decorView
                    }
                    viewContent?.let {
                        val snackBar = COUISnackBar.make(
                            it, context.getString(R.string.setting_your_interests2),
                            4000
                        )
                        snackBar.z(R.string.wallpaper_has_add_success_view, onSnackBarAction)
                        // The action text takes its color from dislike_toast_setting_text.
                        snackBar.actionView.setTextColor(context.getColor(R.color.dislike_toast_setting_text))
                        snackBar.B()
                    }
                }
            }
        } else {
            // Failure path: failMessage is shown as given, and the count still advances below.
            SnackBarUtils.showSnackBar(context, failMessage)
        }
        // Written last, so a failure also counts toward today's total and toward the
        // uninterestedTimes match.
        localDislikeTimes.writeToSharePreference()
    }

    /**
     * An extension on Any lets the Int count be written as a receiver. It always targets
     * dislike_times_sp_key.
     */
    private fun Any.writeToSharePreference() {
        SpUtils.writeValue("UI_LocalRecords", "dislike_times_sp_key", this)
    }

    /**
     * Main handler for EVENT_POST_DISLIKE_RESULT. Each event ends in an outcome chosen by the
     * caller's role: isFromRecentItem calls dislikeCallback with a null position,
     * isFromDoubleStream calls it with curPosition, and otherwise a result goes to
     * EVENT_FEED_BACK_REAL_TIME_PULL. Successful, timely, connected dislikes may also start a
     * real-time pull, and failures end in showDislikeFeedback with the error text.
     * isFromRecentItem is always checked before isFromDoubleStream.
     */
    @SuppressLint("ResourceType")
    fun observeDislikeResult(
        lifecycleOwner: LifecycleOwner,
        context: Context,
        isFromRecentItem: Boolean = false,
        onLoadAnim: (show: Boolean) -> Unit,
        onToastAction: () -> Unit,
        wallpaperBlock: (() -> Unit)? = null,
        dislikeCallback: ((uniqueGroupKey: UniqueGroupKey?, curPosition: Int?) -> Unit)? = null,
        triggerRealListPull: ((isFromSlideDislike: Boolean, uniqueGroupKey: UniqueGroupKey?) -> Unit)? = null,
        isFromDoubleStream: Boolean = false,
    ) {
        LiveEventBus.get("EVENT_POST_DISLIKE_RESULT", DislikeEvent::class.java)
            .observe(lifecycleOwner) { dislikeEvent ->
                val isSlide = dislikeEvent.isSlide
                val isVideoStream = dislikeEvent.isVideoStream
                val curPosition = dislikeEvent.curPosition
                PictorialLog.logInfo(
                    "DislikePullHelper",
                    "[initDislikeResultEvent] dislikeEvent = $dislikeEvent, isFromRecentItem = $isFromRecentItem, isFromDoubleStream: $isFromDoubleStream, curPosition = $curPosition"
                )
                // Shown before any other branch, so a V10 slide dislike can also get a second
                // message from a later branch.
                if (dislikeEvent.isFromV10SlideDislike) {
                    context.getString(R.string.data_dislike_toast_text)
                        .let { message -> SnackBarUtils.showSnackBar(context, message) }
                }

                // Case 35 skips the network checks and pulling entirely.
                if (dislikeEvent.caseCode == 35) {
                    // The double stream handles removal itself and gets its success or failure
                    // message here, where a timeout counts as failure.
                    if (isFromDoubleStream) {
                        dislikeCallback?.invoke(dislikeEvent.uniqueGroupKey, dislikeEvent.curPosition)
                        if (dislikeEvent.isSuccessful.not() || dislikeEvent.isTimeout) {
                            context.getString(R.string.dislike_pull_data_error)
                                .let { message ->
                                    SnackBarUtils.showSnackBar(context, message)
                                }
                        } else {
                            context.getString(R.string.data_dislike_toast_text)
                                .let { message ->
                                    SnackBarUtils.showSnackBar(context, message)
                                }
                        }
                        return@observe
                    }

                    // Other callers get a result without a message, so the real-time pull observer
                    // hands over the key but shows nothing.
                    LiveEventBus.get(
                        "EVENT_FEED_BACK_REAL_TIME_PULL",
                        FeedBackRealTimePullResultMessage::class.java
                    ).post(
                        FeedBackRealTimePullResultMessage(result = 0, uniqueGroupKey = dislikeEvent.uniqueGroupKey)
                    )
                    return@observe
                }

                // The checks below run in order: success, then no timeout, then connected, then
                // Wi-Fi versus other networks.
                if (dislikeEvent.isSuccessful) {
                    if (dislikeEvent.isTimeout.not()) {
                        if (NetWorkController.getInstanceUsing().isNetworkConnected) {
                            // The top activity can differ from context. Below, it decides whether
                            // a delayed result is posted on Wi-Fi and whether the mobile-data
                            // dialog may be shown.
                            val activity =
                                PictorialActivityManager.getInstance().topActivity
                            when {
                                NetWorkController.getInstanceUsing().isWifiNetwork -> {
                                    // RETURN and NOT_INTEREST dislikes never pull on Wi-Fi. They
                                    // only remove the item and report the toast text.
                                    if (dislikeEvent.type == DislikeType.RETURN.type ||
                                        dislikeEvent.type == DislikeType.NOT_INTEREST.type
                                    ) {
                                        when {
                                            isFromRecentItem -> {
                                                dislikeCallback?.invoke(dislikeEvent.uniqueGroupKey, null)
                                                context.getString(R.string.data_dislike_toast_text)
                                                    .let { message ->
                                                        SnackBarUtils.showSnackBar(
                                                            context,
                                                            message
                                                        )
                                                    }
                                            }

                                            isFromDoubleStream -> {
                                                dislikeCallback?.invoke(dislikeEvent.uniqueGroupKey, dislikeEvent.curPosition)
                                            }

                                            else -> {
                                                // The message travels in the result so that
                                                // observeFeedbackRealTimePullResult shows it.
                                                LiveEventBus.get(
                                                    "EVENT_FEED_BACK_REAL_TIME_PULL",
                                                    FeedBackRealTimePullResultMessage::class.java
                                                ).post(
                                                    FeedBackRealTimePullResultMessage(
                                                        result = 0,
                                                        uniqueGroupKey = dislikeEvent.uniqueGroupKey,
                                                        message = context.getString(R.string.data_dislike_toast_text)
                                                    )
                                                )
                                            }
                                        }
                                        // Leaves before pullStatus is set, so these types do not
                                        // change it.
                                        return@observe
                                    }

                                    // Set for every remaining Wi-Fi event, including ones that end
                                    // without a pull.
                                    pullStatus = 2
                                    when {
                                        // Only events flagged for real-time pull actually pull;
                                        // the others just report success.
                                        dislikeEvent.isFeedBackNormalDataResponseRealTimePull -> {
                                            when {
                                                // A recent item on Wi-Fi is removed and the toast
                                                // shown, but no pull starts here.
                                                isFromRecentItem -> {
                                                    dislikeCallback?.invoke(dislikeEvent.uniqueGroupKey, null)
                                                    context.getString(R.string.data_dislike_toast_text)
                                                        .let { message ->
                                                            SnackBarUtils.showSnackBar(
                                                                context,
                                                                message
                                                            )
                                                        }
                                                }

                                                isFromDoubleStream -> {
                                                    dislikeCallback?.invoke(dislikeEvent.uniqueGroupKey, dislikeEvent.curPosition)
                                                }

                                                else -> {
                                                    // When the top activity is the recent page or the
                                                    // share grid, a result without a message is posted
                                                    // 3000 ms later from the Timer's background thread.
                                                    if (recentService?.isRecentActivity(activity) == true ||
                                                        shareService?.isShareGridActivity(activity) == true
                                                    ) {
                                                        var timer: Timer? = Timer()
                                                        timer?.schedule(object : TimerTask() {
                                                            override fun run() {
                                                                LiveEventBus.get(
                                                                    "EVENT_FEED_BACK_REAL_TIME_PULL",
                                                                    FeedBackRealTimePullResultMessage::class.java
                                                                ).post(
                                                                    FeedBackRealTimePullResultMessage(
                                                                        result = 0,
                                                                        uniqueGroupKey = dislikeEvent.uniqueGroupKey
                                                                    )
                                                                )
                                                                // Cancelling and clearing the reference end the
                                                                // Timer thread after its single run.
                                                                timer?.cancel()
                                                                timer = null
                                                            }
                                                        }, 3000)
                                                    }
                                                    // Called with the event's group key, whereas the
                                                    // mobile-data path below passes null.
                                                    triggerRealListPull?.invoke(
                                                        dislikeEvent.isFromV10SlideDislike,
                                                        dislikeEvent.uniqueGroupKey
                                                    )
                                                    // cancelCurTask = true replaces any pull already
                                                    // running.
                                                    PullImageHelper.realtimePull(
                                                        triggerSource = TriggerSource.DISLIKE_PULL,
                                                        cancelCurTask = true
                                                    )
                                                }
                                            }
                                        }

                                        else -> {
                                            when {
                                                isFromDoubleStream -> {
                                                    dislikeCallback?.invoke(dislikeEvent.uniqueGroupKey, dislikeEvent.curPosition)
                                                }

                                                else -> {
                                                    // Reports success with the toast text; no pull is
                                                    // made.
                                                    LiveEventBus.get(
                                                        "EVENT_FEED_BACK_REAL_TIME_PULL",
                                                        FeedBackRealTimePullResultMessage::class.java
                                                    ).post(
                                                        FeedBackRealTimePullResultMessage(
                                                            result = 0,
                                                            uniqueGroupKey = dislikeEvent.uniqueGroupKey,
                                                            message = context.getString(
                                                                R.string.data_dislike_toast_text
                                                            )
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }

                                else -> {
                                    // Reached when connected but not on Wi-Fi. The dialog is
                                    // offered only on mobile data when show is true; in every
                                    // other case the event ends here with no callback, no result
                                    // and no message.
                                    val contentActivity = (context as? Activity)

                                    // show is true in three cases: top and context are both the
                                    // recent page; neither is the recent page and top is not the
                                    // share grid; or top is the share grid and the context check
                                    // returns true or false. A null service makes its terms false.
                                    // Example: top is the recent page, context is another page and
                                    // top is not the share grid, which gives false.
                                    val show = (recentService?.isRecentActivity(activity) == true &&
                                            recentService?.isRecentActivity(contentActivity) == true) ||
                                            (recentService?.isRecentActivity(activity) == false &&
                                                    shareService?.isShareGridActivity(activity) == false &&
                                                    recentService?.isRecentActivity(contentActivity) == false) ||
                                            (shareService?.isShareGridActivity(activity) == true &&
                                                    recentService?.isRecentActivity(contentActivity) == true)
                                            ||
                                            (shareService?.isShareGridActivity(activity) == true &&
                                                    recentService?.isRecentActivity(contentActivity) == false)

                                    if (NetWorkController.getInstanceUsing().isDataNetwork && show) {
                                        // Everything below runs only if the user taps the neutral
                                        // button. Cancelling ends the event without calling
                                        // dislikeCallback or posting a result from this handler.
                                        showDislikePullDialog(context) {
                                            if (dislikeEvent.type == DislikeType.RETURN.type ||
                                                dislikeEvent.type == DislikeType.NOT_INTEREST.type
                                            ) {
                                                when {
                                                    isFromRecentItem -> {
                                                        // For a recent item, the removal callback and a
                                                        // result without a message are both sent, and then
                                                        // the toast is shown directly.
                                                        dislikeCallback?.invoke(dislikeEvent.uniqueGroupKey, null)
                                                        val observer =
                                                            LiveEventBus.get(
                                                                "EVENT_FEED_BACK_REAL_TIME_PULL",
                                                                FeedBackRealTimePullResultMessage::class.java
                                                            )
                                                        observer.post(
                                                            FeedBackRealTimePullResultMessage(
                                                                result = 0,
                                                                uniqueGroupKey = dislikeEvent.uniqueGroupKey
                                                            )
                                                        )

                                                        context.getString(R.string.data_dislike_toast_text)
                                                            .let { message ->
                                                                SnackBarUtils.showSnackBar(
                                                                    context,
                                                                    message
                                                                )
                                                            }
                                                    }

                                                    isFromDoubleStream -> {
                                                        dislikeCallback?.invoke(dislikeEvent.uniqueGroupKey, dislikeEvent.curPosition)
                                                    }

                                                    else -> {
                                                        LiveEventBus.get(
                                                            "EVENT_FEED_BACK_REAL_TIME_PULL",
                                                            FeedBackRealTimePullResultMessage::class.java
                                                        ).post(
                                                            FeedBackRealTimePullResultMessage(
                                                                result = 0,
                                                                uniqueGroupKey = dislikeEvent.uniqueGroupKey,
                                                                message = context.getString(R.string.data_dislike_toast_text)
                                                            )
                                                        )
                                                    }
                                                }
                                                // Returns from the confirm lambda only, so
                                                // pullStatus stays unchanged for these types.
                                                return@showDislikePullDialog
                                            }

                                            // Set only after confirmation, for all remaining
                                            // types.
                                            pullStatus = 1
                                            when {
                                                dislikeEvent.isFeedBackNormalDataResponseRealTimePull -> {
                                                    when {
                                                        isFromRecentItem -> {
                                                            // A recent item on mobile data does pull, in this
                                                            // order: a result delayed by 3000 ms, true on
                                                            // EVENT_FEED_BACK_NET_DATA_REAL_TIME_PULL, a
                                                            // cancelling real-time pull, then removal and the
                                                            // toast.
                                                            var timer: Timer? = Timer()
                                                            timer?.schedule(object : TimerTask() {
                                                                override fun run() {
                                                                    LiveEventBus.get(
                                                                        "EVENT_FEED_BACK_REAL_TIME_PULL",
                                                                        FeedBackRealTimePullResultMessage::class.java
                                                                    ).post(
                                                                        FeedBackRealTimePullResultMessage(
                                                                            result = 0,
                                                                            uniqueGroupKey = dislikeEvent.uniqueGroupKey
                                                                        )
                                                                    )
                                                                    timer?.cancel()
                                                                    timer = null
                                                                }
                                                            }, 3000)

                                                            LiveEventBus
                                                                .get("EVENT_FEED_BACK_NET_DATA_REAL_TIME_PULL", Boolean::class.java)
                                                                .post(true)
                                                            PullImageHelper.realtimePull(
                                                                triggerSource = TriggerSource.DISLIKE_PULL,
                                                                cancelCurTask = true
                                                            )

                                                            dislikeCallback?.invoke(dislikeEvent.uniqueGroupKey, null)
                                                            context.getString(R.string.data_dislike_toast_text)
                                                                .let { message ->
                                                                    SnackBarUtils.showSnackBar(
                                                                        context, message
                                                                    )
                                                                }
                                                        }

                                                        isFromDoubleStream -> {
                                                            dislikeCallback?.invoke(dislikeEvent.uniqueGroupKey, dislikeEvent.curPosition)
                                                        }

                                                        else -> {
                                                            // Starts the list pull and the image pull, then the
                                                            // loading animation. In this handler, onLoadAnim is
                                                            // called only here.
                                                            triggerRealListPull?.invoke(
                                                                dislikeEvent.isFromV10SlideDislike,
                                                                null
                                                            )
                                                            PullImageHelper.realtimePull(
                                                                triggerSource = TriggerSource.DISLIKE_PULL,
                                                                cancelCurTask = true
                                                            )
                                                            onLoadAnim.invoke(true)
                                                        }
                                                    }
                                                }

                                                else -> {
                                                    // Without the real-time flag nothing is pulled even
                                                    // after confirmation, and the outcome matches the
                                                    // no-pull Wi-Fi case.
                                                    when {
                                                        isFromRecentItem -> {
                                                            dislikeCallback?.invoke(dislikeEvent.uniqueGroupKey, null)
                                                            val observer =
                                                                LiveEventBus.get(
                                                                    "EVENT_FEED_BACK_REAL_TIME_PULL",
                                                                    FeedBackRealTimePullResultMessage::class.java
                                                                )
                                                            observer.post(
                                                                FeedBackRealTimePullResultMessage(
                                                                    result = 0,
                                                                    uniqueGroupKey = dislikeEvent.uniqueGroupKey
                                                                )
                                                            )

                                                            context.getString(R.string.data_dislike_toast_text)
                                                                .let { message ->
                                                                    SnackBarUtils.showSnackBar(
                                                                        context, message
                                                                    )
                                                                }
                                                        }

                                                        isFromDoubleStream -> {
                                                            dislikeCallback?.invoke(dislikeEvent.uniqueGroupKey, dislikeEvent.curPosition)
                                                        }

                                                        else -> {
                                                            LiveEventBus.get(
                                                                "EVENT_FEED_BACK_REAL_TIME_PULL",
                                                                FeedBackRealTimePullResultMessage::class.java
                                                            ).post(
                                                                FeedBackRealTimePullResultMessage(
                                                                    result = 0,
                                                                    uniqueGroupKey = dislikeEvent.uniqueGroupKey,
                                                                    message = context.getString(R.string.data_dislike_toast_text)
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Timeout: the same three-way outcome with an empty message, then the
                            // error text through showDislikeFeedback, which also counts the
                            // dislike.
                            when {
                                isFromRecentItem -> {
                                    dislikeCallback?.invoke(dislikeEvent.uniqueGroupKey, null)
                                }

                                isFromDoubleStream -> {
                                    dislikeCallback?.invoke(dislikeEvent.uniqueGroupKey, dislikeEvent.curPosition)
                                }

                                else -> {
                                    LiveEventBus.get(
                                        "EVENT_FEED_BACK_REAL_TIME_PULL",
                                        FeedBackRealTimePullResultMessage::class.java
                                    ).post(
                                        FeedBackRealTimePullResultMessage(
                                            result = 0,
                                            uniqueGroupKey = dislikeEvent.uniqueGroupKey,
                                            message = ""
                                        )
                                    )
                                }
                            }
                            // postResult = false makes showDislikeFeedback show failMessage in
                            // place of its usual toast, and wallpaperBlock is not run on that
                            // path.
                            context.getString(R.string.dislike_pull_data_error)
                                .let { message ->
                                    showDislikeFeedback(
                                        context,
                                        onToastAction,
                                        wallpaperBlock,
                                        isSlide,
                                        isVideoStream,
                                        postResult = false,
                                        failMessage = message
                                    )
                                }
                        }
                    } else {
                        // Not connected: handled like a timeout.
                        when {
                            isFromRecentItem -> {
                                dislikeCallback?.invoke(dislikeEvent.uniqueGroupKey, null)
                            }

                            isFromDoubleStream -> {
                                dislikeCallback?.invoke(dislikeEvent.uniqueGroupKey, dislikeEvent.curPosition)
                            }

                            else -> {
                                LiveEventBus.get(
                                    "EVENT_FEED_BACK_REAL_TIME_PULL",
                                    FeedBackRealTimePullResultMessage::class.java
                                ).post(
                                    FeedBackRealTimePullResultMessage(
                                        result = 0,
                                        uniqueGroupKey = dislikeEvent.uniqueGroupKey,
                                        message = ""
                                    )
                                )
                            }
                        }
                        context.getString(R.string.dislike_pull_data_error)
                            .let { message ->
                                showDislikeFeedback(
                                    context,
                                    onToastAction,
                                    wallpaperBlock,
                                    isSlide,
                                    isVideoStream,
                                    postResult = false,
                                    failMessage = message
                                )

                            }
                    }
                } else {
                    // An unsuccessful dislike is handled like a timeout, whatever the network.
                    when {
                        isFromRecentItem -> {
                            dislikeCallback?.invoke(dislikeEvent.uniqueGroupKey, null)
                        }

                        isFromDoubleStream -> {
                            dislikeCallback?.invoke(dislikeEvent.uniqueGroupKey, dislikeEvent.curPosition)
                        }

                        else -> {
                            LiveEventBus.get(
                                "EVENT_FEED_BACK_REAL_TIME_PULL",
                                FeedBackRealTimePullResultMessage::class.java
                            ).post(
                                FeedBackRealTimePullResultMessage(
                                    result = 0,
                                    uniqueGroupKey = dislikeEvent.uniqueGroupKey,
                                    message = ""
                                )
                            )
                        }
                    }
                    context.getString(R.string.dislike_pull_data_error)
                        .let { message ->
                            showDislikeFeedback(
                                context,
                                onToastAction,
                                wallpaperBlock,
                                isSlide,
                                isVideoStream,
                                postResult = false,
                                failMessage = message
                            )
                        }
                }
            }
    }

    /**
     * Reads EVENT_FEED_BACK_REAL_TIME_PULL. Result 1 deletes the group's pictures and recent entry
     * in one database transaction, and any other result hands the key to dislikeCallback. Every
     * post in this file uses result 0, so those always reach the callback. A non-empty message is
     * then shown, and the stored real-time pull parameters are reset on every result.
     */
    fun observeFeedbackRealTimePullResult(
        lifecycleOwner: LifecycleOwner,
        context: Activity,
        onLoadAnim: (show: Boolean) -> Unit,
        onToastAction: () -> Unit,
        wallpaperBlock: (() -> Unit)? = null,
        dislikeCallback: ((uniqueGroupKey: UniqueGroupKey?) -> Unit)? = null
    ) {
        LiveEventBus.get(
            "EVENT_FEED_BACK_REAL_TIME_PULL",
            FeedBackRealTimePullResultMessage::class.java
        ).observe(lifecycleOwner) { result ->
            PictorialLog.logInfo(
                "DislikePullHelper",
                "[initFeedbackRealTimePullResultEvent] result: ${result.result}, uniqueGroupKey: ${result.uniqueGroupKey}"
            )

            if (result.result != 1) {
                dislikeCallback?.invoke(result.uniqueGroupKey)
            } else {
                // runInTransaction makes both deletes commit or fail together.
                CoreDatabase.getInstance().runInTransaction(Runnable {
                    result.deleteFeedbackGroup()
                })
            }

            // Empty messages are skipped, which is why senders pass an empty string when they show
            // their own message.
            result.message.takeIf { it.isNotEmpty() }?.let {
                SnackBarUtils.showSnackBar(context, it)
            }

            // Reset after each result, success or not, so the next pull starts without the
            // previous dislike parameters.
            CommonMMKV.setFeedbackRealtimePullDisLikeParam(true, "")
            CommonMMKV.setFeedbackRealtimePullDisLikeParam(false, "")
            CommonMMKV.setFeedbackRealtimePullIsContent(false)
        }
    }

    /**
     * A null key becomes an empty group id, which is passed to both deletes. Pictures are removed
     * before the group record.
     */
    private fun FeedBackRealTimePullResultMessage.deleteFeedbackGroup() {
        val groupId = uniqueGroupKey?.groupId ?: ""
        CoreDatabase.getInstance().getRecentDao().deletePicsByGroupIds(arrayListOf(groupId))
        CoreDatabase.getInstance().getRecentDao().deleteRecentGroup(uniqueGroupKey?.groupId ?: "")
    }

    /** Observes dislike results, under the name the recent page calls. */
    fun observeDislike(
        lifecycleOwner: LifecycleOwner,
        context: Context,
        isFromRecentItem: Boolean = false,
        onLoadAnim: (show: Boolean) -> Unit,
        onToastAction: () -> Unit,
        wallpaperBlock: (() -> Unit)? = null,
        dislikeCallback: ((uniqueGroupKey: UniqueGroupKey?, curPosition: Int?) -> Unit)? = null,
        triggerRealListPull: ((isFromSlideDislike: Boolean, uniqueGroupKey: UniqueGroupKey?) -> Unit)? = null,
        isFromDoubleStream: Boolean = false,
    ) = observeDislikeResult(
        lifecycleOwner, context, isFromRecentItem, onLoadAnim, onToastAction, wallpaperBlock, dislikeCallback,
        triggerRealListPull, isFromDoubleStream
    )

    /** Observes dislike results, under the name the double stream page calls. */
    fun registerDislikeObserver(
        lifecycleOwner: LifecycleOwner,
        context: Context,
        isFromRecentItem: Boolean = false,
        onLoadAnim: (show: Boolean) -> Unit,
        onToastAction: () -> Unit,
        wallpaperBlock: (() -> Unit)? = null,
        dislikeCallback: ((uniqueGroupKey: UniqueGroupKey?, curPosition: Int?) -> Unit)? = null,
        triggerRealListPull: ((isFromSlideDislike: Boolean, uniqueGroupKey: UniqueGroupKey?) -> Unit)? = null,
        isFromDoubleStream: Boolean = false,
    ) = observeDislikeResult(
        lifecycleOwner, context, isFromRecentItem, onLoadAnim, onToastAction, wallpaperBlock, dislikeCallback,
        triggerRealListPull, isFromDoubleStream
    )

    /** Observes the v10 ad dislike results, under the name the user center calls. */
    fun registerDislikeCallback(
        lifecycleOwner: LifecycleOwner,
        context: Context,
        isFromRecentItem: Boolean = false,
        onLoadAnim: (show: Boolean) -> Unit,
        onToastAction: () -> Unit,
        wallpaperBlock: (() -> Unit)? = null,
        dislikeCallback: ((uniqueGroupKey: UniqueGroupKey?, curPosition: Int?) -> Unit)? = null,
        triggerRealListPull: (() -> Unit)? = null,
        isFromDoubleStream: Boolean = false,
    ) = observeAdDislikeResultV10(
        lifecycleOwner, context, isFromRecentItem, onLoadAnim, onToastAction, wallpaperBlock,
        dislikeCallback, triggerRealListPull, isFromDoubleStream
    )
}
