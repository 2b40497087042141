// Stand-in for Glide's obfuscated names that this package calls (Glide is served): RequestOptions
// r0 hands on to transform(vararg), RequestBuilder b0 to placeholder, i to dontAnimate, K0 to
// listener and p0 to transform.
package com.heytap.pictorial.feature.slide.ui.imagecard.servicecard

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

internal fun RequestOptions.r0(vararg transformations: Transformation<Bitmap>): RequestOptions =
    transform(*transformations)

internal fun <T> RequestBuilder<T>.b0(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()

internal fun <T> RequestBuilder<T>.K0(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)

internal fun <T> RequestBuilder<T>.p0(transformation: Transformation<Bitmap>): RequestBuilder<T> = transform(transformation)
