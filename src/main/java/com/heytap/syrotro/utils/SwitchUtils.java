/*
 * Reads and writes the integer on/off switches that the pictorial feature keeps in
 * Settings.System, supplying defaults for keys that were never written. initSwitchState writes
 * missing keys, or with coverUpdate overwrites the main and autoplay switches. The is* readers map
 * the stored value to a boolean, receiving -1 from getSwitchStateFromSettings for a missing key.
 * The main switch gates autoplay. When its key is missing, initSwitchState and isMainSwitchOn both
 * fall back to text in a shared file, each with its own default.
 */
package com.heytap.syrotro.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.heytap.mvvm.network.consts.PictorialConstant;

public class SwitchUtils {
    private static final String KEYGUARD_SCRIM_ALPHA = "keyguard_scrim_alpha";
    public static final int MAIN_SWITCH_DEFAULT_STATE = 1;
    public static final String MAIN_SWITCH = "oppo_pictorial_apply";
    public static final int AUTO_PLAY_SWITCH_DEFAULT_STATE = 1;
    public static final String AUTO_PLAY_SWITCH = "oppo_pictorial_auto_play";
    public static final String TAG = "SwitchUtils";
    public static final String AUTH_SWITCH = "oppo_cta_update_pictorial";
    public static final int AUTH_SWITCH_DEFAULT_STATE = 1;
    /**
     * Matches the -1 that getSwitchStateFromSettings returns for a key that is not set.
     */
    private static final int SWITCH_STATE_UNINITIALIZED = -1;
    public static final int SWITCH_STATE_OFF = 0;
    public static final int SWITCH_STATE_ON = 1;


    /**
     * Returns 0 when the setting does not exist, after printing the exception.
     */
    public static float getKeyguardScrimAlpha(Context context) {
        float keyguardScrimAlpha = 0;
        try {
            keyguardScrimAlpha = Settings.System.getFloat(context.getContentResolver(), KEYGUARD_SCRIM_ALPHA);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return keyguardScrimAlpha;
    }

    public static int getPictorialToggleReason(Context context) {
        // Returned unchanged when the setting is absent.
        int value = 12;
        try {
            value = Settings.System.getInt(context.getContentResolver(),
                    "oppo_pictorial_toggle_reason");
        } catch (Settings.SettingNotFoundException e) {
        }
        return value;
    }

    /**
     * Returns the stored integer, or -1 after logging when the key is not set. Callers test for -1
     * to apply their own default.
     */
    private static int getSwitchStateFromSettings(Context context, String switchName) {
        int state = -1;

        try {
            state = Settings.System.getInt(context.getContentResolver(), switchName);
        } catch (Settings.SettingNotFoundException e) {
            PictorialLog.e(TAG, "getPictorialSwitchState switch = " + switchName + "  SettingNotFoundException return = " + state);
        }

        return state;
    }

    public static void initSwitchState(Context context, boolean coverUpdate) {
        // With coverUpdate, main and autoplay are reset to 1 even if already set; the auth switch
        // is left as it is.
        if (coverUpdate) {
            putPictorialSwitchState(context, MAIN_SWITCH, MAIN_SWITCH_DEFAULT_STATE);
            putPictorialSwitchState(context, AUTO_PLAY_SWITCH, AUTO_PLAY_SWITCH_DEFAULT_STATE);
        } else {

            // 禁止网络默认开关
            try {
                // Each getInt here is only a presence check; writes happen only in the catch, so
                // values already stored are kept.
                Settings.System.getInt(context.getContentResolver(), AUTH_SWITCH);
            } catch (Settings.SettingNotFoundException e) {
                putPictorialSwitchState(context, AUTH_SWITCH, AUTH_SWITCH_DEFAULT_STATE);
            }

            //主开关默认开关
            try {
                Settings.System.getInt(context.getContentResolver(), MAIN_SWITCH);
            } catch (Settings.SettingNotFoundException e) {
                // For a missing main switch, the shared file decides: exactly "false" stores off.
                // Any other non-empty text, empty text, or a missing file stores on.
                if (FileUtils.isFileExist(PictorialConstant.SWITCH_SHARED_PATH)) {

                    String mainSwitchStateStr = FileUtils.readFile(PictorialConstant.SWITCH_SHARED_PATH);
                    if (!TextUtils.isEmpty(mainSwitchStateStr)) {
                        if (mainSwitchStateStr.equals("false")) {
                            putPictorialSwitchState(context, MAIN_SWITCH, SWITCH_STATE_OFF);
                        } else {
                            mainSwitchStateStr.equals("true");
                            putPictorialSwitchState(context, MAIN_SWITCH, SWITCH_STATE_ON);
                        }
                    } else {
                        putPictorialSwitchState(context, MAIN_SWITCH, SWITCH_STATE_ON);
                    }
                } else {
                    putPictorialSwitchState(context, MAIN_SWITCH, SWITCH_STATE_ON);
                }
            }

            //自动播放默认开关
            try {
                Settings.System.getInt(context.getContentResolver(), AUTO_PLAY_SWITCH);
            } catch (Settings.SettingNotFoundException e2) {
                putPictorialSwitchState(context, AUTO_PLAY_SWITCH, AUTO_PLAY_SWITCH_DEFAULT_STATE);
            }
        }

    }

    public static boolean isAutoplaySwitchOn(Context context) {
        boolean switchState = isMainSwitchOn(context);
        if (switchState) {
            int state = getSwitchStateFromSettings(context, AUTO_PLAY_SWITCH);

            // A missing autoplay key counts as the default 1; any stored value other than 1 reads
            // as off.
            if (state == -1) {
                state = AUTO_PLAY_SWITCH_DEFAULT_STATE;
            }
            switchState = state == 1;
        } else {
            PictorialLog.i(TAG, "isAutoplaySwitchOn return false because isMainSwitchOn = false");
            switchState = false;
        }

        return switchState;
    }

    public static boolean isMainSwitchOn(Context context) {
        int state = getSwitchStateFromSettings(context, MAIN_SWITCH);
        // A missing key here does not get the default of 1 that initSwitchState writes. File text
        // "true" gives on, while "false", other text, null content or a missing file all give off.
        // Nothing is written back.
        if (state == -1) {

            if (FileUtils.isFileExist(PictorialConstant.SWITCH_SHARED_PATH)) {

                String mainSwitchStateStr = FileUtils.readFile(PictorialConstant.SWITCH_SHARED_PATH);
                if (mainSwitchStateStr != null) {
                    if (mainSwitchStateStr.equals("false")) {
                        state = 0;
                    } else if (mainSwitchStateStr.equals("true")) {
                        state = 1;
                    }
                } else {
                    state = 0;
                }
            } else {
                state = 0;
            }
        }

        return state == SWITCH_STATE_ON;
    }

    public static boolean isNetworkAuthorized(Context context) {
        int state = getSwitchStateFromSettings(context, AUTH_SWITCH);
        // An unset auth switch counts as authorized.
        if (state == -1) {
            state = AUTH_SWITCH_DEFAULT_STATE;
        }
        return state == 1;
    }

    /**
     * Logs, then writes the value unconditionally, replacing any existing one.
     */
    public static void putPictorialSwitchState(Context context, String switchName, int state) {
        PictorialLog.i(TAG, "[putPictorialSwitchState] key = " + switchName + ", value = " + state);
        Settings.System.putInt(context.getContentResolver(), switchName, state);
    }

}
