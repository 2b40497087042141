/*
 * Marks the source of a lock-screen start: default 0, detail 8.
 */
package com.heytap.pictorial.core.bean

enum class LockStartRefer(val refer: Int) {

    REFER_DEFAULT(0),

    REFER_DETAIL(8)
}
