/*
 * A View for API 26 and up. On each draw it stretches the held blurred bitmap over its full
 * bounds, paints the overlay color on top, then recycles and clears both bitmaps. Overlay color,
 * radius (10 when unset) and refresh interval (50 when unset) are read from XML in init. stopBlur
 * and detaching from the window clear the running flag and release the bitmaps.
 */
package com.heytap.pictorial.common_ui.blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RequiresApi
import com.heytap.pictorial.common.BitmapRecycler
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R

@RequiresApi(Build.VERSION_CODES.O)
class BlurSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var threadRunning = false
    private var blurredBitmap: Bitmap? = null
    private var originBitmap: Bitmap? = null
    val paint = Paint()
    private val sourceRect = Rect()
    private val destRect = Rect()
    private var overlayColor = 0
    private var blurRadius: Int = DEFAULT_RADIUS
    private var refreshTimer: Int = 50

    /**
     * 绘制
     */
    private fun drawBlurredBitmap(canvas: Canvas?, source: Bitmap?, color: Int) {
        PictorialLog.i(TAG, "drawBlurredBitmap")
        // With a null source the bitmap step is skipped, but the overlay rect is still drawn using
        // destRect's last bounds. destRect starts empty, so nothing shows until it has been sized.
        source?.run {
            sourceRect.right = this.width
            sourceRect.bottom = this.height
            // left and top stay 0, so the whole bitmap is scaled to the view. A 1080x600 bitmap in
            // a 540x300 view is drawn at half size to fill it.
            destRect.right = this@BlurSurfaceView.width
            destRect.bottom = this@BlurSurfaceView.height
            canvas?.drawBitmap(this, sourceRect, destRect, null)
        }
        paint.color = color
        canvas?.drawRect(destRect, paint)
        // Releasing after every draw means a bitmap is shown at most once. A later draw finds both
        // fields null and paints only the overlay rect.
        releaseBitmaps()
    }

    fun stopBlur() {
        if (threadRunning) {
            threadRunning = false
        }
        PictorialLog.i(TAG, "hideBlurView, blur stop")
        releaseBitmaps()
    }

    /**
     * Each bitmap is recycled directly and also passed to BitmapRecycler. The field is then
     * nulled, so later draws and releases skip it.
     */
    private fun releaseBitmaps() {
        originBitmap?.recycle()
        BitmapRecycler.recycle(originBitmap, "from originBitmap BlurSurfaceView release")
        originBitmap = null
        blurredBitmap?.recycle()
        BitmapRecycler.recycle(blurredBitmap, "from blurredBitmap BlurSurfaceView release")
        blurredBitmap = null
    }

    companion object {
        private const val TAG = "BlurSurfaceView"
        private const val DEFAULT_RADIUS = 10
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BlurSurfaceView, defStyleAttr, 0)
        overlayColor = a.getColor(R.styleable.BlurSurfaceView_overlayColor, 0)
        blurRadius = a.getInteger(R.styleable.BlurSurfaceView_blurRadius, DEFAULT_RADIUS)
        refreshTimer = a.getInteger(R.styleable.BlurSurfaceView_refreshTimer, 50)
        a.recycle()
    }

    /**
     * The blur and overlay are drawn before super.draw, so the view's own background and content
     * paint over them.
     */
    override fun draw(canvas: Canvas) {
        drawBlurredBitmap(canvas, blurredBitmap, overlayColor)
        super.draw(canvas)
    }

    /**
     * Stopping and releasing run before the superclass detach, so the bitmaps do not outlive the
     * window attachment.
     */
    override fun onDetachedFromWindow() {
        stopBlur()
        super.onDetachedFromWindow()
    }
}
