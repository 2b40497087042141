/*
 * Picks a storage context so preferences stay readable before the user unlocks the device, and
 * uses it to store one boolean flag in the default shared preferences.
 */
package com.nearme.themespace.framework.data.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.UserManager;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.RequiresApi;

public class Prefutil {
    private static final String TAG = "Prefutil";
    /**
     * 是否需要删除未完成的下载主题（460）
     */
    private static final String p_is_need_delete_unfinish_download_theme_460 =
            "p.is.need.delete.unfinish.download.theme.460";
    /**
     * API 24 is required because createDeviceProtectedStorageContext does not exist below it.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static Context checkDeviceProtectedStorageContext(Context context) {
        if (context == null) {
            Log.w(TAG, "checkout DE context null error");
            return context;
        }

        // With file-based encryption the device-protected context is always used, so reads and
        // writes land in the same store whether or not the user has unlocked. Otherwise the normal
        // context is kept once the user is unlocked, and a null UserManager also falls back to the
        // given context.
        if (SystemUtility.isFBEEnable()) {
            return context.createDeviceProtectedStorageContext();
        } else {
            UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
            if (userManager != null) {
                return userManager.isUserUnlocked() ? context: context.createDeviceProtectedStorageContext();
            }
        }
        return context;
    }

    /**
     * 设置是否需要删除未完成的下载主题（460）
     */
    public static void setNeedDeleteUnfinishDownloadTheme460(Context context, boolean isNeed){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
                Prefutil.checkDeviceProtectedStorageContext(context));
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(p_is_need_delete_unfinish_download_theme_460, isNeed);
        editor.apply();
    }
}
