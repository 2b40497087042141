package com.heytap.webview.extension.activity

/**
 * WebExt 的 Activity 承载
 */
open class WebExtActivity : AbstractWebExtActivity()
