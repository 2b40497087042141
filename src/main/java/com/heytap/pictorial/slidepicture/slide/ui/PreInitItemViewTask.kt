/*
 * Inflates the slide pager layout ahead of time, lays it out through the manager and runs an
 * item-view task against the pager's inner RecyclerView. Any failure is caught and logged at info
 * level with its full stack trace.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.slidepicture.R

internal suspend fun preInitItemViewTask(
    activity: Activity,
    manager: SlidePreLoadManager,
) {
    kotlin.runCatching {
        PictorialLog.logInfo("SlidePreLoadManager", "real start preInitItemView run")
        // The application inflater is cloned with the activity as context, so inflated views get
        // the activity as their context.
        LayoutInflater.from(BaseApplication.getInstance()).cloneInContext(activity)
            .let { inflater ->
                inflater.inflate(R.layout.slide_viewpager_view, null, false).also {
                    layoutItemView(manager, it)
                }.let { root ->
                    root.findViewById<SlideViewPager>(R.id.slide_view_pager)?.run {
                        // Nothing runs if the pager view or its recyclerView is missing.
                        recyclerView?.let { rv -> createItemViewTaskFor(manager, activity, inflater, rv).run() }
                    }
                }
            }
    }.onFailure {
        PictorialLog.logInfo("SlidePreLoadManager", "[preInitItemView] ${Log.getStackTraceString(it)}")
    }
}
