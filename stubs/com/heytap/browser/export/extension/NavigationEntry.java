package com.heytap.browser.export.extension;

/**
 * Stands in for the browser kernel SDK's NavigationEntry: one page of a web view's back/forward
 * history as the kernel's swap-core callbacks (SwipeBackforwardClient) hand it over.
 */
public interface NavigationEntry {
}
