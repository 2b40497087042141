/*
 * Loads a URL as a bitmap into a rounded image view with Glide and applies the bottom-band blur.
 * The same placeholder is used while loading and on error. The transformed result is cached on
 * disk and appears without an animation.
 */
package com.heytap.pictorial.wallpaper.shortcut.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.imageview.COUIRoundImageView

object ShortcutImageLoader {
    fun loadImage(
        context: Context,
        imageUrl: String, imageView: COUIRoundImageView, placeHolder: Int
    ) {
        // A new instance is created on each call, but it equals others with the same parameters,
        // so cached results can still be reused.
        val blurTransformation = MaskedRegionBlurTransformation(context)
        val options = RequestOptions()
            .placeholder(placeHolder)
            .error(placeHolder)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .transform(blurTransformation)
            .dontAnimate()
        Glide
            .with(context)
            .asBitmap()
            .apply(options)
            .load(imageUrl)
            .into(imageView)
    }
}
