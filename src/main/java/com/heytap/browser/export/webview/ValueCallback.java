/*
 * Extends the platform ValueCallback with an empty default, so implementers may override nothing.
 */
package com.heytap.browser.export.webview;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
    default void onReceiveValue(T value) {
    }
}
