/*
 * Reads and writes the pictorial feature switches kept in system and secure settings, and caches
 * some of them in static Boolean fields. Switch reads go through getPictorialSwitchState, which
 * returns -1 for a missing or unreadable setting. Switch writes made through putSwitchState end in
 * putPictorialSwitchState, which also reports an off-to-on main switch, turns the right swipe sync
 * off when the left swipe goes off, and updates the welcome flag. The main switch gates the left
 * swipe, right swipe and autoplay read methods and the festival flag getter, and each of these
 * returns false while the switch is off. Caches are dropped by resetSwitchCache and clearFlags,
 * and the main and left swipe caches also by certain writes.
 */
package com.heytap.pictorial.utils;

import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;

import com.heytap.browser.tools.util.PackageUtils;
import com.heytap.pictorial.api.config.IServerConfigService;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.CommonMMKV;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.feedback.vm.AdControlPolicyViewModel;

import provider.SettingsProvider;
import settings.SystemSettings;
import app.ralraren.VersionController;

public class DynamicWallpaperChecker {
    /**
     * Fallback setting names built on CardBinding.APP_PREFIX, used when
     * SystemUiFeatures.isAboveLollipopMr1() is false.
     */
    public static final String APPLY_KEY = CardBinding.APP_PREFIX + "_pictorial_apply";
    public static final String AUTO_PLAY_KEY = CardBinding.APP_PREFIX + "_pictorial_auto_play";
    public static final String ICON_SHOWN_KEY = CardBinding.APP_PREFIX + "_pictorial_icon_shown";
    public static final String TOGGLE_REASON_KEY = CardBinding.APP_PREFIX + "_pictorial_toggle_reason";
    /**
     * Each *_SETTING_KEY is fixed at class load: the literal name when isAboveLollipopMr1() is
     * true, otherwise the prefixed fallback from above.
     */
    public static final String MAIN_SWITCH_SETTING_KEY =
            SystemUiFeatures.isAboveLollipopMr1() ? "oplus_customize_pictorial_apply" : APPLY_KEY;
    public static final String ICON_SHOWN_SETTING_KEY =
            SystemUiFeatures.isAboveLollipopMr1() ? "oplus_customize_pictorial_icon_shown" : ICON_SHOWN_KEY;
    public static final String AUTO_PLAY_SETTING_KEY =
            SystemUiFeatures.isAboveLollipopMr1() ? "oplus_customize_pictorial_auto_play" : AUTO_PLAY_KEY;
    public static final String TOGGLE_REASON_SETTING_KEY =
            SystemUiFeatures.isAboveLollipopMr1() ? "oplus_customize_pictorial_toggle_reason" : TOGGLE_REASON_KEY;
    // Cached switch values; null means the setting has not been read yet.
    public static final String MAIN_SWITCH_KEY = MAIN_SWITCH_SETTING_KEY;
    public static final String LINKED_SWITCH_KEY = AUTO_PLAY_SETTING_KEY;
    public static final String firstLaunchKey = MAIN_SWITCH_KEY;
    public static final String featureKey = LINKED_SWITCH_KEY;
    /**
     * Readers fill these only when the setting exists. A missing setting therefore stays null and
     * is read again on every call.
     */
    public static Boolean MAIN_SWITCH_VALUE = null;
    public static Boolean LEFT_SWIPE_SWITCH_VALUE = null;
    public static Boolean RIGHT_SWIPE_SWITCH_VALUE = null;
    public static Boolean DISABLE_ALIVE_VALUE = null;
    public static Boolean AUTO_PLAY_SWITCH_VALUE = null;
    public static Boolean BREATH_MODE_VALUE = null;
    public static Boolean PICTORIAL_FESTIVAL_WALLPAPER_FLAG_VALUE = null;

    /**
     * Reads and writes system settings directly through SystemSettings.SystemSettingsProxy,
     * without the switch caches and without the side effects of putPictorialSwitchState.
     */
    public static class LocationAuthCheck {
        /**
         * Returns -1 whenever the read throws, the same sentinel that getPictorialSwitchState
         * uses.
         */
        public static int getSystemInt(String key) {
            try {
                return SystemSettings.SystemSettingsProxy.getInt(BaseApplication.getApplication().getContentResolver(), key);
            } catch (Exception e) {
                PictorialLog.logVerbose("SwitchUtils", "AppSettingsSystem.getInt name=" + key + ",SettingNotFoundException state=-1");
                return -1;
            }
        }

