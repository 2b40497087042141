/*
 * Network helpers: a connectivity check through the shared NetWorkController, removal of an AVIF
 * format segment from image URLs, and two functions that compute a request timestamp relative to
 * the current time.
 */
package com.heytap.pictorial.utils;

import android.content.Context;
import android.text.TextUtils;

import app.config3.SupportGate;

import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;

public class NetworkUtil2 {
    public static boolean isNetworkConnected(Context context) {
        return NetWorkController.getInstance(false).isNetworkConnected();
    }

    public static String stripAvifFormat(String url) {
        if (containsAvifFormat(url)) {
            url = url.replace("/format,avif", "");
        }
        return url;
    }

    /**
     * Returns now - interval + randomTime + 5 s, so adding interval back lands randomTime + 5 s
     * from now. Update mode picks randomTime between 2 h and interval, or exactly 2 h when
     * interval is at most 2 h. Otherwise it picks 0 to 30 min. For interval 6 h and a random value
     * of 0.5, randomTime is 2 h + 2 h = 4 h, and the result is now - 2 h + 5 s.
     */
    public static long computeRandomRequestTime(long interval, boolean isUpdate) {
        long randomTime;
        if (isUpdate) {
            randomTime = 2 * 60 * 60 * 1000;
            if (interval > randomTime) {
                randomTime += (long) (Math.random() * (interval - randomTime));
            }
        } else {
            randomTime = (long) (Math.random() * 30 * 60 * 1000);
        }
        PictorialLog.logInfo("HttpUtil", "getUpdateRandomRequestTime() =" + randomTime);
        return System.currentTimeMillis() - interval + randomTime + 5 * 1000;
    }

    /**
     * Adding requestTime back gives now + 5 s when SupportGate reports support, and now +
     * supportTime otherwise.
     */
    public static long computeRequestTime(long requestTime, long supportTime) {
        if (SupportGate.getInstance().isSupported()) {
            return System.currentTimeMillis() - requestTime + 5 * 1000;
        }
        return System.currentTimeMillis() - requestTime + supportTime;
    }

    public static boolean containsAvifFormat(String url) {
        return !TextUtils.isEmpty(url) && url.contains("format,avif");
    }

    public static boolean isOffline() {
        Context context = BaseApplication.getApplication();
        return !isNetworkConnected(context);
    }
}
