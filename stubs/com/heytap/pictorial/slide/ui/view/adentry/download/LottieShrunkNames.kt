// Stand-in for Lottie's obfuscated LottieAnimationView names that this package calls: t hands on to playAnimation, B to setAnimationFromJson(json, cacheKey).
package com.heytap.pictorial.slide.ui.view.adentry.download

import com.airbnb.lottie.LottieAnimationView

internal fun LottieAnimationView.t() = playAnimation()

internal fun LottieAnimationView.B(jsonString: String, cacheKey: String?) = setAnimationFromJson(jsonString, cacheKey)
