// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on
// RequestManager b hands on to asBitmap; on a request b0 to placeholder(resource) and l0 to
// skipMemoryCache.
package com.heytap.pictorial.wallpaper.selection.fold_display.adapter

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

internal fun RequestManager.b(): RequestBuilder<Bitmap> = asBitmap()

internal fun <T> RequestBuilder<T>.b0(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)
