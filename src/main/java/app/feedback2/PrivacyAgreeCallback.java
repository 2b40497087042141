/*
 * Handles the positive button of the privacy dialog by recording consent in the feedback
 * preferences. It then reports true to both pending listeners and continues through feedbackd.
 */
package app.feedback2;

import android.content.SharedPreferences;

import com.customer.feedback.sdk.activity.FeedbackActivity;

import feedback.dialog.FeedbackDialog;
import feedback.util.FeedbackPrefs;

/**
 * 隐私同意回调
 */
public class PrivacyAgreeCallback implements FeedbackDialog.OnPositiveListener {
    public final FeedbackActivity activity;

    public PrivacyAgreeCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        SharedPreferences preferences = FeedbackPrefs.getPrefs(activity);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                SharedPreferences.Editor agreeEditor = editor.putBoolean("key_privacy_behavior_agree", true);
                if (agreeEditor != null) {
                    // apply writes the flag asynchronously. Because of the null checks above, a
                    // missing prefs object or editor only skips saving and does not stop the steps
                    // below.
                    agreeEditor.apply();
                }
            }
        }

        if (activity.feedbackq != null) {
            activity.feedbackq.returnNetworkStatus(true);
        }
        if (activity.feedbackr != null) {
            activity.feedbackr.feedbacka(true);
        }
        activity.feedbackd();
        // The listeners are cleared after notifying, so each one hears the result at most once.
        activity.feedbackq = null;
        activity.feedbackr = null;
    }
}
