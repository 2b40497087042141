// Stand-in for Lottie's obfuscated LottieAnimationView name that this package calls: t hands on to playAnimation.
package com.heytap.pictorial.wallpaper.clip

import com.airbnb.lottie.LottieAnimationView

internal fun LottieAnimationView.t() = playAnimation()
