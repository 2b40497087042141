// Stand-in for the account SDK's network header provider interface (com.platform.usercenter.network.header, not served): the business values a client adds to its request headers.
package com.platform.usercenter.network.header;

import android.content.Context;

import java.util.Map;

public interface IBizHeaderManager {
    String getWifiSsid();

    String userDeviceID();

    String extApp();

    String pushId();

    String instantVerson();

    String fromPkg(Context context);

    int fromPkgVersion(Context context, String pkg);

    Map<String, String> getAppMap();
}
