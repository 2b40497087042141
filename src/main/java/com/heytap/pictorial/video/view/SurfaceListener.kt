package com.heytap.pictorial.video.view

import android.view.Surface

interface SurfaceListener {

    /**
     * 通知surface已创建，并返回surface
     * @param surface Surface
     */
    fun surfaceAvailable(surface: Surface)

    /**
     * 的容器大小发生了变化，并返回surface
     * @param surface Surface
     */
    fun surfaceSizeChanged(surface: Surface, width: Int, height: Int)

    /**
     * Called when onSurfaceTextureAvailable receives an already released texture before any
     * destroy callback.
     */
    fun surfaceReleased(surface: Surface)

    /**
     * 的surface销毁，并返回surface
     * @param surface Surface
     */
    fun surfaceDestroyed(surface: Surface): Boolean

    /**
     * 被更新，并返回surface
     * @param surface Surface
     */
    fun surfaceUpdated(surface: Surface)
}
