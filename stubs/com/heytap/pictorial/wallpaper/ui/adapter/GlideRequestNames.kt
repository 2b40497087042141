// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on
// RequestManager b hands on to asBitmap; on a request b0 to placeholder(resource), l to
// error(resource), i to dontAnimate, l0 to skipMemoryCache and j0 to signature(key).
package com.heytap.pictorial.wallpaper.ui.adapter

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Key

internal fun RequestManager.b(): RequestBuilder<Bitmap> = asBitmap()

internal fun <T> RequestBuilder<T>.b0(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun <T> RequestBuilder<T>.l(resourceId: Int): RequestBuilder<T> = error(resourceId)

internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

internal fun <T> RequestBuilder<T>.j0(key: Key): RequestBuilder<T> = signature(key)
