// Stand-in for RxJava 2's Consumer under a shrunk package: a Consumer.
package fa0;

import io.reactivex.functions.Consumer;

public interface Consumer2<T> extends Consumer<T> {
}
