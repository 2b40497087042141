/*
 * Thin wrapper over the shared Log class that prefixes every non-empty tag with "syrotro_" before
 * forwarding the message at the matching level. initMainProcessLog sets up the log directory,
 * which depends on the Android version, and must run in the main process before the other methods
 * are used.
 */
package com.heytap.syrotro.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.heytap.browser.common.log.Log;
import com.heytap.mvvm.network.consts.PictorialConstant;

import java.io.File;

public class PictorialLog {
    private static final String LOG_PREFIX = "syrotro_";
    private static final String LOG_MAIN_PATH = "syrotro";

    public static void d(String tag, String format, Object... args) {
        Log.d(wrapperPrefixTag(tag), format, args);
    }

    public static void e(String tag, String format, Object... args) {
        Log.e(wrapperPrefixTag(tag), format, args);
    }

    /**
     * Writes at error level, exactly like e.
     */
    public static void f(String tag, String format, Object... args) {
        Log.e(wrapperPrefixTag(tag), format, args);
    }

    public static void i(String tag, String format, Object... args) {
        Log.i(wrapperPrefixTag(tag), format, args);
    }

    /**
     * Main process call this method to init log.
     */
    public static void initMainProcessLog(Context context, boolean debug) {
        // True only on API 30 and later.
        boolean isSdkAboveQ = Build.VERSION.SDK_INT > 29;
        String rootLogPath = Environment.getExternalStorageDirectory().toString()
                + File.separator + "ColorOS"
                + File.separator + "Browser"
                + File.separator + ".log"
                + File.separator + LOG_MAIN_PATH;
        // On newer versions logs go under the path from PictorialConstant; older versions use a
        // fixed directory under external storage.
        String logPath = isSdkAboveQ
                ? PictorialConstant.getExternalFilePath() + File.separator + "xlog" + File.separator + LOG_MAIN_PATH
                : rootLogPath;
        // Call this once in the main process before logging. Every tag written later is prefixed
        // with "syrotro_".
        Log.init(context, debug, logPath, LOG_MAIN_PATH);
    }

    public static void v(String tag, String format, Object... args) {
        Log.v(wrapperPrefixTag(tag), format, args);
    }

    public static void w(String tag, String format, Object... args) {
        Log.w(wrapperPrefixTag(tag), format, args);
    }

    private static String wrapperPrefixTag(String tag) {
        // Null and empty tags are passed on unchanged, with no prefix.
        if (!TextUtils.isEmpty(tag)) {
            return LOG_PREFIX + tag;
        }
        return tag;
    }
}
