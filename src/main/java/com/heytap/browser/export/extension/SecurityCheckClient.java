package com.heytap.browser.export.extension;

/**
 * The browser kernel's security-check client, given to a WebView through its extension; the
 * app's clients override nothing, so the kernel's own checks apply.
 */
public class SecurityCheckClient {
}
