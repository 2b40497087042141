// Stand-in for androidx.core.view.WindowInsetsControllerCompat (core, not served): wraps the platform WindowInsetsController.
package androidx.core.view;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
    private final WindowInsetsController mController;

    WindowInsetsControllerCompat(WindowInsetsController controller) {
        mController = controller;
    }

    /**
     * The view is ignored; AndroidX uses it on releases before API 30, where a window has no
     * insets controller.
     */
    public WindowInsetsControllerCompat(Window window, android.view.View view) {
        mController = window.getInsetsController();
    }

    public boolean isAppearanceLightStatusBars() {
        return (mController.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    public void setAppearanceLightStatusBars(boolean isLight) {
        mController.setSystemBarsAppearance(isLight ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }



    public void show(int types) {
        mController.show(types);
    }

    public void hide(int types) {
        mController.hide(types);
    }
}
