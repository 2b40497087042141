package com.nearme.themespace.framework.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Resource helpers that ignore the user's font scaling.
 */
public class CommonUtil {
    private static final String TAG = "CommonUtil";

    /**
     * Returns resources with font scale 1 and a density computed for a 360dp-wide screen. For
     * example, 1080 px wide gives 1080 / 360 = 3.0. On any Throwable, the original res is returned
     * unchanged.
     */
    public static Resources getNoScaleResource(Context context, Resources res) {
        try {
            Resources ret = res;
            Configuration config = res.getConfiguration();
            DisplayMetrics metrics = res.getDisplayMetrics();
            if (null != metrics) {
                float orgDensityDpi = 1.0f * metrics.widthPixels / 360f;
                //compute the target density from a 360dp wide screen; if the font scale or the
                // current scaled density differs from it, reset both to the target value
                boolean shouldForceReset = (config.fontScale != 1.0f) || (metrics.scaledDensity
                        != orgDensityDpi);
                if (shouldForceReset) {
                    //reset font scale to the default
                    config.fontScale = 1.0f;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // On LOLLIPOP and later, returns resources from a new configuration
                        // context. The density values below are written into the metrics
                        // object of the returned resources.
                        Context newContext = context.createConfigurationContext(config);
                        ret = newContext.getResources();
                        metrics = ret.getDisplayMetrics();
                        metrics.scaledDensity = orgDensityDpi * config.fontScale;
                        metrics.density = orgDensityDpi * config.fontScale;

                    } else {
                        //update font scale setting
                        metrics.scaledDensity = orgDensityDpi * 1.0f;
                        metrics.density = orgDensityDpi * 1.0f;
                        // Before LOLLIPOP, the original res is updated in place and returned.
                        res.updateConfiguration(config, metrics);
                    }
                }
            }
            return ret;
        } catch (Throwable th) {
            LogUtils.logE("getNoScaleResource()", th.getMessage());
            return res;
        }
    }

}