        /**
         * Errors are only logged, so the caller is not told that the write failed.
         */
        public static void putSystemInt(String key, int value) {
            try {
                PictorialLog.logInfo("SwitchUtils", "AppSettingsSystem.putInt name=" + key + ",value=" + value + ",result=" + SystemSettings.SystemSettingsProxy.putInt(BaseApplication.getApplication().getContentResolver(), key, value));
            } catch (Exception e) {
                PictorialLog.logVerbose("SwitchUtils", "AppSettingsSystem.putInt name=" + key + ",value=" + value + "" + e.getMessage());
            }
        }
    }

    /**
     * getSwitchState, getLegacySwitchState and getInt all read through getPictorialSwitchState;
     * the legacy variant differs only by the key that callers pass.
     */
    public static int getSwitchState(String key) {
        return getPictorialSwitchState(key);
    }

    public static int getLegacySwitchState(String key) {
        return getPictorialSwitchState(key);
    }

    /**
     * Always writes with inOta false, so updateLeftWelcomeSwitch never takes its OTA branch from
     * here.
     */
    public static void putSwitchState(String key, int value) {
        putPictorialSwitchState(key, value, false);
    }

    /** Whether festival wallpapers are served: on until a missing festival file turns it off. */
    public static boolean isFestivalWallpaperEnabled() {
        return BaseApplication.getApplication().getSharedPreferences("festival_wallpaper", android.content.Context.MODE_PRIVATE)
                .getBoolean("festival_wallpaper_enabled", true);
    }

    public static void setFestivalWallpaperEnabled(boolean enabled) {
        // Stored in app-private shared preferences, separate from the system settings; apply()
        // writes to disk asynchronously.
        BaseApplication.getApplication().getSharedPreferences("festival_wallpaper", android.content.Context.MODE_PRIVATE)
                .edit().putBoolean("festival_wallpaper_enabled", enabled).apply();
    }

    public static int getInt(String key) {
        return getSwitchState(key);
    }

    public static void putInt(String key, int value) {
        putSwitchState(key, value);
    }

    /**
     * A show value of true stores 0 in pictorial_activate_not_show, and false stores 1.
     */
    public static void setFlag(boolean show) {
        setActivateNotShow(show);
    }

    /**
     * Drops every cache so that each getter reads its setting again. With DISABLE_ALIVE_VALUE
     * null, setDisableAlive writes on its next call whatever the value.
     */
    public static void clearFlags() {
        MAIN_SWITCH_VALUE = null;
        LEFT_SWIPE_SWITCH_VALUE = null;
        RIGHT_SWIPE_SWITCH_VALUE = null;
        DISABLE_ALIVE_VALUE = null;
        AUTO_PLAY_SWITCH_VALUE = null;
        BREATH_MODE_VALUE = null;
        PICTORIAL_FESTIVAL_WALLPAPER_FLAG_VALUE = null;
    }

    /**
     * The order matters: reportMainSwitchFeedback runs before the write so it still sees the old
     * main switch value, and the follow-ups run after it. An exception from the write or a
     * follow-up is logged and swallowed, and the steps after the failing one are skipped.
     */
    public static void putPictorialSwitchState(String key, int value, boolean inOta) {
        PictorialLog.logInfo("SwitchUtils", "[putPictorialSwitchState] key = " + key + ", value = " + value);
        try {
            reportMainSwitchFeedback(key, value);
            // Above API 29 the write goes through SettingsProvider; when getOsVersion() is 23 or
            // more, the main switch is also written through SystemSettingsProxy. Lower APIs write
            // Settings.System directly.
            if(Build.VERSION.SDK_INT > 29) {
                boolean result = SettingsProvider.putInt(key, value);
                if (SystemUiFeatures.getOsVersion() >= 23 && MAIN_SWITCH_SETTING_KEY.equals(key)) {
                    SystemSettings.SystemSettingsProxy.putInt(BaseApplication.getApplication().getContentResolver(), key, value);
                }
                PictorialLog.logInfo("SwitchUtils", "[putPictorialSwitchState] key = " + key + ", result = " + result);
            }else{
                PictorialLog.logInfo("SwitchUtils", "[putPictorialSwitchState] key = " + key + ", result = " + Settings.System.putInt(BaseApplication.getApplication().getContentResolver(), key, value));
            }
            handleLeftSwipeSwitchOff(key, value);
            onMainSwitchChanged(key, value, inOta);
        } catch (Exception e) {
            PictorialLog.logInfo("SwitchUtils", "[putPictorialSwitchState] exception = " + e.getMessage());
        }
    }

