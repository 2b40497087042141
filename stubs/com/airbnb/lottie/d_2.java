// Stand-in for Lottie's debug switch holder (L) under a shrunk name: a reads Lottie's own DBG flag.
package com.airbnb.lottie;

public final class d_2 {
    public static boolean a = L.DBG;

    private d_2() {
    }
}
