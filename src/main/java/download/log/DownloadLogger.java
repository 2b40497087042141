/*
 * Sends download logging through a swappable static LogSink that defaults to Android's Log, and
 * formats download records as one-line summaries.
 */
package download.log;

import android.text.TextUtils;
import android.util.Log;

import com.nearme.download.platform.CommonDownloadInfo;

public class DownloadLogger {

    /**
     * It is volatile so that a sink replaced on one thread is seen by others, and every static
     * helper reads it through getLogger at call time.
     */
    public static volatile LogSink logger = new LogSink() {
        @Override
        public void debug(String tag, String message) {
            Log.d(tag, message);
        }

        @Override
        public void info(String tag, String message) {
            Log.i(tag, message);
        }

        @Override
        public void warn(String tag, String message) {
            Log.w(tag, message);
        }
    };

    public static void debug(String tag, String message) {
        getLogger().debug(tag, message);
    }

    public static String describe(CommonDownloadInfo info) {
        // If the id, url or status is missing, a fixed placeholder is returned, so
        // getStatus().index() is never reached on null.
        if(info == null || TextUtils.isEmpty(info.id)
                || TextUtils.isEmpty(info.url)
                || info.getStatus() == null) {
            return "record exception for null CommonDownloadInfo";
        }
        // For example, id "a", url "u", preCheckCode 0 and status index 2 give
        // "a#url:u#preCheckCode:0#2".
        return new StringBuilder(info.id)
                    .append("#").append("url:").append(info.url).append("#")
                    .append("preCheckCode:").append(info.preCheckCode).append("#")
                    .append(info.getStatus().index()).toString();
    }

    public static LogSink getLogger() {
        return logger;
    }

    public static void info(String tag, String message) {
        getLogger().info(tag, message);
    }

    public static void warn(String tag, String message) {
        getLogger().warn(tag, message);
    }

}
