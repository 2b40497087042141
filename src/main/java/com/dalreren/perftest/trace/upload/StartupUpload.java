package com.dalreren.perftest.trace.upload;

import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.trace.bean.StartupIssue;
import com.dalreren.perftest.upload.IUpload;

/**
 * Sends startup issues. This build has neither a tracer that records them nor a table or request
 * for them, so nothing is stored to send later and an issue handed over is only logged.
 */
public class StartupUpload implements IUpload<StartupIssue> {
    private static final String TAG = "Perf.StartupUpload";

    @Override
    public String getTag() {
        return "trace_startup";
    }

    @Override
    public void uploadFromDb() {
        PerfLog.d(TAG, "no stored startup issues");
    }

    @Override
    public void uploadInTime(StartupIssue issue) {
        PerfLog.w(TAG, "startup issue not sent: " + issue);
    }
}
