/*
 * Empty subclass of the exported-package WebChromeClient, so every callback keeps its base
 * behaviour.
 */
package webview.client;

import com.heytap.browser.export.webview.WebChromeClient;

public class DefaultWebChromeClient extends WebChromeClient {
}
