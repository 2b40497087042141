/*
 * Holds one process-wide display density used to convert dp to pixels; initDensity must run first,
 * otherwise conversions use the 1.5 default.
 */
package com.nearme.themespace.framework.common;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.nearme.themespace.framework.common.datastorage.Prefutil;
import com.nearme.themespace.framework.common.utils.LogUtils;

public class DisplayManager {
    private static final String TAG = "OS_Displaymanager";

    private static float sDensity = 1.5f;

    // outMetrics.density无效时会取保存的DensityValue
    public static void initDensity(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(outMetrics);
        sDensity = outMetrics.density;

        // Only a positive reading is written to preferences, so this method never persists a zero
        // or negative density.
        if (sDensity > 0) {
            Prefutil.setDensityValue(context, sDensity);
        } else {
            float densityValue = Prefutil.getDensityValue(context);
            if (densityValue > 0) {
                sDensity = densityValue;
            } else {
                // 安全值
                sDensity = 3.0f;
            }
            LogUtils.logW(TAG, "outMetrics.density = " + outMetrics.density + " ; sDensity = "
                    + sDensity);
        }
    }

    /**
     * The cast truncates toward zero: 200 dp at density 2.75 gives 550, and 7.3 dp at 1.5 gives
     * 10.95, returned as 10.
     */
    public static int dpTpPx(double dp) {
        return (int) (dp * sDensity);
    }

}
