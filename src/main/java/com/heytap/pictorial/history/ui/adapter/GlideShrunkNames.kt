package com.heytap.pictorial.history.ui.adapter

import com.bumptech.glide.RequestBuilder

/**
 * Glide's RequestBuilder.dontAnimate under the shrunk name this package calls it by.
 */
internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()
