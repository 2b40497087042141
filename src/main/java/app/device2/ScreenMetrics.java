/*
 * Reports screen dimensions in pixels: the full display size, and the window size left once system
 * bars are removed. Each method uses the WindowMetrics API when VersionUtils.isAtLeastR() is true
 * and an older display API otherwise, and the methods keep no state between calls.
 */
package app.device2;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Point;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import endpoint.VersionUtils;
import app.weblog.WebLog;

public class ScreenMetrics {
    public static int getRealWidth(Context context) {
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width;
        if (VersionUtils.isAtLeastR()) {
            // The maximum window bounds span the whole display, system bars included.
            width = windowManager.getMaximumWindowMetrics().getBounds().width();
        } else {
            final Point point = new Point();
            // getRealSize fills the point with the full display size, with nothing subtracted for
            // decoration.
            windowManager.getDefaultDisplay().getRealSize(point);
            width = point.x;
        }
        WebLog.debug(ScreenMetrics.class.getSimpleName(), "realScreenWidth = " + width);
        return width;
    }


    public static int getRealHeight(Context context) {
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int height;
        if (VersionUtils.isAtLeastR()) {
            height = windowManager.getMaximumWindowMetrics().getBounds().height();
        } else {
            final Point point = new Point();
            windowManager.getDefaultDisplay().getRealSize(point);
            height = point.y;
        }
        WebLog.debug(ScreenMetrics.class.getSimpleName(), "realScreenHeight = " + height);
        return height;
    }


    public static int getUsableWidth(Context context) {
        final WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        int width;
        if (VersionUtils.isAtLeastR()) {
            final WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            // Insets are taken ignoring visibility, so system bars are subtracted even while
            // hidden. Example: a window 1080 wide with left inset 0 and right inset 126 gives 954.
            final Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            width = windowMetrics.getBounds().width() - insets.left - insets.right;
        } else {
            // Below R, the resource display metrics are used as they stand, with no inset
            // arithmetic.
            width = context.getResources().getDisplayMetrics().widthPixels;
        }
        return width;
    }


    public static int getUsableHeight(Context context) {
        final WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        int height;
        if (VersionUtils.isAtLeastR()) {
            final WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            final Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            // Example: a window 2400 high with top inset 80 and bottom inset 126 gives 2194.
            height = windowMetrics.getBounds().height() - insets.top - insets.bottom;
        } else {
            height = context.getResources().getDisplayMetrics().heightPixels;
        }
        return height;
    }
}
