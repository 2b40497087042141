/*
 * Supplies business headers to the network module. Every identity value, such as Wi-Fi SSID,
 * device ID, push ID and source package, returns null, and fromPkgVersion returns 0. getAppMap
 * contributes a single interactionAppVersion entry.
 */
package com.platform.spacesdk.http.manager;

import android.content.Context;

import com.platform.spacesdk.core.ServiceManger;
import com.platform.spacesdk.sdk.SpaceApi;
import com.platform.usercenter.network.header.IBizHeaderManager;

import java.util.HashMap;
import java.util.Map;

public final class SpaceBizHeaderManager implements IBizHeaderManager {

    @Override
    public String getWifiSsid() {
        return null;
    }

    @Override
    public String userDeviceID() {
        return null;
    }

    @Override
    public String extApp() {
        return null;
    }

    @Override
    public String pushId() {
        return null;
    }

    @Override
    public String instantVerson() {
        return null;
    }

    @Override
    public String fromPkg(Context context) {
        return null;
    }

    @Override
    public int fromPkgVersion(Context context, String pkg) {
        return 0;
    }

    @Override
    public Map<String, String> getAppMap() {
        // Builds a new map on every call. The value comes from SpaceApi.getSpaceVersion, using the
        // context that ServiceManger.get() holds at call time.
        Map<String, String> appmap = new HashMap<>();
        appmap.put("interactionAppVersion", String.valueOf(SpaceApi.getSpaceVersion(ServiceManger.get().context())));
        return appmap;
    }
}
