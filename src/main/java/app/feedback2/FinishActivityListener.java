/*
 * Finishes the wrapped FeedbackActivity whenever the FeedbackDialog it is registered with is
 * dismissed; it behaves the same as FinishActivityCallback.
 */
package app.feedback2;

import com.customer.feedback.sdk.activity.FeedbackActivity;

import feedback.dialog.FeedbackDialog;

/**
 * 结束Activity的监听器
 */
public class FinishActivityListener implements FeedbackDialog.OnDismissListener {
    public final FeedbackActivity activity;

    public FinishActivityListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.finish();
    }
}
