/*
 * Hosts the wallpaper home page: it works out where it was opened from, shows a guide first, and
 * then shows one of three wallpaper page fragments. On privacy-agreed creation, initData turns the
 * intent into an open-source code (openFrom), a channel string and a statistics referer. initView
 * and chooseShowFragment then read these values, and they are passed to the page fragment as
 * arguments. The frequency dialog stores the chosen frequency locally and forwards it to the
 * wallpaper manage service on an IO coroutine. Screen-off, lock-screen window and user-present
 * handling all depend on isFromSystemSetting and openFrom.
 */
package com.heytap.pictorial.wallpaper

import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.base.BaseSlideFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.KeyguardUtil
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.mainapp._api.IPreviewDeepLinkService
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.UserManager2
import com.heytap.pictorial.wallpaper.main.add.AddWallpaperTabActivity
import com.heytap.pictorial.wallpaper.main.folddisplay.FoldDisplayWallpaperFragment
import com.heytap.pictorial.wallpaper.main.new_.NewWallpaperSettingFragment
import com.heytap.pictorial.wallpaper.main.special.WallpaperSpecialFragment
import com.heytap.pictorial.wallpaper.ui.WallpaperAutoPlayGuideFragment
import com.heytap.pictorial.wallpaper.ui.frequency.FrequencyDialogFactory
import com.heytap.pictorial.wallpaper.ui.guide.WallerPaperGuideFragment
import app.config3.OptionConfig
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityForResultContract
import ui.dialog2.DialogBuilder
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pull.PullSupportManager

/**
 * Registered with ARouter under this path so the page can be opened by route.
 */
@Route(path = "/pictorial/wallpaper_home")
open class WallPaperActivity : BaseActivity() {

    companion object {

        /** The argument key of the entry's refer (passed on to the page fragments). */
        const val REFER = "refer"

        /** Whether the special explore version is on, under the name the special holders read. */
        @JvmStatic
        fun isCurrentExploreVersion(): Boolean = isSpecialExploreVersion()

        /**
         * Reads the server switch with default "1" and logs the raw value; the result is true only
         * for exactly "1", so a missing config means the version is on.
         */
        @JvmStatic
        fun isSpecialExploreVersion(): Boolean {
            return UIServerConfig.getConfigValueWithDefault("is_special_explore_wallpaper_open", "1").also {
                PictorialLog.logInfo("WallPaperActivity", "[isSpecialExploreVersion] $it")
            } == "1"
        }

        /**
         * Resolved once, on first use, after ReadyGate.awaitInstance returns, and then shared by
         * every instance of the activity; the cast throws if the route yields another type.
         */
        val deepLinkService: IPreviewDeepLinkService by lazy {
            ReadyGate.awaitInstance().build("/mainapp/preview_deepLink").navigation() as IPreviewDeepLinkService
        }
    }

    /**
     * Bundle key for the saved uiMode; its restored value steers chooseShowFragment.
     */
    private val uiModeKey = "last_ui_mode"
    protected var rootLayout: ConstraintLayout? = null
    private lateinit var toolBar: TitleBar
    /**
     * Null on a fresh start; non-null whenever a saved bundle exists, since getInt returns 0 for
     * an absent key.
     */
    private var lastUiMode: Int? = null
    private var wallpaperManageService: IWallpaperManageService? = null
    private var frequencyDialogHelper: DialogBuilder? = null
    private var frequencyDialog: AlertDialog? = null
    /**
     * Open-source code, default 1; getRefererForOpenFrom maps it to the referer string.
     */
    private var openFrom = 1
    private var openFromChannel: String? = ""
    private var refer = ""

    override fun getTag(): String
        = "WallPaperActivity"

