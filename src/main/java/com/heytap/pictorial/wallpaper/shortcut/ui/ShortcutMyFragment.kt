/*
 * Shows a preference screen of personal shortcuts that open other pages through ReadyGate routes,
 * report click stats and call the listener's onAction before leaving. onCreatePreferences loads
 * the screen and registers this fragment as the click handler, and onPreferenceClick filters out
 * rapid clicks and then picks a branch by key. Pages that need an account go through
 * checkLoginAndRun, which stores the block in pendingCallback and either runs it at once or starts
 * login. The login-event observer is attached only between onResume and onPause, so a later login
 * runs the stored block while the screen is resumed.
 */
package com.heytap.pictorial.wallpaper.shortcut.ui

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.preference.Preference

import com.garberex.appcompat.preference.COUIJumpPreference
import com.garberex.appcompat.preference.COUIPreferenceFragment
import com.heytap.login.UserInfo
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ActivityStack
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.shortcut.ShortcutConfig
import com.heytap.pictorial.common_ui.shortcut.ShortcutGuideManager
import com.heytap.pictorial.common_ui.shortcut.ShortcutStat
import com.heytap.pictorial.common_ui.stat.WallpaperOperateStat
import com.heytap.pictorial.common_ui.utils.LoginUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.mainapp._api.IOtherFunctionService
import com.heytap.pictorial.utils.TimeSpan
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.selection.stat.SelectionEventStat
import com.jeremyliao.liveeventbus.LiveEventBus

import app.bridge2.UnlockCallback

/**
 * onExitActivityClickListener.onAction is called before every navigation, before each login start
 * and before opening settings or the user center.
 */
