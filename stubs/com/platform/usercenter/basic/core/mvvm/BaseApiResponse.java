// Stand-in for the account SDK's com.platform.usercenter.basic.core.mvvm.BaseApiResponse (not served): one network call turned into a LiveData of its CoreResponse; a failed call gives an error CoreResponse with the HTTP code and message.
package com.platform.usercenter.basic.core.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public abstract class BaseApiResponse<T> {
    private final MediatorLiveData<CoreResponse<T>> result = new MediatorLiveData<>();
    private boolean started;

    @NonNull
    public abstract LiveData<ApiResponse<CoreResponse<T>>> createCall();

    public LiveData<CoreResponse<T>> asLiveData() {
        synchronized (this) {
            if (!started) {
                started = true;
                final LiveData<ApiResponse<CoreResponse<T>>> call = createCall();
                result.addSource(call, response -> {
                    result.removeSource(call);
                    if (response != null && response.isSuccessful()) {
                        result.setValue(response.body);
                    } else {
                        result.setValue(CoreResponse.error(response == null ? -1 : response.code,
                                response == null ? null : response.errorMessage));
                    }
                });
            }
        }
        return result;
    }
}
