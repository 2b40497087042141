// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): l0 hands
// on to skipMemoryCache and i to dontAnimate.
package com.heytap.pictorial.slidepicture.interest.tantan.mode

import com.bumptech.glide.RequestBuilder

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()
