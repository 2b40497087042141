package com.heytap.browser.export.webview;

/**
 * The browser kernel's extra chrome-client callbacks, given to a WebView through its extension;
 * the app's extensions override nothing.
 */
public class WebChromeClientExtension {
}
