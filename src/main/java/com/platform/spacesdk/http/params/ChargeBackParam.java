package com.platform.spacesdk.http.params;

import androidx.annotation.Keep;

/** Request body of the space API (sent as JSON through Gson, one key per field). */
@Keep
public class ChargeBackParam {
    public final String token;
    public final int appId;
    public final int spuId;
    public final int paySource;

    public ChargeBackParam(String token, int appId, int spuId, int paySource) {
        this.token = token;
        this.appId = appId;
        this.spuId = spuId;
        this.paySource = paySource;
    }
}
