package com.dalreren.perftest.trace.upload;

import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.trace.bean.FrameIssue;
import com.dalreren.perftest.upload.IUpload;

/**
 * Sends dropped-frame issues. This build has neither a tracer that records them nor a table or request
 * for them, so nothing is stored to send later and an issue handed over is only logged.
 */
public class FrameUpload implements IUpload<FrameIssue> {
    private static final String TAG = "Perf.FrameUpload";

    @Override
    public String getTag() {
        return "trace_frame";
    }

    @Override
    public void uploadFromDb() {
        PerfLog.d(TAG, "no stored dropped-frame issues");
    }

    @Override
    public void uploadInTime(FrameIssue issue) {
        PerfLog.w(TAG, "dropped-frame issue not sent: " + issue);
    }
}
