/*
 * Immutable record of one material file, given by its URL, MD5 checksum, size, id and spec code.
 */
package com.ixtavio.overseas.ad.api.entity

data class MatData(
    val url: String,
    val md5: String,
    val size: Long,
    val id: Int,
    val spec: Int
)
