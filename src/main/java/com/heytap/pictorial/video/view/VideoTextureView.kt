/*
 * Provides a TextureView that serves as a VideoPlayer output and relays its SurfaceTexture
 * lifecycle to a SurfaceListener as Surface objects. When the texture becomes available, the view
 * wraps it in a Surface, keeps that Surface and passes it on. Size changes and frame updates are
 * forwarded only while that Surface exists. Sizing goes through MeasureHelper unless the measured
 * flag pins the view to the video size. destroy drops the listener and releases the Surface, and
 * the released flag it sets can decide whether TextureView may release the texture on destruction.
 */
package com.heytap.pictorial.video.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.heytap.pictorial.common.PictorialLog
import support.isContextAlive

@StabilityInferred(parameters = 0)
open class VideoTextureView : TextureView, TextureView.SurfaceTextureListener, VideoPlayer {
    companion object {
        private const val TAG = "VideoTextureView_Player"

        /**
         * Builds a view whose video size is already stored in both the view and its MeasureHelper,
         * so the first measure pass uses it.
         */
        @JvmStatic
        fun create(
            context: Context,
            videoWidth: Int,
            videoHeight: Int,
            surfaceListener: SurfaceListener?,
            measured: Boolean
        ): VideoPlayer {
            val textureView = VideoTextureView(context).also {
                it.videoWidth = videoWidth
                it.videoHeight = videoHeight
                it.measureHelper.setVideoSize(videoWidth, videoHeight)
                it.surfaceListener = surfaceListener
                it.setMeasured(measured)
            }
            return textureView
        }
    }

    private lateinit var measureHelper: MeasureHelper

    var surfaceListener: SurfaceListener? = null

    private var surface: Surface? = null

    var videoWidth: Int = 0
    var videoHeight: Int = 0

    /**
     * Set by destroy. It is returned from onSurfaceTextureDestroyed when no listener decides, and
     * true lets TextureView release the texture.
     */
    private var released: Boolean = false

    /**
     * Set once the texture is destroyed, so a later available callback with a released texture is
     * only logged, not reported.
     */
    private var surfaceDestroyed: Boolean = false

    // when set, the view is measured with the video size as it is
    private var measured: Boolean = false

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Called by every constructor. Registering itself as the listener makes this view receive its
     * own texture callbacks.
     */
    private fun initView() {
        measureHelper = MeasureHelper(this)
        surfaceTextureListener = this
    }

    override fun destroy() {
        released = true
        surfaceListener = null
        surface?.release()
        surface = null
    }

    /**
     * Copies the current content into an RGB_565 bitmap of the view size. Returns null for an
     * empty view or when creating or filling the bitmap throws.
     */
    override fun getCurrentFrame(): Bitmap? {
        if (width == 0 || height == 0) {
            return null
        }
        var bitmap: Bitmap? = null
        try {
            val snapShot = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.RGB_565
            )
            PictorialLog.logDebug(TAG, "[getCurrentFrame] bitamp: $snapShot")
            bitmap = getBitmap(snapShot)
        } catch (e: Exception) {
            PictorialLog.logDebug(TAG, "[getCurrentFrame] error: ${e.message}")
        }
        return bitmap
    }

    /**
     * Uses viewWidth and viewHeight, which subclasses may override, and full ARGB_8888. Unlike
     * getCurrentFrame, exceptions are not caught here.
     */
    open fun getCurrentSnapshot(): Bitmap? {
        if (viewWidth == 0 || viewHeight == 0) {
            return null
        }
        val snapShot = Bitmap.createBitmap(
            viewWidth,
            viewHeight,
            Bitmap.Config.ARGB_8888
        )
        PictorialLog.logInfo(TAG, "[initCoverHigh] new Bitamp:${snapShot}surface:${surface}this:$this")
        return getBitmap(snapShot)
    }

    override fun getRootView(): View {
        return this
    }

    override fun getSurfaceTexture(): SurfaceTexture? = super.getSurfaceTexture()

    override fun getSurface(): Surface? = surface

    open val viewHeight: Int
        get() = height

    open val viewWidth: Int
        get() = width

    /**
     * The measured flag pins the size to the video size regardless of the specs. Otherwise the
     * view's float rotation, truncated to whole degrees, lets MeasureHelper swap the specs for 90
     * and 270.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (measured) {
            setMeasuredDimension(videoWidth, videoHeight)
            return
        }
        measureHelper.measure(widthMeasureSpec, heightMeasureSpec, rotation.toInt())
        setMeasuredDimension(measureHelper.measuredWidth, measureHelper.measuredHeight)
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // A released texture is reported through surfaceReleased with a fresh Surface wrapper,
        // unless the view has already received the destroy callback.
        if (surface.isReleased) {
            if (surfaceDestroyed) {
                PictorialLog.logInfo(TAG, "[onSurfaceTextureAvailable] surface is destroy")
            } else {
                surfaceListener?.surfaceReleased(Surface(surface))
                PictorialLog.logInfo(TAG, "[onSurfaceTextureAvailable] surface is release")
            }
        } else {
            // The Surface is created and stored only while the context is alive. Otherwise nothing
            // is kept, and later size and update callbacks are not forwarded.
            if (context.isContextAlive()) {
                this.surface = Surface(surface)
                surfaceListener?.surfaceAvailable(this.surface!!)
            }
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        surfaceDestroyed = true
        // When a Surface exists, the listener decides the result. Without a listener or without a
        // Surface, the result is whether destroy has run.
        var result = if (this.surface != null) {
            if (surfaceListener != null) {
                surfaceListener!!.surfaceDestroyed(this.surface!!)
            } else {
                released
            }
        } else {
            released
        }
        // let the texture be released once the context is gone
        if (!result && !context.isContextAlive()) {
            result = true
        }
        PictorialLog.logInfo(TAG, "[onSurfaceTextureDestroyed] result:$result")
        return result
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        if (this.surface != null) {
            surfaceListener?.surfaceSizeChanged(this.surface as Surface, width, height)
        }
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        if (this.surface != null) {
            surfaceListener?.surfaceUpdated(this.surface as Surface)
        }
    }

    fun setMeasured(measured: Boolean) {
        this.measured = measured
    }

    /**
     * Applied only while the context is alive, in which case the stored Surface is replaced by one
     * wrapping the new texture.
     */
    override fun setSurfaceTexture(surfaceTexture: SurfaceTexture) {
        if (context.isContextAlive()) {
            super.setSurfaceTexture(surfaceTexture)
            surface = Surface(surfaceTexture)
        }
    }
}
