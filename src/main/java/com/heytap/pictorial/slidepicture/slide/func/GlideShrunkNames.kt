package com.heytap.pictorial.slidepicture.slide.func

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Glide's RequestBuilder.preload, timeout and listener under the shrunk names this package calls
 * them by.
 */
internal fun <T> RequestBuilder<T>.T0(): Target<T> = preload()

internal fun <T> RequestBuilder<T>.m0(timeoutMs: Int): RequestBuilder<T> = timeout(timeoutMs)

internal fun <T> RequestBuilder<T>.K0(requestListener: RequestListener<T>?): RequestBuilder<T> = listener(requestListener)
