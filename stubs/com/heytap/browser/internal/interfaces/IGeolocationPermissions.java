// Stand-in for the heytap browser kernel SDK's IGeolocationPermissions (loaded from the kernel at run
// time through GeolocationPermissionsProxy): the geolocation permission calls that
// com.heytap.browser.export.webview.GeolocationPermissions hands on.
package com.heytap.browser.internal.interfaces;

import com.heytap.browser.export.webview.ValueCallback;

import java.util.Set;

public interface IGeolocationPermissions {
    void allow(String origin);

    void clear(String origin);

    void clearAll();

    void getAllowed(String origin, ValueCallback<Boolean> callback);

    void getOrigins(ValueCallback<Set<String>> callback);
}
