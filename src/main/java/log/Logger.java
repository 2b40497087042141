package log;

/**
 * Logger of the comment input views; it writes through {@link logging.Logger2}.
 */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, Object... parts) {
        logging.Logger2.d(tag, parts);
    }
}
