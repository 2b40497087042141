// Stand-in for com.heytap.browser.export.extension.JsPromptResult (the Heytap browser kernel SDK's export API, not served): the
// members its wrappers over android.webkit.JsPromptResult implement.
package com.heytap.browser.export.extension;


public interface JsPromptResult {
    void cancel();
    void confirm();
    void confirm(String value);
}
