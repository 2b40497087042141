/*
 * Handles the boot-registration broadcast: when the action is com.coloros.bootreg and the period
 * extra is false, a background transaction reads the pictorial switch and a device feature flag,
 * activates the feature and writes both switch keys when allowed, then clears
 * pictorial_activate_not_show. After activation, checkStatement marks the statement shown and
 * reports it, skipping this when the switch had been uninitialized.
 */
package com.heytap.pictorial.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ca.AdSdkInitializer;

import com.heytap.pictorial.common.CommonConstants;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.utils.PictorialDeviceUtil;
import com.heytap.pictorial.utils.DeviceStateUtils2;
import com.heytap.pictorial.utils.StatementPrefs;
import com.nearme.common.util.AppUtil;
import com.nearme.themespace.framework.common.ui.dialog.statement.StatementHelper;
import com.nearme.transaction.BaseTransaction;

import java.util.HashMap;
import java.util.Map;

import statistics.StatisticsReporter;
import wallpaper.WallpaperConstants;

public class SetupCompletedReceiver extends BroadcastReceiver {

    private static final String TAG = "SetupCompletedReceiver";

    /**
     * Returns early for a null context or when isFirstOpen is true, so a switch that was
     * uninitialized (-1) never reaches the statement marking below.
     */
    private void checkStatement(Context context, Boolean isFirstOpen) {
        if (context == null) {
            return;
        }
        if (isFirstOpen) {
            return;
        }
        int osVersionCode = CommonConstants.getOsVersion();
        // Marks the statement as already shown and reports that to statistics, only on ColorOS at
        // or above the ValbeRen_14_1 version code.
        if (AppUtil.isColorOS() && osVersionCode >= CommonConstants.getOsVersionCode("ValbeRen_14_1")) {
            PictorialLog.d(TAG, "onReceive, checkStatement ... OS:" + osVersionCode);
            StatementHelper.getInstance(context).setHasShowStatement(context, true);
            // The registered listener calls shouldHandleReInit, which returns false for any
            // context.
            AdSdkInitializer.getInstance().addListener(ctx -> shouldHandleReInit(ctx));
            StatementPrefs.setStatementShown(true);

            Map<String, String> map = new HashMap<>(1);
            map.put("opt_obj", "6");
            map.put("switch_status", "1");
            StatisticsReporter.INSTANCE.report("3006", "300601", map);
        }
    }

    /**
     * Returns false for every context; it serves as the listener body registered with
     * AdSdkInitializer in checkStatement.
     */
    private static boolean shouldHandleReInit(Context context) {
        return false;
    }

    /**
     * Gives the anonymous transaction in onReceive the same tag as the receiver's own log lines.
     */
    static String getLogTag() {
        return TAG;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        PictorialLog.d(TAG, "onReceive, receive setup completed ... ");
        if (intent == null) {
            return;
        }
        final String action = intent.getAction();
        // The extra defaults to true when absent, so an intent without it fails the check below
        // and does nothing.
        final boolean isSetupCompleted = intent.getBooleanExtra("period", true);

        // Only this action with period explicitly false starts the transaction; any other action
        // or value returns without work.
        if ("com.coloros.bootreg".equals(action) && !isSetupCompleted) {
            new BaseTransaction() {
                @Override
                public int compareTo(Object o) {
                    return 0;
                }

                @Override
                protected Object onExecute() {
                    int isOn = DeviceStateUtils2.getSwitchState(context, CommonConstants.getSwitchKey());
                    boolean featureDisable = PictorialDeviceUtil.isFeatureDisabled(context, "com.oplus.bootreg.default_close_pictorial");
                    PictorialLog.d(getLogTag(), "onReceive,  Settings ... isOn:" + isOn + "|featureDisable:" + featureDisable);
                    boolean isFirstOpen;
                    // -1 means the switch has never been initialized; treat it as on
                    if (isOn == -1) {
                        PictorialLog.d(getLogTag(), "onReceive,  Settings ... SWITCH_STATE_UNINITIALIZED, isOn:" + 1);
                        isOn = 1;
                        isFirstOpen = true;
                    } else {
                        isFirstOpen = false;
                    }
                    // Example: isOn -1 becomes 1 with isFirstOpen true, so activation and both
                    // switch writes happen but checkStatement returns at once; isOn 0 skips
                    // activation; isOn 1 activates and runs checkStatement.
                    if (isOn == 1 && !featureDisable) {
                        PictorialDeviceUtil.activatePictorial(context);
                        PictorialLog.d(getLogTag(), "onReceive, receive setup completed ... value:" + 1);
                        // An uninitialized switch is stored as on from here, in both the pictorial
                        // and wallpaper keys.
                        DeviceStateUtils2.putInt(context, CommonConstants.getSwitchKey(), 1);
                        DeviceStateUtils2.putInt(context, WallpaperConstants.SWITCH_KEY, 1);

                        SetupCompletedReceiver.this.checkStatement(context, isFirstOpen);
                    }
                    // Runs whether or not activation happened, including when the switch is off or
                    // the feature flag disables it.
                    DeviceStateUtils2.putInt(context, "pictorial_activate_not_show", 0);
                    return null;
                }
            }.start();
        }
    }
}
