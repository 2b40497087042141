// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on RequestManager b hands on to asBitmap, b0 hands on to placeholder(resource), l hands on to error(resource), i hands on to dontAnimate, l0 hands on to skipMemoryCache, h hands on to diskCacheStrategy, a hands on to apply(options), on RequestOptions r0 hands on to transform(several, in order). K0, I0 and Q0 hand on to listener, into(view) and load(url). a0 hands on to override(width, height).
package com.heytap.pictorial.subscription.ui.manager

import com.bumptech.glide.request.target.ViewTarget
import android.widget.ImageView
import com.bumptech.glide.request.RequestListener
import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions

internal fun RequestManager.b(): RequestBuilder<Bitmap> = asBitmap()

internal fun <T> RequestBuilder<T>.b0(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun <T> RequestBuilder<T>.l(resourceId: Int): RequestBuilder<T> = error(resourceId)

internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

internal fun <T> RequestBuilder<T>.h(strategy: DiskCacheStrategy): RequestBuilder<T> = diskCacheStrategy(strategy)

internal fun <T> RequestBuilder<T>.a(options: BaseRequestOptions<*>): RequestBuilder<T> = apply(options)

internal fun RequestOptions.r0(vararg transformations: Transformation<Bitmap>): RequestOptions = transform(*transformations)

internal fun <T> RequestBuilder<T>.K0(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)

internal fun <T> RequestBuilder<T>.I0(view: ImageView): ViewTarget<ImageView, T> = into(view)

internal fun <T> RequestBuilder<T>.Q0(url: String?): RequestBuilder<T> = load(url)

internal fun <T> RequestBuilder<T>.a0(width: Int, height: Int): RequestBuilder<T> = override(width, height)
