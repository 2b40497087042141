/*
 * Gives the device id and two forms derived from it, an encrypted one and an MD5 one, and returns
 * "" for all three on Android Q and above. getDeviceId uses IdentityUtil's random IMEI when that
 * is enabled, and otherwise ClientIdUtils' cached client id. The derived forms are computed from
 * it once and kept in static fields.
 */
package com.heytap.browser.tools.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.heytap.browser.tools.PrivateConstants;

public class DeviceIdUtils {

    public static String cachedIdMd5;
    public static String cachedEncryptedId;
    public static volatile String androidId;

    public static final Object lock = new Object();


    public static String getAndroidId(Context context) {
        // A double-checked lazy read of Settings.Secure "android_id". A null or empty result is
        // not cached, so the next call reads again.
        if (androidId == null || androidId.length() == 0) {
            synchronized (DeviceIdUtils.class) {

                if (androidId == null || androidId.length() == 0) {
                    androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                }
            }
        }
        return androidId;
    }

    public static String getDeviceId(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        if (IdentityUtil.isRandomImeiEnabled(context)) {
            return IdentityUtil.getImei(context);
        }
        return ClientIdUtils.getCachedClientId(context);
    }

    public static String getEncryptedDeviceId(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }

        // A null from encryption is stored as "". The isEmpty check treats that as not cached, so
        // encryption is tried again on the next call.
        if (TextUtils.isEmpty(cachedEncryptedId)) {
            String encryptedId = CipherUtil.encrypt(getDeviceId(context), PrivateConstants.getKey());
            cachedEncryptedId = encryptedId == null ? "" : encryptedId;
        }
        return cachedEncryptedId;
    }

    public static String getDeviceIdMd5(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }

        // Hashes the id, wraps the hex digest in a fixed format pattern and hashes again, once per
        // process.
        if (TextUtils.isEmpty(cachedIdMd5)) {
            cachedIdMd5 = Md5Utils.md5OfString(
                    String.format("^&ui%s47dr", Md5Utils.md5OfString(getDeviceId(context))));
        }
        return cachedIdMd5;
    }
}
