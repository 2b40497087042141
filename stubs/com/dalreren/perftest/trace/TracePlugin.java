// Stand-in for com.dalreren.perftest.trace.TracePlugin (perf SDK, not served): the trace plugin ("trace"). Its startup tracer is switched on and off (the switch is kept, no frames are traced on the JVM); a receiver's upload sends the stored method-stack issues.
package com.dalreren.perftest.trace;

import com.dalreren.perftest.lib.plugin.IPlugin;
import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.manager.PluginManager;
import com.dalreren.perftest.upload.report.ReportManager;

public class TracePlugin implements IPlugin {
    private static final String TAG = "Perf.TracePlugin";
    private volatile boolean startupTracing;

    @Override
    public String getTag() {
        return "trace";
    }

    public void startStartupTracer(boolean fromAdb) {
        startupTracing = true;
        PerfLog.i(TAG, "startup tracer on, fromAdb=" + fromAdb);
    }

    public void stopStartupTracer(boolean fromAdb) {
        startupTracing = false;
        PerfLog.i(TAG, "startup tracer off, fromAdb=" + fromAdb);
    }

    /** Sends the method-stack issues kept in the local store. */
    public static void uploadFromReceiver() {
        ReportManager.getInstance().report(PluginManager.getInstance().getTraceConfig().getStackConfig().getIssueIUpload());
    }
}
