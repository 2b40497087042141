// Stand-in for RxJava 2's CompositeDisposable under a shrunk name: hands on to a CompositeDisposable.
package c.a.b;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class a_2 implements Disposable {
    private final CompositeDisposable composite = new CompositeDisposable();

    public boolean a(Disposable d) {
        return composite.add(d);
    }

    public void a() {
        composite.clear();
    }

    @Override
    public void dispose() {
        composite.dispose();
    }

    @Override
    public boolean isDisposed() {
        return composite.isDisposed();
    }
}
