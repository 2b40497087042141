package com.heytap.pictorial.utils;

import android.app.Activity;
import android.content.Context;

import com.customer.feedback.sdk.FeedbackHelper;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.utils.SecureUtils;

import feedback.OpenActionCallback;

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

    /**
     * Opens the feedback page (its logs handed to the feedback SDK first when upLog) from a screen that may sit over the
     * lock screen: a locked keyguard is dismissed first, unless the screen was opened from the
     * system settings, which are never shown over it.
     */
    public static void launchVerifyIdOrUnlock(Activity activity, boolean upLog, boolean isSystemToSetting) {
        if (activity == null) {
            return;
        }
        OpenActionCallback open = () -> {
            if (upLog) {
                initUploadListener();
            }
            openFeedbackUpLog(activity);
        };
        if (!isSystemToSetting && SecureUtils.isKeyguardLocked2()) {
            SecureUtils.unlockScreen(activity, false, false, null, open);
        } else {
            open.doOpenAction();
        }
    }

    /**
     * Continues the feedback flow once the keyguard was dismissed for it: the logs are handed to
     * the feedback SDK first when upLog, then the feedback page opens.
     */
    public static void handleDismiss(Activity activity, boolean upLog) {
        if (activity == null) {
            return;
        }
        if (upLog) {
            initUploadListener();
        }
        openFeedbackUpLog(activity);
    }
}
