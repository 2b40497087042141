// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on
// RequestManager d hands on to asFile (b and c are asBitmap and asDrawable); on a request K0 to
// listener and T0 to preload().
// On a request i, l and b0 hand on to dontAnimate, error(resource) and placeholder(resource); on RequestOptions r0 to transform with several transformations in order.
package com.heytap.pictorial.wallpaper

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.Transformation
import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

internal fun RequestManager.d(): RequestBuilder<File> = asFile()

internal fun <T> RequestBuilder<T>.K0(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)

internal fun <T> RequestBuilder<T>.T0(): Target<T> = preload()

internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()

internal fun <T> RequestBuilder<T>.l(resourceId: Int): RequestBuilder<T> = error(resourceId)

internal fun <T> RequestBuilder<T>.b0(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun RequestOptions.r0(vararg transformations: Transformation<Bitmap>): RequestOptions = transform(*transformations)
