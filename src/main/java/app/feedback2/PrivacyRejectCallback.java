/*
 * Handles the privacy dialog's reject button: it passes 1 to feedbacki, reports false to both
 * pending listeners, finishes the activity and clears the listeners.
 */
package app.feedback2;

import com.customer.feedback.sdk.activity.FeedbackActivity;

import feedback.dialog.FeedbackDialog;

/**
 * 隐私拒绝回调
 */
public class PrivacyRejectCallback implements FeedbackDialog.OnNegativeListener {
    public final FeedbackActivity activity;

    public PrivacyRejectCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegativeClick() {
        if (activity.feedbacki != null) {
            activity.feedbacki.feedbacka(1);
        }

        if (activity.feedbackq != null) {
            activity.feedbackq.returnNetworkStatus(false);
        }
        if (activity.feedbackr != null) {
            activity.feedbackr.feedbacka(false);
        }
        activity.finish();
        // Clearing the listeners after finish keeps a later callback from notifying them a second
        // time.
        activity.feedbackq = null;
        activity.feedbackr = null;
    }
}
