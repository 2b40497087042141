package logger;

/**
 * Logger of the ad monitor parts; the levels are those of {@link logging.Logger2}.
 */
public class Logger2 extends logging.Logger2 {
    protected Logger2() {
    }

    public static void setBuriedPointSwitch(boolean open) {
        setLogBuriedPointSwitch(open);
    }

    public static void openDebug() {
        setDebug(true);
    }

    public static void enableDebug() {
        setDebug(true);
    }
}
