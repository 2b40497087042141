/*
 * Reads phone identifiers from a TelephonyManager only when SensitivePermissionProxy allows it,
 * turning any thrown exception into a logged message and "". The slot and no-slot IMEI entry
 * points share one routine, and the primary and secondary device-id names just forward to the IMEI
 * and device-id reads.
 */
package utils.proxy;

import android.os.Build;
import android.telephony.TelephonyManager;

import com.heytap.pictorial.common.PictorialLog;

public class TelephonyManagerProxy {

    /**
     * IMEI is read only below Android 10 (API 29); on 29 and above, or when the flag is off, the
     * result is "" without calling the TelephonyManager.
     */
    public static String getImeiBySlot(TelephonyManager tm, int slot, boolean isSlot) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (SensitivePermissionProxy.needGetSensitivePermissions()) {
                try {
                    // When isSlot is false the slot value is ignored, which is why getImei can
                    // pass -1.
                    if (isSlot) {
                        return tm.getImei(slot);
                    } else {
                        return tm.getImei();
                    }
                } catch (Exception e) {
                    PictorialLog.logInfo("TelephonyManagerProxy", "getImei Exception " + e.getLocalizedMessage());
                }
            }
        }
        return "";
    }

    public static String getImei(TelephonyManager tm) {
        return getImeiBySlot(tm, -1, false);
    }

    public static String getSlotImei(TelephonyManager tm, int slot) {
        return getImeiBySlot(tm, slot, true);
    }

    /**
     * Unlike the IMEI path, this has no API-level check and relies on the catch, which also covers
     * a missing phone-state permission, to return "".
     */
    public static String getDeviceId(TelephonyManager tm) {
        if (SensitivePermissionProxy.needGetSensitivePermissions()) {
            try {
                return tm.getDeviceId();
            } catch (Exception e) {
                PictorialLog.logInfo("TelephonyManagerProxy", "getDeviceId Exception " + e.getLocalizedMessage());
            }
        }
        return "";
    }

    /**
     * Same gate and fallback as getDeviceId, returning "" when blocked or when the call throws.
     */
    public static String getSubscriberId(TelephonyManager tm) {
        if (SensitivePermissionProxy.needGetSensitivePermissions()) {
            try {
                return tm.getSubscriberId();
            } catch (Exception e) {
                PictorialLog.logInfo("TelephonyManagerProxy", "getSubscriberId Exception " + e.getLocalizedMessage());
            }
        }
        return "";
    }

    /** The primary device id (the IMEI), under the name the client id reads. */
    public static String getPrimaryDeviceId(TelephonyManager tm) {
        // Inherits the API-level cut-off of getImeiBySlot, so this is always "" on Android 10 and
        // above.
        return getImei(tm);
    }

    /** The fallback device id, under the name the client id reads. */
    public static String getSecondaryDeviceId(TelephonyManager tm) {
        // Returns "" whenever the sensitive-permission flag is off.
        return getDeviceId(tm);
    }
}
