/*
 * Callback that receives a JavaScript evaluation result as a String, using WebView's ValueCallback
 * type.
 */
package com.heytap.jsbridge;

import android.webkit.ValueCallback;

public interface JsCallback extends ValueCallback<String> {
}
