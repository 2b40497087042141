/*
 * Holds a log tag string that is private to this file.
 */
package com.heytap.webview.extension.config

private const val TAG = "ConsoleMessager"
