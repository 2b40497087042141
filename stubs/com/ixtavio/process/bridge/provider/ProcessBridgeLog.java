// Stand-in for the process-bridge SDK's log hook (not served): keeps the hook the app sets and hands bridge messages to it.
package com.ixtavio.process.bridge.provider;

public final class ProcessBridgeLog {
    public interface ILog {
        int log(int level, String tag, String msg);
    }

    private static volatile ILog sLog;

    private ProcessBridgeLog() {
    }

    public static void setLog(ILog log) {
        sLog = log;
    }

    static void d(String tag, String msg) {
        ILog log = sLog;
        if (log != null) log.log(3, tag, msg);
    }
}
