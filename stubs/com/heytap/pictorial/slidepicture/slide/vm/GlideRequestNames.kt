// Stand-in for Glide's obfuscated names that this package calls (Glide is served): RequestBuilder.K0
// hands on to listener, T0 to preload.
package com.heytap.pictorial.slidepicture.slide.vm

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal fun <T> RequestBuilder<T>.K0(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)

internal fun <T> RequestBuilder<T>.T0(): Target<T> = preload()
