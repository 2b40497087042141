// Stand-in for Glide's obfuscated request name that this package calls (Glide is served): on a
// request i hands on to dontAnimate.
package com.heytap.pictorial.feature.slide.ui.shopWindow

import com.bumptech.glide.RequestBuilder

internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()
