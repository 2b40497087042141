/*
 * Controls status bar icon appearance and visibility for a decor view or an activity window.
 * Android 12 and later go through the AndroidX insets controller, while older releases read and
 * rewrite the decor view's system UI visibility bits. In setStatusBarLightMode, dark=true turns
 * the light-status-bar appearance off. isStatusBarLightMode reports the same inversion, so passing
 * its result back into setStatusBarLightMode leaves the state unchanged.
 */
package com.heytap.pictorial.common_ui.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.heytap.pictorial.common.PictorialLog;

public class ImmersiveUtils {

    /**
     * A null decor is logged and ignored. dark=true asks for the light-status-bar appearance to be
     * off, and dark=false asks for it to be on.
     */
    public static void setStatusBarLightMode(View decor, boolean dark) {
        if (decor == null) {
            PictorialLog.logVerbose("ImmersiveUtils", "decor view is null");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(decor);
            if (insetsController != null) {
                if (dark) {
                    insetsController.setAppearanceLightStatusBars(false);
                } else {
                    insetsController.setAppearanceLightStatusBars(true);
                }
            }
        } else {
            int vis = decor.getSystemUiVisibility();
            int bit;
            // Below O_MR1 the literal bit 16 is tested and toggled in place of the platform
            // constant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                bit = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                bit = 16;
            }
            // dark1 is true when the chosen bit is currently set.
            boolean dark1 = ((vis & bit) != 0);

            // Returns early when the bit already matches the request. For example, dark=true with
            // the bit clear gives true == !false, so nothing is rewritten.
            if (dark == !dark1) {
                return;
            }
            // Only the chosen bit changes; every other visibility flag in vis is written back as
            // it was.
            if (!dark)
                decor.setSystemUiVisibility(vis | bit);
            else
                decor.setSystemUiVisibility(vis & ~bit);
        }
    }

    /**
     * Returns the inverse of whether the flag is set, matching the naming in
     * setStatusBarLightMode. From S onward it reports the same inverse of the controller state, and false when there
     * is no controller.
     */
    public static boolean isStatusBarLightMode(View decor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(decor);
            if (insetsController != null) {
                return !insetsController.isAppearanceLightStatusBars();
            } else {
                return false;
            }
        } else {
            int flag;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flag = 16;
            }
            int vis = decor.getSystemUiVisibility();
            boolean dark = (vis & flag) != 0;
            return !dark;
        }
    }

    /**
     * Acts only when RomVersionUtils reports a ROM version code of 6 or more, and otherwise does
     * nothing. immersive=true sets the light-status-bar flag and bit 0x10 together, false clears
     * both, and other flags are kept.
     */
    public static void setImmersiveStatusBar(Activity activity, boolean immersive) {
        if (activity == null) {
            return;
        }
        if (RomVersionUtils.getRomVersionCode() >= 6) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            if (decorView == null) {
                return;
            }
            int vis = decorView.getSystemUiVisibility();
            if (immersive) {
                decorView.setSystemUiVisibility(vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | 0x10);
            } else {
                decorView.setSystemUiVisibility(vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR & ~0x10);
            }
        }
    }

    /**
     * Does nothing when the view has no insets controller; otherwise it shows or hides only the
     * status bar type.
     */
    public static void showStatusBar(View view, boolean isShow) {
        WindowInsetsControllerCompat windowInsetsController = ViewCompat.getWindowInsetsController(view);
        if (windowInsetsController != null) {
            if (isShow) {
                windowInsetsController.show(WindowInsetsCompat.Type.statusBars());
            } else {
                windowInsetsController.hide(WindowInsetsCompat.Type.statusBars());
            }
        }
    }

    /**
     * The activity is dereferenced without a null check, so callers must pass a live activity.
     */
    public static void setStatusBarFullscreenFlag(Activity activity, boolean isFullScreen) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /** Sets the status bar's light mode, under the name the preview page calls. */
    public static void applyStatusBarMode(View decor, boolean dark) {
        setStatusBarLightMode(decor, dark);
    }
}
