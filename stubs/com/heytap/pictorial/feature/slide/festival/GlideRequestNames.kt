// Stand-in for Glide's obfuscated request name u0 that this package calls: it hands on to listener.
package com.heytap.pictorial.feature.slide.festival

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener

internal fun <T> RequestBuilder<T>.u0(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)
