// Stand-in for RxJava 2's Function under a shrunk name: a Function.
package fa0;

import io.reactivex.functions.Function;

public interface o_2<T, R> extends Function<T, R> {
}
