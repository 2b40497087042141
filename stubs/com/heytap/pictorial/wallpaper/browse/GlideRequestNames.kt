// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on
// RequestOptions d hands on to centerInside (c, the name before it, is centerCrop); on a request
// T0 hands on to preload().
package com.heytap.pictorial.wallpaper.browse

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

internal fun RequestOptions.d(): RequestOptions = centerInside()

internal fun <T> RequestBuilder<T>.T0(): Target<T> = preload()
