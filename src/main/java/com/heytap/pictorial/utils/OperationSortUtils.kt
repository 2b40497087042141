/*
 * Maps an operation sort index to a numeric priority. Query word, content, game, image set and
 * activity operations share 0, ad operations get 1, effect ads get 2, and any other value gets -1.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.core.bean.OperationSortIndex

object OperationSortUtils {

    fun getSortPriority(sortIndex: OperationSortIndex): Int {
        return when (sortIndex) {
            OperationSortIndex.QUERY_WORD,
            OperationSortIndex.CONTENT_OPERATION,
            OperationSortIndex.GAME_OPERATION,
            OperationSortIndex.IMAGE_SET,
            OperationSortIndex.ACTIVITY_OPERATION -> 0
            OperationSortIndex.EFFECT_AD -> 2
            OperationSortIndex.AD_OPERATION -> 1
            else -> -1
        }
    }

}
