// Stand-in for androidx.paging.PagedList (not served): the items loaded so far from an ItemKeyedDataSource; reading near the end loads the next page.
package androidx.paging;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class PagedList<T> extends AbstractList<T> {
    private final ItemKeyedDataSource<Object, T> mDataSource;
    private final Config mConfig;
    private final BoundaryCallback<T> mBoundaryCallback;
    private final Executor mFetchExecutor;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<T> mItems = new ArrayList<>();
    private final CopyOnWriteArrayList<Callback> mCallbacks = new CopyOnWriteArrayList<>();
    private boolean mLoadingAfter;
    private boolean mEndReached;

    @SuppressWarnings("unchecked")
    PagedList(DataSource<?, T> dataSource, Config config, BoundaryCallback<T> boundaryCallback, Executor fetchExecutor) {
        mDataSource = (ItemKeyedDataSource<Object, T>) dataSource;
        mConfig = config;
        mBoundaryCallback = boundaryCallback;
        mFetchExecutor = fetchExecutor;
    }

    void loadInitial() {
        mFetchExecutor.execute(() -> mDataSource.loadInitial(
                new ItemKeyedDataSource.LoadInitialParams<>(null, mConfig.initialLoadSizeHint, mConfig.enablePlaceholders),
                new ItemKeyedDataSource.LoadInitialCallback<T>() {
                    @Override
                    public void onResult(List<? extends T> data, int position, int totalCount) {
                        // Position and totalCount are dropped, so no placeholders ever appear even
                        // with enablePlaceholders set, unlike the library, which sizes the list to
                        // totalCount.
                        onResult(data);
                    }

                    @Override
                    public void onResult(List<? extends T> data) {
                        mMainHandler.post(() -> {
                            // Here and in loadAround, pages that arrive after the data source is
                            // invalidated are still appended; the library discards such results.
                            appendPage(data);
                            if (data.isEmpty() && mBoundaryCallback != null) {
                                mBoundaryCallback.onZeroItemsLoaded();
                            } else if (!data.isEmpty() && mBoundaryCallback != null) {
                                mBoundaryCallback.onItemAtFrontLoaded(data.get(0));
                            }
                        });
                    }
                }));
    }

    private void appendPage(List<? extends T> data) {
        int start = mItems.size();
        mItems.addAll(data);
        if (!data.isEmpty()) {
            for (Callback callback : mCallbacks) {
                callback.onInserted(start, data.size());
            }
        }
    }

    public void loadAround(int index) {
        if (mLoadingAfter || mEndReached || mItems.isEmpty() || mDataSource.isInvalid()) {
            return;
        }
        // Only forward loads happen here; loadBefore is never called, whereas the library also
        // prepends pages near the front.
        if (index < mItems.size() - mConfig.prefetchDistance - 1) {
            return;
        }
        mLoadingAfter = true;
        final T last = mItems.get(mItems.size() - 1);
        mFetchExecutor.execute(() -> mDataSource.loadAfter(
                new ItemKeyedDataSource.LoadParams<>(mDataSource.getKey(last), mConfig.pageSize),
                new ItemKeyedDataSource.LoadCallback<T>() {
                    @Override
                    public void onResult(List<? extends T> data) {
                        mMainHandler.post(() -> {
                            mLoadingAfter = false;
                            if (data.isEmpty()) {
                                mEndReached = true;
                                if (mBoundaryCallback != null) {
                                    mBoundaryCallback.onItemAtEndLoaded(last);
                                }
                            } else {
                                appendPage(data);
                            }
                        });
                    }
                }));
    }

    public DataSource<?, T> getDataSource() {
        return mDataSource;
    }

    public Config getConfig() {
        return mConfig;
    }

    public boolean isDetached() {
        return mDataSource.isInvalid();
    }

    public List<T> snapshot() {
        return new ArrayList<>(mItems);
    }

    public void addWeakCallback(List<T> previousSnapshot, Callback callback) {
        // The callback is held strongly and previousSnapshot is ignored; the library keeps a weak
        // reference and replays the changes made since that snapshot.
        mCallbacks.add(callback);
    }

    public void removeWeakCallback(Callback callback) {
        mCallbacks.remove(callback);
    }

    @Override
    public T get(int index) {
        return mItems.get(index);
    }

    @Override
    public int size() {
        return mItems.size();
    }

    public abstract static class Callback {
        public abstract void onChanged(int position, int count);

        public abstract void onInserted(int position, int count);

        public abstract void onRemoved(int position, int count);
    }

    public abstract static class BoundaryCallback<T> {
        public void onZeroItemsLoaded() {
        }

        public void onItemAtFrontLoaded(T itemAtFront) {
        }

        public void onItemAtEndLoaded(T itemAtEnd) {
        }
    }

    public static class Config {
        public final int pageSize;
        public final int prefetchDistance;
        public final boolean enablePlaceholders;
        public final int initialLoadSizeHint;

        Config(int pageSize, int prefetchDistance, boolean enablePlaceholders, int initialLoadSizeHint) {
            this.pageSize = pageSize;
            this.prefetchDistance = prefetchDistance;
            this.enablePlaceholders = enablePlaceholders;
            this.initialLoadSizeHint = initialLoadSizeHint;
        }

        public static final class Builder {
            private int mPageSize = -1;
            private int mPrefetchDistance = -1;
            private int mInitialLoadSizeHint = -1;
            private boolean mEnablePlaceholders = true;

            public Builder setPageSize(int pageSize) {
                if (pageSize < 1) {
                    throw new IllegalArgumentException("Page size must be a positive number");
                }
                mPageSize = pageSize;
                return this;
            }

            public Builder setPrefetchDistance(int prefetchDistance) {
                mPrefetchDistance = prefetchDistance;
                return this;
            }

            public Builder setEnablePlaceholders(boolean enablePlaceholders) {
                mEnablePlaceholders = enablePlaceholders;
                return this;
            }

            public Builder setInitialLoadSizeHint(int initialLoadSizeHint) {
                mInitialLoadSizeHint = initialLoadSizeHint;
                return this;
            }

            public Config build() {
                if (mPageSize < 1) {
                    throw new IllegalArgumentException("Page size must be a positive number");
                }
                // The library's build also throws when placeholders are off and prefetch distance
                // is zero; this stub accepts that.
                int prefetch = mPrefetchDistance < 0 ? mPageSize : mPrefetchDistance;
                int initial = mInitialLoadSizeHint < 0 ? mPageSize * 3 : mInitialLoadSizeHint;
                return new Config(mPageSize, prefetch, mEnablePlaceholders, initial);
            }
        }
    }
}
