package com.heytap.browser.internal.interfaces;

/**
 * Stands in for the browser kernel SDK's IWebViewDatabase: the kernel's web view database as WebViewDatabaseProxy hands it out (the app
 * calls none of its members).
 */
public interface IWebViewDatabase {
}
