// Stand-in for the obfuscated Glide and Lottie names that this package calls (both are served):
// RequestManager.b hands on to asBitmap and c to asDrawable; LottieAnimationView.g to addAnimatorListener.
package com.heytap.pictorial.feature.slide.festival.widget

import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

internal fun RequestManager.b(): RequestBuilder<Bitmap> = asBitmap()

internal fun RequestManager.c(): RequestBuilder<Drawable> = asDrawable()

internal fun LottieAnimationView.g(listener: Animator.AnimatorListener) = addAnimatorListener(listener)
