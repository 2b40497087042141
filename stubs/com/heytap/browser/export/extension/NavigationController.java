package com.heytap.browser.export.extension;

/**
 * Stands in for the browser kernel SDK's NavigationController: the kernel's handle on a web view's
 * navigation entries (WebView.getNavigationController; null on the system web view).
 */
public interface NavigationController {
}
