package com.platform.spacesdk.http.params;

import androidx.annotation.Keep;

/** Request body of the space API (sent as JSON through Gson, one key per field). */
@Keep
public class RoleResParam {
    public final String token;
    public final int spuId;
    public final int deviceRamSizeGb;
    public final String packageName;
    public final int engineVersionCode;

    public RoleResParam(String token, int spuId, int deviceRamSizeGb, String packageName, int engineVersionCode) {
        this.token = token;
        this.spuId = spuId;
        this.deviceRamSizeGb = deviceRamSizeGb;
        this.packageName = packageName;
        this.engineVersionCode = engineVersionCode;
    }
}
