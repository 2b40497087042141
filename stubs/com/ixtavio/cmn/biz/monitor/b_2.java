// Stand-in for the ad SDK's monitor manager under its shrunk name (com.ixtavio.cmn.biz.monitor.b_2,
// e() = getInstance, not served): init only records that it ran; no monitoring is sent.
package com.ixtavio.cmn.biz.monitor;

import android.content.Context;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public volatile boolean initialized;

    public static b_2 e() {
        return INSTANCE;
    }

    public void init(Context context) {
        initialized = true;
    }
}