    /**
     * Only a write of 1 to the main switch key counts. readMainSwitch reads the stored setting
     * rather than the cache and sets MAIN_SWITCH_VALUE as a side effect, so feedback is reported
     * when the switch was off or missing.
     */
    public static void reportMainSwitchFeedback(String key, int value) {
        if (MAIN_SWITCH_SETTING_KEY.equals(key) && value == 1) {
            if (!readMainSwitch()) {
                PictorialLog.logInfo("SwitchUtils", "[putPictorialSwitchState] main switch changed from OFF to ON, report negative feedback");
                AdControlPolicyViewModel.INSTANCE.reportSwitchOn(1);
            } else {
                PictorialLog.logInfo("SwitchUtils", "[putPictorialSwitchState] main switch state unchanged is " + true);
            }
        }
    }

    /**
     * Any value other than 1 on swipe_left_display_content, such as 0, drops the left cache and
     * turns the right swipe sync off.
     */
    public static void handleLeftSwipeSwitchOff(String key, int value) {
        if ("swipe_left_display_content".equals(key) && value != 1) {
            resetSwitchCache(key);
            RightSwipeUtil.INSTANCE.syncRightSwipeSwitch(false);
        }
    }

    /**
     * Always turns the main switch on. Autoplay is turned on only when asked for and no customized
     * theme is applied, and the left swipe only when LockScreenUtils reports it enabled. Each
     * putSwitchState call runs the full write chain.
     */
    public static void enablePictorial(boolean autoplay) {
        putSwitchState(DynamicWallpaperChecker.MAIN_SWITCH_SETTING_KEY, 1);
        if (autoplay && !CustomThemeDetector.INSTANCE.hasCustomizedTheme()) {
            putSwitchState(AUTO_PLAY_SETTING_KEY, 1);
        }
        if (LockScreenUtils.getInstance().isLeftSwipeEnabled()) {
            putSwitchState("swipe_left_display_content", 1);
        }
    }

    /**
     * Clearing MAIN_SWITCH_VALUE after the welcome update makes the next isMainSwitchOn read the
     * new state.
     */
    public static void onMainSwitchChanged(String key, int state, boolean inOta) {
        if (DynamicWallpaperChecker.MAIN_SWITCH_SETTING_KEY.equals(key)) {
            updateLeftWelcomeSwitch(state == 1, inOta);
            DynamicWallpaperChecker.MAIN_SWITCH_VALUE = null;
        }
    }

    /**
     * pictorial_activate_not_show holds 1 when the welcome is hidden, since isWelcomeShown is
     * false only for 1. With the main switch on, 1 is written unless it is already 1. With the
     * switch off, nothing happens if the flag is 0; otherwise 0 is written, except that a flag of
     * 1 on an unlisted or already activated device changes only in the OTA branch. Example: main
     * off, flag 1, activate count 3 leaves the flag as it is unless the OTA branch applies.
     */
    public static void updateLeftWelcomeSwitch(boolean mainSwitchOn, boolean inOta) {
        PictorialLog.logInfo("SwitchUtils", "[updateLeftWelcomeSwitch],mainSwitchValue=" + mainSwitchOn);
        int state = getPictorialSwitchState("pictorial_activate_not_show");
        if (mainSwitchOn) {
            if (state != 1) {
                PictorialLog.logInfo("SwitchUtils", "[updateLeftWelcomeSwitch],set value 1.");
                setActivateNotShow(false);
                return;
            }
        } else if (state != 0) {
            // && binds tighter than ||, so this reads as state != 1 || (listed model && never
            // activated). For example, a missing flag (-1) always writes 0.
            if (state != 1 || PictorialConstants.SUPPORTED_PRODUCT_CODES.contains(Build.MODEL) && !hasActivatedPictorial()) {
                PictorialLog.logInfo("SwitchUtils", "[updateLeftWelcomeSwitch],set value 0.");
                setActivateNotShow(true);
                return;
            }
            if (inOta && canLeftSlideWelcomeInOta()) {
                PictorialLog.logInfo("SwitchUtils", "[updateLeftWelcomeSwitch],set value 0 in ota.");
                setActivateNotShow(true);
            }
        }
    }

