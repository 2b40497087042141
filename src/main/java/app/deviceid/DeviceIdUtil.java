/*
 * Derives a device identifier string from an IMEI and the device model. The result is the prefix,
 * a 16-character MD5 fragment and a comma, followed by the Base64 form of that same fragment.
 */
package app.deviceid;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import app.util6.Base64Util;

public class DeviceIdUtil {
    public static String prefix = "G0";

    public static boolean isAlphanumeric(byte a) {
        return (a >= '0' && a <= '9') || (a >= 'a' && a <= 'z') || (a >= 'A' && a <= 'Z');
    }

    public static boolean isBlank(final String s) {
        if (s == null)
            return true;
        else
            return "".equals(s.trim());
    }

    /**
     * 基于imei生成的deviceId
     *
     * @param imei imei
     * @return deviceId
     */
    @SuppressLint("DefaultLocale")
    public static String buildDeviceId(String imei) {
        // Null or whitespace-only input is handed back unchanged, so the caller may get null or
        // blank rather than an id.
        if (isBlank(imei))
            return imei;
        byte[] s = imei.getBytes();
        // Each byte that is not an ASCII letter or digit becomes '0', so "35-12 9" turns into
        // "3501209". getBytes uses the platform charset, so one multi-byte character becomes
        // several '0' bytes.
        for (int i = 0; i < s.length; ++i) {
            if (!isAlphanumeric(s[i])) {
                s[i] = '0';
            }
        }
        String deviceId = Md5Util.shortMd5(Build.MODEL + new String(s));
        if (TextUtils.isEmpty(deviceId))
            deviceId = "";
        return prefix + deviceId + "," + Base64Util.encode(deviceId.getBytes());
    }
}
