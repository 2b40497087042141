/*
 * Hosts one search fragment in a themed, status-bar-padded screen and passes host events to it:
 * touches, volume, playback stop, pause and resume, interaction toggles, configuration changes and
 * activity results. onCreate picks the theme, reads the white-theme flag, inflates the layout,
 * applies padding and only then adds the fragment. Until the fragment is added its reference is
 * null, so every forwarding call uses a safe call and does nothing before that. The back key and
 * the white-theme flag decide between closing the browser container, finishing, or default
 * handling.
 */
package com.heytap.pictorial.slidepicture.search.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.ext.handleFinish
import com.heytap.pictorial.common_ui.utils.StatusBarUtils
import com.heytap.pictorial.common_ui.view.SlideHost
import com.heytap.pictorial.slidepicture.R
import databinding.SearchActivityBinding
import theme.ThemeUtils
import java.lang.ref.WeakReference

@Route(path = "/slideviewpicture/search_act")
class SearchActivity : BaseActivity(), SlideHost {
    private var searchFragment: SearchFragment? = null

    private var whiteTheme: Boolean = false

    private lateinit var mBinding: SearchActivityBinding

    /**
     * Turns off the shadow and the right, up and bottom pulls on the base class's pull layout.
     */
    override fun disablePullGestures() {
        super.pullLayout.setEnabledShadow(false)
        super.pullLayout.setPullRightEnabled(false)
        super.pullLayout.setPullUpEnabled(false)
        super.pullLayout.setPullBottomEnabled(false)
    }

    /**
     * The fragment sees each touch event before normal dispatch, but only the superclass decides
     * the return value.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        searchFragment?.handleTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The fragment is told after the finish steps run, and only if it was ever added.
     */
    override fun finish() {
        super.finish()
        this.handleFinish()
        if(searchFragment != null) {
            searchFragment!!.onHostFinish()
        }
    }

    /**
     * The stored reference is the target of all the forwarding methods in this class, so it must
     * be set before any of them can reach the fragment.
     */
    fun addSearchFragment() {
        val fragment = SearchFragment()
        supportFragmentManager.l().u(R.id.fl_container, fragment, "searchFragment").i()
        searchFragment = fragment
    }

    /**
     * Needs mBinding, so it may only run after setContentView. Outside the white theme, the
     * status-bar style is updated before initWindowStyle. The top padding equals the status-bar
     * height, so the content starts below the bar.
     */
    fun applyStatusBarPadding() {
        if (!whiteTheme) {
            StatusBarUtils.updateStatusBarStyle(window.decorView, true)
        }
        initWindowStyle()
        val statusBarHeight : Int = ScreenUtils.getStatusBarHeight(this)
        mBinding.rootLayout.setPadding(0, statusBarHeight, 0, 0)
        if (whiteTheme) {
            mBinding.rootLayout.setBackgroundResource(R.color.white)
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 reaches the fragment; other results stop at the superclass.
        if (requestCode == 101) {
            searchFragment?.onRequestResult()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        Logger2.i("SlideViewActivity", "[onConfigurationChanged]")
        super.onConfigurationChanged(newConfig)
        searchFragment?.onConfigChanged(newConfig)
        // The status-bar style is set again from the current dark-mode state, because the
        // configuration may have switched it.
        StatusBarUtils.updateStatusBarStyle(window.decorView, ThemeUtils.isDarkMode(this))
    }

    @SuppressLint("ResourceAsColor")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In a dark theme, isForceDarkTheme chooses between dark_theme_force and
        // dark_theme_yellow; otherwise normal_theme_yellow is used. setTheme runs before
        // setContentView so the inflated layout uses it.
        var index: Int
        if(isForceDarkTheme()){
            index =  R.style.dark_theme_force
        } else {
            index =  R.style.dark_theme_yellow
        }
        setTheme(if (isDarkTheme) index else R.style.normal_theme_yellow)
        // The white-theme flag is read from the launch intent, and must be set before
        // applyStatusBarPadding, which reads it. Each instance keeps its own copy; the companion
        // isWhiteTheme holds the value of the last created instance.
        whiteTheme = intent.getBooleanExtra("IS_WHITE_THEME", false)
        isWhiteTheme = whiteTheme
        mBinding  = DataBindingUtil.setContentView(
            this, R.layout.activity_search
        )
        // Lets LiveData bound in the layout update while this activity is active.
        mBinding.setLifecycleOwner(this)
        // The padding needs the binding, and the fragment goes into a container from the inflated
        // layout, so these steps keep this order.
        applyStatusBarPadding()
        addSearchFragment()
        afterSetContentView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // In the white theme, back falls through to the default. Otherwise it is consumed: a
        // visible browser container is closed by the fragment, and if none is visible the activity
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!whiteTheme) {
                if (mBinding.browserContainer.visibility == View.VISIBLE) {
                    searchFragment?.closeBrowser()
                } else {
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onVolumeChanged(volume: Int) {
        searchFragment?.handleVolumeChange(volume)
    }

    override fun onPlaybackStop() {
        searchFragment?.stopPlayback()
    }

    override fun getPageName(): String {
        return "SearchActivity"
    }

    override fun setInteractionEnabled(enable: Boolean) {
        searchFragment?.enableInteraction(enable)
    }

    /**
     * Lets the fragment place its browser view here; this view's visibility drives back-key
     * handling.
     */
    fun getBrowserContainer(): ViewGroup {
        return mBinding.browserContainer

    }

    override fun isBrowserInterceptingBack(): Boolean {
        // Reports false when no fragment has been added.
        return searchFragment?.shouldInterceptBack() ?: false
    }

    override fun onSearchPaused() {
        searchFragment?.pauseSearch()
    }

    override fun onSearchResumed() {
        searchFragment?.resumeSearch()
    }

    override fun isImmersive(): Boolean = false

    override fun isStatusBarDark(): Boolean = false


    companion object {
        /**
         * Starts the activity with no extras, so IS_WHITE_THEME reads as false.
         */
        fun launch(context: Context) {
            WeakReference(context).get()?.let {
                it.startActivity(Intent(it, SearchActivity::class.java))
            }
        }

        /**
         * Written only in onCreate, and read from outside through the companion.
         */
        var isWhiteTheme: Boolean = false
            private set

    }
}
