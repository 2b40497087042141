// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on RequestOptions r0 hands on to transform(several, in order), m hands on to error(drawable), c0 hands on to placeholder(drawable), on RequestManager b hands on to asBitmap, b0 hands on to placeholder(resource), l hands on to error(resource), i hands on to dontAnimate, l0 hands on to skipMemoryCache.
package com.heytap.pictorial.wallpaper.viewholder.specila

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

internal fun RequestOptions.r0(vararg transformations: Transformation<Bitmap>): RequestOptions = transform(*transformations)

internal fun <T> RequestBuilder<T>.m(drawable: Drawable?): RequestBuilder<T> = error(drawable)

internal fun <T> RequestBuilder<T>.c0(drawable: Drawable?): RequestBuilder<T> = placeholder(drawable)

internal fun RequestManager.b(): RequestBuilder<Bitmap> = asBitmap()

internal fun <T> RequestBuilder<T>.b0(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun <T> RequestBuilder<T>.l(resourceId: Int): RequestBuilder<T> = error(resourceId)

internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)
