package com.heytap.pictorial.wallpaper.utils

import android.view.View
import android.widget.ImageView
import com.heytap.pictorial.wallpaper.ui.crop.CropFrameView
import com.heytap.pictorial.wallpaper.ui.crop.CropZoomImageView
import com.heytap.pictorial.wallpaper.widget.CropOperationalView
import com.heytap.pictorial.wallpaper.widget.GalleryThumbnailView

/**
 * Switches the gallery preview in and out of crop mode (the first commit calls this object by its
 * shrunk name). In crop mode the title bar fades out, the thumbnail strip slides down out of the
 * screen, and the crop frame and its confirm/cancel bar come in; leaving reverses it and hides the
 * crop area and its black backdrop.
 */
object AttiLikeImpl {
    private const val DURATION = 300L

    fun enterCropMode(
        cropArea: CropZoomImageView,
        blackBg: ImageView,
        cropFrame: CropFrameView,
        topView: View,
        thumbnail: GalleryThumbnailView,
        operationalView: CropOperationalView,
        screenHeight: Float
    ) {
        cropArea.visibility = View.VISIBLE
        blackBg.visibility = View.VISIBLE
        cropFrame.visibility = View.VISIBLE
        topView.animate().alpha(0f).setDuration(DURATION).withEndAction {
            topView.visibility = View.GONE
        }.start()
        thumbnail.animate().translationY(screenHeight).setDuration(DURATION).start()
        operationalView.translationY = screenHeight
        operationalView.visibility = View.VISIBLE
        operationalView.animate().translationY(0f).setDuration(DURATION).start()
    }

    fun exitCropMode(
        cropArea: CropZoomImageView,
        blackBg: ImageView,
        cropFrame: CropFrameView,
        topView: View,
        thumbnail: GalleryThumbnailView,
        operationalView: CropOperationalView,
        screenHeight: Float
    ) {
        cropArea.visibility = View.GONE
        blackBg.visibility = View.GONE
        cropFrame.visibility = View.GONE
        topView.visibility = View.VISIBLE
        topView.animate().alpha(1f).setDuration(DURATION).start()
        thumbnail.animate().translationY(0f).setDuration(DURATION).start()
        operationalView.animate().translationY(screenHeight).setDuration(DURATION).withEndAction {
            operationalView.visibility = View.GONE
        }.start()
    }
}
