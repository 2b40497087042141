/*
 * Builds a callback that ignores its Boolean argument. When curView is non-null, it attaches the
 * activity's slide viewer to a PictureQueue of the activity's picture list, starting at
 * curPosition. It then sets a light status bar and calls disableSwipe(false).
 */
package com.heytap.pictorial.wallpaper._api

import android.widget.ImageView
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.history.R
import preview.SlideViewer

internal fun startViewPagerAndZoomCallback(
    curView: ImageView?,
    activity: RecentActivity,
    curPosition: Int
): (Boolean?) -> Unit {
    return { _: Boolean? ->
        curView?.let {
            // A null curView or slideViewer skips only the attach step; the status bar and swipe
            // calls below still run.
            activity.slideViewer?.apply {
                attachDefaults(
                    mediaQueue = PictureQueue(activity.pictureList),
                    initialPosition = curPosition,
                    initialImageView = curView,
                    bottomBarView = activity.findViewById(R.id.ccl_media_home),
                    pageName = "history_pic_page",
                    selectedIndex = 0,
                )
            }
        }
        ImmersiveUtils.setStatusBarLightMode(activity.window.decorView, true)
        activity.disableSwipe(false)
    }
}
