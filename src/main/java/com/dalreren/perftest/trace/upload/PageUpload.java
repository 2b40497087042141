package com.dalreren.perftest.trace.upload;

import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.trace.bean.PageIssue;
import com.dalreren.perftest.upload.IUpload;

/**
 * Sends page-open issues. This build has neither a tracer that records them nor a table or request
 * for them, so nothing is stored to send later and an issue handed over is only logged.
 */
public class PageUpload implements IUpload<PageIssue> {
    private static final String TAG = "Perf.PageUpload";

    @Override
    public String getTag() {
        return "trace_page";
    }

    @Override
    public void uploadFromDb() {
        PerfLog.d(TAG, "no stored page-open issues");
    }

    @Override
    public void uploadInTime(PageIssue issue) {
        PerfLog.w(TAG, "page-open issue not sent: " + issue);
    }
}
