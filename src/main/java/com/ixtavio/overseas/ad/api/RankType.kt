/*
 * Two ranking modes, each carrying the integer code held in value.
 */
package com.ixtavio.overseas.ad.api

enum class RankType(val value: Int) {
    RANK_TYPE_SPLIT(0),
    RANK_TYPE_ALL(1),
}
