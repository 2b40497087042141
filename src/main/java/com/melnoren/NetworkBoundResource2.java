/*
 * Feeds one MediatorLiveData with Resource states for data kept in a local store that may be
 * refreshed from the network. handle() posts an empty loading state and watches loadFromDb(). The
 * first local value goes to shouldFetch, which either keeps the local data under a fixed error
 * code or starts createCall(getRequestUrl()). While the call runs, the local data is reported as
 * loading. A response with data is saved on the disk executor and re-read from the store as
 * success; otherwise the local data is reported as an error.
 */
package com.melnoren;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.heytap.usercenter.accountsdk.utils.StatusCodeUtil;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.Objects;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.protocol.ProtocolCommand;

/**
 * A {@link ProtocolCommand} that provides a resource backed by a local source and a network call.
 *
 * @param <ResultType>  Type for the Resource data.
 * @param <RequestType> Type for the Api Response, may be different from ResultType
 */
public abstract class NetworkBoundResource2<ResultType, RequestType> implements ProtocolCommand<ResultType> {
    private final AppExecutors executors;
    /**
     * The single LiveData handed to callers through asLiveData. Every state change goes through
     * setResult.
     */
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
    /**
     * The local source that stays attached after a run ends. It is removed at the start of the
     * next loadFromLocal, so repeated handle() calls don't stack observers.
     */
    private LiveData<ResultType> localSource;

    @MainThread
    public NetworkBoundResource2() {
        this.executors = AppExecutors.getInstance();
    }

    @WorkerThread
    public abstract void saveCallResult(@NonNull RequestType item);

    @MainThread
    public abstract boolean shouldFetch(@Nullable ResultType data);

    @MainThread
    @NonNull
    public abstract LiveData<ResultType> loadFromDb();

    @MainThread
    @NonNull
    public abstract LiveData<CoreResponse<RequestType>> createCall(String requestUrl);

    /**
     * Called when the network response has no data.
     */
    public void onRequestFailed() {
    }

    /**
     * Returns a LiveData object that represents the resource that's implemented
     * in the base class.
     */
    @Override
    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    @Override
    public void handle() {
        setResult(Resource.loading(null));
        loadFromLocal();
    }

    @WorkerThread
    public RequestType processResponse(CoreResponse<RequestType> response) {
        // The default returns the payload as is. It is only reached after getData() has been
        // checked to be non-null.
        return response.getData();
    }

    private void loadFromLocal() {
        if (null != localSource) {
            result.removeSource(localSource);
        }
        final LiveData<ResultType> source = loadFromDb();
        result.addSource(source, new Observer<ResultType>() {
            @Override
            @SuppressWarnings("rawtypes")
            public void onChanged(ResultType data) {
                // Detached at once so that only the first local value decides whether to fetch.
                // Otherwise later store changes would re-run shouldFetch and could start more
                // calls.
                result.removeSource(source);
                if (shouldFetch(data)) {
                    fetchFromNetwork(source);
                } else {
                    // no fetch needed: report the local data with error code 2000
                    localSource = source;
                    result.addSource(source, new Observer<ResultType>() {
                        @Override
                        @SuppressWarnings("unchecked")
                        public void onChanged(ResultType data) {
                            setResult(Resource.error(Integer.parseInt("2000"), StatusCodeUtil.matchResultMsg("2000"), data));
                        }
                    });
                }
            }
        });
    }

    @MainThread
    private void setResult(Resource<ResultType> newValue) {
        // Skips states equal to the current one, so observers don't receive a repeat of the same
        // Resource, such as a second loading(null).
        if (!Objects.equals(result.getValue(), newValue)) {
            result.setValue(newValue);
        }
    }

    /**
     * The parameter shadows the field of the same name, which is why the field is written as
     * NetworkBoundResource2.this below.
     */
    private void fetchFromNetwork(final LiveData<ResultType> localSource) {
        final LiveData<CoreResponse<RequestType>> apiResponse = createCall(getRequestUrl());
        // we re-attach dbSource as a new source, it will dispatch its latest value quickly
        result.addSource(localSource, new Observer<ResultType>() {
            @Override
            public void onChanged(ResultType newData) {
                // local data while loading
                setResult(Resource.loading(newData));
            }
        });
        result.addSource(apiResponse, new Observer<CoreResponse<RequestType>>() {
            @Override
            public void onChanged(@NonNull final CoreResponse<RequestType> response) {
                // Both sources are removed first, so the response is handled only once and the
                // loading observer stops before a new source is attached.
                result.removeSource(apiResponse);
                result.removeSource(localSource);
                if (null != response.getData()) {
                    // saveCallResult is a worker-thread method, so it runs on the disk executor.
                    // Attaching the reloaded source then has to go back to the main thread,
                    // because MediatorLiveData.addSource is main-thread only.
                    executors.diskIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            saveCallResult(processResponse(response));
                            executors.mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    // Reloaded rather than built from the response, so the success
                                    // value is what the store holds after the save.
                                    NetworkBoundResource2.this.localSource = loadFromDb();
                                    result.addSource(NetworkBoundResource2.this.localSource, new Observer<ResultType>() {
                                        @Override
                                        public void onChanged(ResultType newData) {
                                            setResult(Resource.success(newData));
                                        }
                                    });
                                }
                            });
                        }
                    });
                } else {
                    // The hook runs on the main thread before the error state is posted.
                    onRequestFailed();
                    // no data in the response: report the error with the local data
                    NetworkBoundResource2.this.localSource = localSource;
                    result.addSource(NetworkBoundResource2.this.localSource, new Observer<ResultType>() {
                        @Override
                        public void onChanged(ResultType newData) {
                            // Prefers the response's error object for the code and message.
                            // Without one, it falls back to the response's own code and message
                            // field.
                            if (null != response.getError()) {
                                setResult(Resource.error(response.getError().code, response.getError().message, newData));
                            } else {
                                setResult(Resource.error(response.getCode(), response.message, newData));
                            }
                        }
                    });
                }
            }
        });
    }

    @WorkerThread
    public abstract String getRequestUrl();
}
