package com.heytap.pictorial.utils;

import android.content.Context;

import com.customer.feedback.sdk.FeedbackHelper;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;

/**
 * Entry to the feedback SDK's page, as the share panel's "feedback" item opens it: the feedback
 * page with log upload, under the app's feedback code (the code syrotro's FeedBackUtil opens it
 * with).
 */
public final class FeedbackUtils {

    private static final String TAG = "FeedbackUtils";

    /** The feedback code of this app at the feedback service. */
    private static final String FEEDBACK_CODE = "20196";

    private FeedbackUtils() {
    }

    public static void openFeedbackUpLog(Context context) {
        if (context == null) {
            return;
        }
        PictorialLog.logInfo(TAG, "[openFeedbackUpLog]");
        FeedbackHelper.getInstance(context).openFeedBackUpLogWithCode(context, FEEDBACK_CODE, null);
    }

    /**
     * Gets the app's logs ready for the feedback service (the settings service's "upload xlog"):
     * flushes the pictorial log to disk and hands its xlog folder to the feedback SDK to upload.
     */
    public static void initUploadListener() {
        Context context = BaseApplication.getApplication();
        if (context == null) {
            return;
        }
        PictorialLog.logInfo(TAG, "[initUploadListener]");
        PictorialLog.flush(true);
        FeedbackHelper.getInstance(context);
        FeedbackHelper.setCustomerLogPathAndUpload(PathUtils.INSTANCE.getPictorialLogDir(context));
    }
}
