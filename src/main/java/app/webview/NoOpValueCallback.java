/*
 * Final class implementing the browser ValueCallback interface without declaring any members of
 * its own.
 */
package app.webview;

import com.heytap.browser.export.webview.ValueCallback;

public final class NoOpValueCallback implements ValueCallback {}
