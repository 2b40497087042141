/*
 * Builds the request parameters for the user's subscribed columns, and turns a protobuf group list
 * into an ImageGroupsHolder. fromPb has side effects that come before and after parsing: it stores
 * the transparent string both as the TransData baseline and in shared prefs. It then merges each
 * group's latest update time into the red-point map kept by SubscribeColumnRedPointUtils.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.utils.SubscribeColumnRedPointUtils
import com.heytap.pictorial.core.vm.SubscribeColumnViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit

class SubscribeColumnRepo : PictorialBaseRepo(
    BusinessType.NORMAL,
    CoreDatabase.getInstance().getSubscribeColumnPicDao(),
    CoreDatabase.getInstance().getSubscribeColumnGroupDao(),
    CoreDatabase.getInstance().getSubscribeColumnMediaDao()
) {

    fun getReqParams(): Map<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            // Subscribed ids are joined with commas, so ids 3 and 7 are sent as "3,7".
            put("subIds", SubscribeColumnViewModel.getSubscribeIds().joinToString(","))
            // this@apply is the map being filled, so the log shows the finished parameters.
            PictorialLog.logInfo("BaseRepo", "[getReqParams] params=${this@apply}")
        }
    }

    fun fromPb(
        groupsList: List<PbGroupUnit.GroupUnit>,
        transparent: String,
        from: String
    ): ImageGroupsHolder {
        TransData.saveBaselineSafely(transparent)
        CoreSharedPrefs.getInstance().saveLastTransparent(transparent)
        // Every parsed node gets the REALTIME type and one shared parse timestamp, and the last
        // predicate is always false.
        val list = parseGroupUnits(
            from, "BaseRepo.Column", groupsList, BusinessType.NORMAL,
            { ImageNodeType.REALTIME }, System.currentTimeMillis(),
            transparent, { false })
        // Only the first list is filled here; the other two lists of the holder stay empty.
        val groups = ImageGroupsHolder(list, emptyList(), emptyList())
        groups.apply {
            val cacheLatestUpdateTime = SubscribeColumnRedPointUtils.getLatestUpdateTimeMap()
            // Merges into a copy of the cached map, so ids missing from this response keep their
            // earlier times.
            val map = HashMap(cacheLatestUpdateTime)
            groupsList.forEach {
                // Keys are the subscribe ids as strings, and a later group with the same id
                // overwrites an earlier one.
                map[it.subscribeInfo.id.toString()] = it.subscribeInfo.latestUpdateTime
            }
            SubscribeColumnRedPointUtils.saveLatestUpdateTimeMap(map)
        }
        return groups
    }

}
