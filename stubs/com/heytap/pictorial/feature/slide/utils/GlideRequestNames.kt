// Stand-in for Glide's obfuscated names that this package calls (Glide is served): RequestBuilder.c0
// hands on to placeholder(Drawable), m to error(Drawable) and i to dontAnimate.
package com.heytap.pictorial.feature.slide.utils

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder

internal fun <T> RequestBuilder<T>.c0(drawable: Drawable?): RequestBuilder<T> = placeholder(drawable)

internal fun <T> RequestBuilder<T>.m(drawable: Drawable?): RequestBuilder<T> = error(drawable)

internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()
