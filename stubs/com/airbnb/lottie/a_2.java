// Stand-in for Lottie's FontAssetDelegate under a shrunk name: the served FontAssetDelegate itself.
package com.airbnb.lottie;

public class a_2 extends FontAssetDelegate {
}
