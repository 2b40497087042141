/*
 * Describes a static file by key, download url and sign string.
 */
package com.oplus.serverconfig.proto

data class StaticFileInfo(
    val key: String,
    val url: String,
    val sign: String
)
