// Stand-in for RxJava 2's Disposable under its shrunk name.
package io.reactivex.disposables;

public interface b_2 extends Disposable {
    static b_2 of(Disposable d) {
        if (d instanceof b_2) {
            return (b_2) d;
        }
        return new b_2() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
