/*
 * Dismiss listener for a FeedbackDialog that finishes the given FeedbackActivity, so closing the
 * dialog in any way also closes the screen.
 */
package app.feedback2;

import com.customer.feedback.sdk.activity.FeedbackActivity;

import feedback.dialog.FeedbackDialog;

public class FinishActivityCallback implements FeedbackDialog.OnDismissListener {
    public final FeedbackActivity activity;

    public FinishActivityCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.finish();
    }
}
