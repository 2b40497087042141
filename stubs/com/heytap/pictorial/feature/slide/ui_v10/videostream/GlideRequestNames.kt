// Stand-in for Glide's obfuscated request names that this package calls (Glide is served):
// RequestManager.b hands on to asBitmap, and i on a request to dontAnimate.
package com.heytap.pictorial.feature.slide.ui_v10.videostream

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

internal fun RequestManager.b(): RequestBuilder<Bitmap> = asBitmap()

internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()
