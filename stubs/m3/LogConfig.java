// Stand-in for the market download SDK's log switch (shrunk package m3): whether its remote
// download channel logs.
package m3;

public final class LogConfig {
    private static volatile boolean logEnable;

    private LogConfig() {
    }

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public static boolean isLogEnable() {
        return logEnable;
    }
}
