package logging;

/**
 * Trace log of the ad UI's player and web pages: hands each message on to Logger2.
 */
public final class TraceLog {

    private TraceLog() {
    }

    public static void debug(String tag, String msg) {
        Logger2.debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        Logger2.info(tag, msg);
    }
}
