package com.platform.spacesdk.http.params;

import androidx.annotation.Keep;

/** Request body of the space API (sent as JSON through Gson, one key per field). */
@Keep
public class FuncOptionsParam {
    public final String token;
    public final int appId;
    public final boolean isMergeSwitch;

    public FuncOptionsParam(String token, int appId, boolean isMergeSwitch) {
        this.token = token;
        this.appId = appId;
        this.isMergeSwitch = isMergeSwitch;
    }
}
