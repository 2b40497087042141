/*
 * Copies the echo cookies in a server result into the WebView CookieManager. Each cookie item is
 * set on every one of its domains, and the store is flushed after each item that was not skipped.
 */
package com.heytap.login.webservice

import android.webkit.CookieManager

import com.heytap.browser.common.log.Log
import com.heytap.struct.webservice.opb.EchoCookie
import com.heytap.struct.webservice.opb.ResultInfo

class CookieWriteBackHandler : CookieWriteBackCallback {
    override fun writeBackCookies(info: ResultInfo?) {
        val thirdPartyCookieList = info?.echoCookie
        Log.v(TAG, "thirdPartyCookie size is:" + thirdPartyCookieList?.size)
        // A null result or a null cookie list writes nothing.
        if (thirdPartyCookieList != null) {
            for (cookieItem in thirdPartyCookieList) {
                writeCookie(cookieItem)
            }
        }
    }

    fun writeCookie(cookieItem: EchoCookie?) {
        if (cookieItem == null) {
            return
        }
        // 已经过期，不需要写入cookie
        if (cookieItem.expires > 0 && cookieItem.expires < System.currentTimeMillis()) {
            return
        } else {
            // Skips the item quietly if no CookieManager is available.
            val cookieManager = CookieManager.getInstance() ?: return
            if (cookieItem.domain != null && !cookieItem.domain.isEmpty()) {
                for (domainItem in cookieItem.domain) {
                    cookieManager.setCookie(domainItem, cookieItem.cookies)
                    Log.v(
                        TAG,
                        "add cookie to manager:%s, cookies:%s",
                        domainItem,
                        cookieItem.cookies
                    )
                }
            }
            // Flushes even when the item has no domains.
            cookieManager.flush()
        }
    }

    companion object {
        private const val TAG = "CookieWriteBack"
    }
}
