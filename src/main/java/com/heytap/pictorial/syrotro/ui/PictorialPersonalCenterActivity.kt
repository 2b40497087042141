/*
 * Shows a user's personal centre: a header with avatar, name, badges and follow count; a pager
 * with the liked list and, for business accounts, a brand story tab; and a full-screen viewer
 * opened from a liked item. Setup runs in privacyAgreeInitOnCreate, which reads the uid (handing
 * other users off to their media page), builds views, subscribes to PersonalCenterViewModel and
 * starts loads whose Disposables all go into one CompositeDisposable. User data flows through
 * onUserData into the header and then triggers the liked-list load, whose result drives the state
 * layout. startViewPagerAndZoom creates the viewer, prepares the clicked item off the main thread
 * and attaches it through ZoomCallback; back presses detach an open viewer before closing the
 * page. The viewer fields and the detailOpened, statusBarChanged and statusBarDark flags are
 * shared by the app bar listener, back handling and the viewer holder, and onDestroy removes the
 * event-bus observers, the receiver and the disposables.
 */
package com.heytap.pictorial.syrotro.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import preview.SlideDataSource
import preview.SlideViewer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.tablayout.COUITabLayout
import com.google.android.material.appbar.AppBarLayout
import com.heytap.login.UserInfo
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.webview.IWebViewService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.ActivityStack
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.LocalBroadcastHelper
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.share.ui.UnlockHelperActivity
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.KeyguardUtil
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.utils.PictureQueueHelper
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.common_ui.view.AbstractStatusBarHolder
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener
import com.heytap.pictorial.common_ui.view.LargeStateLayout
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.utils.GridConfig
import com.heytap.pictorial.core.utils.PictorialLayoutCheckUtil
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.syrotro.bean.FavorListResource
import com.heytap.pictorial.syrotro.bean.UserInfo2
import com.heytap.pictorial.syrotro.viewmodel.PersonalCenterViewModel
import com.heytap.pictorial.login.utils.LoginManagerDelegate
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.mainapp._api.IPreviewDeepLinkService
import com.heytap.pictorial.mainapp.databinding.ActivityPictorialPersonalCenterBinding
import com.heytap.pictorial.slide._api.ISlideImageService
import com.heytap.pictorial.slide.utils.SlideIntentUtil
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10011.PageShowUnit
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.MediaTypeUtils
import com.heytap.pictorial.utils.PictorialConstants
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService
import com.heytap.struct.webservice.opb.BaseResult
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.FocusOnChangeAuthorNumEvent
import app.event.FocusOnChangeNumEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import org.json.JSONObject
import app.personal.center.PersonalCenterUtils
import schedulers.MainThreadSchedulers
import support.isContextAlive
import app.config3.MainHandler
import app.transform.CircleBorderTransform
import app.ralraren.VersionController
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlin.Triple
import kotlin.jvm.JvmField
import kotlin.random.Random
import kotlin.reflect.full.primaryConstructor
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Ref
import com.garberex.appcompat.tablayout.b_2 as Tab

/**
 * Routed under this path; the uid shown comes from the launching intent through
 * PersonalCenterUtils.getUidFromIntent.
 */