    /**
     * Each page fragment is created once per activity, so the instance given arguments in
     * passFragmentArguments is the same one later shown.
     */
    private val specialMainFragment by lazy { WallpaperSpecialFragment() }
    private val foldDisplayWallpaperFragment by lazy { FoldDisplayWallpaperFragment() }
    /**
     * Renames the private getter so it does not clash on the JVM with the public getNewFragment().
     */
    @get:JvmName("newFragmentValue")
    private val newFragment by lazy { NewWallpaperSettingFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both values are set before super.onCreate so they are ready when the base class runs.
        lastUiMode = savedInstanceState?.getInt(uiModeKey)

        isFromSystemSetting = PictorialActivityManager.getInstance().isFromSystemSetting()
        PictorialLog.logInfo(
            tag,
            "isSystemToSetting: $isFromSystemSetting, forbiddenDensityChange: $forbidDensityChange"
        )

        // Turns off clipping on the content frame so children can draw outside their bounds.
        val content = findViewById<FrameLayout>(android.R.id.content)
        content.clipChildren = false
        content.clipToPadding = false
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Always written, which makes lastUiMode non-null after any recreation and sends it
        // straight to the guide.
        outState.putInt(uiModeKey, resources.configuration.uiMode)
        PictorialLog.logDebug(
            tag,
            "onSaveInstanceState,uimode =" + resources.configuration.uiMode
        )
    }


    /**
     * initData must run before initView, which reads refer and openFrom; setContentView must
     * precede the findViewById calls in initNavigation and initView.
     */
    override fun privacyAgreeInitOnCreate(savedInstanceState: Bundle?) {
        super.privacyAgreeInitOnCreate(savedInstanceState)
        initData()
        setContentView(R.layout.activity_wall_paper_main_layout)
        disableSwipe(true)
        initNavigation()
        initView()
        handleBottomSlideUp()
    }

    private fun initData() {
        // Example: extra 0, ACTION_VIEW, opened from system setting and no channel gives 4, so the
        // referer is "2".
        openFrom = intent.getIntExtra("wallpaper_open_from_key", 1)
        // The guide action forces 7, but a non-empty channel below overrides it with 6.
        if (intent.action.equals("com.heytap.pictorial.wallpaper.ui.GUIDE_ACTION", ignoreCase = false)) {
            openFrom = 7

        }
        // The URI query parameter takes priority; the intent extra is used only when it is empty.
        openFromChannel = intent.data?.getQueryParameter("openFrom")
        if (TextUtils.isEmpty(openFromChannel)) {
            openFromChannel = intent.getStringExtra("openFrom")
        }
        PictorialLog.logDebug(tag, "openFromChannelString:$openFromChannel openFrom $openFrom")
        if (openFromChannel.isNullOrEmpty().not()) {
            openFrom = 6
        }

        if (openFrom == 7) {
            intent.putExtra("system_to_setting", true)
        }

        // Lets the page show over the keyguard only when it came from system settings while
        // locked.
        if (isFromSystemSetting && KeyguardUtil.isKeyguardLocked3()) {
            PictorialActivityManager.setShowWhenLocked(this, true)
        }

        if (isFromSystemSetting && openFrom == 0 && intent.action == Intent.ACTION_VIEW) {
            this.openFrom = 4
        }

        // The mapped referer is replaced by a non-blank referer_for_stat query parameter.
        refer = getRefererForOpenFrom()
        val refererForStat = intent.data?.getQueryParameter("referer_for_stat")
        if (!refererForStat.isNullOrBlank()) {
            refer = refererForStat
        }
        PictorialLog.logDebug(
            tag,
            "[initData] refererForStat: $refererForStat, refer: $refer, openFrom: $openFrom"
        )
        // "4" is the value mapped from a channel open (openFrom 6) unless the query parameter set
        // it.
        if(refer == "4") {
            isCurActivityShow = false
        }

    }

    private fun passFragmentArguments() {
        // Replaces the whole argument bundle of whichever page fragment getCurrentFragment picks.
        getCurrentFragment().arguments = bundleOf(
            "wallpaper_open_from_key" to openFrom,
            "openFrom" to openFromChannel,
            "system_to_setting" to isFromSystemSetting,
            "refer" to refer
        )
    }

    fun getFoldDisplayFragment() = foldDisplayWallpaperFragment

    /**
     * Enables pull support unconditionally; mReferer is only logged.
     */
    override fun setSuppportPullRightOrBottom() {
        PictorialLog.logDebug(tag, "setSupportPullRightOrBottom =$mReferer")
        PullSupportManager.getInstance().setSupportPull()
    }

