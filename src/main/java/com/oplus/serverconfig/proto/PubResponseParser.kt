/*
 * Decodes one byte array into a single PubResponseInfo.
 */
package com.oplus.serverconfig.proto

interface PubResponseParser {
    fun parseFrom(data: ByteArray): PubResponseInfo
}
