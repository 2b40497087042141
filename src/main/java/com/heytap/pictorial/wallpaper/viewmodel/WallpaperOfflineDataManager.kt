/*
 * Stores recommend-interest selections that are not yet posted, as a JSON list in LocalDataStore
 * keyed by the user's buuid, and posts them again later. saveRecommend replaces any stored entry
 * with the same interest id and appends the new one, so each interest keeps only its latest
 * selection. retryPost reads the list on an IO coroutine and posts each entry through
 * RecommendSourceRepo. It calls removeRecommend for every success, so entries whose post fails
 * stay stored for the next retry. saveRecommend and removeRecommend are synchronized on the same
 * object, so their read-modify-write of a stored list does not interleave.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.wallpaper.repo.RecommendSourceRepo
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import app.wallpaper.data.WallpaperRecommendInterest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps recommend interest selections that could not be posted yet, per user, and retries posting them.
 */
object WallpaperOfflineDataManager {
    private val tag = "WallpaperOfflineDataManager"

    // Guards against running more than one retry at a time
    private var retrying = false

    @JvmStatic
    private fun getOfflineData(buuid: String): String? {
        return LocalDataStore.getString(buuid)
    }

    @JvmStatic
    @Synchronized
    fun saveRecommend(buuid: String, bean: WallpaperRecommendInterest) {
        // Rebuilds the list without the entry whose interest id matches bean, then appends bean
        // last; for example, stored ids [3, 5] plus a new bean with id 5 give [3, 5(new)].
        val datas = arrayListOf<WallpaperRecommendInterest>()
        val offlineData = LocalDataStore.getString(buuid)
        if (!offlineData.isNullOrEmpty()) {
            val list = JsonUtils.jsonToList(offlineData, WallpaperRecommendInterest::class.java)
            list?.forEach {
                if (it.getInterestId() != bean.getInterestId()) {
                    datas.add(it)
                }
            }
        }
        datas.add(bean)
        LocalDataStore.putString(buuid, JsonUtils.listToJson(datas))
    }

    @JvmStatic
    fun retryPost(buuid: String) {
        if (retrying) {
            PictorialLog.logInfo(tag, "[retryPost] post is running")
            return
        }
        // The flag is set before launching and cleared on both the normal path and the error path,
        // so a later call can start a new retry.
        retrying = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Nothing is posted when getOfflineData returns null for this buuid.
                getOfflineData(buuid)?.let {
                    PictorialLog.logInfo(tag, "[retryPost] post offline recommend data")
                    val successTabs = arrayListOf<String>()
                    val iLoginService = ReadyGate.awaitInstance().route("/login/service").navigation() as ILoginService
                    val list =
                        JsonUtils.jsonToList(it, WallpaperRecommendInterest::class.java)
                    val recommendSourceRepo = RecommendSourceRepo()
                    list?.forEach {
                        val response = recommendSourceRepo.postRecommendSources(it.getInterestId(), it.isSelected())
                        // Only successful posts are removed from storage; a failed entry is kept
                        // and tried again on a later retryPost.
                        if (response.status == Status.SUCCESS) {
                            successTabs.add(it.getInterestName())
                            // Removal uses the buuid passed in, so a user switch during the retry
                            // still removes from the list the entries were read from.
                            removeRecommend(buuid, it.getInterestId())
                            delay(20)
                        }
                    }
                    PictorialLog.logInfo(tag, "[retryPost] success offline recommend: $successTabs")
                }
                retrying = false
            } catch (e: Throwable) {
                retrying = false
                PictorialLog.logInfo(tag, "[retryPost] error: ${e.message}")
            }
        }
    }

    @JvmStatic
    @Synchronized
    fun removeRecommend(buuid: String, recommendId: Long) {
        val datas = arrayListOf<WallpaperRecommendInterest>()
        val offlineData = LocalDataStore.getString(buuid)
        if (!offlineData.isNullOrEmpty()) {
            val list = JsonUtils.jsonToList(offlineData, WallpaperRecommendInterest::class.java)
            list?.forEach {
                if (it.getInterestId() != recommendId) {
                    datas.add(it)
                }
            }
        }

        // When the last entry is removed, the key is set to null rather than to an empty JSON
        // list.
        if (datas.isNotEmpty()) {
            LocalDataStore.putString(buuid, JsonUtils.listToJson(datas))
        } else {
            LocalDataStore.putString(buuid, null)
        }
    }

}
