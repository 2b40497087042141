// Stand-in for the push SDK's com.heytap.mcssdk.PushManager (not served): no push platform is installed
// here, so push is unsupported and a register is answered with a failure code and no registration id.
package com.heytap.mcssdk;

import android.content.Context;

import com.heytap.mcssdk.callback.PushCallback;

public final class PushManager {
    /** The code a register is answered with when no push platform takes it. */
    public static final int CODE_UNSUPPORTED = -1;

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public void register(Context context, String appKey, String appSecret, PushCallback callback) {
        if (callback != null) {
            callback.onRegister(CODE_UNSUPPORTED, null);
        }
    }
}
