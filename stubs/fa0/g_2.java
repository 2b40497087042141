// Stand-in for RxJava 2's Consumer under a shrunk name: a Consumer.
package fa0;

import io.reactivex.functions.Consumer;

public interface g_2<T> extends Consumer<T> {
}
