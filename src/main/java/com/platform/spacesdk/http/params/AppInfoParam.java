package com.platform.spacesdk.http.params;

import androidx.annotation.Keep;

/** Request body of the space API (sent as JSON through Gson, one key per field). */
@Keep
public class AppInfoParam {
    public final int spuId;
    public final String appId;
    public final String badgeId;
    public final String deviceName;

    public AppInfoParam(int spuId, String appId, String badgeId, String deviceName) {
        this.spuId = spuId;
        this.appId = appId;
        this.badgeId = badgeId;
        this.deviceName = deviceName;
    }
}
