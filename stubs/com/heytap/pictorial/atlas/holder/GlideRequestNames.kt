// Shrunk Glide (served) request method names that FocusPhotoItemAdViewHolder calls, handed on to the served methods.
package com.heytap.pictorial.atlas.holder

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener

internal fun <T> RequestBuilder<T>.K0(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)
