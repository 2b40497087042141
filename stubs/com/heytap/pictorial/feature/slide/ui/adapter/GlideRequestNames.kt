// Stand-in for Glide's obfuscated names that this package calls (Glide is served): RequestBuilder.l0
// hands on to skipMemoryCache, Y0 to transition and K0 to listener; RequestOptions.r0 to
// transform(several, in order).
package com.heytap.pictorial.feature.slide.ui.adapter

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

internal fun <T> RequestBuilder<T>.Y0(options: TransitionOptions<*, in T>): RequestBuilder<T> = transition(options)

internal fun <T> RequestBuilder<T>.K0(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)

internal fun RequestOptions.r0(vararg transformations: Transformation<Bitmap>): RequestOptions =
    transform(*transformations)
