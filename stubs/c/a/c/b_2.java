// Stand-in for RxJava 2's Exceptions helper under a shrunk name: hands on to io.reactivex.exceptions.Exceptions.
package c.a.c;

import io.reactivex.exceptions.Exceptions;

public final class b_2 {
    private b_2() {
    }

    public static RuntimeException a(Throwable error) {
        return Exceptions.propagate(error);
    }
}
