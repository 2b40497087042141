// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on
// RequestManager u hands on to resumeRequests and b to asBitmap; on a request Q0 hands on to load,
// W to dontTransform (the callers cast its result back to the request) and W0 to submit.
package com.heytap.pictorial.feature.slide.ui.saveconfig

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.FutureTarget

internal fun RequestManager.u() = resumeRequests()

internal fun RequestManager.b(): RequestBuilder<Bitmap> = asBitmap()

internal fun <T> RequestBuilder<T>.Q0(url: String?): RequestBuilder<T> = load(url)

internal fun <T> RequestBuilder<T>.W(): RequestBuilder<T> = dontTransform()

internal fun <T> RequestBuilder<T>.W0(width: Int, height: Int): FutureTarget<T> = submit(width, height)
