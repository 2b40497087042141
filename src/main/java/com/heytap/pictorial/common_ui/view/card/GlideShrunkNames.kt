package com.heytap.pictorial.common_ui.view.card

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Glide's RequestBuilder.listener and preload under the shrunk names this package calls them by.
 */
internal fun <T> RequestBuilder<T>.K0(requestListener: RequestListener<T>?): RequestBuilder<T> = listener(requestListener)

internal fun <T> RequestBuilder<T>.U0(width: Int, height: Int): Target<T> = preload(width, height)
