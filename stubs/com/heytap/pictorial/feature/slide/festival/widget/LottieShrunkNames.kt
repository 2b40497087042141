// Stand-in for the obfuscated Lottie name that this package calls (Lottie is served):
// LottieAnimationView.g hands on to addAnimatorListener.
package com.heytap.pictorial.feature.slide.festival.widget

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

internal fun LottieAnimationView.g(listener: Animator.AnimatorListener) = addAnimatorListener(listener)
