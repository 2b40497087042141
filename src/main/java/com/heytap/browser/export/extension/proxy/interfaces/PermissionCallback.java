package com.heytap.browser.export.extension.proxy.interfaces;

/**
 * Stands in for the browser kernel SDK's PermissionCallback: told the result of
 * IActivityWindowAndroid.requestPermissions (the app calls none of its members).
 */
public interface PermissionCallback {
}
