package com.heytap.pictorial.wallpaper.ui.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.crop.CropInfo
import app.crop.ImageStatusInfo
import app.crop.ZoomStatusInfo

/**
 * A gallery preview page: shows a local picture the way it will look as wallpaper, covering the
 * view and centred, or, after a crop, the part chosen in [CropZoomImageView] (its zoom and the
 * bitmap point under the crop frame's centre). With FIT_CENTER set by the caller the picture is
 * shown whole and no crop is applied. The listener hears the picture's sizes once per bitmap and
 * the drawn matrix on every change.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface CropImageListener {
        fun onMatrixChanged(info: CropInfo)

        fun onBitmapChanged(info: ImageStatusInfo?)
    }

    private var listener: CropImageListener? = null
    private var bitmap: Bitmap? = null
    private var url: String? = null
    private var zoomStatus: ZoomStatusInfo? = null
    private val drawMatrix = Matrix()

    fun setBitmapListener(listener: CropImageListener?) {
        this.listener = listener
    }

    /** Shows [bitmap] covering the view, centred. */
    fun loadBitmap(bitmap: Bitmap, url: String?) {
        this.bitmap = bitmap
        this.url = url
        zoomStatus = null
        setImageBitmap(bitmap)
        if (width > 0 && height > 0) {
            layoutPicture(true)
        } else {
            post { layoutPicture(true) }
        }
    }

    /**
     * Shows the crop chosen for this picture: [statusInfo] from the crop area, [imageInfo] the
     * sizes reported when the picture was first shown.
     */
    fun restoreStatus(statusInfo: ZoomStatusInfo, imageInfo: ImageStatusInfo) {
        if (bitmap == null) return
        zoomStatus = statusInfo
        if (width > 0 && height > 0) {
            layoutPicture(false)
        } else {
            post { layoutPicture(false) }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (bitmap != null && w > 0 && h > 0) {
            layoutPicture(false)
        }
    }

    private fun layoutPicture(newBitmap: Boolean) {
        val bmp = bitmap ?: return
        if (width == 0 || height == 0 || bmp.width == 0 || bmp.height == 0) return
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val coverScale = maxOf(viewWidth / bmp.width, viewHeight / bmp.height)
        val status = zoomStatus
        val zoom = if (status != null && status.currentScale > 0f) status.currentScale else 1f
        val scale = coverScale * zoom
        val shownWidth = bmp.width * scale
        val shownHeight = bmp.height * scale
        var dx = (viewWidth - shownWidth) / 2f
        var dy = (viewHeight - shownHeight) / 2f
        val center = status?.center
        if (center != null) {
            // The chosen point goes to the view centre, as far as the picture still covers the view.
            dx = (viewWidth / 2f - center.x * scale).coerceIn(viewWidth - shownWidth, 0f)
            dy = (viewHeight / 2f - center.y * scale).coerceIn(viewHeight - shownHeight, 0f)
        }
        if (scaleType != ScaleType.FIT_CENTER) {
            scaleType = ScaleType.MATRIX
            drawMatrix.reset()
            drawMatrix.postScale(scale, scale)
            drawMatrix.postTranslate(dx, dy)
            imageMatrix = drawMatrix
        }
        if (newBitmap) {
            listener?.onBitmapChanged(
                ImageStatusInfo(
                    currentScale = scale,
                    width = viewWidth,
                    height = viewHeight,
                    currentBmpWidth = shownWidth,
                    currentBmpHeight = shownHeight,
                    oriBmpWidth = bmp.width.toFloat(),
                    oriBmpHeight = bmp.height.toFloat(),
                    url = url
                )
            )
        }
        listener?.onMatrixChanged(
            CropInfo(
                currentBmpWidth = shownWidth,
                currentBmpHeight = shownHeight,
                oriScale = coverScale,
                width = viewWidth,
                height = viewHeight,
                matrixX = dx,
                matrixY = dy,
                hasNoChange = status == null
            )
        )
    }
}
