package com.customer.feedback.sdk.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The feedback requests' headers and the app code they name (set by NotificationHelper.query).
 */
public class HeaderInfoHelper {

    private static String sAppCode;

    public static void setAppCode(String appCode) {
        sAppCode = appCode;
    }

    /**
     * The code set last, else the app's "AppCode" meta-data.
     */
    public static String getAppCode(Context context) {
        if (TextUtils.isEmpty(sAppCode) && context != null) {
            sAppCode = Utils.getMeta(context, "AppCode");
        }
        return sAppCode;
    }

    /**
     * Package, model, OS and language of this device; withAppCode adds the app code.
     */
    public static Map<String, String> getHeader(Context context, boolean withAppCode) {
        Map<String, String> header = new HashMap<>();
        header.put("packageName", context.getPackageName());
        header.put("model", Build.MODEL);
        header.put("osVersion", Build.VERSION.RELEASE);
        header.put("language", Locale.getDefault().toString());
        if (withAppCode) {
            String appCode = getAppCode(context);
            if (!TextUtils.isEmpty(appCode)) {
                header.put("appCode", appCode);
            }
        }
        return header;
    }
}
