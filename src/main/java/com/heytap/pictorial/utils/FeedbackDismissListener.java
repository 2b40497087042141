/*
 * Reacts to the outcome of a keyguard dismissal. Cancel and error are only logged, while a
 * successful dismissal hands the stored activity and refresh flag to FeedbackUtils.handleDismiss.
 */
package com.heytap.pictorial.utils;

import android.app.Activity;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.utils.KeyguardUtil;

public class FeedbackDismissListener implements KeyguardUtil.KeyguardDismissListener {
    public final Activity activity;
    /**
     * Passed unchanged to FeedbackUtils.handleDismiss once the keyguard has been dismissed.
     */
    public final boolean refreshOnDismiss;

    public FeedbackDismissListener(Activity activity, boolean refreshOnDismiss) {
        this.activity = activity;
        this.refreshOnDismiss = refreshOnDismiss;
    }

    @Override
    public void onDismissCancelled2() {
        PictorialLog.logDebug("FeedBackUtil", " km.onDismissCancelled");
    }

    @Override
    public void onDismissError2() {
        PictorialLog.logDebug("FeedBackUtil", " km.onDismissError");
    }

    @Override
    public void onDismissSucceeded() {
        FeedbackUtils.handleDismiss(activity, refreshOnDismiss);
    }
}
