/*
 * Sends the search stat units through stats.base.fireStat, each method filling only the fields its
 * arguments give and leaving the rest of the unit unset.
 */
package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.stats.base.fireStat
import com.heytap.pictorial.stats.units.category10000.SearchShowUnit
import com.heytap.pictorial.stats.units.category10001.SearchClickUnit
import com.heytap.pictorial.stats.units.category10010.SearchResultClickUnit
import com.heytap.pictorial.stats.units.category10010.SearchResultUnit

/**
 * Stats of the search: the entry shown and clicked, a result page of a type, and clicks on results.
 */
object SearchStat {

    @JvmStatic
    fun reportShow(case: String, appSource: String) {
        fireStat<SearchShowUnit> {
            this.case = case
            app_source = appSource
        }
    }

    @JvmStatic
    fun reportSearchEntry(from: String, appSource: String) {
        fireStat<SearchClickUnit> {
            // The caller's from value is sent as the unit's case.
            case = from
            app_source = appSource
        }
    }

    @JvmStatic
    fun report(type: String) {
        fireStat<SearchResultUnit> {
            this.type = type
        }
    }

    @JvmStatic
    fun reportClick(type: String) {
        fireStat<SearchResultClickUnit> {
            this.type = type
        }
    }

    /**
     * Unlike reportClick, also fills the query, position and group id of the result that was
     * clicked.
     */
    @JvmStatic
    fun reportItemClick(type: String, query: String?, position: Int, groupId: String?) {
        fireStat<SearchResultClickUnit> {
            this.type = type
            this.query = query
            this.position = position
            groupid = groupId
        }
    }
}
