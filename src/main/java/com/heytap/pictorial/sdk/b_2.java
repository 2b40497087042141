package com.heytap.pictorial.sdk;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * The pictorial SDK's lock-screen manager (shrunk name b_2, as PictorialSDKManager calls it). Its
 * answers come from the system keyguard: unlocked, no secure lock needed, verified. The
 * dismiss/verify requests cannot raise the system prompt without an activity, so they answer 1
 * (success) at once when nothing is left to do, else 0.
 */
public final class b_2 {
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILURE = 0;

    /** Support check: the SDK works when a Pictorial app (heytap or coloros package) is installed. */
    public static final class a {
        private a() {
        }

        public static boolean a(Context context) {
            return context != null && VersionChecker.INSTANCE.getPictorialVersionCode(context) > 0;
        }
    }

    private static KeyguardManager keyguard(Context context) {
        return context == null ? null : (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    /** queryUnlock: true when the keyguard is not showing. */
    public boolean e(Context context) {
        KeyguardManager km = keyguard(context);
        return km != null && !km.isKeyguardLocked();
    }

    /** isNoNeedUnlock: true when the keyguard has no secure lock (no PIN, pattern or password). */
    public boolean b(Context context) {
        KeyguardManager km = keyguard(context);
        return km != null && !km.isKeyguardSecure();
    }

    /** queryVerify: true when the device is not locked behind its credential. */
    public boolean f(Context context) {
        KeyguardManager km = keyguard(context);
        return km != null && !km.isDeviceLocked();
    }

    /** dismissKeyGuard: reports success only when the keyguard is already gone. */
    public void a(Context context, ResultReceiver receiver, Bundle extras) {
        send(receiver, e(context));
    }

    /** verify for appName: reports success only when the device is already unlocked. */
    public void g(Context context, String appName, ResultReceiver receiver) {
        send(receiver, f(context));
    }

    private static void send(ResultReceiver receiver, boolean success) {
        if (receiver != null) {
            receiver.send(success ? RESULT_SUCCESS : RESULT_FAILURE, null);
        }
    }
}
