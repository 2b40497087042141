/*
 * Hosts the shortcut launcher page, a recommend tab and a user center tab switched from a bottom
 * navigation bar. onCreate first checks the privacy dialog state and the main switch. If either
 * one blocks, a privacy guide activity runs, and the layout is built only when that activity
 * returns RESULT_OK. The home key receiver, the listener callbacks and onStop set exit flags;
 * onResume turns those flags into at most one page-show statistic and then clears them. The main
 * switch observer and the privacy listener close the page while it is open, and the receiver,
 * listener and observer that onCreate registers are released in onDestroy.
 */
package com.heytap.pictorial.wallpaper.shortcut.ui

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.shortcut.ShortcutConfig
import com.heytap.pictorial.common_ui.shortcut.ShortcutProcessManager
import com.heytap.pictorial.common_ui.shortcut.ShortcutStat
import com.heytap.pictorial.common_ui.utils.NavigationBarHelper
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.user._api.UserService
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.databinding.ActivityShortcutLauncherBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityForResultContract
import storage.flag.BooleanStore

class ShortcutLauncherActivity : BaseActivity(), BooleanStore, ShortcutActionListener,
    FragmentVisibilityListener {

    companion object {
        private const val TAG = "ShortcutLauncherActivity"
    }

    /**
     * These four exit flags work as a group. onStop and the listener callbacks set isToBackground,
     * and the other three record why the page was left. reportExitStat reads them on the next
     * resume, and resetFlags clears them afterwards.
     */
    private var isToBackground = false
    private var isLaunchRecentApps = false
    private var isReferTopicExit = false
    private var isReferMagazineExit = false
    /**
     * Assigned only in onPrivacyAgreeCreate, so anything that reads it must wait until the privacy
     * check passes. A read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityShortcutLauncherBinding

    private var userCenterFragment: Fragment? = null
    /**
     * Resolved by route on first access. Besides addFragments, onStop, onPause and onBackPressed
     * also reach it, so it can be resolved even when the layout was never built.
     */
    val userService: UserService by lazy {
        ReadyGate.awaitInstance().build(
            "/user/user_center"
        ).navigation() as UserService
    }

    private val recommendFragment = ShortcutRecommendFragment(this)
    var myFragment = ShortcutMyFragment(this)
    /**
     * Stays -1 until initExtras reads the click_from extra. Every page-show statistic this class
     * reports carries this value.
     */
    private var clickFrom = -1

    /**
     * BroadcastReceiver to listen for the system home key press
     */
    private val homeKeyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                val reason = intent.getStringExtra("reason")
                PictorialLog.logInfo(
                    TAG,
                    "onReceive reason=$reason, isToBackground=${isToBackground}"
                )
                // Any other reason value sets the flag back to false, so only the latest
                // close-dialogs broadcast decides whether the next resume reports "tab". Pressing
                // recents sets it true, onStop then sets isToBackground, and on return onResume
                // reports "tab".
                isLaunchRecentApps = reason == "recentapps"
                ShortcutProcessManager.instance.setBackground(true)
                ShortcutProcessManager.instance.onAppBackgrounded()
            }
        }
    }

    private val privacyGuideLauncher = registerForActivityResult(
        StartActivityForResultContract()
    ) { result ->
        onPrivacyGuideResult(result)
    }

    /**
     * The handler uses the main looper, so onChange runs on the main thread where calling finish
     * is allowed. The page closes as soon as the main switch is read as off.
     */
    private val mainSwitchObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            PictorialLog.logInfo(
                TAG,
                "mainSwitchObserver onChange selfChange=$selfChange"
            )
            if (!DeviceUtils.isMainSwitchOn()) {
                finish()
            }
        }
    }

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        // Counts starts minus stops of the activities reported to this callback. Example: one
        // start raises it to 1, and the matching stop brings it back to 0, which reports the app
        // as backgrounded.
        private var startedActivityCount = 0

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

        override fun onActivityStarted(activity: Activity) {
            startedActivityCount++
            ShortcutProcessManager.instance.onAppForegrounded()
        }

        override fun onActivityResumed(activity: Activity) = Unit

        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) {
            // Only the transition to 0 reports backgrounding. An earlier stop that leaves another
            // start unmatched keeps the app in the foreground.
            startedActivityCount--
            if (startedActivityCount == 0) {
                ShortcutProcessManager.instance.onAppBackgrounded()
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: Activity) {
            // Unregistering here ends the callback when this launcher is destroyed, so it stops
            // updating ShortcutProcessManager after that point.
            if (activity == this@ShortcutLauncherActivity) {
                onLauncherDestroyed()
            }
        }
    }

    init {
        // Registered while the object is being constructed, so the callback is already in place
        // for the first start. The same API level check guards unregistration in
        // unregisterLifecycleCallbacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }
    }

    private fun onLauncherDestroyed() {
        unregisterLifecycleCallbacks()
    }

    private fun initView(savedInstanceState: Bundle?) {
        // The fragments must be added first, because handleDarkModeRecreate may immediately show
        // the user center fragment that addFragments creates.
        addFragments()
        handleDarkModeRecreate(savedInstanceState)
        setupBottomNav()
    }

    private fun scheduleHideNavigationBarBackground() {
        // Posted to the decor view, so the lookup runs after the window has laid out its views and
        // the navigation bar background view can be found.
        window.decorView.post {
            hideNavigationBarBackground()
        }
    }

    private fun hideNavigationBarBackground() {
        val navBarBg = window.decorView.findViewById<View>(android.R.id.navigationBarBackground)
        // If the view is absent nothing is hidden, and the log records false.
        navBarBg?.visibility = View.GONE
        PictorialLog.logDebug(TAG, "hideNavigationBarBackground: ${navBarBg != null}")
    }

    /**
     * Monitor and respond to privacy dialog value changes.
     * If the PrivacyDialog key changes to true, the Activity will immediately finish()
     */
    override fun putBoolean(key: String, value: Boolean) {
        PictorialLog.logInfo(TAG, "onPrivacyDialogValueChanged: $key, value: $value")
        // Only this key is acted on. A false value, or any other key, leaves the page open.
        if (key == "key_privacy_dialog") {
            if (value) {
                finish()
            }
        }
    }

    fun initExtras(intent: Intent?) {
        // Defaults are 1 for launch_from and -1 for click_from when the intent or the extra is
        // missing. A null intent gives the same defaults.
        val launchFrom = intent?.getIntExtra(
            "launch_from", 1
        ) ?: 1
        clickFrom = intent?.getIntExtra("click_from", -1) ?: -1
        PictorialLog.logInfo(TAG, "initExtras launchFrom: $launchFrom")
        ShortcutStat.reportLaunch(launchFrom)
        ShortcutStat.statVisionAppPageShow(clickFrom, "icon")
        // A fresh launch, including one through onNewIntent, clears the exit reasons so that an
        // older reason is not reported on the next resume. isToBackground is left for resetFlags.
        isLaunchRecentApps = false
        isReferTopicExit = false
        isReferMagazineExit = false
    }

    private fun addFragments() {
        // The user center fragment comes from userService and must be non-null here, because the
        // transaction below dereferences it with !!.
        userCenterFragment = userService.getUserCenterFragment()

        // commitNow applies the add and hide synchronously, so both fragments exist, with the user
        // center hidden, before the tab logic runs.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, recommendFragment)
            .add(R.id.fragment_container, userCenterFragment!!)
            .hide(userCenterFragment!!)
            .commitNow()
    }

    private fun onPrivacyAgreeCreate(savedInstanceState: Bundle?) {
        PictorialLog.logDebug(TAG, "onPrivacyAgreeCreate")
        // This is the only place the layout is built. It runs either straight from onCreate or
        // after the privacy guide returns RESULT_OK, and in that second case it gets a null state.
        binding = ActivityShortcutLauncherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        scheduleHideNavigationBarBackground()
        setupRootPostInsets()
        initView(savedInstanceState)
        // Reading the extras last means the launch statistic is reported only once the page is
        // actually shown.
        initExtras(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before any registration or privacy check, so other activities are finished even
        // if this page later closes from the privacy guide.
        PictorialActivityManager.getInstance().finishOtherActivities(this)
        registerHomeKeyReceiver()
        PrivacyDialogUtils.addListener(this)
        contentResolver.registerContentObserver(
            Settings.System.getUriFor(DeviceUtils.MAIN_SWITCH_KEY),
            false,
            mainSwitchObserver
        )
        PictorialLog.logInfo(TAG, "onCreate")
        // Both conditions must hold to build the page at once. Otherwise the guide activity
        // decides the outcome through onPrivacyGuideResult.
        if (!PrivacyDialogUtils.shouldShowPrivacyDialog() && DeviceUtils.isMainSwitchOn()) {
            onPrivacyAgreeCreate(savedInstanceState)
            return
        }
        val intent = Intent(this, ShortcutPrivacyGuideActivity::class.java)
        privacyGuideLauncher.launch(intent)
    }

    /**
     * Register broadcast receiver to listen for home key press
     */
    private fun registerHomeKeyReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        }

        // Newer Android versions require an explicit export flag
        if (VersionUtil.isAndroid13OrLater()) {
            registerReceiver(homeKeyReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(homeKeyReceiver, intentFilter)
        }
    }

    private fun resetFlags() {
        isLaunchRecentApps = false
        isToBackground = false
        isReferTopicExit = false
        isReferMagazineExit = false
    }

    /**
     * Handle Activity recreation, e.g. after a dark mode change.
     * @param savedInstanceState Previous saved instance state. Null if not recreated.
     */
    private fun handleDarkModeRecreate(savedInstanceState: Bundle?) {
        // When savedInstanceState is not null, it means the activity is recreated due to screen rotation, theme change, etc.
        if (savedInstanceState != null) {
            // ShortcutConfig holds the tab name that showMyTab and showRecommendTab write. When
            // recreated on the "my" tab, the page shows the user center again instead of the
            // default recommend tab.
            if (ShortcutConfig.instance.isMyTab()) {
                PictorialLog.logDebug(TAG, "The page reruns due to the dark mode")
                showMyTab()
            }
        }
    }

    private fun setupBottomNav() {
        binding.bottomNav.setOnItemSelectedListener { menuItem ->
            onBottomNavItemSelected(menuItem)
        }
    }

    private fun onBottomNavItemSelected(menuItem: MenuItem): Boolean {
        // Returning true accepts the selection. An unknown item id returns false.
        when (menuItem.itemId) {
            R.id.nav_recommend -> {
                showRecommendTab()
                return true
            }

            R.id.nav_my -> {
                showMyTab()
                // The exposure cache is cleared on leaving the recommend tab, and showRecommendTab
                // reports visible exposure again on return.
                recommendFragment.clearExposureCache()
                return true
            }

            else -> return false
        }
    }

    override fun onStop() {
        super.onStop()
        // Marking background here lets the next onResume report an exit reason, whether that
        // reason came from the home key receiver or from a listener callback.
        isToBackground = true
        PictorialLog.logInfo(TAG, "onStop")
        userService.getIBrowserController()?.onStop()
    }

    /**
     * onDismiss counts as a topic exit, while onCancel and onAction both count as magazine exits.
     */
    override fun onDismiss() {
        isToBackground = true
        isReferTopicExit = true
    }

    override fun onCancel() {
        isToBackground = true
        isReferMagazineExit = true
    }

    override fun onAction() {
        isToBackground = true
        isReferMagazineExit = true
    }

    private fun setupRootPostInsets() {
        // Posted to the root view so the insets listener is attached after the first layout pass,
        // then requestApplyInsets dispatches the current insets to it.
        binding.root.post {
            setupWindowInsets()
        }
    }

    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            onApplyWindowInsets(view, insets)
        }
        ViewCompat.requestApplyInsets(binding.root)
    }

    private fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val insetsNav = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        // The bottom navigation inset drives the layout. Example: a 48 px inset gives bottomNav a
        // bottom margin of 48, and gesture navigation with a zero inset gives a margin of 0.
        val navigationBarHeight = insetsNav.bottom
        PictorialLog.logDebug(
            TAG,
            "setupWindowInsets: navigationBarHeight=$navigationBarHeight, isGestureNav=${
                NavigationBarHelper.isNavigationBarHidden(this)
            }"
        )
        val layoutParams = binding.bottomNav.layoutParams
        val constraintParams = layoutParams as? ConstraintLayout.LayoutParams
        if (constraintParams != null) {
            constraintParams.bottomMargin = navigationBarHeight
            binding.bottomNav.layoutParams = constraintParams
            PictorialLog.logDebug(TAG, "setupWindowInsets: set bottomMargin=$navigationBarHeight")
        } else {
            PictorialLog.logError(
                TAG,
                "setupWindowInsets: cannot get ConstraintLayout.LayoutParams, use root padding instead"
            )
            // Fallback used when bottomNav is not laid out in a ConstraintLayout: the whole root
            // view is padded at the bottom instead.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navigationBarHeight)
        }
        // The insets are returned without being consumed, so child views still receive them.
        return insets
    }

    private fun showMyTab() {
        // The tab name is stored before the transaction, and it is stored even when
        // userCenterFragment is null and no transaction runs. A later recreation reads it back in
        // handleDarkModeRecreate.
        ShortcutConfig.instance.setTabName("my")
        // commit is asynchronous here, unlike the commitNow in addFragments. The fragments change
        // on the next frame.
        userCenterFragment?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .show(fragment)
                .hide(recommendFragment)
                .commit()
        }
        ShortcutStat.statVisionAppPageShow(clickFrom, "my")
    }

    private fun showRecommendTab() {
        ShortcutConfig.instance.setTabName("recom")
        userCenterFragment?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .show(recommendFragment)
                .hide(fragment)
                .commit()
        }
        ShortcutStat.statVisionAppPageShow(clickFrom, "recom")
        recommendFragment.reportVisibleExposure()
    }

    override fun bindFragment(fragment: Fragment) {
        // Passes the given fragment to the browser controller's removeDetailFragment. Nothing
        // happens if there is no controller.
        userService.getIBrowserController()
            ?.removeDetailFragment(fragment)
    }

    /**
     * Stat the exit source and reset flags.
     */
    private fun reportExitStat() {
        // Order sets priority. Recents beats topic, and topic beats magazine, so at most one
        // statistic is sent. Example: onCancel followed by recents reports only "tab". Going to
        // the background with none of the three set reports nothing.
        if (isToBackground) {
            if (isLaunchRecentApps) {
                ShortcutStat.statVisionAppPageShow(clickFrom, "tab")
            } else if (isReferTopicExit) {
                ShortcutStat.statVisionAppPageShow(clickFrom, "topic")
            } else if (isReferMagazineExit) {
                ShortcutStat.statVisionAppPageShow(clickFrom, "magazine")
            }
        }
        // Always runs, so the first resume after creation (isToBackground false) also starts from
        // cleared flags.
        resetFlags()
    }

    override fun onResume() {
        super.onResume()
        PictorialLog.logDebug(
            TAG,
            "onResume isLaunchRecentApps=${isLaunchRecentApps}, isToBackground=${isToBackground}, " +
                "isReferTopicExit=${isReferTopicExit}, isReferMagazineExit=${isReferMagazineExit}"
        )
        // Reporting on resume means an exit is counted only when the user returns to this page.
        reportExitStat()
    }

    override fun onPause() {
        super.onPause()
        // Passes the isShareViewShowing state inherited from BaseActivity on to the browser
        // controller.
        userService.getIBrowserController()?.setShareViewShowing(isShareViewShowing)
    }

    override fun onShortcutAddedSuccess(addType: Int, scene: Int) {
        super.onShortcutAddedSuccess(addType, scene)
        // A successful shortcut add is reflected in the preference held by myFragment.
        myFragment.updateShortcutPreference(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        PictorialLog.logInfo(TAG, "onDestroy")
        // Marks the process as backgrounded in the same way the home key receiver does. The
        // lifecycle callbacks are released separately, through onActivityDestroyed.
        ShortcutProcessManager.instance.setBackground(true)
        ShortcutProcessManager.instance.onAppBackgrounded()
        unregisterHomeKeyReceiver()
        PrivacyDialogUtils.removeListener(this)
        contentResolver.unregisterContentObserver(mainSwitchObserver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        PictorialLog.logInfo(TAG, "onNewIntent")
        // The activity is reused here, so the extras are read again and another launch statistic
        // is reported.
        initExtras(intent)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        PictorialLog.logInfo(TAG, "onUserLeaveHint")
    }

    private fun unregisterLifecycleCallbacks() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Any failure during unregistration is logged at verbose level rather than thrown.
            runCatching {
                unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
            }.onFailure { error ->
                PictorialLog.logVerbose(TAG, "unregisterActivityLifecycleCallbacks error: $error")
            }
        }
    }

    private fun unregisterHomeKeyReceiver() {
        try {
            unregisterReceiver(homeKeyReceiver)
        } catch (e: IllegalArgumentException) {
            // Receiver may not be registered or already unregistered
            PictorialLog.logWarn(TAG, "Failed to unregister home key receiver", e)
        }
    }

    /**
     * An intentional no-op override, so this page does not configure pull right or bottom.
     */
    override fun setSuppportPullRightOrBottom() {}

    /**
     * Host visibility changes are ignored by this activity.
     */
    override fun onHostVisibilityChanged(enable: Boolean) {}

    override fun getTag(): String = TAG

    override fun onPreload() {
        // Asks the browser controller, if one exists, to reload its data ahead of display.
        userService.getIBrowserController()?.reloadData()
    }

    override fun onRestart() {
        super.onRestart()
        PictorialLog.logInfo(TAG, "onRestart")
    }

    private fun onPrivacyGuideResult(result: ActivityResult) {
        PictorialLog.logInfo(TAG, "privacyGuideLauncher resultCode=${result.resultCode}")
        // RESULT_OK builds the page and RESULT_CANCELED closes it. Any other result code is
        // ignored.
        when (result.resultCode) {
            RESULT_OK -> {
                PictorialLog.logInfo(TAG, "onActivityResult RESULT_OK")
                onPrivacyAgreeCreate(null)
            }
            Activity.RESULT_CANCELED -> {
                finish()
            }
            else -> Unit
        }
    }

    override fun onBackPressed() {
        // Back handling runs in a fixed order: an open details fragment, then the video stream,
        // then the user center. The first handler that acts ends the chain.
        val fragmentByTag = supportFragmentManager.findFragmentByTag("pictorial_details")
        if (fragmentByTag != null) {
            detailService.detailFragmentOnBackPressed(fragmentByTag, true)
            return
        }
        if (slideService.onVideoStreamBackPressed(this)) {
            PictorialLog.logInfo(TAG, "[onBackPressed] remove videostream")
            return
        }
        userService.handleBackPress()
    }

    /**
     * Both services are resolved by route on first use, which here means the first back press.
     */
    private val detailService: IDetailService by lazy {
        ReadyGate.awaitInstance()
            .build("/detail/service")
            .navigation() as IDetailService
    }
    private val slideService: ISlideService by lazy {
        ReadyGate.awaitInstance()
            .build("/slideviewpicture/slide_view_picture")
            .navigation() as ISlideService
    }

    /** The page's binding, under the name the user center reads. */
    fun getBindView(): ActivityShortcutLauncherBinding = binding
}
