/*
 * Renders ad entries in the video stream. createViewHolder asks the optional native template ad
 * helper for an ad view. It sizes that view to the screen's short side by long side and places it,
 * centered, in an inflated frame. It then wraps the frame in an ad view holder that shares the
 * helper, player controller, lifecycle owner and page. bind forwards each item and position to
 * that holder, and show and hide events become page selection calls on it.
 */
package com.heytap.pictorial.feature.slide.ui.videostream.render

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import ad.videoplayer.AdVideoPlayerController
import app.zalrezo.NativeTemplateAdHelper
import app.slide5.SlidePage
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.feature.slide.ui.videostream.viewholder.VideoStreamAdViewHolder
import com.heytap.pictorial.feature.slide.ui.videostream.viewholder.VideoStreamViewHolder2
import com.heytap.pictorial.feature.slide.videostream.VideoStreamItem
import com.heytap.pictorial.slide.R

internal class AdStreamRenderer(
    val lifecycleOwner: LifecycleOwner,
    val suits: SlidePage,
    val recyclerAdHelper: NativeTemplateAdHelper?,
    val adVideoController: AdVideoPlayerController?
) : StreamRenderer<VideoStreamItem> {

    /**
     * The fixed type id 2 tells this renderer apart from the others, such as EmptyStreamRenderer,
     * which uses -1.
     */
    override fun getRenderType(): Int {
        return 2
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): VideoStreamViewHolder2<VideoStreamItem> {
        // Null when the renderer was built without an ad helper.
        val adView = recyclerAdHelper?.createView(parent, itemType)
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.stream_ad_item, parent, false)
        // The width is the short side and the height the long side, so on a 1080 by 2400 screen
        // the ad is 1080 wide and 2400 tall in either rotation.
        val layoutParams =
            FrameLayout.LayoutParams(
                ScreenUtils.getScreenShortSide(parent.context),
                ScreenUtils.getScreenLongSide(parent.context),
                Gravity.CENTER
            )
        adView?.layoutParams = layoutParams
        (itemView as FrameLayout).addView(adView)
        return VideoStreamAdViewHolder(itemView, recyclerAdHelper, adVideoController, lifecycleOwner, suits)
    }

    override fun onItemShown(holder: VideoStreamViewHolder2<VideoStreamItem>, curPos: Int) {
        holder.onPageDeselected(curPos)
    }

    override fun onItemHidden(holder: VideoStreamViewHolder2<VideoStreamItem>, curPos: Int) {
        holder.onPageSelected(curPos)
    }

    /**
     * Only VideoStreamAdViewHolder instances are bound; for any other holder the as? cast gives
     * null and the call is skipped.
     */
    override fun bind(
        viewHolder: VideoStreamViewHolder2<VideoStreamItem>,
        data: VideoStreamItem,
        position: Int
    ) {
        (viewHolder as? VideoStreamAdViewHolder)?.onViewBind(data, position)
    }

}
