/*
 * Returns the device serial on Android 8.0 (API 26) and later only when SensitivePermissionProxy
 * allows it; otherwise, or when Build.getSerial throws, such as for a missing permission, it
 * returns "".
 */
package utils.proxy;

import android.os.Build;

import com.heytap.pictorial.common.PictorialLog;

public class BuildProxy {

    public static String getSerial() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (SensitivePermissionProxy.needGetSensitivePermissions()) {
                try {
                    return Build.getSerial();
                } catch (Exception e) {
                    PictorialLog.logVerbose("BuildProxy", "getSerial exception:" + e.getLocalizedMessage());
                }
            }
        }
        return "";
    }
}
