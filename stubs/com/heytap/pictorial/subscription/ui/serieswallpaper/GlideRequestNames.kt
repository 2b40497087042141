// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): i hands
// on to dontAnimate, r0 to transform with several bitmap transformations applied in order; on
// RequestOptions c, i and l0 hand on to centerCrop, dontAnimate and skipMemoryCache.
package com.heytap.pictorial.subscription.ui.serieswallpaper

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()

internal fun RequestOptions.r0(vararg transformations: Transformation<Bitmap>): RequestOptions =
    transform(*transformations)

internal fun RequestOptions.c(): RequestOptions = centerCrop()

internal fun RequestOptions.i(): RequestOptions = dontAnimate()

internal fun RequestOptions.l0(skip: Boolean): RequestOptions = skipMemoryCache(skip)