    /**
     * Screen-adaptive config wins, then the new-settings switch, and the special fragment is the
     * fallback.
     */
    fun getCurrentFragment(): BaseSlideFragment = when {
        OptionConfig.isScreenAdaptive() -> {
            getFoldDisplayFragment()
        }
        isSupportNewWallpaperSettings() -> {
            getNewFragment()
        }
        else -> getSpecialFragment()
    }

    /**
     * Used as the transaction tag for whichever of the three page fragments is shown.
     */
    fun getSpecialFragmentTag() = "WallpaperSpecialFragment"

    fun getNewFragment() = newFragment

    fun getSpecialFragment() = specialMainFragment

    private fun initView() {
        // Both steps are skipped if the layout has no root_layout view.
        findViewById<ConstraintLayout?>(R.id.root_layout)?.run {
            rootLayout = this

            background = ColorDrawable(getColor(R.color.wallpaper_special_fragment_bg))
        }

        findViewById<TitleBar>(R.id.tool_bar).apply {
            hideEndImageButton()
            // The preview URI carries openFrom and a random value from 1 to 99, as the upper bound
            // of nextInt is exclusive.
            enableDeeplink {
                deepLinkService.previewDeepLink(
                    this@WallPaperActivity,
                    "pictorial://wallpaper?openFrom=$openFrom&random=${Random.nextInt(1, 100)}"
                )
            }
            setOnBackClickListener {
                finish()
            }
            toolBar = this
        }.apply {
            // Kept hidden until showCurrentFragment makes it visible.
            visibility = View.GONE
        }
        PictorialLog.logInfo(tag, "lastUiMode=$lastUiMode")
        chooseShowFragment()

    }

