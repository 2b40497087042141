// Stand-in for RxJava 2's RxJavaPlugins under a shrunk name: hands on to io.reactivex.plugins.RxJavaPlugins.
package ka0;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class a_2 {
    private a_2() {
    }

    public static void C(Consumer<? super Throwable> handler) {
        RxJavaPlugins.setErrorHandler(handler);
    }
}
