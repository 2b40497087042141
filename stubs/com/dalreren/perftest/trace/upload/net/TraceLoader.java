// Stand-in for com.dalreren.perftest.trace.upload.net.TraceLoader (perf SDK, not served): the trace issues' upload requests. Their paths are not in this tree, so, as CommonLoader, nothing is sent and each callback gets null (not sent): the uploads keep the issue in their local table.
package com.dalreren.perftest.trace.upload.net;

import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.trace.bean.BlockIssue;
import com.dalreren.perftest.trace.bean.StackIssue;
import com.dalreren.perftest.upload.net.BaseLoader;
import com.dalreren.perftest.upload.net.BaseResponse;
import com.dalreren.perftest.upload.net.ICallback;

public class TraceLoader extends BaseLoader {
    private static final String TAG = "Perf.TraceLoader";

    public static void uploadBlock(BlockIssue issue, ICallback<BaseResponse<Object>> callback) {
        notSent("block", callback);
    }

    public static void uploadStack(StackIssue issue, ICallback<BaseResponse<Object>> callback) {
        notSent("stack", callback);
    }

    private static void notSent(String what, ICallback<BaseResponse<Object>> callback) {
        PerfLog.w(TAG, what + " issue not sent: no upload path in this build");
        if (callback != null) {
            callback.onCallback(null);
        }
    }
}
