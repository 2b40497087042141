/*
 * Coordinates the pop-ups, guides and tips shown on the slide page. Each kind is registered with
 * the presenter's PopAndWidgetManager as a PriorityShowTask. Its priority number is also its key
 * in showMap and the argument passed to finishShow when that pop-up ends. initialize must run
 * first to set the activity and build the left-skip and big-ad controllers; initSwipeRefresh then
 * registers the tasks and loads the stored display dates. On every page change, onPageSelected
 * recomputes which tasks may run and calls show(true), while dismiss paths free their slot through
 * finishShow. Depending on a server config, the interest guide is placed as a circle overlay or a
 * TanTan card, tracked by interestRequested and pendingTanTanIndex.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.floatwindow.DelayOpenFloatWindow
import com.heytap.pictorial.common_ui.utils.NavigationBarHelper
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshLayout
import com.heytap.pictorial.common_ui.widget.FavorLottieAnimationView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.stat.PictorialStatUtils
import com.heytap.pictorial.core.utils.PolicyDialogManager
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.bean.getLikeCount
import com.heytap.pictorial.feature.slide.bean.getLikeType
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.feature.slide.ui.viewmodel.attilike.AttiImpl
import com.heytap.pictorial.feature.slide.festival.widget.FestivalPendantView
import com.heytap.pictorial.feature.slide.festival.widget.FestivalSlideAnimView
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.InterestCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.MusicCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.feature.slide.ui.widget.NestedScrollableHost2
import com.heytap.pictorial.feature.slide.utils.DetailContinueReadUtil
import com.heytap.pictorial.feature.slide.utils.MusicCardShowUtil
import com.heytap.pictorial.feature.slide.utils.SlideFestivalStats
import com.heytap.pictorial.feature.slide.utils.SwipeUpGuidanceUtil
import com.heytap.pictorial.mainapp._api.IDrinkWaterService
import com.heytap.pictorial.service.IDownloadDetect
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaView
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaViewModel
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestCircleController
import com.heytap.pictorial.slidepicture.interest.tantan.mode.InterestTanTanController
import com.heytap.pictorial.slidepicture.slide.func.ServiceCardRemindManager
import com.heytap.pictorial.slidepicture.slide.func.SlideSubscribeManager
import com.heytap.pictorial.slidepicture.slide.ui.collect.ActivityCollectDialogUtils
import com.heytap.pictorial.slidepicture.slide.ui.interest.InterestChangeManager
import com.heytap.pictorial.slidepicture.slide.widget.NoviceGuidanceView
import com.heytap.pictorial.slidepicture.utils.ExploreModeContentUtil
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.LikeUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.UiSpManager
import com.heytap.unified.comment.base.common.utils.mMainHandler
import com.cyberia.haokan.lehualock.common.permission.NotificationPermissionManager
import app.config3.OptionConfig
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.poll.ServerConfigManager
import app.songlist.listener.PictorialListView
import support.isContextAlive

/**
 * 弹窗通知管理器
 */
class PopupNotificationManager(private val presenter: SlideViewPresenter) {
    /**
     * Both set in initialize. virtualActivity is only handed on to the subscribe and service-card
     * managers, and context serves as the Activity for dialogs, view models and controllers.
     * Reading either before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var virtualActivity: SlideViewVirtualActivityV9
    private lateinit var context: SlideViewActivity
    /**
     * Refreshed on every page selection from the current view holder's bottom agent, and also
     * writable through setBottomAgentActive.
     */
    private var bottomAgentActive: Boolean = false

    /** 数据网络提示显示时间标识 */
    private var dataNetTipsTime: Int = 0

    /** 形象图文提示显示时间标识 */
    private var firstImageTipsTime: Int = 0

    /** 是否首次进入 */
    private var firstEnter: Boolean = !OptionConfig.isScreenAdaptive()

    /**
     * Recorded only when the interest window is opened from a dislike.
     */
    private var lastImageId: String? = null

    /**
     * Origin code passed to every interest controller built here; starts at 1 and is replaced by
     * showInterestWindowFromDislike.
     */
    private var initFrom = 1
    /**
     * Becomes true once ExploreModeContentUtil reports the stop-change tip as shown, after which
     * onPageSelected never offers it again for the life of this manager.
     */
    private var stopChangeTipsShown: Boolean = false
    /**
     * Holds only the latest five-second hide timer for the stop-change tip; onDestroy disposes it
     * if it is still running.
     */
    private var disposable: Disposable? = null

    // 是否数据网络提示结束标识
    private var dataNetTipsFinished = false

    /**
     * Removed from the root view in onInterestViewClick; onDestroy reports an interest-area stat
     * only while this is non-null.
     */
    private var interestAreaView: InterestAreaView? = null

    private var secondInterestAreaView: InterestAreaView? = null
    /**
     * Circle-style interest controller, replaced each time addInterestWindow builds one. Its
     * hidden-view list is filled in onShowingInterestWindow and restored in onPageSelected.
     */
    private var interestCircleController: InterestCircleController? = null

    /**
     * TanTan-style controller, built only when the server's tan_tan_guide config is non-zero and
     * both TanTan flags in CommonMMKV are set.
     */
    private var interestTanTanController: InterestTanTanController? = null

    /**
     * Once true, manageInterestWindowLayout returns before reaching addInterestWindow, so this
     * manager adds the interest guide at most once.
     */
    private var interestRequested = false   // 判断是否已经请求感兴趣界面了

    /**
     * When true, onPageSelected never takes the first-image tip branch.
     */
    private var fromKeyguardDetail = false
    private var interestDismissed = false
    private var interestChangeManager: InterestChangeManager? = null
    /**
     * Activity-scoped view model, fetched lazily in onNetworkAvailable and fetched again in
     * showInterestWindowFromDislike.
     */
    private var interestAreaViewModel: InterestAreaViewModel? = null
    /**
     * Set in initSwipeRefresh. The novice guide disables its load-more swipe while showing, and
     * the Lottie end handler or HideAnimListener turns it back on.
     */
    private lateinit var swipeRefreshView: HorizontalSwipeRefreshLayout

    /**
     * 新手引导动画
     */
    private var noviceGuidanceContainer: View? = null
    /**
     * Inflated together with its container once by showNoviceGuidance and cached on this manager,
     * so later calls reuse the same views.
     */
    private var noviceGuidanceView: NoviceGuidanceView? = null

