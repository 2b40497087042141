// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on RequestManager b hands on to asBitmap, on RequestManager o hands on to load(resource), i hands on to dontAnimate, l0 hands on to skipMemoryCache, h hands on to diskCacheStrategy, b0 hands on to placeholder(resource), a hands on to apply(options), K0 hands on to listener, P0 hands on to load(model), I0 hands on to into(view), on RequestOptions r0 hands on to transform(several, in order).
package com.heytap.pictorial.wallpaper.viewholder.newwallpaper

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget

internal fun RequestManager.b(): RequestBuilder<Bitmap> = asBitmap()

internal fun RequestManager.o(resourceId: Int): RequestBuilder<Drawable> = load(resourceId)

internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

internal fun <T> RequestBuilder<T>.h(strategy: DiskCacheStrategy): RequestBuilder<T> = diskCacheStrategy(strategy)

internal fun <T> RequestBuilder<T>.b0(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun <T> RequestBuilder<T>.a(options: BaseRequestOptions<*>): RequestBuilder<T> = apply(options)

internal fun <T> RequestBuilder<T>.K0(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)

internal fun <T> RequestBuilder<T>.I0(view: ImageView): ViewTarget<ImageView, T> = into(view)

internal fun RequestOptions.r0(vararg transformations: Transformation<Bitmap>): RequestOptions = transform(*transformations)

internal fun <T> RequestBuilder<T>.P0(model: Any?): RequestBuilder<T> = load(model)
