package com.heytap.pictorial.utils

import com.heytap.pictorial.core.UIServerConfig

/**
 * The style of the rank-list entry, as the server's UI config gives it under "rank_list_style"
 * (0: none, 1: style one, 2: style two).
 */
object RankListStyleUtil {

    private const val KEY_RANK_LIST_STYLE = "rank_list_style"

    @JvmStatic
    fun getRankListStyle(): Int = UIServerConfig.getCacheIntValue2(KEY_RANK_LIST_STYLE, 0)

    @JvmStatic
    fun isRankListStyleOne(): Boolean = getRankListStyle() == 1
}
