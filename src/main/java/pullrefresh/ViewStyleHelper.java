package pullrefresh;

import android.view.View;

import darkmode.DarkModeChecker;

/**
 * Style shared by the pull-to-refresh views (the loading view and the refresh header). They pick
 * their own day or night look (ColorLoadingView loads loading_night.json in dark mode), so the
 * system's forced dark mode is turned off on them.
 */
public final class ViewStyleHelper {

    private ViewStyleHelper() {
    }

    public static void applyStyle(View view) {
        DarkModeChecker.setForceDarkAllowed(view, false);
    }
}
