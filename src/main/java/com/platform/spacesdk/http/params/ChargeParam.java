package com.platform.spacesdk.http.params;

import androidx.annotation.Keep;

/** Request body of the space API (sent as JSON through Gson, one key per field). */
@Keep
public class ChargeParam {
    public final String token;
    public final int appId;
    public final int spuId;
    public final int paySource;
    public final String source;

    public ChargeParam(String token, int appId, int spuId, int paySource, String source) {
        this.token = token;
        this.appId = appId;
        this.spuId = spuId;
        this.paySource = paySource;
        this.source = source;
    }
}
