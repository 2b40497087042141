/*
 * Hosts the settings screen and puts a privacy check in front of any content. onCreate drops saved
 * fragment state, then either launches SettingPrivacyVerifyActivity and waits for its result or
 * goes straight to showGuideFragment. showGuideFragment sets the layout, the hidden title bar, the
 * guide fragment, the window styling and the hidden tap gesture; showSettingFragment later swaps
 * in SettingMainFragment and reveals the title bar. The tags "guide_fragment" and
 * "setting_fragment" are how onPause, hideGuideFragment and the tap handler find those fragments
 * again.
 */
package com.heytap.pictorial.ui

import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.app.IPolicyCheck
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ActivityStyler
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.service.IReportLog
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.PrivacyDialogUtils
import app.config3.OptionConfig
import com.heytap.pictorial.common_ui.ActivityStack
import wallpaper.guide.GuideFragment
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/mainapp/pictorial_setting")
class SettingActivity : BaseAppCompatActivity() {

    /**
     * Once the triple tap sets this, further title bar taps are ignored for the life of this
     * activity.
     */
    private var debugModeEnabled = false
    private lateinit var titleBar: TitleBar

    private var tapCount = 0
    private var firstTapTime: Long = 0L

    /**
     * Registered in a field initializer because an activity result launcher must be registered
     * before the activity reaches STARTED.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onPrivacyResult(it)
    }
    private var themeHelper: ActivityStyler? = null

    override fun finish() {
        super.finish()
        exitCloseToTop()
    }

    override fun needPrivacyVerify(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Removing saved fragment state under both keys before super.onCreate stops the fragment
        // manager from restoring old fragments on recreation, so the screen is rebuilt through the
        // privacy check or showGuideFragment.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments")
        }
        if (savedInstanceState != null) {
            savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")?.remove("android:support:fragments")
        }
        // A missing intent or extra defaults to true, meaning the screen was opened from system
        // settings.
        isSystemNavigationHidden =
            intent?.getBooleanExtra("system_to_setting", true) ?: true
        isUseCustomConfig = !isSystemNavigationHidden

        PictorialLog.logInfo(TAG, "isSystemToSetting1=$isSystemNavigationHidden, forbidDensityChange: $isUseCustomConfig")
        super.onCreate(savedInstanceState)

        if (PrivacyDialogUtils.shouldShowPrivacyDialog()) {
            // With screen adaptation on, the launch waits 10 ms on the main dispatcher instead of
            // running inside onCreate; both paths pass "system_to_setting" as true to the verify
            // screen.
            if (OptionConfig.isScreenAdaptive()) {
                CoroutineScope(Dispatchers.Main).launch {
                    delay(10L)
                    val intent = Intent(this@SettingActivity, SettingPrivacyVerifyActivity::class.java).apply {
                        putExtra("system_to_setting", true)
                    }
                    settingsLauncher.launch(intent)
                }
            } else {
                val intent = Intent(this, SettingPrivacyVerifyActivity::class.java).apply {
                    putExtra("system_to_setting", true)
                }
                settingsLauncher.launch(intent)
            }
        } else {
            showGuideFragment()
            // needPrivacyVerify returns false here, so this branch always starts the background
            // policy check; onCreate does not start it when the privacy screen is shown first.
            if (!needPrivacyVerify()) checkPolicyInBackground()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Acts only once the settings fragment has been added; while the guide is showing, the
        // cast yields null and nothing happens.
        PictorialLog.logDebug(TAG, "[onPause] removePreference")
        (supportFragmentManager.findFragmentByTag("setting_fragment") as? SettingMainFragment)?.removePolicyTopPreference()
    }

    override fun onResume() {
        super.onResume()
        if (!isSystemNavigationHidden && !isShowNavigation()) hideNavigationBar(window)
    }

    /**
     * The policy checker is looked up by router path and holds this activity only through a weak
     * reference.
     */
    override fun checkLocalPolicy() {
        (ReadyGate.awaitInstance().build("/pictorialCoreService/policyCheck").navigation() as IPolicyCheck)
                .checkLocalPolicyInfo(WeakReference(this))
    }

    private fun initTitleBar() {
        titleBar = findViewById(R.id.title_bar)
        // The title bar starts hidden; showTitleBar makes it visible once the settings fragment is
        // in place.
        titleBar.visibility = View.GONE
        titleBar.setOnBackClickListener {
            finish()
        }
    }

