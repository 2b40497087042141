package com.heytap.webview.extension.utils

import android.net.Uri

object UriUtil {
    /** Whether the uri is a web address (http or https) rather than a deep link. */
    fun isNetworkUri(uri: Uri): Boolean {
        val scheme = uri.scheme ?: return false
        return scheme.equals("http", true) || scheme.equals("https", true)
    }
}
