/*
 * Installs a process-wide uncaught exception handler. It saves the crash stack trace to shared
 * preferences, logs the app version, and offers the crash to CrashHandlerUtil before falling back
 * to the previously installed handler or exiting the process. install must run after the
 * application object exists, and it chains to whatever default handler was set before it.
 * getLastCrashLog reads back the trace saved by the last crash.
 */
package com.heytap.pictorial.utils;

import android.content.Context;
import android.util.Log;

import com.heytap.browser.tools.util.PackageUtils;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.FBEManager;
import com.heytap.pictorial.common.PictorialLog;

/**
 * CrashHandler
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Lazily created singleton. volatile makes the double-checked locking in getInstance publish a
     * fully constructed object.
     */
    public static volatile CrashHandler instance;
    public Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Guards install so the handler registers only once. A second registration would store this
     * object as defaultHandler and make it forward crashes to itself.
     */
    public boolean initialized;

    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    public String getLastCrashLog() {
        String str = "";
        try {
            Context context = BaseApplication.getApplication();
            // Mode 0 is Context.MODE_PRIVATE. An empty string means no crash was saved, and any
            // failure is logged and also gives an empty string.
            str = context.getSharedPreferences("last_crash_log", 0).getString("last_crash_log", "");
        } catch (Exception e) {
            PictorialLog.logInfo("CrashHandler",
                    "[getLastCrashLog] error: " + e.getMessage());
        }
        return str;
    }

    public void install() {
        if (!initialized) {
            initialized = true;
            FBEManager.getInstance().initFBE(BaseApplication.getApplication());
            // The previous default handler must be captured before it is replaced, so that
            // uncaughtException can forward to it.
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    public final void saveLastCrashLog(String log) {
        try {
            Context context = BaseApplication.getApplication();
            // commit writes synchronously, which matters because the process may be killed right
            // after this returns.
            context.getSharedPreferences("last_crash_log", 0).edit().putString("last_crash_log", log).commit();
        } catch (Exception e) {
            PictorialLog.logInfo("CrashHandler",
                    "[saveLastCrashLog] error: " + e.getMessage());
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        String exceptionMessage = ex.getMessage();
        Log.e("CrashHandler", "[uncaughtException] thread name: " + thread.getName() + ", message: " + exceptionMessage);
        String exception = Log.getStackTraceString(ex);
        PictorialLog.logVerbose("CrashHandler", "[uncaughtException] exception = " + exception + "thread name:" + thread.getName());

        saveLastCrashLog(exception);

        String appVer = PackageUtils.getVersionName(BaseApplication.getApplication());
        String appVerExceptionMessage = "appVer = " + appVer;
        PictorialLog.logInfo("CrashHandler", appVerExceptionMessage);
        Log.i("CrashHandler", appVerExceptionMessage);
        CrashHandlerUtil instance = CrashHandlerUtil.INSTANCE;
        // The db-reset result decides below whether the crash log is written through
        // CrashHandlerUtil.
        boolean isDbReset = instance.handleDbReset();

        // A true result means CrashHandlerUtil dealt with the crash, so neither the log write nor
        // the default handler runs.
        if (instance.dispatchUncaughtException(ex, isDbReset)) {
            return;
        }

        // If there is no previous handler, the process exits itself with status 0. On every path
        // the log is written only when no database reset happened.
        if (defaultHandler != null) {
            if (!isDbReset) {
                instance.writeCrashLog(exception);
            }

            defaultHandler.uncaughtException(thread, ex);
        } else if (!isDbReset) {
            instance.writeCrashLog(exception);

            System.exit(0);
        } else {
            System.exit(0);
        }

    }
}
