// Stand-in for Glide's obfuscated names that this package calls (Glide is served): RequestOptions.i
// hands on to dontAnimate, l0 to skipMemoryCache and c0 to placeholder(Drawable); RequestBuilder.K0
// to listener, RequestBuilder.i to dontAnimate, RequestBuilder.l to error(resource), RequestBuilder.b0
// to placeholder(resource), RequestBuilder.p0 to transform(transformation) and RequestOptions.r0 to
// transform(transformations).
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

internal fun RequestOptions.i(): RequestOptions = dontAnimate()

internal fun RequestOptions.l0(skip: Boolean): RequestOptions = skipMemoryCache(skip)

internal fun RequestOptions.c0(drawable: Drawable?): RequestOptions = placeholder(drawable)

internal fun <T> RequestBuilder<T>.K0(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)

internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()

internal fun RequestOptions.r0(vararg transformations: Transformation<Bitmap>): RequestOptions =
    transform(*transformations)

internal fun <T> RequestBuilder<T>.l(resourceId: Int): RequestBuilder<T> = error(resourceId)

internal fun <T> RequestBuilder<T>.b0(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun <T> RequestBuilder<T>.p0(transformation: Transformation<Bitmap>): RequestBuilder<T> = transform(transformation)
