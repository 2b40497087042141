// Stand-in for RxJava 2's Consumer under a shrunk name.
package c.a.d;

import io.reactivex.functions.Consumer;

public interface f<T> extends Consumer<T> {
}
