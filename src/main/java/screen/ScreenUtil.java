package screen;

import android.content.Context;
import android.content.res.Resources;

/** Screen measures the ad views lay out by. */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** The system status bar's height in pixels (0 when the system names none). */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
