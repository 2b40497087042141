package com.heytap.pictorial.ui;

import android.app.Activity;

/**
 * The ad exposure of a detail page: the page fills the screen, and the ads are checked again
 * once the page has finished loading.
 */
public class PictorialDetailsAdExposureReporter extends AdExposureReporter {

    public PictorialDetailsAdExposureReporter(Activity activity) {
        super(activity.getResources().getDisplayMetrics().heightPixels);
    }

    public void onPageFinished() {
        check();
    }

    /** The page finished loading, under the name the details page calls. */
    public void reportPageLoaded() {
        onPageFinished();
    }
}
