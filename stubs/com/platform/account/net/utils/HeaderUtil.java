// Stand-in for the account SDK's com.platform.account.net.utils.HeaderUtil (not served): the
// headers a device info provider adds of its own, i.e. its app map (empty when it has none).
package com.platform.account.net.utils;

import java.util.HashMap;
import java.util.Map;

import app.device.DeviceInfoProvider;

public class HeaderUtil {

    public static Map<String, String> getHeaders(DeviceInfoProvider provider) {
        Map<String, String> headers = new HashMap<>();
        if (provider != null && provider.getAppMap() != null) {
            headers.putAll(provider.getAppMap());
        }
        return headers;
    }
}
