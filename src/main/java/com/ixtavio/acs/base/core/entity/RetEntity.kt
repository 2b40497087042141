/*
 * Mutable result holder; ret defaults to -1, strings to empty, and Java callers get overloaded
 * constructors.
 */
package com.ixtavio.acs.base.core.entity

data class RetEntity @JvmOverloads constructor(
    var ret: Int? = -1,
    var extMsg: String? = "",
    var adId: String? = ""
)
