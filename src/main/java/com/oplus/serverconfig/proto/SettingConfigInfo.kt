/*
 * One named setting with its string value, as produced by SettingConfigParser.
 */
package com.oplus.serverconfig.proto

data class SettingConfigInfo(
    val name: String,
    val value: String
)
