// Stand-in for Glide's obfuscated request-option names (i, c, l0) that this package calls: they hand on to dontAnimate, centerCrop and skipMemoryCache.
package com.heytap.pictorial.common_ui.privacy

import com.bumptech.glide.RequestBuilder

internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()

internal fun <T> RequestBuilder<T>.c(): RequestBuilder<T> = centerCrop()

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)