    /**
     * True only when the server config value is exactly "1". A missing service or an exception
     * gives false.
     */
    public static boolean canLeftSlideWelcomeInOta() {
        String value = "";
        try {
            IServerConfigService service = IServerConfigService.Companion.fetchServerConfigService();
            if (service != null) {
                value = service.getConfigValue("can_left_slide_welcome_in_ota", "0");
                PictorialLog.logInfo("SwitchUtils", "[updateLeftWelcomeSwitch],config" + value);
            }
        } catch (Exception e) {
            PictorialLog.logVerbose("SwitchUtils", "getCanLeftSlideInOta error：" + e.getMessage());
        }
        return value.equals("1");
    }

    /**
     * Returns -1 when the setting is missing or the read fails. Callers treat -1 as absent and
     * apply their own default of 0 or 1.
     */
    public static int getPictorialSwitchState(String key) {
        int state = -1;
        try {
            ContentResolver resolver = BaseApplication.getApplication().getContentResolver();
            state = Settings.System.getInt(resolver, key);
            PictorialLog.logInfo("SwitchUtils", "getPictorialSwitchState switch = " + key + ", state =" + state);
        } catch (Exception e) {
            PictorialLog.logVerbose("SwitchUtils", "getPictorialSwitchState switch = " + key + "  SettingNotFoundException return = " + state);
        }
        return state;
    }

    /**
     * The system supports the feature when it carries the main switch setting.
     */
    public static boolean isSystemSupport() {
        return getPictorialSwitchState(MAIN_SWITCH_SETTING_KEY) != -1;
    }

    public static boolean isSupported() {
        return isSystemSupport();
    }

    /**
     * Returns 12 when the setting is missing or cannot be read.
     */
    public static int getToggleReason() {
        try {
            ContentResolver resolver = BaseApplication.getApplication().getContentResolver();
            return Settings.System.getInt(resolver, TOGGLE_REASON_SETTING_KEY);
        } catch (Exception e) {
            return 12;
        }
    }

    /**
     * Only a cached true skips the read, and a null or false cache causes a fresh read. An
     * off-to-on change made elsewhere is therefore seen at once, but an on-to-off change made
     * outside putPictorialSwitchState is not seen until the cache is cleared.
     */
    public static boolean isMainSwitchOn() {
        if (MAIN_SWITCH_VALUE == null) {
            return readMainSwitch();
        }
        if (MAIN_SWITCH_VALUE == null) {
            PictorialLog.logInfo("SwitchUtils", "[isMainSwitchOn] MAIN_SWITCH_VALUE is null");
            return readMainSwitch();
        }
        boolean booleanValue = MAIN_SWITCH_VALUE;
        return (MAIN_SWITCH_VALUE == null || !booleanValue) ? readMainSwitch() : booleanValue;
    }

    /**
     * A missing setting gives false without touching the cache.
     */
    public static boolean readMainSwitch() {
        int state = getPictorialSwitchState(MAIN_SWITCH_SETTING_KEY);
        if (state == -1) {
            state = 0;
        } else {
            MAIN_SWITCH_VALUE = state == 1;
        }
        return state == 1;
    }

    /**
     * The count is -1 when missing and 0 before any increment, and both give false.
     */
    public static boolean hasActivatedPictorial() {
        return getPictorialSwitchState("pictorial_activate_done_count") > 0;
    }

    /**
     * Reads and then writes: a missing count is taken as 0, so the first call stores 1, and a
     * stored 2 becomes 3.
     */
    public static void incrementActivateDoneCount() {
        int state = getPictorialSwitchState("pictorial_activate_done_count");
        if (state == -1) {
            state = 0;
        }
        putSwitchState("pictorial_activate_done_count", state + 1);
    }

    /**
     * Only a stored 1 counts as on; a missing setting counts as off.
     */
    public static boolean isOsVersionSwitchOn() {
        int state = getPictorialSwitchState("os_version");
        if (state == -1) {
            state = 0;
        }
        return state == 1;
    }

    public static void setActivateNotShow(boolean isShow) {
        putSwitchState("pictorial_activate_not_show", isShow ? 0 : 1);
    }

