package com.platform.spacesdk.pay;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * Keyguard helpers of the space SDK's pay flow: whether the lock screen is up, and the callback
 * run once the user has unlocked.
 */
public final class KeyguardUtil {
    public static final String TAG = "KeyguardUtil";

    private KeyguardUtil() {
    }

    /**
     * True while the keyguard is showing; false when no KeyguardManager is available.
     */
    public static boolean isKeyguardLocked(Context context) {
        if (context == null) {
            return false;
        }
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardLocked();
    }

    public interface KeyguardDismissCallback {
        void onDismissSucceeded();
    }
}
