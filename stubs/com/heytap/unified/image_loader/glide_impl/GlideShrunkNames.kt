// Stand-in for Glide's shrunk member names that this package calls (Glide is served): b = clearMemory,
// U0 = preload, u0 = listener; each hands on to the served member.
package com.heytap.unified.image_loader.glide_impl

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal fun Glide.b() = clearMemory()

internal fun <T> RequestBuilder<T>.U0(width: Int, height: Int): Target<T> = preload(width, height)

internal fun <T> RequestBuilder<T>.u0(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)
