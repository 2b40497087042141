/*
 * Hosts the help and feedback screen. onCreate reads whether the screen was opened from system
 * settings and derives two base-class flags from that value. It then inflates the layout and wires
 * the title bar, whose back button finishes the activity. Scrolling the embedded fragment's list
 * updates the title bar's bottom divider, and the fragment reads the same flag back through
 * isSystemToSetting.
 */
package com.heytap.pictorial.ui.help

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.preference.g_2
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.mainapp.R

class HelpAndFeedBackActivity : BaseAppCompatActivity() {

    companion object {
        private const val TAG = "HelpAndFeedBackActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A null intent or a missing extra both count as true. Both flags are assigned before
        // super.onCreate, so they already hold when the base class's onCreate runs.
        isSystemNavigationHidden = intent?.getBooleanExtra(HelpAndFeedBackFragment.KEY_IS_SYSTEM_TO_SETTING, true) ?: true
        isUseCustomConfig = !isSystemNavigationHidden
        PictorialLog.logInfo(TAG, "isSystemToSetting1=$isSystemNavigationHidden, forbidDensityChange: $isUseCustomConfig")
        PictorialLog.logInfo(TAG, "isSystemToSetting: $isSystemNavigationHidden")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_and_feed_back)

        initActionBar()

        // 绘制系统栏背景并允许在锁屏上显示
        applyWindowFlags()
    }

    override fun finish() {
        super.finish()
        // exitCloseToTop runs after super.finish on every finish path, including the title bar's
        // back button.
        exitCloseToTop()
    }

    /**
     * 初始化TitleBar
     */
    private fun initActionBar() {
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        titleBar.setOnBackClickListener {
            finish()
        }

        // If the fragment is absent or is not a g_2, recyclerView stays null and no scroll
        // listener is set, so the divider never follows scrolling.
        val help_frament = supportFragmentManager.findFragmentById(R.id.help_frament) as? g_2
        val recyclerView = help_frament?.listView
        recyclerView?.setOnScrollChangeListener { view, i, i1, i2, i3 ->
            syncTitleBarScroll(titleBar, recyclerView, view, i, i1, i2, i3)
        }
    }

    /**
     * 将preference页滑动变化同步给TitleBar
     */
    private fun syncTitleBarScroll(
        titleBar: TitleBar,
        recyclerView: RecyclerView,
        view: View?,
        i: Int,
        i1: Int,
        i2: Int,
        i3: Int
    ) {
        // Only the list itself is handed on; the four scroll offsets are ignored.
        titleBar.updateBottomDividerAlpha(recyclerView)
    }


    private fun applyWindowFlags() {
        // Example: opened with the extra set to false, both window flags are added; with the
        // default of true, the window is left unchanged.
        if (!isSystemNavigationHidden) {
            val windowFlags = (WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            window.addFlags(windowFlags)
        }
    }

    fun isSystemToSetting() = isSystemNavigationHidden

}
