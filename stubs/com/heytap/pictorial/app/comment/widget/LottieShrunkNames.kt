// Stand-in for Lottie's obfuscated LottieAnimationView names that this package calls (Lottie is served): g and t hand on to addAnimatorListener and playAnimation.
package com.heytap.pictorial.app.comment.widget

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

internal fun LottieAnimationView.g(listener: Animator.AnimatorListener) = addAnimatorListener(listener)

internal fun LottieAnimationView.t() = playAnimation()
