package com.dalreren.perftest.nativeleak.upload;

import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.nativeleak.bean.NativeLeakIssue;
import com.dalreren.perftest.upload.IUpload;

/**
 * Reports native leak issues. The code names no endpoint and no local store for them, so an issue
 * is only logged and nothing waits in a store.
 */
public class NativeLeakUpload implements IUpload<NativeLeakIssue> {
    private static final String TAG = "Perf.NativeLeakUpload";

    @Override
    public String getTag() {
        return "native_leak";
    }

    @Override
    public void uploadFromDb() {
        // Nothing is stored for native leaks.
    }

    @Override
    public void uploadInTime(NativeLeakIssue issue) {
        if (issue != null) {
            PerfLog.i(TAG, "native leak at " + issue.stamp);
        }
    }
}
