package com.heytap.browser.internal.interfaces;

/**
 * Stands in for the browser kernel SDK's ICookieSyncManager: the kernel's cookie sync as
 * CookieSyncManagerProxy reaches it.
 */
public interface ICookieSyncManager {
    void startSync();

    void stopSync();

    void sync();
}
