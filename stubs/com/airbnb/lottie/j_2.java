// Stand-in for a shrunk name of com.airbnb.lottie.LottieComposition (served): the composition
// itself, under the name the app's copy of Lottie's composition cache holds.
package com.airbnb.lottie;

public class j_2 extends LottieComposition {
}
