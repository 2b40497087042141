// Stand-in for Lottie's obfuscated LottieAnimationView names that this package calls: t, j and B hand on to playAnimation, cancelAnimation and setAnimationFromJson.
package com.heytap.pictorial.common_ui.view.imagebottombutton

import com.airbnb.lottie.LottieAnimationView

internal fun LottieAnimationView.t() = playAnimation()

internal fun LottieAnimationView.j() = cancelAnimation()

internal fun LottieAnimationView.B(jsonString: String, cacheKey: String?) = setAnimationFromJson(jsonString, cacheKey)
