// Shrunk Glide (served) request method names that ShareGridActivity calls, handed on to the served methods.
package com.heytap.pictorial.share.ui

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal fun RequestManager.q(path: String?): RequestBuilder<Drawable> = load(path)

internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()

internal fun <T> RequestBuilder<T>.j(): RequestBuilder<T> = dontTransform()

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

internal fun <T> RequestBuilder<T>.h(strategy: DiskCacheStrategy): RequestBuilder<T> = diskCacheStrategy(strategy)

internal fun <T> RequestBuilder<T>.c(): RequestBuilder<T> = centerCrop()

internal fun <T> RequestBuilder<T>.K0(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)

internal fun <T, Y : Target<T>> RequestBuilder<T>.F0(target: Y): Y = into(target)
