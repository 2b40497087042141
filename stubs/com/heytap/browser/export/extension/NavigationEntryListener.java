package com.heytap.browser.export.extension;

/**
 * Stands in for the browser kernel SDK's NavigationEntryListener: told by the kernel when a web
 * view's navigation entries change (kernel path only).
 */
public interface NavigationEntryListener {
}
