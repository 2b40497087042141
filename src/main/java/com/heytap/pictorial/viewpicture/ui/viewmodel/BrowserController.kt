/*
 * Runs a full-screen picture browser inside a BrowserContainer: the init block inflates the
 * layout, and attachTo wires services, stats, the zoom view, the close path, the title bar,
 * swipe-back and a SlideViewPager whose SlideViewAdapter draws pages through many renderers. Page
 * callbacks go from BrowserPageChangeListener to onPageSelected, which maps the raw pager
 * position, and then to onPageSelectedImpl. That method moves the indexes, publishes the picture
 * to LiveData and listeners, and drives stats, ads, music and preloading. mDataList and
 * mBasePictorialDataList are the filtered page list that mCurrentIndex indexes into; mGroupList
 * and mDurationRecord are lateinit, so attachTo must run before callbacks that read them. Closing
 * runs mCloseListener, which plays a zoom or card animation or goes straight to detachFrom;
 * detachFrom tears everything down and stores the result position on the container.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import login.proxy.LoginProxy
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import pictorial.player.PictorialPlayerController as AtlasServiceCallback
import browser.ImageBrowser
import preview.SlideDataSource
import preview.SlideViewer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garberex.appcompat.button.COUIButton
import router.ServiceRouter as PictorialRouter
import com.heytap.pictorial.ability._api.ISpaceSdkService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.atlas._api.IAtlasService
import com.heytap.pictorial.common.PLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.dislike.IShareDislikeController
import com.heytap.pictorial.common_ui.stat.DurationRecord
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.common_ui.utils.IntentUtils
import com.heytap.pictorial.common_ui.utils.MemoryUtils
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.common_ui.utils.WakeUpManager
import com.heytap.pictorial.common_ui.view.BrowserContainer
import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshDrawView
import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshLayout
import com.heytap.pictorial.common_ui.view.MediaHomeTitleBar
import com.heytap.pictorial.common_ui.view.PageRootViewProvider
import com.heytap.pictorial.common_ui.view.SwipeBackLayout
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FocusArticleList
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.SubScribeMessage
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.data.PictorialDataInfo as SlideItem
import com.heytap.pictorial.core.repo.BrowseRecordRepo
import com.heytap.pictorial.core.utils.SlideActionRecorder
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.feature.slide.bean.SlideInfo
import com.heytap.pictorial.feature.slide.stat.AtlasStatManager
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewAdapter
import com.heytap.pictorial.feature.slide.ui.music.MusicManager
import com.heytap.pictorial.feature.slide.ui.renderer.AdRender
import com.heytap.pictorial.feature.slide.ui.renderer.ArticleRender
import com.heytap.pictorial.feature.slide.ui.renderer.GroupRender
import com.heytap.pictorial.feature.slide.ui.renderer.CoverRender
import com.heytap.pictorial.feature.slide.ui.renderer.BasicRenderer
import com.heytap.pictorial.feature.slide.ui.renderer.FocusArticleCardRender
import com.heytap.pictorial.feature.slide.ui.renderer.LightAppRender
import com.heytap.pictorial.feature.slide.ui.renderer.MagazineRender
import com.heytap.pictorial.feature.slide.ui.renderer.MusicCardRender
import com.heytap.pictorial.feature.slide.ui.renderer.PictureRender
import com.heytap.pictorial.feature.slide.ui.renderer.RankRender
import com.heytap.pictorial.feature.slide.ui.renderer.RedBookRender
import com.heytap.pictorial.feature.slide.ui.renderer.SearchRankRender
import com.heytap.pictorial.feature.slide.ui.renderer.ServiceCardRender
import com.heytap.pictorial.feature.slide.ui.renderer.ShopWindowCardRender
import com.heytap.pictorial.feature.slide.ui.renderer.GeneralGroupSubscribeRender
import com.heytap.pictorial.feature.slide.ui.renderer.ThemeContentRenderer
import com.heytap.pictorial.feature.slide.ui.renderer.VideoRenderNew
import com.heytap.pictorial.feature.slide.ui.renderer.WebRender
import com.heytap.pictorial.feature.slide.ui.videostream.helper.VideoStreamActivityHelper
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.GroupExposeRecorder
import com.heytap.pictorial.feature.slide.ui.viewholder.MusicCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.VideoViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.CommentVHAgent
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideEventManager
import com.heytap.pictorial.utils.DeviceUtils as DeviceMemory
import schedulers.SchedulerProvider
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.feature.slide.ui.widget.BrowserZoomView
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.feature.slide.utils.MusicWindowHelper
import com.heytap.pictorial.push.PushNotificationMessage
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.slide._api.IImageViewGroupService
import com.heytap.pictorial.stat.ShowStatManager
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.ABInfoManager
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils2 as FileUtils
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.FragmentManagerUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.MediaTypeUtils
import com.heytap.pictorial.utils.RedBookLightUtil
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.video.utils.VideoPreloadHelper
import com.heytap.pictorial.viewpicture.R
import com.heytap.pictorial.viewpicture.ui.animation.InformationCardAnimationManager
import com.heytap.pictorial.viewpicture.ui.animation.FadeInAnimator
import com.heytap.pictorial.viewpicture.vm.BrowserListEditHelper
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.jeremyliao.liveeventbus.LiveEventBus
import support.isContextAlive
import detail.DetailPageCallback
import app.callback3.ResultCallback
import comment.guide.DpGuideParams
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.heytap.pictorial.lightapp.common.LightAppDownZipManager
import ad.insert.SolraNorCursor
import app.event.ShowMusicEvent
import placeholder.PlaceholderRender
import browser.ui.BrowserNewUiManager
import schedulers.MainThreadSchedulers
import com.heytap.pictorial.utils.SlideDataFilterHelper
import com.heytap.pictorial.ui.view.SlideHost
import slideinfo.SlideInfoListener
import app.slide.SlideDataProvider
import pageview.ImageSelectionListener
import viewpool.SlideViewPool
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import com.heytap.pictorial.slide.R as SlideR

/**
 * 图片浏览控制器
 */
