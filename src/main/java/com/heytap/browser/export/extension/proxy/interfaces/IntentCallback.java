package com.heytap.browser.export.extension.proxy.interfaces;

/**
 * Stands in for the browser kernel SDK's IntentCallback: told the result of an intent that
 * IActivityWindowAndroid.showIntent starts (the app calls none of its members).
 */
public interface IntentCallback {
}
