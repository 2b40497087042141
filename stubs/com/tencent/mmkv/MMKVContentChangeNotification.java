// Stand-in for MMKV's cross-process change callback (MMKV's native library can't load on the JVM).
package com.tencent.mmkv;

public interface MMKVContentChangeNotification {
    void onContentChangedByOuterProcess(String mmapID);
}
