/*
 * Describes a video output view: the player can attach a SurfaceTexture, read back the Surface and
 * a frame, and destroy the view.
 */
package com.heytap.pictorial.video.view

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.View

interface VideoPlayer {

    fun setSurfaceTexture(surfaceTexture: SurfaceTexture)

    fun getCurrentFrame(): Bitmap?

    fun getSurface(): Surface?

    fun getSurfaceTexture(): SurfaceTexture?

    fun getRootView(): View

    fun destroy()

}
