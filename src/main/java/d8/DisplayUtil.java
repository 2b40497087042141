package d8;

import android.content.Context;

/**
 * Display figures of the back-flow float view.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    /** The screen's density in dots per inch (e.g. 480 on an xxhdpi phone). */
    public static int getDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }
}