class BrowserController(
    val mContainer: BrowserContainer,
    private val mClickType: Int
) : LifecycleOwner, SwipeBackLayout.OnSwipeBackListener, DurationRecord.OnDurationRecordListener, ImageBrowser,
    TitleBar.TitleBarDataSource, SlideViewer, PageRootViewProvider {

    /**
     * Last position reported by onPageScrolled, and also set on each full selection; stays -1
     * until the pager first scrolls, and goes to the exposure-end stat.
     */
    private var mScrolledPosition = -1
    /**
     * Stat scene mapped from the click type in attachTo; detachFrom also uses it as the key to
     * clear BrowseRecordRepo.
     */
    private var mStatScene = 1
    /**
     * -1 means no page has been selected yet, which onPageSelectedImpl reads as the first
     * selection; notifyPreviousPosition can overwrite it after an ad insertion shifts the list.
     */
    private var mPreviousIndex = -1
    /**
     * Placeholder height, replaced with the activity's real screen height in attachTo.
     */
    private var mScreenHeight = 2340
    /**
     * Set by configureRecyclerView and returned by getReferer; stays empty until the pager is
     * configured.
     */
    private var mReferer = ""
    /**
     * Bitmap and image id of the picture the close animation zooms back to; showInfo,
     * decodeBitmapToSlideInfo and updateImageBitmap fill it, and detachFrom clears it.
     */
    private var mSlideInfo = SlideInfo()

    // ========== LiveData（用于与 TitleBar 同步） ==========
    private val mDataCenterLiveData = MutableLiveData<BasePictorialData>()
    /**
     * initViewPager hands this LiveData to the adapter as its listLiveData; this class only reads
     * it and exposes it to the title bar and the data provider.
     */
    private val mListLiveData = MutableLiveData<List<BasePictorialData>>()

    /**
     * Identity hash as text; the view group service, the like and follow controller and the
     * operation ad controller all register under it, so it must stay the same for the instance's
     * whole life.
     */
    private val mInstanceId = hashCode().toString()
    /**
     * The init block replaces this with a new instance. Helpers declared after the init block are
     * built with that replacement, so they share the instance this class calls later.
     */
    private var mPositionHelper = BrowserNewUiManager(this)
    /**
     * Filtered copy of the pager's pages, rebuilt only by updateDataList; mCurrentIndex indexes
     * into it.
     */
    private val mDataList: MutableList<SlideItem> = ArrayList()
    /**
     * Data of each entry in mDataList, in the same order and size, so the two lists share indexes.
     */
    private val mBasePictorialDataList: MutableList<BasePictorialData> = ArrayList()
    /**
     * Copy-on-write, so notifyGroupDeleted can iterate while a listener adds or removes itself.
     */
    private var mOperationListeners = CopyOnWriteArrayList<SlideViewer.OperationListener>()
    /**
     * Position of the last handled selection; while mIsRunning is true, a repeat selection of this
     * position is dropped.
     */
    private var mLastSelectedPosition = -1
    /**
     * Insertion-ordered set of parent positions just before the ones selected; getSelectedIndexes
     * returns this same set, and detachFrom swaps in a new empty one.
     */
    private var mPendingPositions: MutableSet<Int> = LinkedHashSet()
    /**
     * Set in init to the identity hash plus "_" plus the current time in milliseconds, so two
     * instances with the same hash still differ.
     */
    private var mHashValue = ""

    // ========== 懒加载服务 ==========
    private val viewGroupService: IImageViewGroupService by lazy {
        // Lazy, so the router lookup happens on first use; attachTo registers the instance id with
        // this service, and detachFrom unregisters it.
        PictorialRouter.getInstance().navigation(IImageViewGroupService::class.java)
    }
    val spaceSdkService: ISpaceSdkService by lazy {
        // Lazy router lookup; onPageSelectedImpl counts an image exposure with it on each
        // non-simple selection.
        PictorialRouter.getInstance().navigation(ISpaceSdkService::class.java)
    }
    private val wallpaperService: WallpaperService by lazy {
        // Lazy router lookup; updateWallpaperButton asks it whether the current image is already a
        // wallpaper.
        PictorialRouter.getInstance().navigation(WallpaperService::class.java)
    }

    /**
     * True until the first selection; that first selection skips the posted handlePageSelected
     * call to the event manager.
     */
    private var mIsFirstSelect = true
    /**
     * Default used only until attachTo sets it to the real screen height minus the status bar
     * height, before initSwipeBackLayout passes it on.
     */
    private var mCanScrollUpHeight = 495
    /**
     * True for the listed click type values; passed as-is into show, click and exposure stats.
     */
    private val mIsFromFeature = mClickType == 7 || mClickType == 8 || mClickType == 9 || mClickType == 10 ||
            mClickType == 11 || mClickType == 12 || mClickType == 20 || mClickType == 21 || mClickType == 22
    /**
     * Plain list notified on every selection in onPageSelectedImpl; registerSlideInfoListener
     * skips duplicates.
     */
    private val mSlideInfoListeners = ArrayList<SlideInfoListener>()
    /**
     * Copy-on-write list of selection listeners from the data provider; addIfAbsent keeps each
     * listener at most once.
     */
    private val mImageSelectionListeners = CopyOnWriteArrayList<ImageSelectionListener>()

    /** The browser's pictures and the one shown, for the ad and operation services. */
    val slideDataProvider: SlideDataProvider = object : SlideDataProvider {
        override val curShowImage: BasePictorialData?
            get() = mDataCenterLiveData.value
        // Each read builds a new mutable list from the LiveData value, so changes to it do not
        // reach the LiveData; null until the adapter posts a list.
        override val curList: MutableList<BasePictorialData>?
            get() = mListLiveData.value?.toMutableList()
        // The cast only retypes the same LiveData object, so observers of either property see the
        // same values.
        @Suppress("UNCHECKED_CAST")
        override val curListLiveData: LiveData<MutableList<BasePictorialData>>
            get() = mListLiveData as LiveData<MutableList<BasePictorialData>>
        override val curDataLiveData: LiveData<BasePictorialData>
            get() = mDataCenterLiveData

        override fun registerSlideInfoListener(listener: ImageSelectionListener) {
            // addIfAbsent makes a repeat registration a no-op, so a listener is called once per
            // selection.
            mImageSelectionListeners.addIfAbsent(listener)
        }

        override fun removeSlideInfoListener(listener: ImageSelectionListener) {
            mImageSelectionListeners.remove(listener)
        }
    }
    /**
     * True when the last selection moved to an equal or higher index.
     */
    private var mIsForward = true
    /**
     * Comes from the deep-link intent in init; when true, the first selection opens the comments
     * once.
     */
    private var mShowComment: Boolean? = false
    /**
     * Image id from the deep-link intent; the first non-simple selection looks it up in mDataList
     * and moves the child pager there.
     */
    private var mTargetImageId: String? = ""
    /**
     * Every group passed to initViewPager, added in order; findGroupPosition searches it when the
     * browser closes.
     */
    private val mAllGroups: MutableList<Group> = ArrayList()
    /**
     * Lazy; initRenders gives it the light-app renderer, onPositionChanged reports page switches
     * to it, and detachFrom calls onDetach.
     */
    private val mLightDownZipManager: LightAppDownZipManager by lazy { LightAppDownZipManager() }
    val needTaobaoLabelSelectCallback: Boolean by lazy { false }

    // ========== 事件管理器 ==========
    private val mSlideEventManager: SlideEventManager

    // ========== 视图引用 ==========
    private var mRootView: ViewGroup? = null
    /**
     * Assigned in init from the inflated layout and never replaced, so it is safe to read from any
     * method.
     */
    var slideViewPager: SlideViewPager
        private set
    /**
     * Assigned in init; loadMore, setBrowserMode and setOnBounceListener work on it directly.
     */
    private var mSwipeRefreshLayout: HorizontalSwipeRefreshLayout
    private var mBackgroundImage: ImageView? = null
    var mBottomLinearLayout: LinearLayout? = null
    var mDetailCallback: DetailPageCallback? = null

    /**
     * 图片浏览页面的来源名称
     */
    private var mOpenFromName: String? = null
    private var mDpLink = 0
    /**
     * Real screen height read in init; attachTo subtracts the status bar height from it, and
     * swipe-back gets it as its screen height.
     */
    private var mRealScreenHeight = 0

    /**
     * Real position of the selected page after mapping, and the index into mDataList and
     * mBasePictorialDataList.
     */
    private var mCurrentIndex = 0
    /**
     * Raw pager position from the last onPageSelected, before mapping; the adapter list is indexed
     * by it in reportClick and setShareViewShowing.
     */
    private var mParentCurrentIndex = 0
    /**
     * Current item of the child pager under the parent, read on each selection.
     */
    private var mChildIndex = 0
    /**
     * Picture shown before the current one; the next selection ends its exposure and releases its
     * video preload.
     */
    private var mPreviousData: BasePictorialData? = null
    /**
     * Set only while an information card's entrance animation runs; onInfoCardAnimEnd clears it.
     */
    private var mInfoCardAnimManager: InformationCardAnimationManager? = null
    private var mBrowserZoomView: BrowserZoomView? = null
    private var mTitleBarView: MediaHomeTitleBar? = null

    // 上次点击返回按钮的时间，用于防止连续点击
    private var elapsedRealtime: Long = 0
    /**
     * Fade-in set started by showViewPager; loadFirstInit starts its hand-over timer only while
     * this set is running.
     */
    private var mShowAnimator: AnimatorSet? = null
    /**
     * Set by detachFrom and detach; from then on attachTo, showViewPager and initAtlasService
     * return early, and the 400 ms hand-over in showViewPager is skipped.
     */
    private var mIsDetached = false
    /**
     * Becomes true when loadFirstInit's callback runs, even with a null bitmap; showViewPager
     * needs it before starting the hand-over timer, and detachFrom resets it.
     */
    private var mBitmapLoaded = false
    private var mSwipeBackLayout: SwipeBackLayout? = null
    private var mHasClicked = false
    /**
     * Pager position of the first page shown: placeholder slot plus group index plus split items.
     * initRenders reads it before the split items are added.
     */
    private var mCurPosition = 0
    /**
     * Pager position of the starting group before split items are added; reported in show stats.
     */
    private var mStartPosition = 0
    /**
     * Number of pictures in the groups before the starting group, plus one; the adapter and the
     * show stats get it.
     */
    private var mStartIndex = 0
    /**
     * First image id of the starting group; used as the from-id in show stats.
     */
    private var mFromId: String? = null
    private var mGroupIndex = 0
    /**
     * Renderers kept after initRenders so later calls can reach them; statShow uses
     * mLightAppRender for ranking light-app cards.
     */
    private var mVideoRender: VideoRenderNew? = null
    private var mArticleRender: ArticleRender? = null
    private var mLightAppRender: LightAppRender? = null
    private var mMusicCardRender: MusicCardRender? = null
    private var mServiceCardRender: ServiceCardRender? = null
    var mDetailView: View? = null
    private var mExtraView: View? = null
    private var mSecondaryView: View? = null
    var mWallpaperAddButton: COUIButton? = null
    var mWallpaperDeleteButton: COUIButton? = null
    private var mColumnRender: GroupRender? = null
    /**
     * Set through setRunning. While true, a repeat selection of the same position is dropped, and
     * a drag start neither pauses the page nor records an action.
     */
    private var mIsRunning = false
    private var mThumbUrl: String? = null
    /**
     * Last 400 ms hand-over timer started by showViewPager or loadFirstInit; a new timer replaces
     * the reference.
     */
    private var mTimerDisposable: Disposable? = null
    private var mIsAttached = false
    private var mHasMusic = false
    private var mRefererName: String? = null
    /**
     * Video seek position from setDelay; showViewPager applies it once to a video holder and then
     * resets it to 0.
     */
    private var mVideoPosition: Long = 0
    /**
     * Computed at most once per attach, by the show-stat observer for featured-column entries;
     * detachFrom clears it.
     */
    private var mSpecialFromId: String? = null
    var mScrollDirection = 0
    /**
     * Set on each selection and read when scrolling goes idle: if a page change happened, the last
     * video holder is stopped; otherwise the current page resumes.
     */
    private var mIsPageChanging = false
    /**
     * Set by markUserClose and cleared by resetState; a close that is not marked records action 2.
     */
    private var mIsClosedByUser = false
    private var mAtlasService: IAtlasService? = null
    private var mAtlasCallback: AtlasServiceCallback? = null
    private var mCurrentImageId: String? = null
    private var mCurrentGroupId: String? = null
    private var mCurrentData: BasePictorialData? = null
    private var mNeedRefresh = false
    /**
     * Data source set through setViewModel; it gets selection changes and the ad-insertion
     * listener, and detachFrom releases it.
     */
    private var mViewModel: SlideDataSource? = null
    /**
     * Same renderer as mColumnRender; it is passed to the adapter's notifySelected and returned by
     * getColumnRender.
     */
    private var mColumnRenderRef: GroupRender? = null
    /**
     * Picture at the attach position; used by the close animation when SlideInfo holds no bitmap.
     */
    private var mAttachData: BasePictorialData? = null
    /**
     * Keeps the deep-link comment from opening more than once.
     */
    private var mCommentShown = false
    /**
     * Makes the jump to mTargetImageId happen only on the first non-simple selection.
     */
    private var mTargetPositionHandled = false
    /**
     * The adapter set in initViewPager; getGroupList and selectNextPosition read it.
     */
    private var mCurrentSlideAdapter: SlideViewAdapter? = null
    /**
     * Set by loadData; when true, onPageSelectedImpl stops after updating the current holder and
     * skips ads, stats, wallpaper, hot view and comments.
     */
    private var mIsSimpleLoad = false
    /**
     * Counts non-simple selections; at 6 it resets and the position helper trims its cache.
     */
    private var mSelectCount = 0
    /**
     * URL from openUrl; showInfo uses its cached file for general group subscribe cards.
     */
    private var mCallbackUrl: String? = null
    /**
     * Built in attachTo; back, swipe back, close from outside and detach all click it.
     */
    private var mCloseListener: View.OnClickListener? = null
    private var mIsOverScrollAlways = false
    private var mPushMessage: PushNotificationMessage? = null
    private var mAttachGroupIndex = 0
    private var mAttachChildIndex = 0
    /**
     * Created only by initDurationRecord in attachTo; detachFrom writes to it, so detaching before
     * attaching throws.
     */
    private lateinit var mDurationRecord: DurationRecord
    /**
     * Set in attachTo and replaced by ad insertion and updateGroupList; getCurrentQueue and
     * getAttachData throw if they run before attachTo.
     */
    lateinit var mGroupList: PictureQueue

    // The names its view-model pieces read these fields under.
    val container: BrowserContainer get() = mContainer
    val hashKey: String get() = mHashValue
    val groupIndex: Int get() = mGroupIndex
    val groupList2: PictureQueue get() = mGroupList
    val currentPosition: Int get() = mCurrentIndex
    val previousPosition: Int get() = mPreviousIndex
    val lastOffset: Int get() = mChildIndex
    val zoomView: BrowserZoomView? get() = mBrowserZoomView
    val titleBar: MediaHomeTitleBar? get() = mTitleBarView
    var bottomLinearLayout: LinearLayout?
        get() = mBottomLinearLayout
        set(value) { mBottomLinearLayout = value }
    var addWallpaperButton: COUIButton?
        get() = mWallpaperAddButton
        set(value) { mWallpaperAddButton = value }
    var deleteWallpaperButton: COUIButton?
        get() = mWallpaperDeleteButton
        set(value) { mWallpaperDeleteButton = value }
    /** Whether the detail page with the picture's comments is open over the browser. */
    var commentShowing = false
    var detailView: View?
        get() = mDetailView
        set(value) { mDetailView = value }
    var scrollDirection: Int
        get() = mScrollDirection
        set(value) { mScrollDirection = value }

    /**
     * Runs once at construction: reads the intent, inflates the layout and assigns the non-null
     * views, so later members can find them.
     */
    init {
        mHashValue = hashCode().toString() + "_" + System.currentTimeMillis()
        mSlideEventManager = SlideEventManager()
        // Inflated without attaching; attachTo adds the root to the container, and detachFrom
        // removes it.
        val root = LayoutInflater.from(mContainer.context)
            .inflate(R.layout.large_image_browser, mContainer.containerView, false) as ViewGroup
        mRootView = root
        slideViewPager = root.findViewById<SlideViewPager>(R.id.slide_view_pager)
        mSwipeRefreshLayout = root.findViewById(R.id.swipeRefreshView)
        mBackgroundImage = root.findViewById(R.id.iv_browser_background)
        mBottomLinearLayout = root.findViewById(R.id.ll_bottom_view)
        mPositionHelper = BrowserNewUiManager(this)
        // When the detail page closes, the browser runs onStop, which pauses the current item and
        // resumes the video stream fragment.
        mDetailCallback = object : DetailPageCallback {
            override fun onDetailClose() {
                this@BrowserController.onStop()
            }
        }
        // Reading the intent needs the context to be an Activity; any failure is logged and leaves
        // the browser treated as not opened from a deep link.
        runCatching {
            val intent = (mContainer.context as Activity).intent
            if (intent.data.toString().startsWith("pictorial://")) {
                mOpenFromName = IntentUtils.getOpenFrom(intent)
                mShowComment = IntentUtils.isShowComment(intent)
                mTargetImageId = IntentUtils.getTargetImageId(intent)
                mDpLink = 1
            } else {
                mDpLink = 0
                mOpenFromName = null
            }
        }.exceptionOrNull()?.let { e ->
            PLog.error("BrowserController", "[init] getIntent error:$e")
            mOpenFromName = null
            mDpLink = 0
        }
        // Requires an Activity context; a non-Activity context makes the cast throw during
        // construction.
        mRealScreenHeight = LayoutUtils.getScreenHeight(mContainer.context as Activity)
        PLog.info("BrowserController", "[init] clickType: $mClickType, openFrom:$mOpenFromName, dpLink:$mDpLink")
    }

    private var mShowTitleBar = true
    private var mEnableSwipeBack = true
    /**
     * Finds the current, last and sibling view holders and loads large images for the close
     * animation; most helpers below get it too.
     */
    private val mHolderFinder = BrowserControllerHelper(this, mPositionHelper)
    private val mHotViewController = RankBadgeBinder(this)
    private val mDetailFragmentController = DetailFragmentController(this, mHolderFinder)
    private val mLikeAndFollowController =
        LikeAndFollowController(this, mInstanceId, mClickType, mPositionHelper, mHolderFinder)
    private val mStatController = ShowStatController(this, mHolderFinder)
    private val mSavePresenterController = SavePresenterController(this, mHolderFinder)
    private val dislikeController: IShareDislikeController by lazy {
        PictorialRouter.getInstance().navigation(IShareDislikeController::class.java)
    }
    /**
     * State shared with the renderers and the stat manager: pending data, root view, guide params,
     * detail data, the Taobao search controller and the wallpaper editor.
     */
    private val mBrowserContext = BrowserContext(this, mHolderFinder, mSavePresenterController)
    private var mAtlasStatManager = AtlasStatManager(mBrowserContext)
    private val mOperationAdController = OperationAdController(this, mInstanceId)
    /**
     * Ad-insertion listener handed to the view model in setViewModel. The ad controller hears of
     * the new queue first, then the page list is rebuilt, and only then is mGroupList replaced.
     */
    private var mSolraNorImpl = IBrowserSolraNorImpl(this, mDataList) { list: List<SlideItem>, newGroupList: PictureQueue ->
        mOperationAdController.onAdInserted(newGroupList)
        updateDataList(list)
        mGroupList = newGroupList
    }
    /**
     * Registered forever in attachTo and removed in detachFrom and detach. Only events whose
     * target is 1 act, and they show the music window for the current holder only when it is a
     * music card holder.
     */
    private val showMusicWindowObserver = Observer<ShowMusicEvent> {
        PLog.debug("BrowserController", "[showMusicWindowObserver],event=$it")
        if (it.to == 1) {
            val holder = mHolderFinder.getCurrentViewHolder()
            MusicWindowHelper.showMusicWindow(mCurrentData, holder as? MusicCardViewHolder)
        }
    }

    /**
     * The back button starts hidden; showViewPager shows it again when the current page lacks the
     * views the fade-in needs.
     */
    private fun initTitleBar() {
        val bar = mRootView?.findViewById<MediaHomeTitleBar>(R.id.title_bar)
        mTitleBarView = bar
        if (bar != null) {
            bar.backButton?.visibility = View.INVISIBLE
            bar.setOnBackClickListener { view: View ->
                if (SystemClock.elapsedRealtime() - elapsedRealtime <= 300L) {
                    PLog.debug("BrowserController", "click a lot of times.")
                    return@setOnBackClickListener
                }
                elapsedRealtime = SystemClock.elapsedRealtime()
                disableActivityDetailScroll()
                mCloseListener?.onClick(view)
            }
            bar.setTitleBarSource(this)
            // Opens from deep link, push, widget, shortcut or message close through mCloseListener
            // like the back button; every other open asks the container to close.
            bar.setOnCloseClickListener { view: View ->
                val activity = mContainer.context as? BaseActivity
                val intent = activity?.intent
                val isFromOutside = IntentUtils.isFromDeepLink(intent) || IntentUtils.isFromPush(intent) ||
                        IntentUtils.isFromWidget(intent) || IntentUtils.isFromShortcut(intent) ||
                        IntentUtils.isFromMessage(intent)
                disableActivityDetailScroll()
                if (isFromOutside) {
                    mCloseListener?.onClick(view)
                    return@setOnCloseClickListener
                }
                mContainer.close()
            }
        }
    }

    /**
     * Only stores the position; showViewPager seeks a video holder to it once.
     */
    override fun setDelay(value: Long) {
        mVideoPosition = value
    }

    /**
     * Needs mBrowserZoomView to be found already, or the !! throws; attachTo finds it before
     * calling. The returned listener loads the large image and then plays the zoom-out from the
     * pager back to curView.
     */
    fun createCloseListener(
        container: BrowserContainer,
        groupList: PictureQueue,
        curView: ImageView,
        enableZoomImage: Boolean,
        info: BasePictorialData,
        childIndex: Int
    ): View.OnClickListener {
        PLog.debug("BrowserController", "closeListener")
        mBrowserZoomView?.setCloseInfo(mClickType, info)
        val context = container.context
        val zoomView = mBrowserZoomView!!
        val backgroundView = mBackgroundImage
        return getCloseClickListener(
            groupList,
            ZoomAnimController(context, this, zoomView, backgroundView).zoomImageFromThumb(
                curView, container.containerView, object : ZoomAnimController.ZoomAnimationEndListener {
                    // After the zoom-out the pager is shown again, the zoom drawable cleared and
                    // the container told. For click types 24 and 4 with no captured bitmap,
                    // SlideInfo is filled from the attach data.
                    override fun onAnimationEnd() {
                        PLog.debug("BrowserController", "[closeListener] onAnimationEnd")
                        showViewPager(childIndex = childIndex)
                        mBrowserZoomView?.clearImageViewDrawable()
                        container.onClosed()
                        if (getSlideInfo().bitmap == null && (mClickType == 24 || mClickType == 4)) {
                            val data = mAttachData
                            if (data != null) {
                                showInfo(data)
                            }
                        }
                    }
                }, enableZoomImage
            )
        )
    }

    /**
     * Throws if attachTo has not yet set mGroupList.
     */
    override fun getCurrentQueue(): PictureQueue {
        return mGroupList
    }

    /**
     * Stores the referer, then sets up the touch hint, loop mode, cache sizes and page callbacks;
     * only attachTo calls it, through initViewPager.
     */
    fun configureRecyclerView(viewpager: SlideViewPager, referer: String) {
        mReferer = referer
        if (mIsOverScrollAlways) {
            viewpager.recyclerView?.overScrollMode = View.OVER_SCROLL_ALWAYS
            var lastTouchX = 0f
            val manager = viewpager.recyclerView?.layoutManager as? LinearLayoutManager
            // Only the down event records x; on up, the last page and a leftward move of more than
            // 60 px give a toast. Example: down at 500 and up at 420 is -80, so the toast shows.
            viewpager.setOnDispatchTouchEvent { event: MotionEvent ->
                val x = event.x
                val action = event.action
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP) {
                        val context = mContainer.context
                        val isActivity = mContainer.context is Activity
                        PLog.debug(
                            "BrowserController",
                            "context:$context,isActivity:$isActivity,x:$x ,lastTouchX:$lastTouchX"
                        )
                        // 已滑到最后一项且继续左滑时提示没有更多
                        if (viewpager.currentItem == (manager?.itemCount ?: 0) - 1 &&
                            x - lastTouchX < -60.0f && mContainer.context is Activity
                        ) {
                            if (!(mContainer.context as Activity).isFinishing) {
                                ToastUtil.showTextToast(
                                    mContainer.context,
                                    viewpager.context.resources.getString(R.string.rank_list_no_more)
                                )
                            }
                        }
                    }
                    return@setOnDispatchTouchEvent
                }
                lastTouchX = x
            }
        }
        // Non-looping, so the first and last pages are real ends; the placeholder at slot 0 relies
        // on this.
        viewpager.setLoopable(false)
        val recyclerView = viewpager.recyclerView
        if (recyclerView != null) {
            // One cached item view plus the shared pool from SlideViewPool; detachFrom clears that
            // pool through the RecyclerView.
            recyclerView.setItemViewCacheSize(1)
            recyclerView.setHasFixedSize(true)
            recyclerView.setRecycledViewPool(SlideViewPool.get())
        }
        // The listener forwards the three pager callbacks to this class's methods, with the
        // referer for selections.
        viewpager.addPageChangeCallback(
            BrowserPageChangeListener(this, referer,
                { position: Int, ref: String -> onPageSelected(position, ref) },
                { position: Int, positionOffset: Float, positionOffsetPixels: Int ->
                    onPageScrolled(position, positionOffset, positionOffsetPixels)
                },
                { state: Int -> onPageScrollStateChanged(state) })
        )
    }

    /**
     * Without network it only shows a toast. With network it opens the save dialog for the current
     * picture; the source tag depends on the wallpaper channel and the UI style. It does nothing
     * if mCurrentIndex is past the list.
     */
    fun showWallpaperSaveDialog() {
        if (!NetWorkController.getInstance().isNetworkConnected) {
            ToastUtil.showResToast(mContainer.context, SlideR.string.no_network_request)
            return
        }
        if (mBasePictorialDataList.size > mCurrentIndex) {
            val data = mBasePictorialDataList[mCurrentIndex]
            val controller = dislikeController
            val activity = mContainer.context as Activity
            val reference = WeakReference(activity)
            val params = ShareReqParams()
            params.basePictorialData = data
            params.source = ScenesUtil.clickTypeToPage(mClickType)
            controller.setParams(
                reference, params, null,
                if (data.isWallpaperChannelContainer && !UIControlUtil.is10UIStyle()) "wallpaper_channel" else "wallpaper_set"
            )
            dislikeController.showSaveConfigDialog(data, "2", false)
        }
    }

    override fun getSelectedIndexes(): Set<Int> {
        return mPendingPositions
    }

    /**
     * With the default false it only makes the zoom image visible. With true, a non-video gets its
     * focus-article or thumbnail picture loaded first; a video is filled from its cached picture
     * through showInfo.
     */
    fun showExpandedImageView(isNeedLoadSmallPhoto: Boolean = false) {
        val data = getAttachData()
        mBrowserZoomView?.setImageViewVisibility(View.VISIBLE)
        if (isNeedLoadSmallPhoto) {
            if (data == null || !data.isVideo) {
                var url: String? = null
                if (data != null && data.isFocusArticleCard) {
                    url = FocusArticleList.from(data)?.get()?.url
                } else if (data != null) {
                    url = data.thumbUrlWithScenes
                }
                // The loaded bitmap replaces SlideInfo's bitmap only when non-null; the expanded
                // image is set up even when loading fails.
                mHolderFinder.loadLargeImage(url) { bitmap: Bitmap? ->
                    if (data != null) {
                        if (bitmap != null) {
                            updateImageBitmap(data.imageId, bitmap)
                        }
                        mBrowserZoomView?.initExpandedImage(mContainer.context, mSlideInfo.imageState, data)
                    }
                }
                return
            }
            // Videos are filled in only while the Activity context is alive; otherwise nothing
            // more happens.
            if (mContainer.context is Activity && isContextAlive(mContainer.context)) {
                showInfo(data)
                mBrowserZoomView?.initExpandedImage(mContainer.context, mSlideInfo.imageState, data)
            }
        }
    }

    override fun finishLoadMore() {
        // Looks the layout up by id, so once detachFrom has nulled the root it does nothing.
        mRootView?.findViewById<HorizontalSwipeRefreshLayout>(R.id.swipeRefreshView)?.finishSwipe()
    }

    // The viewer's further calls on this browser: load more turns on the swipe layout's load-more,
    // auto play resumes or pauses the current page, hiding and entering show or hide the root.
    override fun loadMore() {
        mSwipeRefreshLayout.setEnableSwipeLoadMore(true)
    }

    override fun setAutoPlay(autoPlay: Boolean) {
        if (autoPlay) showCurrent() else pauseCurrent()
    }

    override fun hideView() {
        mRootView?.visibility = View.GONE
    }

    override fun enterAnimation() {
        mRootView?.visibility = View.VISIBLE
    }

    /**
     * Same as refresh: forwards the selection to the like controller and resumes the current item.
     */
    override fun reloadData() = refresh()

    override fun clearCache() = mPositionHelper.trimCache()

    override fun resetState() {
        mIsClosedByUser = false
    }

    /**
     * Same as showChild, so the parent index is a pager position.
     */
    override fun scrollTo(parentIndex: Int, childIndex: Int) = showChild(parentIndex, childIndex)

    override fun getReferer(): String? = mReferer

    override val isSwipeEnabled: Boolean
        get() = mEnableSwipeBack

    /**
     * Flattens the data into pages and groups runs of the same group key. Example: A(g1), B(g1),
     * C(g2), an invalid item, D(g2) give 5 pages and the groups [A,B] and [C,D]; invalid ids are
     * skipped for grouping only.
     */
    fun convert2Group(dataList: List<BasePictorialData>): Pair<List<SlideItem>, PictureQueue> {
        val list = ArrayList<SlideItem>()
        val groupList = PictureQueue()
        val group = Group()
        var key: UniqueGroupKey? = null
        for (data in dataList) {
            list.add(SlideItem(data, false))
            if ("invalid_image_id" != data.imageId) {
                if (key == null) {
                    key = data.uniqueGroupKey
                } else if (data.uniqueGroupKey != key) {
                    key = data.uniqueGroupKey
                    groupList.add(Group(group))
                    group.clear()
                }
                group.add(data)
            }
        }
        if (!group.isEmpty()) {
            groupList.add(Group(group))
        }
        PLog.debug("BrowserController", "[convert2Group] result list size:${list.size}")
        return Pair(list, groupList)
    }

    /**
     * Order: the ad controller sees the new queue first, then the mirror list and the adapter are
     * updated (the wallpaper button refreshes when the adapter is done), and mGroupList is
     * replaced last.
     */
    override fun updateGroupList(list: List<SlideItem>, newGroupList: PictureQueue, replaceMode: Boolean) {
        mOperationAdController.updateGroups(mIsDetached, newGroupList)
        updateDataList(list)
        val adapter = slideViewPager.adapter as? SlideViewAdapter
        adapter?.updateData(list, replaceMode, finalDataCallback = { updateWallpaperButton() })
        mGroupList = newGroupList
        val dataList = ArrayList<BasePictorialData?>()
        for (item in list) {
            dataList.add(item.data)
        }
    }

    /**
     * Placeholder page for slot 0 when swipe-back is on; its invalid id keeps it out of groups in
     * convert2Group.
     */
    fun createPlaceholderItem(): SlideItem {
        return SlideItem(ImageData("invalid_image_id").apply { downType = ImageNodeType.INVALID }, false)
    }

    /**
     * Information cards hide the pager as INVISIBLE, which keeps its layout; other pages use GONE.
     * The zoom view's copy view is hidden in both cases.
     */
    private fun hideViewPager(isInformationCard: Boolean) {
        if (isInformationCard) {
            slideViewPager.visibility = View.INVISIBLE
        } else {
            slideViewPager.visibility = View.GONE
        }
        mBrowserZoomView?.setCopyViewVisibility(View.GONE)
    }

    override fun setBrowserMode(isBrowser: Boolean) {
        mSwipeRefreshLayout.setIsBrowserSlideViewPicture(isBrowser)
    }

    /**
     * Full teardown, used by every close path. It first reads the current holder's data to end its
     * exposure and to compute the container's result position, then releases layouts, services,
     * listeners and views. The position argument is not read.
     */
    internal fun detachFrom(container: BrowserContainer, position: Int) {
        mBrowserContext.pendingData.clear()
        // Set early, so callbacks that arrive during or after teardown, such as showViewPager or
        // attachTo, return at once.
        mIsDetached = true
        mSpecialFromId = null
        mTitleBarView?.release()
        notifyMusicWindow()
        if (mHasMusic) {
            MusicManager.releaseConnection()
        }
        val holder = mHolderFinder.getCurrentViewHolder()
        PLog.info("BrowserController", "[detach] viewHolder = $holder")
        val groupId: String?
        val imageId: String?
        val pullScene: Int?
        val data = (holder?.getDataCache() as SlideItem?)?.data
        // With no bound holder, the three ids stay null and findGroupPosition falls back to
        // mCurPosition.
        if (data != null) {
            groupId = data.groupId
            imageId = data.imageId
            pullScene = data.pullScene
            statExpose(data, false, true)
        } else {
            groupId = null
            imageId = null
            pullScene = null
        }
        val slideLayout = (container.context as BaseActivity).slideLayout
        if (slideLayout != null) {
            PLog.debug("BrowserController", "activity slideLayout isLookLargeImg=false,hashCode=${hashCode()}")
            slideLayout.setIsLookLargeImg(false)
            // Read as (type is neither 3 nor 1) or (context is not a SlideHost), so the detail
            // scroll animation stays on only for click types 1 and 3 in a SlideHost.
            if (mClickType != 3 && mClickType != 1 || container.context !is SlideHost) {
                slideLayout.setDetailScrollYAniEnable(false)
            }
        }
        val swipeBackLayout = mSwipeBackLayout
        if (swipeBackLayout != null) {
            swipeBackLayout.setIsLookLargeImg(false)
            swipeBackLayout.setDetailScrollYAniEnable(false)
        }
        releaseSwipeBackLayout()
        // Needs initDurationRecord to have run; otherwise the lateinit access throws.
        mDurationRecord.recording = false
        mDurationRecord.setFocused(false)
        mSlideEventManager.pausePage()
        mSlideEventManager.release()
        val adapter = slideViewPager.adapter
        if (adapter != null && adapter is SlideViewAdapter) {
            // Holders are detached here, after their data was read above, because later lookups
            // would find none.
            adapter.detachAll()
        }
        destroyLifecycle()
        val root = mRootView
        if (root != null) {
            root.removeAllViews()
        }
        // This pool was set from SlideViewPool.get() in configureRecyclerView, so this clears that
        // shared pool.
        slideViewPager.recyclerView.recycledViewPool.clear()
        mSlideInfo.clear()
        container.containerView.removeView(mRootView)
        mRootView?.visibility = View.GONE
        mLikeAndFollowController.removeLifecycleObserver()
        container.currentView = null
        // Looks the last shown picture up among the groups given at attach; see findGroupPosition.
        container.resultPosition = findGroupPosition(groupId, imageId, pullScene)
        mRootView = null
        mBrowserZoomView = null
        // The atlas callback is unregistered before it is released, and both references are
        // dropped below.
        val atlasService = mAtlasService
        if (atlasService != null) {
            val callback = mAtlasCallback
            if (callback != null) {
                atlasService.unRegisterCallback(callback)
                callback.release()
            }
        }
        unregisterLike()
        mOperationAdController.release()
        viewGroupService.unregisterService(mInstanceId)
        mAtlasCallback = null
        mAtlasService = null
        mLightDownZipManager.onDetach()
        mSavePresenterController.releaseSavePresenter()
        mBitmapLoaded = false
        mBrowserContext.detailData = null
        mAtlasStatManager.release()
        mDetailFragmentController.removeImagePageObserver()
        mViewModel?.release()
        mViewModel = null
        // A new set, not a clear, so a caller still holding the old set from getSelectedIndexes
        // keeps its contents.
        mPendingPositions = LinkedHashSet()
        // Immersive mode is restored for every click type except 4, 26, 28 and 38.
        if (mClickType != 4 && mClickType != 26 && mClickType != 28 && mClickType != 38) {
            LayoutUtils.setImmersive(mContainer.context as Activity)
        }
        ABInfoManager.getInstance().clear()
        ABCInfoManager.getInstance().promotePendingInfo()
        BrowseRecordRepo.clear(mStatScene)
        getTaoBaoController().release()
        LiveEventBus.get("KEY_EVENT_SHOW_MUSIC", ShowMusicEvent::class.java).removeObserver(showMusicWindowObserver)
        WakeUpManager.resetWakeup()
        // A manual garbage collection only on devices the utility marks as low memory.
        if (DeviceMemory.isLowMemoryDevice()) {
            System.gc()
        }
    }

    /**
     * Called when the information card entrance finishes: the pager is shown in card mode, the
     * animation's resources are freed, and the background alpha that attachTo set to 0 is
     * restored.
     */
    internal fun onInfoCardAnimEnd(recycleResource: (() -> Unit)?) {
        showViewPager(true)
        recycleResource?.invoke()
        mBackgroundImage?.alpha = 1.0f
        mInfoCardAnimManager = null
    }

    /**
     * Does nothing once detached. It resumes the browser lifecycle, shows the pager at once, and
     * posts the holder work so it runs after the pager has laid out its items.
     */
    fun showViewPager(isInformationCard: Boolean = false, childIndex: Int = 0) {
        if (mIsDetached) {
            return
        }
        mLikeAndFollowController.lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        slideViewPager.post {
            val holder: BaseViewHolder? =
                if (!mEnableSwipeBack && slideViewPager.currentItem >= 0 || slideViewPager.currentItem > 0) {
                    slideViewPager.recyclerView.findViewHolderForAdapterPosition(slideViewPager.currentItem) as BaseViewHolder?
                } else {
                    PLog.debug(
                        "BrowserController",
                        "[showViewPager] get viewHolder = null,mEnableSwipeBack = $mEnableSwipeBack,viewPager.currentItem${slideViewPager.currentItem}"
                    )
                    null
                }
            if (holder != null) {
                val bottomContent = holder.itemView.findViewById<View>(R.id.slideBottomContent)
                val avatar = holder.itemView.findViewById<View>(R.id.ivMediaAvatar)
                val follow = holder.itemView.findViewById<View>(R.id.ivFollow)
                val like = holder.itemView.findViewById<View>(R.id.likeLottieAv)
                val likeNum = holder.itemView.findViewById<View>(R.id.tvLikeNum)
                val comment = holder.itemView.findViewById<View>(R.id.rl_comment)
                val moreFunc = holder.itemView.findViewById<View>(R.id.iv_more_func)
                val indicator = holder.itemView.findViewById<View>(R.id.item_indicator)
                // The fade-in runs only when all eight views exist in the holder; other page
                // layouts take the else branch, which shows the back button instead.
                if (bottomContent != null && avatar != null && follow != null && like != null && likeNum != null &&
                    comment != null && moreFunc != null && indicator != null
                ) {
                    val set = FadeInAnimator(
                        arrayListOf(bottomContent, avatar, follow, like, likeNum, comment, moreFunc, indicator),
                        isInformationCard
                    ).animatorSet
                    if (set != null) {
                        set.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                indicator.visibility = View.VISIBLE
                                // With the first picture loaded, the zoom image gives way to the page 400 ms on.
                                if (!mIsDetached && mBitmapLoaded && holder !is VideoViewHolder) {
                                    mTimerDisposable = Observable.timer(400L, TimeUnit.MILLISECONDS, SchedulerProvider.io())
                                        .observeOn(MainThreadSchedulers.mainThread())
                                        .subscribe(ShowViewPagerAnimCallback(this@BrowserController))
                                }
                            }
                        })
                        set.start()
                    }
                    mShowAnimator = set
                    // A pending seek from setDelay is applied once to a video holder and then
                    // cleared.
                    if (holder is VideoViewHolder) {
                        val position = mVideoPosition
                        if (position > 0L) {
                            holder.seekTo(position)
                            mVideoPosition = 0L
                        }
                    }
                } else {
                    mTitleBarView?.backButton?.visibility = View.VISIBLE
                    // Service and theme cards hide and recycle the zoom image right away, since no
                    // fade-in hand-over runs for them.
                    val isServiceCard = (holder.getDataCache() as SlideItem?)?.data?.isServiceCard() == true
                    if (isServiceCard || (holder.getDataCache() as SlideItem?)?.data?.isThemeContent == true) {
                        val zoomView = mBrowserZoomView
                        if (zoomView != null) {
                            zoomView.setImageViewVisibility(View.GONE)
                            zoomView.recycleExpandedImage(mContainer.context)
                        }
                    }
                }
            } else {
                PLog.info("BrowserController", "[showViewPager] current view holder is null")
            }
        }
        // 300 ms later the event manager gets a selection for the start page, but only if the
        // pager is still on mCurPosition.
        slideViewPager.postDelayed({
            val currentItem = slideViewPager.currentItem
            val position = mCurPosition
            if (currentItem == position) {
                mSlideEventManager.onPageSelected(position)
            }
        }, 300L)
        slideViewPager.visibility = View.VISIBLE
    }

    /**
     * Short form of attachTo with title bar on, over-scroll off, swipe-back on and no push
     * message.
     */
    override fun attachTo(
        groupList: PictureQueue,
        groupIndex: Int,
        curView: ImageView,
        curRootView: View?,
        referer: String,
        dpGuideParams: DpGuideParams?,
        childIndex: Int,
        mIsFromFeaturedColumn: Boolean,
        enableZoomImage: Boolean
    ) {
        attachTo(
            groupList, groupIndex, curView, curRootView, referer, true, false, true, enableZoomImage, null,
            dpGuideParams, childIndex, mIsFromFeaturedColumn
        )
    }

    /**
     * Acts only for reason 1. It counts the pages in the group, removes the group through the edit
     * helper at the raw parent index, rebuilds the pages, moves to a nearby position and drops the
     * group from mGroupList.
     */
    fun dislikeDeleteGroup(basePictorialData: BasePictorialData, reason: Int) {
        val uniqueGroupKey = basePictorialData.uniqueGroupKey
        val businessType = basePictorialData.businessType
        PLog.info(
            "BrowserController",
            "[deleteGroup] uniqueGroupKey=$uniqueGroupKey, businessType=$businessType, reason=$reason, mCurrentIndex=$mCurrentIndex, mParentCurrentIndex=$mParentCurrentIndex"
        )
        if (1 == reason) {
            val list = (slideViewPager.adapter as SlideViewAdapter).getDataList()
            val dataList = list.map { it.data }
            var count = 0
            for (i in 0 until dataList.size) {
                if (dataList[i].uniqueGroupKey == basePictorialData.uniqueGroupKey) {
                    count++
                }
            }
            val result = BrowserListEditHelper()
                .deleteGroup(SolraNorCursor(dataList, mParentCurrentIndex), basePictorialData.uniqueGroupKey)
            if (result != null) {
                val pair = convert2Group(result.data)
                (slideViewPager.adapter as? SlideViewAdapter)?.updateData(
                    pair.first, true, finalDataCallback = { updateWallpaperButton() }
                )
                val size = (slideViewPager.adapter as? SlideViewAdapter)?.getDataList()?.size ?: 0
                val parentIndex = mParentCurrentIndex
                // Example: parent index 7 and a 3-page group give offset 2, so the target is 5
                // when at least 6 pages remain; with 4 pages it is 3, and with none it is 0.
                val offset = count - 1
                val afterPosition = if (parentIndex - offset < size) {
                    parentIndex - offset
                } else if (size > 0) {
                    size - 1
                } else {
                    0
                }
                PLog.info(
                    "BrowserController",
                    "[deleteGroup] parentCurrentIndex=$parentIndex, count=$count, afterPosition=$afterPosition"
                )
                mPositionHelper.setCurrentItem(slideViewPager, afterPosition, 0)
                mGroupList.remove(mGroupList.getGroup(basePictorialData.uniqueGroupKey))
            }
            // Listeners hear of the deletion even when the edit helper returned nothing.
            notifyGroupDeleted(basePictorialData.uniqueGroupKey)
        }
    }

    /**
     * Skipped once detached. The cast throws if the router returns anything that is not an
     * IAtlasService, including null; the callback is registered only when the service gives one.
     */
    fun initAtlasService() {
        if (!mIsDetached) {
            val service = PictorialRouter.getInstance().build("/atlas/service").navigation() as IAtlasService
            mAtlasService = service
            val callback = service.getIAtlasServiceCallback()
            mAtlasCallback = callback
            if (callback != null) {
                service.registerCallback(callback)
            }
        }
    }

    override fun openUrl(url: String) {
        // Only stored; showInfo uses it for general group subscribe cards.
        mCallbackUrl = url
    }

    fun decodeBitmapToSlideInfo(filePath: String?, imageId: String?) {
        // Decodes the file at full size with default options into SlideInfo, together with its
        // image id.
        mSlideInfo.setBitmap(BitmapUtils.decodeFileSafely(filePath, BitmapFactory.Options()))
        mSlideInfo.setImageId(imageId)
    }

    /**
     * Starts duration recording with the browser focused; detachFrom turns both off.
     */
    fun initDurationRecord() {
        mDurationRecord = DurationRecord("BrowserController")
        mDurationRecord.listener = this
        mDurationRecord.recording = true
        mDurationRecord.setFocused(true)
    }

    /**
     * Registers the ad-insertion listener on the new source; detach unregisters it with null.
     */
    override fun setViewModel(viewModel: SlideDataSource?) {
        mViewModel = viewModel
        viewModel?.setSolraNorListener(mSolraNorImpl)
    }

    /**
     * Returns 0 when no view model is set.
     */
    fun getPositionInGroup(groupId: String): Int {
        val viewModel = mViewModel
        if (viewModel != null) {
            return viewModel.getGroupPosition(groupId)
        }
        return 0
    }

    fun observeSubscribeEvent() {
        // Bound to this browser's lifecycle, so it stops at ON_DESTROY; it updates the status of
        // every group whose subscribe id matches.
        LiveEventBus.get("EVENT_SUBSCRIBE_COLUMN_SUBSCRIBE", SubScribeMessage::class.java)
            .observe(this, Observer { message ->
                val id = message.id
                val status = message.status
                for (group in mGroupList) {
                    if (group.group.subscribeId == id) {
                        group.group.subscribeStatus = status
                    }
                }
            })
    }

    override fun pauseCurrent() {
        mHolderFinder.getCurrentViewHolder()?.onPageLeave()
    }

    fun getCurrentSlideAdapter(): SlideViewAdapter? {
        return mCurrentSlideAdapter
    }

    fun statShowCurrent() {
        val data = mCurrentData
        if (data != null) {
            statShow(data, mFromId, mSpecialFromId)
        }
    }

    /**
     * Reads the adapter list at the raw parent index, so the adapter must be a SlideViewAdapter
     * and the index in range, or this throws.
     */
    override fun reportClick() {
        mHasClicked = true
        val data = (slideViewPager.adapter as SlideViewAdapter).getDataList()[mParentCurrentIndex].data
        SlidePictorialUtil.recordImageEvent(3, UniqueImageKey.createImageKey(data))
        mStatController.reportClick(data, mClickType, mIsFromFeature, mCurPosition, mPushMessage, mOpenFromName, mDpLink)
    }

    fun getAtlasCallbackHash(): String {
        // Yields "null" when no callback is registered, since the nullable hash is turned into
        // text.
        return (mAtlasCallback?.hashCode()).toString()
    }

    /**
     * With over-scroll always, every pull direction is turned off, which overrides the
     * enableSwipeBack value set first. It registers the same listeners on the activity's slide
     * layout; releaseSwipeBackLayout removes them.
     */
    fun initSwipeBackLayout(enableSwipeBack: Boolean) {
        val layout = mRootView?.findViewById<SwipeBackLayout>(R.id.sbl_large_image)
        mSwipeBackLayout = layout
        if (layout != null) {
            layout.setPullBottomEnabled(enableSwipeBack)
            if (mIsOverScrollAlways) {
                layout.setPullUpEnabled(false)
                layout.setPullBottomEnabled(false)
                layout.setCyviRixEnabled(false)
                layout.setPullRightEnabled(false)
            }
            layout.setOnSwipeBackListener(this)
            layout.setScreenHeight(mRealScreenHeight)
            layout.setCanScrollUpHeight(mCanScrollUpHeight)
            layout.setIsLookLargeImg(true)
            layout.setDetailScrollYAniEnable(true)
            layout.setOnLargeImgScrollUpListener(mDetailFragmentController)
        }
        val activity = mContainer.context as? BaseActivity
        if (activity != null) {
            val slideLayout = activity.slideLayout
            if (slideLayout != null) {
                PLog.debug("BrowserController", "activity slideLayout isLookLargeImg=true,hashCode=${hashCode()}")
                slideLayout.setScreenHeight(LayoutUtils.getScreenHeight(activity))
                slideLayout.setCanScrollUpHeight(mCanScrollUpHeight)
                slideLayout.setIsLookLargeImg(true)
                slideLayout.setDetailScrollYAniEnable(true)
                slideLayout.setOnLargeImgScrollUpListener(mDetailFragmentController)
            }
        }
    }

    /**
     * Ranking light-app cards also report their rank show. With no holder bound yet, the report
     * waits 700 ms and then reads the start fields and atlas map as they are at that time.
     */
    fun statShow(info: BasePictorialData, fromId: String?, specialSameFromToFromId: String?) {
        if (info.isRankingLightAppCard()) {
            PLog.info("BrowserController", "[statShow] isRankingLightAppCard")
            mLightAppRender?.statRankShow(-1, 0)
        }
        if (mHolderFinder.getCurrentViewHolder() == null) {
            slideViewPager.postDelayed({
                mStatController.reportStatShow(
                    info, fromId, mClickType, mIsFromFeature, mStartIndex, mStartPosition, mPushMessage,
                    mOpenFromName, mDpLink, mAtlasStatManager.getAtlasMap(), specialSameFromToFromId
                )
            }, 700L)
            return
        }
        mStatController.reportStatShow(
            info, fromId, mClickType, mIsFromFeature, mStartIndex, mStartPosition, mPushMessage,
            mOpenFromName, mDpLink, mAtlasStatManager.getAtlasMap(), specialSameFromToFromId
        )
    }

    /**
     * Builds the adapter and its page list and moves to the start page. It must run after attachTo
     * has set mGroupList and the services, since the renderers and helpers use them.
     */
    @SuppressLint("CheckResult")
    fun initViewPager(
        groupList: List<Group>,
        groupIndex: Int,
        childIndex: Int,
        lifecycleOwner: LifecycleOwner,
        viewpager: SlideViewPager,
        referer: String
    ) {
        var bottomVisibility = View.VISIBLE
        PLog.info("BrowserController", "initViewPager")
        // Starts the first picture's download before the adapter is built.
        preloadFirstImage(groupList[groupIndex])
        configureRecyclerView(viewpager, referer)
        // Appended, not replaced, so a second call would keep the earlier groups in the search.
        mAllGroups.addAll(groupList)
        var count = 0
        for (group in groupList.take(groupIndex)) {
            count += group.size
        }
        // Example: groups of sizes 2, 3 and 1 with groupIndex 2 give 5 earlier pictures, so
        // mStartIndex is 6.
        mStartIndex = count + 1
        val adapter = SlideViewAdapter(firstEnterOneDisPosition = mStartIndex)
        adapter.listLiveData = mListLiveData
        val list = ArrayList<SlideItem>()
        if (mEnableSwipeBack) {
            list.add(createPlaceholderItem())
        }
        val items = ArrayList<SlideItem>()
        for (group in groupList) {
            val collection = ArrayList<SlideItem>()
            for (data in group) {
                // Null entries in a group are skipped and get no page.
                val item = if (data != null) SlideItem(data, false) else null
                if (item != null) {
                    collection.add(item)
                }
            }
            items.addAll(collection)
        }
        list.addAll(items)
        // Example: with swipe-back on and groupIndex 2, the position is 3; an earlier split group
        // of 3 pictures then adds 2, so mCurPosition becomes 5.
        val position = (if (mEnableSwipeBack) 1 else 0) + groupIndex
        mCurPosition = position
        mStartPosition = position
        mBrowserContext.startPosition = position
        mFromId = groupList[groupIndex].firstImageId
        // initRenders reads list[mCurPosition] here, before the split items are added, so this
        // order must stay.
        adapter.initRenders(lifecycleOwner, list, referer)
        updateDataList(list)
        adapter.updateData(referer, list)
        mCurPosition += countSplitItems(groupList, groupIndex)
        PLog.info("BrowserController", "[initViewPager] curPosition=$mCurPosition, groupIndex=$groupIndex")
        viewpager.adapter = adapter
        mCurrentSlideAdapter = viewpager.adapter as? SlideViewAdapter
        // The current item is set after the adapter, so the position helper can also move the
        // child pager to childIndex.
        mPositionHelper.setCurrentItem(viewpager, mCurPosition, childIndex)
        mDetailFragmentController.initWallpaperView()
        val firstData = groupList[groupIndex].firstData
        // The bottom bar stays visible only for a wallpaper preview, or for a wallpaper channel
        // when the UI is not 10 style, the same rule as updateWallpaperButton.
        if (firstData == null || !firstData.isWallpaperPreviewContainer) {
            val firstData1 = groupList[groupIndex].firstData
            if (firstData1 == null || !firstData1.isWallpaperChannelContainer || UIControlUtil.is10UIStyle()) {
                bottomVisibility = View.GONE
            }
        }
        mDetailFragmentController.setLayoutVisibility(bottomVisibility)
    }

    /**
     * Ends the exposure of one picture; isCurrent marks the picture still on screen and isStatPre
     * one just left.
     */
    fun statExpose(data: BasePictorialData, isStatPre: Boolean, isCurrent: Boolean) {
        mStatController.reportStatEnd(
            data, isStatPre, isCurrent, mClickType, mIsFromFeature, mScrolledPosition, mPushMessage,
            mOpenFromName, mDpLink, mHasClicked
        )
    }

    /**
     * An open detail fragment is closed instead of the browser. Otherwise the lifecycle ends, the
     * current picture is found, and its large image is loaded before the close animation or the
     * direct detach runs.
     */
    internal fun getCloseClickListener(
        groupList: PictureQueue,
        fnClose: ((View, ZoomAnimController.ZoomAnimListener) -> Unit)? = null,
        isInformationCards: Boolean = false
    ): View.OnClickListener {
        return View.OnClickListener { view ->
            val activity = mContainer.context as? BaseActivity
            val fragment: Fragment? =
                activity?.supportFragmentManager?.findFragmentByTag("other_page_detail_fragment")
            if (fragment != null) {
                mDetailFragmentController.closeDetailFragment(fragment)
                return@OnClickListener
            }
            disableActivityDetailScroll()
            destroyLifecycle()
            val data = if (mEnableSwipeBack) {
                // With swipe-back, the placeholder at slot 0 is not in the group list, so the
                // pager item is moved down by one.
                getDataAtPosition(groupList, slideViewPager.currentItem - 1)
            } else {
                getDataAtPosition(groupList, slideViewPager.currentItem)
            }
            if (!mIsClosedByUser) {
                SlideActionRecorder.setAction(2)
            }
            // If no picture is found at the pager item, the browser detaches at once with -1 and
            // no animation.
            if (data == null) {
                CommonUtils.logMessage("BrowserController", "current not found. cur = ${slideViewPager.currentItem}")
                detachFrom(mContainer, -1)
                return@OnClickListener
            }
            mHolderFinder.loadLargeImage(data.urlWithScenes) { bitmap: Bitmap? ->
                if (bitmap != null) {
                    updateImageBitmap(data.imageId, bitmap)
                }
                if (fnClose != null) {
                    // fnClose plays the zoom-out and gets a listener carrying the group index of
                    // the current pager item.
                    fnClose.invoke(slideViewPager, CloseAnimListener(this, getGroupIndexByPosition(groupList, slideViewPager.currentItem)))
                } else {
                    detachFrom(mContainer, getGroupIndexByPosition(groupList, slideViewPager.currentItem))
                }
            }
        }
    }

    fun isDetached(): Boolean {
        return mIsDetached
    }

    fun notifyMusicWindow() {
        // Posts the browser-to-browser music event; the observer in this class acts only on target
        // 1.
        LiveEventBus.get("KEY_EVENT_SHOW_MUSIC", ShowMusicEvent::class.java)
            .post(ShowMusicEvent(1, "from_browser_to_browser"))
    }

    /**
     * Moves this browser's own lifecycle to DESTROYED, which stops observers bound to it; several
     * close paths call it, so it can run more than once.
     */
    fun destroyLifecycle() {
        mLikeAndFollowController.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        mLikeAndFollowController.removeLifecycleObserver()
    }

    /**
     * Only "search_content" passes true to the adapter's update; every other referer, including
     * "like_pic_page" without login, passes false. Each update refreshes the wallpaper button when
     * done.
     */
    fun SlideViewAdapter.updateData(referer: String, list: List<SlideItem>) {
        if ("like_pic_page" == referer && !LoginProxy.isLogin()) {
            updateData(list, false, finalDataCallback = { updateWallpaperButton() })
            return
        }
        if ("search_content" == referer) {
            updateData(list, true, finalDataCallback = { updateWallpaperButton() })
            return
        }
        updateData(list, false, finalDataCallback = { updateWallpaperButton() })
    }

    /**
     * Loads the first picture, preferring the full URL over the thumbnail, skipping the memory
     * cache. With no URL the callback runs at once with null. A dead context returns without a
     * callback, so mBitmapLoaded stays false.
     */
    @SuppressLint("CheckResult")
    fun loadFirstInit(picData: BasePictorialData) {
        val callback = object : ResultCallback<Bitmap> {
            override fun onResult(result: Bitmap?) {
                mBitmapLoaded = true
                val set = mShowAnimator
                // The 400 ms timer is set only while the show animation runs, and not for dynamic
                // or live pictures. When it fires, the zoom image gives way to the page.
                if (set != null && set.isRunning) {
                    if (!MediaTypeUtils.isDynamicRes(picData)) {
                        mTimerDisposable = Observable.timer(400L, TimeUnit.MILLISECONDS, SchedulerProvider.io())
                            .observeOn(MainThreadSchedulers.mainThread())
                            .subscribe(LoadFirstInitCallback(this@BrowserController))
                    }
                }
            }
        }
        val url: String? = if (!picData.urlWithScenes.isNullOrEmpty()) {
            picData.urlWithScenes
        } else {
            picData.thumbUrlWithScenes
        }
        if (!url.isNullOrEmpty()) {
            if (!isContextAlive(mContainer.context)) {
                return
            }
            Glide.with(mContainer.context).asBitmap().skipMemoryCache(true).load(url).into(BitmapTarget(callback))
            return
        }
        callback.onResult(null)
    }

    /**
     * Both mirrors are rebuilt from the filtered list in the same order, so their indexes follow
     * the filtered list and not the list passed in.
     */
    internal fun updateDataList(data: List<SlideItem>) {
        mDataList.clear()
        mBasePictorialDataList.clear()
        mDataList.addAll(SlideDataFilterHelper.filterData(data))
        for (item in mDataList) {
            mBasePictorialDataList.add(item.data)
        }
    }

    fun getCurrentPictorialData(): BasePictorialData {
        // Throws when mCurrentIndex is past the filtered list.
        return mDataList[mCurrentIndex].data
    }

    override fun getDataByImageId(imageId: String): BasePictorialData? {
        // First page with a matching image id, or null if none matches.
        var found: SlideItem? = null
        for (item in mDataList) {
            if (item.data.imageId == imageId) {
                found = item
                break
            }
        }
        return found?.data
    }

    fun notifyGroupDeleted(uniqueGroupKey: UniqueGroupKey?) {
        // Each listener gets onGroupSelected with the key; a null key calls no listener.
        for (listener in mOperationListeners) {
            uniqueGroupKey?.let { listener.onGroupSelected(it) }
        }
    }

    fun observeOnDestroy() {
        // Runs the clear on the IO dispatcher in a new scope, not bound to any lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            ABInfoManager.getInstance().clear()
        }
    }

    /**
     * Falls back step by step: an out-of-range group index picks the last group, and an
     * out-of-range child picks the group's first picture. Example: 3 groups and index 5 use group
     * 2; an empty queue gives null.
     */
    private fun getAttachData(): BasePictorialData? {
        val size = mGroupList.size
        val groupIndex = mAttachGroupIndex
        val group: Group? = if (groupIndex in 0 until size) {
            mGroupList[mAttachGroupIndex]
        } else {
            mGroupList.lastOrNull()
        }
        if (group != null) {
            val childIndex = mAttachChildIndex
            if (childIndex in 0 until group.size) {
                return group[childIndex]
            }
            return group.firstOrNull()
        }
        return null
    }

    /**
     * State 1 pauses the page and records action 1 unless a guide is running or the page is an
     * information, service or theme card. State 0 restores the title bar and resolves the pending
     * page change.
     */
    override fun onPageScrollStateChanged(state: Int) {
        PLog.debug("BrowserController", "[onPageScrollStateChanged] state: $state")
        if (state == 1) {
            val data = (mHolderFinder.getCurrentViewHolder()?.getDataCache() as SlideItem?)?.data
            val isSpecialCard = data != null && (data.isInformationCard() || data.isServiceCard() || data.isThemeContent)
            if (!mIsRunning && !isSpecialCard) {
                SlideActionRecorder.setAction(1)
                mSlideEventManager.pausePage()
                mIsPageChanging = false
            }
        }
        if (state == 0) {
            mTitleBarView?.visibility = if (mShowTitleBar) View.VISIBLE else View.INVISIBLE
            // Idle without a page change resumes the page. After a change, a video on the page
            // just left is stopped if the indexes differ.
            if (!mIsPageChanging) {
                mSlideEventManager.resumeCurrentPage()
            } else {
                val previousIndex = mPreviousIndex
                if (previousIndex >= 0 && previousIndex != mCurrentIndex) {
                    val holder = mHolderFinder.getLastViewHolder(true)
                    if (holder != null && holder is VideoViewHolder) {
                        holder.stopPlayer()
                    }
                }
            }
            mIsPageChanging = false
        }
    }

    fun getSlideInfo(): SlideInfo {
        return mSlideInfo
    }

    /**
     * At slot 0 with swipe-back, the placeholder is sliding into view, so the zoom image and title
     * bar are hidden.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        mScrolledPosition = position
        if (position == 0 && mEnableSwipeBack) {
            mBrowserZoomView?.setImageViewVisibility(View.GONE)
            mTitleBarView?.visibility = View.INVISIBLE
        }
    }

    fun getStatScene(): Int {
        return mStatScene
    }

    /**
     * If the new holder is not bound yet, the selection and preloading retry after 700 ms; the
     * adapter hears the selection only when both current ids are known.
     */
    fun updateCurrentHolder(callingFromParent: Boolean) {
        val holder = mHolderFinder.getCurrentViewHolder()
        if (holder == null) {
            slideViewPager.postDelayed({
                mHolderFinder.getCurrentViewHolder()?.onPageSelected(true)
                if (callingFromParent) {
                    preloadAdjacent()
                }
            }, 700L)
        } else {
            holder.onPageSelected(true)
            if (callingFromParent) {
                preloadAdjacent()
            }
        }
        val imageId = mCurrentImageId
        if (imageId != null) {
            val groupId = mCurrentGroupId
            if (groupId != null) {
                (slideViewPager.adapter as? SlideViewAdapter)
                    ?.notifySelected(mColumnRenderRef, mParentCurrentIndex, groupId, imageId)
            }
        }
    }

    fun getChildIndex(): Int {
        return mChildIndex
    }

    fun getClickType(): Int {
        return mClickType
    }

    /**
     * Main selection path. It updates indexes, LiveData and listeners first; then, unless
     * simple-loading, it runs ads, stats, wallpaper, hot view, comments, the target jump and cache
     * trimming.
     */
    @SuppressLint("CheckResult")
    override fun onPageSelectedImpl(position: Int, callingFromParent: Boolean, isSlideScene: Boolean) {
        val parentIndex = mParentCurrentIndex
        // The parent slot before the current one is added to the selected-index set on every call,
        // even a dropped repeat.
        if (parentIndex > 0) {
            mPendingPositions.add(parentIndex - 1)
        }
        (slideViewPager.adapter as? SlideViewAdapter)?.loadImagesAt(position)
        if (mIsRunning && mLastSelectedPosition == position) {
            PLog.debug("BrowserController", "[onPageSelectedImpl] one Stroke Guid Animtionis Running, position: $position")
            return
        }
        mLastSelectedPosition = position
        PLog.info(
            "BrowserController",
            "[onPageSelectedImpl] browserImage, parent position:$mParentCurrentIndex,realPosition:$position"
        )
        // 滑到占位页时关闭浏览
        if (position == 0 && mEnableSwipeBack) {
            // The detach runs on the main thread 250 ms later; the return keeps indexes, LiveData
            // and listeners on the last real page.
            Observable.timer(250L, TimeUnit.MILLISECONDS, SchedulerProvider.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe {
                    mBrowserZoomView?.recycleExpandedImage(mContainer.context)
                    detachFrom(mContainer, 0)
                }
            return
        }
        val prevIndex = mCurrentIndex
        // Example: from index 4, selecting 5 gives 1 and selecting 3 gives -1; selecting the same
        // index counts as forward.
        val direction = if (position >= prevIndex) 1 else -1
        mScrollDirection = direction
        mIsForward = position >= prevIndex
        // Read before mPreviousIndex is overwritten on the next line, so it is true only on the
        // first real selection.
        val isFirstSelect = mPreviousIndex == -1
        mPreviousIndex = prevIndex
        mCurrentIndex = position
        mChildIndex = mPositionHelper.getChildPagerCurrentItem(mParentCurrentIndex)
        mIsPageChanging = true
        // Returning to the start position delays the event manager's selection by 150 ms; any
        // other position sends it without delay, still through the main thread.
        Observable.timer(if (mCurPosition == mCurrentIndex) 150L else 0L, TimeUnit.MILLISECONDS, SchedulerProvider.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe { mSlideEventManager.onPageSelected(position) }
        // Uses the mCurrentIndex set above, so mDataList must cover the mapped position.
        val data = getCurrentPictorialData()
        // Example: slots 0 and 1 hide the background and slot 2 shows it; theme content shows it
        // at any slot.
        mBackgroundImage?.visibility =
            if (position != 1 && position != 0 || data.isThemeContent) View.VISIBLE else View.INVISIBLE
        WakeUpManager.onDataShow(data)
        // Set with setValue, so this must run on the main thread; the title bar and data provider
        // read it.
        mDataCenterLiveData.value = data
        for (listener in mSlideInfoListeners) {
            listener.onSlideInfoChanged(data)
        }
        for (listener in mImageSelectionListeners) {
            listener.onPageSelected(data)
        }
        mViewModel?.onSlideChanged(mCurrentIndex, data, direction, ScenesUtil.clickTypeToPage(mClickType))
        PLog.info(
            "BrowserController",
            "[onPageSelectedImpl] position: $position  imageId: ${data.imageId} title: ${data.group?.title}"
        )
        mCurrentImageId = data.imageId
        mCurrentGroupId = data.groupId
        // The first selection skips this post; later ones hand the event manager the current
        // holder after the pager's pending layout.
        if (!mIsFirstSelect) {
            slideViewPager.post {
                mSlideEventManager.handlePageSelected(position, mCurrentImageId, data, mHolderFinder.getCurrentViewHolder())
            }
        }
        mIsFirstSelect = false
        // The picture just left loses its video preload entry, has its exposure ended and gets the
        // music window for the last holder.
        val previous = mPreviousData
        if (previous != null) {
            if (previous is VideoData) {
                val fileUrl = previous.fileUrl
                if (fileUrl != null) {
                    VideoPreloadHelper.removeUrlFromCacheQueue(fileUrl)
                }
            }
            statExpose(previous, true, false)
            MusicWindowHelper.showMusicWindow(previous, mHolderFinder.getLastViewHolder() as? MusicCardViewHolder)
        }
        onPositionChanged(prevIndex)
        checkMusicCard()
        MusicManager.prefetchMusicCards(mCurrentIndex, mScrollDirection, mBasePictorialDataList)
        mCurrentData = data
        mLikeAndFollowController.onPageSelectedImpl(position, prevIndex, data)
        PLog.debug("BrowserController", "callingFromParent $callingFromParent")
        updateCurrentHolder(callingFromParent)
        // Simple loading stops here, after the holder update.
        if (!mIsSimpleLoad) {
            val currentData = mCurrentData
            if (currentData != null) {
                val holder = mHolderFinder.getCurrentViewHolder()
                val isPreloaded = (holder?.getDataCache() as SlideItem?)?.visible == true
                mOperationAdController.onPageSelected(currentData, isPreloaded)
            }
            spaceSdkService.countImageExpose(data.imageId)
            // A show stat is sent on the first selection or when the index changed, unless the
            // newer stat reporting is on.
            if (isFirstSelect || mCurrentIndex != mPreviousIndex) {
                if (!ShowStatManager.isNewStatReportEnabled()) {
                    statShow(data, mFromId, mSpecialFromId)
                }
            }
            mStatController.statSelect(data, mStatScene)
            mHolderFinder.getLastViewHolder(true)?.resetPageTimer()
            mHolderFinder.getLastViewHolder()?.onResume2()
            mOperationAdController.onDataShow(data)
            mHasClicked = false
            mPreviousData = data
            mScrolledPosition = position
            val previousData = mPreviousData
            // Wallpaper previews, and wallpaper channels outside 10 style UI, set up the wallpaper
            // view and change the back button image.
            if (data.isWallpaperPreviewContainer ||
                (previousData != null && previousData.isWallpaperChannelContainer && !UIControlUtil.is10UIStyle())
            ) {
                mDetailFragmentController.initWallpaperView()
                mTitleBarView?.setBackButtonCloseImage(false)
            }
            updateWallpaperButton()
            GroupExposeRecorder.record(data.groupId)
            // Ads hide the hot badge; other pictures show it for their group.
            if (!data.isNewAd()) {
                mHotViewController.showHotView(data.groupId)
            } else {
                mRootView?.findViewById<View>(R.id.hot_ll)?.visibility = View.INVISIBLE
            }
            // The deep-link comment opens once; if the holder is not bound yet, it is retried
            // after the pager's pending layout.
            if (mShowComment == true && !mCommentShown) {
                val holder = mHolderFinder.getCurrentViewHolder()
                if (holder == null) {
                    slideViewPager.post { showComment(mHolderFinder.getCurrentViewHolder()) }
                } else {
                    showComment(holder)
                }
            }
            // 首次进入时跳转到外部指定的图片
            if (!mTargetPositionHandled) {
                val dataList = ArrayList<BasePictorialData>(mDataList.size)
                for (item in mDataList) {
                    dataList.add(item.data)
                }
                val imageIds = ArrayList<String?>(dataList.size)
                for (item in dataList) {
                    imageIds.add(item.imageId)
                }
                // indexOf gives -1 when the id is not in the list, and that value goes to the
                // child pager as is; the jump is tried on one selection only.
                val indexOf = imageIds.indexOf(mTargetImageId)
                mHolderFinder.getChildPager()?.setCurrentItem(indexOf, false)
                mTargetPositionHandled = true
            }
            if (needTaobaoLabelSelectCallback) {
                mBrowserContext.taoBaoPicSearchController.getSelectHandler().onSelected(
                    mScrollDirection, mCurrentIndex, mParentCurrentIndex, mCurrentData, mBasePictorialDataList
                )
            }
            // Example: the 6th non-simple selection trims the cache and resets the count, so the
            // 12th trims again.
            if (++mSelectCount >= 6) {
                mSelectCount = 0
                mPositionHelper.trimCache()
            }
        }
    }

    fun getCurrentImageId(): String? {
        return mCurrentImageId
    }

    override fun showCurrent() {
        // Resumes the current holder; nothing happens if none is bound.
        mHolderFinder.getCurrentViewHolder()?.onResume2()
    }

    override val currentIndex: Int
        get() = mCurrentIndex

    override fun addOperationListener(listener: SlideViewer.OperationListener) {
        // The copy-on-write list does not block duplicates by itself, so the contains check does.
        if (!mOperationListeners.contains(listener)) {
            mOperationListeners.add(listener)
        }
    }

    override fun showChild(parentIndex: Int, childIndex: Int) {
        // Positions are pager positions, and the helper moves the child pager too.
        PLog.debug("BrowserController", "[setCurrentItem] parent:$parentIndex, child:$childIndex")
        mPositionHelper.setCurrentItem(slideViewPager, parentIndex, childIndex)
    }

    fun isEnableSwipeBack(): Boolean {
        return mEnableSwipeBack
    }

    override fun setRunning(running: Boolean) {
        mIsRunning = running
    }

    fun isForward(): Boolean {
        return mIsForward
    }

    override fun getGroupList(): List<SlideItem> {
        // Returns an empty list before initViewPager has set the adapter.
        val adapter = mCurrentSlideAdapter
        if (adapter != null) {
            val list = adapter.getDataList()
            if (list != null) {
                return list
            }
        }
        return emptyList()
    }

    /** The page before the current one, as the ad insertion reports it after shifting the list. */
    fun notifyPreviousPosition(position: Int) {
        mPreviousIndex = position
    }

    fun getPreviousIndex(): Int {
        return mPreviousIndex
    }

    /**
     * Lighter than detachFrom. The flag is set before the close listener runs, so a close
     * animation ending later finds showViewPager returning early. The show-music observer is
     * removed here as well.
     */
    override fun detach() {
        mBrowserContext.pendingData.clear()
        mViewModel?.setSolraNorListener(null)
        PLog.info("BrowserController", "[detach]")
        mIsDetached = true
        mCloseListener?.onClick(null)
        unregisterLike()
        mOperationAdController.release()
        mAtlasStatManager.release()
        mTitleBarView?.release()
        destroyLifecycle()
        LiveEventBus.get("KEY_EVENT_SHOW_MUSIC", ShowMusicEvent::class.java).removeObserver(showMusicWindowObserver)
        observeOnDestroy()
    }

    override fun selectNextPosition() {
        // Moves one page forward only when the raw index plus one is at most the adapter size;
        // with no adapter the size is -1, so nothing moves. Any exception is logged.
        runCatching {
            var next = mParentCurrentIndex
            if (next + 1 >= 0) {
                next++
                val size = mCurrentSlideAdapter?.getDataList()?.size ?: -1
                if (next <= size) {
                    slideViewPager.currentItem = mParentCurrentIndex + 1
                }
            }
        }.exceptionOrNull()?.let {
            PLog.error("BrowserController", "selectNextPosition=${it.message}")
        }
    }

    fun getBasePictorialDataList(): List<BasePictorialData> {
        return mBasePictorialDataList
    }

    /**
     * The raw position is stored first; it is mapped to a real position unless the referer is
     * "like_pic_page" without login, where the raw position is used.
     */
    internal fun onPageSelected(position: Int, referer: String) {
        var realPosition = position
        mParentCurrentIndex = position
        if ("like_pic_page" != referer || LoginProxy.isLogin()) {
            realPosition = mPositionHelper.getRealPosition(position, true)
        }
        onPageSelectedImpl(realPosition, true, false)
    }

    override fun setTranslation(translationX: Float) {
        // Shifts the whole pager horizontally, for callers that slide the browser.
        slideViewPager.translationX = translationX
    }

    fun getParentPosition(): Int {
        return mParentCurrentIndex
    }

    /**
     * mCommentShown turns true whenever current data exists, even with no holder, so the comment
     * opens at most once.
     */
    fun showComment(holder: BaseViewHolder?) {
        val agent = if (holder != null) CommentVHAgent(holder) else null
        PLog.debug("BrowserController", "getCurrentViewHolder =${holder?.toString()},curData =${mCurrentData?.toString()}")
        val data = mCurrentData
        if (data != null) {
            if (!mCommentShown && agent != null) {
                agent.openComments(data)
            }
            mCommentShown = true
        }
    }

    override fun stopPlayback() {
        mHolderFinder.getCurrentViewHolder()?.stopPlayback()
    }

    fun getColumnRender(): GroupRender? {
        return mColumnRenderRef
    }

    /**
     * Returns the group that holds a flat index. Example: sizes 2 and 3 give group 0 for 0-1,
     * group 1 for 2-4, and -1 for 5 or more.
     */
    internal fun getGroupIndexByPosition(groups: List<Group>, position: Int): Int {
        var currentSum = 0
        var groupIndex = 0
        for (group in groups) {
            currentSum += group.size
            if (position < currentSum) {
                return groupIndex
            }
            groupIndex++
        }
        return -1
    }

    override fun getCurDataLiveData(): LiveData<BasePictorialData> {
        return mDataCenterLiveData
    }

    override fun getCurList(): List<BasePictorialData>? {
        return mListLiveData.value
    }

    override fun getCurListLiveData(): LiveData<List<BasePictorialData>> {
        return mListLiveData
    }

    override fun getCurShowImage(): BasePictorialData? {
        return mDataCenterLiveData.value
    }

    override fun getCurrentDataForTitleBar(): BasePictorialData? {
        return mCurrentData
    }

    override fun getHashValue(): String {
        return mHashValue
    }

    /**
     * The like and follow controller's registry; showViewPager moves it to RESUMED and
     * destroyLifecycle to DESTROYED.
     */
    override val lifecycle: Lifecycle
        get() = mLikeAndFollowController.lifecycleRegistry

    // A swipe back closes the browser the way its back button does.
    override fun onSwipeBack() {
        mCloseListener?.onClick(slideViewPager)
    }

    override fun getPageRootView(): View? {
        return mRootView
    }

    override fun getRoot(): ViewGroup? {
        return mRootView
    }

    override fun selectAlpha(pos: Int, duration: Long) {
        val adapter = slideViewPager.adapter
        // pos counts the queue's pages; the swipe-back placeholder takes slot 0, as in initViewPager.
        val start = (if (mEnableSwipeBack) 1 else 0) + pos
        var realPosition = start
        if (adapter != null && adapter is SlideViewAdapter) {
            val list = adapter.getDataList()
            // 跳过目标位置之前插入的广告
            var i = 0
            // Every ad at or before the target shifts it one place right. For example, slot 3 with
            // ads at 1 and 3 gives 5. If the list runs out first, the start slot is used
            // unchanged.
            while (i <= realPosition) {
                if (list.size <= i) {
                    realPosition = start
                    break
                }
                val data = list[i].data
                if (data != null && data.isNewAd()) {
                    realPosition++
                }
                i++
            }
        }
        PLog.info("BrowserController", "realPosition: $realPosition      pos: $pos")
        // Failures are swallowed. The target item fades in from transparent over the given time,
        // but only if its holder is already laid out.
        runCatching {
            slideViewPager.setCurrentItem(realPosition, false)
            val itemView = slideViewPager.recyclerView.findViewHolderForAdapterPosition(realPosition)?.itemView
            if (itemView != null) {
                val animator = ObjectAnimator.ofFloat(itemView, View.ALPHA, 0.0f, 1.0f)
                animator.duration = duration
                animator.interpolator = PathInterpolator(0.3f, 0.0f, 0.2f, 1.0f)
                animator.start()
                animator
            } else {
                null
            }
        }
    }

    /**
     * Local wallpapers with an existing file load from the path instead of the URL. The preload
     * fills the disk cache; an empty group or a dead context does nothing.
     */
    fun preloadFirstImage(group: Group) {
        if (!group.isEmpty()) {
            val data = group[0]
            var url = data.urlWithScenes
            if (data.isLocalWallpaper && FileUtils.isFileExist(data.path)) {
                url = data.path
            }
            if (isContextAlive(mContainer.context)) {
                Glide.with(mContainer.context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
                PLog.debug("BrowserController", "begin to load ${data.imageId}")
                return
            }
        }
    }

    override fun showLongPressPanel() {
        val holder = mHolderFinder.getCurrentViewHolder()
        if (holder != null) {
            holder.handleLongPressTouch(null)
        }
    }

    /**
     * Adjacent videos preload around the new index, and the zip manager is told of the switch with
     * a fresh list of the pictures.
     */
    fun onPositionChanged(prePos: Int) {
        val dataList = mDataList
        VideoPreloadHelper.preloadAdjacentVideos(prePos, mCurrentIndex, dataList)
        val manager = mLightDownZipManager
        val current = mCurrentIndex
        val list = ArrayList<BasePictorialData>(dataList.size)
        for (item in dataList) {
            list.add(item.data)
        }
        manager.onPageSwitched(prePos, current, list)
    }

    override fun isChildMode(): Boolean {
        return RalraRenSwitch.isRalraRenOn()
    }

    /**
     * Order matters: return if detached; take the picture at the child index, or 0 when negative;
     * register stats; load the first picture; start services; find the zoom view before the close
     * listener needs it; add the root; set the scroll height before swipe-back; build the pager,
     * then bind like/follow and ads to the filled list.
     */
    override fun attachTo(
        groupList: PictureQueue,
        groupIndex: Int,
        curView: ImageView,
        curRootView: View?,
        referer: String,
        showTitleBar: Boolean,
        isOverScrollAlways: Boolean,
        enableSwipeBack: Boolean,
        enableZoomImage: Boolean,
        pushMessage: PushNotificationMessage?,
        dpGuideParams: DpGuideParams?,
        childIndex: Int,
        mIsFromFeaturedColumn: Boolean
    ) {
        if (mIsDetached) {
            return
        }
        mAttachGroupIndex = groupIndex
        mAttachChildIndex = childIndex
        // A negative child index means the group's first picture.
        val info = groupList[groupIndex][if (childIndex >= 0) childIndex else 0]
        mAttachData = info
        // On each show-stat event, the current picture is reported; featured-column entries
        // compute the special from-id only on the first event.
        ShowStatManager.addShowStatObserver(this, false) { event ->
            PLog.debug("BrowserController", "[attachTo],event=$event")
            val current = mCurrentData
            if (current != null) {
                if (mIsFromFeaturedColumn && mSpecialFromId == null) {
                    mSpecialFromId = getSpecialFromId(info)
                }
                statShow(current, mFromId, mSpecialFromId)
            }
        }
        mRefererName = referer
        mIsAttached = true
        PLog.debug("BrowserController", "[attachTo] groupIndex: $groupIndex: ")
        mShowTitleBar = showTitleBar
        mIsOverScrollAlways = isOverScrollAlways
        mEnableSwipeBack = enableSwipeBack
        mPushMessage = pushMessage
        val firstData = groupList[groupIndex][if (childIndex >= 0) childIndex else 0]
        if (firstData != null) {
            loadFirstInit(firstData)
            mThumbUrl = firstData.thumbUrlWithScenes
        }
        mStatScene = ScenesUtil.mapClickType(mClickType)
        viewGroupService.registerService(mInstanceId)
        initAtlasService()
        mHotViewController.setViews(mRootView, slideViewPager)
        mBrowserContext.rootView = mRootView
        mBrowserContext.params = dpGuideParams
        mOperationAdController.initServices(mStatScene, getAtlasCallbackHash(), dpGuideParams)
        mSavePresenterController.initSavePresenter(mContainer.context as Activity)
        mGroupList = groupList
        mGroupIndex = groupIndex
        mScreenHeight = LayoutUtils.getScreenHeight(mContainer.context as Activity)
        initDurationRecord()
        mStatController.startImageExposeRecord()
        val root = mRootView
        if (root != null) {
            mBrowserZoomView = root.findViewById(R.id.zoom_view)
        }
        if (mIsOverScrollAlways) {
            slideViewPager.recyclerView?.overScrollMode = View.OVER_SCROLL_ALWAYS
        }
        // observeForever is not tied to a lifecycle, so detachFrom and detach both remove this
        // observer.
        LiveEventBus.get("KEY_EVENT_SHOW_MUSIC", ShowMusicEvent::class.java).observeForever(showMusicWindowObserver)
        observeSubscribeEvent()
        val group = groupList[groupIndex]
        var musicData: BasePictorialData? = null
        // The first music card in the starting group opens the music connection once, and
        // detachFrom releases it.
        for (data in group) {
            if (data.isMusicCard()) {
                musicData = data
                break
            }
        }
        if (musicData != null) {
            mHasMusic = true
            MusicManager.acquireConnection()
            MusicManager.loadMusicCardJson(musicData)
        }
        hideViewPager(info.isInformationCard())
        // The card entrance animation needs a real picture in curView; a plain colour drawable
        // falls back to the zoom path.
        if (info.isInformationCard() && curView.drawable !is ColorDrawable) {
            mInfoCardAnimManager = InformationCardAnimationManager(WeakReference(mContainer.context))
            val stub = mRootView?.findViewById<ViewStub>(R.id.anim_view)
            val view = stub?.inflate()
            mBrowserZoomView?.setImageViewAlpha(0.0f)
            mBackgroundImage?.alpha = 0.0f
            // The zoom image and background start transparent; onInfoCardAnimEnd restores the
            // background when the animation ends.
            mInfoCardAnimManager?.doInformationCardAnim(referer, curView, view, info) { recycleResource: () -> Unit ->
                onInfoCardAnimEnd(recycleResource)
            }
            mCloseListener = getCloseClickListener(groupList, null, true)
        } else {
            mCloseListener = createCloseListener(mContainer, groupList, curView, enableZoomImage, info, childIndex)
            mBrowserZoomView?.initExpandedImage(mContainer.context, mSlideInfo.imageState, info)
        }
        initTitleBar()
        refreshTitleBar()
        mContainer.containerView.addView(mRootView)
        // Must come before initSwipeBackLayout, which passes this height to both layouts.
        mCanScrollUpHeight = mRealScreenHeight - LayoutUtils.getStatusBarHeight(mContainer.context)
        val currentGroup: Group? = groupList[groupIndex]
        mHotViewController.showHotView(currentGroup?.groupId)
        initSwipeBackLayout(enableSwipeBack)
        initViewPager(groupList, groupIndex, childIndex, this, slideViewPager, referer)
        // Runs after initViewPager so the like controller gets the filled mBasePictorialDataList.
        mLikeAndFollowController.bind(this, groupIndex, groupList, mBasePictorialDataList)
        mOperationAdController.bindGroupList(mIsDetached, groupList, groupIndex)
    }

    fun getHashString(): String {
        return mHashValue
    }

    /**
     * The default renderer is built from list[mCurPosition], so mCurPosition must be a valid index
     * into the list when this runs. The placeholder renderer is added only with swipe-back; the
     * others are added one by one for the adapter.
     */
    fun SlideViewAdapter.initRenders(lifecycleOwner: LifecycleOwner, list: List<SlideItem>, referer: String) {
        val defaultRender = BasicRenderer(lifecycleOwner, mBrowserContext, list[mCurPosition].data, referer)
        defaultRender.firstPage = true
        defaultRender.pageName = referer
        defaultRender.inBrowser = true
        applyDefaultRenderer(defaultRender)
        if (mEnableSwipeBack) {
            addSlideRenderer(PlaceholderRender())
        }
        val videoRender = VideoRenderNew(lifecycleOwner, mBrowserContext, true)
        videoRender.pageName = referer
        mVideoRender = videoRender
        videoRender.inBrowser = true
        addSlideRenderer(videoRender)
        val pictureRender: BasicRenderer = PictureRender(lifecycleOwner, mBrowserContext, true)
        pictureRender.pageName = referer
        pictureRender.inBrowser = true
        addSlideRenderer(pictureRender)
        val articleRender = ArticleRender(lifecycleOwner, mBrowserContext)
        articleRender.pageName = referer
        mArticleRender = articleRender
        articleRender.inBrowser = true
        addSlideRenderer(articleRender)
        val lightAppRender = LightAppRender(lifecycleOwner, mBrowserContext, list[mCurPosition].data, "light_app_page")
        mLightAppRender = lightAppRender
        lightAppRender.pageName = referer
        lightAppRender.firstPage = true
        lightAppRender.inBrowser = true
        // The light-app renderer is registered with the zip manager under its identity hash text.
        mLightDownZipManager.requestCard(lightAppRender.hashCode().toString(), lightAppRender)
        addSlideRenderer(lightAppRender)
        val musicCardRender = MusicCardRender(lifecycleOwner, mBrowserContext)
        mMusicCardRender = musicCardRender
        musicCardRender.inBrowser = true
        addSlideRenderer(musicCardRender)
        val shopWindowCardRender = ShopWindowCardRender(lifecycleOwner, mBrowserContext)
        shopWindowCardRender.inBrowser = true
        addSlideRenderer(shopWindowCardRender)
        val serviceCardRender = ServiceCardRender(lifecycleOwner, mBrowserContext)
        mServiceCardRender = serviceCardRender
        serviceCardRender.pageName = referer
        serviceCardRender.inBrowser = true
        addSlideRenderer(serviceCardRender)
        val themeRender: BasicRenderer = ThemeContentRenderer(lifecycleOwner, mBrowserContext, referer)
        themeRender.pageName = referer
        themeRender.inBrowser = true
        addSlideRenderer(themeRender)
        val focusArticleRender: BasicRenderer = FocusArticleCardRender(lifecycleOwner, mBrowserContext)
        focusArticleRender.pageName = referer
        focusArticleRender.inBrowser = true
        addSlideRenderer(focusArticleRender)
        val rankRender = RankRender(lifecycleOwner, mBrowserContext)
        rankRender.inBrowser = true
        addSlideRenderer(rankRender)
        val columnRender = GroupRender(
            lifecycleOwner, mBrowserContext, true, referer, 3, mPositionHelper, mLightDownZipManager
        )
        mColumnRender = columnRender
        // The position helper gets the column renderer, which it uses for child pager positions.
        mPositionHelper.setRenderer(columnRender)
        columnRender.inBrowser = true
        addSlideRenderer(columnRender)
        mColumnRenderRef = columnRender
        val subscribeRender: BasicRenderer = GeneralGroupSubscribeRender(lifecycleOwner, mBrowserContext)
        subscribeRender.pageName = referer
        addSlideRenderer(subscribeRender)
        addSlideRenderer(WebRender(lifecycleOwner, mBrowserContext, referer))
        val searchRankRender = SearchRankRender(lifecycleOwner, mBrowserContext)
        searchRankRender.inBrowser = true
        addSlideRenderer(searchRankRender)
        val redBookRender = RedBookRender(lifecycleOwner, mBrowserContext)
        redBookRender.inBrowser = true
        addSlideRenderer(redBookRender)
        addSlideRenderer(AdRender(lifecycleOwner, mBrowserContext))
        addSlideRenderer(MagazineRender(lifecycleOwner, mBrowserContext, "mag_pic_page"))
        val coverRender = CoverRender(lifecycleOwner, mBrowserContext)
        coverRender.inBrowser = true
        coverRender.pageName = referer
        // The cover renderer reports click type 4 under "recommend_pic_page" and the browser's own
        // type otherwise.
        coverRender.getStatHelper().setClickType(if (referer == "recommend_pic_page") 4 else mClickType)
        addSlideRenderer(coverRender)
    }

    override fun openDetail() {
        // Opens the detail page with fixed arguments, the same way as a slide up.
        mDetailFragmentController.onSlideDetail(false, 0, 0, true, false)
    }

    fun unregisterLike() {
        mLikeAndFollowController.unregisterAtti(mInstanceId)
    }

    override fun setVolume(volume: Int) {
        mSlideEventManager.setCurrentVolume(volume)
    }

    fun isSimpleLoad(): Boolean {
        return mIsSimpleLoad
    }

    fun releaseSwipeBackLayout() {
        // Removes what initSwipeBackLayout added, from both the browser's layout and the
        // activity's slide layout.
        val layout = mSwipeBackLayout
        if (layout != null) {
            layout.setOnSwipeBackListener(null)
            layout.removeLargeImgScrollUpListener(mDetailFragmentController)
        }
        val activity = mContainer.context as? BaseActivity
        if (activity != null) {
            activity.slideLayout?.removeLargeImgScrollUpListener(mDetailFragmentController)
        }
    }

    /**
     * Ends the current exposure unless opened from "messagelist", and tells the event manager
     * whether sharing and the detail page are showing.
     */
    override fun setShareViewShowing(isShareViewShowing: Boolean) {
        if (slideViewPager.adapter != null && !mOpenFromName.equals("messagelist")) {
            statExpose(
                (slideViewPager.adapter as SlideViewAdapter).getDataList()[mParentCurrentIndex].data,
                false, true
            )
        }
        val manager = FragmentManagerUtils.getFragmentManager(mContainer.context)
        val fragmentByTag: Fragment? = manager?.findFragmentByTag("pictorial_details")
        mSlideEventManager.updateShareState(isShareViewShowing, fragmentByTag != null)
    }

    fun refreshTitleBar() {
        mTitleBarView?.refreshUi()
    }

    override fun setAtlasMap(atlasMap: Map<String, Any?>?) {
        mAtlasStatManager.setAtlasMap(atlasMap)
    }

    fun getPreviousData(): BasePictorialData? {
        return mPreviousData
    }

    /**
     * Fills SlideInfo with the picture for the close animation. Red-book cards use their
     * background, and search-rank cards a fixed drawable. Others use the cached full picture, then
     * the cached thumbnail, then the local path.
     */
    override fun showInfo(info: BasePictorialData) {
        if (info.isRedBook()) {
            val backGroundPath = info.jsonData?.redBookExtraData?.templateInfo?.slideConfig?.backGroundPath
                ?: RedBookLightUtil.getBackgroundPath(info as LightAppData)
            if (FileUtils.isFileExist(backGroundPath)) {
                decodeBitmapToSlideInfo(backGroundPath, info.imageId)
                return
            }
            val bitmap = RedBookLightUtil.getBackgroundBitmap(info as LightAppData)
            if (bitmap != null) {
                mSlideInfo.setBitmap(bitmap)
                mSlideInfo.setImageId(info.imageId)
                return
            }
        } else if (info.isSearchRankCard()) {
            // A missing type counts as 1: 1 picks the hot background and any other value the cold
            // one. The method returns even if the drawable is not a bitmap.
            val backgroundType = info.jsonData?.rankExtraData?.backgroundType ?: 1
            val resId = if (backgroundType == 1) R.drawable.recent_search_rank_bg_hot else R.drawable.recent_search_rank_bg_cold
            mSlideInfo.setImageId(info.imageId)
            val drawable = BaseApplication.getAppContext().resources.getDrawable(resId) as? BitmapDrawable
            if (drawable != null) {
                mSlideInfo.setBitmap(drawable.bitmap)
                return
            }
            return
        }
        val path = info.path
        var cachePath: String? = null
        var isThumb: Boolean
        if (!info.urlWithScenes.isNullOrEmpty()) {
            cachePath = FileUtils.getCacheFilePath(info.urlWithScenes)
            // 原图未缓存时退回缩略图
            if (FileUtils.isFileNotExist(cachePath)) {
                if (!info.thumbUrlWithScenes.isNullOrEmpty()) {
                    cachePath = FileUtils.getCacheFilePath(info.thumbUrlWithScenes)
                    isThumb = true
                } else {
                    isThumb = false
                }
            } else {
                isThumb = false
            }
        } else {
            isThumb = false
        }
        // Subscribe cards use the cached file of the URL from openUrl when one is set, also marked
        // as a thumbnail.
        if (info.isGeneralGroupSubscribe) {
            if (!mCallbackUrl.isNullOrEmpty()) {
                cachePath = FileUtils.getCacheFilePath(mCallbackUrl)
                isThumb = true
            }
        }
        if (FileUtils.isFileExist(cachePath)) {
            if (cachePath != null) {
                decodeBitmapToSlideInfo(cachePath, info.imageId)
            }
            mSlideInfo.setIsThumb(isThumb)
            return
        }
        // The local path is decoded only when no cached file exists; isThumb is set only on the
        // cache branch.
        if (!FileUtils.isFileNotExist(path) && path != null) {
            decodeBitmapToSlideInfo(path, info.imageId)
        }
    }

    override fun onDurationRecord(record: DurationRecord?, initMillis: Long, duration: Long) {
    }

    /**
     * Information cards resume the current page. With no detail fragment open, a show stat is sent
     * unless the newer reporting is on. Like states are always refreshed.
     */
    override fun onResume() {
        if (isInfoCardMode()) {
            mSlideEventManager.resumeCurrentPage()
        }
        if (isDetailFragmentAbsent()) {
            val data = mCurrentData
            if (data != null) {
                if (!ShowStatManager.isNewStatReportEnabled()) {
                    statShow(data, mFromId, mSpecialFromId)
                }
            }
        }
        mLikeAndFollowController.refreshLikeStatus(mBasePictorialDataList)
    }

    /**
     * Drops the like service for this instance, pauses the current item and hands playback back to
     * the video stream fragment.
     */
    override fun onStop() {
        PLog.debug("BrowserController", "[onStop] recycle bitmap")
        mLikeAndFollowController.disposeService(mInstanceId)
        val adapter = slideViewPager.adapter
        if (adapter != null && adapter is SlideViewAdapter) {
            adapter.pauseItem(mCurrentIndex)
        }
        val context = mContainer.context
        if (context is Activity) {
            VideoStreamActivityHelper.resumeVideoStreamFragment(context)
        }
        notifyMusicWindow()
    }

    override fun refresh() {
        // Clears the refresh flag, replays the selection to the like controller and resumes the
        // current item.
        mNeedRefresh = false
        mLikeAndFollowController.forwardPageSelected(mInstanceId, mCurrentIndex, mPreviousIndex, slideViewPager)
        val adapter = slideViewPager.adapter
        if (adapter != null && adapter is SlideViewAdapter) {
            adapter.resumeItem(mCurrentIndex)
        }
    }

    /**
     * Finds a flat index among the groups. Example: sizes 2 and 3 give group 1, picture 1 for
     * index 3; negative or past-the-end indexes give null.
     */
    fun getDataAtPosition(list: List<Group>, position: Int): BasePictorialData? {
        var startIndex = 0
        for (g in list) {
            val endIndex = g.size + startIndex
            if (position < endIndex) {
                val relativePosition = position - startIndex
                if (relativePosition >= 0) {
                    return g[relativePosition]
                }
            }
            startIndex = endIndex
        }
        return null
    }

    /**
     * Hides the bottom bar unless the current picture is a wallpaper preview, or a wallpaper
     * channel outside 10 style UI. When shown, the label depends on whether the image is already a
     * wallpaper; an index past the list changes nothing.
     */
    fun updateWallpaperButton() {
        if (mBasePictorialDataList.size > mCurrentIndex) {
            if (!mBasePictorialDataList[mCurrentIndex].isWallpaperPreviewContainer &&
                (!mBasePictorialDataList[mCurrentIndex].isWallpaperChannelContainer || UIControlUtil.is10UIStyle())
            ) {
                mBottomLinearLayout?.visibility = View.GONE
            } else {
                mBottomLinearLayout?.visibility = View.VISIBLE
                if (wallpaperService.isImageExist(mBasePictorialDataList[mCurrentIndex].imageId)) {
                    mWallpaperAddButton?.text = mContainer.context.getString(R.string.slide_delete_wallpaper)
                } else {
                    mWallpaperAddButton?.text = mContainer.context.getString(R.string.slide_add_wallpaper)
                }
            }
        }
    }

    /**
     * True for a video, a dynamic resource or a service card video on the current holder; false
     * when no holder is bound.
     */
    override fun isCurrentVideo(): Boolean {
        val holder = mHolderFinder.getCurrentViewHolder()
        if (holder != null) {
            val data = (holder.getDataCache() as SlideItem?)?.data
            if (data != null && data.isVideo) {
                return true
            }
            val data1 = (holder.getDataCache() as SlideItem?)?.data
            if (data1 != null && data1.isDynamicRes) {
                return true
            }
            val item = holder.getDataCache() as SlideItem? ?: return false
            val data2 = item.data
            return data2 != null && data2.isServiceCardVideo()
        }
        return false
    }

    fun getInstanceId(): String {
        return mInstanceId
    }

    override fun bindData(data: BasePictorialData) {
        // Starts loading the picture's video ahead of display.
        VideoPreloadHelper.preloadFirstVideo(data)
    }

    override fun refreshEndImageButtonUI() {
    }

    override fun registerSlideInfoListener(listener: SlideInfoListener) {
        PLog.debug("BrowserController", "[registerSlideInfoListener] listener: ${listener.javaClass.simpleName}")
        // A plain list, so duplicates are kept out by this check.
        if (!mSlideInfoListeners.contains(listener)) {
            mSlideInfoListeners.add(listener)
        }
    }

    override fun removeDetailFragment(fragment: Fragment?) {
        mDetailFragmentController.removeDetailFragment(false, fragment)
    }

    override fun removeOperationListener(listener: SlideViewer.OperationListener) {
        mOperationListeners.remove(listener)
    }

    override fun removeSlideInfoListener(listener: SlideInfoListener) {
        mSlideInfoListeners.remove(listener)
    }

    override fun markUserClose() {
        mIsClosedByUser = true
    }

    fun getSlideEventManager(): SlideEventManager {
        return mSlideEventManager
    }

    override fun setOnBounceListener(listener: HorizontalSwipeRefreshDrawView.OnBounceListener?) {
        // Sets the bounce listener directly on the view assigned in init.
        mSwipeRefreshLayout.setOnBounceListener(listener)
    }

    override fun setOnSlideListener(onSlideListener: HorizontalSwipeRefreshLayout.OnSlideListener) {
        // Turns on load-more and sets the slide listener; after detachFrom has nulled the root,
        // nothing happens.
        val layout = mRootView?.findViewById<HorizontalSwipeRefreshLayout>(R.id.swipeRefreshView)
        if (layout != null) {
            layout.setEnableSwipeLoadMore(true)
            layout.setOnSlideListener(onSlideListener)
        }
    }

    override fun getParentIndex(): Int {
        return mParentCurrentIndex
    }

    fun getSlideListeners(): ArrayList<SlideInfoListener> {
        return mSlideInfoListeners
    }

    fun setNeedRefresh(needRefresh: Boolean) {
        mNeedRefresh = needRefresh
    }

    override fun onDetailToBackBrowser(parentIndex: Int, childIndex: Int) {
        PLog.debug("BrowserController", "[onDetailToBackBrowser] parentIndex:$parentIndex childIndex:$childIndex")
        // The detail page counts positions without the placeholder, so one is added to get the
        // pager index when swipe-back adds the placeholder.
        slideViewPager.visibility = View.VISIBLE
        mPositionHelper.setCurrentItem(slideViewPager, parentIndex + (if (mEnableSwipeBack) 1 else 0), childIndex)
    }

    /**
     * Without an editor, nothing happens. Wallpaper channels outside 10 style UI pass mode 12, and
     * others 9; the button label refreshes when editing finishes.
     */
    fun addOrDeleteWallpaper() {
        val editor = mBrowserContext.callbackEditor
        if (editor != null) {
            val data = mBasePictorialDataList[mCurrentIndex]
            val current = mCurrentData
            editor.editWallpaper(
                data,
                if (current != null && current.isWallpaperChannelContainer && !UIControlUtil.is10UIStyle()) 12 else 9
            ) { _: Int ->
                updateWallpaperButton()
            }
        }
    }

    /**
     * Three tries from strict to loose: group, first image and, for click type 2 only, pull scene;
     * then group and first image; then group alone. Example: a missing group id, or no match at
     * all, returns mCurPosition.
     */
    fun findGroupPosition(currentGroupId: String?, currentImageId: String?, currentPullScene: Int?): Int {
        if (currentGroupId != null && currentImageId != null) {
            val matchPullScene = mClickType == 2
            var index = mAllGroups.indexOfFirst {
                it.groupId == currentGroupId && it.firstImageId == currentImageId &&
                        (currentPullScene == null || !matchPullScene || it.pullScene == currentPullScene)
            }
            if (index == -1) {
                index = mAllGroups.indexOfFirst { it.groupId == currentGroupId && it.firstImageId == currentImageId }
            }
            if (index == -1) {
                index = mAllGroups.indexOfFirst { it.groupId == currentGroupId }
            }
            if (index == -1) {
                return mCurPosition
            }
            return index
        }
        return mCurPosition
    }

    fun setExtraView(view: View?) {
        mExtraView = view
    }

    override fun disableSwipe() {
        // Turns off the right, bottom and up pulls; it does nothing once the root is gone.
        val layout = mRootView?.findViewById<SwipeBackLayout>(R.id.sbl_large_image)
        if (layout != null) {
            layout.setPullRightEnabled(false)
            layout.setPullBottomEnabled(false)
            layout.setPullUpEnabled(false)
        }
    }

    fun setSecondaryView(view: View?) {
        mSecondaryView = view
    }

    /**
     * Recycles the zoom image and ends the lifecycle, records action 7 with reason 8, then
     * detaches at the current item's group index.
     */
    override fun dismiss() {
        mBrowserZoomView?.recycleExpandedImage(mContainer.context)
        val groupIndex = getGroupIndexByPosition(mGroupList, slideViewPager.currentItem)
        destroyLifecycle()
        SlideActionRecorder.setAction(7)
        SlideActionRecorder.setReason(8)
        detachFrom(mContainer, groupIndex)
    }

    fun addPendingData(value: List<SlideItem>) {
        // Queued on the shared context; detach and detachFrom clear the queue.
        mBrowserContext.pendingData.add(value)
    }

    /**
     * Only focus-article cards that are neither a mixed first page nor a column cover get their
     * card group ids joined with "_", for example "g1_g2". Such a card with no card list gives
     * null; everything else gives mFromId.
     */
    fun getSpecialFromId(info: BasePictorialData?): String? {
        if (info != null) {
            if (info.isCardContainsFocusArticle()) {
                if (!info.isMixFocusArticleFirstPage() && !info.isColumnCover) {
                    val unionInfo = FocusArticleList.from(info)?.get()
                    if (unionInfo != null) {
                        val focusArticleCards = unionInfo.focusArticleCards
                        if (focusArticleCards != null) {
                            val groupIds = ArrayList<String?>(focusArticleCards.size)
                            for (card in focusArticleCards) {
                                groupIds.add(card.groupId)
                            }
                            return groupIds.toMutableList().joinToString("_")
                        }
                    }
                    return null
                }
                return mFromId
            }
            return mFromId
        }
        return mFromId
    }

    fun setPullBottomEnabled2(enable: Boolean) {
        // Does nothing before initSwipeBackLayout has found the layout.
        val layout = mSwipeBackLayout ?: return
        layout.setPullBottomEnabled(enable)
    }

    override fun getPageHash(): String? {
        return mHashValue
    }

    fun checkMusicCard() {
        // Checked only under "preview_group_page" until a music card is found, so the check stops
        // once mHasMusic is true.
        if (mRefererName == "preview_group_page" && !mHasMusic) {
            mHasMusic = MusicManager.checkMusic(mCurrentIndex, mBasePictorialDataList)
        }
    }

    fun getSwipeBackLayout(): SwipeBackLayout? {
        return mSwipeBackLayout
    }

    override fun loadData(isSimpleLoad: Boolean) {
        // Only stores the flag, which decides how much of onPageSelectedImpl runs.
        PLog.debug("BrowserController", "[setIsSimpleLoad] value$isSimpleLoad,hash:${hashCode()}")
        mIsSimpleLoad = isSimpleLoad
    }

    /**
     * Counts the extra pages that split groups before groupIndex add. Example: earlier groups of 3
     * (split), 1 (split) and 4 (not split) add 2 + 0 = 2.
     */
    fun countSplitItems(groupList: List<Group>, groupIndex: Int): Int {
        val splitGroups = ArrayList<Group>()
        for (group in groupList.take(groupIndex)) {
            val firstData = group.firstData
            if (firstData == null || !firstData.isNeedSplit()) {
                val firstData1 = group.firstData
                if (firstData1 == null || !firstData1.isNeedSplitSpecial(group)) {
                    continue
                }
            }
            splitGroups.add(group)
        }
        var count = 0
        for (group in splitGroups) {
            count += if (group.size > 1) group.size - 1 else 0
        }
        return count
    }

    fun getSwipeRefreshLayout(): HorizontalSwipeRefreshLayout {
        return mSwipeRefreshLayout
    }

    private fun disableActivityDetailScroll() {
        // The hard cast throws if the context is not a BaseActivity.
        val slideLayout = (mContainer.context as BaseActivity).slideLayout
        slideLayout?.setDetailScrollYAniEnable(false)
    }

    override fun updateImageBitmap(imageId: String, bitmap: Bitmap?) {
        // A null bitmap leaves the previous bitmap and image id in place.
        if (bitmap != null) {
            mSlideInfo.setBitmap(bitmap)
            mSlideInfo.setImageId(imageId)
        }
    }

    fun isDetailFragmentAbsent(): Boolean {
        // True when no fragment tagged "pictorial_details" exists or no fragment manager is found.
        val manager = FragmentManagerUtils.getFragmentManager(mContainer.context)
        return manager?.findFragmentByTag("pictorial_details") == null
    }

    fun isInfoCardMode(): Boolean = mCurrentData?.isInformationCard() == true

    fun getTaoBaoController(): TaoBaoPicSearchController {
        return mBrowserContext.taoBaoPicSearchController
    }

    fun setDetailEnabled(enable: Boolean) {
        mSwipeBackLayout?.setPullUpEnabled(enable)
    }

    private fun preloadAdjacent() {
        // The previous sibling preloads; the next one reloads its image only if it is a different
        // holder.
        val holder = mHolderFinder.getSiblingViewHolder()
        holder?.preloadPrevious()
        val nextHolder = mHolderFinder.getSiblingViewHolder(true)
        if (holder != nextHolder && nextHolder != null) {
            nextHolder.reloadImageIfNeeded()
        }
    }

    /**
     * 首图加载完成后回调结果
     */
    class BitmapTarget(private val callback: ResultCallback<Bitmap>) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Hands the decoded first picture to the callback, which marks the first load done.
            callback.onResult(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // A failed load still runs the callback with null, so mBitmapLoaded becomes true
            // either way.
            callback.onResult(null)
        }

        /**
         * Nothing is held from the bitmap here, so a cleared load needs no action.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    companion object

    /** Takes the new page list before the pager updates (see [updateDataList]). */
    internal fun beforeViewPagerDataUpdate(data: List<SlideItem>) = updateDataList(data)

    /** The picture with the image id (see [getDataByImageId]). */
    fun findDataByImageId(imageId: String): BasePictorialData? = getDataByImageId(imageId)

    /** Whether the browser is open, that is not detached (see [isDetached]). */
    fun isOpenMode(): Boolean = !isDetached()

    /** The group index of a pager position (see [getGroupIndexByPosition]). */
    internal fun calcGroupIndex(groups: List<Group>, position: Int): Int = getGroupIndexByPosition(groups, position)

    /** Detaches the browser from the container at the position (see [detachFrom]). */
    internal fun detachFromPosition(container: BrowserContainer, position: Int) = detachFrom(container, position)

    /** The hash of the large-picture manager (see [hashKey]). */
    fun getLargeManagerHash(): String = hashKey

    /** The information card animation ended (see [onInfoCardAnimEnd]). */
    internal fun informationCardAnimEnd(recycleResource: (() -> Unit)?) = onInfoCardAnimEnd(recycleResource)

    /** Shows the expanded image view (see [showExpandedImageView]). */
    fun showExpandedImage(isNeedLoadSmallPhoto: Boolean = false) = showExpandedImageView(isNeedLoadSmallPhoto)
}
