/*
 * Process-wide store for ranking state: the current picture queue, rank lists keyed by rank id,
 * and rank items keyed by group id together with their position in the list they arrived in. The
 * stored positions feed the shared current index, which is -1 until a group id is resolved and
 * after clearAll.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.data.model.protobuf.response.PbRankItem
import com.heytap.pictorial.feature.slide.bean.RankListItem
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

object RankListDataHolder {
    private val mQueue = AtomicReference(PictureQueue())
    private val rankListsById = ConcurrentHashMap<String, List<RankListItem>>()
    private val rankItemsByGroupId = ConcurrentHashMap<String, Pair<PbRankItem.RankItem, Int>>()

    // 当前图集索引（排行榜全局）
    private var currentIndex = AtomicInteger(-1)

    fun clearAll() {
        PictorialLog.logDebug("RankListDataHolder", "clear")
        mQueue.set(PictureQueue())
        rankListsById.clear()
        rankItemsByGroupId.clear()
        resetIndex()
    }

    fun getPictureQueue(): PictureQueue {
        return mQueue.get()
    }

    fun getRankList(rankId: String): List<RankListItem>? {
        return rankListsById[rankId]
    }

    fun getCurrentIndex(): Int {
        return currentIndex.get()
    }

    fun resetIndex() {
        currentIndex.set(-1)
    }

    fun setCurrentIndexByGroupId(groupId: String?) {
        val rankItem = getRankItemByGroupId(groupId)
        var index = 0
        if (rankItem != null) {
            index = rankItem.second
        }
        // A group id with no stored item falls through as index 0, so with three stored items an
        // unknown id sets the index to 0. A stored position is kept only if it lies between 0 and
        // the map size minus one.
        if (index < 0 || index > rankItemsByGroupId.size - 1) {
            return
        }
        currentIndex.set(index)
    }

    fun getRankItemByGroupId(groupId: String?): Pair<PbRankItem.RankItem, Int>? {
        return groupId?.let { rankItemsByGroupId[it] }
    }

    /**
     * A null argument stores a fresh queue, so getPictureQueue never returns null.
     */
    fun setPictureQueue(pictureQueue: PictureQueue?) {
        if (pictureQueue != null) {
            PictorialLog.logDebug("RankListDataHolder", "set queue:" + pictureQueue)
            mQueue.set(pictureQueue)
        } else {
            mQueue.set(PictureQueue())
        }
    }

    /**
     * A null or empty list removes the key, so getRankList returns null rather than an empty list.
     */
    fun putRankList(rankId: String, rankList: List<RankListItem>?) {
        if (rankList != null && rankList.isNotEmpty()) {
            rankListsById[rankId] = rankList
        } else {
            rankListsById.remove(rankId)
        }
    }

    fun putRankItems(values: List<PbRankItem.RankItem>?) {
        // A repeated group id keeps the later item and its position. Entries from earlier calls
        // stay unless clearAll runs, and a null list changes nothing.
        values?.forEachIndexed { index, rankItem ->
            rankItemsByGroupId[rankItem.groupId] = Pair(rankItem, index)
        }
    }
}
