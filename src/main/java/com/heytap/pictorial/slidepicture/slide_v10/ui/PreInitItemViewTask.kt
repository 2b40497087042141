package com.heytap.pictorial.slidepicture.slide_v10.ui

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.slidepicture.R

private fun preInitItemViewTask(activity: Activity, v: SlidePreLoadManagerV10) {
    try {
        PictorialLog.logInfo("SlidePreLoadManagerV10", "real start preInitItemView run");
        //用自定义的 LayoutInflater
        val contextForLayoutInflater = BaseApplication.getInstance()
        // Uses the application's inflater cloned onto the activity, so inflated views get the
        // activity as their context.
        val iv = LayoutInflater.from(contextForLayoutInflater).cloneInContext(activity)
        val contentView = iv.inflate(R.layout.slide_viewpager_view_v10, null, false)
        SlidePreLoadManagerV10.layoutContentView(
            v,
            contentView
        )
        // When the view pager or its recycler view is absent, item views are not pre-built.
        val viewPager: LoopViewPager? = contentView.findViewById<SlideViewPager>(R.id.slide_view_pager)
        val recyclerView = viewPager?.recyclerView
        if (recyclerView != null) {
            SlidePreLoadManagerV10.itemViewTaskOf(
                v,
                activity,
                iv,
                recyclerView
            ).run()
        }
    } catch (e: Throwable) {
        // Failures are logged at info level with the full stack trace.
        PictorialLog.logInfo("SlidePreLoadManagerV10", "[preInitItemView] " + Log.getStackTraceString(e))
    }
}
