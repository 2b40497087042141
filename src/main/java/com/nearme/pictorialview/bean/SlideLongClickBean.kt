/*
 * Immutable holder of a name, a type code and two display flags.
 */
package com.nearme.pictorialview.bean

class SlideLongClickBean(
    val name: String,
    val type: Int,
    val isAdd: Boolean = true,
    val isHideShare: Boolean = false
) {
}
