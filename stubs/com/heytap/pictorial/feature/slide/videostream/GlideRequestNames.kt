// Stand-in for Glide's obfuscated request name T0 that this package calls (Glide is served): it hands on to preload.
package com.heytap.pictorial.feature.slide.videostream

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target

internal fun <T> RequestBuilder<T>.T0(): Target<T> = preload()
