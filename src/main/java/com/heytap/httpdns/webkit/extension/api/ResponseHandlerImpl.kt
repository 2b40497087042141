/*
 * Implements the member-less ResponseHandler, keeping a HeyCenter and a logger fetched from it on
 * first use.
 */
package com.heytap.httpdns.webkit.extension.api

import com.heytap.nearx.taphttp.core.HeyCenter

class ResponseHandlerImpl(private val heyCenter: HeyCenter) : ResponseHandler {

    private val logger by lazy { heyCenter.getLogger() }

    companion object
}
