package com.heytap.pictorial.common_ui.view

import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder

/**
 * Glide's RequestBuilder.error under the shrunk name this package calls it by.
 */
internal fun <T> RequestBuilder<T>.l(@DrawableRes resourceId: Int): RequestBuilder<T> = error(resourceId)
