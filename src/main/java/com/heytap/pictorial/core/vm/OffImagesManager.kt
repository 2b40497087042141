/*
 * Checks whether locally stored and recently seen picture groups have been taken offline on the
 * server, and removes forced-off data for any that have. It registers with the poll task base
 * class under the key "offImages" with a one-day interval (86400000 ms). doPoll either skips the
 * run on the time-range check or starts a background pass. That pass reads every local and recent
 * group id and splits the list into pages sized by server config. Each page goes through
 * pollOffImages, and the returned groups are deleted with type 0 before the next page starts.
 */
package com.heytap.pictorial.core.vm

import app.poll.BasePollTask
import app.poll.ServerConfigManager
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.unwrap
import com.heytap.pictorial.config.utils.TimeRangeUtils
import com.heytap.pictorial.core.ForceOffDataManager
import com.heytap.pictorial.core.repo.OffImagesRepo
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.toJsonString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object OffImagesManager : BasePollTask(BaseApplication.getInstance(), "OffImagesManager", 86400000L) {

    init {
        useCommonDefaultGap = false
        writeRandomTime()
    }

    override fun getPollKey() = "offImages"

    override fun canPoll(): Boolean {
        return false
    }

    override fun doPoll() {
        // When the time-range check returns true, the whole pass is skipped, paging included.
        if (TimeRangeUtils.instance.isOutsideBlackTimeRange()) {
            PictorialLog.logInfo(TAG, "[onPollStart] isInBlackTimeRange")
            return
        }

        pollOffImagesForAllLocal()
    }

    private const val TAG = "OffImagesManager"

    /**
     * Sends one page of group ids as a JSON array and returns the id of every entry in the
     * response, whatever its resourceStatus. An empty input returns an empty list without a
     * request. Any error from the fetch or unwrap is logged, and whatever was gathered before it,
     * usually nothing, is returned, so a failed page only skips deletion for that page.
     */
    private suspend fun pollOffImages(groupIdList: List<String>, repo: OffImagesRepo): List<String> {
        if (groupIdList.isEmpty()) {
            PictorialLog.logError(TAG, "[pollOffImages] group id list is empty!")
            return emptyList()
        }

        val requestParams = groupIdList.toJsonString()
        PictorialLog.logInfo(TAG, "[pollOffImages] requestGroupIds: $requestParams")

        val resultList = mutableListOf<String>()
        try {
            val response = repo.fetchOfflineResources(requestParams).unwrap()
            val offlineResourcesList = response.offlineResourcesList
            offlineResourcesList.forEach {
                val groupId = it.groupId
                PictorialLog.logInfo(TAG, "[pollOffImages] groupId: $groupId, status: ${it.resourceStatus} ")
                resultList.add(groupId)
            }
        } catch (e: Throwable) {
            PictorialLog.logError(TAG, "[pollOffImages] catch error: ${e.message}")
        }
        return resultList
    }

    //分页拉取所有本地及近期的 groupId 的下线状态
    private fun pollOffImagesForAllLocal() {
        // Runs on the IO dispatcher in a fresh scope, so doPoll returns at once and the pages are
        // fetched one after another inside this coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            val allLocalAndRecentGroupIds = PictorialBaseRepo.getAllLocalAndRecentGroupIds().toList()
            if (allLocalAndRecentGroupIds.isEmpty()) {
                return@launch
            }
            PictorialLog.logInfo(TAG, "pollOffImagesForAllLocal allLocalAndRecentGroupIds size: ${allLocalAndRecentGroupIds.size}")
            val offlinePageSize = ServerConfigManager.getInstance().getIntConfig("offline_page_size", 200)

            val repo = OffImagesRepo()
            val size = allLocalAndRecentGroupIds.size
            // Pages by offset: with 450 ids and a page size of 200, i takes 0, 200 and 400, and
            // coerceAtMost clamps the last sublist to indices 400 until 450.
            for (i in 0 until size step offlinePageSize) {
                val subList = allLocalAndRecentGroupIds.subList(i, (i + offlinePageSize).coerceAtMost(size))
                val offlineGroupIds = pollOffImages(subList, repo)
                if (offlineGroupIds.isNotEmpty()) {
                    // Deletion happens per page, so groups from earlier pages are removed even if
                    // a later page fails.
                    ForceOffDataManager.instance.deleteForceOffData(0, offlineGroupIds)
                }
            }
        }
    }

}
