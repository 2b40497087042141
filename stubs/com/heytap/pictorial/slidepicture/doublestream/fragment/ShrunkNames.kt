// Stand-in for Glide's and Lottie's obfuscated names that this package calls (both are served):
// RequestManager.b hands on to asBitmap, h to diskCacheStrategy, L0 to load(bitmap), a to apply,
// b0 to placeholder, I0 to into(imageView), RequestOptions.p0 to transform, and
// LottieAnimationView.t to playAnimation.
package com.heytap.pictorial.slidepicture.doublestream.fragment

import android.graphics.Bitmap
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget

internal fun RequestManager.b(): RequestBuilder<Bitmap> = asBitmap()

internal fun <T> RequestBuilder<T>.h(strategy: DiskCacheStrategy): RequestBuilder<T> = diskCacheStrategy(strategy)

internal fun <T> RequestBuilder<T>.L0(bitmap: Bitmap?): RequestBuilder<T> = load(bitmap)

internal fun <T> RequestBuilder<T>.a(options: BaseRequestOptions<*>): RequestBuilder<T> = apply(options)

internal fun <T> RequestBuilder<T>.b0(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun <T> RequestBuilder<T>.I0(view: ImageView): ViewTarget<ImageView, T> = into(view)

internal fun RequestOptions.p0(transformation: Transformation<Bitmap>): RequestOptions = transform(transformation)

internal fun LottieAnimationView.t() = playAnimation()
