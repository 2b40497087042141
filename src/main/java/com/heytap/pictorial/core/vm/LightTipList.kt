/*
 * Index helpers that cycle through a tip list, wrapping from its end back to index 0.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.LightTip

fun List<LightTip>.getCircularTip(index: Int): LightTip {
    return get(index % size)
}

fun List<LightTip>.nextTipIndex(start: LightTip?): Int {
    val index = indexOfFirst {
        it.tipId == start?.tipId
    }
    // With three tips, index 2 or a tip that is not found gives 0.
    return if (index == -1 || index == size - 1) {
        // 未找到或者是最后一个，则获取第一个
        0
    } else {
        index + 1
    }
}
