package com.heytap.pictorial.utils

import android.text.TextUtils

/**
 * The V10 detail-page settings the jump centers read (the same rules as V10UrlUtils): whether the
 * 10.0 UI is on, and whether a url already carries supportV10Version=1.
 */
object CoreSettings {
    @JvmStatic
    fun isV10Enabled(): Boolean = UIControlUtil.isV10Supported()

    @JvmStatic
    fun hasSupportV10Version(url: String?): Boolean =
        !TextUtils.isEmpty(url) && "1" == UrlUtils.getParam(url, "supportV10Version")
}