    /**
     * Shown unless the flag is exactly 1, so a missing flag (-1) or 0 gives true.
     */
    public static boolean isWelcomeShown() {
        int state = getPictorialSwitchState("pictorial_activate_not_show");
        if (state == -1) {
            state = 0;
        }
        if (state != 1) {
            return true;
        }
        return false;
    }

    /**
     * Same rule as isMainSwitchOn. A cached true is returned even if the main switch has since
     * gone off, because the main switch is checked only inside readLeftSwipeSwitch.
     */
    public static boolean isLeftSwipeDisplaySwitchOn() {
        if (LEFT_SWIPE_SWITCH_VALUE == null) {
            return readLeftSwipeSwitch();
        }
        if (LEFT_SWIPE_SWITCH_VALUE == null) {
            PictorialLog.logInfo("SwitchUtils", "[isLeftSwipeDisplaySwitchOn] LEFT_SWIPE_SWITCH_VALUE is null");
            return readLeftSwipeSwitch();
        }
        boolean booleanValue = LEFT_SWIPE_SWITCH_VALUE;
        return (LEFT_SWIPE_SWITCH_VALUE == null || !booleanValue) ? readLeftSwipeSwitch() : booleanValue;
    }

    /**
     * Same caching rule as isLeftSwipeDisplaySwitchOn, applied to the right swipe cache.
     */
    public static boolean isRightSwipeDisplaySwitchOn() {
        if (RIGHT_SWIPE_SWITCH_VALUE == null) {
            return readRightSwipeSwitch();
        }
        if (RIGHT_SWIPE_SWITCH_VALUE == null) {
            PictorialLog.logInfo("SwitchUtils", "[isRightSwipeDisplaySwitchOn] RIGHT_SWIPE_SWITCH_VALUE is null");
            return readRightSwipeSwitch();
        }
        boolean booleanValue = RIGHT_SWIPE_SWITCH_VALUE;
        return (RIGHT_SWIPE_SWITCH_VALUE == null || !booleanValue) ? readRightSwipeSwitch() : booleanValue;
    }

    /**
     * With the main switch off this returns false and leaves the cache alone. A missing setting
     * defaults to on and is not cached.
     */
    public static boolean readLeftSwipeSwitch() {
        if (!isMainSwitchOn()) {
            PictorialLog.logInfo("SwitchUtils", "[isLeftSwipeDisplaySwitchOn] return false because isMainSwitchOn = false");
            return false;
        }
        int state = getPictorialSwitchState("swipe_left_display_content");
        if (state == -1) {
            state = 1;
        } else {
            LEFT_SWIPE_SWITCH_VALUE = state == 1;
        }
        return state == 1;
    }

    /**
     * Same as readLeftSwipeSwitch, except that a missing setting defaults to off.
     */
    public static boolean readRightSwipeSwitch() {
        if (!isMainSwitchOn()) {
            PictorialLog.logInfo("SwitchUtils", "[isRightSwipeDisplaySwitchOn] return false because isMainSwitchOn = false");
            return false;
        }
        int state = getPictorialSwitchState("swipe_right_display_content");
        if (state == -1) {
            state = 0;
        } else {
            RIGHT_SWIPE_SWITCH_VALUE = state == 1;
        }
        return state == 1;
    }

    /**
     * Acts only on the first decoupling version. It writes only when the cache is null or holds a
     * different value, so repeated calls with the same value do not rewrite the setting. The cache
     * is set afterwards whether or not the write succeeded.
     */
    public static void setDisableAlive(boolean disable) {
        if (VersionController.getInstance().isFirstDecouplingVersion()
                && (DISABLE_ALIVE_VALUE == null
                || DISABLE_ALIVE_VALUE != disable)) {
            putSwitchState("oplus_disable_pictorial_alive", disable ? 1 : 0);
            DISABLE_ALIVE_VALUE = disable;
        }
    }

    /** Whether the dynamic (auto-playing) wallpaper is on: the auto-play switch under the main switch. */
    public static boolean isDynamicWallpaper() {
        return isAutoplaySwitchOn();
    }

