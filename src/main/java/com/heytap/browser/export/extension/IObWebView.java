package com.heytap.browser.export.extension;

/**
 * The browser kernel's web view, as the SDK hands it out through ObWebViewProxy (the kernel makes
 * the object; this side only holds it).
 */
public interface IObWebView {
}
