// Stand-in for crash.CrashHandler, a renamed RxJava io.reactivex.plugins.RxJavaPlugins (served): hands on to it.
package crash;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class CrashHandler {
    private CrashHandler() {
    }

    public static void setErrorHandler(Consumer<? super Throwable> handler) {
        RxJavaPlugins.setErrorHandler(handler);
    }
}
