package app.zalrezo;

import androidx.annotation.NonNull;

import com.ixtavio.feed.api.view.TemplateNativeAdView;

/**
 * Puts the app's theme on an ad view: night mode 1 while the app is in night mode, else 0.
 */
public final class ViewThemeBinder {

    private ViewThemeBinder() {
    }

    public static void apply(@NonNull TemplateNativeAdView view, boolean nightMode) {
        view.applyNightMode(nightMode ? 1 : 0, false);
    }
}
