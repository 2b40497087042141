// Stand-in for Lottie's obfuscated LottieAnimationView names that this package calls (Lottie is served): t, u and g hand on to playAnimation, removeAllAnimatorListeners and addAnimatorListener.
package com.heytap.pictorial.slidepicture.slide.ui

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

internal fun LottieAnimationView.t() = playAnimation()

internal fun LottieAnimationView.u() = removeAllAnimatorListeners()

internal fun LottieAnimationView.g(listener: Animator.AnimatorListener) = addAnimatorListener(listener)
