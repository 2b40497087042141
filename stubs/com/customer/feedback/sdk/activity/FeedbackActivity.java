// Stand-in for com.customer.feedback.sdk.activity.FeedbackActivity (feedback SDK, not served): the SDK's feedback page.
package com.customer.feedback.sdk.activity;

import android.app.Activity;

public class FeedbackActivity extends Activity {
}
