/*
 * Holds one ad's position and ad ids plus lists of picture URLs, MD5s and ids.
 */
package com.ixtavio.acs.base.core.entity

data class DLAdEntity(
    val posId: String?,
    val adId: String?,
    val transparent: String?,
    val picUrls: List<String>,
    val picMd5s: List<String>,
    val picIds: List<Int>,
    val videoLteCacheable: Int?
)
