package com.heytap.pictorial.core.bean

/**
 * 小图视频在数据流内的位置
 *
 * @property logicPosition 数据在原始接口中的位置（绝对位置）
 * @property indexInList 数据在当前请求列表中的位置（相对位置）
 */
data class SlideDataPositionV10(
        var logicPosition: Int = Integer.MAX_VALUE,
        var indexInList: Int = Integer.MAX_VALUE
) {
}
