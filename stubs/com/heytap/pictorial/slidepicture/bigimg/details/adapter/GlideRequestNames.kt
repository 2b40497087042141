// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on a
// request b0 to placeholder(resource), l to error(resource) and X0 to thumbnail(request).
package com.heytap.pictorial.slidepicture.bigimg.details.adapter

import com.bumptech.glide.RequestBuilder

internal fun <T> RequestBuilder<T>.b0(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun <T> RequestBuilder<T>.l(resourceId: Int): RequestBuilder<T> = error(resourceId)

internal fun <T> RequestBuilder<T>.X0(thumbnail: RequestBuilder<T>): RequestBuilder<T> = thumbnail(thumbnail)
