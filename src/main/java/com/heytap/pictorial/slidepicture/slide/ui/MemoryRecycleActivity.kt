/*
 * Briefly shows a one-pixel window and closes it again. onCreate shrinks the window, onResume
 * posts finish() 100 ms later, and onDestroy then asks MemoryUtils to schedule a memory trim.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.os.Bundle
import android.os.Handler
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.MemoryUtils

/**
 * 后台回收内存时闪现一次该Activity
 */
class MemoryRecycleActivity : BaseActivity() {

    override fun getTag(): String = "MemoryRecycleActivity"

    override fun setSuppportPullRightOrBottom() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is resized to 1x1 pixel so the activity is barely visible.
        val attrs = window.attributes
        attrs.width = 1
        attrs.height = 1
        window.attributes = attrs
        PictorialLog.logInfo("MemoryRecycleActivity", "[onCreate] create activity")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The trim is only requested after the activity has been destroyed.
        MemoryUtils.scheduleTrimMemory()
    }

    override fun onResume() {
        super.onResume()
        // A Handler built with no argument uses the calling thread's looper, which here is the
        // main thread.
        Handler().postDelayed({
            finish()
        }, 100)
    }

    companion object
}