    /**
     * Set when the festival animation reports completion, so showFestivalAnim plays it once per
     * manager.
     */
    private var festivalAnimShown = false
    /**
     * Kept as a plain View; getPendantView inflates the stub on first request and casts the view
     * back on each read.
     */
    private var pendantView: View? = null
    private var festivalAnimView: FestivalSlideAnimView? = null

    /**
     * Lazy so a single instance exists: the same object is registered in registerPopShowListener
     * and later passed to showOnPurpose in showFestivalAnim.
     */
    private val mShowPendantListener by lazy {
        object : PriorityShowTask {
            /**
             * Priority 312 is both the showMap key read in showFestivalAnim and the slot that
             * showPendant's finish callback frees.
             */
            override val priority: Int
                get() = 312
            override fun tryShow(onShowCallback: (() -> Unit)?): Boolean {
                // Reports success even when showPendant returns early without showing anything.
                showPendant(onShowCallback)
                return true
            }
        }
    }

    /**
     * Slot-release callback of the interest task (priority 112). It is invoked when the interest
     * window starts showing or, for guide position 1, as soon as addInterestWindow runs;
     * setGuideCallback can replace it.
     */
    private var pendingFinishCallback: (() -> Unit)? = null

    /** 向左滑动跳过气泡控制器 */
    private var slideLeftSkipController: SlideLeftSkipController? = null

    /** 首页大广告控制器 */
    private var slideBigAdController: SlideBigAdController? = null

    /** 向左滑动跳过气泡是否首次展示 */
    private var firstLeftSkip: Boolean = true

    /** 首页大广告是否首次展示 */
    private var firstBigAd: Boolean = true

    /** 订阅管理器 */
    private val slideSubscribeManager by lazy {
        // Built lazily from the presenter; initialize later hands it both activities.
        SlideSubscribeManager(presenter)
    }

    /** 服务卡片管理器 */
    private val serviceCardManager by lazy {
        // Built lazily from the presenter; initialize later hands it both activities, and
        // shouldShowTopTip asks it whether a top tip is due.
        ServiceCardRemindManager(presenter)
    }


    private val drinkWaterService: IDrinkWaterService by lazy {
        // Resolved through ReadyGate on the first call to shouldShowTopTip.
        ReadyGate.awaitInstance().getService(IDrinkWaterService::class.java)
    }

    /**
     * Page index at which the TanTan controller must be told its page was selected; -1 means
     * nothing is pending.
     */
    private var pendingTanTanIndex: Int = -1
    /**
     * 初始化
     */
    fun initialize(
        activity: SlideViewActivity,
        virtualActivity9: SlideViewVirtualActivityV9,
        interestChangeManager: InterestChangeManager?
    ) {
        // Must run before anything reads context; the controller getters return null until this
        // has run.
        this.context = activity
        this.virtualActivity = virtualActivity9
        this.interestChangeManager = interestChangeManager
        // The factory result may be null, and every later use goes through ?. so a null controller
        // simply disables the left-skip bubble.
        slideLeftSkipController = SlideLeftSkipController.create(context, presenter.binding)
        slideBigAdController = SlideBigAdController(context, presenter)
        slideSubscribeManager.initActivities(activity, virtualActivity)
        serviceCardManager.initActivities(activity, virtualActivity)
    }

    /**
     * Inflates the festival pendant stub on first use. If the stub is null or the inflated view is
     * not a FestivalPendantView, the result is null and the next call tries again.
     */
    private fun getPendantView(): FestivalPendantView? {
        if (pendantView == null) {
            pendantView =
                presenter.binding.festivalPendantViewStub.viewStub?.inflate() as? FestivalPendantView
        }
        return pendantView as? FestivalPendantView
    }

    /**
     * Same lazy inflation as getPendantView, for the festival slide animation stub.
     */
    private fun getFestivalSlideAnimView(): FestivalSlideAnimView? {
        if (festivalAnimView == null) {
            festivalAnimView =
                presenter.binding.festivalAnimViewStub.viewStub?.inflate() as? FestivalSlideAnimView
        }
        return festivalAnimView
    }

    /**
     * True only when the animation view was inflated and is currently visible.
     */
    fun isFestivalAnimShowing(): Boolean {
        return festivalAnimView?.isVisible == true
    }

    fun isBigAdShowing(): Boolean {
        return slideBigAdController?.isShown == true
    }

    fun getInterestAreaView(): InterestAreaView? {
        return interestAreaView
    }

    /**
     * The presenter's PopAndWidgetManager; every task here registers with it and frees its slot
     * through finishShow on it.
     */
    private fun getPopAndWidgetManagerInstance(): PopAndWidgetManager =
        presenter.mPopAndWidgetManager

    /**
     * -1 turns the interest guide off and 1 places it on the current page. Other values are
     * compared with page offsets in manageInterestWindowLayout.
     */
    private fun getShowInterestUserGuidePos(): Int = getPopAndWidgetManagerInstance().interestGuidePos

    fun requireServiceCardManager(): ServiceCardRemindManager {
        return serviceCardManager
    }

    fun getSlideBigAdController(): SlideBigAdController? =
        slideBigAdController

    fun getSlideLeftSkipController(): SlideLeftSkipController? =
        slideLeftSkipController

    fun requireSlideSubscribeManager(): SlideSubscribeManager {
        return slideSubscribeManager
    }

    fun setInterestCircleController(controller: InterestCircleController?) {
        interestCircleController = controller
    }

    fun setBottomAgentActive(active: Boolean) {
        bottomAgentActive = active
    }

