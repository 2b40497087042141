/*
 * Mutable key and value pair of optional strings, compared by content.
 */
package com.nearme.pictorialview.bean

data class StatObject(
    var key: String? = null,
    var value: String? = null
)
