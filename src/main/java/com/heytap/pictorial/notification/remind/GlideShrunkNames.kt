package com.heytap.pictorial.notification.remind

import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder

/**
 * Glide's RequestBuilder.error under the shrunk name this package calls it by.
 */
internal fun <T> RequestBuilder<T>.l(@DrawableRes resourceId: Int): RequestBuilder<T> = error(resourceId)
