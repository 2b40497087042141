// Stand-in for Glide's obfuscated names that this package calls (Glide is served): l0 hands on to
// skipMemoryCache, F0 to into(target), RequestManager.g to clear(target), RequestManager.b to
// asBitmap, b0 to placeholder, l to error, K0 to listener, and RequestOptions p0/r0 to transform.
package com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.adapter

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

internal fun <T, Y : Target<T>> RequestBuilder<T>.F0(target: Y): Y = into(target)

internal fun RequestManager.g(target: Target<*>?) = clear(target)

internal fun RequestManager.b(): RequestBuilder<Bitmap> = asBitmap()

internal fun <T> RequestBuilder<T>.b0(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun <T> RequestBuilder<T>.l(resourceId: Int): RequestBuilder<T> = error(resourceId)

internal fun <T> RequestBuilder<T>.K0(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)

internal fun RequestOptions.p0(transformation: Transformation<Bitmap>): RequestOptions = transform(transformation)

internal fun RequestOptions.r0(vararg transformations: Transformation<Bitmap>): RequestOptions =
    transform(*transformations)
