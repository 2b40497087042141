/*
 * Static helpers for the config SDK that build underscore-joined keys and file names, find the
 * on-disk config directory, and keep strings in the sdk_opera_cfg_sp preferences file under
 * two-part joined keys. The class holds no state; each preferences call opens the file again by
 * name.
 */
package com.heytap.msp.kit.operacfg.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.heytap.mspsdk.util.a_2;

import java.io.File;
import java.util.UUID;

public class OperaCfgUtils {

    /**
     * Parts are not escaped: "p1", "d2", "v3" gives "p1_d2_v3", and a null part appears as the
     * text null.
     */
    public static String join(String productId, String dataId, String str3) {
        return productId + "_" + dataId + "_" + str3;
    }

    public static String joinTwoParts(String str, String str2) {
        return str + "_" + str2;
    }

    public static File getConfigDir(Context mContext) {
        // Resolves to files/cache/sdk_opera_cfg/release under the app's internal storage and
        // creates any missing directories.
        String p = mContext.getFilesDir() + File.separator + "cache" + File.separator + "sdk_opera_cfg" + File.separator + "release";
        File pFile = new File(p);
        if (!pFile.exists()) {
            pFile.mkdirs();
        }
        return pFile;
    }

    public static String buildTempName(String productId, String dataId, String str3) {
        // The random UUID keeps temp names for the same ids from colliding.
        return "temp_" + UUID.randomUUID().toString() + "_" + productId + "_" + dataId + "_" + str3;
    }

    public static int getVersionCode(Context mContext) {
        PackageInfo packageInfo = a_2.c(mContext);
        // Returns 0 when the package info is unavailable.
        if (packageInfo != null) {
            return packageInfo.versionCode;
        }
        return 0;
    }


    public static String getSuffixAfterUnderscore(String str) {
        if (!TextUtils.isEmpty(str)) {
            // With no underscore, lastIndexOf gives -1, so the whole string is returned. "a_b_c"
            // gives "c", and a trailing underscore as in "abc_" gives an empty string.
            int lastIndexOf = str.lastIndexOf('_') + 1;
            if (lastIndexOf < str.length()) {
                return str.substring(lastIndexOf, str.length());
            }
        }
        return "";
    }

    public static String getStoredString(Context context, String str, String str2) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sdk_opera_cfg_sp", Context.MODE_PRIVATE);
        // The key is str_str2, and a missing key reads as an empty string.
        return sharedPreferences.getString(joinTwoParts(str, str2), "");
    }

    public static void putStoredString(Context context, String str, String str2, String str3) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sdk_opera_cfg_sp", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(joinTwoParts(str, str2), str3);
        edit.commit();
    }

    /** Joins three parts into one key (see join). */
    public static String joinThreeParts(String productId, String dataId, String str3) {
        return join(productId, dataId, str3);
    }
}
