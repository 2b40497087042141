// Stand-in for the OPlus pay open SDK's helper AppContext: its log line goes to Android's Log.
package com.oplus.pay.opensdk.statistic.helper;

import android.util.Log;

public final class AppContext {
    private AppContext() {
    }

    public static void log(String msg) {
        Log.d("PayOpenSdk", msg);
    }
}
