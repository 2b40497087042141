// Stand-in for com.dalreren.perftest.trace.upload.net.ReportCounter (perf SDK, not served): counts the trace issues an online app stores for a later report, apart for new and already stored ones.
package com.dalreren.perftest.trace.upload.net;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReportCounter {
    private static final ReportCounter INSTANCE = new ReportCounter();
    private final AtomicInteger newIssues = new AtomicInteger();
    private final AtomicInteger storedIssues = new AtomicInteger();

    private ReportCounter() {
    }

    public static ReportCounter getInstance() {
        return INSTANCE;
    }

    /** fromDb: the issue was already in the local store (an upload pass found it there). */
    public void addIssue(boolean fromDb) {
        (fromDb ? storedIssues : newIssues).incrementAndGet();
    }
}
