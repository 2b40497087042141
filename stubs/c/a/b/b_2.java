// Stand-in for RxJava 2's Disposable under a shrunk name (c.a.b.b_2): a Disposable.
package c.a.b;

import io.reactivex.disposables.Disposable;

public interface b_2 extends Disposable {
}
