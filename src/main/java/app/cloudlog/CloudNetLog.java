/*
 * Gates Android logcat output for network-request logs behind a static minimum level and prefixes
 * every tag. The level starts as LEVEL_NONE in the static block, and init replaces it and reads
 * the persist.sys.assert.panic system property. Each of debug, info, warn and error asks
 * isLoggable first and writes nothing when it says no.
 */
package app.cloudlog;

import android.content.Context;
import android.util.Log;

import com.platform.account.net.log.CloudLogLevel;
import sysprop.SystemPropertyUtil;

/**
 * 云网络请求的日志打印类
 */
public class CloudNetLog {
    private static final String TAG_PREFIX = "CloudNetRequestLog.";

    public static boolean assertPanic = false;

    public static CloudLogLevel level;

    static {
        level = CloudLogLevel.LEVEL_NONE;
        assertPanic = false;
    }

    public static void loadAssertPanic(Context context) {
        assertPanic = SystemPropertyUtil.getBoolean("persist.sys.assert.panic", false);
    }

    public static void init(Context context, CloudLogLevel lvl, CloudLogConfig config) {
        level = lvl;
        loadAssertPanic(context);
    }

    /**
     * Only prepends the fixed prefix, so a tag of "Http" is logged as "CloudNetRequestLog.Http".
     */
    public static String buildTag(String tag) {
        return TAG_PREFIX + tag;
    }


    /**
     * Compares the numeric logLevel fields, so a call passes when its level is at or above the
     * threshold.
     */
    public static boolean isLoggable(CloudLogLevel lvl) {
        // When the panic flag is set, the configured level is ignored and the threshold is fixed
        // at LEVEL_INFO.
        if (assertPanic) {
            //机日模式，打印【info，warning, error】
            return lvl.logLevel >= CloudLogLevel.LEVEL_INFO.logLevel;
        } else if (level == null) {
            // A null level, which is possible because the field is public and init accepts null,
            // turns all output off.
            return false;
        } else {
            return lvl.logLevel >= level.logLevel;
        }
    }

    public static void debug(String tag, String content) {
        if (!isLoggable(CloudLogLevel.LEVEL_DEBUG)) {
            return;
        }

        Log.d(buildTag(tag), content);
    }

    public static void info(String tag, String content) {
        if (!isLoggable(CloudLogLevel.LEVEL_INFO)) {
            return;
        }
        Log.i(buildTag(tag), content);
    }

    public static void warn(String tag, String content) {
        if (!isLoggable(CloudLogLevel.LEVEL_WARNING)) {
            return;
        }
        Log.w(buildTag(tag), content);
    }


    public static void error(String tag, String content) {
        if (!isLoggable(CloudLogLevel.LEVEL_ERROR)) {
            return;
        }
        Log.e(buildTag(tag), content);
    }

}
