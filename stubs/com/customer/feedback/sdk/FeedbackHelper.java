// Stand-in for com.customer.feedback.sdk.FeedbackHelper (feedback SDK, not served): opens the SDK's feedback page; no log is uploaded.
package com.customer.feedback.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.customer.feedback.sdk.activity.FeedbackActivity;

public final class FeedbackHelper {
    private static final String TAG = "FeedbackHelper";

    public enum FbAreaCode {
        CN, IN, FR, SG, VN
    }

    public static FbAreaCode mAreaCode = FbAreaCode.CN;

    private static volatile FeedbackHelper sInstance;
    private static Context sContext;

    private FeedbackHelper(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static FeedbackHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (FeedbackHelper.class) {
                if (sInstance == null) {
                    sInstance = new FeedbackHelper(context);
                }
            }
        }
        return sInstance;
    }

    public static String getAppVersion() {
        if (sContext == null) {
            return "";
        }
        try {
            PackageInfo info = sContext.getPackageManager().getPackageInfo(sContext.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getIntentNotifyDirect(Context context) {
        return "";
    }

    public static void setCustomerLogPathAndUpload(String path) {
        Log.i(TAG, "no feedback service: log " + path + " is not uploaded");
    }

    public void openFeedBackUpLogWithCode(Context context, String code, Object extra) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
