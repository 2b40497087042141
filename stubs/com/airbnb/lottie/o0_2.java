// Stand-in for Lottie's LottieLogger under a shrunk name: d and b log debug, a and c log warnings.
package com.airbnb.lottie;

public interface o0_2 extends LottieLogger {
    void d(String message);

    void b(String message, Throwable exception);

    void a(String message);

    void c(String message, Throwable exception);

    @Override
    default void debug(String message) {
        d(message);
    }

    @Override
    default void debug(String message, Throwable exception) {
        b(message, exception);
    }

    @Override
    default void warning(String message) {
        a(message);
    }

    @Override
    default void warning(String message, Throwable exception) {
        c(message, exception);
    }

    @Override
    default void error(String message, Throwable exception) {
        c(message, exception);
    }
}
