package com.heytap.msp.ipc.client;

/** Where IpcLogger prints: one line at an android.util.Log priority under a tag. */
public interface IMspIPCLog {
    void println(int level, String tag, String msg);
}
