/*
 * Lists the lifecycle calls a host forwards to a slide detail screen. UIModeManager implements it,
 * and both screen types it builds are stored as this type to receive the forwarded calls.
 */
package com.heytap.pictorial.slidepicture.common

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

/**
 * @Describe - 滑动详情代理
 */
interface SlideLifecycleDelegate {

    /**
     * isFromWelcome is passed along with the saved state, and UIModeManager keeps its own copy of
     * both.
     */
    fun onCreate(savedInstanceState: Bundle?, isFromWelcome: Boolean)
    fun attachBaseContext(newBase: Context?)
    fun onStart()
    fun setRalraRen(enable: Boolean)
    fun onResume3()
    fun getContentView(): View?
    fun onPause()
    fun onRestoreState(savedInstanceState: Bundle?)
    fun onDestroy2()
    fun onConfigurationChanged(newConfig: Configuration)
    fun onPostCreate(savedInstanceState: Bundle?)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onNewIntent(intent: Intent?)

}
