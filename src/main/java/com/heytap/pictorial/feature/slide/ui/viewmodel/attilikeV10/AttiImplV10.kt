/*
 * Runs the like button of one slide item: it shows the like count and liked state in the included
 * favour_atti views, handles icon taps and double taps, works out the new liked state and count,
 * and posts them to the rest of the app. Construction sets the click reporter, loads the like-type
 * lists on an IO coroutine, renders the bound data without animation and installs the container's
 * click action. A tap goes through onLikeIconClick, its 300 ms throttle and clickLike, which calls
 * updateLikeStatus for the count and events and then updateLikeView for the icon and text,
 * animated or direct. Like events from outside enter through dispatchLikeEvent and onLikeEvent and
 * re-render from the bound data. The released flag gates most entry points, playingShiftAnim makes
 * updates wait in pendingUpdateCallback, and lastLikeResult filters incoming events.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.attilikeV10

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ability._api.ISpaceSdkService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.ext.setClickAction
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.utils.OpenFromUtil
import com.heytap.pictorial.common_ui.utils.PressScaleAnimator
import com.heytap.pictorial.common_ui.utils.RecommendPullHelper
import com.heytap.pictorial.common_ui.widget.AttiImageViewV10
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.feature.slide.api.IOperationControllerService
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.feature.slide.bean.likeCount
import com.heytap.pictorial.feature.slide.bean.likeType
import com.heytap.pictorial.feature.slide.ui.adapter.IconAdapter
import com.heytap.pictorial.feature.slide.ui.adapter.IdNamePair
import com.heytap.pictorial.feature.slide.ui.anim.LikeIconAnimator
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideItemController
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent.AgentHost
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent.ClickReporter
import com.heytap.pictorial.feature.slide.utils.DoubleLikeAnimUtil
import com.heytap.pictorial.feature.slide.utils.FavoriteBroadcastSender
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slidepicture._api.IUserCollectService
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.LikeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.NumberEvent as CommentNumEvent
import app.event.LikeEvent
import app.event.RecommendActionEvent
import app.slide3.SlidePage
import app.slide5.SlideCallbacks
import io.reactivex.Single
import scheduler.SchedulerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 实现类：负责与出版物点赞相关的所有功能逻辑
 * 包括初始化点赞视图、处理点击事件、更新点赞状态、播放动画等
 *
 * @property host 持有当前 ViewHolder 的主机对象
 * @param iconAdapter 点赞图标适配器
 * @property attiContext 点赞上下文环境
 */
