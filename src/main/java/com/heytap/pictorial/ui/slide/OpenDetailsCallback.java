package com.heytap.pictorial.ui.slide;

/**
 * The steps of opening a picture's details from the slide screen (SlideStatistics.openDetails):
 * whether the screens above are cleared, the opening itself, and its success.
 */
public interface OpenDetailsCallback {
    void onClearTopActivity(boolean topActivity);

    void doOpenDetailsActivity();

    void onOpenSuccess();
}
