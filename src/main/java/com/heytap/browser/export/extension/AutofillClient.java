package com.heytap.browser.export.extension;

/**
 * Stands in for the browser kernel SDK's AutofillClient: an app's hook into autofill (form filling) suggestions of the kernel. Only the
 * kernel path (ObWebView) uses it; no app here overrides anything, so the base does nothing.
 */
public class AutofillClient {
}
