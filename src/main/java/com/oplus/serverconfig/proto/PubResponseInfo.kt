/*
 * Fields decoded by PubResponseParser. In equals, result is compared by reference, not by content.
 */
package com.oplus.serverconfig.proto

data class PubResponseInfo(
    val ret: Int,
    val version: Int,
    val errmsg: String?,
    val result: ByteArray?,
    val feedssession: String?,
    val reqGap: Int,
    val terminatedReason: String?
)
