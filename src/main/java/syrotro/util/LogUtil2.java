/*
 * Maps four log levels onto PictorialLog. info and notice both use logInfo, debug uses logVerbose,
 * and warn uses logError.
 */
package syrotro.util;

import com.heytap.pictorial.common.PictorialLog;

public class LogUtil2 {
    public static void info(String tag, String msg) {
        PictorialLog.logInfo(tag, msg);
    }

    public static void debug(String tag, String msg) {
        PictorialLog.logVerbose(tag, msg);
    }

    public static void notice(String tag, String msg) {
        PictorialLog.logInfo(tag, msg);
    }

    public static void warn(String tag, String msg) {
        PictorialLog.logError(tag, msg);
    }

}
