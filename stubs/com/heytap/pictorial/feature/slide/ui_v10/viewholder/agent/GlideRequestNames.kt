// Stand-in for Glide's obfuscated names that this package calls (Glide is served): RequestManager.b
// hands on to asBitmap, l0 to skipMemoryCache, Q0 to load(String) and F0 to into(target).
package com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target

internal fun RequestManager.b(): RequestBuilder<Bitmap> = asBitmap()

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

internal fun <T> RequestBuilder<T>.Q0(url: String?): RequestBuilder<T> = load(url)

internal fun <T, Y : Target<T>> RequestBuilder<T>.F0(target: Y): Y = into(target)
