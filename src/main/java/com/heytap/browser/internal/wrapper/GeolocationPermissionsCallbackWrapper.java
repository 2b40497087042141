/*
 * Gives library code a GeolocationPermissions.Callback that answers a platform location-permission
 * prompt. It passes the origin, the allow decision and the retain flag straight to the platform
 * callback.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.webview.GeolocationPermissions;

public class GeolocationPermissionsCallbackWrapper implements GeolocationPermissions.Callback {
    private android.webkit.GeolocationPermissions.Callback mSysCallback;
    
    public GeolocationPermissionsCallbackWrapper(android.webkit.GeolocationPermissions.Callback sysCallback) {
        mSysCallback = sysCallback;
    }
    
    @Override
    public void invoke(String origin, boolean allow, boolean retain) {
        mSysCallback.invoke(origin, allow, retain);
    }
}
