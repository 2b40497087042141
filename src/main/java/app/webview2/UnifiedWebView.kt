/*
 * Extends JsWebView with access to the underlying view and a hook for releasing it.
 */
package app.webview2

import android.view.View
import com.heytap.unified.jsapi_framework.core.JsWebView

interface UnifiedWebView : JsWebView {
  val realWebView: View

  /**
   * 释放资源
   */
  fun destroy()
}
