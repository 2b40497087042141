// Stand-in for Lottie's obfuscated LottieAnimationView name that this package calls (Lottie is served): t hands on to playAnimation.
package doublestream.adapter

import com.airbnb.lottie.LottieAnimationView

internal fun LottieAnimationView.t() = playAnimation()
