package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.UniqueGroupKey
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The debug group set from the debug tools (IPictorialDataInterface.setDebugGroupData): kept in
 * memory, grouped, and served where no real group matches a requested key.
 */
class DebugImageGroup private constructor() {

    private val groups = CopyOnWriteArrayList<GroupList>()

    /** Replaces the debug groups with [list] (consecutive images of one group form a group). */
    fun processDebugData(list: List<BasePictorialData>?) {
        val newGroups = if (list.isNullOrEmpty()) emptyList() else GroupList.convert2GroupList(list)
        groups.clear()
        groups.addAll(newGroups)
        PictorialLog.logInfo(TAG, "[processDebugData] groups: ${newGroups.size}")
    }

    /**
     * The debug group with the key's groupId (and its pullScene when [matchScene]), or an empty
     * list when there is none.
     */
    fun getDebugData(groupKey: UniqueGroupKey, matchScene: Boolean): List<BasePictorialData> {
        return groups.firstOrNull {
            it.groupId == groupKey.groupId && (!matchScene || it.pullScene == groupKey.pullScene)
        } ?: emptyList()
    }

    /**
     * The debug images that play the song list [songListId]; each takes the new music card json.
     */
    fun getGroups(songListId: String, musicCardJson: String?): List<BasePictorialData> {
        val result = groups.flatten().filter { it.songListId == songListId }
        result.forEach { it.musicCardJson = musicCardJson }
        return result
    }

    companion object {
        private const val TAG = "DebugImageGroup"
        @get:JvmName("instanceLazy")
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DebugImageGroup() }

        @JvmStatic
        fun getInstance(): DebugImageGroup = instance
    }
}