    private fun onPrivacyResult(result: ActivityResult?) {
        // RESULT_OK shows the guide and RESULT_CANCELED closes the screen; any other code leaves
        // the activity with no content view set.
        if (result?.resultCode == RESULT_OK) {
            showGuideFragment()
        } else if (result?.resultCode == RESULT_CANCELED){
            finish()
        }
    }

    fun showGuideFragment() {
        // The layout comes first because initTitleBar and the fragment container need its views;
        // titleBar is lateinit, so showTitleBar, getTitleBar and bindTitleBarClick must not run
        // before this method.
        setContentView(R.layout.setting_activity)
        initTitleBar()
        supportFragmentManager.beginTransaction().replace(
                R.id.setting_container,
                GuideFragment::class.java,
                intent.extras,
                "guide_fragment"
        ).commit()
        setupWindow()
        bindTitleBarClick()
    }

    fun showSettingFragment() {
        // Replacing the same container removes the guide fragment; onPause and the tap handler
        // look for the "setting_fragment" tag.
        supportFragmentManager.beginTransaction().replace(
            R.id.setting_container,
            SettingMainFragment::class.java,
            intent.extras,
            "setting_fragment"
        ).commit()
        showTitleBar()
        PictorialLog.logDebug(TAG, "showSettingFragment")
    }

    fun showTitleBar() {
        titleBar.visibility = View.VISIBLE
    }

    fun flushLogs() {
        PictorialLog.flush(true)
        // When the report-log service is absent, only the local flush happens; a RemoteException
        // from it is logged and not rethrown.
        ServiceLocator.getService(IReportLog::class.java)?.let {
            try {
                it.flushXlog(true)
            } catch (e: RemoteException) {
                PictorialLog.logInfo("SettingActivity", "[flushXlog] error = ${e.message}")
            }
        }
    }

    fun getTitleBar(): TitleBar? {
        return titleBar
    }

    fun hideGuideFragment() {
        val fragment = supportFragmentManager.findFragmentByTag("guide_fragment")
        if (fragment != null) {
            // commitAllowingStateLoss lets this removal run even after the activity state has been
            // saved, where a plain commit would throw.
            supportFragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss()
        }
        PictorialLog.logDebug(TAG, "hideGuideFragment")
    }

    private fun setupWindow() {
        ActivityStack.getInstance().addActivity(this)
        val themeHelper = ActivityStyler(this)
        this.themeHelper = themeHelper
        themeHelper.applyToDelegate(delegate)
        PictorialLog.logInfo(TAG, "isSystemToSetting=$isSystemNavigationHidden")
        // Window flags are added only when the screen was not launched from system settings, the
        // same rule PersonalizedSettingActivity follows.
        if (!isSystemNavigationHidden) {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
            )
        }
    }

    /**
     * 5秒内连续点击标题栏3次时显示开发选项并刷新日志
     */
    fun bindTitleBarClick() {
        titleBar.setOnClickListener {
            if (debugModeEnabled) return@setOnClickListener

            // The first tap of a round stamps the start of its 5-second window.
            if (tapCount == 0) firstTapTime = System.currentTimeMillis()

            val timeSinceFirst = System.currentTimeMillis() - firstTapTime
            val insideWindow = timeSinceFirst < 5000L

            tapCount++

            if (tapCount >= 3 && insideWindow) {
                // The count resets on success; the development category appears only if the
                // settings fragment is present, but debug mode is turned on and logs are flushed
                // either way.
                tapCount = 0
                (supportFragmentManager
                    .findFragmentByTag("setting_fragment") as? SettingMainFragment)
                    ?.showDevelopmentCategory()

                debugModeEnabled = true
                flushLogs()
                return@setOnClickListener
            }

            // A tap 5 s or more after the round began resets the count and is not counted itself.
            // Example: taps at 0 s and 1 s give a count of 2; a tap at 6 s measures 6000 ms,
            // outside the window, so the count goes to 3 and then to 0 without triggering. Taps at
            // 0, 1 and 2 s reach 3 within 2000 ms and trigger.
            if (!insideWindow) tapCount = 0
        }
    }

    companion object {
        private const val TAG = "SettingActivity"
    }
}
