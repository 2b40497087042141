// Stand-in for the account SDK's com.platform.usercenter.basic.core.mvvm.NetworkBoundResource (not served): cache-then-network loading. On first asLiveData it loads the cached value; when shouldFetch says so it calls the network, saves a successful body off the main thread and reloads the cache; the LiveData carries loading, success or error Resources.
package com.platform.usercenter.basic.core.mvvm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public abstract class NetworkBoundResource<ResultType, RequestType> {
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
    private boolean started;

    public NetworkBoundResource() {
    }

    private void start() {
        result.setValue(Resource.loading(null));
        final LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, data -> {
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                result.addSource(dbSource, newData -> setValue(Resource.success(newData)));
            }
        });
    }

    private void setValue(Resource<ResultType> value) {
        if (result.getValue() != value) result.setValue(value);
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        final LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        result.addSource(dbSource, newData -> setValue(Resource.loading(newData)));
        result.addSource(apiResponse, response -> {
            result.removeSource(apiResponse);
            result.removeSource(dbSource);
            if (response != null && response.isSuccessful()) {
                AppExecutors.getInstance().diskIO().execute(() -> {
                    saveCallResult(response.body);
                    AppExecutors.getInstance().mainThread().execute(() ->
                            result.addSource(loadFromDb(), newData -> setValue(Resource.success(newData))));
                });
            } else {
                onFetchFailed();
                final int code = response == null ? -1 : response.code;
                final String message = response == null ? null : response.errorMessage;
                result.addSource(dbSource, newData -> setValue(Resource.error(code, message, newData)));
            }
        });
    }

    protected void onFetchFailed() {
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        synchronized (this) {
            if (!started) {
                started = true;
                start();
            }
        }
        return result;
    }

    public abstract void saveCallResult(@NonNull RequestType item);

    public abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    public abstract LiveData<ApiResponse<RequestType>> createCall();

    @NonNull
    public abstract LiveData<ResultType> loadFromDb();
}
