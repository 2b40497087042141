/*
 * Matches entries whose image type equals the type parsed from the item value.
 */
package com.heytap.pictorial.core.deletion

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageType

/**
 * 图片类型删除策略
 */
class ImageTypeStrategy : DeletionFilter {
    override fun filter(list: List<BasePictorialData>, value: String): List<BasePictorialData> {
        // toInt throws on non-numeric text, and the exception ends this target's run in the
        // executor.
        val type = ImageType.valueOf(value.toInt())
        return list.filter { it.imageType == type }
    }
}
