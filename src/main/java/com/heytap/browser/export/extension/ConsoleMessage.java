// Stand-in for com.heytap.browser.export.extension.ConsoleMessage (the Heytap browser kernel SDK's export API, not served): the
// members its wrappers over android.webkit.ConsoleMessage implement.
package com.heytap.browser.export.extension;


public interface ConsoleMessage {
    int lineNumber();
    String message();
    MessageLevel messageLevel();
    String sourceId();
}
