/*
 * Builds the personalization setting screen, whose one switch turns personalized content on or
 * off. onCreate reads the "system_to_setting" extra, picks the layout and window flags in
 * setupContentView, wires the title bar, and then decides whether the switch can be used at all.
 * Toggling either the switch or the row around it ends in saveSwitchState, which records the
 * choice both in PersonalizationSwitchHelper and in UiSpManager.
 */
package com.heytap.pictorial.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.garberex.appcompat.couiswitch.COUISwitch
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.UiSpManager
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.PersonalizationSwitchHelper
import com.heytap.pictorial.common_ui.ActivityStack

class PersonalizedSettingActivity : BaseAppCompatActivity() {

    private val tag = "PersonalizedSettingActivity"
    private var titleBar: TitleBar? = null


    private val loginService: ILoginService by lazy {
        ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // A missing intent or a missing extra counts as true, so the screen is treated as opened
        // from system settings unless the caller passes false; isUseCustomConfig always holds the
        // opposite value.
        isSystemNavigationHidden =
            intent?.getBooleanExtra("system_to_setting", true)
                ?: true
        isUseCustomConfig = !isSystemNavigationHidden

        PictorialLog.logInfo(
            tag,
            "isSystemToSetting=$isSystemNavigationHidden, forbidDensityChange: $isUseCustomConfig"
        )

        // Both flags are assigned before this call so that they already hold their values when the
        // base class's onCreate runs.
        super.onCreate(savedInstanceState)

        setupContentView()

        initActionBar()

        initNavigation()

        val personalizedSwitch = findViewById<COUISwitch>(R.id.personalized_switch)
        val switchTitle: TextView = findViewById(R.id.switch_title)
        val normalDataLayout: RelativeLayout = findViewById(R.id.ll_normal_data)

        personalizedSwitch.setTactileFeedbackEnabled(true)

        personalizedSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onSwitchCheckedChanged(personalizedSwitch, buttonView, isChecked)
        }

        // Minor users, and users for whom RalraRenSwitch reports enabled, get the switch forced
        // off and disabled with a half-transparent title; no row click listener is attached in
        // that case, so tapping the row does nothing.
        if (VerifyUtil.isMinorUser() || RalraRenSwitch.isRalraRenEnabledAsUser()) {
            personalizedSwitch.isChecked = false
            personalizedSwitch.isEnabled = false
            switchTitle.alpha = 0.5f
            PictorialLog.logInfo(tag, "isMinorUser.....")
        } else {
            switchTitle.alpha = 1f
            personalizedSwitch.isEnabled = true

            // Only in this branch does the switch show the state stored in the helper.
            personalizedSwitch.isChecked =
                PersonalizationSwitchHelper.isPersonalizationSwitchOn()

            normalDataLayout.setOnClickListener {
                onSwitchRowClick(personalizedSwitch, it)
            }
        }
    }

    /**
     * Must run before initActionBar and the findViewById calls in onCreate, since those views
     * exist only after one of the two layouts is set. When launched from the system it uses the
     * system-styled layout and adds no window flags; otherwise it disables the home and menu keys
     * when navigation is not shown, draws system bar backgrounds and shows over the lock screen.
     */
    fun setupContentView() {
        ActivityStack.getInstance().addActivity(this)
        if (!isSystemNavigationHidden) {
            setContentView(R.layout.activity_personalized_setting)

            if (!isShowNavigation()) {
                LayoutUtils.disableHomeAndMenuKey(window)
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        } else {
            ActivityStack.getInstance().addActivity(this)
            setContentView(R.layout.activity_personalized_setting_from_system)
        }
    }

    private fun initActionBar() {
        titleBar = findViewById(R.id.title_bar)
        titleBar?.setOnBackClickListener {
            finish()
        }
    }

    private fun onSwitchCheckedChanged(
        personalizedSwitch: COUISwitch,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Persists every change the switch reports through saveSwitchState.
        personalizedSwitch.isChecked = isChecked
        saveSwitchState(isChecked)
    }

    /**
     * 点击整行时切换开关并保存开关状态
     */
    private fun onSwitchRowClick(
        personalizedSwitch: COUISwitch,
        normalDataLayout: View
    ) {
        // Flips the current value and then saves the new one, so the visible switch and the stored
        // state stay equal.
        personalizedSwitch.isChecked = !personalizedSwitch.isChecked
        saveSwitchState(personalizedSwitch.isChecked)
    }

    companion object {
        /**
         * Kept in the companion so the choice can be saved without an instance of this activity;
         * the same boolean goes to the helper and to the "LocalRecords" store under
         * "personalization_switch_state_key".
         */
        fun saveSwitchState(isOpen: Boolean) {
            PersonalizationSwitchHelper.setPersonalizationSwitchState(isOpen)
            UiSpManager.write(
                "LocalRecords",
                "personalization_switch_state_key",
                isOpen
            )
        }
    }

    override fun finish() {
        // exitCloseToTop runs after the base finish on every exit path, including the title bar
        // back button.
        super.finish()
        exitCloseToTop()
    }
}
