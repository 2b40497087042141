/*
 * Forwards geolocation permission operations either to the platform GeolocationPermissions or to
 * an IGeolocationPermissions from GeolocationPermissionsProxy, choosing on each call by
 * ObSdk.isUsingSystemWebView(). Both clients are fetched once, when the holder creates the single
 * instance, and are never replaced. A null client turns the call into a silent no-op, so
 * getAllowed and getOrigins then never invoke their callback.
 */
package com.heytap.browser.export.webview;

import com.heytap.browser.export.extension.ObSdk;
import com.heytap.browser.internal.interfaces.IGeolocationPermissions;
import com.heytap.browser.internal.proxy.GeolocationPermissionsProxy;

import java.util.Set;

public class GeolocationPermissions implements IGeolocationPermissions {

    /**
     * Lazy holder: the instance, and both client lookups, are created on the first getInstance
     * call.
     */
    private static class InstaceHolder {
        static GeolocationPermissions _instance = new GeolocationPermissions();
    }

    public interface Callback {
        void invoke(String origin, boolean allow, boolean remember);
    }

    private android.webkit.GeolocationPermissions mSysClient;
    private IGeolocationPermissions mObClient;


    /**
     * Fetches both clients up front, whichever backend is active. A client that is unavailable at
     * this moment stays null for the life of the instance, because neither field is reassigned.
     */
    private GeolocationPermissions() {
        mSysClient = android.webkit.GeolocationPermissions.getInstance();
        mObClient = GeolocationPermissionsProxy.getGeolocationPermissions();
    }

    public static GeolocationPermissions getInstance() {
        return InstaceHolder._instance;
    }

    @Override
    public void allow(String origin) {
        if (ObSdk.isUsingSystemWebView()) {
            if (mSysClient != null) {
                mSysClient.allow(origin);
            }
        } else {
            if (mObClient != null) {
                mObClient.allow(origin);
            }
        }
    }

    @Override
    public void clear(String origin) {
        if (ObSdk.isUsingSystemWebView()) {
            if (mSysClient != null) {
                mSysClient.clear(origin);
            }
        } else {
            if (mObClient != null) {
                mObClient.clear(origin);
            }
        }

    }

    @Override
    public void clearAll() {
        if (ObSdk.isUsingSystemWebView()) {
            if (mSysClient != null) {
                mSysClient.clearAll();
            }
        } else {
            if (mObClient != null) {
                mObClient.clearAll();
            }
        }

    }

    @Override
    public void getAllowed(String origin, ValueCallback<Boolean> callback) {
        if (ObSdk.isUsingSystemWebView()) {
            if (mSysClient != null) {
                mSysClient.getAllowed(origin, callback);
            }
        } else {
            if (mObClient != null) {
                mObClient.getAllowed(origin, callback);
            }
        }
    }

    @Override
    public void getOrigins(ValueCallback<Set<String>> callback) {
        if (ObSdk.isUsingSystemWebView()) {
            if (mSysClient != null) {
                mSysClient.getOrigins(callback);
            }
        } else {
            if (mObClient != null) {
                mObClient.getOrigins(callback);
            }
        }
    }
}
