/*
 * Implements the member-less HeaderInterceptor, keeping a HeyCenter and a logger fetched from it
 * on first use.
 */
package com.heytap.httpdns.webkit.extension.api

import com.heytap.nearx.taphttp.core.HeyCenter

class HeaderInterceptorImpl(private val heyCenter: HeyCenter):HeaderInterceptor {
    private val logger by lazy { heyCenter.getLogger() }

    companion object
}
