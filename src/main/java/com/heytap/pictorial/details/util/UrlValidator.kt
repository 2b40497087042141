/*
 * Holds static checks on URLs used by the detail screens. isValidTemplate accepts a URL only when
 * its template query parameter is one of nine fixed codes. isUrlAllowed rejects local file URLs
 * and any URL that starts with one of the host prefixes blocked for the current server
 * environment, and it accepts everything else.
 */
package com.heytap.pictorial.details.util

import com.heytap.pictorial.common.ServerEnv
import com.heytap.pictorial.core.utils.AppConfig2
import com.heytap.pictorial.utils.UrlUtils

object UrlValidator {

    fun isValidTemplate(loadUrl: String?): Boolean {
        // A null URL, or a missing or empty template parameter, is rejected before the code list
        // is checked.
        loadUrl ?: return false
        val template = UrlUtils.getQueryParameter(loadUrl, "template")
        if (template.isNullOrEmpty()) {
            return false
        }
        return when (template) {
            "1_1", "1_2", "1_3", "1_4", "1_5", "2_1", "3_2", "3_3", "3_4" -> true
            else -> false
        }
    }

    fun isUrlAllowed(url: String?): Boolean {
        // A null URL counts as allowed here, whereas isValidTemplate rejects null.
        url ?: return true
        if (url.startsWith("file:///")) {
            return false
        }
        // Each branch is a case-sensitive prefix test on the raw string; NORMAL and DEV have their
        // own lists, and every other environment uses the last one.
        when (AppConfig2.getServerEnv()) {
            ServerEnv.NORMAL -> {
                if (url.startsWith("https://image-store.example") ||
                        url.startsWith("https://feed-files.example") ||
                        url.startsWith("https://gallery-images.example") ||
                        url.startsWith("www.xiaohongshu.com")) {
                    return false
                }
            }
            ServerEnv.DEV -> {
                if (url.startsWith("http://dev-store.example") ||
                        url.startsWith("https://feed-test.example") ||
                        url.startsWith("https://feed-files.example") ||
                        url.startsWith("www.xiaohongshu.com")) {
                    return false
                }
            }
            else -> {
                if (url.startsWith("https://store-test.example") ||
                        url.startsWith("https://feed-test.example") ||
                        url.startsWith("https://feed-files.example") ||
                        url.startsWith("www.xiaohongshu.com")) {
                    return false
                }
            }
        }
        return true
    }

}
