package com.heytap.pictorial.user.adapter

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestListener

/**
 * Glide's and Lottie's methods under the shrunk names this package calls them by (asBitmap,
 * dontAnimate, error, placeholder, listener; playAnimation).
 */
internal fun RequestManager.b(): RequestBuilder<Bitmap> = asBitmap()

internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()

internal fun <T> RequestBuilder<T>.l(@DrawableRes resourceId: Int): RequestBuilder<T> = error(resourceId)

internal fun <T> RequestBuilder<T>.b0(@DrawableRes resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun <T> RequestBuilder<T>.K0(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)

internal fun LottieAnimationView.t() = playAnimation()
