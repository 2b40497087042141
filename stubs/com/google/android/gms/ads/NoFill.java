// Stand-in for Google Mobile Ads (not served): no ad is ever loaded; hands every load a no-fill error on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class NoFill {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    static LoadAdError error() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }
}
