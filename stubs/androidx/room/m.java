// Stand-in for the shrunk name of androidx.room.RxRoom (not served): a(callable) is a Single that runs the DAO query when subscribed.
package androidx.room;

import java.util.concurrent.Callable;

public final class m {
    public static <T> c.a.u<T> a(Callable<T> callable) {
        return c.a.u.of(RxRoom.createSingle(callable));
    }
}
