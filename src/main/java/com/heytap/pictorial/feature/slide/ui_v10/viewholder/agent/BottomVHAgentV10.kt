/*
 * Drives the bottom strip of a slide card: the view-detail button, the dislike and more buttons,
 * and the title and body texts. Every handler reads the card on show through currentInfo(), which
 * returns host.info. bindPicData sets up the content view and click listeners, updates visibility
 * and subscribes to wallpaper-change events; each such event refreshes the content view and
 * visibility again. Clicks either run a fixed per-id action for default cards, open a video
 * stream, the wallpaper editor or a web detail page, or start the dislike flow. That flow posts an
 * event, shows a snack bar, then requests dislike reasons and shows them through the shared
 * dislike controller.
 */
package com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.functionEntry.FunctionEntryService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.dislike.IShareDislikeController
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.PressScaleAnimator
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DislikeType
import com.heytap.pictorial.core.bean.FeedBackRealTimePullResultMessage
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.core.repo.UnInterestRepo
import com.heytap.pictorial.core.utils.DislikePullHelper
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.ui.listener.OperationListener
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.DataBindable
import com.heytap.pictorial.feature.slide.ui.widget.SlideBottomContentViewV10
import com.heytap.pictorial.feature.slide.ui_v10.videostream.VideoStreamActivity
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.VideoCardViewHolderV10
import com.heytap.pictorial.feature.slide.utils.ShareManagerV10
import com.heytap.pictorial.service.DataList
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slidepicture._api.IInterestAreaService
import com.heytap.pictorial.slidepicture._api.IPushImageBrowserService
import com.heytap.pictorial.stats.units.base.SlideStatConstantV10
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialDataUtils
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.jeremyliao.liveeventbus.LiveEventBus
import app.config3.MainHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref
import blur.BlurUtils
import support.isContextAlive
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import ui.dialog2.DialogBuilder

/**
 * One agent serves one view holder; the host supplies context, view lookup, lifecycle owner,
 * current data and the playback source.
 */
