package app.log;

import java.util.Collection;

/**
 * Logger of the feed SDK parts; the levels are those of {@link logging.Logger2}; a level at or
 * below debug turns debug lines on.
 */
public class Logger2 extends logging.Logger2 {
    protected Logger2() {
    }

    public static void setConsoleLevel(int level) {
        setDebug(level <= android.util.Log.DEBUG);
    }

    public static void setFileLevel(int level) {
        setDebug(level <= android.util.Log.DEBUG);
    }

    /** Starts file logging as the params give it: the console and file levels are applied. */
    public static void init(app.log.logan.LoganParams.Builder params) {
        setConsoleLevel(params.consoleLevel);
        setFileLevel(params.fileLevel);
    }

    /** This build has no log uploader, so the callback hears that no upload is needed. */
    public static void upload(app.log.logan.UploadParams params, app.log.logan.UploadCallback callback) {
        if (callback != null) {
            callback.onDontNeedUpload("no log uploader");
        }
    }

    public static boolean flush() {
        return com.heytap.pictorial.common.Logger2.flush(true);
    }

    public static String describe(Collection<?> values) {
        return log.Logger2.format(values);
    }
}