    /**
     * A cached true is returned without checking the main switch.
     */
    public static boolean isAutoplaySwitchOn() {
        if (AUTO_PLAY_SWITCH_VALUE == null) {
            return readAutoplaySwitch();
        }
        if (AUTO_PLAY_SWITCH_VALUE == null) {
            PictorialLog.logInfo("SwitchUtils", "[isAutoplaySwitchOn] AUTO_PLAY_SWITCH_VALUE is null");
            return readAutoplaySwitch();
        }
        boolean booleanValue = AUTO_PLAY_SWITCH_VALUE;
        return (AUTO_PLAY_SWITCH_VALUE == null || !booleanValue) ? readAutoplaySwitch() : booleanValue;
    }

    /**
     * Skips both the cache and the main switch; a missing setting defaults to on.
     */
    public static boolean isAutoplaySwitchOnWithoutMainSwitch() {
        PictorialLog.logInfo("SwitchUtils", "[isAutoplaySwitchOnWithoutMainSwitch]");
        int state = getPictorialSwitchState(AUTO_PLAY_SETTING_KEY);
        if (state == -1) {
            state = 1;
        }
        return state == 1;
    }

    /**
     * A missing setting defaults to on and is not cached.
     */
    public static boolean readAutoplaySwitch() {
        if (!isMainSwitchOn()) {
            PictorialLog.logInfo("SwitchUtils", "isAutoplaySwitchOn return false because isMainSwitchOn = false");
            return false;
        }
        int state = getPictorialSwitchState(AUTO_PLAY_SETTING_KEY);
        if (state == -1) {
            state = 1;
        } else {
            AUTO_PLAY_SWITCH_VALUE = state == 1;
        }
        return state == 1;
    }

    /**
     * Reads a secure setting; a missing or unreadable value counts as off.
     */
    public static boolean isSimpleMode() {
        int state = 0;
        try {
            ContentResolver res = BaseApplication.getApplication().getContentResolver();
            state = Settings.Secure.getInt(res, "simple_mode_enabled");
        } catch (Exception e) {
            PictorialLog.logVerbose("SwitchUtils", "[isSimpleMode] switch = simple_mode_enabled SettingNotFoundException return = " + state);
        }
        return state == 1;
    }

    /**
     * On when the secure breath mode setting is 1, or when PackageUtils.isOplusRom is true and
     * CommonMMKV stores the flag as on. A missing setting counts as 0.
     */
    public static boolean isFenlaVelEnabled() {
        int state = 0;
        try {
            state = Settings.Secure.getInt(BaseApplication.getApplication().getContentResolver(), "op_light_breath_mode_status");
        } catch (Exception e) {
            PictorialLog.logVerbose("SwitchUtils", "[isFenlaVel] switch = op_light_breath_mode_status SettingNotFoundException return = " + state);
        }
        boolean storedFenlaVel = false;
        boolean isOplusRom = PackageUtils.isOplusRom(BaseApplication.getApplication());
        if (isOplusRom) {
            storedFenlaVel = CommonMMKV.Companion.isFenlaVelOn();
        }
        boolean result = false;
        if (state == 1 || storedFenlaVel) {
            result = true;
        }
        PictorialLog.logDebug("SwitchUtils", "[isFenlaVel] switch = op_light_breath_mode_status, state = " + state + ", result = " + result);
        return result;
    }

    /**
     * Below API 31 this is false without reading any setting.
     */
    public static boolean isFenlaVelSupported() {
        if (Build.VERSION.SDK_INT >= 31) {
            return isFenlaVelEnabled();
        }
        return false;
    }

    /**
     * Unlike the other cached switches, a cached false is also returned without a re-read. The
     * main switch is checked first on every call.
     */
    public static boolean isPictorialFestivalWallpaperFlag() {
        if (isMainSwitchOn()) {
            if (PICTORIAL_FESTIVAL_WALLPAPER_FLAG_VALUE != null) {
                return PICTORIAL_FESTIVAL_WALLPAPER_FLAG_VALUE;
            }
            return readFestivalWallpaperFlag();
        }
        PictorialLog.logInfo("SwitchUtils", "[isPictorialFestivalWallpaperFlag] return false because isMainSwitchOn = false");
        return false;
    }

    /**
     * A missing setting gives false and leaves the cache null.
     */
    public static boolean readFestivalWallpaperFlag() {
        int state = getPictorialSwitchState("pictorial_festival_wallpaper_flag");
        if (state == -1) {
            state = 0;
        } else {
            PICTORIAL_FESTIVAL_WALLPAPER_FLAG_VALUE = state == 1;
        }
        return state == 1;
    }

