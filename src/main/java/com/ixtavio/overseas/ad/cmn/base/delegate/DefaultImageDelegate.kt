/*
 * Loads an ad image URL into an ImageView with Glide, showing the given placeholder while loading
 * and the error drawable on failure.
 */
package com.ixtavio.overseas.ad.cmn.base.delegate

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ixtavio.overseas.ad.api.delegate.IImageDelegate

/** The image loader used when the host app gives none: loads through Glide. */
class DefaultImageDelegate(context: Context) : IImageDelegate {
    private val appContext: Context = context.applicationContext ?: context

    override fun loadImageIntoView(
        context: Context,
        url: String,
        imageView: ImageView,
        placeholderDrawable: Drawable?,
        errDrawable: Drawable?,
    ) {
        // with(imageView) binds the request to the view's host lifecycle, and into() cancels an
        // earlier load into the same view.
        Glide.with(imageView).load(url).placeholder(placeholderDrawable).error(errDrawable).into(imageView)
    }
}
