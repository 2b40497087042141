// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on
// RequestOptions d hands on to centerInside (c, the name before it, is centerCrop); on a request
// T0 hands on to preload().
// On a request i, l0 and c0 hand on to dontAnimate, skipMemoryCache and placeholder(drawable).
package com.heytap.pictorial.wallpaper.browse

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

internal fun RequestOptions.d(): RequestOptions = centerInside()

internal fun <T> RequestBuilder<T>.T0(): Target<T> = preload()

internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

internal fun <T> RequestBuilder<T>.c0(drawable: Drawable?): RequestBuilder<T> = placeholder(drawable)
