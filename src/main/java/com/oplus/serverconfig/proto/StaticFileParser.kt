/*
 * Decodes a byte array into a list of StaticFileInfo entries.
 */
package com.oplus.serverconfig.proto

interface StaticFileParser {
    fun parseFrom(data: ByteArray): List<StaticFileInfo>
}
