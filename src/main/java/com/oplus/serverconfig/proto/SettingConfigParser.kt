/*
 * Decodes a byte array into a list of name and value settings.
 */
package com.oplus.serverconfig.proto

interface SettingConfigParser {
    fun parseFrom(data: ByteArray): List<SettingConfigInfo>
}
