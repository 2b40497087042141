/*
 * Maps each card kind to the integer code that fromPb compares with the protobuf type.
 */
package com.heytap.pictorial.core.bean

enum class LifecycleCardType(
    val type: Int
) {

    LEFT_SLIDE(1),
    WALLPAPER(2),
    JUMP_CARD(3)
}
