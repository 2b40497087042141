/*
 * Negative-button listener for a FeedbackDialog: pressing the reject button finishes the wrapped
 * FeedbackActivity and does nothing else.
 */
package app.feedback2;

import com.customer.feedback.sdk.activity.FeedbackActivity;

import feedback.dialog.FeedbackDialog;

/**
 * 拒绝后结束Activity回调
 */
public class FinishOnRejectCallback implements FeedbackDialog.OnNegativeListener {
    public final FeedbackActivity activity;

    public FinishOnRejectCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegativeClick() {
        activity.finish();
    }
}
