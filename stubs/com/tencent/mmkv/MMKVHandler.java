// Stand-in for MMKV's error and log handler interface (MMKV's native library can't load on the JVM).
package com.tencent.mmkv;

public interface MMKVHandler {
    MMKVRecoverStrategic onMMKVCRCCheckFail(String mmapID);

    MMKVRecoverStrategic onMMKVFileLengthError(String mmapID);

    boolean wantLogRedirecting();

    void mmkvLog(MMKVLogLevel level, String file, int line, String function, String message);
}
