/*
 * Keeps one process-wide instance that forwards each CmnSdk call unchanged to a CmnSdkImpl created
 * with it. Callers use getInstance() and then call init, openDebugLog or setLoadKitParams on that
 * shared delegate.
 */
package com.heytap.msp.opos.cmn.api;

import android.content.Context;

import com.heytap.msp.opos.cmn.api.params.LoadKitParams;
import com.heytap.msp.opos.cmn.impl.CmnSdk;
import com.heytap.msp.opos.cmn.impl.CmnSdkImpl;

/**
 * @description cmn SDK的对外接口
 */
public class MSPCmnSDK implements CmnSdk {
    /**
     * Volatile so the double-checked test in getInstance sees a fully built object from any
     * thread.
     */
    private volatile static MSPCmnSDK instance;

    private final CmnSdk delegate;

    private MSPCmnSDK() {
        this.delegate = new CmnSdkImpl();
    }

    public static MSPCmnSDK getInstance() {
        if (instance == null) {
            synchronized (MSPCmnSDK.class) {
                if (instance == null) {
                    instance = new MSPCmnSDK();
                }
            }
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        delegate.init(context);
    }

    @Override
    public void openDebugLog() {
        delegate.openDebugLog();
    }

    @Override
    public void setLoadKitParams(LoadKitParams loadKitParams) {
        delegate.setLoadKitParams(loadKitParams);
    }
}
