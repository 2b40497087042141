// Stand-in for androidx.paging.DataSource (not served): a source of pages that can be invalidated, made by a Factory.
package androidx.paging;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DataSource<Key, Value> {
    private final AtomicBoolean mInvalid = new AtomicBoolean(false);
    private final CopyOnWriteArrayList<InvalidatedCallback> mOnInvalidatedCallbacks = new CopyOnWriteArrayList<>();

    public void addInvalidatedCallback(InvalidatedCallback onInvalidatedCallback) {
        mOnInvalidatedCallbacks.add(onInvalidatedCallback);
    }

    public void removeInvalidatedCallback(InvalidatedCallback onInvalidatedCallback) {
        mOnInvalidatedCallbacks.remove(onInvalidatedCallback);
    }

    public void invalidate() {
        if (mInvalid.compareAndSet(false, true)) {
            for (InvalidatedCallback callback : mOnInvalidatedCallbacks) {
                callback.onInvalidated();
            }
        }
    }

    public boolean isInvalid() {
        return mInvalid.get();
    }

    public interface InvalidatedCallback {
        void onInvalidated();
    }

    public abstract static class Factory<Key, Value> {
        public abstract DataSource<Key, Value> create();
    }
}
