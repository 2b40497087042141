/*
 * Drives the slide screen for a host SlideViewActivity. It receives the host's lifecycle and input
 * callbacks and passes most work to a CoreListener (detailController) and its presenter, which
 * hold the slide list, playback, tips and exposure reporting. Creation runs in a fixed order.
 * attachBaseContext and onPreCreate call preInit, initDatas resolves entryId and the
 * SlidePreLoadManager, and only then is the controller built. onSetupContent next builds the
 * content proxy and calls initSlideContent, which posts decorViewPost and, after that,
 * handleDecorPost. changeToDoubleStream switches between the slide pager and a
 * DoubleStreamFragment in a lazily inflated container. Back presses go to the topmost known
 * fragment, found by tag, before falling back to onBackClick, and onDestroy releases players,
 * caches and controllers.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import appmode.AppModeManager
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.PullImageHelper
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.app.IPolicyCheck
import com.heytap.pictorial.api.media.IMediaService
import com.heytap.pictorial.api.savefile.ISaveVideoService
import com.heytap.pictorial.atlas._api.IAtlasService
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.LogUtil
import logging.TraceLog
import com.heytap.pictorial.common_ui.ActivityStack
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.OpenFromUtil
import com.heytap.pictorial.common_ui.bean.IThumbDataSource
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.common_ui.bean.SimpleInterestBean
import com.heytap.pictorial.common_ui.mirror.SlideBitmapCache
import com.heytap.pictorial.common_ui.stat.DurationRecord
import com.heytap.pictorial.common_ui.utils.DetailFragmentAnimator
import com.heytap.pictorial.common_ui.utils.DensityUtil
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.slide.config.ImageIdProvider
import com.heytap.pictorial.common_ui.utils.ShowUtil
import com.heytap.pictorial.utils.WindowUtils
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.common_ui.utils.WakeUpManager
import com.heytap.pictorial.common_ui.utils.WebViewPreloadUtil
import com.heytap.pictorial.common_ui.view.DetailFragmentListener
import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshLayout
import com.heytap.pictorial.common_ui.view.SlideTitleBar
import com.heytap.pictorial.common_ui.view.PictorialDataProvider
import com.heytap.pictorial.DataManager
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.recall.RecallAdController
import app.detail.cache.DetailVideoFeedCache
import com.heytap.pictorial.core.utils.SlideActionRecorder
import com.heytap.pictorial.core.utils.PolicyDialogManager
import com.heytap.pictorial.core.utils.UIStaticFileManager
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.stat.RefererStatReporter
import com.heytap.pictorial.feature.slide.ui.videostream.helper.VideoStreamActivityHelper
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.VideoViewHolder
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.feature.slide.utils.DetailContinueReadUtil
import com.heytap.pictorial.feature.slide.utils.LargeImageAdTrackingHelper
import com.heytap.pictorial.instant.InstantWhiteListController
import com.heytap.pictorial.mainapp._api.IDrinkWaterService
import com.heytap.pictorial.mainapp._api.IOtherFunctionService
import com.heytap.pictorial.mainapp._api.IScopeService
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.cyvirix._api.IAboutMeMessageControllerService
import com.heytap.pictorial.cyvirix._api.IAboutMeUIControllerService
import com.heytap.pictorial.cyvirix._api.ICyviRixControllerService
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.UiServiceManager
import com.heytap.pictorial.slide._api.ISlideImageService
import com.heytap.pictorial.slide.apiimpl.SlideDataCenterFacadeImpl
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.slidepicture.doublestream.anim.DoubleStreamSwitchPageAnimController
import com.heytap.pictorial.slidepicture.doublestream.fragment.DoubleStreamFragment
import com.heytap.pictorial.slidepicture.doublestream.fragment.DoubleStreamCallback
import com.heytap.pictorial.slidepicture.slide.func.SlideMediaController
import com.heytap.pictorial.slidepicture.doublestream.preload.DoubleStreamPreloadManager
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.func.TipController
import com.heytap.pictorial.slidepicture.slide.ui.interest.InterestChangeManager
import com.heytap.pictorial.slidepicture.slide.ui.mirror.SlideMirrorProxy
import com.heytap.pictorial.slidepicture.slide_v10.ui.BaseSlideVirtualActivity
import com.heytap.pictorial.slidepicture.utils.DoubleStreamNotifyUtil
import com.heytap.pictorial.slidepicture.utils.SlideLoadTracker
import com.heytap.pictorial.stat.ShowStatManager
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.subscription._api.ExploreService
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DevicePerformance
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.OplusVersionUtils
import com.heytap.pictorial.utils.PathConstants
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.PictorialUserAgent
import com.heytap.pictorial.utils.SlideDataFilterHelper
import com.heytap.pictorial.utils.StoragePathUtil
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.utils.UIHtmlTemplate
import com.heytap.pictorial.utils.ContentInsetsUtils
import com.heytap.pictorial.core.vm.ViewModelHolder
import com.heytap.pictorial.utils.CacheUtils
import com.heytap.pictorial.cache.PageCacheManager
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.video.observable.VideoPlayer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oplus.view.OplusWindowAttributesManager
import com.cyberia.haokan.lehualock.common.permission.NotificationPermissionManager
import app.pictorial.loader.PictorialLoader
import app.keyguard.KeyguardImageId
import app.keyguard.RawKeyguardImageId
import events.DetailMemoryCacheEvent
import app.event.OpenExploreSetDetailActivityEvent
import interesthost.InterestAreaHost
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import support.isContextAlive
import preinflate.PreInflateState
import app.ui.controller.MessageBadgeController
import app.ui.controller.AboutMeUiController
import app.ui.controller.SlideBackController
import cyvirix.CyviRixHost
import schedulers.MainThreadSchedulers
import io.reactivex.schedulers.Schedulers
import videohost.VideoPlayHost
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

open class SlideViewVirtualActivityV9(
    private val slideViewActivity: SlideViewActivity
) : BaseSlideVirtualActivity(slideViewActivity), View.OnClickListener,
    DurationRecord.OnDurationRecordListener,
    DetailFragmentListener, IThumbDataSource, CyviRixHost, InterestAreaHost,
    VideoPlayHost {

    /**
     * Relative folder built as "<DIRECTORY_PICTURES>/pictorial_pic/", for example
     * "Pictures/pictorial_pic/". onDestroy deletes this folder under the external storage root.
     */
    private val picturesDir: String =
        String.format("%s/%s/", Environment.DIRECTORY_PICTURES, "pictorial_pic")

    /**
     * Gets its config string from the delayed timer in handleDecorPost. onResume clears its paused
     * state, onDetailFragmentRemoved tells it a detail closed, and doHandleLock forwards lock
     * handling to it.
     */
    private val scrollUpManager = SlideScrollUpManager(slideViewActivity, this)

    /**
     * onActivityResult drops results carrying this request code; every other code except 101 goes
     * on to the per-code dispatch.
     */
    private val detailRequestCode = 100

    /**
     * While true, the first onResume subscription skips the re-exposure report; that subscription
     * then sets it to false. onSetupContent sets it back to true, so the first resume after each
     * content setup never re-reports.
     */
    open var firstEnter = true

    /**
     * 首次 onPause（Android 10 及以上）直接跳过
     */
    private var firstPause = true

    /**
     * Started in onPreCreate before initDatas. handleDecorPost asks it for the load duration once
     * the presenter has data, and that cost appears in the debug toast.
     */
    private val slideDataStat = SlideLoadTracker()

    /**
     * Nothing is posted through this handler here; onDestroy still clears every pending callback
     * and message on it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Baseline for onConfigurationChanged, which compares it with the new densityDpi to set
     * densityChanged. It is refreshed only at the end of onUiConfigurationChanged, so each
     * comparison is against the density seen at the last UI configuration pass.
     */
    private var densityDpi = DensityUtil.getDensityDpi()

    /**
     * Stays true until the first exit from double stream in changeToDoubleStream. While true,
     * getMirrorBitmap returns the preloaded background, and the exit fade may target the
     * fragment's own view when no current holder exists.
     */
    open var doubleStreamPending = true

    /**
     * Handed to each new DoubleStreamFragment through setDislikeCallbackOf so the fragment can
     * reach the slide side. Most lookups go through detailController and its presenter, so they
     * return null or an empty id before the controller exists.
     */
    open val doubleStreamCallback: DoubleStreamCallback = object : DoubleStreamCallback {
        override fun getTitleBarView(): View? {
            return getTitleBar()
        }

        override fun onDoubleStreamActiveChanged(isDoubleStreamActive: Boolean) {
            // Kept so that a later exit in changeToDoubleStream knows it must refresh the slide
            // pager.
            enteredFromDoubleStream = isDoubleStreamActive
        }

        override fun getCurrentMainImage(): BasePictorialData? {
            return detailController?.getPresenter()?.getCurViewHolder()?.info
        }

        override fun getMediaController(): SlideMediaController? = null

        override fun getTipController(): TipController? {
            return detailController?.getPresenter()?.slideTitleTipManager
        }

        override fun getPreviewBitmap(): Bitmap? {
            return getMirrorBitmap()
        }

        override fun onBackToSlide() {
            // Leaves double stream with animation, not as a define-show, with no selected data and
            // no completion callback.
            changeToDoubleStream(false, true, false, null, null)
        }

        override fun onFirstItemFinish() {
            onDoubleStreamFirstItemFinish()
        }

        override fun getCurrentImageKey(): UniqueImageKey {
            return getImageKey()
        }

        override fun getFirstGroupId(): String {
            // Returns an empty string when the controller, the presenter or the data list is
            // missing, or when the list is empty.
            return detailController?.getPresenter()?.viewModel?.getDataList()?.firstOrNull()?.groupId ?: ""
        }

        override fun isShareAnimEnabled(): Boolean {
            return this@SlideViewVirtualActivityV9.isNormalPictorial()
        }
    }

    /**
     * Each service here is looked up through ReadyGate navigation on first access and then cached
     * by the lazy delegate, which is synchronized by default. An instance of this class therefore
     * never repeats a lookup.
     */
    val mIOtherFunctionService: IOtherFunctionService by lazy {
        ReadyGate.getInstance().navigation(IOtherFunctionService::class.java)
    }

    val mIDrinkWaterService: IDrinkWaterService by lazy {
        ReadyGate.getInstance().navigation(IDrinkWaterService::class.java)
    }

    private val mIScopeService: IScopeService by lazy {
        ReadyGate.getInstance().navigation(IScopeService::class.java)
    }

    val mDetailService: IDetailService by lazy {
        ReadyGate.getInstance().navigation(IDetailService::class.java)
    }

    val mImageOperationService: IImageOperationService by lazy {
        ReadyGate.getInstance().navigation(IImageOperationService::class.java)
    }

    val atlasService: IAtlasService by lazy {
        ReadyGate.getInstance().navigation(IAtlasService::class.java)
    }

    private val mediaService: IMediaService by lazy {
        ReadyGate.getInstance().navigation(IMediaService::class.java)
    }

    val mISlideService: ISlideService by lazy {
        ReadyGate.getInstance().navigation(ISlideService::class.java)
    }

    private val exploreService: ExploreService by lazy {
        ReadyGate.getInstance().navigation(ExploreService::class.java)
    }

    private val slideImageService: ISlideImageService by lazy {
        ReadyGate.getInstance().navigation(ISlideImageService::class.java)
    }

    val aboutMeMessageControllerService: IAboutMeMessageControllerService by lazy {
        ReadyGate.getInstance().navigation(IAboutMeMessageControllerService::class.java)
    }

    val cyviRixControllerService: ICyviRixControllerService by lazy {
        ReadyGate.getInstance().navigation(ICyviRixControllerService::class.java)
    }

    val aboutMeUIControllerService: IAboutMeUIControllerService by lazy {
        ReadyGate.getInstance().navigation(IAboutMeUIControllerService::class.java)
    }

    /**
     * Given to the about-me message controller in initCyviRix. Each getData call goes through
     * getTitleBar, so the first call may inflate the title bar stub.
     */
    private val titleBarProvider = object : PictorialDataProvider {
        override fun getData(): SlideTitleBar? {
            return getTitleBar()
        }
    }

    /**
     * Created on first use, by an animated switch or by onDestroy, which releases it.
     */
    val doubleStreamSwitchPageAnimController: DoubleStreamSwitchPageAnimController by lazy {
        DoubleStreamSwitchPageAnimController()
    }

    /**
     * Built in onPreCreate from the preload manager that initDatas resolved. It is null before
     * that, which is why every call on it is null-safe.
     */
    var detailController: CoreListener? = null
        private set

    /**
     * Set in onSetupContent to a mirror or preview proxy. While it exists but is not ready,
     * initSlideContent and changeToDoubleStream return at once, and inflateContentLater later
     * previews it and runs both again.
     */
    private var contentHolder: SlidePreviewProxy? = null

    /**
     * When it reports pre-inflation, onSetupContent attaches the activity's existing
     * contentBinding instead of previewing. getTitleBar also reads it on every call to decide
     * whether the bar is visible.
     */
    var titleBarState: PreInflateState? = null

    private var interactionShown = false

    /**
     * 控制 imageKey 的绑定流程只执行一次
     */
    private var imageKeyBound = false

    /**
     * When true, isLegacyDevice returns false on every SDK level.
     */
    var skipLegacyCheck = false

    /**
     * Written on an IO thread in asynInitData from server config and read afterwards on the main
     * thread. It decides whether swipe back is unlocked at startup and whether UI mode 0 locks it.
     */
    private var swipeBackEnabled = false

    /**
     * Read from the "key_is_keyguard_detail" intent extra in initDatas and passed to the
     * controller's onCreate.
     */
    private var keyguardDetail = false

    /**
     * Set by markNeedInitWebView. handleDecorPost reads it once and, when it is set, schedules the
     * delayed WebView init.
     */
    private var needInitWebView = false

    /**
     * Computed in onConfigurationChanged and consumed in onUiConfigurationChanged by the
     * controller and the cyviRix controller.
     */
    private var densityChanged = false

    /**
     * Last seen value of the RalraRen switch, so onRalraRenChanged does work only when the value
     * actually changes.
     */
    private var ralraRen = false

    /**
     * Read from the "swipe_entrance" extra, with 0 when it is absent. A value of 2 makes
     * canSwipeBack false. The value also goes to the controller's onCreate and to the referer
     * stat.
     */
    private var swipeEntrance = 0

    /**
     * preInit is called from both attachBaseContext and onPreCreate. This flag makes the body run
     * at most once, and only after an intent is present.
     */
    private var preInitialized = false

    /**
     * Set by the posted inflateContentLater, then passed to preview when onSetupContent builds a
     * preview proxy.
     */
    private var postInflated = false

    /**
     * Set by the explore-set-detail event. The next onPause skips its controller call once and
     * then clears the flag.
     */
    private var exploreSetDetailOpened = false

    /**
     * Created on the first entry into double stream and reused afterwards. onDestroy drops it.
     */
    open var doubleStreamFragment: DoubleStreamFragment? = null

    var fragmentShowing = false

    /**
     * Set to true at setup when double stream is enabled, and updated by the fragment callback. On
     * an exit it forces the pager refresh; an animated exit clears it.
     */
    open var enteredFromDoubleStream = false

    var otherGuideShown = false

    /**
     * Mirrors the last changeToDoubleStream argument that got past the readiness check. onDestroy
     * combines it with the stored showing flag to decide whether to report stay time.
     */
    open var isDoubleStream = false

    /**
     * Turned on by a define-show entry into double stream; nothing in this class turns it off.
     */
    open var defineShow = false

    /**
     * Where the slide starts. It comes from the preload manager first, then the saved "imageId",
     * then the intent "imageId"; a debug override replaces all of these.
     */
    private var entryId: KeyguardImageId? = null

    /**
     * Time the double stream fragment was last shown. Exits and onDestroy report the elapsed time
     * since then as stay time.
     */
    open var doubleStreamShowTime = 0L

    /**
     * True from the end of onResume until the next onPause gets past its privacy check.
     */
    private var resumed = false

    open var durationMillis = 0L

    /**
     * Created in initDatas. Before that it is null and additions are silently skipped. onDestroy
     * disposes it, which also cancels the pending handleDecorPost timer.
     */
    private var subscriptions: CompositeDisposable? = null

    var rootLayout: ViewGroup? = null
        private set

    var cyviRixController: SlideBackController? = null
        private set

    private var aboutMeMessageController: MessageBadgeController? = null

    private var detailLoader: PictorialLoader? = null

    private var aboutMeUIController: AboutMeUiController? = null

    private var resumeFromDetail = false

    var curData: BasePictorialData? = null
        private set

    /**
     * Used by onPause to skip the controller call when two pauses come within 500 ms.
     */
    private var lastPauseTime: Long = 0

    /**
     * Set at the end of the onResume subscription. onBackClick ignores clicks within 500 ms of it,
     * and the next resume's re-exposure uses it as its throttle.
     */
    private var lastStartTime: Long = 0

    /**
     * Set through setRecall and cleared by the next onResume, together with resumeFromDetail.
     */
    open var recallFlag = false

    /**
     * Set by the one-shot pre-draw listener in initSlideContent.
     */
    var preDrawHandled = false

    /**
     * Resolved in initDatas from the "slide_preload_key" extra. It stays null when the extra is
     * absent or the key has no manager, and every use allows for that.
     */
    var preLoadManager: SlidePreLoadManager? = null
        private set

    private fun updateUiMode(uiMode: Int) {
        detailController?.getPresenter()?.setUiMode(uiMode)
    }

    /**
     * Resolves the policy checker by route and passes the activity weakly. Of its two callbacks,
     * one ends the presenter through setFinishShow(110) and the other shows the tip view. It is
     * called from checkLocalPolicyInfo on an IO thread.
     */
    private fun showLocalPolicyInfo() {
        val policyCheck =
            ReadyGate.getInstance().build("/pictorialCoreService/policyCheck").navigation() as IPolicyCheck
        policyCheck.checkLocalPolicyInfo(
            WeakReference(slideViewActivity),
            {
                detailController?.getPresenter()?.setFinishShow(110)
            },
            { detailController?.getPresenter()?.showTipView() })
        LogUtil.debug(TAG, "[showLocalPolicyInfo] ---")
    }

    private fun initWebView() {
        // Deferred by 200 ms and given the application context, so the WebView setup does not hold
        // this activity.
        CommonUtils.runDelayed(200L) {
            mIOtherFunctionService.initWebViewWhenCreate(slideViewActivity.applicationContext)
        }
    }

    private fun updateScrollUpConfig(configValue: String) {
        scrollUpManager.updateConfig(configValue)
    }

    /**
     * Besides the existing first-pause skip, each step here depends on the one before. The share
     * state is updated first, then nothing else happens until privacy is agreed. After that the
     * duration record is deselected and the debounced controller call is made.
     */
    override fun onPause() {
        if (firstPause && Build.VERSION.SDK_INT >= 29) {
            firstPause = false
            return
        }
        if (!isVideoStreamShowing()) {
            updateShareState()
        }
        // Returning here also leaves lastPauseTime and resumed unchanged.
        if (!OpenFromUtil.isAgreedToPrivacy()) {
            return
        }
        slideViewActivity.mDurationRecord?.setSelected(false)
        val currentTimeMillis = System.currentTimeMillis()
        // Debounce of 500 ms. With pauses at t=1000 and t=1300 the second skips the call but still
        // sets lastPauseTime to 1300, so a third pause at 1700 is skipped as well. The call is
        // also skipped while cyviRix about-me shows, or once after an explore-set-detail open.
        if (currentTimeMillis - lastPauseTime >= 500L && !isCyviRixShowing() && !exploreSetDetailOpened) {
            detailController?.Q(4)
        }
        lastPauseTime = currentTimeMillis
        resumed = false
        exploreSetDetailOpened = false
        TraceLog.info(TAG, "onPause finish")
    }

    /**
     * Runs on the IO thread from asynInitData. It does nothing unless the cyviRix video flag is
     * on, and it returns early when the target file already exists, so the download happens only
     * when the file is missing.
     */
    fun downloadSpaceVideo() {
        if (CommonMMKV.isCyviRixVideoEnabled()) {
            val savedPath = PathConstants.PULL_SPACE_BACK_VIDEO_PATH
            if (FileUtils2.isFileExists(savedPath)) {
                LogUtil.debug(
                    TAG,
                    "[DownloadSpaceVideo] The file already exists"
                )
                return
            }
            val videoData = VideoData(
                fileUrl = "https://cdn.example/manual_up/pull_space_back_video.mp4"
            )
            // The save service is resolved by route each time. It is handed the application
            // context and the fixed target path.
            val videoService =
                ReadyGate.getInstance().build("/service/downloadvideo")
                    .navigation() as ISaveVideoService
            videoService.saveVideo(
                slideViewActivity.applicationContext,
                videoData, null, savedPath, true, false, null
            )
        }
    }

    /**
     * Binds the content to the controller, decides whether to start the presenter now, then starts
     * async init, polling, cyviRix enabling and the decor-post chain. It is reached from
     * onSetupContent and again from inflateContentLater.
     */
    fun initSlideContent() {
        val holder = contentHolder
        // A proxy that exists but is not ready stops everything below. inflateContentLater runs
        // this method again after previewing, so the work is deferred, not lost.
        if (holder != null && !holder.isReady) {
            return
        }
        contentHolder?.bindingOrNull()?.let {
            detailController?.initBinding(slideViewActivity, this, it)
        }
        contentHolder?.onContentReady()
        detailController?.initInterestView()
        // The presenter starts here when there is no preloaded data, when the preloaded item is an
        // image card, or in lite mode. In other cases it waits for decorViewPost (API 29 and up)
        // or handleDecorPost (below 29).
        if (preLoadManager?.currentData != null) {
            val data = preLoadManager?.currentData
            if (data != null && data.isImageCard()) {
                startSlidePresenter()
            } else if (AppModeManager.isLiteMode()) {
                startSlidePresenter()
            }
        } else {
            startSlidePresenter()
        }
        rootLayout = contentHolder?.bindingOrNull()?.rootView
        asynInitData()
        UIStaticFileManager.onDoPollStart(slideViewActivity.mReferer)
        setCyviRixEnabled(true)
        decorViewPost()
        mIDrinkWaterService.checkRun(slideViewActivity)
        // The listener removes itself on its first call, so it runs for a single frame and marks
        // preDrawHandled.
        rootLayout?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                rootLayout?.viewTreeObserver?.removeOnPreDrawListener(this)
                if (preDrawHandled) {
                    return false
                }
                preDrawHandled = true
                return false
            }
        })
        mIOtherFunctionService.requestReasons()
        InstantWhiteListController.refreshFromNetwork(UIServerConfig.getLongValue2("instantWhiteListGetTime", 60L))
        RecallAdController.init()
    }

    /**
     * Reading the real stub inflates it if needed, so calling this can build the slide view.
     */
    fun setSlideScrollEnabled(enable: Boolean) {
        val slideRealStub = contentHolder?.bindingOrNull()?.slideRealStub
        val view = if (slideRealStub != null && slideRealStub.isInflated) {
            slideRealStub.root
        } else {
            slideRealStub?.viewStub?.inflate()
        }
        val layout = view?.findViewById<HorizontalSwipeRefreshLayout>(R.id.swipeRefreshView)
        val pager = view?.findViewById<SlideViewPager>(R.id.slide_view_pager)
        // Disabling leaves the refresh layout untouched while it is refreshing or rebounding, so
        // that gesture can finish. Enabling always applies. The same flag also goes to the nested
        // pager of a group holder and to the main pager.
        if (!enable) {
            if ((layout == null || !layout.isRefreshing()) && (layout == null || !layout.isRebounding()) && layout != null) {
                layout.setEnable(false)
            }
        } else {
            layout?.setEnable(enable)
        }
        val holder = detailController?.getCurViewHolder()
        if (holder is SlideGroupViewHolder) {
            holder.viewPager?.setUserInputEnabled(enable)
        }
        pager?.setUserInputEnabled(enable)
    }

    /**
     * Must run before the controller is built in onPreCreate, because it sets preLoadManager and
     * entryId, which CoreListener and preLoadData consume.
     */
    fun initDatas(savedInstanceState: Bundle?) {
        val intent = activityIntent()
        swipeEntrance = intent?.getIntExtra("swipe_entrance", 0) ?: 0
        val slideDataCenter = slideImageService.getSlideDataCenter(slideViewActivity.hashCode().toString())
        // canSwipeBack reads swipeEntrance, which is set just above, so this line must stay after
        // that read.
        slideDataCenter?.setEditable(canSwipeBack())
        val preloadKey = activityIntent()?.getStringExtra("slide_preload_key")
        if (preloadKey != null) {
            preLoadManager = SlidePreLoadManager.get(preloadKey)
        }
        entryId = preLoadManager?.entry
        if (entryId == null) {
            var strImage = savedInstanceState?.getString("imageId")
            LogUtil.info(TAG, "initDatas strImage: $strImage")
            if (strImage == null && activityIntent() != null) {
                strImage = activityIntent()?.getStringExtra("imageId")
            }
            // Without any "imageId", entryId stays null, and currentImageKey then uses an empty
            // id.
            entryId = if (strImage != null) KeyguardImageId.parse(strImage) else null
        }
        // Only in debug builds can a forced id replace the entry found above.
        if (PackageUtils.isDebugMode(slideViewActivity.applicationContext)) {
            val forcedImageId = ImageIdProvider.getForcedImageId(slideViewActivity)
            if (forcedImageId != null) {
                LogUtil.info(
                    TAG,
                    "force change first image from " + currentImageKey() + " to " + forcedImageId
                )
                entryId = RawKeyguardImageId(forcedImageId)
            }
        }
        SlideDataFilterHelper.setStartImageId(entryId?.imageId)
        // Prefers the entry's preImageId over its imageId and stores it in the data center at
        // position 0L.
        val dividerImageId = getDividerImageId()
        if (dividerImageId != null && slideDataCenter != null) {
            slideDataCenter.setImageData(0L, dividerImageId)
        }
        keyguardDetail = activityIntent()?.getBooleanExtra("key_is_keyguard_detail", false) ?: false
        LogUtil.info(
            TAG,
            "[initDatas] entryId: " + entryId + ", mCurrentImageId: " + currentImageKey() +
                ", systemuiSwipeEntrance: " + swipeEntrance
        )
        subscriptions = CompositeDisposable()
    }

    /**
     * Does nothing beyond unpausing scroll-up until privacy is agreed. After that it resumes the
     * controller, runs a main-thread task that may re-report exposure, shows the guide when no
     * detail or video stream fragment is open, and re-applies the RalraRen switch.
     */
    override fun onResume() {
        scrollUpManager.setPaused(false)
        LogUtil.debug(
            TAG,
            "---onResume()---,onResume mFirstEnter: $firstEnter"
        )
        if (!OpenFromUtil.isAgreedToPrivacy()) {
            return
        }
        detailController?.let {
            it.onResume()
            it.refreshOnResume()
        }
        if (curData != null && !resumeFromDetail) {
            val data = curData
            LogUtil.debug(
                TAG,
                "OnlineController pic getComment imageId" + data?.imageId
            )
        }
        slideViewActivity.mDurationRecord?.setSelected(true)
        slideViewActivity.mDurationRecord?.setFocused(true)
        // Before initDatas, subscriptions is null, so this whole task, including the firstEnter
        // and lastStartTime updates and the notification check, does not run.
        subscriptions?.add(
            Observable.create<Int> { emitter ->
                val currentTimeMillis = System.currentTimeMillis()
                // Re-exposure needs all of these: at least 500 ms since the last start, not the
                // first entry, no cyviRix about-me showing, and no detail fragment open.
                if (currentTimeMillis - lastStartTime >= 500L && !firstEnter && !isCyviRixShowing() &&
                    getFragmentByTag() == null
                ) {
                    val data = detailController?.getCurData()
                    if (data != null) {
                        detailController?.updateImageId(data.imageId)
                        detailController?.updateCurParamBNew(data.imageId, data.groupId)
                        // When the explore-set-detail activity is on top, the slide-view stat and
                        // the old-style exposure are skipped; the ad tracking below still runs.
                        if (!ActivityStack.getInstance()
                                .isTopActivity(exploreService.getExploreSetDetailClassName())
                        ) {
                            ShowStatManager.postSlideViewStat("FROM_TOP_ACTIVITY_ONSTOP")
                            if (!ShowStatManager.isNewStatReportEnabled()) {
                                detailController?.onDataExposed(data)
                            }
                        }
                        LargeImageAdTrackingHelper.getSharedInstance().reportExposureTracking(data)
                    }
                }
                // These run whether or not exposure was reported, so the next resume is throttled
                // from this moment.
                firstEnter = false
                lastStartTime = currentTimeMillis
                initNotificationPermission()
                if (!emitter.isDisposed) {
                    emitter.onNext(0)
                    emitter.onComplete()
                }
            }.subscribeOn(MainThreadSchedulers.mainThread()).subscribe()
        )
        resumed = true
        if (resumeFromDetail || recallFlag) {
            resumeFromDetail = false
            recallFlag = false
        }
        // Collects the detail and video stream fragments; the guide is shown only when neither is
        // present.
        val detailFragments = ArrayList<Fragment>()
        val detailFragment = getFragmentByTag()
        if (detailFragment != null) {
            detailFragments.add(detailFragment)
        }
        val videoStreamFragment = getFragmentByTag("video_stream_fragment")
        if (videoStreamFragment != null) {
            detailFragments.add(videoStreamFragment)
        }
        if (detailFragments.isEmpty()) {
            detailController?.getPresenter()?.showGuide()
        }
        cyviRixController?.onResume()
        detailController?.getPresenter()?.refreshAccount()
        if (!DynamicWallpaperChecker.isSimpleMode()) {
            onRalraRenChanged(RalraRenSwitch.isEnabled())
        }
    }

    fun finishDetailActivityFromKeyguard(delayTime: Long) {
        // Uses -1 when the extra is missing. The home screen is started only when that parent
        // activity is still in the stack and the SDK is 28 or lower; the delay argument is not
        // read.
        val parentActivityHash = activityIntent()?.getIntExtra("parent_activity_hash", -1) ?: -1
        if (ActivityStack.getInstance().findActivity(parentActivityHash) != null) {
            LogUtil.debug(
                TAG,
                "[finishDetailActivityFromKeyguard] finish detail"
            )
            if (Build.VERSION.SDK_INT <= 28) {
                slideViewActivity.startHomeScreen()
            }
        }
    }

    fun initNotificationPermission() {
        // Skipped in lite mode. In other modes each call creates a new permission manager and
        // checks again.
        if (!AppModeManager.isLiteMode()) {
            NotificationPermissionManager().checkAndRequest(slideViewActivity)
            LogUtil.error(TAG, "initNotificationPermision---->")
        }
    }

    /**
     * Reached from initSlideContent, decorViewPost and handleDecorPost, but only the first call
     * gets past imageKeyBound. The flag is set before detailController is checked, so a call while
     * the controller is null counts as that one run.
     */
    fun startSlidePresenter() {
        if (imageKeyBound) {
            return
        }
        imageKeyBound = true
        val controller = detailController ?: return
        val imageId = entryId?.imageId
        // The first image is loaded only when the entry has an id. Its key carries the entry's
        // "ps" parsed parameter and "gt" query parameter, the same shape currentImageKey builds.
        // The controller's onCreate runs in every case.
        if (imageId != null) {
            controller.loadFirstImage(
                UniqueImageKey.createImageKey(
                    imageId,
                    KeyguardImageId.parseParam(entryId, "ps"),
                    KeyguardImageId.queryParam(entryId, "gt")
                )
            )
        }
        controller.onCreate(entryId, slideViewActivity.mDurationRecord, keyguardDetail, swipeEntrance)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the current image id under "imageId", which initDatas reads back first when it is
        // recreated.
        val curDetailData = detailController?.getCurData()
        if (curDetailData != null) {
            val imageId = curDetailData.imageId
            if (imageId != null) {
                outState.putString("imageId", imageId)
                LogUtil.info(
                    TAG,
                    "onSaveInstanceState: $imageId"
                )
            }
        }
    }

    /**
     * Needs the content binding, and expects the root view's parent to be a FrameLayout. It wires
     * cyviRix controller, then message controller, then UI controller, then binds the UI
     * controller back. Each link is skipped when the one before is null.
     */
    fun initCyviRix() {
        val binding = contentHolder?.bindingOrNull() ?: return
        cyviRixController = cyviRixControllerService.initCyviRixController(
            binding.rootView, binding.rootView.parent as FrameLayout,
            slideViewActivity, slideViewActivity, this,
            { getTitleBar() },
            { mapOf("imageId" to (detailController?.getCurData()?.imageId ?: ""), "groupId" to (detailController?.getCurData()?.groupId ?: "")) })
        aboutMeMessageController = aboutMeMessageControllerService.initAboutMeMessageController(
            slideViewActivity,
            titleBarProvider, slideViewActivity, cyviRixController, this
        )
        val messageController = aboutMeMessageController
        if (messageController != null) {
            aboutMeUIController = aboutMeUIControllerService.initAboutMeUIController(
                slideViewActivity,
                messageController, slideViewActivity
            )
            val uiController = aboutMeUIController
            if (uiController != null) {
                cyviRixController?.bindAboutMeController(uiController)
            }
        }
        cyviRixController?.setOnUiModeChangedListener { mode: Int ->
            LogUtil.debug(TAG, "UiModeChanged: $mode")
            // Mode 0 locks swipe back unless server config enabled it; every other mode unlocks
            // it.
            if (mode == 0 && !swipeBackEnabled) {
                slideViewActivity.lockSwipeBack()
            } else {
                slideViewActivity.unlockSwipeBack()
            }
            updateUiMode(mode)
            // Mode 1 hides tips and pauses video after the controller call; every other mode
            // resumes autoplay.
            if (mode == 1) {
                detailController?.Q(4)
                detailController?.hideTips()
                detailController?.getPresenter()?.pauseVideo()
            } else {
                detailController?.getPresenter()?.resumeAutoPlay()
            }
        }
    }

    fun statEnterReferer(systemuiSwipeEntrance: Int) {
        val intent = activityIntent()
        val enterReferer = intent!!.getIntExtra("enterReferer", -1)
        val enterWay = intent.getIntExtra("enterWay", 0)
        // Finds the current entry's position by key; with no match, index stays -1 and curInfo is
        // null.
        val list = detailController?.getPresenter()?.viewModel?.getDataList() ?: emptyList()
        var index = -1
        for (i in list.indices) {
            val info = list[i]
            if (info.uniqueImageKey.isEquals(currentImageKey())) {
                index = i
                break
            }
        }
        val curInfo = if (index >= 0 && index < list.size) list[index] else null
        var id = ""
        // For referer 0 the id is cut to the text between the first "$" and the first "-". For
        // example, "ab$123-x" gives start 3 and end 6, which yields "123". The id is kept
        // unchanged when "$" is missing or first, or when no "-" follows it.
        if (enterReferer == 0) {
            id = intent.getStringExtra("id") ?: ""
            LogUtil.debug(TAG, "statEnterReferer id = $id")
            if (!TextUtils.isEmpty(id)) {
                val start = id.indexOf("\$") + 1
                val end = id.indexOf("-")
                if (start > 1 && start < end) {
                    id = id.subSequence(start, end).toString()
                }
            }
            LogUtil.debug(TAG, "statEnterReferer modify id = $id")
        }
        LogUtil.info(
            TAG,
            "statEnterReferer referer = $enterReferer, from = $enterWay"
        )
        // Debug-only toast for referer 14; release builds skip it.
        if (LogUtil.isDebugEnabled() && enterReferer == 14) {
            ToastUtil.showTextToast(
                slideViewActivity,
                "\u5f15\u64ce\u652f\u6301\u7684\u5212\u52a8\u770b\u56fe"
            )
        }
        RefererStatReporter.fireRefererStat(enterReferer, enterWay, id, systemuiSwipeEntrance, curInfo, entryId?.getParam("prid"))
    }

    override fun onStop() {
        // Stops controller work and all media, then releases every VideoPlayer instance.
        detailController?.onStop()
        detailController?.getPresenter()?.pauseVideo()
        detailController?.getPresenter()?.stopVideo()
        detailController?.getPresenter()?.stopAudio()
        VideoPlayer.releaseAll()
    }

    /**
     * No tip while cyviRix is fully open, after another guide has shown, when the guide switch is
     * off, or inside a wallpaper preview or wallpaper channel container.
     */
    fun canShowTip(): Boolean {
        if (isCyviRixOpened() || otherGuideShown) {
            return false
        }
        if (!SlideLeftSkipController.isGuideSwitchOn()) {
            return false
        }
        if (detailController?.getPresenter()?.isWallpaperPreviewContainer == true) return false
        if (detailController?.getPresenter()?.isWallpaperChannelContainer == true) return false
        return true
    }

    /**
     * Only marks the flag; handleDecorPost does the init later. It returns true in every case.
     */
    open fun markNeedInitWebView(): Boolean {
        needInitWebView = true
        return true
    }

    override fun getAnchorView(): View? {
        return null
    }

    /**
     * Only web-view bottom links are preloaded. The loader is created from the first such item and
     * reused, and later items are passed to onInfoLoaded.
     */
    fun preloadDetail(basePictorialData: BasePictorialData?) {
        val type: Any = basePictorialData?.bottomLinkPair?.type ?: ""
        if (type === LinkType.WEB_VIEW) {
            if (detailLoader == null) {
                detailLoader = mDetailService.getDetailLoader(basePictorialData, null)
            }
            detailLoader?.onInfoLoaded(basePictorialData)
        }
    }

    open fun isSlideReady(): Boolean {
        // Returns false until the controller and its presenter exist.
        return detailController?.getPresenter()?.isReady() ?: false
    }

    override fun slideViewFragmentRemoved() {
        LogUtil.debug(TAG, "[slideViewFragmentRemoved] ---")
        // With the new stat reporting on, the exposure is not repeated here. In every case the
        // status bar, slide scrolling and the image card animation are restored.
        if (!ShowStatManager.isNewStatReportEnabled()) {
            detailController?.getCurData()?.let {
                detailController?.onDataExposed(it)
            }
        }
        WindowUtils.updateStatusBar(slideViewActivity.window.decorView, true)
        setSlideScrollEnabled(true)
        detailController?.getPresenter()?.imageCardAniResume()
    }

    /**
     * getFragmentByTag flushes pending transactions on the main thread, so a just-committed video
     * stream fragment counts as showing.
     */
    open fun isVideoStreamShowing(): Boolean {
        return getFragmentByTag("video_stream_fragment") != null
    }

    override fun showSlideView() {
        // Counterpart of hideSlideView. It shows the content and the empty stream view, marks the
        // layout as not V10, and re-enables scrolling.
        getSlideContentView()?.visibility = View.VISIBLE
        slideViewActivity.findViewById<View>(R.id.fl_slide_stream_empty)?.visibility = View.VISIBLE
        slideViewActivity.slideLayout.setIsSlideV10(false)
        setSlideScrollEnabled(true)
    }

    override fun showMusicWindow() {
        detailController?.getPresenter()?.popupManager?.showMusicPopup()
    }

    /**
     * 当前页是否为普通图片或视频（非资讯卡、广告、拆分卡及默认图）
     */
    open fun isNormalPictorial(): Boolean {
        // Holder classes are compared exactly, so a subclass of BaseViewHolder or VideoViewHolder
        // does not qualify. A null holder or null data returns false.
        val holder = detailController?.getPresenter()?.getCurViewHolder()
        val data = holder?.info
        return (holder?.javaClass == BaseViewHolder::class.java || holder?.javaClass == VideoViewHolder::class.java) &&
            data != null && !data.isInformationCard() && !data.isNewAd() && !data.isFromSplit && !data.isDefault
    }

    override fun interactionPictorialShow() {
        LogUtil.debug(TAG, "interactionPictorialShow")
        // Deselects and unfocuses the duration record so time stops being counted while the
        // interaction content shows.
        interactionShown = true
        slideViewActivity.mDurationRecord?.setSelected(false)
        slideViewActivity.mDurationRecord?.setFocused(false)
        detailController?.interactionPictorialShow()
    }

    /**
     * Returns null without an entry. Otherwise it returns preImageId when set, else imageId; an
     * entry with preImageId "p1" and imageId "i1" yields "p1".
     */
    fun getDividerImageId(): String? {
        entryId ?: return null
        val startId = entryId?.imageId
        val divideInit = entryId?.preImageId
        val imageId = divideInit ?: startId
        LogUtil.info(
            TAG,
            "getDividerImageId $imageId"
        )
        return imageId
    }

    fun isNotRefreshing(): Boolean {
        // Like setSlideScrollEnabled this may inflate the real stub. It returns true when no
        // refresh layout is found.
        val slideRealStub = contentHolder?.bindingOrNull()?.slideRealStub
        val view = if (slideRealStub != null && slideRealStub.isInflated) {
            slideRealStub.root
        } else {
            slideRealStub?.viewStub?.inflate()
        }
        val layout = view?.findViewById<HorizontalSwipeRefreshLayout>(R.id.swipeRefreshView)
        return !(layout != null && layout.isRefreshing())
    }

    override fun onActionEvent(actionType: String) {
    }

    /**
     * Null whenever no preload manager was resolved; a new DoubleStreamFragment then gets a null
     * manager.
     */
    open val doubleStreamPreloadManager: DoubleStreamPreloadManager?
        get() = preLoadManager?.getDoubleStreamPreloadManager()

    fun isCyviRixOpened(): Boolean {
        return cyviRixController?.isFullyOpened() ?: false
    }

    fun isCyviRixShowing(): Boolean {
        return cyviRixController?.isAboutMeShowing() ?: false
    }

    fun getImageKey(): UniqueImageKey {
        return currentImageKey()
    }

    fun bindCurrentImage() {
        // Called from onSetupContent before the content proxy is built; it uses the entry key, not
        // the pager position.
        detailController?.loadFirstImageGroupOperationInfo(slideViewActivity, currentImageKey())
    }

    fun getMirrorBitmap(): Bitmap? {
        // The preview bitmap exists only before the first exit from double stream; after that this
        // returns null.
        if (doubleStreamPending) {
            return contentHolder?.preLoadManager?.slideData?.bgBitmap
        }
        return null
    }

    open fun onMediaStateChanged(mediaId: String, isSubscribe: Boolean) {
        // Looks the fragment up twice, and each lookup may flush pending transactions.
        if (getFragmentByTag("media_home_fragment") != null) {
            mediaService.mediaStateChanged(getFragmentByTag("media_home_fragment"), mediaId, isSubscribe)
        }
    }

    /**
     * The default tag finds the detail fragment. It returns null once the manager is destroyed.
     * Pending transactions are executed only on the main thread, so a call from another thread can
     * miss a fragment committed but not yet applied.
     */
    fun getFragmentByTag(tag: String = "pictorial_details"): Fragment? {
        if (getFragmentManager().isDestroyed) {
            return null
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            getFragmentManager().executePendingTransactions()
        }
        return getFragmentManager().findFragmentByTag(tag)
    }

    open fun onVolumeChanged(volume: Int) {
        detailController?.setCurrentVolume(volume)
    }

    /**
     * Ignored within 500 ms of the last resume task. For example, with lastStartTime at 10000 a
     * click at 10300 returns, while one at 10600 proceeds. Reason 2 is recorded before the
     * controller handles the back.
     */
    @SuppressLint("CheckResult")
    open fun onBackClick() {
        LogUtil.info(
            TAG,
            "[onBackClick] onBackClick or onBackPressed"
        )
        if (System.currentTimeMillis() - lastStartTime < 500L) {
            LogUtil.warn(
                TAG,
                "onBackClick return for to short from last start time!"
            )
            return
        }
        finishDetailActivityFromKeyguard(0L)
        SlideActionRecorder.setReason(2)
        detailController?.onBackClick(slideViewActivity)
    }

    open fun onCloseClick() {
        slideViewActivity.sendFinishBroadcast()
    }

    /**
     * Deselects the duration record before the presenter opens the detail, so time spent in the
     * detail is not counted as slide time.
     */
    open fun openDetail(
        info: BasePictorialData,
        type: String?,
        clickSceneSeq: ClickSceneSeq,
        reportOnComplete: Boolean,
        clickArea: String
    ) {
        slideViewActivity.mDurationRecord?.setSelected(false)
        detailController?.getPresenter()?.openDetail(slideViewActivity, info, type, clickSceneSeq, reportOnComplete, clickArea)
    }

    override fun onDetailFragmentRemoved(fragment: Fragment) {
        // For video data the status bar update is delayed 150 ms and skipped if the activity is
        // gone by then; other data updates it at once.
        val data = detailController?.getCurData()
        if (data != null && data.isVideo) {
            slideViewActivity.window.decorView.postDelayed({
                if (slideViewActivity.isContextAlive()) {
                    WindowUtils.updateStatusBar(slideViewActivity.window.decorView, true)
                }
            }, 150L)
        } else {
            WindowUtils.updateStatusBar(slideViewActivity.window.decorView, true)
        }
        detailController?.removeDetailFragment(fragment)
        // Pull-up and cyviRix are re-enabled only when the service reports at most one detail
        // fragment for this activity.
        if (mDetailService.getDetailFragmentList(slideViewActivity).size <= 1) {
            setPullUpEnabled(true)
            slideViewActivity.mSlidingLayout?.setCyviRixEnabled(true)
        }
        scrollUpManager.onDetailClosed()
    }

    /**
     * Built from entryId every time, with an empty id when entryId is null; it does not follow the
     * pager.
     */
    fun currentImageKey(): UniqueImageKey {
        return UniqueImageKey.createImageKey(
            entryId?.imageId ?: "",
            KeyguardImageId.parseParam(entryId, "ps"),
            KeyguardImageId.queryParam(entryId, "gt")
        )
    }

    override fun atlasFragmentCreate(isCompleteEnterFragment: Boolean) {
        LogUtil.debug(
            TAG,
            "[atlasFragmentCreate] ---"
        )
        // The controller call is made only for a complete enter; slide scrolling is disabled in
        // every case.
        if (isCompleteEnterFragment) {
            detailController?.Q(4)
        }
        setSlideScrollEnabled(false)
    }

    /**
     * The data center is registered under the activity's hashCode string, which initDatas reads
     * back. initDatas must finish before CoreListener is built, because the controller takes the
     * preLoadManager that initDatas resolves.
     */
    override fun onPreCreate(savedInstanceState: Bundle?, isFromWelcome: Boolean) {
        super.onPreCreate(savedInstanceState, isFromWelcome)
        isDoubleStream = DoubleStreamUtils.isDoubleStreamEnabled()
        slideImageService.addSlideDataCenter(
            slideViewActivity.hashCode().toString(),
            SlideDataCenterFacadeImpl()
        )
        preInit()
        slideDataStat.start()
        initDatas(savedInstanceState)
        detailController = CoreListener(preLoadManager)
        detailController?.preLoadData(slideViewActivity, this, entryId)
        detailController?.setFromWelcome(isFromWelcome)
    }

    override fun attachBaseContext(newBase: Context?) {
        // preInit runs before the base context is attached; its flag stops the second call in
        // onPreCreate from repeating it.
        preInit()
        super.attachBaseContext(newBase)
    }

    override fun onActivityStart() {
        preLoadManager?.onStart(slideViewActivity)
    }

    fun onDoubleStreamFirstItemFinish() {
        detailController?.getPresenter()?.onDoubleStreamFirstItemFinish()
    }

    override fun backAnimationFinish() {}

    override fun canSwipeBack(): Boolean {
        // Only entrance value 2 blocks swipe back.
        return swipeEntrance != 2
    }

    override fun currentInterestArea(): InterestAreaItem {
        // Falls back to the default area when there is no presenter or it returns null.
        return detailController?.getPresenter()?.currentInterestArea() ?: InterestChangeManager.defaultArea()
    }

    override fun onRalraRenChanged(enable: Boolean) {
        if (ralraRen != enable) {
            ralraRen = enable
            detailController?.getPresenter()?.refreshTitleBarAndData()
            // Re-enables cyviRix only when the sliding layout exists and no video stream is
            // showing.
            if (slideViewActivity.mSlidingLayout != null && !isVideoStreamShowing()) {
                slideViewActivity.mSlidingLayout?.setCyviRixEnabled(true)
            }
        }
    }

    fun preInit() {
        // Runs only on the newer OS version tier and only once an intent exists. It clears all
        // preload managers, then pre-inits one for the "imageId" extra. When the extra is missing,
        // or the service call yields null, the HTML template is initialised instead.
        if (OplusVersionUtils.isAtLeast(30, 4) && !preInitialized) {
            val intent = slideViewActivity.intent
            if (intent != null) {
                preInitialized = true
                val extras = intent.extras
                if (extras != null) {
                    SlidePreLoadManager.clear()
                    extras.getString("imageId")?.let {
                        mISlideService.preInitSlidePreLoadManager(intent, it)
                    } ?: UIHtmlTemplate.initTemplate()
                }
            }
        }
    }

    /**
     * scrollUpBackPressed always runs first. After that the first match handles the back: detail
     * fragment, then atlas, then media home, then explore detail, then video stream, then double
     * stream or other-page fragment. onBackClick runs only when none of these consumes it.
     */
    override fun onBackPressed() {
        detailController?.getPresenter()?.scrollUpBackPressed()
        val detailFragment = getFragmentByTag()
        if (detailFragment != null) {
            mDetailService.detailFragmentOnBackPressed(detailFragment, true)
            detailController?.getCurViewHolder()?.largeImageAgent?.hideTopAgent()
            return
        }
        val atlasFragment = getFragmentByTag("atlas_fragment")
        if (atlasFragment != null) {
            atlasService.atlasFragmentBackPressed(atlasFragment, slideViewActivity as BaseActivity)
            return
        }
        if (getFragmentByTag("media_home_fragment") != null) {
            mediaService.handleBack(getFragmentByTag("media_home_fragment"))
            return
        }
        if (getFragmentByTag("explore_detail_fragment") != null) {
            (getFragmentByTag("explore_detail_fragment") as? DetailFragmentAnimator.DetailFragmentCallback)?.handleBackPress()
        } else {
            if (VideoStreamActivityHelper.removeIfShowing(slideViewActivity)) {
                LogUtil.info(
                    TAG, "[onBackPressed] remove videostream"
                )
                return
            }
            // With double stream on and a fragment present, a back with no sub page falls through
            // to onBackClick; otherwise only the fragment's browser controller is closed.
            if (DoubleStreamUtils.isDoubleStreamEnabled() && doubleStreamFragment != null) {
                val fragment = doubleStreamFragment
                if (fragment == null || !fragment.isShowingSubPage()) {
                    onBackClick()
                    return
                }
                doubleStreamFragment?.closeBrowserController()
            } else {
                val otherFragment = getFragmentByTag("other_page_detail_fragment")
                if (otherFragment == null) {
                    onBackClick()
                    return
                }
                (otherFragment as? OtherPageDetailFragment)?.removeOtherPageFragment()
            }
        }
    }

    /**
     * Posted to the main thread so it runs after the current setup pass. It previews and
     * initialises only when a proxy exists but is still not ready, then re-applies the double
     * stream state.
     */
    fun inflateContentLater() {
        Handler(Looper.getMainLooper()).post {
            postInflated = true
            val holder = contentHolder
            if (holder != null && !holder.isReady) {
                contentHolder?.preview(slideViewActivity, this, false)
                initSlideContent()
                changeToDoubleStream(DoubleStreamUtils.isDoubleStreamEnabled(), false, true, null, null)
            }
        }
    }

    override fun getTitleView(): View? {
        return getTitleBar()
    }

    override fun refreshInterest() {
        detailController?.getPresenter()?.loadNewInterestAreaData()
    }

    override fun setPullUpEnabled(enable: Boolean) {
        // Enabling restores touch on the content view; disabling removes its top insets.
        slideViewActivity.mSlidingLayout?.setPullUpEnabled(enable)
        val decorView = slideViewActivity.window.decorView
        val contentView = decorView.findViewById<View>(android.R.id.content)
        if (enable) {
            ContentInsetsUtils.enableTouch(contentView)
            return
        }
        ContentInsetsUtils.removeTopInsets(contentView)
    }

    override fun getCurrentThumb(): BasePictorialData? {
        return detailController?.getPresenter()?.currentThumb
    }

    override fun isRefreshEnabled(): Boolean {
        return !isRealRefreshing()
    }

    override fun onReturnToSlide() {
        detailController?.getPresenter()?.showGuide()
    }

    /**
     * Stops the controller before the helper handles the back, so playback ends before the stream
     * is removed.
     */
    open fun removeVideoStream() {
        detailController?.onStop()
        VideoStreamActivityHelper.handleBackPressed(slideViewActivity)
    }

    override fun handleBack2Slide() {
        detailController?.getPresenter()?.handleBack2Slide()
    }

    /**
     * Chooses the content proxy, attaches or previews it, initialises the content, applies the
     * double stream state, and posts inflateContentLater behind the first layout. bindCurrentImage
     * runs before the proxy exists, since it needs only the entry key.
     */
    override fun onSetupContent(savedInstanceState: Bundle?) {
        WebViewPreloadUtil.preloadWebView()
        firstEnter = true
        detailController?.setSlidePreloadManager(preLoadManager)
        bindCurrentImage()
        // A mirror preload manager gets the mirror proxy; any other case, including a null
        // manager, gets the preview proxy.
        contentHolder = if (preLoadManager?.isMirror == true)
            SlideMirrorProxy(preLoadManager)
        else
            SlidePreviewProxy(preLoadManager)
        val state = titleBarState
        // The pre-inflated path expects the activity to already hold contentBinding.
        if (state != null && state.isPreInflated()) {
            contentHolder?.attachBinding(slideViewActivity.contentBinding!!)
        } else {
            contentHolder?.preview(slideViewActivity, this, postInflated)
        }
        initSlideContent()
        changeToDoubleStream(DoubleStreamUtils.isDoubleStreamEnabled(), false, true, null, null)
        // Once the window has laid out (the preload picture as its background), the content is inflated.
        slideViewActivity.window.decorView.post { inflateContentLater() }
        enteredFromDoubleStream = DoubleStreamUtils.isDoubleStreamEnabled()
        ralraRen = RalraRenSwitch.isEnabled()
        // Once privacy agreement arrives, the current data is reported as exposed, since onResume
        // skipped this before agreement.
        ShowStatManager.observePrivacyAgree(this, true) { event ->
            LogUtil.debug(
                TAG,
                "[privacyAgreeInitOnCreate],event=$event"
            )
            detailController?.getCurData()?.let {
                detailController?.onDataExposed(it)
            }
        }
    }

    open fun restoreDetailFragment() {
        // Only the first listed detail fragment goes through the removal path.
        val detailFragmentList: List<Fragment> = mDetailService.getDetailFragmentList(slideViewActivity)
        if (detailFragmentList.isNotEmpty()) {
            onDetailFragmentRemoved(detailFragmentList[0])
        }
    }

    override fun isInteractionVideoCoverShown(): Boolean {
        return detailController?.getPresenter()?.isInteractionVideoCoverShown() ?: false
    }

    override fun isInterestAreaListExist(item: InterestAreaItem): Boolean {
        return detailController?.getPresenter()?.isInterestAreaListExist(item) ?: false
    }

    override fun isRealRefreshing(): Boolean {
        return detailController?.getPresenter()?.isRealRefreshing() ?: false
    }

    override fun changeToDoubleStream(
        changeToDouble: Boolean,
        isNeedAnim: Boolean,
        isDefineShow: Boolean,
        selectData: SimpleInterestBean?,
        callBack: (() -> Unit)?
    ) {
        // Returns before any state changes, so isDoubleStream and the stored selection keep their
        // old values while the proxy is not ready.
        val holder = contentHolder
        if (holder != null && !holder.isReady) return
        isDoubleStream = changeToDouble
        if (isDefineShow && changeToDouble) {
            defineShow = true
        }
        val root: View? = slideRealView()
        // A plain entry re-shows tip type 3 only while some tip is already showing and the
        // RalraRen switch is off.
        if (!isNeedAnim && changeToDouble) {
            if (detailController?.getPresenter()?.slideTitleTipManager?.isTipShowing() == true) {
                if (detailController?.getPresenter()?.slideTitleTipManager?.shouldShowTip(3) == true &&
                    !RalraRenSwitch.isEnabled()
                ) {
                    detailController?.getPresenter()?.slideTitleTipManager?.showTipByType(3)
                }
            }
        }
        // An animated switch dismisses any tip and records that the enter or exit animation has
        // been shown.
        if (isNeedAnim) {
            detailController?.getPresenter()?.slideTitleTipManager?.dismissIfShowing()
            if (changeToDouble) {
                CommonMMKV.setDoubleStreamEnterAnimShown(true)
            } else {
                CommonMMKV.setDoubleStreamExitAnimShown(true)
            }
        }
        // 初始化双流 fragment 所在的 view
        val slideDoubleStub = contentHolder?.bindingOrNull()?.slideDoubleInfoContent
        // The container is inflated on first use; infoLayout is null when the binding is missing.
        val infoView = if (slideDoubleStub != null && slideDoubleStub.isInflated) {
            slideDoubleStub.root
        } else
            slideDoubleStub?.viewStub?.inflate()
        val infoLayout: FrameLayout? = infoView?.findViewById(R.id.fl_container)
        // A plain exit (no animation, no define-show) stores selected as true. Any other call
        // stores changeToDouble. So (false, false, false) stores true, (false, true, false) stores
        // false, and every entry stores true.
        if (!changeToDouble && !isNeedAnim && !isDefineShow) {
            CommonMMKV.setDoubleStreamSelected(true)
        } else {
            CommonMMKV.setDoubleStreamSelected(changeToDouble)
        }
        val curHolder: BaseViewHolder? = detailController?.getPresenter()?.getCurViewHolder()
        val parentHolder: BaseViewHolder? = detailController?.getPresenter()?.getParentCurViewHolder()
        // Read before the fragment is replaced or hidden, for the shared exit animation.
        val coverView = doubleStreamFragment?.getCoverImageIfVisible()
        if (changeToDouble) {
            // 进入双流模式
            slideViewActivity.slideLayout?.setDetailScrollYAniEnable(false)
            // The fragment is created once and reused. commitAllowingStateLoss lets the replace go
            // through even after state has been saved.
            if (doubleStreamFragment == null) {
                doubleStreamFragment = DoubleStreamFragment(isDefineShow)
                doubleStreamFragment?.setPreloadManager(doubleStreamPreloadManager)
                doubleStreamFragment?.setDislikeCallbackOf(doubleStreamCallback)
            }
            doubleStreamFragment?.setSelectData(selectData)
            getFragmentManager().beginTransaction().replace(R.id.fl_container, doubleStreamFragment!!)
                .commitAllowingStateLoss()
            doubleStreamShowTime = System.currentTimeMillis()
            // A define-show entry only hides the slide view and leaves the container's visibility
            // unchanged.
            if (!isDefineShow) {
                if (isNeedAnim) {
                    doubleStreamFragment?.prepareEnterAnim()
                }
                doubleStreamFragment?.scrollRecyclerToTop()
                // A plain entry swaps visibility at once, stops any video holder and invokes the
                // callback. Animated entries do the same at the end of the animation, using a
                // shared animation for a normal pictorial and a fade for everything else.
                if (!isNeedAnim) {
                    infoLayout?.visibility = View.VISIBLE
                    root?.visibility = View.INVISIBLE
                    (curHolder as? VideoViewHolder)?.stopPlayer()
                    callBack?.invoke()
                } else if (isNormalPictorial()) {
                    doubleStreamSwitchPageAnimController.playEnterWithShareAnim(curHolder, parentHolder, null) {
                        root?.visibility = View.INVISIBLE
                        infoLayout?.visibility = View.VISIBLE
                        (curHolder as? VideoViewHolder)?.stopPlayer()
                        callBack?.invoke()
                    }
                } else {
                    doubleStreamSwitchPageAnimController.playEnterFadeAnim(curHolder?.itemView) {
                        root?.visibility = View.INVISIBLE
                        infoLayout?.visibility = View.VISIBLE
                        (curHolder as? VideoViewHolder)?.stopPlayer()
                        callBack?.invoke()
                    }
                }
            } else {
                root?.visibility = View.INVISIBLE
            }
        } else {
            // Re-enables the vertical detail scroll animation that the entry turned off.
            slideViewActivity.slideLayout?.setDetailScrollYAniEnable(true)
            if (!isNeedAnim) {
                infoLayout?.visibility = View.GONE
                callBack?.invoke()
            } else {
                // The shared exit needs a visible cover, a normal pictorial and a first group of
                // data type 4; every other animated exit fades.
                if (coverView != null && isNormalPictorial() &&
                    doubleStreamFragment?.getFirstGroup()?.dataType == 4
                ) {
                    doubleStreamSwitchPageAnimController.playExitWithShareAnim(curHolder, parentHolder, coverView) {
                        root?.visibility = View.VISIBLE
                        infoLayout?.visibility = View.GONE
                        callBack?.invoke()
                    }
                } else {
                    // Fades the current item. Without one, it fades the fragment view, but only
                    // before the first exit.
                    val targetView = curHolder?.itemView ?: if (doubleStreamPending) doubleStreamFragment?.view else null
                    doubleStreamSwitchPageAnimController.playExitFadeAnim(targetView) {
                        root?.visibility = View.VISIBLE
                        infoLayout?.visibility = View.GONE
                        callBack?.invoke()
                    }
                }
            }
            // After an exit that followed a double stream entry, or after a plain exit, the pager
            // is refreshed unless the stored showing flag is set. Index -1 notifies the whole
            // adapter, and any other index re-selects that parent page.
            if (enteredFromDoubleStream || !isNeedAnim && !isDefineShow) {
                if (!CommonMMKV.isDoubleStreamShowing()) {
                    val presenter = detailController?.getPresenter()
                    if (presenter != null && presenter.mParentCurrentIndex == -1) {
                        detailController?.getPresenter()?.adapter?.notifyDataSetChanged()
                    } else {
                        detailController?.getPresenter()
                            ?.onParentPageSelected(detailController?.getPresenter()?.mParentCurrentIndex ?: 0)
                    }
                }
                if (isNeedAnim) {
                    enteredFromDoubleStream = false
                }
            }
            // Stay time is reported on every exit, including ones with no fragment, where the call
            // is skipped by null.
            doubleStreamFragment?.reportStayTime(System.currentTimeMillis() - doubleStreamShowTime)
        }
        slideViewActivity.slideLayout?.setDoubleStreamScrollView(changeToDouble)
        // The first exit ends the pending phase, after which getMirrorBitmap returns null.
        if (doubleStreamPending && !changeToDouble) {
            doubleStreamPending = false
        }
        // Define-show calls do not notify other listeners of the double stream entry.
        if (!isDefineShow) {
            DoubleStreamNotifyUtil.notifyMainEnterDoubleStream()
        }
    }

    override fun onFragmentExit() {
        super<DetailFragmentListener>.onFragmentExit()
        // Re-enables slide scrolling that atlasFragmentCreate or hideSlideView turned off.
        setSlideScrollEnabled(true)
        fragmentShowing = false
    }

    override fun realtimePullFromInterestArea() {
        LogUtil.debug(TAG, "realtimePullFromInterestArea")
        detailController?.getPresenter()?.realtimePullFromInterestArea()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtil.info(TAG, "[onConfigurationChanged]")
        // Only compares against the stored density; the stored value is updated in
        // onUiConfigurationChanged.
        densityChanged = densityDpi != newConfig.densityDpi
    }

    fun slideRealView(): View? {
        // Same lookup as getSlideContentView; it inflates the real stub when needed.
        val slideRealStub = contentHolder?.bindingOrNull()?.slideRealStub
        if (slideRealStub != null && slideRealStub.isInflated) {
            return slideRealStub.root
        }
        return slideRealStub?.viewStub?.inflate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each observer is tied to this instance as lifecycle owner, so it stops receiving events
        // with that lifecycle.
        LiveEventBus.get("EVENT_OPEN_EXPLORE_SET_DETAIL", OpenExploreSetDetailActivityEvent::class.java).observe(this) {
            exploreSetDetailOpened = true
        }
        // The event's value is ignored; any event releases the continue-read window if it is
        // showing.
        LiveEventBus.get("EVENT_SHOW_DELAY_OPEN_FLOAT_WINDOW", Boolean::class.java).observe(this) {
            val continueReadWindow = DetailContinueReadUtil.currentSuspendWindow
            if (continueReadWindow != null) {
                LogUtil.info(
                    TAG,
                    "onCreate, isShow:" + continueReadWindow.isShowing()
                )
                if (continueReadWindow.isShowing()) {
                    continueReadWindow.release()
                }
            }
        }
        LiveEventBus.get("EVENT_PARTIAL_GET_DETAIL_MEMORY_CACHE", DetailMemoryCacheEvent::class.java).observe(this) {
            preloadDetail(it.pictorialData())
        }
        LogUtil.info(
            TAG,
            "[onCreate],onCreateTime = " + System.currentTimeMillis() + "ms"
        )
    }

    override fun setCyviRixEnabled(enable: Boolean) {
        slideViewActivity.mSlidingLayout?.setCyviRixEnabled(enable)
    }

    /**
     * The callable runs on an IO thread and writes swipeBackEnabled there. The main-thread
     * subscriber reads it only after the callable completes. Realtime pull is skipped in basic
     * mode, and any non-zero "enableSlideViewSwipeBack" value enables swipe back.
     */
    @SuppressLint("CheckResult")
    fun asynInitData() {
        io.reactivex.Single.fromCallable<Unit> {
            mIScopeService.writeSlideScoreTime()
            UiServiceManager.getService(IPictorialDataInterface::class.java)?.setInSlideUi(true)
            if (!AppModeManager.isBasicMode()) {
                PullImageHelper.realtimePull(TriggerSource.ENTER_SLIDE_OPERATION)
            }
            val enableSwipeBack = UIServerConfig.getIntValue2("enableSlideViewSwipeBack", 0)
            LogUtil.debug(
                TAG,
                "enableSwipeBack: $enableSwipeBack"
            )
            swipeBackEnabled = enableSwipeBack != 0
            downloadSpaceVideo()
            LogUtil.info(
                TAG,
                "[initAsync] kkua: " + PictorialUserAgent.getInstance().getUserAgent(slideViewActivity.application)
            )
            Unit
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe {
                if (swipeBackEnabled) {
                    slideViewActivity.unlockSwipeBack()
                }
            }
    }

    override fun stopPlayers() {
        detailController?.getPresenter()?.stopVideo()
        detailController?.getPresenter()?.stopAudio()
    }

    fun setHomeKeyLocked(activity: Activity, type: Int) {
        // The attributes are read first and assigned back at the end even when setting the state
        // fails, so a partial change still reaches the window. onDestroy calls this with 0.
        val window = activity.window
        val attributes = window.attributes
        try {
            // Newer OS versions set the ignore-home-key state through the system window-attributes
            // manager. Older ones write the "ignoreHomeMenuKey" field by reflection. Any throwable
            // is logged, not rethrown.
            if (OplusVersionUtils.isAtLeast(30, 4)) {
                OplusWindowAttributesManager.setIgnoreHomeMenuKeyState(window, type)
            } else {
                setFieldValue(attributes, "ignoreHomeMenuKey", type)
            }
        } catch (e: Throwable) {
            LogUtil.error(TAG, "[setHomeKeyLocked] error = " + e.message)
        }
        window.attributes = attributes
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtil.debug(
            TAG,
            "onActivityResult requestCode=$requestCode, resultCode=$resultCode"
        )
        // Code 101 with result 1 creates an "xlog" folder under the app's external files dir,
        // inits the logger, and finishes this activity with result 1.
        if (101 == requestCode && resultCode == 1) {
            val xlogFile =
                File(slideViewActivity.getExternalFilesDir(null), "xlog")
            if (!xlogFile.exists()) {
                xlogFile.mkdirs()
            }
            Logger2.init(slideViewActivity.applicationContext, false)
            slideViewActivity.setResult(1)
            slideViewActivity.finish()
            return
        }

        // The remaining codes are dispatched here. 105 goes to the controller. 117 and 30001 act
        // only on RESULT_OK (-1), refreshing the account or closing cyviRix without animation. 500
        // refreshes the about-me UI.
        if (detailRequestCode != requestCode && requestCode != 101) {
            if (requestCode == 105) {
                detailController?.onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == 117 && -1 == resultCode) {
                detailController?.getPresenter()?.refreshAccount()
            } else if (requestCode == 30001 && -1 == resultCode) {
                LogUtil.info(
                    TAG,
                    "ACTION_GOTO_SLIDE_VIEW closeCyviRixWithNoAnim"
                )
                cyviRixController?.closeWithoutAnim()
            } else if (requestCode != 700 && requestCode == 500) {
                aboutMeUIController?.refreshData()
            }
        }
    }

    override fun onClick(v: View) {
        // Only the close icon is handled; clicks on other views are ignored.
        if (v.id == R.id.iv_close) {
            onCloseClick()
        }
    }

    override fun onDurationRecord(
        record: DurationRecord?,
        initMillis: Long,
        duration: Long
    ) {
        // Only the duration is kept; the record and its start time are dropped.
        durationMillis = duration
    }

    fun setInSlideUI(inSlideUI: Boolean) {
        // Fire-and-forget on the IO dispatcher, in a new scope that is not tied to this lifecycle.
        CoroutineScope(PDispatcher.ioDispatcher()).launch {
            UiServiceManager.getService(IPictorialDataInterface::class.java)?.setInSlideUi(inSlideUI)
        }
    }

    override fun pauseVideo(): Boolean {
        return detailController?.getPresenter()?.pauseVideo() ?: false
    }

    /**
     * Returns null when there is no binding. The first call inflates the stub with a cloned
     * inflater bound to the activity and logs the time taken. Every call sets visibility: GONE
     * only when titleBarState exists and reports the bar hidden, VISIBLE otherwise.
     */
    fun getTitleBar(): SlideTitleBar? {
        var bar: SlideTitleBar? = null
        var view: View? = null
        val binding = contentHolder?.bindingOrNull()
        if (binding != null) {
            if (binding.titleBarStub.isInflated) {
                bar = binding.titleBarStub.root as SlideTitleBar
                view = bar
            } else {
                val currentTimeMillis = System.currentTimeMillis()
                binding.titleBarStub.viewStub?.layoutInflater =
                    LayoutInflater.from(slideViewActivity).cloneInContext(slideViewActivity)
                view = binding.titleBarStub.viewStub?.inflate()
                bar = view as SlideTitleBar
                view = bar
                LogUtil.info(
                    TAG,
                    "[getTitleBar] inflate title bar, time: " + (System.currentTimeMillis() - currentTimeMillis)
                )
            }
        }
        if (view == null) {
            return bar
        }
        val state = titleBarState
        view.visibility = if (state != null && !state.isTitleBarVisible()) View.GONE else View.VISIBLE
        return bar
    }

    open fun startPreload() {
        // Preloads the next item through the manager, then runs the warm-up on an IO thread
        // without observing its result.
        preLoadManager?.preloadNext()
        io.reactivex.Single.fromCallable { SlideWarmUp.warmUp(slideViewActivity) }.subscribeOn(Schedulers.io()).subscribe()
    }

    open fun getSlideContentView(): View? {
        val slideRealStub = contentHolder?.bindingOrNull()?.slideRealStub
        if (slideRealStub != null && slideRealStub.isInflated) {
            return slideRealStub.root
        }
        return slideRealStub?.viewStub?.inflate()
    }

    override fun resumeVideo(pausedVideo: BasePictorialData) {
        detailController?.getPresenter()?.resumeVideo(pausedVideo)
    }

    override fun retrieveInterestAreaList(item: InterestAreaItem): LiveData<InterestAreaListResult>? {
        return detailController?.getPresenter()?.retrieveInterestAreaList(item, true)
    }

    override fun retrieveInterestAreaListSync(item: InterestAreaItem): InterestAreaListResult? {
        return detailController?.getPresenter()?.retrieveInterestAreaListSync(item)
    }

    /**
     * decorView 就绪后启动 presenter、初始化下拉区并延时上报入口统计
     */
    @SuppressLint("CheckResult")
    fun handleDecorPost() {
        // Stops if the activity is no longer alive by the time this delayed call runs.
        if (!slideViewActivity.isContextAlive()) {
            return
        }
        LogUtil.info(
            TAG,
            "[handleDecorPost] startSlidePresenter"
        )
        // Below API 29 the presenter starts here; from 29 up decorViewPost already started it, and
        // imageKeyBound stops a second run.
        if (Build.VERSION.SDK_INT < 29) {
            startSlidePresenter()
        }
        initCyviRix()
        val parentIndex = detailController?.getPresenter()?.mParentCurrentIndex ?: -1
        val list = detailController?.getPresenter()?.adapter?.getDataList()
        // Uses the presenter's parent index (-1 when missing) and the adapter's list to report
        // load duration.
        val cost: Long = slideDataStat.reportLoadDuration(parentIndex, list)
        if (LogUtil.isDebugEnabled()) {
            ShowUtil.showDebugToast(
                slideViewActivity,
                "load complete, cost: " + cost + "ms"
            )
        }
        mIDrinkWaterService.checkShowNotify(slideViewActivity)
        if (needInitWebView) {
            initWebView()
        }
        // The timer emits 0 after 100 ms, which is mapped to "0" and passed on as the scroll-up
        // config. The referer stat is skipped in simple mode.
        subscriptions?.add(
            Observable.timer(100L, TimeUnit.MILLISECONDS, Dispatchers.IO.asScheduler())
                .map { it.toString() }
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe { configValue ->
                    if (!DynamicWallpaperChecker.isSimpleMode()) {
                        statEnterReferer(swipeEntrance)
                    }
                    updateScrollUpConfig(configValue)
                }
        )
    }

    override fun showMusicWindowFromCyviRix() {
        detailController?.getPresenter()?.popupManager?.showMusicPopup()
    }

    override fun switchInterestArea(item: InterestAreaItem) {
        detailController?.getPresenter()?.switchInterestArea(item)
    }

    override fun updateShareState() {
        // Passes whether the share view is showing, so the controller's pause can account for it.
        detailController?.onPause(slideViewActivity.isShareViewShowing)
    }

    open fun isLegacyDevice(): Boolean {
        // Legacy means SDK 27 or lower, unless skipLegacyCheck is set.
        return Build.VERSION.SDK_INT <= 27 && !skipLegacyCheck
    }

    override fun hideSlideView() {
        // Counterpart of showSlideView; it also disables slide scrolling.
        getSlideContentView()?.visibility = View.INVISIBLE
        slideViewActivity.findViewById<View>(R.id.fl_slide_stream_empty)?.visibility = View.INVISIBLE
        setSlideScrollEnabled(false)
    }

    fun checkLocalPolicyInfo() {
        // Runs the policy check on an IO thread and logs any exception. The disposable is added to
        // the activity so it is disposed with the activity.
        slideViewActivity.addDisposable(
            io.reactivex.Single.fromCallable {
                try {
                    LogUtil.debug(
                        TAG,
                        "[checkLocalPolicyInfo] ---"
                    )
                    showLocalPolicyInfo()
                } catch (e: Exception) {
                    LogUtil.error(
                        TAG,
                        "[checkLocalPolicyInfo] policyCheck error: " + e.message
                    )
                }
                true
            }.subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        )
    }

    @Throws(
        NoSuchFieldException::class,
        SecurityException::class,
        IllegalArgumentException::class,
        IllegalAccessException::class
    )
    /**
     * A null name is a no-op. getDeclaredField looks only at obj's own class, not its
     * superclasses, and throws NoSuchFieldException when the field is missing.
     */
    fun setFieldValue(obj: Any, propertyName: String?, value: Int) {
        val declaredField = if (propertyName != null) obj.javaClass.getDeclaredField(propertyName) else null
        if (declaredField != null) {
            declaredField.isAccessible = true
            declaredField.set(obj, value)
        }
    }

    override fun handleBackPress() {
        onBackPressed()
    }

    open fun handleMenuAction() {
        // Records reason 4 before the controller handles the menu action.
        SlideActionRecorder.setReason(4)
        detailController?.onMenuAction()
    }

    override fun onAttachedToWindow() {
        LogUtil.info(
            TAG,
            "[onAttachedToWindow] finish"
        )
    }

    /**
     * Posts to the decor view so the work runs after the first layout. From API 29 up the
     * presenter starts here. handleDecorPost follows at once on high-end devices and after 100 ms
     * on others.
     */
    fun decorViewPost() {
        slideViewActivity.window.decorView.post {
            Log.i(TAG, "[decorViewPost] decorView ready!")
            if (slideViewActivity.isContextAlive()) {
                if (Build.VERSION.SDK_INT >= 29) {
                    startSlidePresenter()
                }
                val delay = if (DevicePerformance.isHighEnd()) 0L else 100L
                Handler(Looper.getMainLooper()).postDelayed({ handleDecorPost() }, delay)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun doHandleLock() {
        scrollUpManager.handleLock()
    }

    /**
     * Rebuilds the open detail for the new configuration. It keeps the first fragment's arguments,
     * finishes all detail fragments, and reopens the same data with a new click sequence and the
     * "_5" default area. It then updates the controller and cyviRix with densityChanged, and only
     * then stores the new density.
     */
    override fun onUiConfigurationChanged(newConfig: Configuration, args: Map<String, Any>?) {
        LogUtil.info(TAG, "[onConfigurationChanged]")
        super.onUiConfigurationChanged(newConfig, args)
        val detailFragmentList: List<Fragment> = mDetailService.getDetailFragmentList(slideViewActivity)
        val fragment = if (detailFragmentList.isEmpty()) null else detailFragmentList[0]
        mDetailService.finishAllDetailFragment(slideViewActivity)
        val arguments = fragment?.arguments
        if (arguments != null) {
            val type = arguments.getString("type")
            val reportOnComplete = arguments.getBoolean("report_click_tracking_after_completed", false)
            val info = arguments.getParcelable<BasePictorialData>("imageinfo")
            val clickSceneSeq = ClickSceneSeq(21, ClickSceneSeq.createSequenceId())
            val detailClickArea = arguments.getString("pictorial_detail_click_area", "_5")
            if (info != null) {
                openDetail(info, type, clickSceneSeq, reportOnComplete, detailClickArea)
            }
        }
        val controller = detailController
        if (controller != null) {
            val uiModeChanged = args?.get("uiModeChanged") as? Boolean ?: false
            controller.onConfigurationChanged(newConfig, densityChanged, uiModeChanged)
            // A detail still open after the controller update keeps pull-up disabled.
            if (controller.getPresenter()?.currentDetailFragment() != null) {
                setPullUpEnabled(false)
            }
        }
        cyviRixController?.onDataChanged(densityChanged)
        densityDpi = slideViewActivity.resources.configuration.densityDpi
    }

    override fun onDestroy() {
        // Stay time is reported only if double stream is stored as showing and this instance is in
        // it.
        if (CommonMMKV.isDoubleStreamShowing() && isDoubleStream) {
            doubleStreamFragment?.reportStayTime(System.currentTimeMillis() - doubleStreamShowTime)
        }
        VideoPlayer.releaseAll()
        CommonMMKV.setSlideViewAlive(false)
        SlidePreLoadManager.setAlive(false)
        DetailContinueReadUtil.currentSuspendWindow?.dismiss()
        detailController?.onDestroy()
        mainHandler.removeCallbacksAndMessages(null)
        // Deletes the pictures folder under the external storage root on every destroy.
        FileUtils2.deleteDirectory(File("/storage/emulated/0/" + picturesDir))
        setInSlideUI(false)
        PageCacheManager.getInstance().clear()
        // On SDK 28 and lower, deferred caches are released 1 s later by a handler on the current
        // thread's looper.
        if (Build.VERSION.SDK_INT <= 28) {
            Handler().postDelayed({
                CacheUtils.releaseDeferred()
            }, 1000L)
        }
        // Resets the home key state to 0 before the subscriptions and shared caches are cleared.
        setHomeKeyLocked(slideViewActivity, 0)
        subscriptions?.dispose()
        ViewModelHolder.getInstance().setActive(false)
        UIHtmlTemplate.clearTemplateMap()
        SlideBitmapCache.getInstance().clearCache()
        ToastUtil.cancelToast()
        preLoadManager?.release()
        cyviRixController?.release()
        CacheUtils.clear()
        SlideDataFilterHelper.setCurrentImageId(null)
        mIDrinkWaterService.setTopTipShowing(false)
        SlidePreLoadManager.clear()
        val reserveRepoService = ReadyGate.getInstance().navigation(IReserveRepoService::class.java)
        reserveRepoService?.getSpecificReserveService(ReserveType.BRAND_AD_CONTENT)?.onDestroy()
        mImageOperationService.clearOperationFrequencyCache()
        WakeUpManager.resetWakeup()
        UIPictorialStatusViewModel.getInstance().clearMainCache()
        DataManager.getInstance().releaseCache()
        DetailVideoFeedCache.clearMemoryCache()
        PolicyDialogManager.clearConfirmCallback()
        RefererStatReporter.resetRefererTag()
        doubleStreamFragment = null
        doubleStreamSwitchPageAnimController.release()
        aboutMeMessageControllerService.onDestroy()
        TraceLog.info(TAG, "onDestroy finish...")
    }

    open fun handlerLock() {
        // Only the newer-OS branch checks that the activity is resumed before handling the lock.
        // Any throwable from either branch is logged and swallowed.
        try {
            if (OplusVersionUtils.isAtLeast(30, 4)) {
                if (com.oplus.wrapper.app.Activity(slideViewActivity).isResumed) {
                    LogUtil.debug(TAG, "use OSDK handlerLock")
                    doHandleLock()
                    return
                }
            } else if (com.oplus.compat.app.a_2.a(slideViewActivity)) {
                LogUtil.debug(TAG, "handlerLock")
                doHandleLock()
            }
        } catch (e: Throwable) {
            LogUtil.error(TAG, "[handlerLock] error:" + e.message)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While about-me shows, a back key returns to the slide and is consumed; any other key, or
        // a back without about-me, goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (cyviRixController != null && cyviRixController!!.isAboutMeShowing()) {
                LogUtil.info(TAG, "cyviRix back event")
                cyviRixController?.handleBack2Slide()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    open fun removeData(data: BasePictorialData, reason: Int) {
        // The reason is passed to the controller unchanged.
        detailController?.deleteGroup(data, reason)
    }

    fun setImageCardAnimPaused(isPause: Boolean) {
        val presenter = detailController?.getPresenter()
        // Acts only when the presenter shows an image card or a weather card; otherwise the call
        // does nothing.
        if (presenter != null && presenter.isImageCardView || presenter != null && presenter.isWeatherCard) {
            if (isPause) {
                presenter?.imageCardAniPause()
            } else {
                presenter?.imageCardAniResume()
            }
        }
    }

    companion object {
        private const val TAG = "SlideViewVirtualActivityV9"
    }

    /** Whether the slide is ready, under the name the UI mode manager reads. */
    fun isPresenterShowingDetail(): Boolean = isSlideReady()

    /** Whether the video stream shows, under the name the UI mode manager reads. */
    fun isVideoStreamShown(): Boolean = isVideoStreamShowing()

    /** Removes the video stream, under the name the UI mode manager calls. */
    fun onVideoStreamClosed() = removeVideoStream()

    /** Restores the detail fragment, under the name the UI mode manager calls. */
    fun resumeDetailFragment() = restoreDetailFragment()

    /** Sets the recall flag. */
    fun setRecall(needRecall: Boolean) {
        // Cleared by the next onResume, together with resumeFromDetail.
        recallFlag = needRecall
    }
}
