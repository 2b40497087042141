/*
 * Hosts the search screen. onCreate picks a dark or normal theme, reads the IS_WHITE_THEME extra,
 * inflates the layout, sizes the status bar area and adds one SearchFragment into fl_container.
 * Most callbacks from the base activity are forwarded to that fragment: touch, host visibility,
 * follow changes, volume, preload, configuration, activity results and memory recycling. Each
 * forward is skipped while the fragment is null. The white-theme flag chooses the status bar
 * styling and whether this activity handles Back itself.
 */
package com.heytap.pictorial.cyvirix.search.ui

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
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.databinding.ActivitySearchBinding
import darkmode.DarkModeChecker
import java.lang.ref.WeakReference

/**
 * 搜索Activity
 */
@Route(path = "/cyviRix/search_act")
class SearchActivity : BaseActivity(), FragmentVisibilityListener {
    /**
     * Set in onCreate by setContentView. onKeyDown, setupStatusBar and getBrowserContainer read
     * it, so calling any of them before onCreate throws.
     */
    private lateinit var mBinding: ActivitySearchBinding
    /**
     * Assigned right after the replace transaction is committed. commit() is asynchronous, so the
     * fragment may not be attached yet when the first forwards reach it.
     */
    private var searchFragment: SearchFragment? = null
    private var ownWhiteTheme: Boolean = false

    override fun bindFragment(fragment: Fragment) {
        searchFragment?.bindFragment(fragment)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The fragment sees every touch before normal dispatch. Its result is ignored, so it
        // cannot consume the event.
        searchFragment?.handleTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun finish() {
        super.finish()
        exitCloseToTop()
        searchFragment?.hideKeyboard()
    }


    override fun isNeedRegisterFinishedActivity(): Boolean {
        return false
    }

    override fun isNeedSetTheme(): Boolean {
        return false
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark mode with forced dark gives dark_theme_force, and dark mode without it gives
        // dark_theme_yellow. Any other case gives normal_theme_yellow. The theme is set before
        // setContentView, so the inflated layout uses it.
        val theme =if (mIsDarkMode) {
            if (isForceDark()) R.style.dark_theme_force else R.style.dark_theme_yellow
        } else {
            R.style.normal_theme_yellow
        }

        setTheme(theme)
        // Each instance keeps its own flag for Back and the status bar; the companion whiteTheme
        // holds the value of the last created instance.
        ownWhiteTheme = intent.getBooleanExtra("IS_WHITE_THEME",false)
        whiteTheme = ownWhiteTheme
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        mBinding.lifecycleOwner = this


        // setupStatusBar must come after setContentView because it uses mBinding, and it reads
        // ownWhiteTheme set above.
        setupStatusBar()
        addSearchFragment()
        handleBottomSlideUp()
    }

    override fun onHostVisibilityChanged(enable: Boolean) {
        searchFragment?.onHostVisibilityChanged(enable)
    }

    // A follow change made on any page (a found user's Follow among them) redraws the users found.
    override fun isObserveMediaStateChanged(): Boolean = true

    override fun mediaStateChanged(mediaId: String, isSubscribe: Boolean) {
        searchFragment?.onMediaFollowChanged(mediaId, isSubscribe)
    }

    override fun getTag() = "SearchActivity"
    /**
     * Returns false while no fragment has been added.
     */
    override fun isCurrentVideoViewHolder() = searchFragment?.isContentVisible() ?: false
    override fun isNeedRecycleGraphicMemory(): Boolean {
        return true
    }

    override fun onPreload() {
        searchFragment?.onPreload()
    }

    override fun notifyVolumeChange(volume: Int) {
        searchFragment?.setVolume(volume)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 101 runs the current query again. Any other code is ignored here.
            101 -> searchFragment?.searchCurrentQuery()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        PictorialLog.logInfo("SearchActivity", "[onConfigurationChanged]")
        super.onConfigurationChanged(newConfig)
        searchFragment?.handleConfigurationChanged(newConfig)
        // After a configuration change the light status bar follows the current dark mode, for
        // white and non-white instances alike.
        ImmersiveUtils.setStatusBarLightMode(
            window.decorView,
            DarkModeChecker.isDarkMode(this)
        )
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Without the white theme, Back is always consumed. A visible browser container is reset
        // first, and otherwise the activity finishes. With the white theme, or for other keys, the
        // base class decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!ownWhiteTheme){
                if (mBinding.browserContainer.visibility == View.VISIBLE) {
                    searchFragment?.resetContent()
                    return true
                }
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun recycleMemoryWhenCovered() {
        searchFragment?.refreshContent()
    }

    override fun setSuppportPullRightOrBottom() {
        // Turns off the shadow and every pull direction, so the sliding layout cannot dismiss this
        // screen by a swipe.
        mSlidingLayout.setEnabledShadow(false)
        mSlidingLayout.setPullRightEnabled(false)
        mSlidingLayout.setPullUpEnabled(false)
        mSlidingLayout.setPullBottomEnabled(false)
    }

    private fun addSearchFragment() {
        val searchFragment = SearchFragment()
        // replace removes any fragment already in fl_container, so only this fragment stays under
        // the tag.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, searchFragment, "searchFragment").commit()
        this.searchFragment = searchFragment
    }

    private fun setupStatusBar() {
        if (!ownWhiteTheme){
            ImmersiveUtils.setStatusBarLightMode(window.decorView, true)
        }
        initNavigation()
        val statusBarHeight: Int = ScreenUtils.getStatusBarHeight(this)
        // The top padding equals the status bar height, so the content starts below the status
        // bar. In the non-white case the placeholder is sized to the same height and shown behind
        // it.
        mBinding.flContainer.setPadding(0, statusBarHeight, 0, 0)
        if (ownWhiteTheme){
            mBinding.flContainer.setBackgroundResource(R.color.white)
            mBinding.statusBarPlaceholder.visibility = View.GONE
        }else{
            val layoutParams: ViewGroup.LayoutParams = mBinding.statusBarPlaceholder.layoutParams
            layoutParams.height = statusBarHeight
            mBinding.statusBarPlaceholder.layoutParams = layoutParams
            mBinding.statusBarPlaceholder.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the same container whose visibility onKeyDown checks before handling Back.
     */
    fun getBrowserContainer() : ViewGroup{
        return mBinding.browserContainer
    }

    companion object{
        /**
         * Static, so it is shared by all instances and overwritten by each onCreate. It stays as
         * it is after that instance finishes, until another one is created.
         */
        private var whiteTheme : Boolean = false
        fun isWhiteTheme() : Boolean{
            return whiteTheme
        }

        /** Whether the search uses the white background, under the name the search result reads. */
        fun useWhiteSearchBackground(): Boolean = isWhiteTheme()
        fun start(context: Context) {
            // No IS_WHITE_THEME extra is sent, so an activity opened this way reads false and
            // takes the non-white path.
            val act: Context = WeakReference(context).get() ?: return
            val intent = Intent(act, SearchActivity::class.java)
            act.startActivity(intent)
        }
    }
}
