package com.heytap.pictorial.cyvirix.viewholder

import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder

/**
 * Glide's RequestBuilder.placeholder and error under the shrunk names this package calls them by.
 */
internal fun <T> RequestBuilder<T>.b0(@DrawableRes resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun <T> RequestBuilder<T>.l(@DrawableRes resourceId: Int): RequestBuilder<T> = error(resourceId)
