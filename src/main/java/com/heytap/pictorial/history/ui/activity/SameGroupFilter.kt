/*
 * A predicate that keeps Group entries whose group id equals that of the captured pictorial data.
 */
package com.heytap.pictorial.history.ui.activity

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.data.model.Group

/**
 * 过滤出相同分组的 Group
 * @param basePictorialData 基础数据
 */
private class SameGroupFilter(
        private val basePictorialData: BasePictorialData
) : (Group) -> Boolean {
    override fun invoke(group: Group): Boolean {
        // Matches solely on groupId equality, ignoring every other field.
        return group.groupId == basePictorialData.groupId
    }
}
