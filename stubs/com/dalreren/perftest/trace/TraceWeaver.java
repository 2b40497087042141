// Stand-in for com.dalreren.perftest.trace.TraceWeaver (perf SDK method-trace marks, not served): pairs i/o marks per thread and logs slow ones.
package com.dalreren.perftest.trace;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayDeque;

public class TraceWeaver {
    private static final String TAG = "TraceWeaver";
    private static final long SLOW_MS = 50;
    private static final ThreadLocal<ArrayDeque<long[]>> STACK = ThreadLocal.withInitial(ArrayDeque::new);

    public static void i(int methodId) {
        STACK.get().push(new long[]{methodId, SystemClock.uptimeMillis()});
    }

    public static void o(int methodId) {
        ArrayDeque<long[]> stack = STACK.get();
        while (!stack.isEmpty()) {
            long[] mark = stack.pop();
            if (mark[0] == methodId) {
                long cost = SystemClock.uptimeMillis() - mark[1];
                if (cost >= SLOW_MS) {
                    Log.w(TAG, "method " + methodId + " took " + cost + "ms on " + Thread.currentThread().getName());
                }
                return;
            }
        }
    }
}
