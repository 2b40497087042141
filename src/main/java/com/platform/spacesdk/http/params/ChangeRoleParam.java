package com.platform.spacesdk.http.params;

import androidx.annotation.Keep;

/** Request body of the space API (sent as JSON through Gson, one key per field). */
@Keep
public class ChangeRoleParam {
    public final String token;
    public final int appId;
    public final String packageName;
    public final int roleType;

    public ChangeRoleParam(String token, int appId, String packageName, int roleType) {
        this.token = token;
        this.appId = appId;
        this.packageName = packageName;
        this.roleType = roleType;
    }
}
