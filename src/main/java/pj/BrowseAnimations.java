package pj;

import android.annotation.SuppressLint;
import android.telephony.TelephonyManager;

/** The device IMEI through the platform API (the caller handles a refused permission). */
public final class BrowseAnimations {
    private BrowseAnimations() {
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(TelephonyManager telephonyManager) {
        return telephonyManager.getImei();
    }
}
