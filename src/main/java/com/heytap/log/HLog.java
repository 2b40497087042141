/*
 * Static facade over one shared Logger and its SimpleLog, which every public method reaches
 * through static fields. initHLog must run first: it stores the Settings, builds and initialises a
 * fresh Logger, and picks the SimpleLog that the v, d, i, w and e calls write to. The a calls,
 * uploads, flushing, file access and config updates go to the Logger itself. Before
 * initialisation, log calls fall back to Android's error log and the other methods return null or
 * false, or do nothing. Because mSettings is assigned before innerLog, any method that finds
 * innerLog non-null can also read mSettings.
 */
package com.heytap.log;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.heytap.log.config.IDynConfig;
import com.heytap.log.log.BaseSimpleLog;
import com.heytap.log.log.SimpleLog;
import com.heytap.log.uploader.UploadManager;

import java.io.File;
import java.util.HashMap;

public class HLog {
    private static final String TAG = "NearX-HLog";
    /**
     * Settings from the last initHLog call; reportUpload and checkUploadForCdn read the business,
     * mdp name and mdp secret from it.
     */
    private static Settings mSettings;
    /**
     * Null until initHLog runs, and replaced by a new Logger on each later call.
     */
    private static Logger innerLog;
    /**
     * Target of the level methods v, d, i, w and e; after initHLog it is never null, since a
     * SimpleLog built with null is used when the Logger has none.
     */
    private static SimpleLog mSimpleLog;

    public static Logger getInnerLog() {
        return innerLog;
    }

    /**
     * Throws IllegalStateException on a null context or settings and leaves earlier state
     * untouched; the context is only checked, not passed on. A repeated call replaces the previous
     * Logger with a new one built from the new settings.
     */
    public static void initHLog(Context context, Settings settings) {
        if (context == null || settings == null) {
            throw new IllegalStateException("init log context or settings is null !");
        }
        mSettings = settings;
        if (innerLog != null) {
            innerLog = null;
        }
        innerLog = new Logger();
        innerLog.init(settings);
        // Uses the Logger's own SimpleLog when it has one, so level calls share its setup;
        // otherwise a SimpleLog constructed with null keeps mSimpleLog non-null.
        mSimpleLog = innerLog.getSimpleLog() != null ? (SimpleLog) innerLog.getSimpleLog() : new SimpleLog(null);
    }

    /**
     * Also false when HLog has not been initialised.
     */
    public static boolean isDebug(){
        if (innerLog != null){
            return innerLog.isDebug();
        }
        return false;
    }

    /**
     * Ignored before initialisation, so a debug flag set too early is not remembered.
     */
    public static void setDebug(boolean debug) {
        if (innerLog != null) {
            innerLog.setDebug(debug);
        }
    }

    /**
     * Returns null, not an empty array, before initialisation.
     */
    public static File[] getAllFiles() {
        if (innerLog != null){
            return innerLog.getAllFiles();
        }
        return null;
    }

    public static void quit() {
        if (innerLog != null) {
            innerLog.quit();
        }
    }

    public static void flush(boolean onlyFlushMainProcess){
        if (innerLog != null){
            innerLog.flush(onlyFlushMainProcess);
        }
    }

    /**
     * Goes to the Logger's a method, not the SimpleLog, under the fixed NearX-HLog tag; before
     * initialisation the content goes to Android's error log with a not-initialised prefix
     * instead.
     */
    public static void a(String content) {
        if (innerLog == null) {
            Log.e(TAG, "HLog未初始化-->" + content);
            return;
        }
        innerLog.a(TAG, content);
    }

    public static void v(String content) {
        // Reads the field once into a local, so the null check and the call use the same reference
        // even if another thread reinitialises HLog in between.
        BaseSimpleLog simpleLog = mSimpleLog;
        if (simpleLog == null) {
            Log.e(TAG, "HLog未初始化-->" + content);
            return;
        }
        simpleLog.v(TAG, content);
    }

