package statusbar;

import android.app.Activity;
import android.view.View;

/**
 * Status bar look of a screen.
 */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    /** Dark status bar icons over a light screen when light is true, light icons otherwise. */
    public static void applyLightStatusBar(Activity activity, boolean light) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Same as applyLightStatusBar, under the name StatusBarApi calls. */
    public static void setStatusBarDarkMode(Activity activity, boolean light) {
        applyLightStatusBar(activity, light);
    }
}
