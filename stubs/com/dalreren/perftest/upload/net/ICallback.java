// Stand-in for com.dalreren.perftest.upload.net.ICallback (perf SDK, not served): the reply of an upload, null when it was not sent or failed.
package com.dalreren.perftest.upload.net;

public interface ICallback<T> {
    void onCallback(T response);
}
