// Stand-in for androidx.paging.LivePagedListBuilder (not served): a LiveData of PagedLists, a new one each time the data source is invalidated.
package androidx.paging;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class LivePagedListBuilder<Key, Value> {
    private static final Executor FETCH_EXECUTOR = Executors.newFixedThreadPool(2);

    private final DataSource.Factory<Key, Value> mDataSourceFactory;
    private final PagedList.Config mConfig;
    private PagedList.BoundaryCallback<Value> mBoundaryCallback;

    public LivePagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config) {
        mDataSourceFactory = dataSourceFactory;
        mConfig = config;
    }

    public LivePagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, int pageSize) {
        this(dataSourceFactory, new PagedList.Config.Builder().setPageSize(pageSize).build());
    }

    public LivePagedListBuilder<Key, Value> setBoundaryCallback(PagedList.BoundaryCallback<Value> boundaryCallback) {
        mBoundaryCallback = boundaryCallback;
        return this;
    }

    public LiveData<PagedList<Value>> build() {
        return new PagedListLiveData();
    }

    private final class PagedListLiveData extends LiveData<PagedList<Value>> {
        private PagedList<Value> mList;

        private final DataSource.InvalidatedCallback mInvalidated = this::createList;

        @Override
        protected void onActive() {
            super.onActive();
            if (mList == null) {
                createList();
            }
        }

        private void createList() {
            if (mList != null) {
                mList.getDataSource().removeInvalidatedCallback(mInvalidated);
            }
            DataSource<Key, Value> dataSource = mDataSourceFactory.create();
            dataSource.addInvalidatedCallback(mInvalidated);
            mList = new PagedList<>(dataSource, mConfig, mBoundaryCallback, FETCH_EXECUTOR);
            // The list is published before the first page loads, so observers first see an empty
            // list; the library runs the initial load before it publishes the list.
            postValue(mList);
            mList.loadInitial();
        }
    }
}
