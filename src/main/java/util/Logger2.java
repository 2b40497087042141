package util;

/** The remote detail service's logger: the feed and ad parts' logger (logging.Logger2). */
public class Logger2 extends logging.Logger2 {
    private static final Logger2 INSTANCE = new Logger2();

    public static Logger2 getInstance() {
        return INSTANCE;
    }
}
