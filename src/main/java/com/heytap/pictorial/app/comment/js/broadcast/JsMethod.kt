/*
 * Wraps a page-supplied callback name and, when a broadcast arrives, runs it in a web view as a
 * JavaScript call with the code and data as two string arguments.
 */
package com.heytap.pictorial.app.comment.js.broadcast

import android.text.TextUtils

import androidx.annotation.MainThread

import com.heytap.unified.comment.base.common.ui.webview.IUnifiedCommentWebView

import java.util.Locale

private val JS_FUNCTION_NAME = Regex("^[\\p{L}_$][\\p{L}\\p{N}_$]*(\\.[\\p{L}_$][\\p{L}\\p{N}_$]*)*$")

class JsMethod(methodName: String?) {

    private val mMethodName: String

    init {
        // Null becomes the empty string, which the name pattern rejects, so such a method is never
        // called.
        mMethodName = methodName ?: ""
    }

    @MainThread
    fun call(webView: IUnifiedCommentWebView, code: Int, data: String?) {
        // Only a plain (optionally dotted) function name may be called
        if (!JS_FUNCTION_NAME.matches(mMethodName)) {
            return
        }
        // Escape the data so it stays inside the single-quoted JS string argument
        val safeData = (data ?: "")
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
        // For name app.onEvent, code 3 and data it's, this builds javascript:app.onEvent('3',
        // 'it\'s'); the code reaches the page as a string, not a number.
        val javaScriptMethod = String.format(Locale.US, "javascript:%s('%d', '%s')", mMethodName, code, safeData)
        webView.unifiedCommentEvaluateJavascript(javaScriptMethod, null)
    }

    // Instances with the same name are equal, which lets Watcher reject duplicate registrations
    // and find the entry to remove.
    override fun equals(other: Any?): Boolean {
        if (other is JsMethod) {
            return TextUtils.equals(mMethodName, other.mMethodName)
        }
        return false
    }

    override fun hashCode(): Int {
        return mMethodName.hashCode()
    }

}
