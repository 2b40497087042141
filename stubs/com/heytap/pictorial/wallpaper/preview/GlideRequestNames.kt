// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on
// RequestManager b hands on to asBitmap; on a request c to centerCrop, u0 to listener and V0 to
// submit().
package com.heytap.pictorial.wallpaper.preview

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener

internal fun RequestManager.b(): RequestBuilder<Bitmap> = asBitmap()

internal fun <T> RequestBuilder<T>.c(): RequestBuilder<T> = centerCrop()

internal fun <T> RequestBuilder<T>.u0(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)

internal fun <T> RequestBuilder<T>.V0(): FutureTarget<T> = submit()
