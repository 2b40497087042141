package com.platform.spacesdk.http.params;

import androidx.annotation.Keep;

/** Request body of the space API (sent as JSON through Gson, one key per field). */
@Keep
public class CommodityDetailsParam {
    public final String token;
    public final int spuId;

    public CommodityDetailsParam(String token, int spuId) {
        this.token = token;
        this.spuId = spuId;
    }
}
