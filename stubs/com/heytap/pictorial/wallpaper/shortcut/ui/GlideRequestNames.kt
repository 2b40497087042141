// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): b0 hands on to placeholder(resource).
package com.heytap.pictorial.wallpaper.shortcut.ui

import com.bumptech.glide.RequestBuilder

internal fun <T> RequestBuilder<T>.b0(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)