    public static void d(String content) {
        BaseSimpleLog simpleLog = mSimpleLog;
        if (simpleLog == null) {
            Log.e(TAG, "HLog未初始化-->" + content);
            return;
        }
        simpleLog.d(TAG, content);
    }

    public static void i(String content) {
        BaseSimpleLog simpleLog = mSimpleLog;
        if (simpleLog == null) {
            Log.e(TAG, "HLog未初始化-->" + content);
            return;
        }
        simpleLog.i(TAG, content);
    }

    public static void w(String content) {
        BaseSimpleLog simpleLog = mSimpleLog;
        if (simpleLog == null) {
            Log.e(TAG, "HLog未初始化-->" + content);
            return;
        }
        simpleLog.w(TAG, content);
    }

    public static void e(String content) {
        BaseSimpleLog simpleLog = mSimpleLog;
        if (simpleLog == null) {
            Log.e(TAG, "HLog未初始化-->" + content);
            return;
        }
        simpleLog.e(TAG, content);
    }

    /**
     * Same fallback as the single-argument forms, but the caller's tag is used both for logcat and
     * for the SimpleLog; before initialisation every level ends up as Log.e.
     */
    public static void v(String tag, String content) {
        if (mSimpleLog == null) {
            Log.e(tag, "HLog未初始化-->" + content);
            return;
        }
        mSimpleLog.v(tag, content);
    }

    public static void d(String tag, String content) {
        if (mSimpleLog == null) {
            Log.e(tag, "HLog未初始化-->" + content);
            return;
        }
        mSimpleLog.d(tag, content);
    }

    public static void i(String tag, String content) {
        if (mSimpleLog == null) {
            Log.e(tag, "HLog未初始化-->" + content);
            return;
        }
        mSimpleLog.i(tag, content);
    }

    public static void w(String tag, String content) {
        if (mSimpleLog == null) {
            Log.e(tag, "HLog未初始化-->" + content);
            return;
        }
        mSimpleLog.w(tag, content);
    }

    public static void e(String tag, String content) {
        if (mSimpleLog == null) {
            Log.e(tag, "HLog未初始化-->" + content);
            return;
        }
        mSimpleLog.e(tag, content);
    }

    /**
     * isLevelLogDir is forwarded unchanged; where the line is written is up to SimpleLog.
     */
    public static void v(String tag, String content, boolean isLevelLogDir) {
        if (mSimpleLog == null) {
            Log.e(tag, "HLog未初始化-->" + content);
            return;
        }
        mSimpleLog.v(tag, content, isLevelLogDir);
    }

    public static void d(String tag, String content, boolean isLevelLogDir) {
        if (mSimpleLog == null) {
            Log.e(tag, "HLog未初始化-->" + content);
            return;
        }
        mSimpleLog.d(tag, content, isLevelLogDir);
    }

    public static void i(String tag, String content, boolean isLevelLogDir) {
        if (mSimpleLog == null) {
            Log.e(tag, "HLog未初始化-->" + content);
            return;
        }
        mSimpleLog.i(tag, content, isLevelLogDir);
    }

    public static void w(String tag, String content, boolean isLevelLogDir) {
        if (mSimpleLog == null) {
            Log.e(tag, "HLog未初始化-->" + content);
            return;
        }
        mSimpleLog.w(tag, content, isLevelLogDir);
    }

    public static void e(String tag, String content, boolean isLevelLogDir) {
        if (mSimpleLog == null) {
            Log.e(tag, "HLog未初始化-->" + content);
            return;
        }
        mSimpleLog.e(tag, content, isLevelLogDir);
    }

    /**
     * Bypasses SimpleLog, like a(String), and sends the caller's tag to the Logger.
     */
    public static void a(String tag, String content) {
        if (innerLog == null) {
            Log.e(tag, "HLog未初始化-->" + content);
            return;
        }
        innerLog.a(tag, content);
    }

