// Stand-in for RxJava 2's Function under a shrunk name.
package c.a.d;

import io.reactivex.functions.Function;

public interface g<T, R> extends Function<T, R> {
}
