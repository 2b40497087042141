// Stand-in for the AppLovin MAX SDK (not served): no ad is ever loaded; hands every load a no-fill error on the main thread.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static MaxError error() {
        return new MaxError(MaxError.NO_FILL, "No Fill");
    }
}
