/*
 * Hosts AboutMeFragment in an activity with a title bar whose back button finishes it. onCreate
 * first reads the system_to_setting extra into the base class flags, then calls super, sets the
 * layout, styles the window and replaces the container with AboutMeFragment, passing the intent
 * extras on. Whether window flags are added depends on that extra read before super.
 */
package com.heytap.pictorial.ui.about

import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.fragment.app.commit
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ActivityStyler
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.common_ui.ActivityStack

class AboutMeActivity : BaseAppCompatActivity() {
    private var themeHelper: ActivityStyler? = null

    companion object {
        val TAG = "AboutMeActivity"
    }

    private fun initTitleBar() {
        findViewById<com.heytap.pictorial.common_ui.view.TitleBar>(R.id.title_bar).apply {
            enableTouchConsume()
            setOnBackClickListener {
                finish()
            }
        }
    }

    /**
     * Registers this activity in the shared ActivityStack and applies the styler to the AppCompat
     * delegate; home and menu keys are disabled and the extra window flags added only when
     * navigation is not hidden.
     */
    private fun initWindow() {
        ActivityStack.getInstance().addActivity(this)

        themeHelper = ActivityStyler(this)
        themeHelper!!.applyToDelegate(delegate)

        if (!isSystemNavigationHidden) {
            LayoutUtils.disableHomeAndMenuKey(window)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }

    /**
     * Both the top-level key and its copy inside the saved-state registry bundle are cleared,
     * since restored fragment state can sit in either.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Drop saved fragment state so the fragments are created anew
        savedInstanceState?.remove("android:support:fragments")

        savedInstanceState?.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")?.remove("android:support:fragments")

        // Called before super.onCreate, so isSystemNavigationHidden and isUseCustomConfig are
        // already set when the base onCreate runs and when initWindow checks them.
        checkSystemToSetting()

        super.onCreate(savedInstanceState)

        setContentView(R.layout.about_me_activity)

        initWindow()
        initTitleBar()
        initNavigation()

        supportFragmentManager.commit {
            setReorderingAllowed(true)
            replace(R.id.fragment_container, AboutMeFragment::class.java, intent.extras)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R .id.home ->{
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * With the extra present, isSystemNavigationHidden takes its value and isUseCustomConfig the
     * opposite, e.g. false gives hidden false and custom config true. Without it, only hidden is
     * set to true and isUseCustomConfig keeps its previous value.
     */
    fun checkSystemToSetting()  {
        if ((intent != null) && intent.hasExtra("system_to_setting")) {
            isSystemNavigationHidden = intent.getBooleanExtra("system_to_setting", true);
            isUseCustomConfig = !isSystemNavigationHidden;
            PictorialLog.logInfo(TAG, "isSystemToSetting=" + isSystemNavigationHidden +
                    ", forbidDensityChange: " + isUseCustomConfig);
        } else {
            isSystemNavigationHidden = true;
        }
    }


    /**
     * exitCloseToTop runs after super.finish on every close path, including the title bar back
     * button and the home menu item.
     */
    override fun finish() {
        super.finish()
        exitCloseToTop();
    }
}
