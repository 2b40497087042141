/*
 * Decides whether a game rank group may be inserted, keyed by the group's configId (its version).
 * initData and addData record, for each configId, the maximum show count and the number of
 * non-deleted game groups. isValidForGameRankGroup reads those maps, together with the locked
 * version and the last exposed groupId, and rejects groups of another version, groups already
 * shown enough times, or a repeat of the last group when its version has others.
 * onGameRankListExpose then increments the show count and locks or releases the version.
 */
package com.heytap.pictorial.core.vm.opstub

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.OperationConfig
import java.util.concurrent.ConcurrentHashMap

class OpStubGameRankListManager {
    /**
     * Exposure count per configId, raised by one on each onGameRankListExpose call.
     */
    val gameRankShowTime by lazy {
        ConcurrentHashMap<Int, Int>()
    }
    /**
     * Number of game groups per configId from the latest initData or addData pass; a value of 0
     * lets isValidForGameRankGroup release the locked version.
     */
    val gameRankListSize by lazy {
        ConcurrentHashMap<Int, Int>()
    }
    val gameRankShowMaxTime by lazy {
        ConcurrentHashMap<Int, Int>()
    }

    /**
     * groupId of the last exposed group, compared with later groups to avoid showing the same one
     * again.
     */
    private var groupId = ""
    /**
     * Locked version; -1 means groups of any configId may pass the version check.
     */
    private var activeConfigId = -1

    /**
     * 记录排行榜曝光：累加该版本的展示次数，未达到最大展示次数时记为当前生效的版本。
     */
    fun onGameRankListExpose(data: BasePictorialData) {
        // Only an explicit false returns early; a null group still updates groupId, then skips the
        // count because operationConfig is null.
        if (data.group?.isContainGameCard == false) return
        groupId = data.groupId
        data.group?.operationConfig?.let {
            val configId = it.configId
            val orDefault: Int = gameRankShowTime.getOrDefault(configId, 0)
            val newShowTimes = orDefault + 1
            val maxShowTime = gameRankShowMaxTime.getOrDefault(configId, 1)
            // With a maximum of 3 and 2 earlier shows, the new count is 3, so the lock is
            // released; an unknown maximum defaults to 1, releasing after the first show.
            activeConfigId = if (newShowTimes >= maxShowTime) -1 else configId
            gameRankShowTime[configId] = newShowTimes
            PictorialLog.i("OpStubGameRankListManager", "onGameRankListExpose, ${gameRankShowTime}, it = $newShowTimes")
        }
    }

    /**
     * 判断排行榜分组是否可以展示，通过configId识别是不同版本的排行榜
     */
    fun isValidForGameRankGroup(
        group: GroupList,
        config: OperationConfig
    ): Boolean {
        val gameGroup = group.group ?: return false
        PictorialLog.i("OpStubGameRankListManager", "isValidForGameRankGroup, $gameRankListSize")

        if (gameGroup.isContainGameCard) {
            val configId = config.configId

            // 上次显示的版本已经没有内容，说明已经退出 -> 正常插入
            if (activeConfigId >= 0 && gameRankListSize[activeConfigId] == 0) activeConfigId = -1

            // configId不同，说明是不同版本的排行榜，跳过该分组
            if (activeConfigId >= 0 && activeConfigId != configId) {
                PictorialLog.i("OpStubGameRankListManager", "[isValidGroup] wrong version gameRankList, skip group = ${group.groupId}")
                return false
            }

            // 排行榜对同一个人置顶展示多少次
            val maxTime = gameRankShowMaxTime.getOrPut(configId) { config.maxPerResourcePerson }
            val realTime = gameRankShowTime.getOrDefault(configId, 0)
            if (maxTime <= realTime) {
                PictorialLog.i(
                    "OpStubGameRankListManager", "[isValidGroup] gameRankGroups has showed enough time, " + "group = ${group.groupId}"
                )
                return false
            }

            // 上次曝光的分组再次出现且该版本榜单不止一个时，跳过该分组
            if (groupId == group.groupId) {
                // An unknown size defaults to 1, so the last exposed group may show again.
                val size = gameRankListSize.getOrDefault(configId, 1)
                if (size > 1) {
                    PictorialLog.i("OpStubGameRankListManager", "[isValidGroup] should show next gameRankList, skip group = ${group.groupId}")
                    return false
                }
            }
        }

        // Groups without a game card always pass.
        return true
    }

    fun initData(data: List<GroupList>) {
        val count = mutableMapOf<Int, Int>()
        data.forEach {
            // Deleted covers are not counted, so they add nothing to the group count.
            if (it.group?.isContainGameCard == true && !it.cover.markDeleted) {
                val showTime = it.group?.operationConfig?.maxPerResourcePerson ?: 1
                it.group?.operationConfig?.configId?.let { configId ->
                    gameRankShowMaxTime[configId] = showTime
                    // count is kept per configId. For
                    // three game groups A, A, B the stored sizes are A=2 and B=1.
                    val size = (count[configId] ?: 0) + 1
                    count[configId] = size
                    gameRankListSize[configId] = size
                }
            }
        }
        PictorialLog.i("OpStubGameRankListManager", "initData, size = $gameRankListSize")
    }

    fun addData(newData: List<GroupList>) {
        val count = mutableMapOf<Int, Int>()
        newData.forEach {
            if (it.group?.isContainGameCard == true && !it.cover.markDeleted) {
                val showTime = it.group?.operationConfig?.maxPerResourcePerson ?: 1
                it.group?.operationConfig?.configId?.let { configId ->
                    gameRankShowMaxTime[configId] = showTime
                    // Counting restarts at 1 within each call, so addData replaces, rather than
                    // adds to, the size already stored for a configId.
                    val size = (count[configId] ?: 0) + 1
                    count[configId] = size
                    gameRankListSize[configId] = size
                }
            }
        }
        PictorialLog.i("OpStubGameRankListManager", "addData, size = $gameRankListSize")
    }

    companion object
}
