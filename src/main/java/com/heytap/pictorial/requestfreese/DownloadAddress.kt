/*
 * Single-method callback that receives the final ResponseInfo of a request, so a lambda can
 * implement it.
 */
package com.heytap.pictorial.requestfreese

fun interface DownloadAddress {
    fun onResponse(responseInfo: ResponseInfo)
}
