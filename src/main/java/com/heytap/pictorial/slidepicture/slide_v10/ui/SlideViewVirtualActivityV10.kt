/*
 * Drives the V10 slide picture screen for a host SlideViewActivity, passing the host's lifecycle,
 * key and configuration callbacks on to a SlideViewPresenterV10 and to the pull-space and about-me
 * controllers. Startup runs in a fixed order: onCreate registers a slide data center keyed by the
 * host's hashCode, attaches a preload manager, resolves the entry image id and builds the
 * presenter, and onPostCreate then chooses a preview proxy, runs setupPreviewAndLoad and the first
 * double-stream switch, and posts the rest onto the decor view. The presenter's start can be
 * requested from three places, but the isLayoutTriggered guard in initPresenterOnce lets it run
 * only once. changeToDoubleStream swaps between the single slide and a DoubleStreamFragment placed
 * in fl_container, handling visibility, media playback, animations and the persisted mode. Mutable
 * flags such as doubleStreamMode, doubleStreamActive and previewEnabled are shared between these
 * paths and the interface callbacks.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PLog
import com.heytap.pictorial.common_ui.ActivityStack
import com.heytap.pictorial.common_ui.bean.IThumbDataSource
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.common_ui.bean.SimpleInterestBean
import com.heytap.pictorial.common_ui.stat.DurationRecord
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.common_ui.view.SlideTitleBarV10
import com.heytap.pictorial.common_ui.view.SwipeBackCallback
import com.heytap.pictorial.common_ui.view.PictorialDataProvider
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.recall.RecallAdController
import com.heytap.pictorial.core.vm.request.FilterEventTracker
import com.heytap.pictorial.core.vm.request.ReqEventTracker
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.stat.RefererStatReporter
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideEventManager
import com.heytap.pictorial.feature.slide.ui_v10.bottom.viewholder.NormalBottomViewHolder
import com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.widget.UpglideDoubleStreamRecyclerView
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.GalleryImageViewHolderV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.VideoCardViewHolderV10
import com.heytap.pictorial.feature.slide.utils.LargeImageAdTrackingHelper
import com.heytap.pictorial.instant.InstantWhiteListController
import com.heytap.pictorial.cyvirix._api.IAboutMeMessageControllerService
import com.heytap.pictorial.cyvirix._api.IAboutMeUIControllerService
import com.heytap.pictorial.cyvirix._api.ICyviRixControllerService
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.UiServiceManager
import com.heytap.pictorial.slide._api.ISlideImageService
import com.heytap.pictorial.slide.apiimpl.SlideDataCenterFacadeImpl
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture._api.ISlideServiceV10
import com.heytap.pictorial.slidepicture.common.DoubleStreamHost
import com.heytap.pictorial.slidepicture.doublestream.anim.DoubleStreamSwitchPageAnimControllerV10
import com.heytap.pictorial.slidepicture.doublestream.fragment.DoubleStreamCallback
import com.heytap.pictorial.slidepicture.doublestream.fragment.DoubleStreamFragment
import com.heytap.pictorial.slidepicture.doublestream.preload.DoubleStreamPreloadManager
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.func.SlideMediaController
import com.heytap.pictorial.slidepicture.slide.func.TipController
import com.heytap.pictorial.slide.config.ImageIdProvider
import com.heytap.pictorial.utils.StatusBarUtils
import com.heytap.pictorial.utils.OplusVersionUtils
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.slidepicture.slide.ui.interest.InterestChangeManager
import com.heytap.pictorial.slidepicture.slide_v10.widget.SlidingContainerLayout
import com.heytap.pictorial.slidepicture.utils.DoubleStreamNotifyUtil
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.ContentInsetsUtils
import com.heytap.pictorial.utils.DevicePerformance
import com.heytap.pictorial.utils.SlideSessionTracker
import com.heytap.pictorial.utils.SlideTraceUtils
import com.heytap.pictorial.utils.StartupTrace
import config.SlideFeatureConfig
import app.keyguard.KeyguardImageId
import app.keyguard.RawKeyguardImageId
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import support.isContextAlive
import preview.DoubleStreamPreviewProxy
import app.ui.controller.MessageBadgeController
import app.ui.controller.AboutMeUiController
import app.ui.controller.SlideBackController
import cyvirix.CyviRixHost
import kotlin.jvm.internal.Ref

/**
 * Most members read slideViewPresenterV10 without checking it, so they need initEventManager to
 * have run in onCreate first; getPresenter is the one accessor that is safe to call earlier.
 */
