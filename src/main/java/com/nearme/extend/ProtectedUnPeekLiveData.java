/*
 * Passes each observer only values set after it subscribed, unless it subscribes sticky. Every
 * setValue raises a shared counter that starts at -1; each wrapper keeps the counter value from
 * its creation and forwards a change only when the counter has passed that mark and the value is
 * non-null or allowNullValue is set.
 */
package com.nearme.extend;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class ProtectedUnPeekLiveData<T> extends LiveData<T> {

    private final AtomicInteger version = new AtomicInteger(-1);
    protected boolean allowNullValue;

    private ObserverWrapper wrapObserver(@NonNull Observer<? super T> observer, int version) {
        return new ObserverWrapper(observer, version);
    }

    class ObserverWrapper implements Observer<T> {
        private final Observer<? super T> observer;
        private int version;

        public ObserverWrapper(@NonNull Observer<? super T> observer, int version) {
            this.observer = observer;
            this.version = version;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null || getClass() != obj.getClass())
                return false;
            ObserverWrapper other = (ObserverWrapper) obj;
            return Objects.equals(observer, other.observer);
        }

        @Override
        public int hashCode() {
            return Objects.hash(observer);
        }

        @Override
        public void onChanged(T t) {
            // only deliver values set after this observer was registered
            if (ProtectedUnPeekLiveData.this.version.get() > this.version && (t != null || allowNullValue)) {
                // Example: observe at counter 2 records 2, so the value LiveData replays on
                // registration fails 2 > 2 and is dropped, while the next setValue makes the
                // counter 3 and is delivered.
                observer.onChanged(t);
            }
        }
    }

    public void clear() {
        // Calls LiveData directly so the counter stays put; wrappers pass this null on only when
        // allowNullValue is set and the counter is already past their mark.
        super.setValue(null);
    }

    public void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
        // Recording -1 lets the current value through once any setValue has run, since the counter
        // is then at least 0.
        super.observe(owner, wrapObserver(observer, -1));
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrapObserver(observer, version.get()));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrapObserver(observer, version.get()));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        if (observer.getClass().isAssignableFrom(ObserverWrapper.class)) {
            super.removeObserver(observer);
        } else {
            // Other observers are wrapped afresh; equality looks only at the wrapped observer, so
            // the new wrapper matches the one registered for it.
            super.removeObserver(wrapObserver(observer, -1));
        }
    }

    @Override
    protected void setValue(T value) {
        version.getAndIncrement();
        super.setValue(value);
    }

}