class ShortcutMyFragment(private val onExitActivityClickListener: ShortcutActionListener) :
    COUIPreferenceFragment(),
    Preference.OnPreferenceClickListener {

    private val loginService: ILoginService by lazy {
        ReadyGate.awaitInstance().build("/login/service")
            .navigation() as ILoginService
    }

    private val otherFunctionService: IOtherFunctionService by lazy {
        ReadyGate.awaitInstance().navigation(IOtherFunctionService::class.java)
    }

    /**
     * Holds the last block passed to checkLoginAndRun, including null, which clears it. Running
     * the block does not clear it, so a later login event can run it again, limited only by
     * clickTimeSpan.
     */
    private var pendingCallback: (() -> Unit)? = null

    private var lastClickTime: Long = 0
    /**
     * Milliseconds that must pass since the last accepted click, measured on the elapsedRealtime
     * clock.
     */
    private val clickIntervalMs = 500

    val fragmentMyPreference by lazy {
        findPreference<FragmentMyPreference>("fragment_my_preference")
    }

    val deskShortCutPreference by lazy {
        findPreference<COUIJumpPreference>("fragment_desktop_shortcut")
    }

    /**
     * runPendingCallback runs the stored block only when tryTick returns true on this span, whose
     * interval is set to 1500 when it is first used.
     */
    private val clickTimeSpan by lazy {
        TimeSpan.create("clickMyFragmentItem").apply {
            interval = 1500
        }
    }

    /**
     * Kept in a field so that onPause can remove the same instance that onResume added.
     */
    private val userInfoObserver = Observer<UserInfo> { userInfo ->
        onUserInfoChanged(userInfo)
    }

    /**
     * The first resume skips the summary refresh because onCreatePreferences has just set the
     * summary.
     */
    private var isFirstResume = true

    private val defaultService: IRecentRepoService? by lazy {
        ReadyGate.awaitInstance().build("/history/recent_repo")
            .navigation() as? IRecentRepoService
    }

    override fun onPause() {
        super.onPause()
        LiveEventBus.get("pictorial_login", UserInfo::class.java).removeObserver(userInfoObserver)
    }

    override fun onResume() {
        super.onResume()
        // observeForever is not tied to the lifecycle, so the removal in onPause is the only thing
        // that stops callbacks, and events are handled only while the fragment is resumed.
        LiveEventBus.get("pictorial_login", UserInfo::class.java).observeForever(userInfoObserver)
        if (!isFirstResume) {
            updateShortcutPreference()
        }
        isFirstResume = false
    }

    private fun onUserInfoChanged(userInfo: UserInfo) {
        when {
            // Only states 4 and 5 count as logged out. Any other state counts as logged in, and
            // the pending block runs before the UI is updated.
            userInfo.userCenterState == 4 ||  userInfo.userCenterState == 5 -> {
                PictorialLog.logInfo(TAG, "[onChanged] login Log out status")
                fragmentMyPreference?.updateLoginUi(false)
            }

            else -> {
                PictorialLog.logInfo(TAG, "[onChanged]  login status")
                runPendingCallback()
                fragmentMyPreference?.updateLoginUi(true)
            }
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        setPreferencesFromResource(R.xml.fragment_my, rootKey)

        updateShortcutPreference()
        PictorialLog.logInfo(TAG, "[onCreatePreferences]")
        // These keys must match the keys in R.xml.fragment_my. A key with no matching preference
        // gives null and is skipped.
        listOf(
            "fragment_my_preference",
            "fragment_my_carousel_wallpaper",
            "fragment_my_screen_footprint",
            "fragment_my_subscription",
            "fragment_my_attention",
            "fragment_my_like",
            "fragment_my_message",
            "fragment_desktop_shortcut"
        ).forEach { key ->
            findPreference<Preference>(key)?.onPreferenceClickListener = this
        }
    }

    /**
     * The summary depends only on whether a shortcut is pinned right now. When isifClickedItem is
     * true, the success snackbar is shown on the top activity whether or not the pin exists.
     */
    fun updateShortcutPreference(isifClickedItem: Boolean = false) {
        val ifHasPinnedShortcut = ShortcutConfig.instance.hasPinnedShortcut()
        val context = BaseApplication.instance
        val summary =  if (ifHasPinnedShortcut) {
            context.getString(R.string.fragment_preference_added)
        } else {
            context.getString(R.string.fragment_preference_not_added)
        }
        deskShortCutPreference?.P0(summary)
        if(isifClickedItem){
            val activity = ActivityStack.getInstance().getTopActivity()
            val successMsg =  context.getString(R.string.fragment_preference_added_success)
            SnackBarUtils.show(activity, successMsg)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {

    }

    override fun onPreferenceClick(preference: Preference?): Boolean {
        if (preference == null) return false
        // A click that is too fast returns true, so it is consumed and does nothing.
        if (isClickTooFast()) {
            return true
        }
        // "fragment_my_preference" has no branch, so its click only updates the debounce time and
        // returns true. The same happens for any other unmatched key.
        when (preference.r()) {
            "fragment_my_screen_footprint" -> {
                ReadyGate.awaitInstance()
                    .build("/history/recent_activity")
                    .withInt("refer", 1)
                    .navigation()
                SelectionEventStat.startReportStat("history_click", 4)
                onExitActivityClickListener.onAction()
                ShortcutStat.reportFunctionClick(2)
            }

            "fragment_my_subscription" -> {
                // The subscription, attention, like and message branches all run through
                // checkLoginAndRun, so each runs now or, after login, from runPendingCallback.
                checkLoginAndRun {
                    val bundle =
                        Bundle().apply { putInt("actType", 3)
                        }
                    ReadyGate.awaitInstance()
                        .build("/subscription/manager")
                        .withBundle("extra", bundle)
                        .navigation(context)
                    onExitActivityClickListener.onAction()
                    ShortcutStat.reportFunctionClick(3)
                }

            }

            "fragment_my_carousel_wallpaper" -> {

                ReadyGate.awaitInstance().build("/pictorial/wallpaper_home")
                    .navigation()
                WallpaperOperateStat.reportEnter("", 4)
                onExitActivityClickListener.onAction()
                ShortcutStat.reportFunctionClick(1)

            }

            "fragment_my_attention" -> {
                checkLoginAndRun {
                    ReadyGate.awaitInstance().build("/mainapp/myfriends")
                        .withBoolean("my_friend_activity_is_need_data", true)
                        .navigation(context)
                    onExitActivityClickListener.onAction()
                    ShortcutStat.reportFunctionClick(4)
                }

            }

            "fragment_my_like" -> {
                checkLoginAndRun {
                    ReadyGate.awaitInstance().build("/mainapp/my_like")
                        .navigation(activity)
                    onExitActivityClickListener.onAction()
                    ShortcutStat.reportFunctionClick(5)
                }


            }


            "fragment_my_message" -> {
                checkLoginAndRun {
                    activity?.let {
                        otherFunctionService.jumpToMsgPage(it)
                    }
                    onExitActivityClickListener.onAction()
                    ShortcutStat.reportFunctionClick(6)
                }
                }
            "fragment_desktop_shortcut" -> {
                // The pin guide is only offered while the shortcut is not pinned yet
                val ifHasPinnedShortcut = ShortcutConfig.instance.hasPinnedShortcut()
                if (!ifHasPinnedShortcut) {
                    activity?.let { ShortcutGuideManager.instance.showPinGuide(it, 1) }
                }

            }

        }
        return true
    }

    /**
     * Passing null clears any stored block. If the service reports the user is not logged in, it
     * calls onAction and starts login, and nothing is queued to run afterwards.
     */
    fun handleLoginState(isLogin: Boolean) {
        if(!isLogin){
            checkLoginAndRun(null)
        }
    }

    /**
     * Does nothing when isLogin is false. Otherwise it calls onAction first and then starts the
     * account user-center activity by its explicit class name.
     */
    fun openUserCenter(isLogin: Boolean) {
        if(isLogin){
            onExitActivityClickListener.onAction()
            val intent = Intent()
            intent.setClassName("com.oplus.account", "com.platform.account.userinfo.ui.AcUserCenterActivity")
            startActivity(intent)
        }
    }

    fun openSettings() {
        onExitActivityClickListener.onAction()
        // The intent is built even when context is null. The activity starts only when the
        // fragment is attached, but the stat is reported either way.
        val intent = Intent(context, otherFunctionService.getSettingActivityClass())
        intent.putExtra("referer", "referer_Shortcut");
        context?.let {
            it.startActivity(intent)
        }
        ShortcutStat.reportFunctionClick(7)
    }

    /**
     * Only an accepted click moves lastClickTime. For example, clicks at 1000, 1300 and 1500 ms:
     * 1000 is accepted, 1300 is rejected (300 < 500) and 1500 is accepted (500 is not < 500).
     */
    fun isClickTooFast(): Boolean {
        val now = SystemClock.elapsedRealtime()
        return if (now - lastClickTime < clickIntervalMs) {
            true
        } else {
            lastClickTime = now
            false
        }
    }

    fun checkLoginAndRun(buildPageEndBlock:(()-> Unit)?) {
        pendingCallback = buildPageEndBlock
        // Both local and server login must hold. Otherwise the block stays stored in
        // pendingCallback while login starts.
        if (loginService.isLocalLogin() && loginService.isServerLogin()) {
            buildPageEndBlock?.invoke()
        } else {
            onExitActivityClickListener.onAction()
            startLogin()
        }
    }
    fun runPendingCallback() {
        // Called from onUserInfoChanged for every logged-in event, so the stored block can run
        // from any of them.
        if(clickTimeSpan.tryTick()){
            pendingCallback?.invoke()
        }
    }
    fun startLogin() {
        val activity =
            PictorialActivityManager.instance.getPictorialOrAppTopActivity(true)
        // Login starts only when the top activity is a ComponentActivity. With no such activity
        // nothing happens and the stored block waits. Errors thrown by verifyLogin are caught and
        // logged at verbose level.
        if (activity != null && activity is ComponentActivity) {
            LoginUtil().runCatching {
                verifyLogin(activity, LoginCallback(), true)
            }.onFailure { error ->
                PictorialLog.logVerbose(TAG, "[startLogin],error = ${error.message}")
            }
        }
    }

    /**
     * Passed to verifyLogin and declares no members of its own.
     */
    class LoginCallback : UnlockCallback
    companion object {
        private const val TAG = "MyFragment"
    }
}
