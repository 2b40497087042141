package com.heytap.webview.extension.jsapi;

/**
 * Stands in for the web extension SDK's IJsApiFragmentInterface: the page a JS call or a url
 * change comes from (the app calls none of its members).
 */
public interface IJsApiFragmentInterface {
}
