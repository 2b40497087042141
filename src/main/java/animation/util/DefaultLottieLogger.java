/*
 * Logs Lottie output through android.util.Log. The debug methods d and b print only while the DBG
 * flag is on, and the warning methods a and c print each distinct message only once.
 */
package animation.util;

import android.util.Log;

import com.airbnb.lottie.o0_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * lottie日志辅助类
 */

public class DefaultLottieLogger implements o0_2 {
    /**
     * Static and never cleared, so a message already warned is suppressed for the rest of the
     * process; the set is synchronized so that several threads can add to it.
     */
    public static final Set<String> loggedMessages = Collections.synchronizedSet(new HashSet<>());

    public DefaultLottieLogger() {
    }

    public void d(String message) {
        this.logDebug(message, null);
    }

    public void logDebug(String message, Throwable throwable) {
        if (com.airbnb.lottie.L.DBG) {
            Log.d("LOTTIE", message, throwable);
        }

    }

    public void a(String message) {
        this.c(message, null);
    }

    public void b(String s, Throwable throwable) {
        this.logDebug(s, throwable);
    }

    public void c(String message, Throwable throwable) {
        if (loggedMessages.add(message)) {
            Log.w("LOTTIE", message, throwable);
        }

    }
}
