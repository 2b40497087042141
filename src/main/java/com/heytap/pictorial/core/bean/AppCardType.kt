/*
 * Maps app card kinds to their integer type codes.
 */
package com.heytap.pictorial.core.bean

enum class AppCardType(val type: Int) {
    NORMAL(0),
    WEIBO(1),
    INFO(101)
}
