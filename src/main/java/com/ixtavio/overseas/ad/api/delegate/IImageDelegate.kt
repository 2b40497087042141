package com.ixtavio.overseas.ad.api.delegate

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

/** Loads an ad's picture into a view; the host app may hand in its own loader at init. */
interface IImageDelegate {
    fun loadImageIntoView(
        context: Context,
        url: String,
        imageView: ImageView,
        placeholderDrawable: Drawable?,
        errDrawable: Drawable?,
    )
}
