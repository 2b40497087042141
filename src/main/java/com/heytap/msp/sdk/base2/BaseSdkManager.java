package com.heytap.msp.sdk.base2;

import android.content.Context;

import com.heytap.msp.bean.GlobalConfig;

/**
 * The SDK's core manager: one per process, holding the application context it was started with.
 */
public class BaseSdkManager {
    private static final BaseSdkManager INSTANCE = new BaseSdkManager();

    private volatile Context context;

    private BaseSdkManager() {
    }

    public static BaseSdkManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the application context; null until the SDK is started. */
    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /** The server's global config; none has been fetched here, so callers use their defaults. */
    public GlobalConfig getGlobalConfig() {
        return null;
    }
}
