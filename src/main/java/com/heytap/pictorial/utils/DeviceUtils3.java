package com.heytap.pictorial.utils;

import android.app.KeyguardManager;
import android.content.Context;

import com.heytap.pictorial.application.BaseApplication;

/**
 * The lock-screen guard of the older download bridge: whether the screen is unlocked, how it
 * locks (1 secure, 0 swipe) and a request to unlock. Only an activity can ask the system to
 * dismiss the lock screen, which the bridge does not hold, so a request on a locked screen ends in
 * an error (-1); on an unlocked screen it succeeds at once.
 */
public class DeviceUtils3 {

    public interface UnlockCallback {
        void onDismissSucceeded();

        void onDismissError(int error);
    }

    private KeyguardManager keyguard() {
        Context context = BaseApplication.getApplication();
        return context != null ? (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE) : null;
    }

    public boolean isUnlocked() {
        KeyguardManager km = keyguard();
        return km == null || !km.isKeyguardLocked();
    }

    public int getUnlockType() {
        KeyguardManager km = keyguard();
        return km != null && km.isKeyguardSecure() ? 1 : 0;
    }

    /** Whether the screen is in portrait. */
    public boolean isVertical() {
        Context context = BaseApplication.getApplication();
        return context == null || context.getResources().getConfiguration().orientation
                != android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    public void requestUnlock(int reason, UnlockCallback callback) {
        if (callback == null) {
            return;
        }
        if (isUnlocked()) {
            callback.onDismissSucceeded();
        } else {
            callback.onDismissError(-1);
        }
    }
}
