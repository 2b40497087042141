// Stand-in for RxJava 2's ObservableSource under a shrunk name; the shrunk Observable (l) is one.
package c.a;

import io.reactivex.ObservableSource;

public interface q<T> extends ObservableSource<T> {
}
