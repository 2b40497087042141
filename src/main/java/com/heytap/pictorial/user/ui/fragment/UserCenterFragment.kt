/*
 * Runs the user center screen: a collapsing header that shows the login state, a horizontal row of
 * service entries, and a two-tab pager with history and liked pictures. Both tabs can open a
 * full-screen picture browser. onViewCreated reads the arguments to find out which activity hosts
 * the fragment, builds the views and observers, and then asks the view model for the service list.
 * That list drives the entry row, its red dots and the shortcut tip. Login events come through the
 * LiveEventBus observer and refresh the likes and the header. Opening a picture creates
 * browserController on a background chain, and back presses, local broadcasts and dislikes detach
 * it again.
 */
package com.heytap.pictorial.user.ui.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import preview.SlideViewer as BrowserController
import preview.SlideDataSource as BrowserImageModel
import com.bumptech.glide.Glide
import com.garberex.appcompat.tablayout.COUITabLayout
import com.garberex.appcompat.tips.def.COUIDefaultTopTips
import com.google.android.material.appbar.AppBarLayout
import com.heytap.login.UserInfo
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.LocalBroadcastHelper
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.shortcut.ShortcutConfig
import com.heytap.pictorial.common_ui.shortcut.ShortcutGuideManager
import com.heytap.pictorial.common_ui.shortcut.TriggerStrategy
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.LoginUtil
import com.heytap.pictorial.common_ui.utils.PictureQueueHelper
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.utils.DislikePullHelper
import com.heytap.pictorial.core.utils.GridConfig
import com.heytap.pictorial.core.utils.SubscribeColumnRedPointUtils
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.login.utils.LoginManagerDelegate
import com.heytap.pictorial.mainapp._api.IMessageService
import com.heytap.pictorial.cyvirix._api.IAboutMeMessageControllerService
import com.heytap.pictorial.cyvirix._api.IAboutMeUIControllerService
import com.heytap.pictorial.cyvirix._api.ISubscribeRedDot
import com.heytap.pictorial.slidepicture._api.IInterestAreaService
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.VisionAppPageShowUnit
import com.heytap.pictorial.user.R
import com.heytap.pictorial.user.adapter.UserCenterServiceAdapter
import com.heytap.pictorial.user.bean.UserCenterServiceBean
import com.heytap.pictorial.user.databinding.FragmentUserCenterBinding
import com.heytap.pictorial.user.stat.ServiceExposureTracker
import com.heytap.pictorial.user.ui.UserCenterActivity
import com.heytap.pictorial.user.vm.UserCenterViewModel
import com.heytap.pictorial.user.widget.OverScrollFrameLayout
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.MediaTypeUtils
import com.heytap.pictorial.utils.PictorialConstants
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.heytap.pictorial.wallpaper.shortcut.ui.ShortcutLauncherActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Observable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import app.helper.UnlockManager
import app.reserve.NotificationCounts as MessageCount
import schedulers.MainThreadSchedulers
import app.snap.ScrollSnapHelper
import com.garberex.appcompat.tablayout.b_2 as Tab
import app.bridge2.UnlockCallback
import com.heytap.pictorial.common_ui.R as CommonUiR

/**
 * Log tag for the PictorialLog calls in this file, except the page-stat warning, which logs under
 * its own tag.
 */
private const val TAG = "UserCenterFragment"

/**
 * Passes the fragment's nullable context straight to DensityUtils2, so whatever happens without a
 * context is decided there.
 */
private fun Fragment.dp2px(dp: Int): Int = DensityUtils2.dp2px(context, dp)

/**
 * Listens to the app bar offset for the header fade and tab margin, gets unlock and login results
 * through UnlockCallback, and gets group selections and detail fragments from the browser through
 * OperationListener.
 */