    /**
     * The extra key-value params travel with the content to the Logger.
     */
    public static void a(String tag, String content, HashMap<String, String> params) {
        if (innerLog == null) {
            Log.e(TAG, "HLog未初始化-->" + content);
            return;
        }
        innerLog.a(tag, content, params);
    }

    public static void reportUpload(String mdpReportKey, UploadManager.ReportUploaderListener callback) {
        reportUpload(1, mdpReportKey, callback);
    }

    /**
     * Without a callback nothing is done at all; with one, the listener is registered on the
     * Logger before the request, so it is in place when the result arrives.
     */
    public static void reportUpload(int showLogDays, String mdpReportKey, UploadManager.ReportUploaderListener callback) {
        if (callback != null) {
            long currTime = System.currentTimeMillis();
            // Zero or negative day counts become 1, so the window always covers at least the last
            // 24 hours.
            if (showLogDays <= 0) {
                showLogDays = 1;
            }
            // The window is showLogDays whole days, computed in long arithmetic so that large
            // values do not overflow; for example 3 gives 3 * 24 * 3600 * 1000 = 259,200,000 ms.
            long startTime = currTime - 24L * 3600 * 1000 * showLogDays;
            if (null != innerLog) {
                innerLog.setReporterListener(callback);
                // The current time as text goes in the second argument and the time window in the
                // next two; business, mdp name and secret come from the stored Settings, and
                // mdpReportKey from the caller.
                innerLog.reportUpload(mSettings.getBusiness(), currTime + "", startTime, currTime, true, "", mSettings.getMdpName(), mdpReportKey, mSettings.getMdpSecret());
            }
        }
    }

    /**
     * Runs the Logger's silent multi-upload CDN check for the configured business; does nothing
     * before initialisation.
     */
    @Deprecated
    public static void checkUploadForCdn(UploadManager.UploadCheckerForCdnListener callback) {
        if (null != innerLog) {
            innerLog.checkMultiUploadForCdnSilent(mSettings.getBusiness(), callback);
        }
    }

    public static void deleteLogFile() {
        if (innerLog != null) {
            innerLog.deleteLogFile();
        }
    }

    ////////////////////////////////ConfigCenter Start///////////////////////////////////

    @Deprecated
    public static void setNxLogConfig(String nxLogConfigKey, IDynConfig dynVld) {
    }

    /**
     * Null or empty config values never reach the Logger.
     */
    @Deprecated
    public static void updateLogConfig(String nxLogConfigValue) {
        if (innerLog != null && !TextUtils.isEmpty(nxLogConfigValue)) {
            innerLog.updateLogConfig(nxLogConfigValue);
        }
    }

    /**
     * Null or empty push content is dropped here, as are all calls before initialisation.
     */
    public static void checkOPushDataContent(String opushContentString) {
        if (innerLog != null && !TextUtils.isEmpty(opushContentString)) {
            innerLog.checkOPushDataContent(opushContentString);
        }
    }

    /**
     * Returns null if HLog is not initialised or the Logger has no dynamic config manager; both
     * getNxBaggageInfo methods follow the same rule.
     */
    @Deprecated
    public static String getNxLogDto() {
        if (null != innerLog && null != innerLog.getDynConfigManager()) {
            return innerLog.getDynConfigManager().getNxLogConfig();
        }

        return null;
    }

    @Deprecated
    public static String getNxBaggageInfo() {
        if (null != innerLog && null != innerLog.getDynConfigManager()) {
            return innerLog.getDynConfigManager().getBaggageInfos();
        }

        return null;
    }

    @Deprecated
    public static String getNxBaggageInfo(String userId) {
        if (null != innerLog && null != innerLog.getDynConfigManager()) {
            return innerLog.getDynConfigManager().getBaggageInfos(userId);
        }

        return null;
    }

    ////////////////////////////////ConfigCenter End///////////////////////////////////

}
