/*
 * Hosts the account settings preference fragment under a title bar. onCreate reads the
 * system_to_setting extra, which is true when the intent or extra is missing, and sets
 * isUseCustomConfig to its opposite. It then builds the view, links the title bar to the
 * fragment's list scrolling and adds window flags only when the flag is false.
 * AccountSettingFragment reads the same flag through isSystemToSetting when it attaches.
 */
package com.heytap.pictorial.ui.account

import android.os.Bundle
import android.view.WindowManager
import com.garberex.appcompat.preference.COUIPreferenceFragment
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.mainapp.R

class AccountSettingActivity : BaseAppCompatActivity() {

    fun isSystemToSetting():Boolean = isSystemNavigationHidden

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both inherited fields are set before super.onCreate so they already hold their values
        // while the base class's onCreate runs.
        isSystemNavigationHidden = intent?.getBooleanExtra("system_to_setting",true)?:true
        isUseCustomConfig = !isSystemToSetting()
        PictorialLog.logInfo(TAG, "isSystemToSetting: $isSystemNavigationHidden, forbiddenDensityChange: $isUseCustomConfig")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_setting)
        setupTitleBar()
        applyWindowFlags()
    }

    private fun setupTitleBar() {
        findViewById<TitleBar>(R.id.title_bar).apply {
            setOnBackClickListener { finish() }
            // Needs setContentView to have run so the fragment exists. If the fragment is missing,
            // is not a COUIPreferenceFragment or has no list, no scroll listener is added and the
            // divider alpha never changes.
            supportFragmentManager.findFragmentById(R.id.content_frament)?.let { fragment ->
                (fragment as? COUIPreferenceFragment)?.let { preferencefragment ->
                    preferencefragment.listView?.let { listView ->
                        listView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                            this.updateBottomDividerAlpha(listView)
                        }
                    }
                }
            }
        }
    }

    private fun applyWindowFlags() {
        if (!isSystemToSetting()) {
            val flags = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
            window.addFlags(flags)
        }
    }

    companion object{
        const val TAG:String="AccountSettingActivity"
    }
}
