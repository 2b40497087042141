package com.heytap.pictorial.common_ui.utils

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestListener
import android.graphics.drawable.Drawable

/**
 * Glide's RequestBuilder.listener and dontAnimate, and RequestManager.asDrawable, under the shrunk
 * names this package calls them by.
 */
internal fun <T> RequestBuilder<T>.K0(requestListener: RequestListener<T>?): RequestBuilder<T> = listener(requestListener)

internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()

internal fun RequestManager.c(): RequestBuilder<Drawable> = asDrawable()
