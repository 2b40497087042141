/*
 * Static entry point that forwards debug and warn calls to a replaceable logger, which by default
 * is a DefaultLottieLogger.
 */
package animation.util;

import com.airbnb.lottie.o0_2;

/**
 * lottie日志辅助类
 */

public class LottieLog {
    /**
     * Public and non-final, so callers may swap it; each forwarding method reads it at call time.
     */
    public static o0_2 logger = new DefaultLottieLogger();

    public static void debug(String message) {
        logger.d(message);
    }

    public static void debug(String message, Throwable exception) {
        logger.b(message, exception);
    }

    public static void warn(String message) {
        logger.a(message);
    }

    public static void warn(String message, Throwable exception) {
        logger.c(message, exception);
    }
}
