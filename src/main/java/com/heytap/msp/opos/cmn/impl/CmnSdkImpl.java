/*
 * Forwards SDK calls to the KitLoaderManager singleton and turns on debug output in both loggers.
 */
package com.heytap.msp.opos.cmn.impl;

import android.content.Context;

import com.heytap.msp.opos.cmn.api.params.LoadKitParams;
import com.heytap.msp.opos.cmn.impl.kit.KitLoaderManager;
import com.heytap.mspsdk.log.MspLog;

import logger.Logger2;

public class CmnSdkImpl implements CmnSdk {

    private final static String TAG = "MSPCmnSDKImpl";

    @Override
    public void init(Context context) {
        Logger2.info(TAG, "init");
        KitLoaderManager.getInstance().loadKit(context);
    }

    @Override
    public void openDebugLog() {
        Logger2.enableDebug();
        MspLog.setDebug(true);
    }

    /**
     * Call this before init: loadKit reads its timeout from these params when it schedules, and
     * only the first params call is kept.
     */
    @Override
    public void setLoadKitParams(LoadKitParams params) {
        Logger2.info(TAG, "setLoadKitParams:" + params);
        KitLoaderManager.getInstance().setLoadKitParams(params);
    }
}
