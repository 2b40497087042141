/*
 * Keeps the id of the game rank config in use in a multi-process MMKV store, where -1 means none
 * is chosen, and uses it to decide which game rank groups may still be shown.
 * resetCurrentConfigIfAbsent clears the id when the group list no longer contains it.
 * isInvalidGameRankGroup compares a group's recorded show count with its exposure limit.
 */
package com.heytap.pictorial.utils

import androidx.annotation.WorkerThread
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.vm.ShowRecordManager
import com.heytap.pictorial.data.model.Group
import com.tencent.mmkv.MMKV

object GameRankDataUtils {

    private const val CURRENT_CONFIG_ID = "key_current_config_id"
    private const val GAME_RANK_MMKV_ID = "game_rank_mmkv"

    /**
     * When the store can't be opened this is null, so reads return -1 and writes are dropped.
     */
    private val mmkv: MMKV? by lazy { MMKVHelper.mmkvWithIdAndMode(mmapID = GAME_RANK_MMKV_ID, mode = MMKV.MULTI_PROCESS_MODE) }

    @JvmStatic
    fun resetCurrentConfigIfAbsent(list: List<GroupList>) {
        val currentConfigId = getCurrentConfigId()
        val isExistConfig = list.any { it.group?.configId == currentConfigId }
        if (isExistConfig) return

        setCurrentConfigId(-1)
    }

    @JvmStatic
    fun getCurrentConfigId(): Int = mmkv?.getInt(CURRENT_CONFIG_ID, -1) ?: -1

    /**
     * A tab group needs at least two entries: a first entry that is not a rank list, followed by a
     * rank list.
     */
    @JvmStatic
    fun isGameRankTabGroup(group: GroupList): Boolean = group.size > 1 && !group[0].isGameRankList && group[1].isGameRankList

    @JvmStatic
    fun isEmptyGameRankGroup(group: Group): Boolean {
        // Only the first rank-list entry decides the result; a group with no rank-list entry
        // counts as not empty.
        for (data in group) {
            if (data.isGameRankList) {
                return (data as LightAppData).isEmptyRankInfo()
            }
        }
        return false
    }

    @JvmStatic
    fun setCurrentConfigId(configId: Int) {
        mmkv?.putInt(CURRENT_CONFIG_ID, configId)
    }

    @WorkerThread
    fun GroupData.isInvalidGameRankGroup(): Boolean {
        return if (isCurrentGameRankGroup()) {
            val hasExposureNum = ShowRecordManager.getLightGroupShowNum("game_rank_groups_id$configId")
            PictorialLog.logInfo("GameRankDataUtils", "[isInvalidGameRankGroup] configId = $configId, res = $hasExposureNum, exposure = $exposure")
            // Example: with exposure 3, three recorded shows give true and the group is invalid,
            // while two shows give false.
            hasExposureNum >= exposure
        } else {
            true
        }
    }

    @WorkerThread
    private fun GroupData.isCurrentGameRankGroup(): Boolean {
        val currentConfigId = GameRankDataUtils.getCurrentConfigId()
        // With no current id set, every group counts as current.
        val res = (currentConfigId == -1 || currentConfigId == configId)
        PictorialLog.logInfo("GameRankDataUtils", "[isCurrentGameRankGroup] groupId = $groupId, current = $currentConfigId, config = $configId")
        return res
    }

}
