package com.platform.spacesdk.http.params;

import androidx.annotation.Keep;

/** Request body of the space API (sent as JSON through Gson, one key per field). */
@Keep
public class GlobalConfigParam {
    public final String appId;
    public final int appVer;
    public final String appVerName;
    public final String channel;
    public final String model;
    public final int deviceRamSizeGb;
    public final String aaid;

    public GlobalConfigParam(String appId, int appVer, String appVerName, String channel, String model, int deviceRamSizeGb, String aaid) {
        this.appId = appId;
        this.appVer = appVer;
        this.appVerName = appVerName;
        this.channel = channel;
        this.model = model;
        this.deviceRamSizeGb = deviceRamSizeGb;
        this.aaid = aaid;
    }
}
