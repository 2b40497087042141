/*
 * Two exposure kinds, each with a fixed integer code: LIGHT is 1, SLIDE is 2.
 */
package com.heytap.pictorial.core.bean

enum class ExposeType(val type: Int) {
    LIGHT(1),
    SLIDE(2)
}
