// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): b0 hands on to placeholder(resource), T0 hands on to preload().
package com.heytap.pictorial.subscription.ui.setdetail

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target

internal fun <T> RequestBuilder<T>.b0(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun <T> RequestBuilder<T>.T0(): Target<T> = preload()
