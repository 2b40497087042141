/*
 * Function object that returns a response header's value by exact key lookup in the given map, or
 * null when the key is absent.
 */
package com.heytap.httpdns.webkit.extension.api

internal class ResponseHeaderLookup(private val rspHeader: Map<String, String>) :
    (String) -> String? {
    override fun invoke(headerName: String): String? {
        return rspHeader[headerName]
    }
}
