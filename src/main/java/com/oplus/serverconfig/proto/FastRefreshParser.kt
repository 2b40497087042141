/*
 * Decodes a byte array into a list of module and version pairs.
 */
package com.oplus.serverconfig.proto

interface FastRefreshParser {
    fun parseFrom(data: ByteArray): List<FastRefreshInfo>
}
