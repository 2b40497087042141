package logging;

/**
 * Logger of the feed actions and downloads; the levels are those of {@link Logger2}.
 */
public class Logger extends Logger2 {
    protected Logger() {
    }

    public static void warnWithCause(String tag, Object... parts) {
        warn(tag, parts);
    }

    public static void warnWithError(String tag, Object... parts) {
        warn(tag, parts);
    }
}
