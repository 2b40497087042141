/*
 * Runs the lock-screen wallpaper selection screen. It sets up its content view, either from a view
 * the SelectionPreloadManager built ahead of time or by inflating the layout, and then shows one
 * of three fragments, tracking which one is visible in currentFragment. privacyAgreeInitOnCreate
 * drives setup in a fixed order: content view, policy check, full screen, initial fragment, title
 * bar, event observers, then the entry stat. Two LiveEventBus events switch between the selection
 * and subscription fragments according to SubscriptionMMKV's mode. Each of those fragments is
 * added the first time it is needed and is then shown or hidden. One SelectionPreloadManager is
 * shared by the activity and both of these fragments, and it is released in onDestroy.
 */
package com.heytap.pictorial.wallpaper.selection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.heytap.pictorial.api.app.IPolicyCheck
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.shortcut.ShortcutGuideManager
import com.heytap.pictorial.common_ui.shortcut.TriggerStrategy
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.event.AppliedSuccessEvent
import com.heytap.pictorial.mainapp._api.IOtherFunctionService
import pageview.PictorialPageView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slide._api.SlideEventStatService
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.stats.units.category10001.SettingIconClickUnit
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.selection.fold_display.ui.FoldDisplaySelectionFragment
import com.heytap.pictorial.wallpaper.selection.fragment.LockScreenSelectionFragment
import com.heytap.pictorial.wallpaper.selection.fragment.LockScreenSubscriptionFragment
import com.heytap.pictorial.wallpaper.selection.preload.SelectionPreloadManager
import com.heytap.pictorial.wallpaper.selection.viewmodel.CommunicateViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import app.config3.OptionConfig
import io.reactivex.Single
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class LockScreenSelectionActivity : BaseActivity(), FragmentVisibilityListener {

    /**
     * Computed once when the activity is constructed. When true, onCreate does not start the
     * preload manager early, and privacyAgreeInitOnCreate always inflates the layout instead of
     * using a preloaded view.
     */
    private val preloadInflateEnabled: Boolean = PrivacyDialogUtils.shouldShowPrivacyDialog()

    /**
     * Open timestamp in milliseconds. -1 means nothing has been recorded since the last
     * consumeOpenTimeMillis call.
     */
    private var openTimeMillis: Long = -1L
        private set

    /**
     * The same instance is handed to both lazily built fragments and is released in onDestroy.
     */
    private val preloadManager: SelectionPreloadManager = SelectionPreloadManager()

    private val activityTag = "LockScreenSelectionActivity"

    private var titleBar: TitleBar? = null

    override fun setSuppportPullRightOrBottom() {
        // do nothing
    }

    private var rootLayout: ConstraintLayout? = null

    /**
     * Built only on first access, and the single instance is reused afterwards, so the identity
     * comparisons in switchFragment see the same object every time.
     */
    private val lazySelectionFragment: Lazy<LockScreenSelectionFragment> = lazy {
        LockScreenSelectionFragment().apply {
            this.setSelectionPreloadManager(this@LockScreenSelectionActivity.preloadManager)
        }
    }

    /**
     * onWindowFocusChanged checks isInitialized before using this, so focus changes never force
     * the subscription fragment to be created.
     */
    private val lazySubscriptionFragment : Lazy<LockScreenSubscriptionFragment> = lazy {
        LockScreenSubscriptionFragment().apply {
            this.setSelectionPreloadManager(this@LockScreenSelectionActivity.preloadManager)
        }
    }

    /**
     * Must match the tag showInitialFragment uses for the selection fragment, or switchFragment
     * would add a second copy of it.
     */
    private val defaultFragmentTag = "LockScreenSelectionFragment"

    /**
     * Set by showInitialFragment and showHideFragment. Read by back handling, switchFragment and
     * bindFragment.
     */
    private var currentFragment: Fragment? = null

    /**
     * Resolved through ReadyGate when the activity object is constructed, before any lifecycle
     * callback runs.
     */
    private val policyCheck: IPolicyCheck = ReadyGate.awaitInstance().build("/pictorialCoreService/policyCheck").navigation() as IPolicyCheck

    private val slideStatService: SlideEventStatService = ReadyGate.awaitInstance().build("/slide/slideEventStateService").navigation() as SlideEventStatService

    // 当前系统背景色，true为白色，false为黑色
    override fun whiteStatusBarColor(): Boolean {
        return true
    }

    override fun onHostVisibilityChanged(enable: Boolean) {
        // do nothing
    }

    override fun getTag(): String {
        return this.activityTag
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
    /**
     * Hides the navigation bar again once the window is attached. privacyAgreeInitOnCreate also
     * does this after setting the content view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyFullScreen()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Order of precedence: the fold-display fragment handles back itself; otherwise the slide
        // service may close a video stream; otherwise the shortcut guide may appear, which returns
        // early without the final log; only if none of these handles it does the default back
        // behaviour run.
        val currentFragment = this.currentFragment
        if (currentFragment is FoldDisplaySelectionFragment) {
            currentFragment.handleBackPress(this)
        } else {
            val service = ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_picture").navigation() as ISlideService
            if (service.onVideoStreamBackPressed(this)) {
                PictorialLog.logInfo(activityTag, "[onBackPressed] remove videostream")
            } else {
                if (ShortcutGuideManager.getInstance().showGuideIfNeeded(this, TriggerStrategy.EXIT_SELECTION)) {
                    return
                }
                super.onBackPressed()
            }
        }
        PictorialLog.logInfo(activityTag, "onBackPressed")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        PictorialLog.logInfo(activityTag, "[onCreate] start")
        // The timestamp is taken before super.onCreate, so it marks the earliest point of opening.
        recordOpenTime()
        // Lets preloading start before super.onCreate. privacyAgreeInitOnCreate calls
        // preloadManager.onCreate again whatever this flag is.
        if (!preloadInflateEnabled) {
            this.preloadManager.onCreate(this, this, this.intent)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both fragments hold this same manager, so releasing it here affects them as well.
        this.preloadManager.release()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The subscription page retries a failed load when the window gets focus back.
        if (lazySubscriptionFragment.isInitialized()) {
            val fragment = lazySubscriptionFragment.value
            // The view model is scoped to the subscription fragment. It is only requested once
            // that fragment is attached, so the fragment's own observers get the focus state.
            if (fragment.isAdded) {
                ViewModelProvider(fragment)[CommunicateViewModel::class.java].postWindowFocusChanged(hasFocus)
            }
        }
    }

    private fun initRootLayout() {
        this.rootLayout = findViewById(R.id.root_layout)
        initTitleBar()
    }

    private fun initTitleBar() {
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        this.titleBar = titleBar
        titleBar?.apply {
            // The back icon follows layout direction: right-to-left layouts get the mirrored
            // drawable.
            val rtl = LayoutUtils.isRtl()
            val backIcon = if (rtl) R.drawable.ic_title_bar_return_dark_rtl else R.drawable.ic_title_bar_return_dark
            backButton?.let { button ->
                if (button is ImageView) {
                    button.setImageResource(backIcon)
                }
            }
            backButton?.layoutParams?.let { params ->
                if (params is RelativeLayout.LayoutParams) {
                    // Outside middle density, the back button is pinned to the top-start corner
                    // with fixed margins instead of being vertically centred.
                    if (!isMiddleDensity) {
                        params.removeRule(RelativeLayout.CENTER_VERTICAL)
                        params.marginStart = resources.getDimension(R.dimen.selection_title_bar_margin_start).toInt()
                        params.topMargin = resources.getDimension(R.dimen.slide_title_bar_margin_top).toInt()
                    }
                }
            }
            backButton?.isClickable = true
            showEndImageButton()
            // In middle density, the end button gets a fixed icon size, aligned to the end and
            // vertically centred.
            if (isMiddleDensity) {
                val iconWidth = resources.getDimensionPixelSize(com.heytap.pictorial.common_ui.R.dimen.title_bar_icon_width)
                val iconHeight = resources.getDimensionPixelSize(com.heytap.pictorial.common_ui.R.dimen.title_bar_icon_height)
                mEndImageButton?.let { item ->
                    val param = RelativeLayout.LayoutParams(iconWidth, iconHeight)
                    param.addRule(RelativeLayout.ALIGN_PARENT_END)
                    param.addRule(RelativeLayout.CENTER_VERTICAL)
                    param.marginEnd = resources.getDimensionPixelSize(R.dimen.selection_title_bar_end_button_margin_end)
                    item.layoutParams = param
                }
            }
            setOnBackClickListener {
                // As with the hardware back key, the shortcut guide takes priority; the activity
                // finishes only if no guide was shown.
                if (!ShortcutGuideManager.getInstance().showGuideIfNeeded(this@LockScreenSelectionActivity, TriggerStrategy.EXIT_SELECTION)) {
                    finish()
                }
            }
            setRightIconClickListener { jumpToSetting() }
        }
        // In screen-adaptive mode the title bar is hidden entirely. That is the same mode in which
        // showInitialFragment picks the fold-display fragment.
        if (OptionConfig.isScreenAdaptive()) {
            this.titleBar?.apply {
                setVisibility(View.GONE)
            }
        }
    }

    override fun privacyAgreeInitOnCreate(savedInstanceState: Bundle?) {
        super.privacyAgreeInitOnCreate(savedInstanceState)
        /**
         * 若获取预加载锁超时，则不采用预加载内容视图
         */
        PictorialLog.logInfo(activityTag, "[privacyAgreeInitOnCreate] start")
        this.preloadManager.onCreate(this, this, this.intent)
        // Waits at most 150 ms for the preload to finish. When the flag is set, the lock is never
        // tried at all.
        if (preloadInflateEnabled || !(preloadManager.getContentLock().tryLock(150, TimeUnit.MILLISECONDS))) {
            setContentView(R.layout.activity_lockscreen_selection)
        } else {
            // The lock is used only as a wait for the preloaded view, so it is released straight
            // away before the view is read.
            preloadManager.getContentLock().unlock()
            // A null preloaded view falls back to inflating the normal layout.
            preloadManager.getContentView()?.let { realContentView ->
                PictorialLog.logInfo(activityTag, "[privacyAgreeInitOnCreate] use preload content view")
                setContentView(realContentView)
            } ?: run {
                setContentView(R.layout.activity_lockscreen_selection)
            }
        }
        showLocalPolicyInfo()
        PictorialLog.logInfo(activityTag, "[privacyAgreeInitOnCreate] view finish")
        applyFullScreen()
        // The fragment goes into R.id.fragment_container, so this call must come after
        // setContentView.
        showInitialFragment()
        initRootLayout()
        observeAppliedEvent()
        observePublishMode()
        handleBottomSlideUp()
        recordEnterStat()
        PictorialLog.logInfo(activityTag, "[privacyAgreeInitOnCreate] fragment finish")
    }

    private fun showInitialFragment() {

        val fragment: Fragment
        val tag: String
        // Choice order: screen-adaptive mode gets the fold-display fragment, then the subscription
        // fragment if subscription is enabled, otherwise the selection fragment. The tags match
        // the lookups in switchFragment.
        if (OptionConfig.isScreenAdaptive()) {
            fragment = FoldDisplaySelectionFragment()
            tag = "FoldDisplaySelectionFragment"
        } else if (preloadManager.isSubscriptionEnabled()) {
            fragment = getSubscriptionFragment()
            tag = "LockScreenSubscriptionFragment"
        } else {
            fragment = getSelectionFragment()
            tag = "LockScreenSelectionFragment"
        }

        currentFragment = fragment
        addFragment(fragment, tag)
    }

    fun addFragment(mainFragment: Fragment, tag : String) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the add go through even after the state has been saved. If
        // the state is later restored, this transaction is lost.
        beginTransaction.add(R.id.fragment_container, mainFragment, tag).commitAllowingStateLoss()
    }


    private fun applyFullScreen() {
        hideNavigationBar(window)
    }

    /**
     * isDefault true means the selection fragment. Example: the subscription fragment is showing
     * and a switch to default arrives; the tag lookup finds no selection fragment, so initDefault
     * runs, the fragment is added, then subscription is hidden and selection shown. A second
     * identical call changes nothing, because currentFragment already equals the selection
     * fragment.
     */
    private fun switchFragment(isDefault: Boolean) {
        if (isDefault) {
            // Fragment equality is identity, so this compares against the single lazy instance.
            if (currentFragment != getSelectionFragment()) {
                if (supportFragmentManager.findFragmentByTag(defaultFragmentTag) == null) {
                    getSelectionFragment().getSelectionPreloadManager()?.initDefault(this, this)
                    addFragment(getSelectionFragment(), defaultFragmentTag)
                }
                showHideFragment(getSelectionFragment(), getSubscriptionFragment())
            }
        } else {
            if (currentFragment != getSubscriptionFragment()) {
                if (supportFragmentManager.findFragmentByTag("LockScreenSubscriptionFragment") == null) {
                    getSubscriptionFragment().getSelectionPreloadManager()?.initSubscription(this, this)
                    addFragment(getSubscriptionFragment(), "LockScreenSubscriptionFragment")
                }
                showHideFragment(getSubscriptionFragment(), getSelectionFragment())
            }
        }
    }

    private fun showHideFragment(showFragment: Fragment, hideFragment: Fragment) {
        supportFragmentManager.beginTransaction()
                .hide(hideFragment)
                .show(showFragment)
                .commitAllowingStateLoss()
        // currentFragment is updated immediately, even though the transaction above is committed
        // asynchronously.
        currentFragment = showFragment
    }

    private fun showLocalPolicyInfo() {
        PictorialLog.logInfo(activityTag, "[showLocalPolicyInfo] start")
        policyCheck.checkLocalPolicyInfo(WeakReference(this))
    }


    private fun observeAppliedEvent() {
        // The event's payload is ignored and the mode is re-read. Subscription mode one shows the
        // subscription fragment; any other mode shows the default selection fragment.
        LiveEventBus.get("EVENT_APPLIED_SUCCESS", AppliedSuccessEvent::class.java).observe(this) {
            switchFragment(!SubscriptionMMKV.isCurrentSubModeOne())
        }
    }

    fun resetTitleBar() {
        this.titleBar?.apply {
            bindScrollListener()
        }
    }

    private fun observePublishMode() {
        // Its Boolean payload is ignored; this makes the same decision as observeAppliedEvent.
        LiveEventBus.get("EVENT_SWITCH_PUBLISH_MODE", Boolean::class.java)
                .observe(this) {
                    PictorialLog.logDebug(activityTag, "switchModeObserver")
                    switchFragment(!SubscriptionMMKV.isCurrentSubModeOne())
                }
    }

    /**
     * Returns the recorded open time only once. For example, after recordOpenTime stores T, the
     * first call returns T and later calls return -1 until it is recorded again.
     */
    fun consumeOpenTimeMillis(): Long {
        val originalOpenTime = this.openTimeMillis
        this.openTimeMillis = -1
        return originalOpenTime
    }

    fun getSelectionFragment(): LockScreenSelectionFragment {
        return lazySelectionFragment.value
    }

    fun getSubscriptionFragment(): LockScreenSubscriptionFragment {
        return lazySubscriptionFragment.value
    }

    fun updateTitleBarForActivity(activity: Activity) {
        // Only a PictorialPageView hides the close button; any other activity leaves the title bar
        // unchanged.
        if (activity is PictorialPageView) {
            this.titleBar?.apply {
                hideCloseButton(true)
            }
        }
    }

    override fun finish() {
        super.finish()

    }

    override fun asyncInflateContentView() {
        // The content view and lock that privacyAgreeInitOnCreate later reads come from the
        // preload manager this call drives.
        preloadManager.inflateContentView(this, this)
    }

    fun jumpToSetting() {
        PictorialLog.logInfo(activityTag, "[jumpToSetting] start")

        // 主线程中切到IO线程上报设置点击埋点
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The stat unit is built through its primary constructor by reflection. A null
            // constructor skips the stat, and any exception is caught and logged, so the settings
            // screen still opens.
            Single.fromCallable(Callable {
                runCatching {
                    val statUnit = SettingIconClickUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.fire()
                }.also { result ->
                    result.exceptionOrNull()?.let {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                val statUnit = SettingIconClickUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.fire()
            }.exceptionOrNull()?.let {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
        // The settings activity class comes from the service. The extras mark the entry as not
        // coming from system settings and give this screen as the referer.
        val service = ReadyGate.awaitInstance().navigation(IOtherFunctionService::class.java) as IOtherFunctionService
        val intent = Intent(this, service.getSettingActivityClass())

        intent.putExtra("system_to_setting", false)
        intent.putExtra("referer", "lock_screen_selection")
        startActivity(intent)
    }

    fun finishWithBroadcast() {
        sendFinishBroadcast()
    }

    fun recordOpenTime() {
        openTimeMillis = System.currentTimeMillis()
    }

    private fun recordEnterStat() {
        slideStatService.statEnterReferer(5, 0, "", 3, null)
    }

    override fun bindFragment(fragment: Fragment) {
        // Only in fold-display mode is the given fragment removed as a detail fragment; otherwise
        // the call does nothing. The explicit cast is needed because a mutable property cannot be
        // smart-cast.
        if (currentFragment is FoldDisplaySelectionFragment) {
            (currentFragment as FoldDisplaySelectionFragment).removeDetailFragment(fragment)
        }
    }

    companion object {}
}
