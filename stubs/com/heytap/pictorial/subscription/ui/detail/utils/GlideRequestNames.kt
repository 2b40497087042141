// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on
// RequestOptions c, i and l0 hand on to centerCrop, dontAnimate and skipMemoryCache; on a request
// b0 hands on to placeholder(resource) and m to error(drawable).
package com.heytap.pictorial.subscription.ui.detail.utils

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions

internal fun RequestOptions.c(): RequestOptions = centerCrop()

internal fun RequestOptions.i(): RequestOptions = dontAnimate()

internal fun RequestOptions.l0(skip: Boolean): RequestOptions = skipMemoryCache(skip)

internal fun <T> RequestBuilder<T>.b0(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun <T> RequestBuilder<T>.m(drawable: Drawable?): RequestBuilder<T> = this.error(drawable)
