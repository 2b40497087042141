// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on
// RequestManager b hands on to asBitmap; on a request b0 to placeholder(resource), l to
// error(resource), i to dontAnimate, l0 to skipMemoryCache and K0 to listener; on RequestOptions r0
// to transform with several bitmap transformations applied in order.
package com.heytap.pictorial.wallpaper.selection.viewholder

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

internal fun RequestManager.b(): RequestBuilder<Bitmap> = asBitmap()

internal fun <T> RequestBuilder<T>.b0(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

internal fun <T> RequestBuilder<T>.l(resourceId: Int): RequestBuilder<T> = error(resourceId)

internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()

internal fun <T> RequestBuilder<T>.K0(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)

internal fun RequestOptions.r0(vararg transformations: Transformation<Bitmap>): RequestOptions =
    transform(*transformations)
