/*
 * Matches entries whose media ID equals the item value; entries without media never match.
 */
package com.heytap.pictorial.core.deletion

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * 媒体ID删除策略
 */
class MediaIdStrategy : DeletionFilter {

    override fun filter(list: List<BasePictorialData>, value: String): List<BasePictorialData> {
        return list.filter { it.media?.mediaId == value }
    }
}
