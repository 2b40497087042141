package pj;

import android.annotation.SuppressLint;
import android.os.Build;
import android.telephony.TelephonyManager;

/** Device identifiers read through the platform API (the caller handles a refused permission). */
public final class AttiLikeImpl {
    private AttiLikeImpl() {
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSerial() {
        return Build.getSerial();
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSubscriberId(TelephonyManager telephonyManager) {
        return telephonyManager.getSubscriberId();
    }
}