    /** Watermarked festival pictures are mixed in only while the festival wallpaper flag is on. */
    public static boolean isWaterMarkEnabled() {
        return isPictorialFestivalWallpaperFlag();
    }

    /**
     * The cache is set before the write, so readers see the new flag even if the write fails.
     */
    public static void setPictorialFestivalWallpaperFlag(boolean flag) {
        PictorialLog.logInfo("SwitchUtils", "[setPictorialFestivalWallpaperFlag] newValue=" + flag);
        PICTORIAL_FESTIVAL_WALLPAPER_FLAG_VALUE = flag;
        putSwitchState("pictorial_festival_wallpaper_flag", flag ? 1 : 0);
    }

    /**
     * Keys match the literal setting names and the *_SETTING_KEY constants; any other key changes
     * nothing.
     */
    public static void resetSwitchCache(String key) {
        PictorialLog.logInfo("SwitchUtils", "[reset] key: " + key);
        if ("swipe_left_display_content".equals(key)) {
            LEFT_SWIPE_SWITCH_VALUE = null;
        } else if (MAIN_SWITCH_SETTING_KEY.equals(key)) {
            MAIN_SWITCH_VALUE = null;
        } else if (AUTO_PLAY_SETTING_KEY.equals(key)) {
            AUTO_PLAY_SWITCH_VALUE = null;
        } else if ("oplus_disable_pictorial_alive".equals(key)) {
            DISABLE_ALIVE_VALUE = null;
        } else if ("op_light_breath_mode_status".equals(key)) {
            BREATH_MODE_VALUE = null;
        } else if ("swipe_right_display_content".equals(key)) {
            RIGHT_SWIPE_SWITCH_VALUE = null;
        } else if ("pictorial_festival_wallpaper_flag".equals(key)) {
            PICTORIAL_FESTIVAL_WALLPAPER_FLAG_VALUE = null;
        }
    }

    /**
     * Copies the legacy value only when the new key is missing and the legacy key exists, so an
     * existing new value is never overwritten. Example: new key missing, legacy 0 writes 0 to
     * newKey through the full write chain.
     */
    public static void migrateSwitchState(String newKey, String legacyKey) {
        if (getSwitchState(newKey) == -1) {
            int legacyState = getLegacySwitchState(legacyKey);
            if (legacyState != -1) {
                putSwitchState(newKey, legacyState);
            }
        }
    }

    /** Same as isFenlaVelSupported, under the name FenlaVelSource calls. */
    public static boolean isFenlaVelAvailable() {
        return isFenlaVelSupported();
    }

    /** Same as isLeftSwipeDisplaySwitchOn, under the name LightAdSource calls. */
    public static boolean isLeftSwitchEnabled() {
        return isLeftSwipeDisplaySwitchOn();
    }

    /** Same as isMainSwitchOn, under the name LightAdSource calls. */
    public static boolean isAllowEnterLiveWallPaper() {
        return isMainSwitchOn();
    }

    /** Same as isFenlaVelEnabled, under the name LightExposeControllerV9 calls. */
    public static boolean isDynamicWallpaperOn() {
        return isFenlaVelEnabled();
    }

    /** Same as LocationAuthCheck.getSystemInt, under the name LightExposeControllerV9 calls. */
    public static int getSystemSettingInt(String key) {
        return LocationAuthCheck.getSystemInt(key);
    }

    /** Whether the left swipe display switch is on, under the name the fenlavel manager reads. */
    public static boolean isSwipeLeftDisplayContent() {
        return isLeftSwipeDisplaySwitchOn();
    }

    /** Drops a switch's cached value, under the name the wallpaper manager calls. */
    public static void reloadSetting(String key) {
        resetSwitchCache(key);
    }

    /** Reads the autoplay switch, under the name the wallpaper manager reads. */
    public static boolean queryAutoPlayEnabled() {
        return readAutoplaySwitch();
    }

    /** Whether the right swipe shows, under the name the swipe util reads. */
    public static boolean isRightSwipeOpen() {
        return isRightSwipeDisplaySwitchOn();
    }

    /** Whether the left swipe shows, under the name the swipe util reads. */
    public static boolean isLeftSwipeOpen() {
        return isLeftSwipeDisplaySwitchOn();
    }
}
