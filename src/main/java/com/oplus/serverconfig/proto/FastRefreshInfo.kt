/*
 * Pairs a module name with a version number, as returned by FastRefreshParser.
 */
package com.oplus.serverconfig.proto

data class FastRefreshInfo(
    val module: String,
    val version: Long
)
