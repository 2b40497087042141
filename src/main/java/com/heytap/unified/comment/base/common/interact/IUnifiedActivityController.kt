/*
 * Declares activity-style lifecycle hooks, with onCreate receiving the hosting FragmentActivity,
 * plus createContentView, whose result may be null.
 */
package com.heytap.unified.comment.base.common.interact

import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentActivity

interface IUnifiedActivityController {
    fun onCreate(activity: FragmentActivity)
    fun onDestroy()
    fun onNewIntent(intent: Intent?)
    fun onStart()
    fun onStop()
    fun onPause()
    fun onResume()
    fun createContentView(): View?
}
