// Stand-in for com.heytap.mspsdk.core.SdkRunTime (service-platform SDK runtime, not served): holds the app context the SDK was started with.
package com.heytap.mspsdk.core;

import android.content.Context;

public class SdkRunTime {
    private static final SdkRunTime INSTANCE = new SdkRunTime();
    private volatile Context context;

    public static SdkRunTime getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** Null until init ran; callers check for that. */
    public Context getContext() {
        return context;
    }
}