@Route(path = "/mainapp/personal_center")
class PictorialPersonalCenterActivity : BaseActivity(), View.OnClickListener,
    FragmentVisibilityListener {
    companion object {
        private const val TAG = "PictorialPersonalCenterActivity"

        /**
         * In onActivityResult, result code 1002 for this request carries an updated album count;
         * result 1 for REQUEST_CODE_CLOSE_LARGE_IMAGE resets detailOpened.
         */
        private const val REQUEST_CODE_PROFILE = 101
        private const val REQUEST_CODE_CLOSE_LARGE_IMAGE = 1001
    }

    /**
     * Fetched lazily from this activity's ViewModel store; getPersonalViewModel uses the same
     * owner and class, so both return one instance.
     */
    val personalCenterViewModel: PersonalCenterViewModel by lazy {
        ViewModelProviders.of(this).get(PersonalCenterViewModel::class.java)
    }

    /**
     * The first access inflates the layout and calls setContentView; in this class's setup order,
     * initViews makes that first access, so reading binding earlier would set the content earlier.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivityPictorialPersonalCenterBinding>(
            this,
            R.layout.activity_pictorial_personal_center
        )
    }

    private val deepLinkService by lazy(DeepLinkServiceProvider)

    /**
     * Read only for the group lookup behind the layout-type check in startViewPagerAndZoom.
     */
    val mediaQueue = PictureQueue()
    /**
     * Accumulates the first group of each non-empty liked-list result; while it is empty, a failed
     * or empty result switches the state layout to the error or no-content view.
     */
    var coverList: Group = Group()

    /**
     * Set only after the register call, so unregisterAcceptReceiver does nothing if registration
     * never ran.
     */
    private var receiverRegistered: Boolean = false
    /**
     * Set true by closeAfterLogout; from then on, dispatchTouchEvent returns true without passing
     * events on, so the page ignores input while it closes.
     */
    private var touchBlocked = false

    private var exceptionLayout: LargeStateLayout? = null
    private var appBarLayout: AppBarLayout? = null

    /**
     * Holds the single rec_detail_back_to_large observer; openLargeDetail removes the previous one
     * before installing a new one, and onDestroy removes the last one.
     */
    private var detailBackObserver: Observer<String>? = null

    /**
     * Owns every load Disposable; it is disposed in onDestroy, after which RxJava disposes
     * anything added to it at once.
     */
    private val disposables = CompositeDisposable()

    private var uid: Long? = null
    private var userInfo: UserInfo2? = null
    private var avatarLoaded: Boolean = false

    /**
     * Non-null only while the zoom viewer exists: set in startViewPagerAndZoom and cleared by the
     * holder's bindItem or by the load error path. Lifecycle callbacks, back handling and the
     * finish receiver check it first.
     */
    private var browserController: SlideViewer? = null
    private var browserImageViewModel: SlideDataSource? = null

    private var mediaAdapter: PersonalCenterPagerAdapter? = null

    /**
     * Nullable; passed as-is to the pager adapter, which hands it to both fragments.
     */
    @Autowired(name = "/webview/service")
    @JvmField
    var mWebViewService: IWebViewService? = null

    /**
     * Resolved lazily from the business title bar in the offset listener; updateObusinessHeader
     * also sets the back button.
     */
    private var obusinessBackButton: ImageView? = null
    private var obusinessEndButton: ImageView? = null

    /**
     * Switches the app bar listener to business-header handling; it is set only when the account
     * is business and its header URL is non-empty, and nothing in this class resets it.
     */
    private var isObusiness: Boolean = false
    /**
     * True when the intent's uid equals the logged-in BUUID; it controls the local user-info seed,
     * follow-event filtering and the resume-time reload.
     */
    private var isSelf = false

    /**
     * Set before opening profile management; the next onResume on the user's own page reloads user
     * info once and clears it.
     */
    private var needRefresh = false
    /**
     * Last known unread message count; setUnreadCount ignores -1 and keeps this value, and a
     * positive value shows the red dot and sets red_dot to 1 in the stat.
     */
    private var unreadCount = 0
    /**
     * Only updateDetailOpened sets this to true; onDetailBack does nothing unless it is true, and
     * the close, error and back paths reset it.
     */
    private var detailOpened: Boolean = false
    /**
     * True after ZoomCallback attaches the viewer; while it is true, the collapsed business header
     * does not change the status bar mode.
     */
    private var statusBarChanged: Boolean = false
    /**
     * False only while the business header is fully expanded (progress at or above 1); when it is
     * false, leaving the viewer or opening a normal detail passes true for the status bar mode
     * instead of mIsDarkMode.
     */
    private var statusBarDark: Boolean = true

    /**
     * Kept as fields so onDestroy can remove the same instances it registered.
     */
    private val followAuthorObserver =
        Observer<FocusOnChangeAuthorNumEvent> { onFollowChange(it) }
    private val followNumObserver = Observer<FocusOnChangeNumEvent> { onCollectionFollowChange(it) }

    /**
     * mDetailService and detailService look up the same path through separate lazies;
     * mDetailService handles the long-head detail and detail-fragment back presses, and
     * detailService handles web detail jumps.
     */
    private val mDetailService by lazy(MDetailServiceProvider)
    private val slideService by lazy(SlideServiceProvider)
    private val detailService by lazy(DetailServiceProvider)
    private val sApi by lazy(SApiProvider)

    /**
     * Skips the unread-count reload on the first onResume, because initData has already requested
     * it.
     */
    private var firstResume = true
    /**
     * Posts the delayed logout close; onDestroy clears all its callbacks, so a pending close is
     * dropped.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val openLongHeadDetail by lazy(OpenLongHeadDetailProvider)
    /**
     * Read once per activity; it gates the long-head detail in startViewPagerAndZoom.
     */
    private val isOpenLongHeader by lazy(IsOpenLongHeaderProvider)

    // 登出后关闭当前页面
    private val loginObserver = Observer<UserInfo> { userInfo ->
        PictorialLog.logDebug(
            TAG,
            "[onChanged] userInfo change,userState:" + userInfo.userCenterState + ",serverState:" + userInfo.serverState
        )
        // Only user-centre states 4 and 5 schedule the close. The observer was registered with
        // observeForever, so it is not tied to the lifecycle and onDestroy has to remove it.
        if (userInfo.userCenterState == 4 || userInfo.userCenterState == 5) {
            mainHandler.postDelayed({ closeAfterLogout() }, 300L)
        }
    }

    override fun isNeedFinishWhenScreenOff() = true
    override fun isDisableHomeAndMenuKey() = false

    override fun isNeedRecycleGraphicMemory() = true
    /**
     * Stops the viewer when the page is covered; does nothing when no viewer exists.
     */
    override fun recycleMemoryWhenCovered() {
        browserController?.onStop()
    }

    override fun isCurrentVideoViewHolder(): Boolean {
        // Reports the viewer's swipe state; false when no viewer is open.
        return browserController?.isSwipeEnabled ?: false
    }

    override fun setSuppportPullRightOrBottom() {
        //do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here, apart from the privacy-gated setup, so logout is observed independently
        // of it.
        LiveEventBus.get("pictorial_login", UserInfo::class.java).observeForever(loginObserver)
    }

    override fun privacyAgreeInitOnCreate(savedInstanceState: Bundle?) {
        // Order matters: initLikeReferer sets uid, isSelf and mReferer before initViews builds the
        // pager adapter with them and before initData starts loads by uid. The follow observers
        // are bound to this lifecycle, and onDestroy removes them as well.
        super.privacyAgreeInitOnCreate(savedInstanceState)
        initLikeReferer()
        initNavigation()
        initViews()
        initData()
        registerAcceptReceiver()
        LiveEventBus.get("EVENT_FOCUS_CHANGE_AUTHOR_NUM", FocusOnChangeAuthorNumEvent::class.java)
            .observe(this, followAuthorObserver)
        LiveEventBus.get("EVENT_FOCUS_CHANGE_NUM", FocusOnChangeNumEvent::class.java)
            .observe(this, followNumObserver)
    }

    override fun getTag(): String {
        return TAG
    }

    override fun handleScreenOff() {
        super.handleScreenOff()
        PictorialActivityManager.getInstance().setScreenOff(true)
    }

    private fun initLikeReferer() {
        parseUserId()
        // Replaces any earlier referer with the liked-page value, which the adapter passes to the
        // favor fragment and ZoomCallback passes to the viewer.
        mReferer = "like_pic_page"
    }

    private fun parseUserId() {
        // Example: intent uid 42 while logged in as 7 opens media page 42 and finishes; uid 7
        // keeps this page open with isSelf true; a null uid skips the redirect.
        uid = PersonalCenterUtils.getUidFromIntent(intent)
        isSelf = uid == LoginManagerDelegate.getInstance().getBUUID()
        if (uid?.let { openMediaPageForUid(it) } == true) finish()
    }

    private fun initViews() {
        val titleBar = binding.titleBar
        initTitleBar(titleBar)
        initListeners()
        initAppBar()
        mediaAdapter =
            PersonalCenterPagerAdapter(
                this,
                mWebViewService,
                uid,
                mReferer
            ) {
                // Empty-list callback for the favor fragment: resets the liked label to a count of
                // zero.
                binding.tvLikeTag.text =
                    resources.getString(R.string.liked_flag) + " " + NumberFormatUtils.formatCount(this, 0L)
            }
        binding.mediaViewpager2.adapter = mediaAdapter
    }

    /**
     * Builds minimal data that carries only the media id and opens that user's media page; a true
     * return tells parseUserId to finish.
     */
    private fun openMediaPageForUid(uid: Long): Boolean {
        if (uid != LoginManagerDelegate.getInstance().getBUUID()) {
            val data = BasePictorialData("", "")
            val mediaData = MediaData().apply {
                this.mediaId = uid.toString()
            }
            data.media = mediaData

            SlideIntentUtil.openMediaThrottled(this, data, "media_pic_page")
            return true
        }
        return false
    }

    /**
     * Serves as the viewer holder's refresh(): playback stops before the finish broadcast is sent.
     */
    private fun closeBrowserAndFinish() {
        browserController?.stopPlayback()
        sendFinishBroadcast()
    }

    /**
     * Runs the same closing steps as the last branch of handleBackPress, but first detaches any
     * viewer without stopping there, and afterwards blocks touches.
     */
    private fun closeAfterLogout() {
        PictorialLog.logDebug(TAG, "[onChanged] handleBackPress")
        if (browserController != null) {
            GridConfig.applyColumnCount(2)
            browserController?.detach()
        }
        if (!VersionController.getInstance().isFirstDecouplingVersion()
            && TextUtils.equals(mReferer, "mag_pic_page")
        ) {
            PictorialActivityManager.getInstance().clearShowWhenLockedAll()
        }
        touchBlocked = true
        statBackFinshActivity()
        overridePendingTransition(
            R.anim.activity_close_exit_up_translate,
            R.anim.activity_close_exit_quit_translate
        )
    }

    /**
     * Runs only while detailOpened. A placeholder group is inserted at index 0 of
     * clickResult.third, changing that queue in place and shifting every group by one. The viewer
     * then reloads the queue and scrolls to the parent index plus extraCount plus the sub-index
     * offset. For example, parent 3 with extraCount 1 and offset 0 scrolls to group 4, using
     * subIndex as the child position.
     */
    private fun onDetailBack(subIndex: Int, clickResult: Triple<Int, Int, PictureQueue>) {
        if (detailOpened) {
            PictorialLog.logDebug(
                TAG,
                "[onDetailBack] $subIndex mClickResult=${clickResult.third.size} , parentIndex ," +
                        clickResult.first.toString() + " "
            )
            val mod = openLongHeadDetail.findSubIndex(subIndex, clickResult)

            clickResult.third.add(0, Group().apply {
                add(ImageData("invalid_image_id"))
            })
            browserController?.apply {
                loadData(false)
                updateGroupList(
                    PictureQueueHelper.toDataList(clickResult.third),
                    clickResult.third,
                    false
                )
                scrollTo(clickResult.first + openLongHeadDetail.extraCount + mod, subIndex)
            }
        }
    }

    /**
     * Maps the liked-list result to the state layout. Missing data shows the network error (1)
     * only when nothing has loaded yet. A non-empty queue appends its first group and shows
     * content. An empty queue shows no-content (2) only when nothing has loaded yet.
     */
    private fun onFavorsResource(result: BaseResult<FavorListResource>) {
        val productList = result.second?.pictureQueue
        if (result.second == null || productList == null) {
            PictorialLog.logDebug(TAG, "[onFavorsResource] productList is null, mCoverList.size: "  + coverList.size)
            if (coverList.size == 0) setExceptionViewVisible(1)
            return
        }

        PictorialLog.logDebug(TAG, "[onFavorsResource] it.isEmpty: " + productList.isEmpty() + ", mCoverList.size: "  + coverList.size)
        if (!productList.isEmpty()) {
            // Only group 0 of the result is kept; for example, a result with three groups adds
            // just the first group's items.
            coverList.addAll(productList[0])
            setExceptionViewVisible(0)
        } else {
            if (coverList.size == 0) {
                setExceptionViewVisible(2)
            }
        }
    }

    /**
     * The header updates only when buuid is 0 or the nickname is non-empty. For example, buuid 5
     * with an empty name skips the header but still updates the follow count and loads the liked
     * list, while buuid 0 touches only the header.
     */
    private fun onUserData(userInfo: UserInfo2) {
        PictorialLog.logDebug(TAG, "[onUserData] userInfo: " + userInfo)
        if (userInfo.buuid == 0L || (userInfo.buuid != 0L && !TextUtils.isEmpty(userInfo.nickName))) {
            this.userInfo = userInfo
            binding.userInfo = this.userInfo
            updateObusinessHeader(userInfo)
            updateLikeTab(userInfo)
            // The avatar keeps being retried until one call starts a Glide load; an empty avatar
            // URL leaves avatarLoaded false, so the next update tries again.
            if (!avatarLoaded && loadAvatar(userInfo)) avatarLoaded = true
            initTag(userInfo)
            updateUserName(userInfo)
        }

        if (userInfo.buuid != 0L) {
            this.userInfo = userInfo
            binding.tvFollowAmount.text = NumberFormatUtils.formatCount(
                this@PictorialPersonalCenterActivity,
                userInfo.followCount + userInfo.subCount
            )
            // Every update with a non-zero buuid requests page 1 of the liked list with an empty
            // second argument, so each profile reload also reloads the list.
            personalCenterViewModel.loadFavorList(userInfo.buuid, "", 1)?.let {
                disposables.add(it)
            }
        }
    }

    /**
     * On the user's own page, every author-follow event adjusts followCount. On another user's
     * page, only events whose mediaId equals the uid string do, though the label is rewritten
     * either way. Decrements clamp at 0 (followCount 0 plus an unfollow stays 0), and the label
     * shows followCount plus subCount.
     */
    private fun onFollowChange(event: FocusOnChangeAuthorNumEvent) {
        val followed = event.action
        if (isSelf) {
            userInfo?.let {
                if (followed) {
                    it.followCount += 1L
                } else {
                    it.followCount = Math.max(it.followCount - 1L, 0L)
                }
                binding.tvFollowAmount.text = NumberFormatUtils.formatCount(this, it.followCount + it.subCount)
            }
        } else {
            userInfo?.let {
                if (uid.toString() == event.mediaId) {
                    if (followed) {
                        it.followCount += 1L
                    } else {
                        it.followCount = Math.max(it.followCount - 1L, 0L)
                    }
                }
                binding.tvFollowAmount.text = NumberFormatUtils.formatCount(this, it.followCount + it.subCount)
            }
        }
    }

    /**
     * Adjusts subCount on every event, with no uid filter; for example, subCount 1 followed by two
     * removals gives 0, not -1.
     */
    private fun onCollectionFollowChange(event: FocusOnChangeNumEvent) {
        userInfo?.let {
            if (event.action) {
                it.subCount += 1L
            } else {
                it.subCount = Math.max(it.subCount - 1L, 0L)
            }
            binding.tvFollowAmount.text = NumberFormatUtils.formatCount(this, it.followCount + it.subCount)
        }
    }

    /**
     * Opens the long-head detail, tagged with this activity's hashCode and the viewer's referer,
     * then installs a fresh back observer. The observer ignores messages for other parents and
     * acts at most once: if the locator reports more pages in either direction, the viewer
     * detaches; otherwise onDetailBack restores the position.
     */
    private fun openLargeDetail(info: BasePictorialData,
                                clickResult: Triple<Int, Int, PictureQueue>,
                                orgHash: String?)
    {
        mDetailService.startDetailActivityForLongHead(this, info,
            "",
            "follow_users",
            hashCode().toString(),
            "1",
            hashCode().toString(),
            null, null, PictureQueueHelper.extractGroup(clickResult), JSONObject().apply {
                put("open_detail_activity_hash", hashCode().toString())
                put("is_open_long_header", true)
                put("ong_header_same_time_browser", true)
                put("browser_controller_hash_code", orgHash)
            }.toString()
        )
        removeDetailBackObserver()

        // Captured per observer, so a repeated message for the same parent is ignored after the
        // first match.
        var executed = false
        detailBackObserver = Observer {
            val locator = PictureQueueHelper.parseLocator(it)
            if (executed || locator.parentImageId != hashCode().toString()) {
                return@Observer
            }

            if (locator.hasMoreNextPage || locator.hasMorePrePage) {
                executed = true
                browserController?.detach()
                return@Observer
            }

            executed = true
            onDetailBack(locator.position, clickResult)
        }

        LiveEventBus.get("rec_detail_back_to_large", String::class.java)
            .observe(this, detailBackObserver!!)
    }

    /**
     * Listens for ACTION_FINISH_LARGE_PAGE through the local broadcast helper; the flag records
     * that the register call ran.
     */
    private fun registerAcceptReceiver() {
        if (null != acceptReceiver) {
            val filter = IntentFilter()
            filter.addAction(PictorialConstants.ACTION_FINISH_LARGE_PAGE)
            LocalBroadcastHelper.getInstance().registerReceiver(acceptReceiver, filter)
            receiverRegistered = true
        }
    }

    /**
     * Removes only the current observer; the field keeps its value, and openLargeDetail replaces
     * it right after calling this.
     */
    private fun removeDetailBackObserver() {
        detailBackObserver?.let {
            LiveEventBus.get("rec_detail_back_to_large", String::class.java)
                .removeObserver(it)
        }
    }

    /**
     * Type 1 shows the network error, 2 shows no content and 3 shows the no-loading tip; any other
     * value (0 in this class) hides the layout and shows content.
     */
    private fun setExceptionViewVisible(type: Int) {
        PictorialLog.logInfo(TAG, "[setExceptionViewVisible] type = $type")
        exceptionLayout?.run {
            visibility = View.VISIBLE
            when (type) {
                1 -> {
                    loadNoConnection(
                        getString(R.string.update_network_error),
                        getString(R.string.check_network)
                    )
                }
                2 -> {
                    loadNoContent(getString(R.string.lh_no_content))
                }
                3 -> {
                    loadNoLoading(
                        getString(R.string.no_loading_tip),
                        ""
                    )
                }
                else -> {
                    visibility = View.GONE
                    showContent()
                }
            }
        }
    }

    private fun unregisterAcceptReceiver() {
        if (null != acceptReceiver && receiverRegistered) {
            LocalBroadcastHelper.getInstance().unregisterReceiver(acceptReceiver)
        }
    }

    /**
     * Acts only when a viewer exists and the broadcast's largeManagerHashCode equals the viewer's
     * non-empty referer. For example, referer 123 with extra 123 goes to handleBackPress, which
     * detaches the viewer, while extra 456 or an empty referer is ignored.
     */
    private val acceptReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            PictorialLog.logInfo(TAG, "AcceptReciver onReceive action = $action")
            if (action == PictorialConstants.ACTION_FINISH_LARGE_PAGE && browserController != null) {
                val hashCode = browserController?.getReferer()
                val manageHashCode = intent.getStringExtra("largeManagerHashCode")
                if (!TextUtils.isEmpty(hashCode) && hashCode == manageHashCode) {
                    handleBackPress()
                }
            }
        }
    }

    /**
     * Uses the first image of the group at curPosition. A normal image restores the status bar
     * mode and jumps to web detail only when webUrl is set; a video opens the video stream with
     * the mylike source; any other type does nothing.
     */
    fun openPictureDetail(queue: PictureQueue, curPosition: Int) {
        val picData = queue[curPosition][0]
        val imageType = picData.imageType
        if (imageType == ImageType.NORMAL) {
            detailOpened = false
            window?.decorView?.let {
                ImmersiveUtils.setStatusBarLightMode(it, if (statusBarDark) mIsDarkMode else true)
            }
            val detailPageInfo = picData.detailPageInfo
            val webUrl = picData.webUrl
            if (webUrl != null) {
                detailService.jumpDetail(
                    webUrl,
                    this,
                    picData,
                    queue[curPosition],
                    "pictorial_detail_webpage",
                    "",
                    detailPageInfo, null, null, 0
                )
                return
            }
        } else if (imageType == ImageType.VIDEO) {
            detailOpened = false
            sApi.clickToVideoStreamActivity(this, "mylike", picData, true)
        }
    }

    /**
     * Makes the parent visible and creates the viewer and its data source. It then locates the
     * clicked item on PDispatcher's single-thread scheduler, waits out the delay, and attaches
     * through ZoomCallback on the main thread. The locals below are written by the callable and
     * read in the success callback.
     */
    @SuppressLint("CheckResult")
    fun startViewPagerAndZoom(
        curView: ImageView,
        queue: PictureQueue,
        position: Int,
        curImageId: String
    ) {
        var preloadIntervalMS = 50L
        var longHeaderOpened = false
        var tempImageId: String? = ""
        var groupTriple: Triple<Int, Int, PictureQueue>? = null
        var childIndex = 0

        // Host callbacks for the viewer: bindItem syncs groups that are no longer liked back into
        // the liked list, then tears down the viewer state; refresh closes the page; getItemView
        // returns the liked-list row at a position.
        val adapter = object : AbstractStatusBarHolder(
            this, binding.mediaViewpagerParent, this
        ) {
            // Held so getItemView keeps working until bindItem clears it.
            private var pagerAdapter: PersonalCenterPagerAdapter? = mediaAdapter
            override fun bindItem(position: Int) {
                try {
                    // Collects viewer-selected indexes that fall inside the queue and whose group
                    // no longer has any liked item; for example, selection {0, 5} on a three-group
                    // queue ignores 5 and keeps 0 only if group 0 has nothing liked.
                    val selectedSet = this@PictorialPersonalCenterActivity.browserController?.getSelectedIndexes()
                    // 收集已不含喜欢图片的组位置
                    val deletePositions = mutableSetOf<Int>()
                    selectedSet?.forEach {
                        if (it in 0 until queue.size) {
                            if (queue[it].none { item -> item.isLiked() }) {
                                deletePositions.add(it)
                            }
                        }
                    }

                    // 调用Model更新数据，再次更新UI
                    // 更新完成以后再调用super.bindItem刷新视图
                    val modelUpdated = this@PictorialPersonalCenterActivity.mediaAdapter?.
                        getFavorFragment()?.deletePositionPicInfoList(deletePositions.toSet())
                    val uiUpdated = this@PictorialPersonalCenterActivity.mediaAdapter?.
                        getFavorFragment()?.getFavorAdapter()?.setDeletePositions(deletePositions.toSet())

                    // Counts change only when both the fragment's list and its adapter accept the
                    // removals. likeCount drops by the number removed and clamps at 0; for
                    // example, 2 minus 3 gives 0, which then shows the no-content state and
                    // removes the footer.
                    if (modelUpdated == true && uiUpdated == true) {
                        userInfo?.let { it.likeCount = it.likeCount - deletePositions.size }
                        if ((userInfo?.likeCount ?: 0L) < 0L) {
                            userInfo?.likeCount = 0L
                        }
                        binding.tvLikeTag.text = resources.getString(R.string.liked_flag) +
                                " " + NumberFormatUtils.formatCount(
                            this@PictorialPersonalCenterActivity, userInfo?.likeCount ?: 0L
                        )

                        if ((userInfo?.likeCount ?: 0L) == 0L) {
                            setExceptionViewVisible(2)
                            this@PictorialPersonalCenterActivity.mediaAdapter?.
                            getFavorFragment()?.getFavorAdapter()?.setFooterView(null)
                        }
                    }
                } catch (throwable: Throwable) {
                    // Errors during the sync are logged, and the teardown below still runs.
                    PictorialLog.logError(
                        TAG,
                        "[startViewPagerAndZoom] during on close, update likeInfo happen error: ${throwable}"
                    )
                }

                // Base handling runs after the sync; then the viewer fields and flags are cleared,
                // so the next click builds a new viewer.
                super.bindItem(position)

                detailOpened = false
                statusBarChanged = false
                disableSwipe(true)
                browserController = null
                browserImageViewModel = null
                pagerAdapter = null
                window?.run {
                    ImmersiveUtils.setStatusBarLightMode(
                        decorView,
                        if (statusBarDark) mIsDarkMode else true
                    )
                }
            }

            override fun refresh() {
                closeBrowserAndFinish()
            }

            override fun getItemView(position: Int): View? {
                // Returns null when the list has no laid-out row at that position, or after
                // teardown.
                return pagerAdapter?.recyclerView?.layoutManager?.findViewByPosition(position)
            }
        }

        binding.mediaViewpagerParent.visibility = View.VISIBLE

        (ReadyGate.awaitInstance().build("/viewpicture/browsercontrollerservice")
            .navigation() as IBrowserControllerService).run {
            // The viewer is created with this holder, and the data source is bound to this
            // activity.
            browserController =
                initBrowserController(adapter, 0)
            browserImageViewModel = initBrowserImageViewModel(this@PictorialPersonalCenterActivity)
        }

        browserController?.apply {
            // If either the viewer or its data source is null, the method returns before
            // scheduling any work.
            browserImageViewModel?.let { setViewModel(it) } ?: return
        } ?: return

        // The callable runs on the single-thread scheduler with a 3000 ms timeout; a timeout or
        // any error goes to the error callback below.
        disposables.add(Single.fromCallable(Callable {
            // Finds the clicked image in its group, with childIndex counting the items before it.
            // Group [a, b, c] with curImageId c gives childIndex 2. An id not in the group leaves
            // curInfo at the first item and childIndex at the group size. An empty id keeps 0.
            var curInfo = queue[position][0]
            if (curImageId.isNotEmpty()) {
                for (each in queue[position]) {
                    if (each.imageId == curImageId) {
                        curInfo = each
                        break
                    }
                    childIndex++
                }
            }

            // The located click result and the image id are stored in the captured locals for
            // ZoomCallback.
            val clickResult = openLongHeadDetail.groupAndLocate(queue, curInfo.imageId)
            tempImageId = curInfo.imageId
            groupTriple = clickResult
            val layoutType = PictorialLayoutCheckUtil.getGroupLinkType(
                curInfo,
                mediaQueue.getGroup(curInfo.groupId)
            )

            val specialLink = PictureQueueHelper.needsSpecialLink(
                curInfo, "",
                "like_pic_page",
                layoutType,
                PictureQueueHelper.extractGroup(clickResult)
            )

            // The long-head detail opens only with the server flag on and no special link;
            // longHeaderOpened is then passed, negated, into ZoomCallback's queue build and
            // attach.
            if (isOpenLongHeader && !specialLink) {
                openLargeDetail(curInfo, clickResult, browserController?.getReferer())
                preloadIntervalMS = 200L
                longHeaderOpened = true
            }
            // Thumbnails are preloaded; dynamic resources are bound before showInfo.
            BitmapUtils.preloadThumbnails(curInfo, this@PictorialPersonalCenterActivity)
            if (MediaTypeUtils.isDynamicRes(curInfo)) {
                browserController?.bindData(curInfo)
            }
            browserController?.showInfo(curInfo)
            true
        }).timeout(3000L, TimeUnit.MILLISECONDS)
            .subscribeOn(PDispatcher.singleThreadScheduler())
            .delay(preloadIntervalMS, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                PictorialLog.logVerbose(TAG, "[startViewPagerAndZoom] preloadtime: ${preloadIntervalMS}, start animation,position:$position")
                // The viewer is attached by ZoomCallback, which reads these values when invoked.
                val longHead = Ref.BooleanRef().apply { element = longHeaderOpened }
                val imageIdRef = Ref.ObjectRef<String?>().apply { element = tempImageId }
                val tripleRef = Ref.ObjectRef<Triple<Int, Int, PictureQueue>?>().apply { element = groupTriple }
                val childRef = Ref.IntRef().apply { element = childIndex }
                // The Refs snapshot the locals at the moment the success callback runs, and the
                // callback is invoked at once.
                ZoomCallback(longHead, position, queue, imageIdRef, tripleRef, this, curView, childRef).invoke(true)
                binding.mediaViewpagerParent.visibility = View.VISIBLE
            }, { throwable ->
                PictorialLog.logVerbose(TAG, "[startViewPagerAndZoom] error: ${throwable.message}")

                // On failure, the viewer fields and flags are reset as on the close path, so a
                // later click starts fresh.
                detailOpened = false
                statusBarChanged = false
                disableSwipe(true)
                browserController = null
                browserImageViewModel = null
            }))
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returns true without dispatching while touchBlocked is set.
        return touchBlocked || super.dispatchTouchEvent(ev)
    }

    override fun onHostVisibilityChanged(enable: Boolean) {
    }

    override fun bindFragment(fragment: Fragment) {
        // Forwards the fragment to the viewer's removeDetailFragment; does nothing without a
        // viewer.
        browserController?.removeDetailFragment(fragment)
    }

    fun refreshCurrent() {
        browserController?.refresh()
    }

    fun getAppBar(): AppBarLayout? {
        return appBarLayout
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        PictorialLog.logDebug(
            TAG,
            "requestCode =%d,resultcode = %d",
            requestCode,
            resultCode
        )
        // Result 1 for the close-large-image request resets detailOpened. Result 1002 for the
        // profile request takes albumNum as subCount when data is present and the value is not
        // negative, then refreshes the label; for example, albumNum 4 with followCount 10 shows
        // 14. A missing extra in non-null data reads as 0.
        when (resultCode) {
            RESULT_OK -> {
                // do nothing
            }
            1 -> {
                if (requestCode == REQUEST_CODE_CLOSE_LARGE_IMAGE) {
                    detailOpened = false
                }
            }
            else -> {
                if (requestCode == REQUEST_CODE_PROFILE && resultCode == 1002) {
                    val subCount = data?.getLongExtra("albumNum", 0L)
                    if (subCount != null && subCount >= 0) {
                        userInfo?.subCount = subCount
                    }
                    userInfo?.let {userInfo ->
                        runOnUiThread {
                            updateFollowAmount(userInfo)
                        }
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun updateFollowAmount(userInfo: UserInfo2) {
        binding.tvFollowAmount.text = NumberFormatUtils.formatCount(
            this@PictorialPersonalCenterActivity,
            userInfo.followCount + userInfo.subCount
        )

    }

    /**
     * Back order: an open pictorial_details fragment takes the press first, then the video stream,
     * then handleBackPress.
     */
    override fun onBackPressed() {
        var fragment =
            supportFragmentManager.findFragmentByTag("pictorial_details")
        if (fragment != null) {
            mDetailService.detailFragmentOnBackPressed(fragment, true)
            return
        }

        if (slideService.onVideoStreamBackPressed(this)) {
            PictorialLog.logInfo(TAG, "[onBackPressed] remove videostream")
            return
        }

        handleBackPress()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The follow text and count open the follow page with uid (0 when null) and the
            // current follow and sub counts.
            R.id.tv_follow_text, R.id.tv_follow_amount -> {
                PersonalCenterUtils.jumpToFollowPage(
                    this,
                    uid ?: 0L,
                    userInfo?.followCount ?: 0L,
                    userInfo?.subCount ?: 0L
                )
            }

            R.id.iv_avatar -> {
                checkLoginAndUnlock()
            }

            else -> {
                //do nothing
            }
        }
    }

    /**
     * Drives both title bars from the collapse offset; AppBarLayout reports 0 when expanded and
     * negative values while collapsing.
     */
    private fun initAppBar() {
        appBarLayout = binding.appbar
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val titleLayoutHeight = binding.titleBarRl.height
            val rlGradientHeight = binding.rlGradient.height
            val relativeHeightForTitleBar: Int = verticalOffset + rlGradientHeight
            PictorialLog.logDebug(
                TAG,
                "verticalOffset: " + verticalOffset + " titleLayoutHeight: " + titleLayoutHeight + ", rlGradientHeight: " + rlGradientHeight + ", relativeHeightForTitleBar: " + relativeHeightForTitleBar
            )
            val titleNewLayoutHeight = binding.titleBarForObusinessRl.height
            val deltaY = resources.getDimension(R.dimen.media_obusiness_header_height).toInt() +
                    verticalOffset
            // progress = (business header height + offset) / business title bar height. With
            // header 300, offset -250 and bar 100, progress is 0.5: half-opaque background, title
            // alpha 0.5 and a white name. Offset -300 gives 0: opaque bar and divider shown.
            // Offset 0 gives 3: transparent bar. With a bar height of 0, a positive deltaY gives
            // Infinity and 0 gives NaN, both landing in the last branch; a negative deltaY gives
            // -Infinity and the opaque branch.
            val progress = ("" + deltaY).toFloat() / titleNewLayoutHeight
            if (isObusiness) {
                TypeFaceUtil.setMediumStyle(binding.userNameInObTitleBar)
                if (obusinessBackButton == null) {
                    obusinessBackButton = binding.titleBarForObusiness.backButton as ImageView
                }
                if (obusinessEndButton == null) {
                    obusinessEndButton = binding.titleBarForObusiness.endImageButton as ImageView
                }
                if (progress < 1f && progress > 0f) {
                    binding.titleBarForObusinessRl.setBackgroundColor(
                        PersonalCenterUtils.alphaToColor(
                            mIsDarkMode,
                            1 - progress
                        )
                    )
                    binding.titleBarForObusiness.titleAlpha = 1 - progress
                    obusinessBackButton?.setImageResource(
                        binding.titleBarForObusiness.getBackButtonIconRes(
                            true
                        )
                    )
                    obusinessEndButton?.setImageResource(R.drawable.personal_center_message_dark)
                    binding.userNameInObTitleBar.setTextColor(Color.WHITE)
                    binding.titleBarLineForObusiness.visibility = View.GONE
                } else if (progress <= 0f) {
                    binding.titleBarForObusinessRl.setBackgroundColor(
                        PersonalCenterUtils.alphaToColor(
                            mIsDarkMode,
                            1f
                        )
                    )
                    binding.titleBarForObusiness.titleAlpha = 1f
                    binding.userNameInObTitleBar.setTextColor(if (mIsDarkMode) Color.WHITE else Color.BLACK)
                    obusinessBackButton?.setImageResource(
                        binding.titleBarForObusiness.getBackButtonIconRes(
                            false
                        )
                    )
                    obusinessEndButton?.setImageResource(R.drawable.personal_center_message)
                    binding.titleBarLineForObusiness.visibility = View.VISIBLE
                    // The status bar changes here only outside system dark mode and before the
                    // viewer has set statusBarChanged; statusBarDark returns to true.
                    if (!UiUtils.isDarkMode(this) && !statusBarChanged) {
                        ImmersiveUtils.setStatusBarLightMode(
                            window.decorView,
                            mIsDarkMode
                        )
                        statusBarDark = true
                    }
                } else {
                    binding.titleBarForObusinessRl.setBackgroundColor(
                        PersonalCenterUtils.alphaToColor(
                            mIsDarkMode,
                            0f
                        )
                    )
                    binding.titleBarForObusiness.titleAlpha = 0f
                    obusinessBackButton?.setImageResource(
                        binding.titleBarForObusiness.getBackButtonIconRes(
                            true
                        )
                    )
                    binding.titleBarLineForObusiness.visibility = View.GONE
                    // Fully expanded header: the status bar is set light whatever statusBarChanged
                    // holds, and statusBarDark false makes later restores pass true.
                    ImmersiveUtils.setStatusBarLightMode(window.decorView, true)
                    statusBarDark = false
                }
            } else {
                // Normal bar: the divider shows once the gradient area has scrolled away; for
                // example, gradient height 200 with offset -200 gives 0.
                if (relativeHeightForTitleBar <= 0) {
                    binding.titleBarLine.visibility = View.VISIBLE
                } else {
                    binding.titleBarLine.visibility = View.GONE
                }
                TypeFaceUtil.setMediumStyle(binding.userNameInTitleBar)
            }
        })
    }

    private fun initData() {
        // Observers are attached before the loads start, so results reach onUserData,
        // setUnreadCount and onFavorsResource. On the user's own page, a locally built user info
        // is applied through onUserData before the network result arrives.
        personalCenterViewModel.userInfoLiveData.observe(this, Observer {
            onUserData(it)
        })
        personalCenterViewModel.messageLiveData.observe(this, Observer {
            setUnreadCount(it)
        })
        personalCenterViewModel.favorListData.observe(this, Observer {
            onFavorsResource(it)
        })
        if (isSelf) {
            onUserData(PersonalCenterUtils.buildUserInfo())
        }

        uid?.let {
            personalCenterViewModel.loadUserInfo(it)?.let {disposable ->
                disposables.add(disposable)
            }
            personalCenterViewModel.getMessageNoRed(it)?.let {disposable ->
                disposables.add(disposable)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Passes the current share-view state to the viewer.
        browserController?.setShareViewShowing(isShareViewShowing)
    }

    override fun onResume() {
        super.onResume()
        browserController?.onResume()
        browserController?.enterAnimation()
        browserController?.showCurrent()

        // resetState runs only when this page is the top activity.
        if (ActivityStack.getInstance().isTopActivity(this)) {
            browserController?.resetState()
        }

        // The unread count reloads on every resume after the first.
        uid?.let {
            if (!firstResume) {
                personalCenterViewModel.getMessageNoRed(it)?.let {disposable ->
                    disposables.add(disposable)
                }
            }
        }

        PictorialLog.logDebug(
            TAG,
            "[onResume] mIsSelf:" + isSelf + ", mNeedRefresh:" + needRefresh + ", LoginManagerDelegate.Companion.instance.isLocalLogin():" + LoginManagerDelegate.getInstance().isLocalLogin
        )
        // Reload after profile management: needRefresh is consumed here, so each trigger causes
        // one reload.
        if (isSelf && needRefresh) {
            needRefresh = false
            uid?.let {
                personalCenterViewModel.loadUserInfo(it)?.let {disposable ->
                    disposables.add(disposable)
                }
            }
        }

        if (firstResume) {
            firstResume = false
        }
    }

    override fun onStop() {
        super.onStop()
        browserController?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        PictorialLog.logDebug(TAG, "onDestroy")
        // Removes the bus observers, the receiver and the viewer, then cancels handler callbacks
        // and disposes the loads; the login observer is removed last.
        LiveEventBus.get("EVENT_FOCUS_CHANGE_AUTHOR_NUM", FocusOnChangeAuthorNumEvent::class.java)
            .removeObserver(followAuthorObserver)
        LiveEventBus.get("EVENT_FOCUS_CHANGE_NUM", FocusOnChangeNumEvent::class.java)
            .removeObserver(followNumObserver)

        removeDetailBackObserver()
        unregisterAcceptReceiver()
        // Drops the adapter's fragment references and then the adapter itself.
        mediaAdapter?.clearFragments()
        mediaAdapter = null
        // Detaches the viewer and releases its data source, if they exist.
        browserController?.detach()
        browserImageViewModel?.release()

        mainHandler.removeCallbacksAndMessages(null)
        disposables.dispose()
        LiveEventBus.get("pictorial_login", UserInfo::class.java).removeObserver(loginObserver)
    }

    fun initTag(userInfo: UserInfo2) {
        PictorialLog.logDebug(
            TAG,
            "[initTag] name: " + userInfo.nickName + ", userType: " + userInfo.userType + ", oBusiness: " + (userInfo.obusinessExtension.isObusiness == 1)
        )
        // Business flag 1 shows both badges, userType 2 shows only the auth badge, and anything
        // else hides both.
        if (userInfo.obusinessExtension.isObusiness == 1) {
            binding.tvAuthDesc.visibility = View.VISIBLE
            binding.tvAuthBusinessDesc.visibility = View.VISIBLE
        } else if (userInfo.userType == 2) {
            binding.tvAuthDesc.visibility = View.VISIBLE
            binding.tvAuthBusinessDesc.visibility = View.GONE
        } else {
            binding.tvAuthDesc.visibility = View.GONE
            binding.tvAuthBusinessDesc.visibility = View.GONE
        }
        TypeFaceUtil.setMediumStyle(binding.tvAuthDesc)
        TypeFaceUtil.setMediumStyle(binding.tvAuthBusinessDesc)
    }

    fun checkLoginAndUnlock() {
        // On a secure, locked keyguard, the unlock helper starts only when the app's package name
        // differs from the one checked, and keyguard dismissal is posted with 350 ms on API 28 and
        // 0 ms otherwise; success goes through DismissCallback. When unlocked, the page is marked
        // for refresh and profile management opens directly.
        if (KeyguardUtil.isKeyguardSecure3() && KeyguardUtil.isKeyguardLocked3()) {
            if ("com.heytap.pictorial" != BaseApplication.getInstance().packageName) {
                startActivityForResult(
                    Intent(
                        this,
                        UnlockHelperActivity::class.java
                    ), 809
                )
            }
            MainHandler.postDelayedOrRun(
                {
                    KeyguardUtil.dismissKeyguard(
                        this,
                        DismissCallback(this)
                    )
                },
                if (Build.VERSION.SDK_INT == 28) 350 else 0)
        } else {
            needRefresh = true
            LoginManagerDelegate.getInstance().manageProfile()
        }
    }

    private fun initTitleBar(titleBar: TitleBar) {
        // Used for both the normal and the business title bar, so listeners are set again on
        // whichever bar is passed; the deep link carries the uid and a random value from 1 to 99.
        titleBar.run {
            showEndImageButton()
            enableDeeplink {
                deepLinkService.previewDeepLink(
                    this@PictorialPersonalCenterActivity,
                    "pictorial://pictorial.example/app/user_center" + "?uid=" + uid + "&openFrom=locker&random=" + (Random.nextInt(1, 100))
                )
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                endImageButton?.isForceDarkAllowed = false
            }

            endImageButton?.run {
                setOnClickListener {
                    // The message page opens only when the uid is known.
                    uid?.let {
                        PersonalCenterUtils.jumpToMsgPage(it)
                    }
                }
                // Clears any touch listener before applying the ripple background.
                setOnTouchListener(null)
                UiUtils.setRippleBackground(this)
            }

            setOnBackClickListener {
                handleBackPress()
            }

            backButton?.run {
                UiUtils.setRippleBackground(this)
            }
            titleDividerView?.visibility = View.VISIBLE
        }
    }

    private fun initErrorView() {
        exceptionLayout = binding.stateLayout
        // Retry reloads user info, which through onUserData reloads the liked list as well.
        exceptionLayout?.setRetryCallback {
            uid?.let { uid ->
                personalCenterViewModel.loadUserInfo(uid)?.let { disposable ->
                    disposables.add(disposable)
                }
            }
        }
    }

    private fun initListeners() {
        binding.rlGradient.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Runs once: the listener removes itself, then sizes the gradient background to the
            // gradient container's laid-out height.
            override fun onGlobalLayout() {
                binding.rlGradient.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val relativeParams =
                    binding.gradientBackground.layoutParams as RelativeLayout.LayoutParams
                relativeParams.height = binding.rlGradient.height
                binding.gradientBackground.layoutParams = relativeParams
            }
        })

        PictorialLog.logInfo(TAG, "follow button enable : false")
        binding.ivAvatar.setOnClickListener(this)
        binding.tvFollowText.setOnClickListener(this)
        binding.tvFollowAmount.setOnClickListener(this)
        initErrorView()
    }

    fun updateUserName(userInfo: UserInfo2) {
        // The logged-in account's nickname takes priority over the profile's whenever it is
        // non-empty.
        val nickName = LoginManagerDelegate.getInstance().nickname
        if (!TextUtils.isEmpty(nickName)) binding.tvUserName.text = nickName
        else binding.tvUserName.text = userInfo.nickName
    }

    @SuppressLint("CheckResult")
    fun loadAvatar(userInfo: UserInfo2): Boolean {
        // Returns true only when a Glide load was started. It returns false for a dead context,
        // and false after showing the default image when the avatar URL is empty. The URL comes
        // from the login account, not from userInfo.
        if (!this@PictorialPersonalCenterActivity.isContextAlive()) return false

        val defaultRes = R.drawable.media_avatar_icon
        val url = LoginManagerDelegate.getInstance().avatar
        val view = binding.ivAvatar
        if (!TextUtils.isEmpty(url)) {
            val builder = Glide.with(this@PictorialPersonalCenterActivity)
                .load(url)
                .placeholder(defaultRes)
                .error(defaultRes)
                .dontAnimate()

            // Supported versions use CircleBorderTransform with 0.3 dp and colour C13; others use
            // a center crop with 8.3 dp rounded corners.
            if (!VersionUtil.isNotSupported) {
                builder.transform(CircleBorderTransform(
                    DensityUtils2.dp2px(this, 0.3f),
                    getColor(R.color.C13))
                )
            } else {
                builder.apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(DensityUtils2.dp2px(this, 8.3f))
                    )
                )
            }
            builder.into(view)

            return true
        } else {
            view.setImageResource(defaultRes)
            return false
        }
    }

    fun updateObusinessHeader(userInfo: UserInfo2) {
        // Only business accounts with a non-empty header URL switch over. The switch hides the
        // normal title bar, shows the business one on transparent backgrounds, loads the header
        // image, sets the light status bar and wires the business bar the same way as the normal
        // one.
        if (userInfo.obusinessExtension.isObusiness == 1) {
            val headerUri = userInfo.obusinessExtension.resourceUrl
            if (headerUri == null || headerUri.isEmpty()) {
                return
            }

            isObusiness = true
            (binding.headerTopAreaRl.layoutParams as RelativeLayout.LayoutParams).topMargin =
                resources.getDimension(R.dimen.dimen_20).toInt()
            binding.titleBarRl.visibility = View.GONE
            binding.titleBarForObusinessRl.visibility = View.VISIBLE
            binding.titleBarForObusiness.run {
                binding.titleBarForObusinessRl.setBackgroundResource(R.color.transparent)
                obusinessBackButton = backButton as ImageView?
                obusinessBackButton?.setImageResource(getBackButtonIconRes(false))
                setBackgroundResource(R.color.transparent)
            }

            binding.obusinessHeaderIv.visibility = View.VISIBLE
            binding.obusinessHeaderMaskIv.visibility = View.VISIBLE
            // Called after the bar swap, so the red dot goes to the now-visible business bar.
            updateTitleBarStyle()
            Glide.with(this).load(headerUri).into(binding.obusinessHeaderIv)
            ImmersiveUtils.setStatusBarLightMode(
                window.decorView,
                true
            )
            initTitleBar(binding.titleBarForObusiness)
            binding.titleBarForObusiness.visibility = View.VISIBLE
        }
    }

    private fun updateLikeTab(userInfo: UserInfo2) {
        val tabLayout: COUITabLayout = binding.tabLayout
        TypeFaceUtil.setMediumStyle(binding.tvLikeTag)
        // Business accounts get the tab layout with two pages; other accounts keep the single
        // liked label.
        if (userInfo.obusinessExtension.isObusiness == 1) {
            //use tabLayout
            binding.tvLikeTag.visibility = View.GONE
            tabLayout.visibility = View.VISIBLE
            tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.black))
            tabLayout.setupWithViewPager(binding.mediaViewpager2)
            tabLayout.getTabAt(0)?.text = resources.getString(R.string.liked_flag) +
                    " " + NumberFormatUtils.formatCount(this, userInfo.likeCount)
            mediaAdapter?.run {
                setCount(2)
                notifyDataSetChanged()
                tabLayout.getTabAt(1)?.text =
                    resources.getString(R.string.media_brand_story)
                tabLayout.tabMode = 1
                tabLayout.setOnTabSelectedListener(TabSwitchListener())
            }
            // The first tab's label is written again after the adapter change, so the final tabs
            // carry it.
            tabLayout.getTabAt(0)?.text = resources.getString(R.string.liked_flag) +
                    " " + NumberFormatUtils.formatCount(this, userInfo.likeCount)
        } else {
            binding.tvLikeTag.visibility = View.VISIBLE
            tabLayout.visibility = View.GONE
            binding.tvLikeTag.text = resources.getString(R.string.liked_flag) +
                    " " + NumberFormatUtils.formatCount(this, userInfo.likeCount)
        }
    }

    //商业化打点 pageid	authorid	red_dot
    private fun fireModelStat() {
        // Builds the page-show stat through the no-argument primary constructor; any failure is
        // caught and logged, and red_dot is 1 only when unreadCount is positive.
        try {
            (PageShowUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                initStatIdAndCategory()

                (this as PageShowUnit).apply {
                    pageid = "homepage_like"
                    red_dot = if (unreadCount > 0) "1" else "0"
                    authorid = uid?.toString()
                }
                fire()
            }
        } catch (error: Throwable){
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${error.message}")
        }
    }

    fun setUnreadCount(count: Int) {
        // -1 keeps the previous count but still refreshes the red dot and fires the stat; on the
        // main thread, the stat moves to the IO scheduler.
        if (count != -1) {
            unreadCount = count
        }

        updateTitleBarStyle()
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                fireModelStat()
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fireModelStat()
        }
    }

    fun updateTitleBarStyle() {
        // The red dot goes to whichever title bar is visible; with neither visible, nothing
        // changes.
        if (binding.titleBarRl.visibility == View.VISIBLE) {
            if (unreadCount <= 0) {
                binding.titleBar.hideRightRedDot()
            } else {
                binding.titleBar.showRightRedDot()
            }
        } else if (binding.titleBarForObusinessRl.visibility == View.VISIBLE) {
            if (unreadCount <= 0) {
                binding.titleBarForObusiness.hideRightRedDot()
            } else {
                binding.titleBarForObusiness.showRightRedDot()
            }
        }
    }

    fun isDetailOpenedNow(): Boolean {
        return detailOpened
    }

    fun updateDetailOpened(opened: Boolean) {
        detailOpened = opened
    }

    private fun handleBackPress(): Boolean{
        // Returns true only when it detached the viewer. An other_page_detail_fragment is handed
        // to the slide service first; otherwise an open viewer detaches; otherwise the page closes
        // with the exit transition.
        val otherPageFragment =
            supportFragmentManager.findFragmentByTag("other_page_detail_fragment")
        if (otherPageFragment != null) {
            slideService.handleBackPressed(otherPageFragment)
            PictorialLog.logInfo(
                TAG,
                "backpress otherPageFragment remove"
            )
            return false
        }

        detailOpened = false
        browserController?.let {
            GridConfig.applyColumnCount(2)
            it.detach()
            return true
        }

        PictorialLog.logDebug(TAG, "onBackPressed= ")
        if (!VersionController.getInstance().isFirstDecouplingVersion()
            && TextUtils.equals(
                mReferer,
                "mag_pic_page"
            )
        ) {
            PictorialActivityManager.getInstance()
                .clearShowWhenLockedAll()
        }
        statBackFinshActivity()
        overridePendingTransition(
            R.anim.activity_close_exit_up_translate,
            R.anim.activity_close_exit_quit_translate
        )

        return false
    }

    /**
     * The personal centre's data model, scoped to this activity; its pages (the brand stories)
     * observe the same instance.
     */
    fun getPersonalViewModel(): PersonalCenterViewModel =
        ViewModelProvider(this).get(PersonalCenterViewModel::class.java)

    /**
     * Every callback is empty, so selecting a tab triggers no extra work here.
     */
    class TabSwitchListener : COUITabLayout.c_2 {

        override fun a(tab: Tab) {
            //Do nothing
        }

        override fun b(tab: Tab) {
            //Do nothing
        }

        override fun c(tab: Tab) {
            //Do nothing
        }

    }

    /**
     * 锁屏解除后标记页面需要刷新
     */
    class DismissCallback(private val activity: PictorialPersonalCenterActivity) : KeyguardUtil.KeyguardDismissListener {

        override fun onDismissError2() {
            //Do nothing now
        }

        override fun onDismissCancelled2() {
            //Do nothing now
        }

        /**
         * Does the same as the unlocked branch of checkLoginAndUnlock; error and cancel leave
         * needRefresh unchanged.
         */
        override fun onDismissSucceeded() {
            activity.needRefresh = true
            LoginManagerDelegate.getInstance().manageProfile()
        }

    }

    /**
     * 点击条目放大时的回调
     */
    class ZoomCallback(private val isShowLongHead: Ref.BooleanRef, private val curPosition: Int, private val queue: PictureQueue,
                       private val tempImageId: Ref.ObjectRef<String?>, private val tempTriple: Ref.ObjectRef<Triple<Int, Int, PictureQueue>?>,
                       private val activity: PictorialPersonalCenterActivity, private val curView: ImageView?, private val childIndexValue: Ref.IntRef) : (Boolean?) -> Unit {

        override fun invoke(p1: Boolean?) {
            // The long-head flag is passed negated to both the queue build and the attach, and
            // childIndexValue selects the item inside the group. Afterwards, statusBarChanged
            // keeps the collapsing business header from touching the status bar, which is set
            // light while the viewer shows.
            val picInfoQueueAndSeletedQueueData = PictureQueueHelper.buildQueuePair(!isShowLongHead.element, curPosition, queue, tempImageId.element ?: "", tempTriple.element)
            PictorialLog.logInfo(TAG, "queue=" + picInfoQueueAndSeletedQueueData.second)
            activity.browserController?.attachDefaults(picInfoQueueAndSeletedQueueData.second, picInfoQueueAndSeletedQueueData.first, curView, activity.binding.root, activity.mReferer
                    ?: "", null, childIndexValue.element, !isShowLongHead.element)
            activity.statusBarChanged = true
            ImmersiveUtils.setStatusBarLightMode(activity.window.decorView, true)
            activity.disableSwipe(false)
        }
    }
}
