// Stand-in for Glide's obfuscated names that this package calls (Glide is served): on a request
// c to centerCrop and m0 to skipMemoryCache (as l0 in the cyvirix copy of this view).
package com.heytap.pictorial.slidepicture.cyvirix.welcome

import com.bumptech.glide.RequestBuilder

internal fun <T> RequestBuilder<T>.c(): RequestBuilder<T> = centerCrop()

internal fun <T> RequestBuilder<T>.m0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)
