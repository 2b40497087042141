/*
 * Handles a click on a home list item. It passes the item's image view and current adapter
 * position to the adapter's listener, then reports the click with the media item and the data.
 */
package com.heytap.pictorial.ui

import android.view.View

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.data.media.PictorialMediaItem
import com.heytap.pictorial.ui.MediaHomeAdapter.MediaViewHolder
import com.heytap.pictorial.utils.MediaStatReporter

/**
 * 组件点击处理类
 */
internal class MediaItemClickListener(
    private val info: BasePictorialData,
    private val imageHolder: MediaViewHolder,
    private val adapter: MediaHomeAdapter,
    private val mediaItemInfo: PictorialMediaItem
) : (View) -> Unit {

    override fun invoke(it: View) {

        // Focus article cards pass their background image and all other cards pass the thumbnail.
        var view =
            if (info.isFocusArticleCard) {
                imageHolder.getFocusArticleBgImage()
            } else {
                imageHolder.getThumbImage()
            }

        // When no listener is set the callback is skipped but the click is still reported.
        // layoutPosition is read at click time, not when the item was bound.
        adapter.getListener()?.onItemClick(
            view,
            imageHolder.layoutPosition
        )
        MediaStatReporter.reportMediaPicClick(
            mediaItemInfo,
            info,
            imageHolder.layoutPosition,
            0
        )
    }
}
