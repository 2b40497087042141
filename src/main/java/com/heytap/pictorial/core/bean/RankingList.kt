/*
 * Holds one ranking list as a Parcelable value and builds it from a protobuf ranking list.
 * parseItem first copies the type, name and description into the constructor and then sets the
 * optional URLs and ext. parseRankingItemList turns each protobuf item into a RankingItem with its
 * link items and statistic URLs. parseItem then appends those items to the list's items.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbRankingAd
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RankingList(val rankType: Int, var name: String, var desc: String,
                       var webUrl: String? = null, var appLink: String? = null,
                       var iconUrl: String? = null, var resourceUrl: String? = null,
                       var items: MutableList<RankingItem> = mutableListOf(),
                       var ext: String? =
                           null) : Parcelable {

    companion object {

        /**
         * Keeps the input order and returns an empty list for empty input.
         */
        private fun parseRankingItemList(rankItem: List<PbRankingAd.RankingItem>): List<RankingItem> {
            val rankings = arrayListOf<RankingItem>()
            for (rankingItem in rankItem) {
                val rankData = RankingItem(rankingItem.title,
                    LinkItem.CREATOR.parseItem(rankingItem.linkItemsList),
                    rankingItem.ext)
                // Statistic URLs are set after construction because the RankingItem constructor
                // takes only the title, links and ext.
                val statisticUrl = StatisticUrl().parseStatistic(rankingItem.statisticUrls)
                rankData.statisticUrl = statisticUrl
                rankings.add(rankData)
            }
            return rankings
        }

        fun parseItem(pbRankingList: PbRankingAd.RankingList?): RankingList? {
            // A null protobuf list yields null rather than an empty ranking.
            pbRankingList ?: return null
            val ranking = RankingList(pbRankingList.type, pbRankingList.name,
                pbRankingList.desc)
            ranking.webUrl = pbRankingList.webUrl
            ranking.appLink = pbRankingList.appLink
            ranking.iconUrl = pbRankingList.iconUrl
            ranking.resourceUrl = pbRankingList.resourceUrl
            // Appends to the default mutable list that each new instance creates for itself.
            ranking.items.addAll(parseRankingItemList(pbRankingList.itemsList))
            ranking.ext = pbRankingList.ext
            return ranking
        }

        /**
         * These are the values rankType is meant to match, but parseItem copies the protobuf type
         * without checking it against them.
         */
        const val RANKING_UNKNOWN = -1

        const val RANKING_WORD = 1

        const val RANKING_PIC_AND_WORD = 2

        const val RANKING_NOVEL = 3
    }
}
