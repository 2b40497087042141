package download.log;

/**
 * Where DownloadLogger's static front end writes its lines: debug, info and warning by tag.
 */
public interface LogSink {
    void debug(String tag, String message);

    void info(String tag, String message);

    void warn(String tag, String message);
}
