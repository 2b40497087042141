/*
 * Acts as a Glide bitmap target for an ImageView: both overrides only call the
 * BitmapImageViewTarget implementation, so loading and displaying behave exactly as in that base
 * class.
 */
package com.heytap.pictorial.feature.slide.ui.imagecard.servicecard

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.target.BitmapImageViewTarget

class ImageTarget(view: ImageView?) : BitmapImageViewTarget(view) {
    override fun setResource(resource: Bitmap?) {
        super.setResource(resource)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
    }
}
