package com.heytap.browser.export.extension;

/**
 * Stands in for the browser kernel SDK's ContextMenuClient: an app's hook into the kernel's long-press context menu. Only the
 * kernel path (ObWebView) uses it; no app here overrides anything, so the base does nothing.
 */
public class ContextMenuClient {
}
