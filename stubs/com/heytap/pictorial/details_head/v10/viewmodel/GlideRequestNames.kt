// Stand-in for Glide's obfuscated request names b, l0 and T0 that this package calls (Glide is served): they hand on to asBitmap, skipMemoryCache and preload.
package com.heytap.pictorial.details_head.v10.viewmodel

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target

internal fun RequestManager.b(): RequestBuilder<Bitmap> = asBitmap()

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

internal fun <T> RequestBuilder<T>.T0(): Target<T> = preload()
