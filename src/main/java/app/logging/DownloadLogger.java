package app.logging;

/**
 * The download engine's logger: debug, info and warning lines by tag. DownloadManager2 falls back
 * to one that writes to Android's Log when none is given.
 */
public interface DownloadLogger {
    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    default void debug(String tag, String msg) {
        d(tag, msg);
    }

    default void info(String tag, String msg) {
        i(tag, msg);
    }

    default void warn(String tag, String msg) {
        w(tag, msg);
    }
}
