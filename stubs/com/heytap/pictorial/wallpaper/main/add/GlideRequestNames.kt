// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on
// RequestManager q hands on to load(url); on a request n to format, h to diskCacheStrategy, U0 to
// preload(width, height) and T0 to preload().
package com.heytap.pictorial.wallpaper.main.add

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target

internal fun RequestManager.q(url: String?): RequestBuilder<Drawable> = load(url)

internal fun <T> RequestBuilder<T>.n(format: DecodeFormat): RequestBuilder<T> = format(format)

internal fun <T> RequestBuilder<T>.h(strategy: DiskCacheStrategy): RequestBuilder<T> = diskCacheStrategy(strategy)

internal fun <T> RequestBuilder<T>.U0(width: Int, height: Int): Target<T> = preload(width, height)

internal fun <T> RequestBuilder<T>.T0(): Target<T> = preload()
