package v20;

/**
 * Logger of the ad helpers; the levels are those of {@link logging.Logger2}.
 */
public class Logger2 extends logging.Logger2 {
    protected Logger2() {
    }

    public static void logError(String tag, Object... parts) {
        error(tag, parts);
    }
}
