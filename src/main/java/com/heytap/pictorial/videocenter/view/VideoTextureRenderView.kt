/*
 * An abstract FrameLayout that places a TextureHolder in mTextureViewContainer and passes the
 * holder's Surface to subclasses through setSurface. addTextureView builds the holder with this
 * view as listener, while attachTextureView also binds an existing SurfaceTexture. Both read
 * mRotate and mMatrixGL when the holder is built, so those values should be set first. The latest
 * Surface is cached so reattachSurface can send it again. markReleaseLater decides whether a
 * destroyed Surface goes to destroySurface at once or is kept.
 */
package com.heytap.pictorial.videocenter.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.ViewGroup
import android.widget.FrameLayout
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.videocenter.listener.SurfaceListener
import com.heytap.pictorial.videocenter.util.RotationUtils
import com.heytap.pictorial.videocenter.bridge.VideoBridge
import com.heytap.pictorial.videocenter.texture.TextureController

/***********************************************************
 *  * Description: 视频渲染View抽象父类
 ***********************************************************
 */
abstract class VideoTextureRenderView : FrameLayout, SurfaceListener, TextureController.TextureCallback {

    private val logTag = "VideoTextureRenderView_Player"

    /**
     * Set when a surface becomes available or is updated, and cleared on destroy, so
     * reattachSurface does nothing after destruction.
     */
    private var surface: Surface? = null
    protected var mTextureView: TextureHolder? = null
    protected lateinit var mTextureViewContainer: ViewGroup
    protected var mFullPauseBitmap: Bitmap? = null

    protected var mRotate = 0

    // surface回收标志位
    protected var markReleaseLater = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun reattachSurface() {
        surface?.let {
            setSurface(it)
        }
    }

    protected fun enableReleaseLater() {
        markReleaseLater = true
    }

    fun disableReleaseLater() {
        markReleaseLater = false
    }

    /**
     * Clearing the flag means the next onSurfaceDestroyed on this view calls destroySurface.
     */
    fun syncTextureToBridge() {
        markReleaseLater = false
        // 没有纹理时上报 0
        videoBridge.getTextureManager().syncTexture(mTextureView?.getSurfaceTexture().hashCode())
    }

    /**
     * 截取一帧全屏视图
     */
    @SuppressLint("CheckResult")
    protected fun captureFullPauseBitmap() {
        mFullPauseBitmap = mTextureView?.captureBitmap()
    }

    fun getRenderProxy(): TextureHolder? {
        return mTextureView
    }

    protected abstract fun setSurface(surface: Surface)

    protected abstract fun onRenderViewInit()

    abstract val videoBridge: VideoBridge

    /**
     * Destruction of this holder's surface reports markReleaseLater but never calls
     * destroySurface, and neither setSurface nor the cached surface is updated from here.
     */
    fun attachTextureView(surfaceTexture: SurfaceTexture) {
        val newRenderProxy = TextureHolder()
        // 其余回调沿用接口的默认实现
        newRenderProxy.addTextureView(context, mTextureViewContainer, this.mRotate,  object : SurfaceListener {

            override fun onSurfaceDestroyed(surface: Surface): Boolean {
                return markReleaseLater
            }

        }, this@VideoTextureRenderView, mMatrixGL)
        newRenderProxy.setSurfaceTexture(surfaceTexture)
        mTextureView = newRenderProxy
    }

    override fun onSurfaceAvailable(surface: Surface) {
        Logger2.info(logTag, "[onSurfaceAvailable] avaiable surface:$surface this:$this")
        setSurface(surface)
        this.surface = surface
    }

    override fun onSurfaceSizeChanged(surface: Surface, width: Int, height: Int) {
        Logger2.info(logTag,"[onSurfaceSizeChanged] size surface width:$width height:$height")
    }

    /**
     * For example, with markReleaseLater false the subclass frees the surface and true is
     * returned; with it true, false is returned and the surface is left alive.
     */
    override fun onSurfaceDestroyed(surface: Surface): Boolean {
        Logger2.info(logTag,"[onSurfaceDestroyed] destory surface:$surface")
        this.surface = null
        if (!markReleaseLater) {
            destroySurface(surface)
            return true
        }
        return false
    }

    fun addTextureView() {
        val newRenderProxy = TextureHolder()
        newRenderProxy.addTextureView(context, mTextureViewContainer, this.mRotate, this@VideoTextureRenderView, this@VideoTextureRenderView, mMatrixGL)
        this.mTextureView = newRenderProxy
        Logger2.info(logTag, "[addTextureView] add surface this:$this")
    }

    override fun onSurfaceUpdated(surface: Surface) {
        this.surface = surface
    }

    protected abstract fun destroySurface(surface: Surface)

    fun setSurfaceTexture(surfaceTexture: SurfaceTexture) {
        mTextureView?.setSurfaceTexture(surfaceTexture)
    }

    /**
     * A non-zero rotation mode gives WRAP_CONTENT and 0 gives MATCH_PARENT.
     */
    protected fun getTextureParams(): Int {
        val type: Int = RotationUtils.rotationMode()
        return if (type != 0) {
            LayoutParams.WRAP_CONTENT
        } else {
            LayoutParams.MATCH_PARENT
        }
    }

    /**
     * The matrix is stored for holders created later and also pushed to the current holder, if
     * there is one.
     */
    fun setMatrixGL(matrixGL: FloatArray) {
        this.mMatrixGL = matrixGL
        mTextureView?.setMatrixGL(matrixGL)
    }

    /**
     * Stays null until setMatrixGL is called, and holders get whatever value it has when they are
     * created.
     */
    protected var mMatrixGL: FloatArray? = null
}
