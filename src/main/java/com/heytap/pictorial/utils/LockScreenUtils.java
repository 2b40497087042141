package com.heytap.pictorial.utils;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.heytap.pictorial.application.BaseApplication;

/**
 * What the lock screen in use allows: the magazine runs on the system's default lock screen (no
 * lock-screen style package set in {@link #unlockChangePkgKeyActive}); with it come swipe-left
 * content, dynamic resources and the festival wallpaper.
 */
public class LockScreenUtils {
    /** The settings key naming the package of the lock-screen style in use; empty for the default. */
    public static final String unlockChangePkgKeyActive = "unlock_change_pkg_key_active";

    private static final LockScreenUtils INSTANCE = new LockScreenUtils();

    protected LockScreenUtils() {
    }

    public static LockScreenUtils getInstance() {
        return INSTANCE;
    }

    protected Context context() {
        return BaseApplication.getInstance();
    }

    public boolean isDefaultKeyguard() {
        try {
            return TextUtils.isEmpty(Settings.System.getString(context().getContentResolver(), unlockChangePkgKeyActive));
        } catch (Exception e) {
            return true;
        }
    }

    public boolean getDefaultKeyguard() {
        return isDefaultKeyguard();
    }

    /**
     * Makes the system's default lock screen the one in use.
     */
    public void setDefaultKeyguard() {
        try {
            Settings.System.putString(context().getContentResolver(), unlockChangePkgKeyActive, "");
        } catch (Exception e) {
            // a lock-screen style can only be cleared by a system app
        }
    }

    public boolean isSystemUser() {
        UserManager userManager = (UserManager) context().getSystemService(Context.USER_SERVICE);
        return userManager == null || userManager.isSystemUser();
    }

    public boolean isDynamicResEnabled() {
        return getDynamicResCache();
    }

    /**
     * Dynamic resources (video and live pictures) play on the lock screen from Android 11 on.
     */
    public boolean getDynamicResCache() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public boolean isLeftSwipeEnabled() {
        return isDefaultKeyguard();
    }

    public boolean isSwipeRightSupported() {
        return isDefaultKeyguard() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public boolean isInterfaceCallEnabled() {
        return isDefaultKeyguard();
    }

    public boolean isFestivalWallpaperSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public boolean isNewMessageSwitchOn() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
