// Stand-in for Glide's obfuscated names that this package calls (Glide is served): l0 hands on to
// skipMemoryCache, F0 to into(target), and RequestManager.g to clear(target).
package com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.adapter

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

internal fun <T, Y : Target<T>> RequestBuilder<T>.F0(target: Y): Y = into(target)

internal fun RequestManager.g(target: Target<*>?) = clear(target)
