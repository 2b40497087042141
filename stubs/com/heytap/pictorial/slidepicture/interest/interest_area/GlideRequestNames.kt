// Stand-in for Glide's obfuscated names that this package calls (Glide is served): b0 hands on to
// placeholder, l to error, l0 to skipMemoryCache and i to dontAnimate.
package com.heytap.pictorial.slidepicture.interest.interest_area

import com.bumptech.glide.RequestBuilder

internal fun <T> RequestBuilder<T>.b0(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun <T> RequestBuilder<T>.l(resourceId: Int): RequestBuilder<T> = error(resourceId)

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()