    /**
     * Checks in order: water tip, weather tip, service-card top tip, the notification snackbar
     * (only when the screen is not adaptive), and a pending policy dialog. It returns true at the
     * first hit.
     */
    fun shouldShowTopTip(curData: BasePictorialData, slideDataCenter: PictorialListView?): Boolean {
        PictorialLog.logInfo("PopupNotificationManager", "[showTopTip] start")
        if (drinkWaterService.isShowWaterTip()) {
            PictorialLog.logInfo("PopupNotificationManager", "[showTopTip] is need show water tip")
            return true
        }
        if(drinkWaterService.isWeatherCanShowTip()) {
            PictorialLog.logInfo("PopupNotificationManager", "[showTopTip] is need show weather")
            return true
        }
        if (serviceCardManager.isShowTopTip(curData)) {
            PictorialLog.logInfo("PopupNotificationManager", "[showTopTip] serviceCard show top tip")
            return true
        }
        if (!OptionConfig.isScreenAdaptive() && NotificationPermissionManager().needShowNoticeSnackBar()) {
            PictorialLog.logInfo("PopupNotificationManager", "[showTopTip] show noticeSnackBar")
            return true
        }
        if (PolicyDialogManager.needShowDialog){
            PictorialLog.logInfo("PopupNotificationManager", "[showTopTip] need show policy dialog")
            return true
        }
        return false
    }

    /**
     * Yields null before initialize has built the big-ad controller, otherwise the result of
     * updateFirstFlipAd.
     */
    fun showBigAdvertisement(
        info: BasePictorialData?,
        isShowFirstFLipAd: Boolean?,
        itemContainer: View?,
    ): Unit? = slideBigAdController?.updateFirstFlipAd(info, isShowFirstFLipAd, itemContainer)

    //region 初始化  与 事件分发
    fun initGuideEnable() {
        // Tasks are registered first, so this must follow initialize, which creates the
        // controllers several tasks use.
        registerPopShowListener()
        PictorialLog.logInfo("PopupNotificationManager", "initGuideEnableShow  ")
        val sp = context.getSharedPreferences("UI_LocalRecords", Context.MODE_PRIVATE)
        // Each stored value is the DateUtils2.getTodayDateInt() of the day that tip was last
        // shown, or 0 if never. Comparing it with today limits each tip to once per day.
        dataNetTipsTime = sp.getInt("is_show_data_net_tips", 0)
        firstImageTipsTime = sp.getInt("slide_first_image_tips", 0)
        // Records the time of entering the slide page in the same UI_LocalRecords store.
        UiSpManager.writeValue("UI_LocalRecords", "key_enter_slide", System.currentTimeMillis())
    }

    fun initSwipeRefresh(
        isFromKeyguardDetail: Boolean,
        swipeRefreshView: HorizontalSwipeRefreshLayout,
    ) {
        // swipeRefreshView is set before initGuideEnable because the novice-guide task registered
        // there uses it.
        this.fromKeyguardDetail = isFromKeyguardDetail
        this.swipeRefreshView = swipeRefreshView
        initGuideEnable()
    }

    fun onDestroy() {
        // Only the latest stop-change timer is tracked and disposed.
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
        // Reports the interest-area stat only if that view still exists at teardown.
        interestAreaView?.let {
            PictorialStatUtils.reportInterestArea(3, "", 2, 1)
        }
        slideSubscribeManager.removeDismissCallback()
    }

