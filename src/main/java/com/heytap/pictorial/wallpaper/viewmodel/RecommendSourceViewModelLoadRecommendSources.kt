/*
 * Loads the wallpaper recommend sources in two stages. First it posts a cached or interest-derived
 * list at once. Then it fetches the recommended sources and the interest list in parallel, merges
 * them, and posts the merge only when its ids differ by position from the cache. The cache is
 * stored as JSON under the BUUID string, and a non-empty merge overwrites it.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper.bean.WallPaperRecommendInterestData
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import app.repo.Resource2
import app.wallpaper.data.WallpaperRecommendInterest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun RecommendSourceViewModel.loadRecommendSources(scope: CoroutineScope) {
    // The list is mutable because the fallback below fills it in place, so every later step treats
    // the filled list as the local state.
    val localSourceList: MutableList<WallpaperRecommendInterest> = readLocalSources()
    if (localSourceList.isEmpty()) {
        PictorialLog.logInfo(TAG, "[getRecommendSources] use interest data")
        val selectedInterestList = readSlideService().getInterestSelectedNameAndID()
        val currentTime = System.currentTimeMillis()
        if (selectedInterestList.isNotEmpty()) {
            // Each pair is read as first = id and second = name, and all entries share one
            // createTime.
            for (selectedInterest in selectedInterestList) {
                localSourceList.add(
                    WallpaperRecommendInterest(
                        interestId = selectedInterest.first,
                        interestName = selectedInterest.second,
                        isSelected = true,
                        createTime = currentTime
                    )
                )
            }
            // The list is saved only when at least one interest was selected, so an empty fallback
            // leaves the stored cache untouched.
            readLoginService().getBUUID().toString().let { beUid ->
                LocalDataStore.saveSources(beUid, JsonUtils.listToJson(localSourceList))
            }
        }
    } else if (!NetWorkController.getInstanceUsing().isNetworkConnected()) {
        PictorialLog.logInfo(TAG, "[getRecommendSources] no net, use local cache")
        // This runs only when the cache is non-empty and there is no network.
        applyRefreshedSources(localSourceList)
    }
    // Posting here gives the UI a list before the network calls finish, and an empty list is still
    // posted as a success.
    if (localSourceList.isNotEmpty()) {
        getRecommendInterestLiveData().postValue(Resource2.success(WallPaperRecommendInterestData(false, readReplacedSources(localSourceList))))
    } else {
        val emptyList: MutableList<WallpaperRecommendInterest> = mutableListOf()
        getRecommendInterestLiveData().postValue(Resource2.success(WallPaperRecommendInterestData(false, readReplacedSources(emptyList))))
    }
    try {
        // Both requests start before either is awaited, so they run concurrently in scope, and a
        // throw from either await lands in the catch below.
        val recommendList = scope.async { readSourceRepo().postRecommendSources() }
        val interestList = scope.async {
            PictorialDownloadUtils.getWallPaperRecommendInterest(isFromSettings = false, shouldRefresh = true)
        }
        val recommendResource = recommendList.await()
        val interestResource = interestList.await()
        // If either request fails, nothing is saved or posted, and the list posted above stays.
        if (recommendResource.isSuccess() && interestResource.isSuccess()) {
            val recommendListData: MutableList<WallpaperRecommendInterest> =
                recommendResource.getData()?.toMutableList() ?: mutableListOf()
            val interestListData: MutableList<WallpaperRecommendInterest> =
                interestResource.getData()?.toMutableList() ?: mutableListOf()
            val resultList: MutableList<WallpaperRecommendInterest> = mutableListOf()
            var isModified = false
            // Recommended sources are kept only when the interest list has entries, so an empty
            // interest list gives an empty result.
            if (interestListData.isNotEmpty()) {
                resultList.addAll(recommendListData)
            }
            // Interests missing from the recommended list are appended unselected. For example,
            // recommend [a, b] and interests [b, c] give [a, b, c] with c deselected. This sets
            // isSelected on the fetched objects themselves.
            for (interest in interestListData) {
                if (recommendListData.find { interest.interestId == it.interestId } == null) {
                    interest.isSelected = false
                    resultList.add(interest)
                }
            }
            // Compares ids by position, e.g. local [a, b] against result [a, c] is modified at
            // index 1. A result that is shorter than the cache also counts as modified.
            isModified = resultList.size != localSourceList.size
            for ((index, value) in resultList.withIndex()) {
                // The index check stops a result longer than the cache from reading past its end.
                if (index >= localSourceList.size || value.interestId != localSourceList[index].interestId) {
                    isModified = true
                    break
                }
            }
            PictorialLog.logInfo(TAG, "[getRecommendSources] recommendList: ${readSourceDescription(recommendListData)}, interestList: ${readSourceDescription(interestListData)}")
            // The result is empty only when the interest list is empty, so the else branch covers
            // every empty result and stores an empty string.
            if (resultList.isNotEmpty()) {
                readLoginService().getBUUID().toString().let { beUid ->
                    LocalDataStore.saveSources(beUid, JsonUtils.listToJson(resultList))
                }
            } else if (recommendListData.isEmpty() && interestListData.isEmpty() || recommendListData.isNotEmpty() && interestListData.isEmpty()) {
                readLoginService().getBUUID().toString().let { beUid ->
                    LocalDataStore.saveSources(beUid, "")
                }
                // a cleared source list is always posted
                isModified = true
            }
            // The post is skipped when the merged ids match the cache position by position, which
            // avoids posting the same list twice.
            if (isModified) {
                getRecommendInterestLiveData().postValue(Resource2.success(WallPaperRecommendInterestData(false, readReplacedSources(resultList))))
            }
        } else {
            PictorialLog.logInfo(TAG, "[getRecommendSources] recommend: ${recommendResource.isSuccess()}, interest: ${interestResource.isSuccess()}")
        }
    } catch (e: Throwable) {
        // Any throwable is logged and dropped here, and the list posted earlier stays.
        PictorialLog.logInfo(TAG, "[getRecommendSources] error: ${e.message}")
    }
}
