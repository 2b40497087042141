/*
 * Process-wide wrapper over the private operacfg_sp preferences file that stores long values, with
 * each key's version kept under the key plus "_version".
 */
package com.heytap.msp.kit.operacfg.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class OperaCfgSpStore {

    public static volatile OperaCfgSpStore instance;
    public volatile SharedPreferences prefs;

    public OperaCfgSpStore(Context mContext) {
        this.prefs = mContext.getSharedPreferences("operacfg_sp", Context.MODE_PRIVATE);
    }

    /**
     * Created lazily with double-checked locking. Only the context from the first call is used;
     * later contexts are ignored.
     */
    public static OperaCfgSpStore getInstance(Context mContext) {
        if (instance == null) {
            synchronized (OperaCfgSpStore.class) {
                if (instance == null) {
                    instance = new OperaCfgSpStore(mContext);
                }
            }
        }
        return instance;
    }

    public long getLong(String str, long j) {
        return prefs.getLong(str, j);
    }

    public long getVersion(String str) {
        // A key that was never written reads as version 0.
        return getLong(str + "_version", 0);
    }

    public void putLong2(String str, long j) {
        // commit writes synchronously on the calling thread.
        prefs.edit().putLong(str, j).commit();
    }

    public void putVersion(String str, long j) {
        putLong2(str + "_version", j);
    }
}
