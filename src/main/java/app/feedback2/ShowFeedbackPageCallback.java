/*
 * Positive-button handler that passes 0 to feedbacki, hands it to activity.feedbacka, then posts
 * message 112 to feedbackp one second later; it expects feedbacki and feedbackp to be set.
 */
package app.feedback2;

import com.customer.feedback.sdk.activity.FeedbackActivity;

import feedback.dialog.FeedbackDialog;

/**
 * 显示反馈页面回调
 */
public class ShowFeedbackPageCallback implements FeedbackDialog.OnPositiveListener {
    public final FeedbackActivity activity;

    public ShowFeedbackPageCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        activity.feedbacki.feedbacka(0);
        activity.feedbacka(activity.feedbacki);
        activity.feedbackp.sendEmptyMessageDelayed(112, 1000L);
    }
}
