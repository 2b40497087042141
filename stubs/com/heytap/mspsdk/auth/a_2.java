// Stand-in for com.heytap.mspsdk.auth.a_2, the entry of the MSP auth SDK (not served): init, and
// signed requests to the platform's forward service. Without the SDK no request can be signed, so
// each request answers its callback with an error at once (no token).
package com.heytap.mspsdk.auth;

import android.content.Context;

import java.util.Map;

public final class a_2 {
    private a_2() {
    }

    /** Initialises the SDK for the application; nothing to set up here. */
    public static void b(Context context) {
    }

    /** Sends a signed request; here the callback gets an error with no code. */
    public static void a(String url, String appSecret, Map<String, String> headers, byte[] body,
                         com.heytap.mspsdk.auth.api.inter.a_2<byte[]> callback) {
        if (callback != null) {
            callback.a(null, "msp auth sdk not available");
        }
    }
}
