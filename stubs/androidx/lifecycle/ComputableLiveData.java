// Stand-in for androidx.lifecycle.ComputableLiveData (lifecycle-livedata, not served): computes its value on a background thread while observed.
package androidx.lifecycle;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ComputableLiveData<T> {
    private final Executor mExecutor;
    private final LiveData<T> mLiveData;
    private final AtomicBoolean mInvalid = new AtomicBoolean(true);
    private final AtomicBoolean mComputing = new AtomicBoolean(false);

    private final Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            boolean computed;
            do {
                computed = false;
                if (mComputing.compareAndSet(false, true)) {
                    try {
                        T value = null;
                        while (mInvalid.compareAndSet(true, false)) {
                            computed = true;
                            value = compute();
                        }
                        if (computed) {
                            mLiveData.postValue(value);
                        }
                    } finally {
                        mComputing.set(false);
                    }
                }
            } while (computed && mInvalid.get());
        }
    };

    private final Runnable mInvalidationRunnable = new Runnable() {
        @Override
        public void run() {
            boolean isActive = mLiveData.hasActiveObservers();
            if (mInvalid.compareAndSet(false, true) && isActive) {
                mExecutor.execute(mRefreshRunnable);
            }
        }
    };

    public ComputableLiveData() {
        this(ArchTaskExecutor.getIOThreadExecutor());
    }

    public ComputableLiveData(Executor executor) {
        mExecutor = executor;
        mLiveData = new LiveData<T>() {
            @Override
            protected void onActive() {
                mExecutor.execute(mRefreshRunnable);
            }
        };
    }

    public LiveData<T> getLiveData() {
        return mLiveData;
    }

    public void invalidate() {
        // Always posts, even from the main thread, where the library's ArchTaskExecutor runs the
        // invalidation at once.
        LiveData.mainHandler().post(mInvalidationRunnable);
    }

    protected abstract T compute();
}
