// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on
// RequestManager d hands on to asFile (b and c are asBitmap and asDrawable); on a request K0 to
// listener and T0 to preload().
package com.heytap.pictorial.wallpaper

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

internal fun RequestManager.d(): RequestBuilder<File> = asFile()

internal fun <T> RequestBuilder<T>.K0(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)

internal fun <T> RequestBuilder<T>.T0(): Target<T> = preload()