class BottomVHAgentV10(
    private val host: AgentHost
) : DataBindable, OperationListener {

    companion object {}

    /**
     * Both fields are written on bind, but the handlers below take the current card from host.info
     * through currentInfo().
     */
    private var picData: BasePictorialData? = null
    private var originPicData: BasePictorialData? = null
    var contentView: SlideBottomContentViewV10? = null
        private set
    private var dislikeDialog: AlertDialog? = null
    private var stateQuery: AgentStateQuery? = null
    private var changeListener: AgentChangeListener? = null
    /**
     * findView returns a nullable view, so each setup block below is skipped when its view is
     * absent from the layout.
     */
    private val viewHolderFinder = host.viewModel
    private val mContext = host.context
    /**
     * The host context is cast to Activity at construction, so building this agent with a
     * non-Activity context throws here.
     */
    private var shareManager = ShareManagerV10(WeakReference(host.context as Activity), host.pictorialSource)
    /**
     * Each of these lazies resolves its routed service on first access and then reuses it for the
     * life of this agent.
     */
    private val funcEntryLazy = lazy {
        ReadyGate.awaitInstance().build("/pictorialMain/functionEntry").navigation() as FunctionEntryService
    }
    private val detailServiceLazy = lazy {
        ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
    }
    private val dislikeControllerLazy = lazy {
        ReadyGate.awaitInstance().build("/slide/dislike").navigation() as IShareDislikeController
    }
    /**
     * Resolved eagerly at construction, unlike the lazies around it; updateBottomVisibility and
     * onViewDetailClick ask it whether an image id exists as a wallpaper.
     */
    private val wallpaperService = ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
    private val slideStatConstantLazy = lazy { SlideStatConstantV10() }
    /**
     * Time of the last web-detail launch; openWebDetail drops a new launch that comes within 500
     * ms of it.
     */
    private var lastDetailClickTime = 0L
    /**
     * Kept so that observeWallpaperDataChanged can remove the earlier subscription before adding a
     * new one.
     */
    private var wallpaperDataObserver: Observer<Boolean>? = null

    /**
     * 底部按钮点击事件
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun initBottomButtonClickListeners() {
        // A gallery card whose image no longer exists as a wallpaper only notifies the state
        // query; every other card goes through handleDefaultOrDetail. The click is reported with
        // scene 14 in both cases.
        viewHolderFinder.findView<TextView>(R.id.tv_view_detail)?.let { view ->
            BlurUtils.instance.applyBlurView(view, 25f)
            view.setClickWithTrigger(400) {
                if (currentInfo()?.isGalleryType == true) {
                    if (!wallpaperService.isImageExist(currentInfo()!!.imageId)) {
                        stateQuery?.onGalleryImageMissing()
                    } else {
                        handleDefaultOrDetail()
                    }
                } else {
                    handleDefaultOrDetail()
                }
                (host as BaseViewHolderV10).reportClick(ClickSceneSeq(14, ClickSceneSeq.createSequenceId()), "more")
            }
        }

        // The dislike button plays the press animation, then starts the dislike flow in
        // handleUnlikeClick.
        viewHolderFinder.findView<ImageView>(R.id.iv_unlike)?.let { view ->
            view.setClickWithTrigger(400) {
                PressScaleAnimator.playPressAnimation(it)
                handleUnlikeClick()
            }
        }

        // The more button shares only while a top activity exists and is still alive; passing
        // false marks this as a plain click rather than a long press.
        viewHolderFinder.findView<ImageView>(R.id.iv_moreV10)?.let { view ->
            view.setClickWithTrigger(400) {
                PressScaleAnimator.playPressAnimation(it)
                val topActivity = PictorialActivityManager.getInstance().topActivity
                if (topActivity != null && isContextAlive(topActivity)) {
                    share(false)
                }
            }
            // Returning true consumes the long press, so nothing else reacts to it.
            view.setOnLongClickListener {
                return@setOnLongClickListener true
            }
        }
    }


    /**
     * Default cards run their fixed per-id action; every other card opens its detail.
     */
    private fun handleDefaultOrDetail() {
        if (currentInfo()?.isDefault == true) {
            handleImageClick(currentInfo()?.imageId)
        } else {
            onViewDetailClick()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initContentLayout() {
        // The content view is bound to the current data, and its callback opens the detail.
        contentView = viewHolderFinder.findView<SlideBottomContentViewV10>(R.id.itBottomContent)
        contentView?.let { view ->
            view.bindData(currentInfo(), host.pictorialSource) {
                onViewDetailClick()
            }
        }
        // A default card runs its per-id action, and any other card reports scene 37.
        // onViewDetailClick runs in both cases. For a default card that is not video, local
        // wallpaper or gallery type, that call ends in openWebDetail, which does nothing for
        // default data.
        viewHolderFinder.findView<TextView>(R.id.tv_image_text_title)?.let { view ->
            view.setClickWithTrigger {
                if (currentInfo()?.isDefault == true) {
                    handleImageClick(currentInfo()?.imageId)
                    PictorialLog.logDebug("BaseViewHolderV10", "onSingleTapUpclickAction")
                } else {
                    (host as BaseViewHolderV10).reportClick(ClickSceneSeq(37, ClickSceneSeq.createSequenceId()), "title")
                }
                onViewDetailClick()
            }
        }

        // Same flow as the title, but the report for a non-default card uses scene 38.
        viewHolderFinder.findView<TextView>(R.id.tv_image_text_content)?.let { view ->
            view.setClickWithTrigger {
                if (currentInfo()?.isDefault == true) {
                    handleImageClick(currentInfo()?.imageId)
                    PictorialLog.logDebug("BaseViewHolderV10", "onSingleTapUpclickAction")
                } else {
                    (host as BaseViewHolderV10).reportClick(ClickSceneSeq(38, ClickSceneSeq.createSequenceId()), "text")
                }
                onViewDetailClick()
            }
        }
    }

    /**
     * Order matters: the content view is bound before the listeners are set, and visibility is
     * computed before the wallpaper observer starts refreshing it.
     */
    fun bindPicData(picData: BasePictorialData) {
        this.picData = picData
        originPicData = picData
        initContentLayout()
        initBottomButtonClickListeners()
        PictorialLog.logDebug("BottomVHAgentV10", "ImageTextBottomVHAgent init ${hashCode()}, groupId: ${currentInfo()?.groupId}, imageId: ${currentInfo()?.imageId}")
        updateBottomVisibility()
        // Replaces the previous observer on every bind. It is tied to host.lifecycleOwner.
        observeWallpaperDataChanged()
    }

    /**
     * Removes the previous subscription, if any, before adding the new one, so repeated binds
     * never stack handlers. Each event passes its flag to the change listener, redraws the content
     * view and recomputes button visibility.
     */
    fun observeWallpaperDataChanged() {
        wallpaperDataObserver?.let {
            LiveEventBus.get("EVENT_WALLPAPER_DATA_CHANGED", Boolean::class.java).removeObserver(it)
        }
        val observer = Observer<Boolean> { wallpaperDataChanged ->
                changeListener?.onChanged(wallpaperDataChanged)
                contentView?.updateView()
                refreshBottomVisibility()
                PictorialLog.logDebug("BottomVHAgentV10", "initObserver()")
            }
        wallpaperDataObserver = observer
        LiveEventBus.get("EVENT_WALLPAPER_DATA_CHANGED", Boolean::class.java)
            .observe(host.lifecycleOwner, observer)

    }

    /**
     * Missing data counts as not default.
     */
    fun isDefaultPicData(): Boolean {
        return currentInfo()?.isDefault == true
    }

    /**
     * onDetach and onDestroy do the same work, so a holder that gets both calls runs the
     * controller's onDestroy twice.
     */
    fun onDetach() {
        releaseFeedbackObserver()
    }

    fun onDestroy() {
        releaseFeedbackObserver()
    }



    /**
     * Tears down the shared dislike controller and removes the feedback-pull subscription that
     * requestDislikeTagList adds.
     */
    private fun releaseFeedbackObserver() {
        dislikeController().onDestroy()
        LiveEventBus
            .get("EVENT_FEED_BACK_REAL_TIME_PULL", FeedBackRealTimePullResultMessage::class.java)
            .removeObserver(::dismissFeedbackRealTimeDialog)

    }

    /**
     * Acts as a 500 ms debounce. Example: a launch finishing at t=1000 sets the stamp, a click at
     * t=1300 returns at once, and a click at t=1600 passes. The stamp moves only on a real launch,
     * so default cards and null URLs never start the window.
     */
    fun openWebDetail(mContext: Activity) {
        val curTime = System.currentTimeMillis()
        if (curTime - lastDetailClickTime < 500) {
            return
        }
        val info = currentInfo()
        if (info != null && !info.isDefault) {
            info.webUrl?.let { webUrl ->
                val groupImages = host.groupList?.mainImages
                detailService().startWebDetail(
                    webUrl,
                    mContext,
                    info,
                    groupImages,
                    "pictorial_detail_webpage",
                    null,
                    null,
                    null,
                    true,
                    0
                )
                // Playback is paused after the detail page is started, so the card does not keep
                // playing behind it.
                host.pictorialSource.playbackCallback?.pause()
                lastDetailClickTime = System.currentTimeMillis()
                return
            }
            // Reached only for non-default data whose webUrl is null.
            PictorialLog.logDebug("BottomVHAgentV10", "[handleViewDetailClick] webUrl is null  or empty")
        }
    }

    /**
     * The service is resolved on every call, even when the host context is not an Activity and no
     * screen is started.
     */
    fun openInterestArea() {
        val context = host.context as? Activity
        val interestAreaService = ReadyGate.awaitInstance().build("/slideviewpicture/interest_area").navigation() as IInterestAreaService
        if (context != null) {
            val intent = Intent(context, interestAreaService.interestAreaActivity).apply {
                putExtra("system_to_setting", false)
            }
            context.startActivity(intent)
        }
    }

    /**
     * runCatching swallows any failure of the navigation. The route opens from the application
     * instance with the open-from value 1.
     */
    fun openWallpaperEdit() {
        runCatching {
            ReadyGate.awaitInstance().build("/pictorial/wallpaper_edit")
                .withInt("WALLPAPER_OEPN_FROM_KEY", 1)
                .navigation(BaseApplication.getInstance())
        }
    }

    /**
     * Does nothing unless the host context is an Activity; the local lookup shadows the
     * wallpaperService field.
     */
    fun openWallpaperHome() {
        (host.context as? Activity)?.let {
            val wallpaperService = ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
            wallpaperService.jump2WallpaperHomePage(it, 30001, 1)
        }
    }

    /**
     * Read fresh on every call, so handlers act on whatever the host holds at click time, not on
     * the data passed to bind.
     */
    private fun currentInfo(): BasePictorialData? = host.info

    fun setChangeListener(listener: AgentChangeListener) {
        changeListener = listener
    }

    /**
     * The dislike and favour controls show only when the card is not default, not a local
     * wallpaper, and the slide is inactive or its image is not already a wallpaper. Example: an
     * active slide whose image exists hides them. On hide, gallery_bottom is changed only for
     * gallery cards; on show, it follows the gallery type.
     */
    fun updateBottomVisibility() {
        val isShowMoreAndShareAndUnlike = !isDefaultPicData() &&
                (currentInfo()?.isLocalWallpaper != true) &&
                (!host.pictorialSource.isSlideActive() || !wallpaperService.isImageExist(currentInfo()?.imageId ?: ""))

        if (!isShowMoreAndShareAndUnlike) {
            viewHolderFinder.findView<ImageView>(R.id.iv_unlike)?.visibility = View.GONE
            viewHolderFinder.findView<RelativeLayout>(R.id.favour_atti)?.visibility = View.GONE
            if (currentInfo()?.isGalleryType == true) {
                viewHolderFinder.findView<View>(R.id.gallery_bottom)?.visibility = View.GONE
            }
        } else {
            viewHolderFinder.findView<ImageView>(R.id.iv_unlike)?.visibility = View.VISIBLE
            viewHolderFinder.findView<RelativeLayout>(R.id.favour_atti)?.visibility = View.VISIBLE
            viewHolderFinder.findView<View>(R.id.gallery_bottom)?.visibility =
                if (currentInfo()?.isGalleryType == true) View.VISIBLE else View.GONE
        }

    }


    fun setStateQuery(listener: AgentStateQuery) {
        stateQuery = listener
    }

    /**
     * Cards flagged for real-time feedback pull subscribe to the pull result first, so a result
     * can close the waiting dialog opened by the callback below. The subscription is tied to the
     * host lifecycle owner.
     */
    fun requestDislikeTagList() {
        val info = currentInfo()
        if (info?.isFeedBackNormalDataResponseRealTimePull == true) {
            LiveEventBus.get("EVENT_FEED_BACK_REAL_TIME_PULL", FeedBackRealTimePullResultMessage::class.java)
                .observe(host.lifecycleOwner, ::dismissFeedbackRealTimeDialog)
        }
        val shareReqParams = ShareReqParams().apply {
            basePictorialData = info
            picId = info?.imageId
            picPath = info?.path
            contentId = info?.imageId
            suits = null
            picType = PictorialDataUtils.getCardType(info)
            cas = 0
            isSlide = true
            isFromV10 = true
            isFrom = "is_from_slide_dislike"
        }
        val topActivity = PictorialActivityManager.getInstance().topActivity
        val pictorialActivity = topActivity as? FragmentActivity
        // Only handleOperation acts, and it always returns false. It opens a waiting dialog only
        // for operation type 10 on Wi-Fi, for a real-time-pull card with a non-null activity.
        val funAreaClickListener = object : FunctionEntryService.ShareCallback {
            override fun showView() {}
            override fun onMessage(fragmentTag: String) {}
            override fun onHide() {}
            override fun handleOperation(type: Int, picId: String?, picPath: String?, activity: Activity?): Boolean {
                val data = currentInfo() ?: return false
                if (type == 10 && NetWorkController.getInstanceUsing().isWifiNetwork) {
                    if (data.isFeedBackNormalDataResponseRealTimePull && activity != null) {
                        val dialogView = LayoutInflater.from(activity).inflate(R.layout.feedback_realtime_pull_dialog, null)
                        val builder = DialogBuilder(activity).apply {
                            setView(dialogView)
                            setCancelable(true)
                            setDialogStyle(R.style.FeedbackRealtimePullDialog)
                        }
                        dislikeDialog = builder.create()
                        dislikeDialog?.apply {
                            window?.setBackgroundDrawable(ColorDrawable(0))
                            window?.setGravity(Gravity.CENTER)
                            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                            val displayMetrics = DisplayMetrics()
                            windowManager.defaultDisplay.getMetrics(displayMetrics)
                            // The dialog is half the screen width; on a 1080 px wide display it is
                            // 540 px.
                            val dialogWidth = (displayMetrics.widthPixels * 0.5).toInt()
                            window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                            show()
                            // Set after show(), so touches outside the dialog do not close it
                            // while the pull is pending.
                            setCanceledOnTouchOutside(false)
                        }
                        // The Ref lets the task cancel its own Timer, which is only assigned once
                        // the task exists.
                        val ref = Ref.ObjectRef<Timer?>()
                        val task = object : TimerTask() {
                            override fun run() {
                                // Fires after 5000 ms on the Timer thread and always cancels its
                                // Timer. If the dialog is still showing, it posts a failure result
                                // with code 0 and closes the dialog itself.
                                ref.element?.cancel()
                                ref.element = null
                                if (dislikeDialog?.isShowing == true) {
                                    PictorialLog.logInfo("BottomVHAgentV10", "[onBtnClick] feedback whole realtime pull task time out, pop closed!")
                                    LiveEventBus.get("EVENT_FEED_BACK_REAL_TIME_PULL", FeedBackRealTimePullResultMessage::class.java)
                                        .post(
                                            FeedBackRealTimePullResultMessage(
                                                0,
                                                data.uniqueGroupKey,
                                                activity.getString(R.string.dislike_pull_data_error)
                                            )
                                        )
                                    dislikeDialog?.dismiss()
                                    dislikeDialog = null
                                }
                            }
                        }
                        // A new Timer is created per dialog; the task clears it after 5000 ms,
                        // whether or not a result came first.
                        ref.element = Timer().apply { schedule(task, 5000) }
                    }
                }
                return false
            }
        }

        // Nothing is requested unless the top activity is a FragmentActivity. The coroutine runs
        // in that activity's lifecycle scope.
        pictorialActivity?.let { activity ->
            activity.lifecycleScope.launch {
                // Waits at most 500 ms for the reasons and falls back to an empty list. A result
                // that arrives after the timeout hits an already cancelled continuation and is
                // dropped.
                val dislikeList = withTimeoutOrNull(500) {
                    suspendCancellableCoroutine<List<DisLikeInfo>> { continuation ->
                        UnInterestRepo().requestDisLikeReasons(shareReqParams) { result ->
                            continuation.resume(result) {}
                        }
                    }
                } ?: arrayListOf<DisLikeInfo>()
                // The controller is configured and shown on the main thread, with this agent's
                // params and callback, every time reasons are requested.
                MainHandler.runOnMainThread {
                    dislikeController().setParams(WeakReference(activity), shareReqParams, funAreaClickListener, "dislike")
                    dislikeController().isFromV10(true)
                    dislikeController().shareMoreShow(dislikeList, true, true)
                }
                PictorialLog.logDebug("BottomVHAgentV10", "requestDislikeTagList result:${JsonUtils.listToJson(dislikeList)}")
            }
        }
    }

    /**
     * The result code does not change what happens: any posted result, including the timer's own
     * failure post, closes a dialog that is still showing.
     */
    private fun dismissFeedbackRealTimeDialog(result: FeedBackRealTimePullResultMessage) {
        PictorialLog.logInfo("BottomVHAgentV10", "[dismissFeedbackRealTimeDialog] result: ${result.result}, message: ${result.message}")
        dislikeDialog?.let {
            if (it.isShowing) {
                dislikeDialog?.dismiss()
                dislikeDialog = null
            }
        }
    }


    /**
     * Needs a top activity, because its decor view anchors the snack bar and the !! throws without
     * one. The duration is 3 * 1000, that is 3000.
     */
    fun showUnlikeSnackBar(action: () -> Unit) {
        val tips = mContext.getString(R.string.un_linke_snack_content)
        val btnTxt = mContext.getString(R.string.go_chooice)
        val snackBar = COUISnackBar.make(
            PictorialActivityManager.getInstance().topActivity!!.window.decorView,
            tips,
            3 * 1000
        )
        snackBar.A(btnTxt) { action() }
        snackBar.actionView.setTextColor(mContext.getColor(R.color.wallpaper_nackbar_btn_text_color))
        snackBar.setOnStatusChangeListener(object : COUISnackBar.f_2 {
            override fun a(p: COUISnackBar?) {
                dislikeController().dislikeStatV10(currentInfo(), 5, DislikeType.OUT_DISLIKE_BUTTON.type)
            }

            override fun b(p: COUISnackBar?) {
            }
        })
        snackBar.B()
    }

    fun startPushImageBrowserActivity(activity: Activity, data: BasePictorialData) {
        val pushImageBrowserService by lazy {
            ReadyGate.awaitInstance().build("/slideviewpicture/push_image_browser").navigation() as IPushImageBrowserService
        }
        val bundle = Bundle().apply {
            putInt("current_index", 0)
            putParcelable("imageinfo", data)
            putParcelable("group_info", DataList.fromGroup(arrayListOf(data)))
            putString("groupId", data.groupId)
            putString("imageId", data.imageId)
            putString("image_type", "default_image")
            putBoolean("key_push_image_browser_from_v10_oppomagzine_0", true)
        }
        pushImageBrowserService.startPushImageBrowserActivity(activity, bundle)
    }

    /** The bottom content hides while a long press holds the card and comes back when it ends. */
    fun onLongPressStateChanged(isLongPress: Boolean) {
        contentView?.visibility = if (isLongPress) View.INVISIBLE else View.VISIBLE
    }

    /**
     * A confirmed single tap on a default card runs that card's action and is consumed; on any
     * other card the tap is left to the holder.
     */
    fun onSingleTapConfirmed(): Boolean {
        if (currentInfo()?.isDefault == true) {
            handleImageClick(currentInfo()?.imageId)
            return true
        }
        return false
    }

    /** The card now shows another image: its bottom texts and controls follow it. */
    fun onImageIdChanged(imageId: String?) {
        PictorialLog.logDebug("BottomVHAgentV10", "[onImageIdChanged] imageId = $imageId")
        contentView?.updateView()
        updateBottomVisibility()
    }

    /**
     * Same as updateBottomVisibility; the wallpaper-change observer calls it.
     */
    fun refreshBottomVisibility() {
        updateBottomVisibility()
    }

    /**
     * Only picData changes here; handlers still read the card from host.info.
     */
    override fun bindData(data: BasePictorialData) {
        this.picData = data
    }

    /**
     * The content view redraws only when the event's group matches the current card; the position
     * is ignored.
     */
    override fun onOperationShow(groupId: String, position: OperationShowPosition) {
        if (groupId == currentInfo()?.groupId) {
            contentView?.updateView()
        }
    }

    fun dislikeController(): IShareDislikeController = dislikeControllerLazy.value

    fun detailService(): IDetailService = detailServiceLazy.value

    /**
     * Each of the five fixed ids maps to its own action; any other id, including null, does
     * nothing.
     */
    fun handleImageClick(imageId: String?) {
        PictorialLog.logInfo("BottomVHAgentV10", "[clickAction] imageId =$imageId")
        when (imageId) {
            "oppomagzine_0" -> {
                (host.context as? Activity)?.let {
                    currentInfo()?.let { data ->
                        startPushImageBrowserActivity(it, data)
                    }
                }
            }
            "oppomagzine_1" -> openWallpaperHome()

            "oppomagzine_2" -> host.pictorialSource.release()

            "oppomagzine_3" -> host.pictorialSource.sendAction("recommend")
            "oppomagzine_4" -> openInterestArea()
        }
    }

    /**
     * Posts the dislike event with the card's group key, or null without data, then passes
     * requestDislikeTagList to showUnlikeSnackBar as its action.
     */
    fun handleUnlikeClick() {
        LiveEventBus.get<Any>("slide_dislike_result_v10").post(
            DislikePullHelper.DislikeEventV10(
                true,
                false,
                true,
                currentInfo()?.let { UniqueGroupKey.createGroupKey(it) },
                -1,
                0,
                0,
                false,
                false
            )
        )
        showUnlikeSnackBar {
            requestDislikeTagList()
        }
    }

    /**
     * A scene of -1 is reset first. showShare is posted to the decor view, while
     * generateSharingImage starts at once. When data exists, the !! needs a top activity.
     * startTime is taken before either step.
     */
    fun share(isLongPress: Boolean) {
        val startTime = Calendar.getInstance().timeInMillis
        val activity = PictorialActivityManager.getInstance().topActivity
        if (host.pictorialSource.scene == -1) {
            host.pictorialSource.resetScene(false)
        }
        currentInfo()?.let { item ->
            activity!!.window.decorView.post {
                shareManager.showShare(
                    viewHolderFinder,
                    item,
                    startTime,
                    host.slideConfig.source,
                    host.agentName,
                    isLongPress
                )
            }
            shareManager.generateSharingImage(activity, item)
        }
    }

    /**
     * Returns true when the click was handled. Checks run in order: video first, even before the
     * Activity check, then Activity context, local wallpaper, active slide with an existing image,
     * and gallery type. For a gallery card, nothing opens and the state query's availability is
     * returned, so with no state query set the result is false.
     */
    fun onViewDetailClick(): Boolean {
        val data = currentInfo()
        if (data?.isVideo == true) {
            // The cast assumes a video card's holder is a VideoCardViewHolderV10; without a player
            // the stream starts at position 0.
            val holder = host.pictorialSource.recyclerViewHolder as VideoCardViewHolderV10
            VideoStreamActivity.start(
                mContext, "slide",
                data, true,
                holder.getVideoPlayer()?.getPlayer()?.getCurrentPosition() ?: 0L
            )
            return true
        }
        if (mContext !is Activity) {
            PictorialLog.logDebug("BottomVHAgentV10", "[handleViewDetailClick] mContext not is Activity")
            return false
        }
        PictorialLog.logDebug("BottomVHAgentV10", "[handleViewDetailClick] 查看详情点击")
        if (currentInfo()?.isLocalWallpaper == true) {
            openWallpaperEdit()
            return true
        }
        val picId = currentInfo()?.imageId ?: ""
        // Mirrors the condition that hides the dislike controls in updateBottomVisibility, so such
        // a card opens the wallpaper editor instead.
        if (host.pictorialSource.isSlideActive() && wallpaperService.isImageExist(picId)) {
            openWallpaperEdit()
            return true
        }
        return if (currentInfo()?.isGalleryType == true) {
            stateQuery?.isAvailable ?: false
        } else {
            openWebDetail(mContext as Activity)
            true
        }
    }


}
