package com.heytap.browser.export.extension;

/**
 * Stands in for the browser kernel SDK's MetaExtensionClient: an app's hook into the page meta extensions (theme/meta tags) the kernel reports. Only the
 * kernel path (ObWebView) uses it; no app here overrides anything, so the base does nothing.
 */
public class MetaExtensionClient {
}
