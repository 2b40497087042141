package com.heytap.browser.export.webview;

public interface ValueCallback<T> {
    default void onReceiveValue(T value) {
    }
}
