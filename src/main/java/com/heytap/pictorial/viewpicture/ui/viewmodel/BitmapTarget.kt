/*
 * Bridges a Glide bitmap load to a result callback. A successful load passes the bitmap on, and a
 * failed load passes null.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import app.callback3.ResultCallback as AdRetCodeHandler

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

private class BitmapTarget(private val callback: AdRetCodeHandler<Bitmap?>) :
    CustomTarget<Bitmap>() {
    /**
     * Nothing happens here, so the callback only ever hears of a success or a failure, never of a
     * clear.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        callback.onResult(null)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback.onResult(resource)
    }
}