    fun onNetworkAvailable(type: Int) {
        // Nothing is requested in new splash mode.
        if (OptionConfig.newSplashMode) {
            return
        }
        // Previously stored interest-area ids; an empty string when none were saved.
        val ids = UiSpManager.readValue(
            "UI_LocalRecords",
            "interest_area_ids",
            ""
        )
        // Obtained from the activity's ViewModelProvider, so the same instance is shared with
        // other users of that provider.
        if (interestAreaViewModel == null) {
            interestAreaViewModel = ViewModelProvider(context)[InterestAreaViewModel::class.java]
        }
        // The request runs on the single-thread dispatcher rather than the caller's thread; type
        // is only logged.
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            interestAreaViewModel?.requestInterestArea(ids, 0, null, null, triggerFrom = "slide")
            PictorialLog.logInfo("PopupNotificationManager", "onNetworkAvailable ids= $ids, type = $type")
        }
    }

    //endregion

    /**
     * 按优先级注册首页各类弹窗的展示任务
     */
    private fun registerPopShowListener() {
        // Priority 111: novice guidance. The slot is freed later by
        // HideAnimListener.onAnimationEnd calling finishShow(111), not here.
        getPopAndWidgetManagerInstance().registerListener(object : PriorityShowTask {
            override fun tryShow(onShowCallback: (() -> Unit)?): Boolean {
                showNoviceGuidanceAnim()
                onShowCallback?.invoke()
                return true
            }

            override val priority: Int
                get() = 111
        })
        // Priority 112: interest guide. It is skipped for minor-mode cards or when RalraRenSwitch
        // is on, yet the task reports true either way.
        getPopAndWidgetManagerInstance().registerListener(object : PriorityShowTask {
            override fun tryShow(onShowCallback: (() -> Unit)?): Boolean {
                val curData = presenter.getCurData()
                if ((curData == null || !curData.isMinorModeCard()) && !RalraRenSwitch.isRalraRen) {
                    // Stored so the interest flow can free this slot once the window shows.
                    pendingFinishCallback = onShowCallback
                    handleInterestWindow()
                }
                return true
            }

            override val priority: Int
                get() = 112
        })
        // Priority 401: subscriber tips. The presenter decides whether they show, and its dismiss
        // callback frees the slot.
        getPopAndWidgetManagerInstance().registerListener(object : PriorityShowTask {
            override fun tryShow(onShowCallback: (() -> Unit)?): Boolean {
                return presenter.showSubscriberTips(onShowCallback) {
                    getPopAndWidgetManagerInstance().finishShow(401)
                }
            }

            override val priority: Int
                get() = 401
        })
        // Priority 402: activity collect dialog. Returns false when the dialog is not due.
        getPopAndWidgetManagerInstance().registerListener(object : PriorityShowTask {
            override fun tryShow(onShowCallback: (() -> Unit)?): Boolean {
                return showActivitySlideDialog(onShowCallback)
            }

            override val priority: Int
                get() = 402
        })
        // Priority 211: festival animation, whose slot is freed inside showFestivalAnim.
        getPopAndWidgetManagerInstance().registerListener(object : PriorityShowTask {
            override fun tryShow(onShowCallback: (() -> Unit)?): Boolean {
                showFestivalAnim()
                onShowCallback?.invoke()
                return true
            }

            override val priority: Int
                get() = 211
        })
        getPopAndWidgetManagerInstance().registerListener(object : PriorityShowTask {
            // Priority 311: detail continue-read window. The slot is freed only if the activity is
            // still alive when the window finishes.
            val finishCallback: () -> Unit = {
                if (isContextAlive(context)) {
                    getPopAndWidgetManagerInstance().finishShow(311)
                }
            }

            override fun tryShow(onShowCallback: (() -> Unit)?): Boolean {
                showDetailContinueRead(finishCallback)
                onShowCallback?.invoke()
                return true
            }

            override val priority: Int
                get() = 311
        })
        // Priority 312: festival pendant; see mShowPendantListener.
        getPopAndWidgetManagerInstance().registerListener(mShowPendantListener)
        // Priority 313: left-skip bubble. The animator listener is empty, and the slot is freed by
        // hideSlideLeftSkipView. With no current data nothing shows, but true is still returned.
        getPopAndWidgetManagerInstance().registerListener(object : PriorityShowTask {
            override fun tryShow(onShowCallback: (() -> Unit)?): Boolean {
                presenter.getCurData()?.let { curData ->
                    PictorialLog.logDebug(
                        "PopupNotificationManager",
                        "[showSlideLeftSkipView] on Show, data=${curData.imageId}"
                    )
                    getSlideLeftSkipController()?.showView(curData, onShowCallback, object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                }
                return true
            }

            override val priority: Int
                get() = 313
        })
        // Priority 113: first-flip big ad. The controller calls finishCallback, which frees the
        // slot.
        getPopAndWidgetManagerInstance().registerListener(object : PriorityShowTask {
            val finishCallback: () -> Unit = {
                getPopAndWidgetManagerInstance().finishShow(113)
            }

            override fun tryShow(onShowCallback: (() -> Unit)?): Boolean {
                presenter.getCurData()?.let { curData ->
                    getSlideBigAdController()?.showView(curData, onShowCallback, finishCallback)
                }
                return true
            }

            override val priority: Int
                get() = 113
        })
    }

    /**
     * Frees slot 313 once the controller has hidden the bubble; does nothing before initialize.
     */
    fun hideSlideLeftSkipView() {
        slideLeftSkipController?.hideView {
            getPopAndWidgetManagerInstance().finishShow(313)
        }

    }

    /**
     * Passes the same data to both managers' hideTopTip.
     */
    fun updateSubscribeAndServiceCard(it: BasePictorialData?) {
        slideSubscribeManager.hideTopTip(it)
        serviceCardManager.hideTopTip(it)
    }

    /**
     * Opens the circle interest guide directly on the root view at the current index, without
     * going through the pop-up queue or the interestRequested check.
     */
    fun showInterestWindowFromDislike(initFrom: Int) {
        lastImageId = presenter.getCurImageId()
        this.initFrom = initFrom
        interestAreaViewModel = ViewModelProvider(context)[InterestAreaViewModel::class.java]
        InterestCircleController(
            activity = context,
            viewGroup = presenter.binding.rootView,
            initFrom = initFrom,
            interestChangeManager = interestChangeManager,
            slideViewPresenter = presenter,
            showPosition = presenter.mCurrentIndex
        ).apply {
            resetInterestAreaState()
            setLoadNewDataCallback { presenter.loadNewInterestAreaData() }
        }
    }

    /**
     * 播放新手指导引导动画
     */
    fun showNoviceGuidanceAnim() {
        // Passing this manager makes showNoviceGuidance cache the inflated views and attach
        // HideAnimListener. The lambda clears firstEnter right after playback is started.
        showNoviceGuidance(swipeRefreshView, presenter.binding.noviceGuidance.viewStub, {
            firstEnter = false
        }, this)
    }

    fun showDetailContinueRead(finishCallback: () -> Unit) {
        // finishCallback goes to the util, which uses it to free slot 311. The continue-read
        // content itself is shown only when there is current data.
        DetailContinueReadUtil.showWindowWithInitData(finishCallback)
        presenter.getCurData()?.let {
            DetailContinueReadUtil.showContinueRead(it)
        }
    }



    /**
     * 展示活动内容收藏弹窗
     */
    fun showActivitySlideDialog(onShowCallback: (() -> Unit)?): Boolean {
        val curData = presenter.getCurData()
        // Returning false leaves slot 402 unclaimed, so the manager can move on to other tasks.
        if (!ActivityCollectDialogUtils.shouldShowCollectCard(curData)) {
            PictorialLog.logInfo("PopupNotificationManager", "showActivitySlideDialog, has showed, return")
            return false
        }

        // 定义弹窗消失后的回调（执行抖动动画和点赞）
        val finishCallback = {
            presenter.getCurViewHolder()?.itemView?.findViewById<FavorLottieAnimationView>(R.id.likeLottieAv)
                ?.let { lottieAv ->
                    LikeUtils.markLiked(presenter.getCurData()?.imageId ?: "")

                    // 显示提示气泡
                    ActivityCollectDialogUtils.showTooltip(context, lottieAv)

                    // 更新点赞数量
                    presenter.getCurViewHolder()?.likeAttiAgent
                        ?.getAttiImpl()?.updateLikeNum(presenter.getCurData()?.getLikeCount())

                    // The shake animation uses the activity's thumb-guide animation URL when
                    // present. When the shake ends, the like button state is refreshed from the
                    // current data.
                    val thumbGuideUrl =
                        presenter.getCurData()?.group?.activityDetailInfo?.activityInfo
                            ?.thumbGuideAnimation
                    lottieAv.showShakeAnimation(thumbGuideUrl) {
                        presenter.getCurData()?.let { data ->
                            presenter.getCurViewHolder()?.likeAttiAgent?.getAttiImpl()
                                ?.updateLikeState(AttiImpl.getCurrentAtti(), data.getLikeType(), data.isLiked())
                        }
                    }
                }
            getPopAndWidgetManagerInstance().finishShow(402)
        }
        // The dialog appears 300 ms later on the main handler, and onShowCallback fires right
        // after it. Only the first-collect dialog receives finishCallback, which marks the current
        // image liked, shows the tooltip, updates the count, plays the shake, and frees slot 402.
        mMainHandler.postDelayed({
            if (CommonMMKV.isForceShowDonePopup()) {
                ActivityCollectDialogUtils.showCollectDoneDialog(curData)
            } else {
                ActivityCollectDialogUtils.showCollectFirstDialog(
                    curData,
                    context,
                    finishCallback
                )
            }
            onShowCallback?.invoke()
        }, 300)

        // Marked immediately, before the delayed dialog is posted.
        ActivityCollectDialogUtils.markCollected()
        return true
    }


    /**
     * 展示感兴趣界面
     */
    private fun handleInterestWindow() {
        PictorialLog.logDebug("PopupNotificationManager", "[handleInterestWindowShowOrRemove]")
        // Guide position -1 turns the interest guide off entirely.
        if (getShowInterestUserGuidePos() == -1) return
        // If no current view holder exists yet, one retry is posted after 50 ms. It passes
        // whatever holder exists then, possibly null.
        presenter.getCurViewHolder()?.let {
            manageInterestWindowLayout(it)
        } ?: let {
            PictorialLog.logDebug("PopupNotificationManager", "[handleInterestWindowShowOrRemove] retry getViewholder")
            mMainHandler.postDelayed({
                manageInterestWindowLayout(
                    presenter.getCurViewHolder()
                )
            }, 50)
        }

    }


    /** The callback that frees the interest guide's pop-up slot; a guide that closed itself clears it. */
    fun setGuideCallback(callback: (() -> Unit)?) {
        pendingFinishCallback = callback
    }

    fun setInterestDismissed(value: Boolean) {
        interestDismissed = value
    }

    private fun manageInterestWindowLayout(vh: BaseViewHolder?) {
        try {
            var canShowInterest = false
            presenter.getSlideDataCenter()?.let {
                // Index of the fixed entry image in the list; when it is absent, the page size is
                // used instead.
                var indexOfFixedImageId = it.getPictorialList().indexOfFirst { item ->
                    item.imageId == presenter.fixedImageId?.imageId
                }
                if (indexOfFixedImageId == -1) {
                    indexOfFixedImageId = it.getPageSize()
                }
                // Offset between the current page and the fixed image: measured forward while
                // loading and backward otherwise. The value is true when the offset differs from
                // the guide position. Example: loading, fixed index 3, current 5, position 4 gives
                // 5-3+2=4, so false.
                val canShow = if (it.isLoading()) {
                    (presenter.mCurrentIndex - indexOfFixedImageId + 2) != getShowInterestUserGuidePos()
                } else {
                    (indexOfFixedImageId - presenter.mCurrentIndex - 2) != getShowInterestUserGuidePos()
                }
                canShowInterest = canShow
                PictorialLog.logDebug(
                    "PopupNotificationManager",
                    "[manageInterestWindowLayout],firstEnterIndex=$indexOfFixedImageId," +
                            "mCurrentIndex=${presenter.mCurrentIndex},mShowInterestUserGuidePos=${getShowInterestUserGuidePos()}"
                )
            } ?: let {
                // Without a data center, the first-enter index takes the place of the fixed image
                // index.
                val canShow =
                    (presenter.mCurrentIndex - presenter.mFirstEnterIndex + 2) != getShowInterestUserGuidePos()
                canShowInterest = canShow
            }

            val condition1 = presenter.isFirstEnterSelected.not() && canShowInterest
            val condition2 = presenter.isFirstEnterSelected
            val condition3 = getShowInterestUserGuidePos() != 1
            val tag = vh?.itemView?.getTag(R.id.interest_view_tag_id)
            PictorialLog.logDebug(
                "PopupNotificationManager",
                "[handleInterestWindowShowOrRemove] curVH=$vh,tag=$tag, hideViewSize:${interestCircleController?.getHideViews()?.size}"
            )
            PictorialLog.logDebug(
                "PopupNotificationManager",
                "[manageInterestWindowLayout] condition1 = $condition1 , " +
                        "condition2= $condition2 , condition3= $condition3 ,mCurrentIndex = ${presenter.mCurrentIndex} , " +
                        "mFirstEnterIndex= ${presenter.mFirstEnterIndex} , isRequestedInterestArea = $interestRequested"
            )
            // Returns without adding when the position is not 1 and either the first-enter page is
            // selected or the offset differs from the position. Otherwise an earlier request still
            // stops it. So a guide is added for position 1, or when first-enter is not selected
            // and the offset matches, as in the example above.
            if ((condition1 || condition2) && condition3) {
                    return
                } else {
                    // 如果当前页被 添加过感兴趣的圈圈，不要重复添加！！
                    if (interestRequested) {
                        return
                    }
                }
            addInterestWindow()
        } catch (e: Throwable) {
            // Any throwable is logged at verbose level and swallowed, so the guide just doesn't
            // appear.
            PictorialLog.logVerbose("PopupNotificationManager", "[handleInterestWindowShowOrRemove] error msg = ${e.message}")
        }
    }

    fun onInterestViewClick() {
        PictorialLog.logDebug("PopupNotificationManager", "[onInterestViewClick] interestAreaView = $interestAreaView")
        // indexOfChild gives -1 for a view not in the root, so each view is removed only when its
        // index there is greater than 0.
        if (presenter.binding.rootView.indexOfChild(interestAreaView) > 0) {
            presenter.binding.rootView.removeView(interestAreaView)
        }
        if (presenter.binding.rootView.indexOfChild(secondInterestAreaView) > 0) {
            presenter.binding.rootView.removeView(secondInterestAreaView)
        }
        interestAreaView = null
    }

    fun onPageSelected(position: Int) {
        // The first-image branch runs at most once per day. It requires page 0 while firstEnter
        // holds, a stored date different from today, a page not opened from keyguard detail, and
        // firstEnterSelected() equal to 0. It only clears firstEnter and stores today's date.
        if (firstEnter && position == 0 && firstImageTipsTime != DateUtils2.getTodayDateInt() && !fromKeyguardDetail && presenter.viewModel.firstEnterSelected() == 0L) {
            firstEnter = false
            UiSpManager.writeValue(
                "UI_LocalRecords",
                "slide_first_image_tips",
                DateUtils2.getTodayDateInt()
            )
        } else {
            val data = presenter.viewModel.preBaseData
            // Otherwise the stop-change tip is offered while the previous data is null or not
            // default. Its callback sets the tip view GONE five seconds later on the main thread.
            if ((data == null || !data.isDefault) && !stopChangeTipsShown) {
                stopChangeTipsShown = ExploreModeContentUtil.showStopChangeTips(
                    presenter.binding.stopChangeTipsStub,
                    { ExploreModeContentUtil.openSubscriptionList(context) })
                { view ->
                    disposable = Observable.timer(
                        5L,
                        TimeUnit.SECONDS,
                        PDispatcher.getSingleThreadScheduler()
                    ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe {
                        view.visibility = View.GONE
                    }
                }
            }
        }
        if (getShowInterestUserGuidePos() > 1) {
            // For guide positions above 1, views hidden by the circle controller are restored and
            // forgotten once a page other than the guide position is selected.
            if (interestCircleController?.getHideViews()?.isNotEmpty() == true && position != getShowInterestUserGuidePos()) {
                interestCircleController?.setHideViewsGone(false)
                interestCircleController?.getHideViews()?.clear()
            }
        }
        slideLeftSkipController?.apply {
            presenter.getCurData()?.let {
                // 首刷和预加载第一页
                val preChecked = (presenter.mFirstEnterIndex == 0 && presenter.mCurrentIndex == 0
                        || presenter.mFirstEnterIndex == 1 && presenter.mCurrentIndex == 1)
                // A missing data center counts as loading.
                val loading = presenter.getSlideDataCenter()?.isLoading() ?: true
                val hasSwipeUp =
                    SwipeUpGuidanceUtil.shouldShowSwipeUpGuidance(presenter.getCurViewHolder())
                // The bubble qualifies only on the first page (index 0, or index 1 when the
                // first-enter index is 1), for a new ad, while loading, and when no swipe-up guide
                // is due. The first qualifying selection sets showMap[313] from canShowView. Later
                // qualifying selections leave it unchanged, and any non-qualifying one sets it
                // false.
                if (preChecked && it.isNewAd() && loading && !hasSwipeUp) {
                    PictorialLog.logDebug(
                        "PopupNotificationManager",
                        "[showSlideLeftSkipView] position = $position, first=$firstLeftSkip data=${it.imageId}"
                    )
                    if (firstLeftSkip) {
                        firstLeftSkip = false
                        getPopAndWidgetManagerInstance()
                            .showMap[313] = canShowView(it)
                    }
                } else {
                    getPopAndWidgetManagerInstance().showMap[313] =
                        false
                }
            }
        }

        slideBigAdController?.let {
            it.presenter.getCurData()?.let { data ->
                if (data.group?.isFirstFLipAd() == true && data.jsonData?.groupIndex == 1) {
                    PictorialLog.logInfo(
                        "PopupNotificationManager",
                        "[slideSlideBigAdController] first=$firstBigAd data=${data.imageId}"
                    )
                    if (firstBigAd) {
                        firstBigAd = false
                        getPopAndWidgetManagerInstance().showMap[113] =
                            true
                    }
                } else {
                    getPopAndWidgetManagerInstance().showMap[113] =
                        false
                }
            }
        }

        slideBigAdController?.let {
            it.presenter.getCurData()?.let { data ->
                if (data.group?.isFirstFLipAd() == true) {
                    if (data.jsonData?.groupIndex != 1) {
                        it.hideView {
                            PictorialLog.logInfo("PopupNotificationManager", "[slideSlideBigAdController] hideView")
                        }
                    }
                } else {
                    it.hideView {
                        PictorialLog.logInfo("PopupNotificationManager", "[slideSlideBigAdController] hideView")
                    }
                }
            }
        }

        val bottomAgent = presenter.getCurViewHolder()?.bottomAgent
        bottomAgentActive = bottomAgent?.isBottomVisible() == true
        // Asks the manager to run eligible tasks only after every showMap entry above has been
        // updated for this page.
        getPopAndWidgetManagerInstance().show(true)
        interestTanTanController?.let {
            PictorialLog.logInfo("addInterestWindow","index = ${presenter.mCurrentIndex}")
            // A TanTan guide scheduled for this page starts now, and the pending index resets to
            // -1.
            if (presenter.mCurrentIndex == pendingTanTanIndex){
                it.onPageSelected()
                pendingTanTanIndex = -1
            }
        }
    }

    fun onShowingInterestWindow() {
        PictorialLog.logInfo(
            "PopupNotificationManager",
            "[onShowingInterestWindow] slideViewPager isUserInputEnabled false,mShowInterestUserGuidePos=${getShowInterestUserGuidePos()}, presenter.mCurrentIndex=${presenter.mCurrentIndex},presenter.mFirstEnterIndex = ${presenter.mFirstEnterIndex}"
        )
        // Frees the interest task's slot as soon as the window shows.
        pendingFinishCallback?.invoke()
        // For position 1 the page stays interactive. Otherwise swipe and pager input are disabled
        // and the page's other views are hidden.
        if (getShowInterestUserGuidePos() != 1) {
            context.disableSwipe(false)
            presenter.slideViewPager.setUserInputEnabled(false)
            presenter.removePreViewLabelViews()
            val viewList = mutableListOf<View>()
            val parentVh = presenter.getParentCurViewHolder()
            // Collects the visible children of a group holder, except the nested scroll host, plus
            // the title bar.
            if (parentVh is SlideGroupViewHolder) {
                (parentVh.itemView as? ViewGroup)?.children?.forEach {
                    if (it !is NestedScrollableHost2 && it.isVisible) {
                        viewList.add(it)
                    }
                }
                PictorialLog.logDebug("PopupNotificationManager", "[onShowingInterestWindow] ing ,parentVh is Group")
            }
            presenter.titleBar?.let {
                viewList.add(it)
            }
            // The TanTan controller receives the list only when the default-TanTan flag is set.
            // The circle controller, if present, receives it and hides it until onPageSelected
            // restores it.
            if (CommonMMKV.isKeyTantanFirstDefault()) {
                interestTanTanController?.addHiddenViews(viewList)
                interestTanTanController?.setHiddenViewsVisibility(true)
            }
            interestCircleController?.addHideViews(viewList)
            interestCircleController?.setHideViewsGone(true)
        }
    }

    @SuppressLint("CheckResult")
    fun showUseDataTips() {
        PictorialLog.logDebug(
            "PopupNotificationManager",
            "[showUseDataTips] dataNetIsFinishTips = $dataNetTipsFinished ,showDataNetTipsTime = $dataNetTipsTime"
        )
        // The pull-image check runs on the IO scheduler and is false when no IDownloadDetect
        // service exists; the result is handled on the main thread.
        Single.fromCallable<Boolean> {
            val downloadDetect = ServiceLocator.getService(IDownloadDetect::class.java)
            downloadDetect?.checkPullImageCount(TriggerSource.ENTER_SLIDE.name) ?: false
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ isDialogShow ->
                if (!dataNetTipsFinished && dataNetTipsTime != DateUtils2.getTodayDateInt() && !isDialogShow) {
                    // The tip needs: not yet finished, not shown today, no dialog reported, and a
                    // data network. If the first three fail, the tips are marked finished. If only
                    // the network check fails, nothing is marked, so a later call can try again.
                    if (NetWorkController.getInstanceUsing().isDataNetwork) {
                        //弹流量提示时，不显示弹条
                        dataNetTipsFinished = true
                        SnackBarUtils.showSnackBarRes(context, R.string.data_net_tips)
                        UiSpManager.writeValue(
                            "UI_LocalRecords",
                            "is_show_data_net_tips",
                            DateUtils2.getTodayDateInt()
                        )
                    }
                } else {
                    dataNetTipsFinished = true
                }
            }, { throwable ->
                PictorialLog.logDebug("PopupNotificationManager", "[showUseDataTips] error = ${throwable.message}")
            })
    }

    fun showFestivalAnim() {
        // The pendant goes through showOnPurpose when showMap[312] is true, or when it is unset
        // and FestivalPendantView.canShowPendant() agrees. An explicit false blocks it.
        if (getPopAndWidgetManagerInstance().showMap[312] == true
            || (getPopAndWidgetManagerInstance().showMap[312] == null
                    && FestivalPendantView.canShowPendant())
        ) {
            getPopAndWidgetManagerInstance().showOnPurpose(mShowPendantListener, true)
        }
        // The animation itself plays at most once per manager.
        if (!festivalAnimShown) {
            val curData = presenter.getCurData()
            getFestivalSlideAnimView()?.setAnimationEndCallBack(object :
                FestivalSlideAnimView.AnimationEndCallback {
                override fun onAnimationFinished() {
                    getPopAndWidgetManagerInstance().finishShow(211)
                }
            })
            // pendantView may still be null if the pendant was never inflated. The completion
            // lambda marks the animation shown, passes its flag to the slide layout and frees slot
            // 211; the end callback also frees 211.
            getFestivalSlideAnimView()?.showFestivalAnim(
                pendantView,
                presenter.getFirstImageInfo().bitmap,
                curData?.isVideo == true || curData?.isImageCard() == true,
                { cyviRixEnabled ->
                    festivalAnimShown = true
                    presenter.context.getSlideLayout()
                        ?.setCyviRixEnabled(cyviRixEnabled)
                    getPopAndWidgetManagerInstance().finishShow(211)
                }
            )
        }
    }

    fun refreshMusicCard(isPageSelected: Boolean = false) {
        // Does nothing before initialize or once the activity is no longer alive.
        if (!this::context.isInitialized || !isContextAlive(context)) return
        // isPageSelected picks presenter.mPreBaseData with preViewHolder; otherwise
        // viewModel.preBaseData with the current holder. A holder that is not a
        // MusicCardViewHolder is passed on as null.
        val curData = if (isPageSelected) presenter.mPreBaseData else presenter.viewModel.preBaseData
        if (curData?.isMusicCard() != true) return
        val viewHolder = if (isPageSelected) presenter.preViewHolder else presenter.getCurViewHolder()
        val musicCardViewHolder = viewHolder as? MusicCardViewHolder
        MusicCardShowUtil.showMusicCardWindow(curData, musicCardViewHolder)
    }

    fun showPendant(onShowCallback: (() -> Unit)?) {
        // Returns without calling onShowCallback or freeing slot 312 while the delayed float
        // window is added.
        if (DelayOpenFloatWindow.isAddedWindowFlag()) {
            PictorialLog.logInfo("PopupNotificationManager", "[showPendant] isDelayOpenWindowShowing")
            return
        }
        val finishCallback = {
            getPopAndWidgetManagerInstance().finishShow(312)
            Unit
        }
        // onShowCallback fires whenever the pendant view exists. The pendant is shown only if it
        // is not already visible, with click stats and a callback that frees slot 312.
        pendantView = getPendantView()?.apply {
            onShowCallback?.invoke()
            if (!isVisible) {
                showPendant(this@PopupNotificationManager::statPendantClick, finishCallback)
            }
        }
    }

    /**
     * Reports a pendant click with the clicked area and the current image id.
     */
    private fun statPendantClick(area: Int) {
        SlideFestivalStats.statPendantClick(area, presenter.getCurImageId())
    }

    private fun addInterestWindow() {
        var viewGroup: ViewGroup? = null
        var holder: RecyclerView.ViewHolder? = null
        // Position 1 frees the interest slot at once and targets the root view, unless the current
        // page is itself an interest card.
        if (getShowInterestUserGuidePos() == 1) {
            pendingFinishCallback?.invoke()
            viewGroup = if (presenter.getCurViewHolder() is InterestCardViewHolder) {
                null
            } else {
                presenter.binding.rootView
            }
        } else {
            // Other positions target the last holder in the loading direction, again skipping
            // interest cards. When not loading isPre is true; with no data center it is false.
            val isPre = presenter.getSlideDataCenter()?.isLoading()?.not() ?: false
            holder = presenter.getLastViewHolderByDirection(isPre)
            viewGroup = if (holder !is InterestCardViewHolder) {
                holder?.itemView as? ViewGroup
            } else {
                null
            }
        }

        PictorialLog.logInfo("PopupNotificationManager", "[addInterestWindow] viewGroup is null ${viewGroup == null}")
        // Server config tan_tan_guide, default 0, selects the circle guide; any other value
        // selects the TanTan guide.
        if (ServerConfigManager.getInstance().getCachedIntConfig("tan_tan_guide", 0) == 0) {
            viewGroup?.let {
                PictorialLog.logInfo(
                    "PopupNotificationManager",
                    "[addInterestWindow] mCurrentIndex = ${presenter.mCurrentIndex},next= ${holder?.layoutPosition}"
                )
                // The circle guide attaches to the chosen group. A null group adds nothing and
                // leaves interestRequested false, so a later page can try again.
                interestCircleController = InterestCircleController(
                    activity = context,
                    viewGroup = it,
                    initFrom = initFrom,
                    interestChangeManager = interestChangeManager,
                    slideViewPresenter = presenter,
                    showPosition = getShowInterestUserGuidePos()
                ).apply {
                    resetInterestAreaState()
                    setLoadNewDataCallback { presenter.loadNewInterestAreaData() }
                }
                interestRequested = true
                return
            }
        } else {
            // The TanTan guide needs both TanTan flags set and a target group.
            if (CommonMMKV.isKeyTantanFirstDefault() && CommonMMKV.isKeyTantanFirst() && viewGroup != null) {
                PictorialLog.logInfo(
                    "PopupNotificationManager",
                    "[addInterestWindow] mCurrentIndex = ${presenter.mCurrentIndex},next= ${holder?.layoutPosition}"
                )
                interestTanTanController =
                        InterestTanTanController(context, viewGroup, initFrom, presenter)
                // holder is null only on the position-1 path, where the guide starts immediately.
                // Otherwise it waits until onPageSelected reaches the next index; for example,
                // current index 4 sets pendingTanTanIndex to 5.
                if(holder == null) {
                    interestTanTanController?.onPageSelected()
                }else{
                    pendingTanTanIndex = presenter.mCurrentIndex + 1
                }
                interestRequested = true

            }
        }
    }


    /**
     * Set by showNoviceGuidance on the guide view as its hide listener. Its end handler hides the
     * guide, restores load-more and frees slot 111.
     */
    inner class HideAnimListener : Animator.AnimatorListener {
        /**
         * When set and the navigation bar is visible, the end handler also runs the presenter's
         * back handling; it defaults to false.
         */
        private var backOnHide = false

        fun setBackOnHide(backOnHide: Boolean) {
            this.backOnHide = backOnHide
        }

        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            noviceGuidanceContainer?.visibility = View.GONE
            swipeRefreshView.setEnableSwipeLoadMore(true) // 恢复上滑动能力
            if (!NavigationBarHelper.isNavigationBarHidden(context) && backOnHide) {
                presenter.onBackClick(context)
            }
            getPopAndWidgetManagerInstance().finishShow(111)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * 首页用户行为操作：新手引导动画显示
     */
    companion object {

        /**
         * Also usable without a manager: it then finds or inflates the guide itself and attaches
         * no HideAnimListener.
         */
        fun showNoviceGuidance(
            swipeRefreshView: HorizontalSwipeRefreshLayout,
            noviceGuidanceViewStub: ViewStub?,
            onFirstImageTipsFlagChange: (() -> Unit)?,
            popupNotificationManager: PopupNotificationManager?
        ) {
            // Marks first entry as done up front, before any view is looked up.
            UiSpManager.writeValue(
                "UI_LocalRecords",
                "key_slide_first_entry",
                false
            )
            // Load-more stays off until the Lottie end handler or HideAnimListener turns it back
            // on.
            swipeRefreshView.setEnableSwipeLoadMore(false)

            var container: View? = null
            val guidanceView: NoviceGuidanceView?
            if (popupNotificationManager != null) {
                // With a manager, the stub is inflated once and both views are cached there; a new
                // HideAnimListener is set on each call.
                if (popupNotificationManager.noviceGuidanceContainer == null) {
                    popupNotificationManager.noviceGuidanceContainer =
                        noviceGuidanceViewStub?.inflate()
                    popupNotificationManager.noviceGuidanceView =
                        popupNotificationManager.noviceGuidanceContainer?.findViewById(R.id.novice_guidance_view)
                }
                container = popupNotificationManager.noviceGuidanceContainer
                guidanceView = popupNotificationManager.noviceGuidanceView
                guidanceView?.setHideAnimListener(popupNotificationManager.HideAnimListener())
            } else {
                // A stub still in its layout is inflated. Otherwise the stub's parent is null
                // here, so the inflatedId lookup falls through to the activity's decor view. A
                // zero inflatedId, a non-Activity context or an exception yields null.
                container = if (noviceGuidanceViewStub?.parent != null) {
                    noviceGuidanceViewStub?.inflate()
                } else {
                    val inflatedId = noviceGuidanceViewStub?.inflatedId ?: 0
                    if (inflatedId != 0) {
                        val parent = noviceGuidanceViewStub?.parent as? ViewGroup
                        parent?.findViewById(inflatedId)
                            ?: try {
                                (noviceGuidanceViewStub?.context as? Activity)
                                    ?.window
                                    ?.decorView
                                    ?.findViewById<View?>(inflatedId)
                            } catch (e: Exception) {
                                null
                            }
                    } else {
                        null
                    }
                }
                guidanceView = container?.findViewById(R.id.novice_guidance_view)
            }

            val lottieView =
                guidanceView?.findViewById<LottieAnimationView?>(R.id.novice_guidance_anim)

            // Clears earlier listeners so repeated calls don't stack end handlers on the same
            // Lottie view.
            lottieView?.removeAllAnimatorListeners()
            lottieView?.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    PictorialLog.logDebug("PopupNotificationManager", "[showNoviceGuidanceAnimInternal] Lottie动画开始播放")
                }

                // The Lottie end handler hides the container and restores load-more; it does not
                // free slot 111.
                override fun onAnimationEnd(animation: Animator) {
                    PictorialLog.logDebug("PopupNotificationManager", "[showNoviceGuidanceAnimInternal] Lottie动画播放完成，自动隐藏")
                    container?.visibility = View.GONE
                    swipeRefreshView.setEnableSwipeLoadMore(true)
                }

                override fun onAnimationCancel(animation: Animator) {
                    PictorialLog.logDebug("PopupNotificationManager", "[showNoviceGuidanceAnimInternal] Lottie动画被取消")
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            container?.visibility = View.VISIBLE
            lottieView?.playAnimation()
            // Runs right after playback is started, even when no view was found.
            onFirstImageTipsFlagChange?.invoke()
        }
    }

    /** Refreshes the music card, under the name the slide page calls. */
    fun showMusicPopup() = refreshMusicCard()
}
