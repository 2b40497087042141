// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on RequestOptions b0 hands on to placeholder, on RequestOptions l hands on to error, on RequestOptions h hands on to diskCacheStrategy, on RequestOptions l0 hands on to skipMemoryCache, on RequestOptions p0 hands on to transform, on RequestOptions i hands on to dontAnimate, on RequestManager b hands on to asBitmap, a hands on to apply(options), Q0 hands on to load(url), I0 hands on to into(view).
package com.heytap.pictorial.wallpaper.shortcut.utils

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget

internal fun RequestOptions.b0(resourceId: Int): RequestOptions = placeholder(resourceId)

internal fun RequestOptions.l(resourceId: Int): RequestOptions = error(resourceId)

internal fun RequestOptions.h(strategy: DiskCacheStrategy): RequestOptions = diskCacheStrategy(strategy)

internal fun RequestOptions.l0(skip: Boolean): RequestOptions = skipMemoryCache(skip)

internal fun RequestOptions.p0(transformation: Transformation<Bitmap>): RequestOptions = transform(transformation)

internal fun RequestOptions.i(): RequestOptions = dontAnimate()

internal fun RequestManager.b(): RequestBuilder<Bitmap> = asBitmap()

internal fun <T> RequestBuilder<T>.a(options: BaseRequestOptions<*>): RequestBuilder<T> = apply(options)

internal fun <T> RequestBuilder<T>.Q0(url: String?): RequestBuilder<T> = load(url)

internal fun <T> RequestBuilder<T>.I0(view: ImageView): ViewTarget<ImageView, T> = into(view)
