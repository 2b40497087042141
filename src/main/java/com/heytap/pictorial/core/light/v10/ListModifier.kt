package com.heytap.pictorial.core.light.v10

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Implementations edit the list in place at idx and idx + 2.
 */
interface ListModifier {
    /**
     * @param list 需要修改的列表
     * @param idx 广告需要替换的目标位置
     * @param stubData 需要替换进列表的广告数据
     * @return first true: 广告数据已替换到第一张， second: true 广告数据已替换到第二张
     */
    fun modify(
        list: MutableList<BasePictorialData>,
        idx: Int,
        stubData: Pair<BasePictorialData?, BasePictorialData?>
    ): Pair<Boolean, Boolean>
}
