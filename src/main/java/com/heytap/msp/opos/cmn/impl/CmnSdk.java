/*
 * Common SDK entry points for loader parameters, debug logging and context-based initialization.
 */
package com.heytap.msp.opos.cmn.impl;

import android.content.Context;

import com.heytap.msp.opos.cmn.api.params.LoadKitParams;

public interface CmnSdk {
    void setLoadKitParams(LoadKitParams params);

    void openDebugLog();

    void init(Context context);
}
