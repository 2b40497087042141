/*
 * Wraps an optional logging library behind one lazily created shared instance. A static check at
 * class load records whether the library's Logger class can be resolved, and every operation
 * returns early when it cannot. init builds the library settings once from the application
 * context, supplies identifier providers and creates the Logger. logDebug and uploadLogs act only
 * after setEnabled(true) and once a logger exists, so calls made before init or while disabled are
 * silently dropped.
 */
package app.log3;

import android.content.Context;
import android.util.Log;

import com.heytap.log.Logger;
import com.heytap.log.Settings;
import com.heytap.log.uploader.ResponseWrapper;
import com.heytap.log.uploader.UploadManager;

import openid.FeatureToggle;

public class LogManager {
    public static LogManager instance = null;

    public Logger logger;

    public Context context;

    public static boolean loggerAvailable = false;

    public final String appName = "obus";

    public final String recordType = "log_record";

    public boolean initialized = false;

    public boolean enabled = false;

    static {
        // Resolving Logger fails with an error when the library is absent from the classpath;
        // catching Throwable covers linkage errors as well as exceptions, leaving the flag false
        // instead of crashing class loading.
        try{
            Class.forName(Logger.class.getName());
            loggerAvailable = true;
        }catch (Throwable ignore){
            loggerAvailable = false;
        }
    }

    public LogManager() {
        logger = null;
    }

    /**
     * Double-checked creation: the lock is taken only while instance is still null, and the inner
     * check stops a thread that waited on the lock from replacing an instance another thread
     * already built.
     */
    public static LogManager getInstance() {
        if (instance == null) {
            synchronized (LogManager.class) {
                if (instance == null) {
                    instance = new LogManager();
                }
            }
        }
        return instance;
    }

    public void uploadLogs() {
        if (!loggerAvailable) {
            return;
        }

        if (!enabled) return;
        if (logger != null) {
            // The listener only writes the outcome to the Android log, so a failed upload is
            // neither retried nor reported to the caller.
            logger.reportUpload(1, recordType, new UploadManager.ReportUploaderListener() {
                @Override
                public void onReporterFailed(String str, UploadManager.ReportBody reportBody) {
                    Log.e("HLogManager", "log upload failed:" + str);
                }

                @Override
                public void onReporterSuccess(ResponseWrapper wrapper) {
                    Log.e("HLogManager", "log upload success");
                }
            });
        }
    }

    public void init(Context context) {
        if (!loggerAvailable) {
            return;
        }

        // The initialized flag turns repeated init calls into no-ops, so a later call with another
        // context keeps the first settings.
        if (!initialized) {
            Log.e("HLogManager", "开始初始化HLOG");
            // Keeping the application context avoids holding on to an Activity; the provider
            // callbacks below read this field each time they are asked.
            this.context = context.getApplicationContext();
            Settings.IImeiProvider imeiProvider = new LogImeiProvider();
            // Identifiers are fetched from the stored context whenever the library calls back, not
            // here; getGuid returns null, so no GUID is supplied.
            Settings.IOpenIdProvider openIdProvider = new Settings.IOpenIdProvider() {
                @Override
                public String getDuid() {
                    return FeatureToggle.getDuid(LogManager.this.context);
                }

                @Override
                public String getOuid() {
                    return FeatureToggle.getOuid(LogManager.this.context);
                }

                @Override
                public String getGuid() {
                    return null;
                }
            };
            Settings settings = new Settings.Builder(
                    this.context,
                    appName, // 您在HeyTap注册的appName
                    "YOUR_APP_ID", // 您在HeyTap注册的appId
                    "YOUR_APP_KEY", // 您在HeyTap注册的appKey
                    imeiProvider, openIdProvider).consoleLogLevel(Log.DEBUG)  // log打印到控制台的等级
                    .fileLogLevel(Log.DEBUG)     // log打印到本地文件的等级
                    .fileExpireDays(7)           // log保留的天数, 及log目录里面的日志最多保留7天
                    .setTracePkg("com.oplus.track.demo") // 您在HeyTap注册的包名
                            .setDebug(true). // 是否开启debug模式
                    build(this.context);

            // The Logger is created only after the settings build succeeds, so if building throws,
            // both logger and initialized stay unset and a later init tries again.
            logger = new Logger();
            logger.init(settings);

            initialized = true;
        }
    }

    /**
     * Reflects the class-load check only, so it is true even before init or while logging is
     * disabled.
     */
    public boolean isLoggerAvailable() {
        return loggerAvailable;
    }

    public void logDebug(String tag, String s) {
        if (!loggerAvailable) {
            return;
        }
        if (!enabled) return;
        if (logger != null) {
            logger.getSimpleLog().d(
                    tag,
                    s);
        }
    }

    /**
     * init does not enable anything: logging and uploads stay dropped until this is called with
     * true, and false stops them again without releasing the logger.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
