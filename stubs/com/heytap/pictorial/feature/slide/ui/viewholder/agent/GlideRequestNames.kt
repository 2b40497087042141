// Stand-in for Glide's obfuscated names that this package calls (Glide is served): RequestOptions.i
// hands on to dontAnimate and c to centerCrop; RequestBuilder.l0 to skipMemoryCache, c0 to
// placeholder(Drawable) and K0 to listener.
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

internal fun RequestOptions.i(): RequestOptions = dontAnimate()

internal fun RequestOptions.c(): RequestOptions = centerCrop()

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

internal fun <T> RequestBuilder<T>.c0(drawable: Drawable?): RequestBuilder<T> = placeholder(drawable)

internal fun <T> RequestBuilder<T>.K0(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)
