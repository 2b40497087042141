// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on RequestManager b hands on to asBitmap, l0 hands on to skipMemoryCache.
package com.heytap.pictorial.wallpaper.shortcut.viewholder

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

internal fun RequestManager.b(): RequestBuilder<Bitmap> = asBitmap()

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)
