/*
 * Reads the default display's pixel size through the stored application context and caches the
 * first positive result for all later calls. initialize must run before a size can be read; until
 * then, or if the metrics are not positive or reading them throws, getDisplaySize returns a new -1
 * by -1 Size that is not cached.
 */
package com.heytap.heymedia.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class DisplayInfoUtils {
    private static Context sAppContext;
    /**
     * Volatile so a size cached on one thread is visible to readers on other threads.
     */
    private static volatile Size sDisplaySize;

    public static void initialize(@NonNull Context context) {
        // The first context wins; later calls keep it but still run nativeInit.
        if (null == sAppContext) {
            sAppContext = context.getApplicationContext();
        }
        nativeInit();
    }

    private static native void nativeInit();

    public static int getDisplayWidth() {
        return getDisplaySize().getWidth();
    }

    public static int getDisplayHeight() {
        return getDisplaySize().getHeight();
    }

    public static Size getDisplaySize() {
        if (null != sDisplaySize) {
            return sDisplaySize;
        }
        if (null != sAppContext) {
            try {
                WindowManager windowManager = (WindowManager) sAppContext.getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                display.getMetrics(displayMetrics);
                if (displayMetrics.widthPixels > 0 && displayMetrics.heightPixels > 0) {
                    sDisplaySize = new Size(displayMetrics.widthPixels, displayMetrics.heightPixels);
                    return sDisplaySize;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new Size(-1, -1);
    }
}
