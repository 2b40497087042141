// Stand-in part of androidx.room (not served): a LiveData that reruns its query off the main thread while observed and whenever its tables change.
package androidx.room;

import androidx.lifecycle.LiveData;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

class RoomTrackingLiveData<T> extends LiveData<T> {
    private final InvalidationTracker mTracker;
    private final boolean mInTransaction;
    private final Callable<T> mComputeFunction;
    private final InvalidationTracker.Observer mObserver;
    private final AtomicBoolean mInvalid = new AtomicBoolean(true);
    private final AtomicBoolean mComputing = new AtomicBoolean(false);
    private final AtomicBoolean mRegistered = new AtomicBoolean(false);

    RoomTrackingLiveData(InvalidationTracker tracker, String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        mTracker = tracker;
        mInTransaction = inTransaction;
        mComputeFunction = computeFunction;
        mObserver = new InvalidationTracker.Observer(tableNames) {
            @Override
            public void onInvalidated(Set<String> tables) {
                // Runs on the thread that invalidated, which in this stub is the one ending a
                // transaction; Room hands this step to the main thread.
                mInvalid.set(true);
                if (hasActiveObservers()) {
                    executor().execute(RoomTrackingLiveData.this::refresh);
                }
            }
        };
    }

    private Executor executor() {
        // Always the query executor; Room uses the transaction executor when the query runs in a
        // transaction.
        Executor executor = mTracker.mDatabase.getQueryExecutor();
        return executor != null ? executor : Executors.newSingleThreadExecutor();
    }

    private void refresh() {
        if (mRegistered.compareAndSet(false, true)) {
            // A strong registration in this stub; Room adds a weak observer here.
            mTracker.addObserver(mObserver);
        }
        boolean computed;
        do {
            computed = false;
            if (mComputing.compareAndSet(false, true)) {
                try {
                    T value = null;
                    while (mInvalid.compareAndSet(true, false)) {
                        computed = true;
                        try {
                            value = mInTransaction ? mTracker.mDatabase.runInTransaction(mComputeFunction) : mComputeFunction.call();
                        } catch (Exception e) {
                            throw new RuntimeException("Exception while computing database live data.", e);
                        }
                    }
                    if (computed) {
                        postValue(value);
                    }
                } finally {
                    mComputing.set(false);
                }
            }
        } while (computed && mInvalid.get());
    }

    @Override
    protected void onActive() {
        super.onActive();
        executor().execute(this::refresh);
    }
}
