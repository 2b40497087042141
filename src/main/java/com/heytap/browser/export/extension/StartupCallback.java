/*
 * Startup result callback; both methods default to empty, so implementers override only the one
 * they need.
 */
package com.heytap.browser.export.extension;

public interface StartupCallback {
    /**
     * 初始化成功
     */
    default void onSuccess() {
    }
    /**
     * 初始化失败
     */
    default void onFailure() {
    }
}
