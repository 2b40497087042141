// Stand-in for com.dalreren.perftest.upload.IUpload (perf SDK, not served): sends one kind of issue, at once or later from the local store.
package com.dalreren.perftest.upload;

public interface IUpload<T> {
    String getTag();

    void uploadFromDb();

    void uploadInTime(T issue);
}
