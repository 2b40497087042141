// Stand-in for com.heytap.browser.export.extension.JsResult (the Heytap browser kernel SDK's export API, not served): the
// members its wrappers over android.webkit.JsResult implement.
package com.heytap.browser.export.extension;


public interface JsResult {
    void cancel();
    void confirm();
}