class UserCenterFragment : Fragment(),
    AppBarLayout.OnOffsetChangedListener,
    UnlockCallback,
    FragmentVisibilityListener,
    BrowserController.OperationListener {
    // Backing view binding, set in onCreateView and cleared in onDetach; reading binding outside
    // that window throws because of the non-null assertion.
    private var _binding: FragmentUserCenterBinding? = null
    private val binding: FragmentUserCenterBinding
        get() = _binding!!
    // Height of the user info block in pixels. The global layout listener refreshes it, and the
    // toolbar fade divides by it, so it stays 0 until the first layout pass.
    private var userInfoHeight = 0f
    // Kept so onDetach can remove the same listener instance that initViewListener added.
    private var mLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var tabsAdapter: TabsAdapter? = null
    // True while the app bar offset is exactly 0; onOffsetChanged turns the bounce on or off only
    // when this flag changes.
    private var isAppBarExpanded = false
    // Set once a bounce starts so that a fully expanded app bar bounces at most once; cleared only
    // when the app bar leaves full expansion.
    private var isOverScrollTriggered = false
    // Maximum bounce distance in dp. initOverScroll scales it by display density, so 80 dp at
    // density 3.0 gives 240 px.
    private var mMaxOverScrollDistance = 80.0f
    // The averaged drag velocity must reach this value before a release starts a bounce.
    private val minScrollVelocity = 14000.0f
    // Sliding window of at most 10 velocity samples, filled by addScrollVelocity and cleared when
    // a bounce fires or the app bar collapses.
    private val velocities: MutableList<Float> = ArrayList()
    // Mean of velocities, recomputed on each sample and reset to 0 together with the window.
    private var scrollVelocity = 0f
    // History tab page; it gets this fragment twice in its constructor and receives mOrigin in
    // parseArguments.
    private var favoriteFragment = MyHistoryFragment(this, this)
    // Liked tab page; the login observer and refreshLikeAfterUnlock call its getMyFavorite,
    // clearData and refreshData.
    private val likeFragment = MyUserLikeFragment(this)
    // Pager pages in tab order: index 0 is history and 1 is liked, matching mTabs and the count of
    // 2 that TabsAdapter returns.
    private var mFragments: List<Fragment>? = listOf(favoriteFragment, likeFragment)
    // Tab titles, read from the application resources once, when the fragment instance is
    // constructed.
    private var mTabs: List<String> = listOf(
        BaseApplication.getInstance().getString(R.string.user_history),
        BaseApplication.getInstance().getString(R.string.user_liked)
    )
    // Selects which lateinit host field is valid: true means mUserCenterActivity and false means
    // mShortcutLauncherActivity. parseArguments sets it from the origin.
    var mIsUserCenterActivity = true
    // Registered in registerAcceptReceiver; its last callback removes a disliked group from the
    // history tab.
    private var dislikeHelper: DislikePullHelper =
        DislikePullHelper()

    // Resolved through the router on first use and cached afterwards.
    private val mIMessageService: IMessageService by lazy {
        ReadyGate.getInstance().build("/mainapp/message").navigation() as IMessageService
    }

    // Any userCenterState other than 4 or 5 counts as logged in: the flag is set, a pending jump
    // is replayed, and messages and likes are reloaded. States 4 and 5 clear the liked list
    // instead. Both branches then redraw the header and drop the pending jump flags, so a pending
    // jump is replayed at most once.
    private val loginObserver = Observer<UserInfo> { t ->
        if (t.userCenterState != 4 && t.userCenterState != 5) {
            PictorialLog.logDebug(TAG, "[onChanged ]  login status ${t.userCenterState}")
            PictorialLog.logDebug(TAG, "login success----")
            isLoginSuccess = true
            jumpAfterLogin()
            mIMessageService.getMessageData()
            likeFragment.getMyFavorite()
        } else {
            PictorialLog.logDebug(TAG, "[onChanged ] login Log out status")
            likeFragment.clearData()
            isLoginSuccess = false
        }
        updateLoginUi()
        resetJumpState()
    }

    // Lets onResume skip the tip check on the first resume, so the check only runs when the user
    // returns to the page.
    private var firstResume = true

    // Created on first use by startViewPagerAndZoom to find a picture's position in the liked
    // queue.
    private val openLongHeadDetail: PictureQueueHelper by lazy {
        PictureQueueHelper()
    }

    // Resolved when the fragment instance is constructed, not lazily like the other router
    // services.
    private val browserControllerService =
        ReadyGate.getInstance().build("/viewpicture/browsercontrollerservice")
            .navigation() as IBrowserControllerService

    companion object {
        /**
         * Returns an instance with no arguments; unless the caller adds them, parseArguments
         * leaves origin at 0, which selects the user center host.
         */
        fun create(): Fragment {
            val fragment = UserCenterFragment()
            return fragment
        }
    }

    // Scoped to this fragment; supplies the service list and the shortcut tip text.
    private val mViewModel by viewModels<UserCenterViewModel>()

    // Assigned in parseArguments only when origin is 1; reading it in the other mode throws
    // because it is lateinit.
    lateinit var mShortcutLauncherActivity: ShortcutLauncherActivity
    // Assigned in parseArguments for every origin other than 1; reading it while hosted by the
    // shortcut launcher throws.
    lateinit var mUserCenterActivity: UserCenterActivity
    // Origin taken from the arguments: 1 means the shortcut launcher host with no working back
    // button, any other value means the user center host.
    var mOrigin: Int = 0
        private set
    private var mClickFrom: Int = 0
    // Set after registration so that unregisterAcceptReceiver only unregisters a receiver it
    // actually registered.
    private var mReceiverIsRegisted = false

    // Pending jump flags, set when an entry is tapped while unlocked but logged out; the login
    // observer replays the jumps and then clears the flags.
    private var isJumpToAttention = false
    private var isJumpToMessage = false

    // Browser state flags; handleBackPress clears both, and each zoom error path clears one of
    // them.
    var isBrowserViewShow = false
    var mIsSlideQueue = false
    private var isLoginSuccess = false

    // Current picture viewer. The start methods assign it, the error paths reset it to null, and
    // lifecycle and back handling forward to it while it is set.
    var browserController: BrowserController? = null
    var browserImageModel: BrowserImageModel? = null

    // Created in initRecyclerView; postExposureCheck checks isInitialized before using it.
    private lateinit var userCenterStatManager: ServiceExposureTracker

    // Handles only the finish-large-page action, and only while a browser exists. It closes the
    // browser when the browser's referer is non-empty and equals the largeManagerHashCode extra,
    // so a broadcast carrying any other hash is ignored.
    private val acceptReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            PictorialLog.logInfo(TAG, "AcceptReciver onReceive action = $action")
            if (action != PictorialConstants.ACTION_FINISH_LARGE_PAGE ||
                browserController == null
            ) return
            val referer = browserController?.getReferer()
            val largeManagerHashCode = intent.getStringExtra("largeManagerHashCode")
            if (!TextUtils.isEmpty(referer) && referer == largeManagerHashCode) {
                handleBackPress()
            }
        }
    }

    // Resolved on first use; handleBackPress uses it to pass back presses to an open detail
    // fragment.
    private val slideService: ISlideService by lazy {
        ReadyGate.getInstance().build("/slidepicture/slideService").navigation() as ISlideService
    }

    // Registers the broadcast receiver and the dislike callback once per fragment instance;
    // onDestroy unregisters the broadcast receiver.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerAcceptReceiver()
    }

    // Subscribes to the finish-large-page local broadcast and then registers the dislike callback.
    // requireActivity is used here, so the fragment must already be attached when onCreate runs.
    private fun registerAcceptReceiver() {
        if (acceptReceiver != null) {
            val localFilter = IntentFilter()
            localFilter.addAction(PictorialConstants.ACTION_FINISH_LARGE_PAGE)
            LocalBroadcastHelper.getInstance().registerReceiver(acceptReceiver, localFilter)

            mReceiverIsRegisted = true
        }

        // Three of the callbacks are empty. Only the one that receives a group key and position
        // acts: it detaches the browser and removes the group from history.
        dislikeHelper.registerDislikeCallback(
            this,
            requireActivity(),
            true,
            { },
            { },
            { },
            { uniqueGroupKey, curPos ->
                if (uniqueGroupKey == null) {
                    return@registerDislikeCallback
                }
                if (browserController != null) {
                    browserController?.detach()
                }
                // History is left alone while the activity is finishing.
                if (!requireActivity().isFinishing) {
                    removeGroupFromHistory(uniqueGroupKey)
                }
            }
        )
    }

    // Unregisters only when registerAcceptReceiver set mReceiverIsRegisted, so a second call still
    // reaches the helper only if that flag is true.
    private fun unregisterAcceptReceiver() {
        if (acceptReceiver != null && mReceiverIsRegisted) {
            LocalBroadcastHelper.getInstance().unregisterReceiver(acceptReceiver)
        }
    }

    // Inflates without a parent and seeds isLoginSuccess from the two local login checks, so
    // unlockLogin can decide correctly before any login event arrives.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserCenterBinding.inflate(inflater)
        isLoginSuccess =
            LoginManagerDelegate.getInstance().isLocalLogin && LoginManagerDelegate.getInstance()
                .isAccountLocalLogin
        return binding.root
    }

    // The order matters. parseArguments must run before initView, because initToolbar and the host
    // lookups read mOrigin and the host fields. initView must create the adapter, the exposure
    // tracker and the observers before initData posts results and postExposureCheck reports.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setLightStatusBar()
        parseArguments()
        initView()
        updateLoginUi()
        initData()
        fireModelStat()
        postExposureCheck(view)
    }

    // Puts the host window's status bar in light mode; nothing happens while the fragment is
    // detached.
    private fun setLightStatusBar() {
        activity?.let {
            ImmersiveUtils.setStatusBarLightMode(it.window.decorView, true)
        }
    }

    // Posted so the exposure tracker reports after the first layout, when item positions are
    // known; the isInitialized check skips the report if the tracker was never created.
    private fun postExposureCheck(view: View) {
        view.post {
            if (::userCenterStatManager.isInitialized) {
                userCenterStatManager.reportVisibleItems()
            }
        }
    }

    // The answer arrives through the service list LiveData observed in initObserver.
    private fun initData() {
        mViewModel.requestServiceList()
    }

    // Fires the page show stat; off the main thread when called from it
    private fun fireModelStat() {
        // Creates the stat unit by reflection on its primary constructor, initialises its id and
        // category, sets refer and mag_area, and fires it. runCatching turns any failure,
        // including a failed cast, into a warning log.
        val fireStat = {
            runCatching {
                val statUnit: BaseStatUnit? = VisionAppPageShowUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                (statUnit as VisionAppPageShowUnit?)?.apply {
                    refer = "magazine"
                    mag_area = 1
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logWarn("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
        // On the main thread the work moves to the IO dispatcher. On any other thread it runs in
        // place, so it never blocks the UI thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Observable.fromCallable { fireStat() }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        fireStat()
    }

    // The broadcast receiver lives until the fragment itself is destroyed, not just its view.
    override fun onDestroy() {
        super.onDestroy()
        unregisterAcceptReceiver()
    }

    // Before the view is torn down, refreshes the about-me message data and passes -1 and the
    // current time to saveReadTime.
    override fun onDestroyView() {
        fetchAboutMeMessage()
        SubscribeColumnRedPointUtils.saveReadTime(-1L, System.currentTimeMillis())
        super.onDestroyView()
    }

    // Removes the offset and global layout listeners added in initViewListener, then clears the
    // binding so any later binding read throws.
    override fun onDetach() {
        super.onDetach()
        binding.appbarLayout.removeOnOffsetChangedListener(this)
        binding.headerInclude.userInfoLayout.viewTreeObserver
            .removeOnGlobalLayoutListener(mLayoutListener)
        _binding = null
    }

    // From the second resume on, hides the tip if a shortcut was installed while the page was in
    // the background.
    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            updateTipVisibility()
        }
        firstResume = false
    }

    // Gives the browser the share view state of whichever host activity mIsUserCenterActivity
    // selects.
    override fun onPause() {
        super.onPause()
        if (mIsUserCenterActivity) {
            browserController?.setShareViewShowing(
                mUserCenterActivity.isShareViewShowing
            )
        } else {
            browserController?.setShareViewShowing(
                mShortcutLauncherActivity.isShareViewShowing
            )
        }
    }

    // Forwards onStop to the browser when there is one.
    override fun onStop() {
        super.onStop()
        browserController?.onStop()
    }

    // Origin 1 makes the back button INVISIBLE, so it keeps its space in the layout; the back
    // click listener also ignores origin 1.
    private fun initToolbar() {
        if (mOrigin == 1) {
            binding.toolbarInclude.backImg.visibility = View.INVISIBLE
        } else {
            binding.toolbarInclude.backImg.visibility = View.VISIBLE
        }
    }

    // setupViewPager runs before initViewListener adds its tab listener. initRecyclerView creates
    // the adapter and tracker that the observers in initObserver and the scroll listener cast to
    // and call.
    private fun initView() {
        setToolbar()
        initToolbar()
        initLoginViewFont()
        val viewPager: ViewPager = binding.viewPager
        setupViewPager(viewPager)
        initRecyclerView()
        initButtonFeedback()
        initViewListener()
        initObserver()
        initOverScroll()
    }

    private fun initLoginViewFont() {
        TypeFaceUtil.applyTypeface(binding.headerInclude.loginView)
    }

    // Returns early without a context. On API 30 and above, the title bar takes the system bars'
    // top inset each time insets are dispatched. Older versions post a single padding equal to the
    // measured status bar height.
    fun setToolbar() {
        val context = context ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarInclude.titleBar) { _, insets1 ->
                val navigationBarInsets = insets1.getInsets(WindowInsetsCompat.Type.systemBars())
                binding.toolbarInclude.titleBar.setPadding(
                    0,
                    navigationBarInsets.top,
                    0,
                    0
                )
                insets1
            }
        } else {
            val statusBarHeight = LayoutUtils.getStatusBarHeight(context)
            binding.toolbarInclude.titleBar.post {
                binding.toolbarInclude.titleBar.setPadding(0, statusBarHeight, 0, 0)
            }
            PictorialLog.logDebug(TAG, "setToolbar: statusBarHeight:$statusBarHeight")
        }
    }

    // When the user is unlocked but logged out, the flag makes the login observer call this method
    // again after login; when the user is already logged in, the success branch does nothing.
    private fun jumpToMyAttention() {
        unlockLogin(
            success = { },
            needLoginCallback = {
                isJumpToAttention = true
            }
        )
    }

    private fun jumpToMyMessage() {
        unlockLogin(
            success = { },
            needLoginCallback = {
                isJumpToMessage = true
            }
        )
    }

    // Only after unlock and login, opens the system account page, picking the package by SDK
    // level: API 31 and lower use one package, later levels the other. Any failure to start the
    // activity is logged and swallowed.
    private fun jumpToSystemUserInfo() {
        unlockLogin(
            success = {
                try {
                    val mIntent = Intent()
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                        mIntent.setClassName(
                            "com.oplus.vip",
                            "com.platform.account.userinfo.ui.AcUserCenterActivity"
                        )
                    } else {
                        mIntent.setClassName(
                            "com.oplus.account",
                            "com.platform.account.userinfo.ui.AcUserCenterActivity"
                        )
                    }
                    startActivity(mIntent)
                } catch (e: Exception) {
                    PictorialLog.logDebug(TAG, "jumpToSystemUserInfo: jump to system user info error")
                }
            },
            needLoginCallback = {}
        )
    }

    // Does nothing while detached. On an unlocked result, it calls success when logged in;
    // otherwise it runs needLoginCallback and starts login verification with this fragment as the
    // callback. Every result, including a failed unlock, is passed to refreshLikeAfterUnlock.
    private fun unlockLogin(success: (activity: FragmentActivity) -> Unit, needLoginCallback: () -> Unit) {
        activity?.let { activity ->
            UnlockManager.getInstance()
                .requestUnlock(
                    activity,
                    {
                        if (it && isLoginSuccess) {
                            success.invoke(activity)
                        } else if (it && !isLoginSuccess) {
                            needLoginCallback.invoke()
                            LoginUtil().verifyLogin(
                                activity,
                                this
                            )
                        }
                        refreshLikeAfterUnlock(it)
                    }
                )
        }
    }

    // Acts only on true, asking the liked page to refresh with false as its argument.
    internal fun refreshLikeAfterUnlock(success: Boolean) {
        if (success) {
            likeFragment.refreshData(false)
        }
    }

    // Opens the interest area activity with page type 11. The scene extra is 1 for origin 0 and 0
    // for any other origin, so origin 1 sends 0.
    private fun jumpToInterestArea() {
        val slideService =
            ReadyGate.getInstance().build("/slideviewpicture/interest_area")
                .navigation() as IInterestAreaService
        context?.let {
            val intent = Intent(it, slideService.interestAreaActivity)
            intent.putExtra("system_to_setting", false)
            intent.putExtra("interest_from_page_type", 11)
            intent.putExtra("interest_from_page_scene", if (mOrigin == 0) 1 else 0)
            startActivity(intent)
        }
    }

    // Routes to the settings page with the user center referer; the scene value follows the same
    // origin rule as jumpToInterestArea, 1 for origin 0 and 0 otherwise.
    private fun jumpToSettings() {
        context?.let {
            ReadyGate.getInstance().build("/mainapp/pictorial_setting")
                .withString("referer", "referer_user_center")
                .withInt("user_center_page_scene", if (mOrigin == 0) 1 else 0)
                .withBoolean("system_to_setting", false)
                .navigation(it)
        }
    }

    // Opens the wallpaper home page through the router service with fixed arguments, then fires
    // the wallpaper stat with the current origin; nothing happens while detached.
    private fun jumpToWallpaper() {
        activity?.let {
            val wallpaperService =
                (ReadyGate.getInstance()
                    .build("/pictorial/wallpaper").navigation()
                        as WallpaperService)
            wallpaperService.jump2WallpaperHomePage(
                it,
                30001,
                1
            )
            userCenterStatManager.fireWallPaperStat(mOrigin)
        }
    }

    // Opens the subscription manager with actType 3 and refer 5 packed into the extra bundle.
    private fun jumpToSubscriptionManager() {
        context?.let {
            ReadyGate.getInstance()
                .build("/subscription/manager")
                .withBundle("extra", Bundle().apply {
                    this.putInt("actType", 3)
                    this.putInt("refer", 5)
                })
                .navigation(it)
        }
    }

    // Login button path: it unlocks first and verifies login only when the unlock succeeds; a
    // failed unlock or a detached fragment does nothing.
    fun login() {
        activity?.let {
            UnlockManager.getInstance().requestUnlock(
                it,
                { isUnlocked ->
                    if (isUnlocked) {
                        LoginUtil().verifyLogin(it, this)
                    }
                }
            )
        }
    }

    // Resolves the about-me message service through the router on each call and asks it to fetch
    // message data.
    private fun fetchAboutMeMessage() {
        val aboutMeMessageController =
            ReadyGate.getInstance()
                .build("/cyviRix/aboutMeMessageControllerService")
                .navigation() as IAboutMeMessageControllerService
        aboutMeMessageController.getMessageData()
    }

    // Backs the pager with a TabsAdapter over mFragments and links the tab layout to it; the c
    // callback moves the pager to the tab's position.
    private fun setupViewPager(viewPager: ViewPager) {
        tabsAdapter = TabsAdapter(fragmentManager, mFragments)
        viewPager.adapter = tabsAdapter
        binding.tabLayout.setupWithViewPager(viewPager)
        binding.tabLayout?.addOnTabSelectedListener(
            object : COUITabLayout.c_2 {
                override fun a(tab: Tab) {}
                override fun b(tab: Tab) {}
                override fun c(tab: Tab) {
                    viewPager.currentItem = tab.getPosition()
                }
            }
        )
    }

    // Builds the horizontal service row. Clicks go to jumpByType; change animations are turned off
    // so red-dot item updates redraw without a crossfade. The indicator and snap helper follow the
    // row, and the exposure tracker fires a show stat for each exposed item with the current
    // origin. The cast assumes the default item animator.
    private fun initRecyclerView() {
        val mRecyclerView = binding.headerInclude.recyclerview
        val serviceAdapter = UserCenterServiceAdapter { lastBean, index ->
            jumpByType(lastBean, index)
        }

        mRecyclerView.adapter = serviceAdapter
        val layoutManager = LinearLayoutManager(mRecyclerView.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView.layoutManager = layoutManager
        (mRecyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        val indicator = binding.headerInclude.indicator
        indicator.bindRecyclerView(mRecyclerView)
        val linearSnapHelper = ScrollSnapHelper()
        linearSnapHelper.attachToRecyclerView(mRecyclerView)
        userCenterStatManager = ServiceExposureTracker(mRecyclerView)
        userCenterStatManager.setOnExposureListener { lastBean, index ->
            userCenterStatManager.fireShowStat(mOrigin, lastBean, index)
        }
    }

    // Wires the toolbar and header clicks, the app bar offset listener, the layout listener that
    // keeps userInfoHeight current, and an exposure report on every scroll of the service row.
    private fun initViewListener() {
        binding.toolbarInclude.backImg.setClickWithTrigger {
            // Back clicks are ignored for origin 1, matching the hidden button.
            if (mOrigin != 1) {
                finishActivity()
            }
        }

        binding.toolbarInclude.settingImg.setClickWithTrigger {
            jumpToSettings()
        }

        binding.appbarLayout.addOnOffsetChangedListener(this)
        mLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            userInfoHeight = binding.headerInclude.userInfoLayout.height.toFloat()
        }
        binding.headerInclude.userInfoLayout.viewTreeObserver
            .addOnGlobalLayoutListener(mLayoutListener)

        binding.headerInclude.userInfoLayout.setClickWithTrigger {
            jumpToSystemUserInfo()
        }

        binding.headerInclude.loginView.setClickWithTrigger {
            login()
        }

        binding.headerInclude.wallpaperSetting.setClickWithTrigger {
            jumpToWallpaper()
        }

        binding.headerInclude.interestManagement.setClickWithTrigger {
            jumpToInterestArea()
        }

        binding.tabLayout?.addOnTabSelectedListener(object : COUITabLayout.c_2 {
            override fun a(tab: Tab) {
            }

            override fun b(tab: Tab) {
            }

            override fun c(tab: Tab) {
                binding.viewPager.currentItem = tab.getPosition()
            }
        })

        binding.headerInclude.recyclerview.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                userCenterStatManager.reportVisibleItems()
            }
        })
    }

    // Sets up three observers: the service list fills the row and starts the red-dot observers,
    // the tip text decides whether the shortcut tip shows, and the login bus drives loginObserver.
    // All three are tied to the view lifecycle.
    private fun initObserver() {
        mViewModel.getServiceListData().observe(
            viewLifecycleOwner,
            Observer<List<UserCenterServiceBean>?> { userCenterServiceBeans ->
                if (!userCenterServiceBeans.isNullOrEmpty()) {
                    PictorialLog.logInfo(
                        TAG,
                        "serviceList has data size: " + userCenterServiceBeans.size
                    )

                    val mRecyclerView = binding.headerInclude.recyclerview
                    val mAdapter = mRecyclerView.adapter as UserCenterServiceAdapter

                    // Padding is set before the list is submitted and the item width after it,
                    // both from the same size, so 3 or 4 entries fill the screen exactly.
                    updateRecyclerPadding(userCenterServiceBeans.size)
                    mAdapter.submitList(userCenterServiceBeans)
                    updateItemWidth(mAdapter, userCenterServiceBeans.size)

                    val indicator = binding.headerInclude.indicator
                    indicator.updateVisibility()

                    // Red dots are observed only once beans exist, because updateServiceRedDot
                    // looks them up in the adapter; each non-empty emission registers the
                    // observers again.
                    observeRedDots()
                } else {
                    // A null or empty list leaves the row as it was.
                    PictorialLog.logInfo(TAG, "serviceList is empty")
                }
            }
        )

        // 快捷方式提醒
        mViewModel.getShortcutTipData()
            .observe(
                viewLifecycleOwner,
                Observer<String?> { text ->
                    val isHasShortcutInstalled = ShortcutConfig.instance.isShortcutInstalled()
                    // tryTrigger runs on every emission, before the other checks. The tip shows
                    // only when the trigger succeeds, the text is non-empty and no shortcut is
                    // installed, and only then is the trigger recorded.
                    val isTriggerSuccess = ShortcutGuideManager.getInstance().tryTrigger(
                        requireActivity(),
                        TriggerStrategy.MY_LOCK_SCREEN
                    )
                    PictorialLog.logInfo(
                        TAG,
                        "isHasShortcutInstalled =$isHasShortcutInstalled isTriggerSuccess= $isTriggerSuccess"
                    )

                    if (isTriggerSuccess && text!!.isNotEmpty() && !isHasShortcutInstalled) {
                        ShortcutConfig.instance.recordTrigger(TriggerStrategy.MY_LOCK_SCREEN)
                        showTip(text)
                    } else {
                        // Every other outcome hides the tip.
                        binding.headerInclude.userCenterTipLayout.visibility = View.GONE
                    }
                }
            )

        // 动态登录信息变化观察
        LiveEventBus.get("pictorial_login", UserInfo::class.java)
            .observe(viewLifecycleOwner, loginObserver)
    }

    // Three entries get 16 dp of side padding; any other count gets 23 dp. clipToPadding stops
    // items from drawing into that padding.
    private fun updateRecyclerPadding(size: Int) {
        val mRecyclerView = binding.headerInclude.recyclerview
        if (size == 3) {
            mRecyclerView.setPadding(dp2px(16), 0, dp2px(16), 0)
        } else {
            mRecyclerView.setPadding(dp2px(23), 0, dp2px(23), 0)
        }
        mRecyclerView.clipToPadding = true
    }

    // For 3 or 4 entries, splits the screen width minus both side paddings evenly. For example, a
    // 1080 px screen at density 3 with 3 entries has 48 px of padding, so each item is (1080 - 96)
    // / 3 = 328 px. Other counts pass 0 to the adapter. Returns early without a context.
    private fun updateItemWidth(mAdapter: UserCenterServiceAdapter, listSize: Int) {
        val context = context ?: return
        if (listSize != 3 && listSize != 4) {
            mAdapter.setItemWidth(0)
            return
        }
        val padding = dp2px(if (listSize == 3) 16 else 23)
        mAdapter.setItemWidth((context.resources.displayMetrics.widthPixels - padding * 2) / listSize)
    }

    // Skipped while detached, because the message view model is set up on the activity.
    private fun observeRedDots() {
        activity?.let {
            observerMessageRedDot(it)
            observerSubscribeRedDot()
        }
    }

    // Sets up the message view model on the activity, requests data, and shows the red dot on the
    // jump type 2 entry whenever the total count is above 0. The cast expects every emission to be
    // a MessageCount.
    private fun observerMessageRedDot(activity: FragmentActivity) {
        mIMessageService.initMessageViewModel(activity)
        mIMessageService.getMessageData()
        mIMessageService.getMessageObserverData()?.observe(
            viewLifecycleOwner,
            Observer<Any?> { obj ->
                val messageCount = obj as MessageCount
                val shouldShow = messageCount.getTotalCount() > 0
                updateServiceRedDot(2, shouldShow)
            }
        )
    }

    // 订阅页红点
    private fun observerSubscribeRedDot() {
        // Resolves the subscription red-dot service, binds its view model to this fragment, and
        // mirrors its boolean onto the jump type 3 entry.
        val mSubscribeRedDot =
            ReadyGate.getInstance().build("/cyviRix/subscription_red_dot")
                .navigation()
                as ISubscribeRedDot
        mSubscribeRedDot.initAboutMeViewModel(this)
        mSubscribeRedDot.getSubscribeRedDot(viewLifecycleOwner) {
            PictorialLog.logInfo(TAG, "subscribe red dot visible: $it")
            updateServiceRedDot(3, it)
        }
    }

    // Press feedback for the header entries
    private fun initButtonFeedback() {
        // Each header entry gets its own feedback helper instance.
        TouchFeedbackHelper()
            .attach(
                binding.headerInclude.wallpaperSetting
            )

        TouchFeedbackHelper()
            .attach(
                binding.headerInclude.interestManagement
            )

        TouchFeedbackHelper()
            .attach(
                binding.headerInclude.loginView
            )
    }

    // Counts as logged in only when both local login flags are true. Logged in: hides the login
    // button, gives the avatar a white border, loads the avatar URL into both the header and the
    // toolbar avatars (an empty URL resets only the header avatar to the default), and shows the
    // user name or the not-logged-in text. Logged out: restores the default avatar and text in
    // both places.
    private fun updateLoginUi() {
        if (LoginManagerDelegate.getInstance().isLocalLogin && LoginManagerDelegate.getInstance()
                .isAccountLocalLogin
        ) {
            binding.headerInclude.loginView.visibility = View.GONE
            binding.headerInclude.userAvatar.setHasBorder(true)
            binding.headerInclude.userAvatar.setOutCircleColor(Color.WHITE)
            val userAvatar = LoginManagerDelegate.getInstance().avatar
            if (userAvatar.isEmpty()) {
                binding.headerInclude.userAvatar.setImageResource(
                    R.drawable.icon_user_center_user_default_avatar
                )
            } else {
                // Skipped without a context, since Glide is started from it.
                context?.let { context ->
                    Glide.with(context).load(userAvatar)
                        .into(binding.headerInclude.userAvatar)
                    Glide.with(context).load(userAvatar)
                        .into(binding.toolbarInclude.topUserAvatar)
                }
            }

            val userName = LoginManagerDelegate.getInstance().userName
            if (userName.isEmpty()) {
                binding.toolbarInclude.topUserName.text = getString(R.string.user_not_login_tips)
                binding.headerInclude.userName.text = getString(R.string.user_not_login_tips)
            } else {
                binding.toolbarInclude.topUserName.text = userName
                binding.headerInclude.userName.text = userName
            }
        } else {
            binding.headerInclude.loginView.visibility = View.VISIBLE
            binding.headerInclude.userName.text = getString(R.string.user_not_login_tips)

            binding.headerInclude.userAvatar.setHasBorder(false)
            binding.headerInclude.userAvatar.setImageResource(
                R.drawable.icon_user_center_user_default_avatar
            )
            binding.toolbarInclude.topUserName.text = getString(R.string.user_not_login_tips)
            binding.toolbarInclude.topUserAvatar.setImageResource(
                R.drawable.icon_user_center_user_default_avatar
            )
        }
    }

    // Replays whichever jumps were requested before login; the login observer calls resetJumpState
    // right after, so each request is replayed at most once.
    private fun jumpAfterLogin() {
        if (isJumpToAttention) {
            jumpToMyAttention()
        }
        if (isJumpToMessage) {
            jumpToMyMessage()
        }
    }

    private fun resetJumpState() {
        isJumpToAttention = false
        isJumpToMessage = false
    }

    // Finds the bean by jump type, sets its checked flag to the red-dot state, and updates that
    // row with the isShowRedDot payload. Nothing happens when the adapter is a different type or
    // no bean has that type.
    private fun updateServiceRedDot(type: Int, isShow: Boolean) {
        val mAdapter =
            binding.headerInclude.recyclerview.adapter as? UserCenterServiceAdapter
        val tempBean = mAdapter?.getServiceBean(type)
        tempBean?.let {
            it.checked = isShow
            mAdapter.updateItem(mAdapter.indexOfJumpType(type), it, "isShowRedDot")
        }
    }

    // verticalOffset is 0 when the app bar is fully expanded and negative as it collapses.
    // Reaching full expansion enables the bounce; leaving it disables and resets the bounce and
    // clears the velocity state. The toolbar fade and the tab margin update on every call.
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val absOffset = abs(verticalOffset)
        val totalScrollRange = appBarLayout.totalScrollRange
        // 检测 AppBar 是否完全展开
        val wasExpanded = isAppBarExpanded
        isAppBarExpanded = verticalOffset == 0
        if (!wasExpanded && isAppBarExpanded) {
            // AppBar 完全展开，启用 OverScrollFrameLayout 的越界回弹功能
            binding.overScrollFrameLayout.setOverScrollEnabled(true)
            PictorialLog.logDebug(TAG, "AppBar完全展开，启用越界回弹功能")
        } else if (wasExpanded && !isAppBarExpanded) {
            // AppBar 不再完全展开，禁用回弹效果并恢复原位
            binding.overScrollFrameLayout.setOverScrollEnabled(false)
            binding.overScrollFrameLayout.resetOverScroll()
            isOverScrollTriggered = false
            velocities.clear()
            scrollVelocity = 0f
        }

        measureUserInfoHeight(absOffset)
        updateTabRootMargin(absOffset, totalScrollRange)
    }

    private fun measureUserInfoHeight(absOffset: Int) {
        // The fade ratio is the offset divided by the user info height; for example, an offset of
        // 60 on a 240 px block gives 0.25. While the height is still 0, offset 0 yields NaN, which
        // fails the check and hides both views.
        val alpha = absOffset / userInfoHeight
        binding.toolbarInclude.topUserAvatar.visibility = if (alpha > 0) View.VISIBLE else View.GONE
        binding.toolbarInclude.topUserName.visibility = if (alpha > 0) View.VISIBLE else View.GONE
        binding.toolbarInclude.topUserAvatar.alpha = alpha
        binding.toolbarInclude.topUserName.alpha = alpha
    }

    private fun updateTabRootMargin(absOffset: Int, totalScrollRange: Int) {
        val margin10Dp = dp2px(10)
        val totalScrollRangeAbs = abs(totalScrollRange)
        // The margin animation only runs within the last 10 dp of the collapse range.
        if (absOffset >= totalScrollRangeAbs - margin10Dp) {
            val scrollableHeightAbs = totalScrollRangeAbs
            val scrollProgress =
                (absOffset - (scrollableHeightAbs - margin10Dp).toFloat()) / margin10Dp
            val clampedProgress = scrollProgress.coerceIn(0f, 1f)
            binding.tabRoot.background = context?.let {
                AppCompatResources.getDrawable(it, R.drawable.background_user_center_tab_normal)
            }
            // For example, at density 3 the band is 30 px; with a 600 px range, offset 585 gives
            // progress (585 - 570) / 30 = 0.5 and a margin of (0.5 - 1) * 30 = -15 px, so the
            // margin reaches 0 at full collapse.
            val targetMarginTop = (clampedProgress - 1) * margin10Dp
            // Keeps the margin at or above -10 dp; the progress is already clamped to 1 at the top
            // end.
            val clampedMarginTop = kotlin.math.max(targetMarginTop, dp2px(-10).toFloat())
            val params = binding.tabRoot.layoutParams as LinearLayout.LayoutParams
            params.topMargin = clampedMarginTop.toInt()
            binding.tabRoot.layoutParams = params
        } else {
            binding.tabRoot.background = context?.let {
                AppCompatResources.getDrawable(it, R.drawable.background_user_center_tab)
            }
            val params = binding.tabRoot.layoutParams as LinearLayout.LayoutParams
            // Outside the band the tab keeps the other background and the full -10 dp overlap.
            params.topMargin = dp2px(-10)
            binding.tabRoot.layoutParams = params
        }
    }

    // Only ever hides the tip; showing it is left to the tip observer.
    private fun updateTipVisibility() {
        if (ShortcutConfig.instance.isShortcutInstalled()) {
            binding.headerInclude.userCenterTipLayout.visibility = View.GONE
        }
    }

    // Called on drag release. A bounce starts only when the app bar is fully expanded, no bounce
    // has happened yet, and the averaged velocity reaches minScrollVelocity; after that the sample
    // window starts over.
    private fun triggerOverScrollRelease() {
        if (isAppBarExpanded && !isOverScrollTriggered && scrollVelocity >= minScrollVelocity) {
            applyOverScroll(80.0f)
            velocities.clear()
            scrollVelocity = 0f
        }
    }

    // The distance is given in dp and scaled by density; the flag blocks further bounces until the
    // app bar leaves full expansion.
    private fun applyOverScroll(distance: Float) {
        if (isAppBarExpanded && !isOverScrollTriggered) {
            val pixelDistance = distance * resources.displayMetrics.density
            binding.overScrollFrameLayout.startOverScroll(pixelDistance)
            isOverScrollTriggered = true
        }
    }

    // Keeps the average of the last 10 velocities
    fun addScrollVelocity(velocity: Float) {
        velocities.add(velocity)
        if (velocities.size > 10) {
            velocities.removeAt(0)
        }
        // For example, samples 12000 and 16000 average to 14000, which just meets
        // minScrollVelocity.
        scrollVelocity = velocities.average().toFloat()
    }

    // Gives the over-scroll layout its pixel limit before any bounce can start and attaches a new
    // BounceLogListener.
    private fun initOverScroll() {
        val maxScrollDistancePx = mMaxOverScrollDistance * resources.displayMetrics.density
        binding.overScrollFrameLayout.maxOverScrollDistance = maxScrollDistancePx
        binding.overScrollFrameLayout.onOverScrollListener = BounceLogListener()
        // This layout reports no fling velocity; the lists below feed addScrollVelocity and onRelease.
    }

    // Missing arguments leave origin at 0, which selects the user center host. The host cast
    // throws when the activity is not the type the origin implies, and requireActivity throws
    // while detached.
    private fun parseArguments() {
        val arguments = arguments
        if (arguments != null) {
            mOrigin = arguments.getInt("origin")
            mClickFrom = arguments.getInt("click_from")

            favoriteFragment.mOrigin = mOrigin
        }
        if (mOrigin == 1) {
            mIsUserCenterActivity = false
            PictorialLog.logInfo(TAG, "onAttach isUserCenterActivity = false")
            mShortcutLauncherActivity = requireActivity() as ShortcutLauncherActivity
        } else {
            mIsUserCenterActivity = true
            PictorialLog.logInfo(TAG, "onAttach isUserCenterActivity = true")
            mUserCenterActivity = requireActivity() as UserCenterActivity
        }
    }

    // Fires the host's back stat through statBackFinshActivity, then overrides the activity's
    // transition with the close animations; this method does not call finish itself.
    private fun finishActivity() {
        (if (mIsUserCenterActivity) mUserCenterActivity else mShortcutLauncherActivity).statBackFinshActivity()
        requireActivity().overridePendingTransition(
            CommonUiR.anim.activity_close_exit_up_translate,
            CommonUiR.anim.activity_close_exit_quit_translate
        )
    }

    /** Finishes the browser and broadcasts the click, under the name the zoom helpers call. */
    fun finishAndBroadcastClick() = onBrowserFinish()

    /** Whether the fragment is hosted by the user center page, under the name the view pager callback reads. */
    fun isUserCenterMode(): Boolean = mIsUserCenterActivity

    /** Refreshes the likes after a login, under the name the login result calls. */
    internal fun refreshLikesOnLogin(success: Boolean) = refreshLikeAfterUnlock(success)

    // Dismisses the browser if there is one, then has the host send its finish broadcast.
    fun onBrowserFinish() {
        browserController?.dismiss()
        (if (mIsUserCenterActivity) mUserCenterActivity else mShortcutLauncherActivity).sendFinishBroadcast()
    }

    // Returns true only when the press was used up by detaching the browser. An open detail
    // fragment is handed to the slide service and returns false. Otherwise both browser flags are
    // cleared and a live browser is detached. With no browser the host is finished, first going
    // back to the magazine when no app activity remains and the host's referer is mag_pic_page.
    fun handleBackPress(): Boolean {
        val otherPageFragment = requireActivity().supportFragmentManager
            .findFragmentByTag("other_page_detail_fragment")
        if (otherPageFragment != null) {
            slideService.handleBackPressed(otherPageFragment)
            PictorialLog.logInfo(TAG, "backpress otherPageFragment remove")
            return false
        }
        mIsSlideQueue = false
        isBrowserViewShow = false
        if (browserController != null) {
            browserController?.detach()
            return true
        }
        PictorialLog.logDebug(TAG, "onBackPressed= ")
        if (!PictorialActivityManager.getInstance().hasAppActivity() && TextUtils.equals(
                (if (mIsUserCenterActivity) mUserCenterActivity else mShortcutLauncherActivity).mReferer,
                "mag_pic_page"
            )
        ) {
            PictorialActivityManager.getInstance().finishToMagazine()
        }
        finishActivity()
        return false
    }

    // A failed login is only logged.
    override fun onFailed(funcode: Int) {
        PictorialLog.logDebug(TAG, "login failed state: $funcode")
    }

    override fun onStartedUnlock() {
    }

    fun onEnableChanged(enable: Boolean) {
    }

    // Opens the browser for a history item. It shows the host's viewpager parent and creates a
    // controller with a history zoom helper, passing 2. On the IO dispatcher it preloads
    // thumbnails and binds the group's first picture, then waits 50 ms and hands the result to
    // StartHistoryViewPagerCallback on the main thread. Errors clear the browser fields and call
    // disableSwipe(true) on the host.
    @SuppressLint("CheckResult")
    fun startHistoryViewPagerAndZoom(
        curView: ImageView?,
        curPosition: Int,
        mHistoryPicInfoList: PictureQueue
    ) {
        val parentLayout =
            if (mIsUserCenterActivity) mUserCenterActivity.getBinding().viewpagerParent else mShortcutLauncherActivity.getBindView().viewpagerParent
        // Tells the history page that a zoom is starting and passes its layout manager to the
        // helper; both are null when the liked tab is showing.
        val curFragment = currentFragment as? MyHistoryFragment
        curFragment?.onStartZoom()
        val layoutManager = curFragment?.layoutManager

        // A null parent skips everything, leaving browserController as it was.
        if (parentLayout != null) {
            val mHistoryZoomHelper = HistoryZoomHelper(
                parentLayout,
                this@UserCenterFragment,
                layoutManager,
                requireActivity()
            )
            parentLayout.visibility = View.VISIBLE
            browserController =
                browserControllerService.initBrowserController(
                    mHistoryZoomHelper,
                    2
                )
            browserController?.addOperationListener(this@UserCenterFragment)

            Observable.fromCallable {
                // Always takes the first picture of the group at curPosition; a bad index throws
                // inside the callable and ends in the error handler.
                val data: BasePictorialData = mHistoryPicInfoList[curPosition][0]
                BitmapUtils.preloadThumbnails(
                    data,
                    requireActivity()
                )
                // bindData loads pictures and videos alike
                browserController?.bindData(
                    data
                )
                true
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .delay(50, TimeUnit.MILLISECONDS)
                .observeOn(MainThreadSchedulers.get())
                .subscribe(
                    // The viewer was never attached after the preload (the callback stood
                    // unused); StartHistoryViewPagerCallback is that step.
                    { StartHistoryViewPagerCallback(curView, this@UserCenterFragment, mHistoryPicInfoList, curPosition).invoke(it) },
                    {
                        PictorialLog.logVerbose(TAG, "[startHistoryViewPagerAndZoom] error: ${it.message}")
                        isBrowserViewShow = false
                        (if (mIsUserCenterActivity) mUserCenterActivity else mShortcutLauncherActivity)
                            .disableSwipe(true)
                        browserController = null
                        browserImageModel = null
                    }
                )
        }
    }

    // Opens the browser for a liked item. It creates a controller with a like zoom helper, passing
    // 0, and binds an image view model. On the single-thread scheduler it finds the clicked child
    // and its queue position, preloads and binds. After a 50 ms delay it passes those values to
    // StartViewPagerAndZoomCallback through Ref holders. The work is limited to 3 seconds; a
    // timeout or an error resets mIsSlideQueue and the browser fields.
    @SuppressLint("CheckResult", "SuspiciousIndentation")
    fun startViewPagerAndZoom(
        curView: ImageView,
        queue: PictureQueue,
        curPosition: Int,
        curImageId: String
    ) {
        // Written on the worker thread and read in the main-thread success callback, after the
        // delay.
        var tempImageId: String? = ""
        var tempTriple: Triple<Int, Int, PictureQueue>? = null

        val curFragment = currentFragment as? MyUserLikeFragment

        val parentLayout: ViewGroup =
            if (mIsUserCenterActivity) mUserCenterActivity.getBinding().viewpagerParent else mShortcutLauncherActivity.getBindView().viewpagerParent

        val activity: BaseActivity = if (mIsUserCenterActivity) mUserCenterActivity else mShortcutLauncherActivity
        val mLikeZoomHelper = LikeZoomHelper(
            parentLayout,
            this@UserCenterFragment,
            curFragment,
            queue,
            activity
        )
        parentLayout.visibility = View.VISIBLE

        browserController = browserControllerService.initBrowserController(
            mLikeZoomHelper,
            0
        )
        browserImageModel =
            browserControllerService.initBrowserImageViewModel(this)

        // Counts the children before the clicked one, so a click on the third child leaves 2. With
        // no match it ends at the group size and data stays the first child; an empty curImageId
        // leaves it at 0.
        var childIndexValue = 0
        // If initBrowserController or initBrowserImageViewModel returns null, nothing is loaded
        // and the parent stays visible.
        if (browserController != null) {
            val imageModel = browserImageModel
            if (imageModel != null) {
                browserController?.bindImageViewModel(imageModel)

                // Reads queue[curPosition][0] before searching, so an empty group or a bad
                // position throws into the error handler.
                Observable.fromCallable {
                    var data: BasePictorialData = queue[curPosition][0]
                    // Pick the clicked child of the group
                    if (curImageId.isNotEmpty()) {
                        for (each in queue[curPosition]) {
                            if (each.imageId == curImageId) {
                                data = each
                                break
                            }
                            childIndexValue++
                        }
                    }
                    val triple = openLongHeadDetail.findImagePosition(queue, data.imageId)

                    tempImageId = data.imageId
                    tempTriple = triple

                    BitmapUtils.preloadThumbnails(
                        data,
                        if (mIsUserCenterActivity) mUserCenterActivity else mShortcutLauncherActivity
                    )

                    // bindData loads pictures and videos alike
                    browserController?.bindData(
                        data
                    )
                    true
                }
                    .timeout(3000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(PDispatcher.singleThreadScheduler())
                    .delay(50, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                    .observeOn(MainThreadSchedulers.get())
                    .subscribe(
                        // The viewer was never attached after the preload (the callback
                        // stood unused); StartViewPagerAndZoomCallback is that step. This page
                        // opens no long head, so its flag stays false.
                        {
                            // A new BooleanRef starts false, and the other values are copied into
                            // fresh Ref holders at callback time.
                            StartViewPagerAndZoomCallback(
                                Ref.BooleanRef(), curPosition, queue,
                                Ref.ObjectRef<String?>().apply { element = tempImageId },
                                Ref.ObjectRef<Triple<Int, Int, PictureQueue>?>().apply { element = tempTriple },
                                this@UserCenterFragment, curView, Ref.IntRef().apply { element = childIndexValue }
                            ).invoke(it)
                        },
                        {
                            // Unlike the history path, this path leaves isBrowserViewShow
                            // untouched.
                            PictorialLog.logVerbose(TAG, "[startViewPagerAndZoom] error: ${it.message}")
                            mIsSlideQueue = false
                            (if (mIsUserCenterActivity) mUserCenterActivity else mShortcutLauncherActivity)
                                .disableSwipe(true)
                            browserController = null
                            browserImageModel = null
                        }
                    )
            }
        }
    }

    // Routes an entry click by jumpType: 1 opens attention, 2 opens messages and 3 opens
    // subscriptions (each of these two clears its own red dot first), 4 opens the coin center, and
    // 0 opens a generic link; any other value only logs. The click stat fires for every type,
    // unknown ones included.
    private fun jumpByType(lastBean: UserCenterServiceBean, index: Int) {
        when (lastBean.jumpType) {
            1 ->
                jumpToMyAttention()

            2 -> {
                updateServiceRedDot(2, false)
                jumpToMyMessage()
            }

            3 -> {
                updateServiceRedDot(3, false)
                jumpToSubscriptionManager()
            }

            4 -> {
                jumpToCoinCenter(lastBean)
            }

            0 ->
                jumpToLink(lastBean, index)

            else ->
                PictorialLog.logDebug(TAG, "jump type error")
        }

        userCenterStatManager.firePririNex(mOrigin, lastBean, index)
    }

    private fun jumpToCoinCenter(lastBean: UserCenterServiceBean) {
        val aboutMeUIControllerService =
            ReadyGate
                .getInstance()
                .build("/cyviRix/aboutMeUIControllerService")
                .navigation() as IAboutMeUIControllerService

        // Passes the first link's URL, or null when there are no link items.
        val coinCenterUrl = lastBean.linkItems?.getOrNull(0)?.url

        aboutMeUIControllerService.jumpCoinCenter(2, coinCenterUrl)
    }

    private fun jumpToLink(
        lastBean: UserCenterServiceBean,
        index: Int,
    ) {
        context?.let {
            // Opens only the first link item, and only with a context; a null list does nothing.
            lastBean.linkItems?.get(0)?.let { item ->
                val delayStartTime = System.currentTimeMillis().toString()
                // Both the intent and its delayed-open data carry the current scene id.
                val jumpIntent = JumpIntent().apply {
                    this.sceneid = StatKeyConstants.getSceneId()
                }.apply {
                    this.delayOpenData = DelayOpenData().apply {
                        this.sceneId = StatKeyConstants.getSceneId()
                    }
                }
                JumpLinkApiUtil.openLink(
                    it,
                    item,
                    jumpIntent
                )
            }
        }
    }

    // A group reported by the browser is removed from history the same way as a dislike.
    override fun onGroupSelected(uniqueGroupKey: UniqueGroupKey) {
        PictorialLog.logDebug(TAG, "[onDeleteGroup] uniqueGroupKey=$uniqueGroupKey")
        removeGroupFromHistory(uniqueGroupKey)
    }

    // Acts only while history is the current tab. Groups whose key matches are removed through the
    // history fragment, and a failing cast to Group is logged instead of thrown.
    private fun removeGroupFromHistory(uniqueGroupKey: UniqueGroupKey) {
        val curFragment = currentFragment as? MyHistoryFragment
        val groups = curFragment?.historyGroups
        kotlin.runCatching {
            groups?.filter {
                (it as Group).uniqueGroupKey == uniqueGroupKey
            }?.also {
                curFragment?.removeGroups(it)
            }
        }.onFailure {
            PictorialLog.logVerbose(TAG, "[onDeleteGroup] failed=${it.message}")
        }
    }

    // Indexes mFragments by the pager's current item; it needs the binding, so it throws after
    // onDetach.
    val currentFragment: Fragment?
        get() {
            val position = binding.viewPager.currentItem
            return if (mFragments != null) mFragments!![position] else null
        }

    // FragmentPagerAdapter over a given list. The secondary constructor is the one this file uses;
    // it sets the list after the primary constructor asserts the manager is non-null.
    inner class TabsAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {
        var fragments: List<Fragment>? = null

        constructor(fm: FragmentManager?, fragments: List<Fragment>?) : this(fm) {
            this.fragments = fragments
        }

        /**
         * Fixed at two, matching mFragments and mTabs.
         */
        override fun getCount(): Int {
            return 2
        }

        override fun getItem(position: Int): Fragment {
            // Throws if the list was never set.
            return fragments!![position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTabs[position]
        }
    }

    // Entry point for drag releases; the bounce decision is made in triggerOverScrollRelease.
    fun onRelease() {
        triggerOverScrollRelease()
    }

    // Runs the interface default first, then reloads the browser's data if a browser exists.
    override fun onPreload() {
        super<FragmentVisibilityListener>.onPreload()
        browserController?.reloadData()
    }

    override fun onHostVisibilityChanged(visible: Boolean) {
    }

    // Hands the detail fragment to the browser to remove.
    override fun bindFragment(otherPageFragment: Fragment) {
        browserController?.removeDetailFragment(otherPageFragment)
    }

    // Makes the tip layout visible before filling it in.
    private fun showTip(text: String) {
        binding.headerInclude.userCenterTipLayout.visibility = View.VISIBLE
        setupTip(text)
    }

    // Fills the tip with its text, icon, colours and two buttons. The negative button, labelled
    // add, opens the pin guide with 2 unless a shortcut is already installed. The positive button,
    // labelled close, hides the tip layout. Nothing happens if the view is not found.
    private fun setupTip(text: String) {
        // Found by id as its base class: the binding's field has the tips class private to its file.
        binding.headerInclude.root.findViewById<COUIDefaultTopTips>(R.id.user_center_tip)?.let {
            it.setTipsText(text)
            it.setStartIcon(
                ContextCompat.getDrawable(
                    it.context,
                    CommonUiR.drawable.icon_policy_top_dark
                )
            )
            it.setTipsTextColor(
                ContextCompat.getColor(
                    it.context,
                    R.color.user_center_tip_text_color
                )
            )
            it.setBackgroundColor(
                ContextCompat.getColor(
                    it.context,
                    R.color.user_center_tip_background_color
                )
            )
            it.setNegativeButton(
                it.context.getString(R.string.user_short_add)
            )
            it.setPositiveButton(
                it.context.getString(R.string.user_short_close)
            )
            it.setNegativeButtonColor(Color.parseColor("#5C9DFF"))
            it.setPositiveButtonColor(Color.parseColor("#5C9DFF"))
            it.setNegativeButtonListener {
                if (!ShortcutConfig.instance.isShortcutInstalled()) {
                    activity?.let { it1 ->
                        ShortcutGuideManager.getInstance()
                            .showPinGuide(
                                it1,
                                2
                            )
                    }
                }
            }
            it.setPositiveButtonListener {
                binding.headerInclude.userCenterTipLayout.visibility = View.GONE
            }
        }
    }
}
