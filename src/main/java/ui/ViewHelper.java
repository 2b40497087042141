package ui;

import android.view.View;

import com.heytap.pictorial.common_ui.utils.UiUtils;

public final class ViewHelper {
    private ViewHelper() {
    }

    /** Makes the view clickable with the ripple background. */
    public static void setRippleBackground(View view) {
        UiUtils.setRippleBackground(view);
    }
}