    private fun chooseShowFragment() {
        // The guide is shown directly on the first decoupling version with the default keyguard,
        // or after any recreation. Otherwise the auto-play guide appears; its button leads to the
        // guide and its image closes the page.
        if ((DeviceUtils.isFirstDecouplingVersion() &&
                UserManager2.getInstance().isDefaultKeyguard) ||
            lastUiMode != null
        ) {
            showGuideFragment()
            return
        }
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            WallpaperAutoPlayGuideFragment(refer).apply {
                setButtonClickListener {
                    showWallpaperGuide()
                }
                setImageClickListener {
                    finish()
                }
            },
            "auto_play_guide_fragment"
        ).commit()
    }

    override fun finish() {
        super.finish()
        // super.finish runs first; only the transition animation depends on finishWithoutAnim.
        if (!finishWithoutAnim) {
            exitCloseToTop()
        } else {
            overridePendingTransition(0, 0)
        }
    }


    // Maps the open source to the referer value used for statistics.
    private fun getRefererForOpenFrom(): String = when (openFrom) {
        1 -> "0"
        3 -> "1"
        4 -> "2"
        5 -> "3"
        6 -> "4"
        7 -> "5"
        else -> ""
    }


    /**
     * Coming from system settings never finishes on screen-off; openFrom 5 always does; other
     * cases defer to the base class.
     */
    override fun isNeedFinishWhenScreenOff(): Boolean {
        if (isFromSystemSetting) {
            return false
        }
        if (openFrom == 5) {
            return true
        }
        return super.isNeedFinishWhenScreenOff()
    }

    override fun isNeedAddWindowFlag(): Boolean {
        if (isFromSystemSetting) {
            return false
        }
        // && binds tighter than ||, and isFromSystemSetting is already false here, so this is true
        // only for openFrom 1, 6 or 3.
        return (openFrom == 1 || openFrom == 6 || openFrom == 3 && !isFromSystemSetting)
    }

    override fun blockUserPresent(): Boolean {
        if (isFromSystemSetting) return true
        return super.blockUserPresent()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun shouldJudgePrivacyDialog(): Boolean {
        // Same condition that makes chooseShowFragment skip the auto-play guide.
        return DeviceUtils.isFirstDecouplingVersion() && UserManager2.getInstance().isDefaultKeyguard
    }

    /**
     * Registered as a field initializer, before the activity starts, as the result API requires;
     * the result data is ignored.
     */
    private val activityResultLauncher = registerForActivityResult(StartActivityForResultContract()) {
        if (DeviceUtils.isFirstDecouplingVersion()) {
            showWallpaperGuide()
        }
    }


    fun launchAddWallpaper() {
        val intent = Intent(this, AddWallpaperTabActivity::class.java)
        activityResultLauncher.launch(intent)
    }


    /**
     * The type is the clicked dialog position, stored synchronously in MMKV before the IO work
     * starts.
     */
    private fun handleWallpaperFrequency(type: Int) {
        PictorialLog.logInfo(tag, "handleWallpaperFrequency type=$type")
        CommonMMKV.instance.wallpaperFrequency = type
        lifecycleScope.launch(Dispatchers.IO) {
            PictorialLog.logInfo(tag, "updateWallpaperFrequency type=$type")
            // The service is looked up lazily once and cached; if the lookup yields null, the
            // update is skipped.
            if (wallpaperManageService == null) {
                wallpaperManageService =
                    ServiceLocator.getService(IWallpaperManageService::class.java)
            }
            // Tells the service whether a slide activity currently exists.
            val hasSlideActivity = PictorialActivityManager.getInstance().findSlideActivity() != null
            wallpaperManageService?.updateWallpaperFrequency(
                type,
                hasSlideActivity
            )
        }
    }

    fun removeAutoPlayGuideFragment() {
        removeFragmentByTag("auto_play_guide_fragment")
    }

    fun removeFragmentByTag(tag: String) {
        // Does nothing if no fragment has the tag; allowing state loss lets removal run after
        // state is saved.
        supportFragmentManager.findFragmentByTag(tag)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    fun removeGuideFragment() {
        removeFragmentByTag("guide_fragment")
    }

    private fun isSupportNewWallpaperSettings(): Boolean {
        // Defaults to "0", so the new UI is off unless the config says "1".
        val ret = UIServerConfig.getConfigValueWithDefault("key_enable_new_wallpaper_ui", "0") == "1"
        PictorialLog.logInfo(
            tag,
            "[isSupportNewWallpaperSettings],enableNewWallpaperUI =$ret"
        )
        return ret
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private fun showWallpaperGuide() {
        // Forces dark status bar icons before swapping the auto-play guide for the guide.
        ImmersiveUtils.setStatusBarLightMode(window.decorView, false)
        removeAutoPlayGuideFragment()
        showGuideFragment()

    }

    internal fun showFrequencyDialog() {
        // Guards against stacking a second dialog while one is showing.
        if (frequencyDialog?.isShowing == true) {
            return
        }
        val dialogBuilder = FrequencyDialogFactory.createDialog(this).apply {
            setOnItemClickListener { _, position ->
                PictorialLog.logInfo(
                    tag,
                    "[showFrequency] click position:$position"
                )
                handleWallpaperFrequency(position)
            }

            // On dismiss, the current page fragment is notified again and both references are
            // cleared so the next call builds a fresh dialog.
            setOnDismissListener {
                PictorialLog.logInfo(
                    tag,
                    "[showFrequency] dismiss click"
                )
                getCurrentFragment().onSlideShown()
                frequencyDialog = null
                frequencyDialogHelper = null
            }
        }
        frequencyDialog = dialogBuilder.showDialog()
        frequencyDialog?.show()
    }

    private fun showGuideFragment() {
        // The page fragment gets its arguments here, ahead of being shown later. The guide gets
        // only guide_open_from_key 1 and is instantiated by the fragment manager from its class.
        passFragmentArguments()
        val arguments = Bundle()
        arguments.putInt("guide_open_from_key", 1)
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            WallerPaperGuideFragment::class.java,
            arguments,
            "WallerPaperGuideFragment"
        ).commit()
    }

    internal fun showCurrentFragment() {
        // Allows state loss, so the swap succeeds even after state is saved. toolBar is set in
        // initView, so calling this earlier throws UninitializedPropertyAccessException.
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            getCurrentFragment(),
            getSpecialFragmentTag()
        ).commitAllowingStateLoss()
        toolBar.visibility = View.VISIBLE
    }

    override fun handleScreenOff() {
        PictorialLog.logDebug(tag, "handleScreenOff")
        // Hides the window instantly. super.finish bypasses this class's finish, so no exit
        // animation runs and the transition is cleared.
        window.decorView.alpha = 0f
        super.finish()
        overridePendingTransition(0, 0)
    }

}
