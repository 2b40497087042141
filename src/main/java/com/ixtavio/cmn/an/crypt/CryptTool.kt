package com.ixtavio.cmn.an.crypt

import android.util.Base64

/** The common module's text codec: reports carry ids encoded as URL-safe Base64 of their UTF-8 bytes. */
object CryptTool {

    /** URL-safe Base64 (no padding, no line breaks) of the text's UTF-8 bytes; "" for null. */
    @JvmStatic
    fun encode(text: String?): String =
        if (text == null) "" else Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
