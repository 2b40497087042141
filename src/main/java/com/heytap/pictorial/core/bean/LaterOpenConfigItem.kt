/*
 * Pairs a description with a link, one entry in each config list.
 */
package com.heytap.pictorial.core.bean

data class LaterOpenConfigItem(
    val des: String,
    val link: String
)