class SlideViewVirtualActivityV10(private val slideViewActivity: SlideViewActivity) :
    BaseSlideVirtualActivity(slideViewActivity),
    SwipeBackCallback,
    CyviRixHost,
    IThumbDataSource,
    DoubleStreamHost,
    DurationRecord.OnDurationRecordListener {

    companion object {
        private const val TAG = "SlideViewVirtualActivityV10"
    }

    /**
     * Null until changeToDoubleStream first enters double stream; after that the same fragment is
     * reused and placed into fl_container again on each entry.
     */
    private var doubleStreamFragment: DoubleStreamFragment? = null
    /**
     * Stamped each time the fragment is placed; each later fireDoubleStreamPageShow call subtracts
     * it from the current time to get how long the stream showed.
     */
    private var doubleStreamStartTime = 0L
    /**
     * Set by the fragment through the DoubleStreamCallback and by onPostCreate; an animated return
     * to the single slide clears it in changeToDoubleStream.
     */
    private var doubleStreamActive = false
    /**
     * Tracks which of the two views is current on screen, while CommonMMKV holds the persisted
     * copy that changeToDoubleStream also writes.
     */
    private var doubleStreamMode = false
    /**
     * Becomes true only when double stream is entered with isDefineShow, the path onPostCreate and
     * onMainLayoutReady take.
     */
    private var defineShowing = false

    /**
     * Filled first from the preload manager, then from saved state or the intent's "imageId", and
     * in debug builds possibly replaced by a forced id; it stays null when none of these supplies
     * one.
     */
    private var entryId: KeyguardImageId? = null
    /**
     * Chosen in onPostCreate. While it exists but is not yet initialized, setupPreviewAndLoad and
     * changeToDoubleStream return early, and onMainLayoutReady retries them.
     */
    private var previewProxy: SlidePreviewProxyV10? = null
    /**
     * Looked up by the intent's "slide_preload_key"; it stays null when the intent has no such
     * key, and every use goes through a null-safe call.
     */
    var preLoadManager: SlidePreLoadManagerV10? = null
        private set
    /**
     * Created at the end of initDatas. handleDecorPost adds its timer subscription here, so
     * onDestroy's dispose cancels a pending timer.
     */
    private var disposables: CompositeDisposable? = null
    private var slideEventManager: SlideEventManager? = null
    /**
     * Assigned in initEventManager; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var slideViewPresenterV10: SlideViewPresenterV10

    /** The slide presenter, or null before it is created. */
    fun getPresenter(): SlideViewPresenterV10? =
        if (::slideViewPresenterV10.isInitialized) slideViewPresenterV10 else null

    /**
     * Written by markEnterTime and set back to 0 by obTraceExit.
     */
    private var slideEnterTime: Long = 0L
    /**
     * The time of the last updateLastStatTime call, used to space out exposure stats.
     */
    private var lastStatTime = 0L
    private var durationMillis = 0L

    /**
     * The three controllers below are built by initCyviRix only once the preview binding exists;
     * until then they are null, and every caller uses null-safe access.
     */
    private var aboutMeUiController: AboutMeUiController? = null
    var cyviRixController: SlideBackController? = null
        private set
    private var aboutMeController: MessageBadgeController? = null

    /**
     * Read by needSetSystemUiFlag; only the host sets it, through setSystemUiFlagSet.
     */
    private var isSystemUiFlagSet: Boolean = false
    /**
     * Written on an IO thread by onInitialData and read by the ui-mode listener on the main
     * thread; it stays false until that background read finishes.
     */
    private var isSwipeBackEnabled: Boolean = false
    /**
     * Guard that makes initPresenterOnce start the presenter exactly once, whichever of its
     * callers gets there first.
     */
    private var isLayoutTriggered: Boolean = false
    /**
     * The intent's "swipe_entrance" extra, defaulting to 0; only the value 2 turns off the swipe
     * entrance in isSwipeEnabledEntrance.
     */
    private var systemuiSwipeEntrance = 0
    /**
     * False during onPostCreate's first preview call; onMainLayoutReady sets it.
     */
    private var isSlideEntered: Boolean = false
    /**
     * attachPreLoadFromIntent runs from both attachBaseContext and onCreate; this flag makes it
     * ask the slide service only once.
     */
    private var isPreLoadEntered: Boolean = false
    private var isKeyguardDetail: Boolean = false
    /**
     * Set by onStop2 when another kind of activity covers the host, and cleared by the next
     * onPauseNow after it has reported ad exposure.
     */
    private var isReturnedFromOther = false
    private var isSlideUiShowing = true

    /**
     * Created on first use; onDestroy calls cancelAll on it, so it is created there even if no
     * switch ever animated.
     */
    val doubleStreamSwitchPageAnimController by lazy { DoubleStreamSwitchPageAnimControllerV10() }

    /**
     * Receives the config value that handleDecorPost produces after its delay.
     */
    private val scrollUpManager = SlideScrollUpManagerV10(slideViewActivity, this)

    /**
     * Each service below is fetched from UiServiceManager on first access and then kept.
     */
    val mISlideService: ISlideServiceV10 by lazy {
        UiServiceManager.getService(ISlideServiceV10::class.java)
    }

    val detailService by lazy { UiServiceManager.getService(IDetailService::class.java) }

    private val aboutMeMessageControllerService by lazy {
        UiServiceManager.getService(IAboutMeMessageControllerService::class.java)
    }

    private val cyviRixControllerService by lazy {
        UiServiceManager.getService(ICyviRixControllerService::class.java)
    }

    private val aboutMeUIControllerService by lazy {
        UiServiceManager.getService(IAboutMeUIControllerService::class.java)
    }

    /**
     * Hands the title bar to the about-me message controller; each getData call goes through
     * getTitleBar, which inflates the bar on its first call.
     */
    private val titleBarActions: PictorialDataProvider = object : PictorialDataProvider {
        override fun getData(): SlideTitleBarV10? {
            return getTitleBar()
        }
    }

    private val slideImageService by lazy {
        UiServiceManager.getService(ISlideImageService::class.java)
    }

    /**
     * Starts true; changeToDoubleStream turns it off the first time the single slide is shown.
     * After that getPreviewBitmap returns null, and the switch-out animation no longer falls back
     * to the fragment view.
     */
    private var previewEnabled = true

    private var isUnlockPending = false

    /**
     * Given to DoubleStreamFragment as its dislike callback; every method reads the presenter at
     * call time, so answers follow the current page.
     */
    private val doubleStreamItem: DoubleStreamCallback = object : DoubleStreamCallback {
        override fun getTitleBarView(): View? = getTitleBar()

        override fun onDoubleStreamActiveChanged(isDoubleStreamActive: Boolean) {
            setDoubleStreamActive(isDoubleStreamActive)
        }

        override fun getCurrentMainImage(): BasePictorialData? {
            // Returns null when there is no current holder, or when the holder has no data bound.
            val holder = slideViewPresenterV10.currentViewHolder ?: return null
            val data = holder.data ?: return null
            return data.mainImage
        }

        override fun getMediaController(): SlideMediaController? = slideViewPresenterV10.getMediaController()

        override fun getPreviewBitmap(): Bitmap? {
            return if (isPreviewEnabledState()) {
                // The preload manager's slide-state bitmap is exposed only while preview is
                // enabled.
                previewProxy?.preLoadManager?.slideState?.mainBitmap
            } else {
                null
            }
        }

        override fun onBackToSlide() {
            slideViewPresenterV10.onBackToSlide()
        }

        override fun getCurrentImageKey(): UniqueImageKey = getUniqueImageKey()

        // Empty string when there is no preload manager or its data list is empty.
        override fun getFirstGroupId(): String =
            preLoadManager?.getDataList()?.firstOrNull()?.groupId ?: ""

        // The share animation is allowed under the same conditions as isTouchEnabledInSlide.
        override fun isShareAnimEnabled(): Boolean = isTouchEnabledInSlide()

        override fun getTipController(): TipController = slideViewPresenterV10.slideTitleTipManager

        /** The V10 slide shows its double-stream tips on cold start, not from the stream. */
        override fun onFirstItemFinish() {}
    }


    /**
     * Called from the pull-space ui-mode listener so the presenter follows the controller's mode.
     */
    private fun setPresenterMode(mode: Int) {
        slideViewPresenterV10.setUiMode(mode)
    }

    /**
     * 获取唯一图片键
     */
    private fun getUniqueImageKey(): UniqueImageKey {
        // Built from the entry's image id and the values stored under "ps" and "gt"; with no entry
        // the image id part is empty.
        return UniqueImageKey.createImageKey(
            entryId?.imageId ?: "",
            KeyguardImageId.getPullScene(entryId, "ps"),
            KeyguardImageId.getGroupType(entryId, "gt")
        )
    }

    /**
     * Callers are setupPreviewAndLoad, onDecorViewReady (API 29 and above) and handleDecorPost
     * (below 29). The first image key is set before start so the presenter gets it along with the
     * entry; it is skipped when the entry has no image id.
     */
    private fun initPresenterOnce() {
        if (!isLayoutTriggered) {
            isLayoutTriggered = true
            entryId?.imageId?.let { firstImageKey ->
                slideViewPresenterV10.firstImageKey =
                    UniqueImageKey.createImageKey(
                        firstImageKey,
                        KeyguardImageId.getPullScene(entryId, "ps"),
                        KeyguardImageId.getGroupType(entryId, "gt")
                    )
            }
            slideViewPresenterV10.start(entryId, getStartArgs(), isKeyguardDetail, systemuiSwipeEntrance)
        }
    }

    /** The slide's start arguments: the host intent's extras. */
    private fun getStartArgs(): Bundle? = getActivityIntent().extras

    /**
     * Reads "enterReferer" (default -1) and "enterWay" (default 0) from the intent and reports
     * them with the enter group's main image, the entry's "prid" parameter and the swipe entrance
     * value.
     */
    private fun statEnterReferer(systemuiStateInitial: Int) {
        val intent = getActivityIntent()
        val enterRef = intent.getIntExtra("enterReferer", -1)
        val from = intent.getIntExtra("enterWay", 0)
        val list = slideViewPresenterV10.getEnterGroup()
        var id = ""
        val image: BasePictorialData? = list?.mainImages?.find { data ->
            data.uniqueImageKey.isEquals(getUniqueImageKey())
        }
        val mainImage = slideViewPresenterV10.getEnterGroup()?.mainImage
        // The id is read from the intent only when the referer is 0; otherwise an empty id is
        // reported.
        if (enterRef == 0) {
            id = intent.getStringExtra("id") ?: ""
            PLog.d(TAG, "statEnterReferer id = $id")
            if (!TextUtils.isEmpty(id)) {
                // 截取 $ 与 - 之间的内容
                val start: Int = id.indexOf("$", 0) + 1
                val end = id.indexOf("-", 0)
                if (start > 1 && start < end) id = id.subSequence(start, end).toString()
            }
            PLog.d(TAG, "statEnterReferer modify id = $id")
        }
        PLog.i(TAG, "statEnterReferer referer = $enterRef, from = $from")
        // This toast appears only when debug logging is on.
        if (PLog.isDebugEnabled()) {
            if (enterRef == 14) {
                ToastUtil.showTextToast(slideViewActivity, "引擎支持的划动看图")
            }
        }
        // Null when there is no entry or it has no "prid" parameter.
        val sid: String? = entryId?.getParam("prid")
        RefererStatReporter.fireRefererStat(enterRef, from, id, systemuiStateInitial, mainImage, sid)
    }

    /**
     * Inflates the slide UI stub on the first call and returns the inflated view; later calls
     * return its root.
     */
    private fun getSlideUiView(): View? = slideViewPresenterV10.viewBinding.slideUiV10Stub.let {
        if (!it.isInflated) {
            it.viewStub?.inflate()
        } else {
            it.root
        }
    }

    /**
     * Runs after the decor post plus its delay, and does nothing once the host is no longer alive.
     * Below API 29 the presenter starts here instead of in onDecorViewReady. The pull space is
     * then set up, and a 100 ms IO-scheduler timer passes its value through HandleDecorPostMapper
     * before the referer stat and the scroll-up action run on the main thread.
     */
    private fun handleDecorPost() {
        if (slideViewActivity.isContextAlive()) {
            PLog.i("SlideViewActivity", "[handleDecorPost] startSlidePresenter")
            if (Build.VERSION.SDK_INT < 29) {
                initPresenterOnce()
            }
            initCyviRix()
            StartupTrace.onSlideStarted()
            // 延时100毫秒执行
            disposables?.add(
                Observable.timer(100L, TimeUnit.MILLISECONDS, Dispatchers.IO.asScheduler())
                    .map(HandleDecorPostMapper)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { id ->
                        statEnterReferer(systemuiSwipeEntrance)
                        // The string the mapper produced is handed to the scroll-up manager.
                        setIdToScroll(id)
                    }
            )
        }
    }

    /**
     * A pass-through to the scroll-up manager, reached only from handleDecorPost's timer.
     */
    private fun setIdToScroll(configValue: String) {
        scrollUpManager.handleSlideUpAction(configValue)
    }

    private fun setStatusBarDecor(isPause: Boolean) {
    }

    /**
     * Called from onPostCreate and again from onMainLayoutReady; an uninitialized proxy makes it
     * return before anything else runs. When the preview binding is ready, the presenter's view is
     * built on it first.
     */
    private fun setupPreviewAndLoad() {
        if (previewProxy != null && !previewProxy!!.initialized) {
            return
        }
        previewProxy?.takeIf { it.initialized }?.binding?.let {
            slideViewPresenterV10.initView(slideViewActivity, it)
        }
        previewProxy?.bindExitIcon()
        // The presenter starts now when there is no first preloaded item, when that item is an
        // image card, or when early start is enabled. Only a non-image-card first item with early
        // start off waits for the decor post.
        if (preLoadManager?.getFirstData() != null) {
            if (preLoadManager?.getFirstData()?.isImageCard() == true) {
                initPresenterOnce()
            } else if (SlideFeatureConfig.isEarlyStartEnabled()) {
                initPresenterOnce()
            }
        } else {
            initPresenterOnce()
        }
        // These steps follow the presenter setup: the async data read, decor scheduling, turning
        // on the pull space, ad recall init, and the white-list refresh with the server value
        // "instantWhiteListGetTime" (default 60).
        asynInitData()
        scheduleDecorView()
        setCyviRixEnabled(true)
        RecallAdController.init()
        InstantWhiteListController.refreshFromNetwork(
            UIServerConfig.getLongValue2(
                "instantWhiteListGetTime",
                60L
            )
        )
    }

    /**
     * The data center is found by the host's hashCode string, the same key onCreate registered it
     * under just before this call.
     */
    private fun initDatas(savedInstanceState: Bundle?) {
        systemuiSwipeEntrance = getActivityIntent()?.getIntExtra("swipe_entrance", 0) ?: 0
        val dataCenter = slideImageService
            .getSlideDataCenter(slideViewActivity.hashCode().toString())
        // The data center is told whether the swipe entrance is enabled; the call is skipped when
        // the service returns no center.
        dataCenter?.setSwipeEntrance(isSwipeEnabledEntrance())

        val key = getActivityIntent()?.getStringExtra("slide_preload_key")
        if (key != null) {
            preLoadManager = SlidePreLoadManagerV10.get(key)
        }
        entryId = preLoadManager?.getEntry()
        // Fills entryId from saved state or the intent only if the preload manager gave none.
        restoreEntryId(savedInstanceState)

        // The forced image id can override the entry only in debug builds.
        if (PackageUtils.isDebugMode(slideViewActivity.applicationContext)) {
            ImageIdProvider.getForcedImageId(slideViewActivity)?.let { imageId ->
                PLog.i(TAG, "force change first image from ${getUniqueImageKey()} to $imageId")
                entryId = RawKeyguardImageId(imageId)
            }
        }

        // The entry's image id is stored in the data center under 0L; nothing is stored when there
        // is no entry.
        getDividerImageId()?.let {
            dataCenter?.setImageData(0L, it)
        }
        isKeyguardDetail =
            getActivityIntent()?.getBooleanExtra("key_is_keyguard_detail", false) ?: false
        PLog.i(
            TAG,
            "[initDatas] entryId: $entryId, mCurrentImageId: ${getUniqueImageKey()}, systemuiSwipeEntrance: $systemuiSwipeEntrance"
        )
        // Created last, after every step above, so handleDecorPost, which runs later, finds it
        // set.
        disposables = CompositeDisposable()
    }

    private fun getDividerImageId(): String? {
        val entry = entryId ?: return null
        // The entry's image id is the divider. Returns null only when there is no entry.
        return entry.imageId.also {
            PLog.i(TAG, "getDividerImageId $it")
        }
    }

    /**
     * The preview root's parent is cast to FrameLayout, which throws ClassCastException if the
     * layout ever changes. The last lambda is evaluated on demand and supplies the current group's
     * image and group ids, with empty strings when there is no group.
     */
    private fun initCyviRix() {
        // Nothing is set up until the preview binding exists. Until then cyviRixController stays
        // null and the null-safe callers treat pull space as not showing.
        previewProxy?.takeIf { it.initialized }?.binding?.let { binding ->
            cyviRixController = cyviRixControllerService.initCyviRixController(
                binding.rootView,
                binding.rootView.parent as FrameLayout,
                slideViewActivity, slideViewActivity, this, {},
                {
                    mapOf(
                        "imageId" to (slideViewPresenterV10.getCurrentGroup()?.imageId ?: ""),
                        "groupId" to (slideViewPresenterV10.getCurrentGroup()?.groupId ?: "")
                    )
                }
            )
            // The message controller gets the title-bar provider and the pull-space controller it
            // works with.
            aboutMeController = aboutMeMessageControllerService.initAboutMeMessageController(
                slideViewActivity,
                titleBarActions,
                slideViewActivity,
                cyviRixController,
                this
            )
            // The about-me UI controller is built only when a message controller exists, and it is
            // then bound into the pull-space controller.
            aboutMeController?.let { controller ->
                aboutMeUiController = aboutMeUIControllerService.initAboutMeUIController(
                    slideViewActivity,
                    controller,
                    slideViewActivity
                )
                aboutMeUiController?.let { cyviRixController?.bindAboutMeController(it) }
            }
            // In mode 0 with swipe back off, top insets are applied; every other combination
            // removes them. Mode 1 also records an exposure stat and tells the presenter the pull
            // space opened and the page is hidden, while any other mode tells it the pull space
            // closed.
            cyviRixController?.setUiModeChangeListener { mode ->
                PLog.d(TAG, "UiModeChanged: $mode")
                if (mode == 0 && !isSwipeBackEnabled) {
                    applyTopInsets()
                } else {
                    removeTopInsets()
                }
                setPresenterMode(mode)

                if (mode == 1) {
                    slideViewPresenterV10.statPageExposure(4)
                    slideViewPresenterV10.onCyviRixOpened()
                    slideViewPresenterV10.onPageInvisible()
                } else {
                    slideViewPresenterV10.onCyviRixClosed()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun asynInitData() {
        // Runs onInitialData on the IO dispatcher and ignores the result; the subscription is not
        // added to disposables.
        Single.fromCallable { onInitialData() }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ -> }
    }

    /**
     * Marks the data service as being in the slide UI and turns on swipe back when the server int
     * "enableSlideViewSwipeBack" is non-zero; the default 0 leaves it off.
     */
    private fun onInitialData() {
        val service: IPictorialDataInterface? =
            UiServiceManager.getService(IPictorialDataInterface::class.java)
        service?.setInSlideUi(true)
        val enableSwipeBack = UIServerConfig.getIntValue2("enableSlideViewSwipeBack", 0)
        PLog.d(TAG, "enableSwipeBack: $enableSwipeBack")
        isSwipeBackEnabled = enableSwipeBack != 0
    }


    private fun scheduleDecorView() {
        // Posting to the decor view defers the work until after the views already queued there, so
        // it runs once the window is being laid out.
        slideViewActivity.window.decorView.post {
            onDecorViewReady(this)
        }
    }

    /**
     * From API 29 the presenter starts here. handleDecorPost then follows at once on high-end
     * devices and after 100 ms on others, so on a slower device its stats run about 200 ms after
     * this point.
     */
    private fun onDecorViewReady(self: SlideViewVirtualActivityV10) {
        Log.i(TAG, "[decorViewPost] decorView ready!")
        if (self.slideViewActivity.isContextAlive()) {
            if (Build.VERSION.SDK_INT >= 29) {
                self.initPresenterOnce()
            }
            val delayTime = if (DevicePerformance.isHighEnd()) 0L else 100L
            Handler(Looper.getMainLooper()).postDelayed({ self.handleDecorPost() }, delayTime)
        }
    }

    override fun backAnimationFinish() {
    }

    override fun retrieveInterestAreaList(interestAreaBean: InterestAreaItem): LiveData<InterestAreaListResult>? {
        return null
    }

    override fun retrieveInterestAreaListSync(interestAreaBean: InterestAreaItem): InterestAreaListResult? {
        return null
    }

    /**
     * The first call always records, since lastStatTime starts at 0. After that the time is
     * updated on every call, so calls at 0, 300 and 600 ms record only at 0, because each later
     * gap is 300 ms. Nothing is recorded while the about-me page shows.
     */
    fun updateLastStatTime() {
        val now = System.currentTimeMillis()
        if (now - lastStatTime >= 500L && !isCyviRixShowing()) {
            slideViewPresenterV10.statPageExposure(4)
        }
        lastStatTime = now
    }

    /**
     * Both checks report false while the pull-space controller has not been built.
     */
    fun isCyviRixPulling(): Boolean = cyviRixController?.isSliding() ?: false

    fun isCyviRixShowing(): Boolean = cyviRixController?.isAboutMeShowing() ?: false

    private fun applyTopInsets() {
        ContentInsetsUtils.applyTopInsets(
            slideViewActivity.window.decorView.findViewById(android.R.id.content)
        )
    }

    private fun removeTopInsets() {
        ContentInsetsUtils.removeTopInsets(slideViewActivity.window.decorView.findViewById(android.R.id.content))
    }

    /**
     * The throttled exposure stat runs before the presenter's own onStart.
     */
    override fun onStart2() {
        super.onStart2()
        updateLastStatTime()
        slideViewPresenterV10.onStart(slideViewActivity.isShareViewShowing)
    }

    override fun isPreviewEnabledState(): Boolean = previewEnabled

    /**
     * Null when there is no preload manager.
     */
    override fun getPreLoadManagerOrNull(): DoubleStreamPreloadManager? = preLoadManager?.getDoubleStreamPreloadManager()

    override fun setDoubleStreamActive(active: Boolean) {
        doubleStreamActive = active
    }

    override fun isDoubleStreamActive(): Boolean = doubleStreamActive

    /**
     * Inflates the double-info stub on the first call; the returned view holds fl_container, where
     * the double-stream fragment is placed.
     */
    fun getTitleBarContainer(): View? {
        val stub = slideViewPresenterV10.viewBinding.slideDoubleInfoContent
        return if (!stub.isInflated) {
            stub.viewStub?.inflate()
        } else {
            stub.root
        }
    }

    fun onBackClickInternal() {
        PLog.i(TAG, "[onBackClick] onBackClick or onBackPressed")
        finishDetailFromKeyguard(0L)
        slideViewPresenterV10.onBackClick(slideViewActivity)
    }

    /**
     * The parent activity is found by the hash the intent carries in "parent_activity_hash". The
     * home screen is started only when that activity is still in the stack and the API level is 28
     * or lower; time is not read.
     */
    fun finishDetailFromKeyguard(time: Long) {
        val parentActivityHash = getActivityIntent().getIntExtra("parent_activity_hash", -1)
        if (ActivityStack.getInstance().findActivity(parentActivityHash) != null) {
            PLog.d(
                TAG,
                "[finishDetailActivityFromKeyguard] finish detail"
            )
            if (Build.VERSION.SDK_INT <= 28) {
                slideViewActivity.startHomeScreen()
            }
        }
    }

    /**
     * Refresh is blocked while the presenter is already doing a real refresh.
     */
    override fun isRefreshEnabled(): Boolean = !isRealRefreshing()

    override fun setDoubleStreamMode(doubleStreamMode: Boolean) {
        this.doubleStreamMode = doubleStreamMode
    }

    override fun isDoubleStreamMode(): Boolean = doubleStreamMode

    override fun getDoubleStreamItem(): DoubleStreamCallback = doubleStreamItem

    override fun isRealRefreshing(): Boolean = slideViewPresenterV10.isRealRefreshing()

    override fun isInterestAreaListExist(interestAreaBean: InterestAreaItem): Boolean {
        return slideViewPresenterV10.isInterestAreaListExist(interestAreaBean)
    }

    override fun currentInterestArea(): InterestAreaItem {
        // Falls back to the default interest item when the presenter has no current one.
        return slideViewPresenterV10.currentInterestArea() ?: InterestChangeManager.getDefaultItem()
    }

    override fun switchInterestArea(interestAreaBean: InterestAreaItem) {
    }

    override fun onInterestAreaRefresh() {
        slideViewPresenterV10.onInterestAreaRefresh()
    }

    override fun onInterestChanged(mode: Boolean) {
        slideViewPresenterV10.onInterestChanged(mode)
    }

    override fun realtimePullFromInterestArea() {
        PLog.d(TAG, "realtimePullFromInterestArea")
        slideViewPresenterV10.realtimePullFromInterestArea()
    }

    /**
     * A collapsed upglide double stream uses up the back press. Otherwise the host's default runs
     * first, then the presenter's back handling.
     */
    override fun onBackPressed() {
        if (handleUpglideDoubleStreamBackPress()) {
            PLog.i(TAG, "[onBackPressed] Handled by upglide double stream, return to slide")
            return
        }
        super.onBackPressed()
        onBackClickInternal()
    }

    /**
     * Back while the about-me page shows returns to the slide and is consumed; any other key goes
     * to the base handler.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (cyviRixController?.isAboutMeShowing() == true) {
                PLog.i("SlideViewActivity", "cyviRix back event")
                cyviRixController?.handleBack2Slide()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun handleBack2Slide() {
        slideViewPresenterV10.handleBack2Slide()
    }

    override fun handleSlideBack() {
        slideViewPresenterV10.handleSlideBack()
    }

    /**
     * Only the entrance value 2 returns false.
     */
    fun isSwipeEnabledEntrance(): Boolean = systemuiSwipeEntrance != 2

    /** Whether the slide UI shows (not hidden by a swipe-back gesture in progress). */
    private fun setSlideUiShowing(showing: Boolean) {
        isSlideUiShowing = showing
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * The status bar turns night mode on for every attach. Pull-up and the pull space are
     * re-enabled, and insets applied, only when the host has at most one detail fragment.
     */
    override fun onFragmentAttached(fragment: Fragment?) {
        StatusBarUtils.setStatusBarNightMode(slideViewActivity.window.decorView, true)
        if (detailService.getDetailFragmentList(slideViewActivity).size <= 1) {
            onFragmentVisibilityChanged(true)
            slideViewActivity.mSlidingLayout?.setCyviRixEnabled(true)
        }
    }

    /**
     * Pull-up and the top insets follow visibility together.
     */
    override fun onFragmentVisibilityChanged(visible: Boolean) {
        slideViewActivity.mSlidingLayout?.setPullUpEnabled(visible)
        slideViewActivity.window.decorView
            .findViewById<View>(android.R.id.content).also {
                if (visible) ContentInsetsUtils.applyTopInsets(it) else ContentInsetsUtils.removeTopInsets(it)
            }
    }

    override fun getHeaderView(): View? {
        return getTitleBar()
    }

    override fun isFeatureEnabled(): Boolean = false

    /**
     * The holder's class must equal one of three exact classes, so a subclass of them does not
     * count. The main image must also exist and be none of: information card, new ad, split or
     * default.
     */
    override fun isTouchEnabledInSlide(): Boolean {
        val vh = slideViewPresenterV10.currentViewHolder
        val dataList = vh?.data
        val mainImage = if (vh != null && dataList != null) {
            dataList.mainImage
        } else null
        return (vh?.javaClass == BaseViewHolderV10::class.java ||
                vh?.javaClass == VideoCardViewHolderV10::class.java ||
                vh?.javaClass == GalleryImageViewHolderV10::class.java) &&
                mainImage != null && !mainImage.isInformationCard() && !mainImage.isNewAd() && !mainImage.isFromSplit && !mainImage.isDefault
    }

    /**
     * Null when the presenter's current group reference is empty.
     */
    override fun getCurrentThumb(): BasePictorialData? {
        return slideViewPresenterV10.getCurrentGroupData().get()?.mainImage
    }

    override fun isInteractionVideoCoverShown(): Boolean {
        return false
    }

    override fun showMusicWindowFromCyviRix() {
    }

    override fun pauseVideo(): Boolean {
        return slideViewPresenterV10.pauseVideo()
    }

    override fun resumeVideo(pausedVideo: BasePictorialData) {
        slideViewPresenterV10.resumeVideo(pausedVideo)
    }

    /**
     * Does nothing when entryId is already set. Saved state's "imageId" wins over the intent's,
     * and entryId stays null when neither has one.
     */
    fun restoreEntryId(savedInstanceState: Bundle?) {
        if (entryId == null) {
            var strImage = savedInstanceState?.getString("imageId")
            PLog.i(TAG, "initDatas strImage: $strImage")
            if (strImage == null && getActivityIntent() != null) {
                strImage = getActivityIntent()?.getStringExtra("imageId")
            }
            entryId = strImage?.let { KeyguardImageId.parse(it) }
        }
    }

    override fun setPreviewEnabled(enable: Boolean) {
        previewEnabled = enable
    }

    override fun setDefineShowing(defineShow: Boolean) {
        defineShowing = defineShow
    }

    override fun isDefineShowing(): Boolean = defineShowing

    override fun getDoubleStreamFragment(): DoubleStreamFragment? = doubleStreamFragment

    override fun setDoubleStreamFragment(fragment: DoubleStreamFragment?) {
        this.doubleStreamFragment = fragment
    }

    override fun getDoubleStreamStartTime(): Long = doubleStreamStartTime

    override fun setDoubleStreamStartTime(currentTimeMillis: Long) {
        doubleStreamStartTime = currentTimeMillis
    }

    override fun getSlideUiViewOrNull(): View? = slideViewPresenterV10.getSlideContainerView()

    override fun setCyviRixEnabled(enable: Boolean) {
        slideViewActivity.mSlidingLayout?.setCyviRixEnabled(enable)
    }

    override fun attachPreLoadManager() {
        preLoadManager?.attachActivity(slideViewActivity)
    }

    /**
     * True only up to API 27, and only until the host calls setSystemUiFlagSet(true).
     */
    override fun needSetSystemUiFlag(): Boolean {
        return Build.VERSION.SDK_INT <= 27 && !isSystemUiFlagSet
    }

    /** The mode-choose panel shows: the slide stops paging until it closes. */
    fun setSlideEnabled(enable: Boolean) {
        // Nothing happens when the presenter has no view pager yet.
        slideViewPresenterV10.getSlideViewPagerOrNull()?.setUserInputEnabled(enable)
    }

    /**
     * The slide after a slide-up unlock or a lifted finger: the current page takes its rest state
     * again.
     */
    fun refreshSlideState() {
        // Nothing happens when there is no current view holder.
        slideViewPresenterV10.managerContext.getCurrentViewHolder()?.resetState()
    }

    /** A slide-up unlock waits on the keyguard (it was still locked when asked). */
    fun setUnlockPending(pending: Boolean) {
        isUnlockPending = pending
    }

    /**
     * The slide's card is expanded again, or folded up under the stream below it: paging and the
     * pull space work only while it is expanded.
     */
    fun setExpandedState(expanded: Boolean) {
        // Paging and the pull space are switched together so they always match the expanded state.
        setSlideEnabled(expanded)
        setCyviRixEnabled(expanded)
    }

    /** The mode-choose panel shows or hides; the pull space is off while it shows. */
    fun setModeChooseVisible(visible: Boolean) {
        setCyviRixEnabled(!visible)
    }

    fun setSystemUiFlagSet(value: Boolean) {
        isSystemUiFlagSet = value
    }

    fun setInterestRecyclerViewScroll(enable: Boolean) {
        slideViewActivity.mSlidingLayout?.setInterestRecyclerViewScroll(enable)
    }

    fun collapseCyviRix() {
        cyviRixController?.handleBack2Slide()
    }

    fun clearSlideEvents() {
        slideEventManager?.release()
    }

    /**
     * Returns true only when the slide UI is a SlidingContainerLayout in COLLAPSED state. It then
     * animates back to expanded and, for a normal bottom holder, stops its recycler and scrolls it
     * to the top. Any other state, or an exception (which is logged), returns false.
     */
    fun handleUpglideDoubleStreamBackPress(): Boolean {
        try {
            val slideUiView = getSlideUiViewOrNull()
            if (slideUiView is SlidingContainerLayout) {
                val currentState = slideUiView.nowState
                PLog.i(
                    "SlideViewVirtualActivityV10",
                    "[handleUpglideDoubleStreamBackPress] currentState=$currentState"
                )
                return if (currentState == SlidingContainerLayout.State.COLLAPSED) {
                    PLog.i(
                        "SlideViewVirtualActivityV10",
                        "[handleUpglideDoubleStreamBackPress] In COLLAPSED state, call animateToExpanded()"
                    )
                    slideUiView.animateToExpanded("expand_animation")
                    val holder = slideViewPresenterV10.getBottomViewHolder()
                    if (holder is NormalBottomViewHolder) {
                        val recyclerView =
                            holder.itemView
                                .findViewById<UpglideDoubleStreamRecyclerView>(R.id.rv_content_v10)
                        recyclerView?.apply {
                            stopScroll()
                            resetScrollState()
                            layoutManager?.scrollToPosition(0)
                        }
                    }
                    true
                } else {
                    false
                }
            }
        } catch (e: Exception) {
            PLog.e(
                "SlideViewVirtualActivityV10",
                "[handleUpglideDoubleStreamBackPress] Exception: ${e.message}"
            )
            e.printStackTrace()
        }
        return false
    }

    /**
     * Runs when the host resumes: the presenter and the pull space resume. onResume4 below runs
     * when it pauses.
     */
    override fun onPauseNow() {
        super.onPauseNow()
        // The pull space resumes before the presenter.
        cyviRixController?.onResume()
        slideViewPresenterV10.onResume()
        // After the host was covered by another activity, a static large-image ad on the current
        // page gets its exposure reported again, once per return.
        if (isReturnedFromOther) {
            isReturnedFromOther = false
            val h = slideViewPresenterV10.getCurrentGroupData().get()
            val mainImage = h?.mainImage
            if (mainImage != null && mainImage.isStaticLargeImageStyleADV10(TAG)) {
                LargeImageAdTrackingHelper.getSharedInstance().reportExposureTracking(mainImage)
                PLog.d(TAG, "[onResume] Report exposure tracking after returning from other Activity")
            }
        }
    }

    override fun onResume4() {
        super.onResume4()
        slideViewPresenterV10.onPause()
    }

    /**
     * Another activity on top counts as leaving only if its class name does not contain
     * "SlideViewActivity"; the host itself or another slide screen on top does not set the flag.
     */
    override fun onStop2() {
        super.onStop2()
        val topActivity = ActivityStack.getInstance().getTopActivity()
        if (topActivity != null && topActivity != slideViewActivity) {
            val className = topActivity.javaClass.name
            if (!className.contains("SlideViewActivity")) {
                isReturnedFromOther = true
                PLog.d(
                    "SlideViewVirtualActivityV10",
                    "[onStop] Jumped to other Activity: $className"
                )
            }
        }
        slideViewPresenterV10.onStop()
    }

    /**
     * Restores whichever view matches doubleStreamMode: the fragment container for double stream,
     * otherwise the slide UI.
     */
    override fun onSwipeStatusRestored() {
        super.onSwipeStatusRestored()
        if (isDoubleStreamMode()) {
            getSlideUiViewOrNull()?.visibility = View.INVISIBLE
            getTitleBarContainer()?.findViewById<FrameLayout>(R.id.fl_container)?.visibility =
                View.VISIBLE
        } else {
            getTitleBarContainer()?.findViewById<FrameLayout>(R.id.fl_container)?.visibility =
                View.INVISIBLE
            getSlideUiViewOrNull()?.visibility = View.VISIBLE
        }
        slideViewActivity.slideLayout.setIsSlideV10(true)
        setSlideUiShowing(true)
    }

    /**
     * While swiping, both views are hidden, and the stream's display time is reported if the
     * persisted mode is double stream.
     */
    override fun onSwipeStatusChanged() {
        super.onSwipeStatusChanged()
        getSlideUiViewOrNull()?.visibility = View.INVISIBLE
        getTitleBarContainer()?.findViewById<FrameLayout>(R.id.fl_container)?.visibility =
            View.INVISIBLE
        setSlideUiShowing(false)
        if (CommonMMKV.isDoubleStreamMode()) {
            getDoubleStreamFragment()?.fireDoubleStreamPageShow(
                System.currentTimeMillis() - getDoubleStreamStartTime()
            )
        }
    }

    /**
     * The stream's display time is reported only when the persisted mode is double stream and the
     * presenter's video is resumed. Work is then disposed and released before the trace exit.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (CommonMMKV.isDoubleStreamMode() && slideViewPresenterV10.isVideoRealResumed()) {
            getDoubleStreamFragment()?.fireDoubleStreamPageShow(
                System.currentTimeMillis() - getDoubleStreamStartTime()
            )
        }
        disposables?.dispose()
        slideViewPresenterV10.onDestroy()
        previewProxy?.release()
        cyviRixController?.release()
        doubleStreamSwitchPageAnimController.cancelAll()
        aboutMeMessageControllerService.onDestroy()
        obTraceExit()
    }

    override fun onDurationRecord(
        record: DurationRecord?,
        initMillis: Long,
        duration: Long,
    ) {
        // Only the duration is kept; the record and its start time are not stored.
        durationMillis = duration
    }

    fun getEnterTimeMillis(): Long {
        return slideEnterTime
    }

    fun setEnterTimeMillis(k: Long) {
        slideEnterTime = k
    }

    /**
     * One timestamp is shared by all four trackers, so their enter times match exactly.
     */
    fun markEnterTime() {
        slideEnterTime = System.currentTimeMillis()
        ReqEventTracker.getInstance().observeEnterSlide(slideEnterTime)
        FilterEventTracker.getInstance().setEnterTime(slideEnterTime)
        SlideTraceUtils.setEnterTime(slideEnterTime)
        SlideSessionTracker.onEnter(slideEnterTime, isSwipeEnabledEntrance())
    }

    fun obTraceExit() {
        // Runs on a new IO scope after onDestroy has returned. The enter time is zeroed first, so
        // SlideTraceUtils receives 0.
        CoroutineScope(Dispatchers.IO).launch {
            setEnterTimeMillis(0L)
            ReqEventTracker.getInstance().reset()
            FilterEventTracker.getInstance().reset()
            SlideTraceUtils.setEnterTime(getEnterTimeMillis())
            SlideSessionTracker.onExit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        PLog.d(
            "SlideViewVirtualActivityV9",
            "onActivityResult requestCode=$requestCode, resultCode=$resultCode"
        )
        // Only request code 500 refreshes the about-me data; every other result is ignored.
        if (requestCode == 500) {
            aboutMeUiController?.refreshData()
        }
    }

    override fun onConfigurationChangedWith(
        newConfig: Configuration,
        args: Map<String, Any>?,
    ) {
        super.onConfigurationChangedWith(newConfig, args)
        // False when args is null, lacks "uiModeChanged", or holds a value that is not a Boolean.
        cyviRixController?.onDataChanged(args?.get("uiModeChanged") as? Boolean ?: false)
    }

    fun postUiModeRestore() {
        // Runs onMainLayoutReady on the next pass of the main looper; onPostCreate calls this from
        // a decor-view post, so it waits for two queue turns.
        Handler(Looper.getMainLooper()).post {
            onMainLayoutReady(this)
        }
    }

    /**
     * The order matters. The data center must be registered before initDatas looks it up by the
     * same key, the preload must be attached before initDatas reads "slide_preload_key", and
     * initEventManager comes last because it needs preLoadManager and entryId.
     */
    override fun onCreate(savedInstanceState: Bundle?, isFromWelcome: Boolean) {
        super.onCreate(savedInstanceState, isFromWelcome)
        slideImageService.addSlideDataCenter(
            slideViewActivity.hashCode().toString(), SlideDataCenterFacadeImpl()
        )
        setDoubleStreamMode(DoubleStreamUtils.isDoubleStreamEnabled())
        attachPreLoadFromIntent()
        initDatas(savedInstanceState)
        initEventManager()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        // The presenter receives the manager before any proxy previews.
        slideViewPresenterV10.setPreLoadManager(preLoadManager)
        // The double-stream preview proxy is used only when the stream was preloaded and is also
        // enabled now; otherwise the plain proxy is used.
        val proxy: SlidePreviewProxyV10 =
            if (preLoadManager?.isDoubleStreamPreloaded() == true && DoubleStreamUtils.isDoubleStreamEnabled()) {
                DoubleStreamPreviewProxy(preLoadManager)
            } else {
                SlidePreviewProxyV10(preLoadManager)
            }
        previewProxy = proxy
        // isSlideEntered is still false here, because onMainLayoutReady sets it later.
        proxy.preview(slideViewActivity, this, isSlideEntered)
        setupPreviewAndLoad()
        // The first switch always uses isDefineShow, so it only hides the slide UI and sends no
        // enter notification.
        changeToDoubleStream(DoubleStreamUtils.isDoubleStreamEnabled(), isDefineShow = true)
        setDoubleStreamActive(DoubleStreamUtils.isDoubleStreamEnabled())
        markEnterTime()
        // Once the window has laid out (the preview picture as its background), the main layout is ready.
        slideViewActivity.window.decorView.post { postUiModeRestore() }
    }

    /**
     * If the proxy was still uninitialized in onPostCreate, preview, setup and the first switch
     * are all repeated here; otherwise only the entered flag changes.
     */
    private fun onMainLayoutReady(self: SlideViewVirtualActivityV10) {
        self.isSlideEntered = true
        if (self.previewProxy != null && !self.previewProxy!!.initialized) {
            self.previewProxy?.preview(
                self.slideViewActivity,
                self,
                false
            )
            self.setupPreviewAndLoad()
            self.changeToDoubleStream(DoubleStreamUtils.isDoubleStreamEnabled(), isDefineShow = true)
        }
    }

    /**
     * This is the earliest attempt. If the intent is null here the flag stays unset, so onCreate's
     * call tries again.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        attachPreLoadFromIntent()
    }

    private fun attachPreLoadFromIntent() {
        // The flag is set only once the intent is present, and the slide service is asked only
        // when the intent carries "imageId".
        if (OplusVersionUtils.isAtLeast(30, 4) && !isPreLoadEntered) {
            slideViewActivity.intent?.let { intent ->
                isPreLoadEntered = true
                intent.extras?.getString("imageId")
                    ?.let { mISlideService.preInitSlidePreLoadManager(intent, it) }
            }
        }
    }

    fun initEventManager() {
        // Reuses the preloaded event manager so the presenter shares it; otherwise a new one is
        // made.
        val eventManager = preLoadManager?.getSlideEventManager() ?: SlideEventManager()
        slideEventManager = eventManager
        slideViewPresenterV10 = SlideViewPresenterV10(eventManager)
        slideViewPresenterV10.init(slideViewActivity, this, entryId)
    }

    override fun changeToDoubleStream(
        changeToDouble: Boolean,
        isNeedAnim: Boolean,
        isDefineShow: Boolean,
        selectData: SimpleInterestBean?,
        callBack: (() -> Unit)?,
    ) {
        // Returns early until the preview proxy is initialized; onMainLayoutReady makes the call
        // again afterwards.
        if (previewProxy != null && !previewProxy!!.initialized) {
            return
        }
        // The slide layout is told it is in V10 mode only while the single slide shows, and the
        // container's swipe state follows the same rule.
        slideViewActivity.slideLayout.setIsSlideV10(!changeToDouble)
        setDoubleStreamMode(changeToDouble)
        val slideView = getSlideUiViewOrNull()
        (slideView as? SlidingContainerLayout)?.setSwipeState(
            !isDoubleStreamMode(),
            "changeToDoubleStream"
        )
        // Entering double stream as the first display hides the more-recommend title bar and marks
        // define showing.
        if (isDefineShow && changeToDouble) {
            val moreRecTitleView = getMoreRecTitleBar()
            moreRecTitleView?.visibility = View.INVISIBLE
            setDefineShowing(true)
            PLog.i(
                TAG,
                "changeToDoubleStream, set more rec title invisible"
            )
        }

        // Leaving double stream through a normal switch reports how long the stream was shown.
        if (!isDefineShow && !changeToDouble) {
            getDoubleStreamFragment()?.fireDoubleStreamPageShow(
                System.currentTimeMillis() - getDoubleStreamStartTime()
            )
        }

        // Inflates the slide UI stub if needed, so the visibility changes below have a view to act
        // on.
        val slideUiView = getSlideUiView()
        // An instant switch to double stream pauses media that is in state 0 and playing, unless
        // the switch flag is enabled.
        if (!isNeedAnim && changeToDouble) {
            if (slideViewPresenterV10.getMediaController().isState(0) && slideViewPresenterV10.getMediaController().isPlaying()) {
                if (!RalraRenSwitch.isEnabled()) {
                    slideViewPresenterV10.getMediaController().pause(3)
                }
            }
        }

        // An animated switch in either direction stops media and records the direction in
        // CommonMMKV.
        if (isNeedAnim) {
            if (changeToDouble) {
                slideViewPresenterV10.getMediaController().stop()
                CommonMMKV.setSwitchedToDoubleStream(true)
            } else {
                slideViewPresenterV10.getMediaController().stop()
                CommonMMKV.setSwitchedToSingleStream(true)
            }
        }
        val titleBarFragmentContainer =
            getTitleBarContainer()?.findViewById<FrameLayout>(R.id.fl_container)
        // The persisted mode is written before the fragment and visibility work, so reads of
        // CommonMMKV later in this call see the new value.
        CommonMMKV.setDoubleStreamMode(changeToDouble)
        val vh = slideViewPresenterV10.currentViewHolder
        // Taken before anything changes; it is null when there is no fragment or its cover is not
        // visible.
        val imageView = getDoubleStreamFragment()?.getCoverImageIfVisible()
        val container = slideUiView?.findViewById<View>(R.id.bottom_view_container)
        if (changeToDouble) {
            // The fragment is built once, with the isDefineShow of that first entry; later entries
            // only update its channel interest.
            if (getDoubleStreamFragment() == null) {
                setDoubleStreamFragment(DoubleStreamFragment(isDefineShow))
                getDoubleStreamFragment()?.setPreloadManager(getPreLoadManagerOrNull())
                getDoubleStreamFragment()?.setDislikeCallbackOf(getDoubleStreamItem())
            }
            getDoubleStreamFragment()?.setChannelInterest(selectData)
            // The fragment is never null here because it was set just above;
            // commitAllowingStateLoss avoids the exception a plain commit throws after the host
            // has saved its state.
            getFragmentManager().beginTransaction()
                .replace(R.id.fl_container, getDoubleStreamFragment()!!)
                .commitAllowingStateLoss()
            setDoubleStreamStartTime(System.currentTimeMillis())
            // On the define-show path the slide UI is only hidden, with no animation, scrolling,
            // video stop or callback.
            if (!isDefineShow) {
                if (isNeedAnim) {
                    getDoubleStreamFragment()?.prepareEnterAnim()
                }
                getDoubleStreamFragment()?.scrollRecyclerToTop()
                if (!isNeedAnim) { //不需要动画
                    titleBarFragmentContainer?.visibility = View.VISIBLE
                    slideUiView?.visibility = View.INVISIBLE
                    (vh as? VideoCardViewHolderV10)?.stopVideo()
                    callBack?.invoke()
                } else {
                    // When touch is enabled, the card shrinks into the stream's cover if that view
                    // exists, and otherwise uses the source switch-in; when touch is disabled, it
                    // always uses the source switch-in. Both routes end in onDoubleStreamAnimEnd.
                    if (isTouchEnabledInSlide()) {
                        runSwitchAnim({
                            onDoubleStreamAnimEnd(
                                titleBarFragmentContainer,
                                vh,
                                slideUiView,
                                callBack
                            )
                        }) { cardBg, animCallback ->
                            // The card shrinks into the stream's first item once its view is laid out.
                            val target = getDoubleStreamFragment()?.getCoverImageView()
                            if (target != null) {
                                doubleStreamSwitchPageAnimController.startCardSwitchOut(vh, target, cardBg, container, animCallback)
                            } else {
                                doubleStreamSwitchPageAnimController.startSourceSwitchIn(vh?.itemView, cardBg, container, animCallback)
                            }
                        }
                    } else {
                        runSwitchAnim({
                            onDoubleStreamAnimEnd(
                                titleBarFragmentContainer,
                                vh,
                                slideUiView,
                                callBack
                            )
                        }) { cardBg, animCallback ->
                            doubleStreamSwitchPageAnimController.startSourceSwitchIn(vh?.itemView, cardBg, container, animCallback)
                        }
                    }
                }
            } else {
                slideUiView?.visibility = View.INVISIBLE
            }
        } else {
            // The fragment is told it is being left before the slide views are shown again.
            getDoubleStreamFragment()?.onExitDoubleStream()
            if (!isNeedAnim) {
                titleBarFragmentContainer?.visibility = View.GONE
                slideUiView?.visibility = View.VISIBLE
                slideViewPresenterV10.getSlideContainerView()?.visibility = View.VISIBLE
                slideViewPresenterV10.getBottomContainer()?.visibility = View.VISIBLE
                (vh as? VideoCardViewHolderV10)?.startVideo()
                callBack?.invoke()
            } else {
                // The card switch-in runs only when the cover was visible, touch is enabled and
                // the fragment's first group has dataType 4; every other case uses the source
                // switch-out.
                if (imageView != null && isTouchEnabledInSlide() &&
                    getDoubleStreamFragment()?.getFirstGroup()?.dataType == 4
                ) {
                    runSwitchAnim({
                        onSlideBackAnimEnd(
                            slideUiView,
                            vh,
                            titleBarFragmentContainer,
                            callBack
                        )
                    }) { cardBg, animCallback ->
                        doubleStreamSwitchPageAnimController.startCardSwitchIn(vh, cardBg, container, animCallback)
                    }
                } else {
                    // The animated view is the holder's item view. If there is no holder, it is
                    // the fragment's view while preview is still enabled, and otherwise null.
                    val contentView = vh?.itemView
                        ?: if (isPreviewEnabledState()) getDoubleStreamFragment()?.view else null
                    runSwitchAnim({
                        onSlideBackAnimEnd(
                            slideUiView,
                            vh,
                            titleBarFragmentContainer,
                            callBack
                        )
                    }) { cardBg, animCallback ->
                        doubleStreamSwitchPageAnimController.startSourceSwitchOut(contentView, cardBg, container, animCallback)
                    }
                }
            }

            // When the stream was active, or on an instant return outside define show, the
            // presenter scrolls back to its current position, or refreshes the adapter when the
            // position is -1. An animated return also clears the active flag.
            if (isDoubleStreamActive() || !isNeedAnim && !isDefineShow) {
                if (!CommonMMKV.isDoubleStreamMode()) {
                    if (slideViewPresenterV10.currentPosition != -1) {
                        slideViewPresenterV10.scrollToPosition(slideViewPresenterV10.currentPosition)
                    } else {
                        slideViewPresenterV10.getAdapter()?.notifyDataSetChanged()
                    }
                }
                if (isNeedAnim) setDoubleStreamActive(false)
            }
        }
        // The slide layout is told which scroll view now receives its scrolling.
        slideViewActivity.slideLayout?.setDoubleStreamScrollView(changeToDouble)
        // Preview is switched off permanently the first time the single slide is shown.
        if (isPreviewEnabledState() && !changeToDouble) {
            setPreviewEnabled(false)
        }
        // 只在双流正常切换的时候发送
        if (!isDefineShow) {
            DoubleStreamNotifyUtil.notifyMainEnterDoubleStream()
        }
    }

    /**
     * Runs one of the controller's switch animations over the slide's card-background anim view,
     * with onEnd as its end; without that view the switch ends at once.
     */
    private fun runSwitchAnim(
        onEnd: () -> Unit,
        start: (ImageView, DoubleStreamSwitchPageAnimControllerV10.Callback2) -> Unit
    ) {
        val cardBg = slideViewPresenterV10.getCardBgAnimView()
        if (cardBg == null) {
            onEnd()
            return
        }
        // onStart is ignored; onEnd forwards to the caller's end action, which is the only thing
        // that finishes the switch.
        start(cardBg, object : DoubleStreamSwitchPageAnimControllerV10.Callback2 {
            override fun onStart() {}
            override fun onEnd() = onEnd()
        })
    }

    /**
     * The end state of a switch into the stream: the fragment container is shown, the slide UI
     * hidden, a video card stopped, and then the caller's callback runs.
     */
    private fun onDoubleStreamAnimEnd(
        fragmentContainer: FrameLayout?,
        vh: BaseViewHolderV10?,
        slideUiContainer: View?,
        onAnimationEnd: (() -> Unit)?,
    ) {
        fragmentContainer?.visibility = View.VISIBLE
        slideUiContainer?.visibility = View.INVISIBLE
        (vh as? VideoCardViewHolderV10)?.stopVideo()
        onAnimationEnd?.invoke()
    }

    /**
     * The mirror of onDoubleStreamAnimEnd for the return to the slide: the slide UI is shown, the
     * container removed from layout with GONE, and a video card started.
     */
    private fun onSlideBackAnimEnd(
        slideUiContainer: View?,
        vh: BaseViewHolderV10?,
        fragmentContainer: FrameLayout?,
        onAnimationEnd: (() -> Unit)?,
    ) {
        slideUiContainer?.visibility = View.VISIBLE
        fragmentContainer?.visibility = View.GONE
        (vh as? VideoCardViewHolderV10)?.startVideo()
        onAnimationEnd?.invoke()
    }

    /** The slide UI's bottom area (its bar and divider), or null before it is inflated. */
    fun getBottomLayout(): View? = slideViewPresenterV10.getBottomContainer()

    /**
     * The stub inflates with an inflater cloned for the host activity, and the inflation time is
     * logged. It returns null if the stub is missing or its view is not a LinearLayout; the
     * cached-root cast, however, throws if the type differs.
     */
    fun getMoreRecTitleBar(): LinearLayout? {
        val cache = slideViewPresenterV10.viewBinding.moreRecTitleBarStubV10
        if (cache.isInflated) {
            return cache.root as LinearLayout
        }
        val startTime = System.currentTimeMillis()
        cache.viewStub?.layoutInflater =
            LayoutInflater.from(slideViewActivity).cloneInContext(slideViewActivity)
        val titleBar = cache.viewStub?.inflate() as? LinearLayout
        PLog.i(
            TAG,
            "[getMoreRecTitleBar] inflate title bar, time: ${System.currentTimeMillis() - startTime}"
        )
        return titleBar
    }

    /**
     * The same lazy inflation as getMoreRecTitleBar. It is reached from titleBarActions, the
     * double-stream callback and getHeaderView, so whichever of these runs first pays the
     * inflation cost.
     */
    fun getTitleBar(): SlideTitleBarV10? {
        val cache = slideViewPresenterV10.viewBinding.titleBarStubV10
        if (cache.isInflated) {
            return cache.root as SlideTitleBarV10
        }
        val startTime = System.currentTimeMillis()
        cache.viewStub?.layoutInflater =
            LayoutInflater.from(slideViewActivity).cloneInContext(slideViewActivity)
        val titleBar = cache.viewStub?.inflate() as? SlideTitleBarV10
        PLog.i(
            TAG,
            "[getTitleBar] inflate title bar, time: ${System.currentTimeMillis() - startTime}"
        )
        return titleBar
    }

    /** Whether the double stream shows, under the name the page change callback reads. */
    fun isShowingDoubleStream(): Boolean = isDoubleStreamMode()
}
