package com.platform.spacesdk.http.params;

import androidx.annotation.Keep;

/** Request body of the space API (sent as JSON through Gson, one key per field). */
@Keep
public class CheckUserParam {
    public final String token;
    public final int spuId;
    public final String packageName;
    public final String uniqueId;

    public CheckUserParam(String token, int spuId, String packageName, String uniqueId) {
        this.token = token;
        this.spuId = spuId;
        this.packageName = packageName;
        this.uniqueId = uniqueId;
    }
}
