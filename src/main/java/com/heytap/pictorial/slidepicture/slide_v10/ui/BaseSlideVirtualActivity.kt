package com.heytap.pictorial.slidepicture.slide_v10.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.bean.SimpleInterestBean
import com.heytap.pictorial.slidepicture.common.DoubleStreamController
import com.heytap.pictorial.slidepicture.common.SlideLifecycleDelegate

/**
 * The part of the slide screen that one UI version (V9 or V10) builds inside the host activity
 * (SlideViewActivity, through UIModeManager). The host hands its lifecycle over as
 * [SlideLifecycleDelegate] calls; this base turns them into the activity-like hooks the versions
 * override, and gives every hook a do-nothing default.
 */
abstract class BaseSlideVirtualActivity(protected val activity: BaseActivity) :
    SlideLifecycleDelegate, DoubleStreamController, LifecycleOwner {

    /** The version lives as long as its host activity. */
    override val lifecycle: Lifecycle
        get() = activity.lifecycle

    /** The root the version built for the host's content, once it exists. */
    protected var contentRoot: View? = null

    /** The host's intent (the slide entry extras). */
    fun getActivityIntent(): Intent = activity.intent

    fun activityIntent(): Intent? = activity.intent

    /** The host's fragment manager, where the version's pages and channel fragments go. */
    fun getFragmentManager(): FragmentManager = activity.supportFragmentManager

    override fun getContentView(): View? = contentRoot

    // Creation: onPreCreate (before the content), then onCreate, which sets the content up.
    override fun onCreate(savedInstanceState: Bundle?, isFromWelcome: Boolean) {
        onPreCreate(savedInstanceState, isFromWelcome)
        onCreate(savedInstanceState)
    }

    open fun onPreCreate(savedInstanceState: Bundle?, isFromWelcome: Boolean) {}

    open fun onCreate(savedInstanceState: Bundle?) {
        onSetupContent(savedInstanceState)
    }

    open fun onSetupContent(savedInstanceState: Bundle?) {}

    override fun attachBaseContext(newBase: Context?) {}

    override fun onPostCreate(savedInstanceState: Bundle?) {}

    open fun onPostCreate() {}

    override fun onStart() {
        onActivityStart()
    }

    open fun onActivityStart() {}

    open fun onStart2() {}

    override fun setRalraRen(enable: Boolean) {
        onRalraRenChanged(enable)
    }

    /** Children mode was switched on or off. */
    open fun onRalraRenChanged(enable: Boolean) {}

    override fun onResume3() {
        onResume()
        onPauseNow()
    }

    open fun onResume() {}

    /** Runs when the host pauses (the V10 slide pauses its presenter here). */
    open fun onResume4() {}

    open fun onPostResume() {}

    override fun onPause() {
        onResume4()
    }

    /** Runs when the host resumes, after [onResume] (the V10 slide resumes its presenter here). */
    open fun onPauseNow() {}

    open fun onPause2() {}

    open fun onStop() {
        onStop2()
    }

    open fun onStop2() {}

    override fun onDestroy2() {
        onDestroy()
    }

    open fun onDestroy() {}

    fun onSaveState(outState: Bundle) {
        onSaveInstanceState(outState)
    }

    open fun onSaveInstanceState(outState: Bundle) {}

    override fun onRestoreState(savedInstanceState: Bundle?) {}

    override fun onConfigurationChanged(newConfig: Configuration) {}

    /** A configuration change together with the host's UI config values. */
    fun applyConfiguration(newConfig: Configuration, config: Map<String, Any>?) {
        onConfigurationChangedWith(newConfig, config)
    }

    open fun onConfigurationChangedWith(newConfig: Configuration, args: Map<String, Any>?) {
        onUiConfigurationChanged(newConfig, args)
    }

    open fun onUiConfigurationChanged(newConfig: Configuration, args: Map<String, Any>?) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onNewIntent(intent: Intent?) {}

    open fun onWindowFocusChanged(hasFocus: Boolean) {}

    open fun onAttachedToWindow() {}

    /** True when the version consumed the key. */
    open fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = false

    open fun onBackPressed() {}

    open fun handleBackPress() {
        onBackPressed()
    }

    open fun canSwipeBack(): Boolean = true

    /** True when the version handles back itself, so the host's swipe-back stays off. */
    open fun isLegacySwipeBackDisabled(): Boolean = false

    /** The host's swipe-back gesture started (the slide is being dragged away). */
    open fun onSwipeStatusChanged() {}

    /** The swipe-back gesture was cancelled and the slide is shown again. */
    open fun onSwipeStatusRestored() {}

    /** This version's page became the shown stream channel. */
    open fun onShow() {}

    /** Another stream channel replaced this version's page. */
    open fun onHide() {}

    /** Loads the slides ahead of showing them. */
    open fun preloadSlideData() {}

    /** Reports the exit of the slide screen and closes it. */
    open fun reportExitAndClose() {
        activity.finish()
    }

    open fun isDoubleStreamShown(): Boolean = false

    open fun isDoubleStreamAnimating(): Boolean = false

    /** Without a double stream in this version, nothing changes and [callback] is not called. */
    override fun changeToDoubleStream(
        changeToDouble: Boolean,
        isAnimation: Boolean,
        isDefinedV10Show: Boolean,
        interest: SimpleInterestBean?,
        callback: (() -> Unit)?
    ) {
    }
}
