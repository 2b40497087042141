/*
 * Single-method callback that receives an Android ConsoleMessage through output.
 */
package com.heytap.webview.extension.config

import android.webkit.ConsoleMessage

/**
 * H5 throw error
 */
interface IConsoleMessager {
    fun output(message: ConsoleMessage)
}
