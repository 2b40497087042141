/*
 * Defines a base class for logic that runs inside a SlideViewActivity. It exposes the host's
 * intent, fragment manager, lifecycle and duration record, and gives every lifecycle callback an
 * empty default, so subclasses override only the ones they need.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.heytap.pictorial.common_ui.stat.DurationRecord
import com.heytap.pictorial.slidepicture.common.SlideLifecycleDelegate
import com.heytap.pictorial.slidepicture.databinding.SlideViewContentBinding
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity

/**
 * Base delegate that runs inside a [SlideViewActivity] and shares its lifecycle and view model store.
 */
abstract class SlideViewDelegate(val baseContext: SlideViewActivity) :
    SlideLifecycleDelegate, LifecycleOwner, ViewModelStoreOwner {

    /**
     * 当前 delegate 绑定的 SlideViewContentBinding。
     */
    var binding: SlideViewContentBinding? = null

    /**
     * Read from the host on every access rather than stored.
     */
    val hostIntent: Intent
        get() = baseContext.intent

    /**
     * Fragments added through this manager belong to the host activity.
     */
    val fragments: FragmentManager
        get() = baseContext.supportFragmentManager

    override fun onStart() {
    }

    override fun onCreate(savedInstanceState: Bundle?, isFromWelcome: Boolean) {
    }

    /**
     * Handles a configuration change that comes with extra arguments.
     *
     * @param args 附加参数，可为空。
     */
    open fun applyConfiguration(
        newConfig: Configuration,
        args: Map<String, Any>?
    ) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun attachBaseContext(newBase: Context?) {
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
    }

    open fun onStart2() {
    }

    open fun onPostCreate() {
    }

    open fun onResume4() {
    }

    open fun onPostResume() {
    }

    open fun onDestroy() {
    }

    open fun onSaveState(outState: Bundle) {
    }

    open fun onPause2() {
    }

    /**
     * Returning false reports the key as not handled.
     */
    open fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    open fun onStop() {
    }

    override fun onNewIntent(intent: Intent?) {
    }

    open fun onWindowFocusChanged(hasFocus: Boolean) {
    }

    /**
     * Observers added to the delegate's lifecycle are in fact added to the host activity's
     * lifecycle.
     */
    override val lifecycle: Lifecycle
        get() = baseContext.lifecycle

    /**
     * Null when the host has no duration record.
     */
    val durationRecord: DurationRecord?
        get() = baseContext.mDurationRecord

    /**
     * Defaults to true; nothing in this class changes it.
     */
    var isVisible: Boolean = true

    /**
     * ViewModels obtained through this owner are the same instances the activity gets for the same
     * key.
     */
    override fun getViewModelStore(): ViewModelStore = baseContext.viewModelStore
}
