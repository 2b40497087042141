/*
 * Static helpers used by the feed views: dp conversions based on the system display density,
 * clipping views to rounded outlines, file-size text, clamping and approximate comparison, and app
 * icon and label lookup with fallbacks for unknown packages. None of them keep state between
 * calls.
 */
package app.ui.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import java.util.Locale;

/**
 * Sizes, rounded corners, app icons and labels, and number helpers of the feed views.
 */
public final class CommonUtils2 {
    private CommonUtils2() {
    }

    public static int dpToPxInt(float dp) {
        // Uses the system resources rather than a Context, and adds 0.5 before truncating to
        // round: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px; a negative result truncates
        // toward zero, so -1 dp at density 2 gives -1.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dp2px(float dp) {
        return dpToPxInt(dp);
    }

    /**
     * Clips the view to a rounded rectangle of the given corner radius in pixels.
     */
    public static void setRoundedOutline(View view, final float radius) {
        if (view == null) {
            return;
        }
        // The provider reads the view's current width and height each time the outline is asked
        // for, so the rounded clip follows later size changes.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without this the outline only shapes the shadow, and the content would still draw past
        // the rounded corners.
        view.setClipToOutline(true);
    }

    public static void setRoundCorner(View view, float radius) {
        setRoundedOutline(view, radius);
    }

    /**
     * A byte count as text in B, KB, MB or GB with the given number of decimals.
     */
    public static String formatFileSize(long bytes, int decimals) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = 0;
        // Each pass divides by 1024 until the value is below 1024 or the unit is TB: 1536 bytes
        // gives 1.5 and KB. Negative byte counts never enter the loop and stay in B.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Negative decimals are treated as 0, and Locale.US keeps the decimal point a dot.
        return String.format(Locale.US, "%." + Math.max(decimals, 0) + "f%s", value, units[unit]);
    }

    public static int clampInt(int value, int min, int max) {
        // When min is greater than max, the result is always min.
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Whether the two values differ by less than the tolerance.
     */
    public static boolean isApproxEqual(float first, float second, float tolerance) {
        // The comparison is strict, so a tolerance of 0 never reports equal.
        return Math.abs(first - second) < tolerance;
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // Unknown packages give null rather than an exception.
            return null;
        }
    }

    public static String getAppLabel(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return String.valueOf(pm.getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException e) {
            // Unknown packages give an empty label.
            return "";
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // Returns the drawable's own Bitmap object, not a copy.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1, so this falls back to a 1x1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This changes the drawable's bounds as a side effect of drawing it.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
