/*
 * A predicate that keeps pictorial data items sharing the captured item's group id.
 */
package com.heytap.pictorial.history.ui.activity

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * 过滤出相同分组的基础数据
 * @param basePictorialData 基础数据
 */
private class SameGroupDataFilter(
        private val basePictorialData: BasePictorialData
) : (BasePictorialData) -> Boolean {
    override fun invoke(data: BasePictorialData): Boolean {
        // Matches on groupId equality alone; the captured item itself also passes.
        return data.groupId == basePictorialData.groupId
    }
}
