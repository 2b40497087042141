/*
 * Static helpers for the rate limiter. They build map and SharedPrefs keys by joining class name,
 * method, config id and process name with "?@?", look up the current process name, and turn
 * timestamp queues into comma-joined strings and back. They also hold the 30-second save throttle
 * and the 48-hour clean-up age used by RateLimitManager.
 */
package com.heytap.mspsdk.ratelimit;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.mspsdk.core.SdkRunTime;
import com.heytap.mspsdk.log.MspLog;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class RateLimitUtil {

    /**
     * 相同key的ipc调用时间戳保存到sp的最小时间间隔
     */
    public static final long MAX_SAVE_TIME_INTERVAL = 30 * 1000L;

    /**
     * 距上次清理超过了2天就需要清理
     */
    public static final long MAX_SAVE_TIME_INTERVAL_FOR_CLEAN_UP = 48 * 60 * 60 * 1000L;

    static final String SP_KEY_LAST_CLEAR_UP_TIME = "msp_ipc_rate_limit_clear_up_time";

    /**
     * Falls back to "default" when class or method is null, so all such calls share one strategy
     * entry.
     */
    public static String buildStrategyKey(Class<?> clazz, String methodName) {
        String key = "default";
        if (clazz != null && methodName != null) {
            key = clazz.getName() + "?@?" + methodName + "?@?" + getProcessName();
        }
        return key;
    }

    /**
     * Also falls back to "default" for a negative configId; for example, configId -1 gives
     * "default", so every such call shares one timestamp queue.
     */
    public static String buildInvokeKey(Class<?> clazz, String methodName, int configId) {
        String key = "default";
        if (clazz != null && methodName != null && configId >= 0) {
            key = clazz.getName() + "?@?" + methodName + "?@?" + configId + "?@?" + getProcessName();
        }
        return key;
    }

    /**
     * API 28 and up asks Application directly. Older versions search running processes for this
     * pid, then use the application's declared process name. It returns "" on a missing context or
     * error, so keys then end with the bare separator.
     */
    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        } else {
            Context context = SdkRunTime.getInstance().getContext();
            if (context == null) {
                MspLog.e("RateLimitUtil", "Context is null, cannot get processName");
                return "";
            }
            try {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> processes = am != null ? am.getRunningAppProcesses() : null;
                if (processes != null) {
                    int pid = android.os.Process.myPid();
                    for (ActivityManager.RunningAppProcessInfo info : processes) {
                        if (info != null && info.pid == pid && !TextUtils.isEmpty(info.processName)) {
                            return info.processName;
                        }
                    }
                }
                return context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).processName;
            } catch (Throwable e) {
                MspLog.e(e);
            }
            return "";
        }
    }

    public static <T> boolean isEmptyList(List<T> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Any parse failure, including null or non-numeric text, yields 0.
     */
    public static long parseLongOrZero(String numStr) {
        try {
            return Long.parseLong(numStr);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Each element is followed by the delimiter and the final one is then removed, so [5, 7] gives
     * "5,7", and null elements become empty fields. deleteCharAt removes one character, matching
     * the single-character "," callers pass.
     */
    public static <T> String joinQueue(Queue<T> queue, String delimiter) {
        String result = "";
        if (queue == null || TextUtils.isEmpty(delimiter)) {
            return result;
        }
        StringBuilder sb = new StringBuilder();
        for (T element : queue) {
            sb.append(element != null ? element.toString() : "");
            sb.append(delimiter);
        }
        int lastIndex = sb.lastIndexOf(delimiter);
        if (lastIndex >= 0) {
            sb.deleteCharAt(lastIndex);
        }
        return sb.toString();
    }

    public static String appendProcessName(String baseName) {
        if (baseName == null) {
            return "";
        }
        return baseName + "?@?" + RateLimitUtil.getProcessName();
    }

    /**
     * Returns null for empty input or delimiter. Empty fields are skipped and non-numeric ones
     * become 0, so "5,,x" gives [5, 0].
     */
    public static LinkedList<Long> splitToLinkedList(String str, String delimiter) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(delimiter)) {
            return null;
        }
        String[] split = str.split(delimiter);
        LinkedList<Long> linkedList = new LinkedList<>();


        for (String item : split) {
            if (!TextUtils.isEmpty(item)) {
                linkedList.add(RateLimitUtil.parseLongOrZero(item));
            }
        }
        return linkedList;
    }
}