@SuppressLint("ClickableViewAccessibility")
class AttiImplV10(
    var host: AgentHost,
    iconAdapter: IconAdapter,
    private val attiContext: SlideCallbacks,
) :
    AttiLikeCallbackV10 {

    /**
     * Set only by release() and never cleared; once set, onLikeEvent, updateLikeNum,
     * updateLikeViewBySource, clickLike and initLikeView all return early.
     */
    private var released = false  // 标记是否已释放资源

    /**
     * Captured once at construction; the scene checks and the context for initLikeData and the
     * test-env check are read from it.
     */
    private val hostView: SlidePage = host.pictorialSource

    /**
     * Read only by resetLikeAnim; every access there is null-safe, so those steps do nothing while
     * it is null.
     */
    private var likeAnimationView: LottieAnimationView? = null

    /**
     * Starts as host.info and is replaced through setCurrentData; almost every read is null-safe,
     * so a null here turns updates into no-ops or zero counts.
     */
    var pictorialData: BasePictorialData? = host.info

    /**
     * Read only by resetLikeAnim; its visibility change is skipped while it is null.
     */
    private var likeIconView: View? = null

    /**
     * While true, clickLike drops the click and updateLikeViewBySource stores its work in
     * pendingUpdateCallback instead of rendering.
     */
    private var playingShiftAnim = false

    /**
     * Holds only the latest deferred update: each deferral overwrites the previous lambda, so only
     * the last requested render is replayed.
     */
    private var pendingUpdateCallback: (() -> Unit)? = null

    /**
     * Starts at -2 until setParentPositionValue is called; it is only printed in logs.
     */
    private var parentPosition = -2


    /**
     * Includes this instance's hashCode so logs from several holders can be told apart; it is also
     * used as the "from" label in posted events.
     */
    private val logTag = "AttiImplV10_${this.hashCode()}"
    /**
     * Wraps onLikeEvent; dispatchLikeEvent calls onChanged directly, so events run on the caller's
     * thread.
     */
    private val likeEventObserver: Observer<LikeEvent> = Observer { event ->
        onLikeEvent(event)
    }

    /**
     * Built on first access from the two views found at that moment; if either is missing the
     * result is null, and Kotlin's lazy stores that null, so later accesses keep taking the
     * non-animated path.
     */
    private val attiAnimationLazy = lazy {
        likeAnimView?.let { likeAnimImageView ->
            likeCountView?.let { likeCountTextView ->
                LikeIconAnimator(
                    likeAnimImageView,
                    likeCountTextView,
                    iconAdapter
                )
            }
        }
    }

    /**
     * lateinit, assigned in init before anything can reach the fade-out callback that reports
     * favor/unfavor; reading it before then throws.
     */
    private lateinit var pririNexListener: ClickReporter

    /**
     * Resolved through the ReadyGate route on first use, which happens only when a like is set in
     * updateOperationLiked.
     */
    private val operationControllerLazy = lazy {
        ReadyGate.awaitInstance()
            .build("/titleBox/service")
            .navigation() as IOperationControllerService
    }

    /**
     * First resolved inside performSpaceCall, so the lookup runs on the IO scheduler thread.
     */
    private val spaceSdkServiceLazy = lazy {
        ReadyGate.awaitInstance()
            .build("/ability/spaceSdkService")
            .navigation() as ISpaceSdkService
    }

    // 点赞相关数据
    private val likeItems = ArrayList<IdNamePair>() // idName 对应列表
    /**
     * Filled in initLikeData with five raw resources in the same order as likeItems, so index i in
     * one list matches index i in the other.
     */
    private val likeIconResIds = ArrayList<Int>() // iconRes 对应列表

    /**
     * Written true on the IO coroutine after both lists are filled; volatile so other threads see
     * the write.
     */
    @Volatile
    private var likeDataReady = false
    private var firstBind = true // 是否是首次绑定
    private var lastClickTime = System.currentTimeMillis()
    /**
     * Starts at 0, so the first icon tap always passes; isIntervalElapsed updates it only when it
     * accepts a tap.
     */
    private var lastIconClickTime = 0L
    /**
     * Stores the result of likeStateHelper.onLikeChanged in updateLikeStatus; onLikeEvent ignores
     * any event whose id equals it, and -1 is the value before any change.
     */
    private var lastLikeResult = -1
    /**
     * Built with the data bound at construction; later setCurrentData calls do not replace it.
     */
    private val likeStateHelper = SlideItemController(pictorialData)

    /**
     * Resolved again on each access from the root view, so it follows the holder's current view
     * tree.
     */
    private val hostContext get() = host.viewModel.getRootView().context
    /**
     * Looked up again on each access inside the included favour_atti layout; null whenever the
     * view is not there, which the null-safe callers treat as nothing to update.
     */
    private val likeAnimView: AttiImageViewV10?
        get() = host.viewModel.findIncludedView(R.id.favour_atti, R.id.likeLottieAv) as AttiImageViewV10?

    private val likeContainer: RelativeLayout?
        get() = host.viewModel.findIncludedView(R.id.favour_atti, R.id.favour_atti) as RelativeLayout?

    private val likeCountView: TextView?
        get() = host.viewModel.findIncludedView(R.id.favour_atti, R.id.tvLikeNum) as TextView?

    private val operationControllerService get() = operationControllerLazy.value

    private val spaceSdkService get() = spaceSdkServiceLazy.value

    private val attiAnimation get() = attiAnimationLazy.value



    /**
     * 构造函数：初始化 Agent
     */
    init {
        // The debug block below runs only in the test environment and only logs; it does not
        // change state.
        val ctx = hostView.context
        if (VersionUtil.isTestEnv(ctx)) { // 输出调试日志
            val contentStr = pictorialData?.toMinString()
            val isLiked = pictorialData?.isLiked
            val likeType = pictorialData?.likeType
            val likeCount = pictorialData?.likeCount
            val ivLikeY = likeAnimView?.y
            val tvLikeY = likeCountView?.y
            val tvHeight = likeCountView?.height
            val likeContainerY = likeContainer?.y
            val likeContainerHeight = likeContainer?.height
            val tvHashCode = likeCountView?.hashCode() // 打印 tvLike 的哈希值
            PictorialLog.logDebug(
                logTag,
                "[init] content: $contentStr," +
                        " isLiked:${isLiked}, likeType:$likeType, likeCount:$likeCount, " +
                        "ivLike.y = $ivLikeY, tvLike.y = $tvLikeY," +
                        " tvlike.height: $tvHeight, likeView.y: $likeContainerY, likeView.height: $likeContainerHeight," +
                        " hash: $tvHashCode, "
            )
        }
        // Casts host to BaseViewHolderV10, so a host of any other type throws here; it must run
        // before any update that reaches pririNexListener.
        setPririNexListener(host as BaseViewHolderV10)
        // Starts asynchronously, so the like lists may still be empty when initLikeView runs just
        // after.
        initLikeData()
        initLikeView()
    }



    /**
     * 处理点赞事件
     * @param event 点赞事件数据
     */
    private fun onLikeEvent(event: LikeEvent) {
        if (released) return
        if (event.id == lastLikeResult) return
        PictorialLog.logDebug(logTag, "[onEvent] curData: ${pictorialData?.imageId} $event, holder = ${hashCode()}")
        val curData = pictorialData
        // Applies only when the event's imageId matches the bound data's likeImageId, and
        // re-renders from the data's own likeType and isLiked, not from the event; with
        // CLICK_SOURCE_BUTTON the view shows isLiked as is and plays no animation.
        if (curData != null && curData.likeImageId == event.imageId) {
            updateLikeView(
                CLICK_SOURCE_BUTTON, curData.likeType, curData.isLiked
            )
        }
    }

    /**
     * 判断是否超过300ms允许新的点赞事件。
     *
     * @return 如果超过300ms，返回true；否则返回false。
     */
    private fun isIntervalElapsed(): Boolean {
        // Example: with lastIconClickTime 1000, a tap at 1250 (gap 250) is rejected and the time
        // stays 1000; a tap at 1301 is accepted and the time becomes 1301. Rejected taps never
        // extend the window.
        val currentTime = System.currentTimeMillis()
        // Compares against the time of the last accepted icon click.
        if (currentTime - lastIconClickTime > 300) {
            lastIconClickTime = currentTime
            return true
        }
        return false
    }

    /**
     * 判断当前是否为推荐列表。
     */
    private fun isRecommendScene(): Boolean {
        // Scene -1 counts as the recommend list; isCollectScene3 also accepts -1, so the recommend
        // list counts as a collect scene as well.
        return hostView.scene == -1
    }


    /**
     * 处理点赞图标点击事件。
     *
     * @param currentTime 点击监听设置时的时间戳。
     */
    private fun onLikeIconClick(currentTime: Long) {
        // 若当前时间距离上次点击时间超过300ms，则允许新的点赞事件
        if (isIntervalElapsed()) {
            // 播放 View 点击缩放动画
            likeAnimView?.let { PressScaleAnimator.playPressAnimation(it) }
            // 调用点赞方法
            clickLike(CLICK_SOURCE_ICON)
        }
        // Logs every tap, throttled or not; currentTime is the timestamp taken when initLikeView
        // installed the listener, not the time of this tap.
        PictorialLog.logDebug(logTag,"[ivLikeClick] ${getDebugInfo()}, parentPosition: $parentPosition,  $currentTime: $currentTime")
    }

    /**
     * 分发点赞状态变化事件
     */
    fun dispatchLikeEvent(event: LikeEvent) {
        // Runs onLikeEvent synchronously, with the same released and lastLikeResult filters.
        likeEventObserver.onChanged(event)
    }
    
    /**
     * 点赞时将当前数据的点赞状态同步到操作控制器
     */
    private fun updateOperationLiked(isLiked: Boolean) {
        // 只处理点赞事件
        if (isLiked) {
            // Unlikes do nothing here; on a like, the controller is looked up by the source's
            // sourceId, and a null controller or null data skips the call.
            pictorialData?.let { data ->
                operationControllerService.getOperationController(
                    host.pictorialSource.sourceId
                )?.let { controller ->
                    controller.setInterested(data, true)
                }
            }
        }
    }

    /**
     * 获取当前绑定的图片数据。
     *
     * @return 当前绑定的 BasePictorialData 数据对象，若无数据则可能为 null。
     */
    fun getCurrentData(): BasePictorialData? {
        return pictorialData
    }

    /** Binds the image this impl shows (null when its holder is taken over by another position). */
    fun setCurrentData(data: BasePictorialData?) {
        pictorialData = data
    }

    /**
     * 获取当前意图的来源参考信息。
     *
     * @return 来源参考字符串；若不存在则返回 null。
     */
    fun getIntentReferer(): String? {
        // Null when the host context is not an Activity.
        return (hostContext as? Activity)?.let { OpenFromUtil.getOpenFrom(it.intent) }
    }

    /**
     * 获取来自 Intent 的标志信息。
     *
     * @return 0 或 1，表示 Intent 是否携带特定标识。
     */
    fun getIntentFlag(): Int {
        // Falls back to 0 when the host context is not an Activity.
        return (hostContext as? Activity)
            ?.let { if (OpenFromUtil.hasScheme(it.intent)) 1 else 0 } ?: 0
    }

    /**
     * Used only in log messages to tie a log line to its view, holder, data and position.
     */
    fun getDebugInfo(): String {
        val viewHash = likeAnimView?.hashCode()
        val holderHash = host.hashCode()
        val contentStr = pictorialData?.toMinString()
        return "\n viewHash: $viewHash, holderHash: $holderHash, data: $contentStr, this: ${hashCode()}, position: $parentPosition "
    }

    /**
     * 是否处于收藏场景 (-1 或 2)
     */
    fun isCollectScene3(): Boolean {
        // True for scenes -1 and 2; it gates collection-card collecting in clickLike and
        // doubleClickLike and picks the "from" label in updateLikeStatus.
        val scene = hostView.scene
        return scene == -1 || scene == 2
    }

    /**
     * 按给定数据刷新点赞数与点赞状态。
     *
     * @param picData 用于刷新的图片数据
     */
    @SuppressLint("ResourceType")
    fun onLikeStatusRestored(isRepeatEnter: Boolean?, isReachedMax: Boolean, picData: BasePictorialData?) {
        // A null picData or count goes down updateLikeNum's null path, which hides the count; a
        // null picData reads as not liked.
        val likeCount = picData?.likeCount
        val isLiked = picData?.isLiked ?: false
        updateLikeNum(likeCount, isChecked = isLiked)
    }

    /**
     * 处理双击图标爱心显示。
     *
     * @param e 触摸事件
     */
    fun showDoubleTapHeart(e: MotionEvent?) {
        // A null event returns without drawing; the heart is placed at raw screen coordinates, and
        // a new DoubleLikeAnimUtil is made for each tap.
        val motionEvent = e ?: return
        val doubleLikeAnimUtil = DoubleLikeAnimUtil()
        // 在双击位置播放点赞动画
        doubleLikeAnimUtil.playDoubleLikeAnim(
            host.viewModel.getItemContainer(),
            motionEvent.rawX, motionEvent.rawY,
            hostContext,
            host.pictorialSource.isDoubleLikeEnabled
        )
    }

    /**
     * 标记为已释放。
     */
    fun release() {
        // Only sets the flag and logs; the views and the click action stay as they are, and later
        // calls to the gated methods return early.
        this.released = true
        PictorialLog.logDebug(logTag, "[release] ${getDebugInfo()}")
    }

    /**
     * 重置点赞视图的显示状态，包括显示点赞图标和点赞数文本。
     */
    fun resetLikeView() {
        // Shows the container, icon and count text, with the text visibility taken from the count
        // stored in the icon view, then calls the context's primary callback; it runs after each
        // replayed pending update.
        PictorialLog.logDebug(logTag, "[resetLikeView] info: ${pictorialData?.toMinString()}")
        // 显示点赞图标视图容器
        likeContainer?.visibility = View.VISIBLE

        // 显示点赞图标视图
        val likeLottieAnimationView = host.viewModel.findIncludedView(R.id.favour_atti, R.id.likeLottieAv) as AttiImageViewV10?
        likeLottieAnimationView?.visibility = View.VISIBLE

        // 根据当前点赞数设置点赞数文本显示情况
        val likeCountTextView = host.viewModel.findIncludedView(R.id.favour_atti, R.id.tvLikeNum) as TextView?
        likeCountTextView?.visibility = getLikeCountVisibility(likeAnimView?.likeCnt)
        attiContext.getPrimaryCallback()?.invoke()
    }

    /**
     * 设置单击统计监听器。
     *
     * @param clickReporter 点击事件监听器。
     */
    fun setPririNexListener(clickReporter: ClickReporter) {
        // Called from init with the host itself; a later call replaces which reporter gets the
        // favor/unfavor reports.
        this@AttiImplV10.pririNexListener = clickReporter
    }


    /**
     * 判断距离创建时是否超过600毫秒。
     *
     * @return 如果超过600毫秒，返回true；否则返回false。
     */
    override fun isClickCooldownPassed(): Boolean {
        // Example: built at t0, a call at t0+500 returns false and any call after t0+600 returns
        // true from then on.
        val currentTime = System.currentTimeMillis()
        // Measured from construction (lastClickTime is not updated), with a 600 ms window.
        return currentTime - lastClickTime > 600
    }

    /**
     * 处理双击点赞事件。
     *
     * @param referer 双击事件的来源，如果为null，则不检查。
     */
    override fun doubleClickLike(referer: String?) {
        // A non-null referer must equal host.agentName or the double tap is ignored; a null
        // referer skips this check.
        referer?.let {
            PictorialLog.logInfo(logTag, "[doubleClickLike] Case referer =$referer, mReferer=${host.agentName}")
            if (it != host.agentName) return
        }

        val data = pictorialData ?: return
        // A double tap never unlikes: if the item is already liked with likeType <= 0, it only
        // re-posts the current count and collects the card (activity group, card not over time,
        // collect scene); in every other case it goes through clickLike as a double tap, which
        // always sets liked.
        if (data.isLiked && data.likeType <= 0) {
            if (data.group?.isActivityGroup == true && data.group?.isCollectionCardOverTime() == false && isCollectScene3()) {
                LiveEventBus.get<Any>("EVENT_LIKE_NUM_DOUBLE_CLICK")
                    .post(
                        CommentNumEvent(
                            data.likeImageId, data.groupId, data.likeCount, "$logTag, updateCollectStatus",
                            true
                        )
                    )
                // The collect service is resolved on each such double tap.
                val userCollectService =
                    ReadyGate.awaitInstance().build("/slideviewpicture/user_collect")
                        .navigation() as IUserCollectService
                userCollectService.collectCardWhenLikedByUser(data)
            }
        } else {
            clickLike(CLICK_SOURCE_DOUBLE_TAP)
        }
    }

    /**
     * 重置点赞动画状态。
     *
     * 此方法将点赞图标和动画视图设为可见、清除动画，并将进度重置为0后重新处理动画。
     */
    fun resetLikeAnim() {
        // Order matters: clear the view animation and cancel the Lottie one, rewind to progress 0,
        // then play from the start.
        likeIconView?.visibility = View.VISIBLE // 设置点赞图标为可见
        likeAnimationView?.visibility = View.VISIBLE // 设置点赞动画视图为可见
        likeAnimationView?.clearAnimation() // 清除动画
        likeAnimationView?.cancelAnimation()
        likeAnimationView?.setProgress(0f) // 设置进度为0
        likeAnimationView?.playAnimation()
    }


    /**
     * 点赞视图更新结束后通知上层
     */
    private fun onShiftEnd(host: AgentHost, clickSource: Int) {
        // Passed as the completion callback of updateLikeView from clickLike, so the context is
        // told once the like view update finishes.
        attiContext.onShiftEnd()
    }

    /**
     * 根据点赞来源更新点赞图标、动画及数量等相关UI信息。
     * 若正在播放切换动画，则延迟更新；已释放时不更新。
     *
     * @param clickSource 点赞来源（0：图标点击，1：双击点赞，3：外部同步）。
     * @param likeTypeTmp 点赞类型（用于确定使用哪种Lottie动画）。
     * @param isLikedOld 更新前点赞状态。
     * @param likeTypeOldTmp 旧点赞类型（可选，用于动画过渡判断）。
     * @param callback 更新完成后的可选回调函数。
     */
    override fun updateLikeView(clickSource: Int, likeTypeTmp: Int, isLikedOld: Boolean, likeTypeOldTmp: Int?, callback: (() -> Unit)?
    ) {
        // Only delegates; the released, deferral and animation rules are in
        // updateLikeViewBySource.
        updateLikeViewBySource(clickSource, likeTypeTmp, isLikedOld, likeTypeOldTmp, callback)
    }

    /**
     * 更新点赞数量及点赞状态视图。
     *
     * @param likeCnt      最新的点赞数量。
     * @param isClickByUser 是否由用户点击产生变更。
     * @param isChecked    当前点赞状态。
     */
    override fun updateLikeNum(likeCnt: Int?, isClickByUser: Boolean?, isChecked: Boolean) {
        // Updates only the count text and icon state, with no animation; updateLikeStatus and the
        // non-animated branch of updateLikeViewBySource use it.
        if (released) return
        PictorialLog.logInfo(logTag, "updateLikeNum：$likeCnt,isClickByUser:$isClickByUser,isChecked:$isChecked")
        val tvLike = host.viewModel.findIncludedView(R.id.favour_atti, R.id.tvLikeNum) as TextView?
        var isUpdateState = false
        // A null count skips the whole block and falls through to the hidden-count path below.
        likeCnt?.let { num ->
            var finalLikeCnt = num
            // 点赞状态与点赞数不一致时的容错：已点赞但数量为0，修正为1
            if (isChecked && finalLikeCnt == 0) {
                PictorialLog.logError(logTag,"[updateLikeNum] 状态不一致：isChecked=true 但 likeCnt=0，修正为 finalLikeCnt=1")
                finalLikeCnt = 1
            }
            // The text is formatted through NumberFormatUtils.formatWanCount.
            val likeNum = NumberFormatUtils.formatWanCount(finalLikeCnt)
            tvLike?.text = likeNum
            // A null or false isClickByUser recolors the text; for true the color is left as it
            // is.
            if (isClickByUser != true) {
                val textColorId = if (isChecked) R.color.image_text_liked_color else R.color.color_E6FFFFFF
                tvLike?.setTextColor(host.context.getColor(textColorId))
            }
            tvLike?.visibility = getLikeCountVisibility(finalLikeCnt)
            tvLike?.contentDescription = "${host.context.getString(R.string.talk_back_like)}$likeNum"
            // isUpdateState becomes true only when a count was given and the icon view exists.
            likeAnimView?.let { ivLike ->
                ivLike.setLiked(isChecked, finalLikeCnt)
                isUpdateState = true
            }
        }
        // 未能更新点赞图标时，按数量为0处理点赞数显示并输出日志
        if (!isUpdateState) {
            PictorialLog.logDebug(logTag, "[updateLikeNum] likeCnt is null")
            tvLike?.visibility = getLikeCountVisibility(0)
        }
    }

    /**
     * Null, zero and negative counts give INVISIBLE, which keeps the text's layout space.
     */
    fun getLikeCountVisibility(likeCount: Int?): Int {
        return if ((likeCount ?: 0) > 0) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 发送推荐行为事件（由点赞且在推荐场景下触发）。
     *
     * @param isLiked 最新点赞状态，为 true 表示已点赞。
     */
    fun sendRecommendEvent(isLiked: Boolean) {
        // Posts only for a like, in scene -1, and when RecommendPullHelper.canPullRecommend allows
        // the data with argument 2; the event carries the same 2, the data's ids and logTag.
        if (isLiked
            && isRecommendScene()
            && RecommendPullHelper.canPullRecommend(pictorialData, 2)
        ) {
            pictorialData?.let { data ->
                LiveEventBus.get<Any>("EVENT_RECOMMEND_ACTION")
                    .post(
                        RecommendActionEvent(
                            2,
                            data.imageId,
                            data.groupId,
                            logTag
                        )
                    )
            }
        }
    }

    /**
     * 根据点赞来源更新点赞状态，包括用户点赞、双击、或通过事件同步的点赞。
     *
     * @param clickSource 数据来源标识，区分点赞方式（如按钮点击、双击、外部通知）。
     * @param info        点赞数据对象。
     * @param isLikedOld  更新前的点赞状态。
     * @param isLikedNew  最新的点赞状态。
     * @param likeTypeNew 点赞类型（如点赞动画格式或级别）。
     * @param isClickByUser 是否由用户点击产生变更。
     */
     fun updateLikeStatus(
        host: AgentHost,
        info: BasePictorialData,
        clickSource: Int,
        isLikedOld: Boolean,
        isLikedNew: Boolean,
        likeTypeNew: Int,
        isClickByUser: Boolean?
    ) {
        PictorialLog.logInfo(logTag,"[updateLikeStatus] clickSource: $clickSource, isLikeOld: $isLikedOld " +
                 "isLikeNew: $isLikedNew, likeTypeNew: $likeTypeNew, info: ${info.toMinString()}")
        // The returned value is kept so onLikeEvent can ignore an event carrying the same id.
        lastLikeResult = likeStateHelper.onLikeChanged(isLikedNew, likeTypeNew, info)
        // For an icon tap, or any source when the item was not liked before, the count moves by
        // one: +1 for a like, -1 for an unlike, floored at 0; otherwise it stays. Example: icon
        // unlike at 5 gives 4, at 0 stays 0; double tap on an unliked 5 gives 6.
        val likeCount = if (clickSource == CLICK_SOURCE_ICON || !isLikedOld) {
            if (isLikedNew) info.likeCount + 1 else if (info.likeCount > 0) info.likeCount - 1 else info.likeCount
        } else {
            info.likeCount
        }
        // Written back into info; from clickLike this is pictorialData, so updateLikeViewBySource
        // then reads the new count.
        info.likeCount = likeCount
        PictorialLog.logInfo(logTag, "[updateLikeStatus] likeNumNew: $likeCount")
        FavoriteBroadcastSender.sendFavoriteBroadcast(host.context, info)
        // 发送点赞数量更新事件
        val from = if (isCollectScene3()) "$logTag, updateLikeStatus" else "$logTag, updateLikeStatus not collection scene"
        // Sent in every scene with the new count and liked state; only the "from" label changes
        // with isCollectScene3.
        LiveEventBus.get<Any>("EVENT_LIKE_NUM")
            .post(
                CommentNumEvent(info.likeImageId, info.groupId, likeCount, from, isLikedNew)
            )
        // 更新列表中的点赞数量显示
        UIPictorialStatusViewModel.instance
            .updateSingleStatus(
                1,
                info.likeImageId, likeCount, 1
            )
        // Uses info.isLiked as it is after onLikeChanged, not the isLikedNew argument.
        updateLikeNum(likeCount, isClickByUser, info.isLiked)
    }


    /**
     * 根据点击来源动态更新点赞相关的视图信息，如图标、动画、点赞数等。
     *
     * @param clickSource   点赞来源（0：图标点击，1：双击点赞，3：外部同步）。
     * @param likeTypeTmp   当前点赞类型，-2 表示沿用当前数据的类型。
     * @param isLikedOld    更新前的点赞状态。
     * @param likeTypeOldTmp 可选的旧点赞类型，用于判断是否需要执行过渡动画。
     * @param callback      可选的回调函数，动画完成后执行。
     */
    private fun updateLikeViewBySource(
        clickSource: Int,
        likeTypeTmp: Int,
        isLikedOld: Boolean,
        likeTypeOldTmp: Int?,
        callback: (() -> Unit)?
    ) {
        // Collection cards in the recommend scene whose imageId LikeUtils does not report as liked
        // are not rendered at all.
        if (!LikeUtils.isLiked(pictorialData?.imageId ?: "") && pictorialData?.isCollectionCard == true && isRecommendScene()) {
            return
        }
        // 已释放资源时不执行更新
        if (released) {
            return
        }
        // 如果正在执行切换动画，则记录更新行为并延迟执行
        if (playingShiftAnim) {
            // Replays the whole update through updateLikeView, then resetLikeView, when the
            // pending callback is run.
            pendingUpdateCallback = {
                PictorialLog.logDebug(logTag, "[updateLikeView] shiftAnimEndCallback")
                updateLikeView(
                    clickSource, likeTypeTmp, isLikedOld, likeTypeOldTmp,
                    callback
                )
                resetLikeView()
            }
            return
        }

        // BUTTON shows isLikedOld as given; an icon tap on a liked item shows unliked; every other
        // case (icon on unliked, double tap, CLICK_SOURCE_OTHER) shows liked.
        val isChecked = if (clickSource == CLICK_SOURCE_BUTTON) isLikedOld
        else if (clickSource == CLICK_SOURCE_ICON && isLikedOld) false
        else true
        // -2 means take the bound data's type, or keep -2 without data; LikeUtils.getLikeType then
        // adjusts it to the checked state.
        var likeType = if (likeTypeTmp == -2) pictorialData?.likeType ?: -2 else likeTypeTmp
        likeType = LikeUtils.getLikeType(isChecked, likeType)
        // An explicit old type wins; otherwise non-button sources use the data's type, and BUTTON
        // reuses the new type.
        val likeTypeOld = if (likeTypeOldTmp != null) likeTypeOldTmp
        else if (clickSource != CLICK_SOURCE_BUTTON) pictorialData?.likeType ?: likeType
        else likeType
        // A double tap animates only when it was not liked before; an icon tap animates only when
        // both the new and old types are <= 0; BUTTON and OTHER never animate. Example: icon tap
        // with old 0 and new 0 animates, old 3 does not.
        val enableAni = if (clickSource == CLICK_SOURCE_DOUBLE_TAP) !isLikedOld
        else clickSource == CLICK_SOURCE_ICON && likeType <= 0 && likeTypeOld <= 0
        PictorialLog.logInfo(logTag, "[updateLikeView][ImageTextAttiLottieAnimationView] clickSource: $clickSource"
                    + ", likeType: $likeType, isChecked: $isChecked,likeTypeTmp: $likeTypeTmp," +
                    " picData.likeCount=${pictorialData?.likeCount}, likeTypeOld: $likeTypeOld," +
                    " enableAni: $enableAni "+" \n" +
                    " info Content: ${pictorialData?.toMinString()}, ${getDebugInfo()}")
        // 无需动画时直接更新点赞数与状态
        if (!enableAni || attiAnimation == null) {
            // The direct path reads the already updated count from the data and shows it without
            // changing the text color.
            val currentLikeNum = pictorialData?.likeCount ?: 0
            updateLikeNum(currentLikeNum, isChecked = isChecked)
            return
        }
        // 预先计算点赞数量
        val currentLikeCnt = pictorialData?.likeCount ?: 0
        val formattedLikeNum = NumberFormatUtils.formatWanCount(currentLikeCnt)
        // 更新前点赞数文本是否可见
        val shouldShowImmediately = run {
            likeCountView?.visibility == View.VISIBLE
        }
        // 注意：不在这里恢复颜色，颜色在淡出结束回调中设置
        likeCountView?.text = formattedLikeNum
        likeCountView?.visibility = getLikeCountVisibility(currentLikeCnt)
        likeCountView?.contentDescription = host.context.getString(R.string.talk_back_like) + formattedLikeNum
        val currentVisibility = likeCountView?.visibility == View.VISIBLE

        // The first lambda runs when the fade-out ends and applies the final icon, text, color and
        // click report; the second runs at the end and forwards the caller's callback, such as
        // onShiftEnd from clickLike.
        attiAnimation?.playIconAndTextAlphaAnim(
            {
                // 已点赞但数量为0时修正为1
                val finalLikeCnt = if (isChecked) {
                    if (currentLikeCnt == 0) {
                        PictorialLog.logError(logTag, "[updateLikeViewBySource]onFadeOutEnd 状态不一致： isChecked=true 但 currentLikeCnt=0，修正为 finalLikeCnt=1")
                        1
                    } else {
                        currentLikeCnt
                    }
                } else {
                    currentLikeCnt
                }
                val likeNum = NumberFormatUtils.formatWanCount(finalLikeCnt)
                val finalIsChecked = isChecked
                likeAnimView?.setLiked(finalIsChecked, finalLikeCnt, likeType, false)
                // -1 stands for no drawable found, so the image resource is set only when the view
                // returns one.
                val likeRes = if(finalIsChecked) likeAnimView?.getLikeDrawableRes() ?: -1
                                    else likeAnimView?.getUnlikeDrawableRes() ?: -1
                if (likeRes != -1) {
                    likeAnimView?.imageView?.setImageResource(likeRes)
                }
                likeCountView?.text = likeNum
                likeCountView?.visibility = getLikeCountVisibility(finalLikeCnt )
                PictorialLog.logDebug(logTag, "[updateLikeViewBySource]onFadeOutEnd likeNum:$likeNum,visible:${likeCountView?.visibility},finalIsChecked:${finalIsChecked}")
                likeCountView?.contentDescription = host.context.getString(R.string.talk_back_like) + likeNum
                val textColorId = if (finalIsChecked) R.color.image_text_liked_color else R.color.color_E6FFFFFF
                likeCountView?.setTextColor(host.context.getColor(textColorId))//文字颜色改变
                // Reports each animated update as favor or unfavor with click scene 9 and a new
                // sequence id.
                pririNexListener.reportClick(ClickSceneSeq(9, ClickSceneSeq.createSequenceId()), if (finalIsChecked) "favor" else "unfavor")
            },
            { callback?.invoke()

            },
            currentVisibility,
            shouldShowImmediately
        )
    }

    /**
     * 双击点赞
     */
    override fun onDoubleTap(e: MotionEvent?) {
        // Draws the heart first, then runs doubleClickLike with its default referer.
        showDoubleTapHeart(e)
        doubleClickLike()
    }

    /**
     * 统一封装点赞/取消点赞行为（单击图标、双击点赞、外部同步点赞状态）。
     *
     * @param clickSource 点击来源（0：图标点击，1：双击点赞，3：外部同步）。
     * @param likeTypeTmp 点赞类型编号，默认 -2。
     */
    fun clickLike(clickSource: Int, likeTypeTmp: Int = -2) {
        if (released) return
        // 图标点击时通知上层
        if (clickSource == CLICK_SOURCE_ICON) {
            // Icon taps notify the context before the shift-animation and null-data checks, so the
            // callback fires even when the tap is then dropped.
            attiContext.getPrimaryCallback()?.invoke()
        }
        PictorialLog.logInfo(logTag,"[clickLike] atti: ${this.hashCode()}, clickSource: $clickSource, likeTypeTmp: $likeTypeTmp, info: ${pictorialData?.toMinString()}")
        // During a shift animation the click is dropped rather than deferred, unlike
        // updateLikeViewBySource.
        if (playingShiftAnim) {
            PictorialLog.logDebug(logTag, "[clickLike] is playing shift anim")
            return
        }
        val info = pictorialData
        if (info == null) {
            PictorialLog.logDebug(logTag, "[clickLike] info is null")
            return
        }

        // 未点赞时由用户点赞，在 IO 线程调用空间服务
        if (!info.isLiked
            && (clickSource == CLICK_SOURCE_DOUBLE_TAP || clickSource == CLICK_SOURCE_ICON)
        ) {
            // Fire-and-forget: the space call runs on the IO scheduler and its result is not used;
            // only user likes of an unliked item trigger it.
            Single.fromCallable { performSpaceCall() }
                .subscribeOn(SchedulerProvider.io())
                .subscribe()
        }
        // 获取之前状态，并计算新的点赞状态
        val currentLiked = info.isLiked
        // BUTTON keeps the current state, an icon tap toggles it, and a double tap or OTHER always
        // sets liked. Example: icon on liked gives false, double tap on liked gives true.
        val isLikeNew = if (clickSource == CLICK_SOURCE_BUTTON) currentLiked
                    else clickSource != CLICK_SOURCE_ICON || !currentLiked
        updateOperationLiked(isLikeNew)
        val likeTypeTmpNew = LikeUtils.getLikeType(isLikeNew, likeTypeTmp)
        val likeTypeOldNew: Int
        // For BUTTON the old type equals the new one, so no type transition can be played.
        if (clickSource == CLICK_SOURCE_BUTTON) {
            likeTypeOldNew = likeTypeTmpNew
        } else {
            likeTypeOldNew = info.likeType
        }
        // 仅图标点击或双击、且点赞类型由已有类型切换时播放过渡动画
        val showAttiTrans =
            likeTypeOldNew != likeTypeTmpNew && when (clickSource) {
                CLICK_SOURCE_ICON, CLICK_SOURCE_DOUBLE_TAP -> likeTypeOldNew > 0
                else -> false
            }
        PictorialLog.logDebug(logTag, "[clickLike] showAttiTrans: $showAttiTrans, isLikedOld: $currentLiked, isLikedNew: $isLikeNew, likeTypeOld: $likeTypeOldNew, likeTypeNew: $likeTypeTmpNew, likeCount: ${info.likeCount}")
        // 更新点赞状态与数量
        updateLikeStatus(host,info, clickSource, currentLiked, isLikeNew, likeTypeTmpNew, true)
        // 更新视图，必要时先播放过渡动画
        if (showAttiTrans) {
            // With a transition, the view update waits for the transition's end callback.
            attiAnimation?.playAttiTransAnim {
                updateLikeView(clickSource, likeTypeTmpNew, currentLiked, likeTypeOldNew, { onShiftEnd(host, clickSource) })
            }
        } else {
            updateLikeView(clickSource, likeTypeTmpNew, currentLiked, likeTypeOldNew, { onShiftEnd(host, clickSource) })
        }
        // 活动组内首次点赞时收藏卡片
        if (!currentLiked && info.group?.isActivityGroup == true
            && info.group?.isCollectionCardOverTime() == false && isCollectScene3()
        ) {
            val userCollectService =
                ReadyGate.awaitInstance().build("/slideviewpicture/user_collect")
                    .navigation() as IUserCollectService
            userCollectService.collectCardWhenLikedByUser(info)

            if (clickSource == CLICK_SOURCE_ICON || clickSource == CLICK_SOURCE_DOUBLE_TAP) {
                resetLikeAnim()
            }
        }
        // Sent for every non-dropped click; sendRecommendEvent itself checks the like state and
        // scene.
        sendRecommendEvent(isLikeNew)

        if (clickSource != CLICK_SOURCE_BUTTON && currentLiked != isLikeNew) {
            getIntentFlag()
            getIntentReferer()
            ClickSceneSeq(9, ClickSceneSeq.createSequenceId())
        }

    }

    private fun performSpaceCall() {
      // Runs on the IO thread from clickLike, so spaceSdkService is resolved there on first use.
      spaceSdkService.perform()
        PictorialLog.logDebug(logTag, "SpaceApi.callMethodIfExistProcess")
    }

    /**
    * 执行上层提供的回调。
     */
    fun runPendingCallback() {
        // Invokes the context's primary callback, if any; pendingUpdateCallback is not touched
        // here.
        attiContext.getPrimaryCallback()?.invoke()
    }

    /**
     * 初始化点赞类型列表（动画资源与名称）。
     */
    fun initLikeData() {
        // Uses the activity's lifecycleScope when the context is a ComponentActivity, so the load
        // is cancelled with it; otherwise it uses a new scope with no lifecycle.
        val scope = (hostView.context as? ComponentActivity)?.lifecycleScope ?: CoroutineScope(
            EmptyCoroutineContext
        )
        // Fills both lists on the IO dispatcher, in the order like, interesting, enjoy, shocking,
        // loving, and sets likeDataReady last.
        scope.launch(Dispatchers.IO) {
            likeItems.add(IdNamePair(R.raw.atti_icon_like, hostContext.getString(R.string.atti_like)))
            likeItems.add(
                IdNamePair(
                    R.raw.atti_icon_interesting,
                    hostContext.getString(R.string.atti_interesting)
                )
            )
            likeItems.add(
                IdNamePair(
                    R.raw.atti_icon_enjoy,
                    hostContext.getString(R.string.atti_enjoy)
                )
            )
            likeItems.add(
                IdNamePair(
                    R.raw.atti_icon_shocking,
                    hostContext.getString(R.string.atti_shocking)
                )
            )
            likeItems.add(
                IdNamePair(
                    R.raw.atti_icon_loving,
                    hostContext.getString(R.string.atti_loving)
                )
            )
            likeIconResIds.add(R.raw.atti_like)
            likeIconResIds.add(R.raw.atti_interesting)
            likeIconResIds.add(R.raw.atti_enjoy)
            likeIconResIds.add(R.raw.atti_shocking)
            likeIconResIds.add(R.raw.atti_loving)
            likeDataReady = true
        }
    }

    /**
     * 初始化点赞视图及相关事件。
     */
    fun initLikeView() {
        if (released) return // 若资源已释放，直接返回
        val data = pictorialData
        if (data != null) {
            // 调试日志
            val hasCard = LikeUtils.isLiked(data.imageId)
            PictorialLog.logDebug(logTag, "!CheckLikeUtil.hasShowedCard(data.imageId): ${!hasCard} \n  isCollectScene()${isCollectScene3()}\nlikeCnt:${data.likeCount},isLiked:${data.isLiked}\nimageTitle:${data.displayTitle}")
            //初始化点赞状态
            updateLikeView(CLICK_SOURCE_BUTTON, data.likeType, data.isLiked)
            if (LikeUtils.isLiked(data.imageId) || !isCollectScene3()) {
                updateLikeView(CLICK_SOURCE_BUTTON, data.likeType, data.isLiked)
            }
        }
        // Taken once, so every later tap logs this same install time.
        val startClickTime = System.currentTimeMillis()
        // The whole container is the tap target; each tap goes through onLikeIconClick and its 300
        // ms throttle.
        likeContainer?.setClickAction {
            onLikeIconClick(startClickTime)
        }
    }

    /**
     * Only stored for log output.
     */
    fun setParentPositionValue(value: Int) {
        parentPosition = value
    }

    companion object {
        const val CLICK_SOURCE_ICON = 0 // 点赞图标点击
        const val CLICK_SOURCE_DOUBLE_TAP = 1 // 双击触发点赞
        /**
         * Not used in this code; in clickLike and updateLikeViewBySource it falls into the default
         * branches: liked, shown checked, no animation.
         */
        const val CLICK_SOURCE_OTHER = 2
        /**
         * A plain val rather than const; statusSource() returns it for callers that sync a like
         * state from a status event.
         */
        val CLICK_SOURCE_BUTTON = 3 // 外部同步点赞状态

        /** The click source of a like state synced from a status event (the external sync source). */
        fun statusSource(): Int = CLICK_SOURCE_BUTTON

    }


}
