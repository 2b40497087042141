package com.heytap.pictorial.common

import app.util3.CryptoUtil

/**
 * Request signature: the parameter string already joined with its key (the page's getSign in
 * JavaScriptInterface, PictorialDetailLoader's detail request) is digested the way the project's
 * own signature helper, CryptoUtil.getSign, digests its content and key: SHA-256, lowercase hex.
 */
object SignHelper {

    @JvmStatic
    fun sign(source: String): String? = CryptoUtil.sha256(source)
}
