// Stand-in for Glide's obfuscated request name that this package calls (Glide is served): on a
// request b0 hands on to placeholder(resource).
package com.heytap.pictorial.wallpaper.assistantscreen.viewholder

import com.bumptech.glide.RequestBuilder

internal fun <T> RequestBuilder<T>.b0(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)
