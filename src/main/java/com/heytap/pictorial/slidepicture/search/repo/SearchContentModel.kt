/*
 * Fetches one page of search results over the network and turns the response's groups into result
 * items for the search page's callback. requestSearchContent sends the keyword, the paging id and
 * a fixed page size as a request body. It subscribes on the IO dispatcher and observes on the main
 * thread, and it reports load start, paging changes, errors and the subscription to the listener.
 * The listener's handleResult runs a lambda that passes the groups to handleGroup, which drops
 * unknown group types and parses the rest through the shared repository. When isSearchList is
 * true, handleGroup first writes per-resource like and comment state to the database.
 */
package com.heytap.pictorial.slidepicture.search.repo

import android.os.Handler
import android.os.Looper
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.PictorialStatusData
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.repo.PictorialResultItem
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.network.domain.NetworkManager
import com.heytap.pictorial.slidepicture.search.ui.SearchContentPage
import com.heytap.pictorial.utils.BodyConverter
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import searchapi.SearchApi

object SearchContentModel {
    private const val TAG = "SearchContentModel"

    fun requestSearchContent(
        keyWord: String?, lastId: String, isSearchList: Boolean,
        listener: SearchContentPage.SearchContentCallback
    ) {
        Logger2.debug(TAG, "getSearchContentList Start !")
        listener.onLoadStart()
        // Each call asks for 20 items, counted after the lastId the caller passes in; that id
        // comes from an earlier response through onLastIdChanged.
        var queryParam = QueryParam.build()
            .addParam("keyWord", keyWord)
            .addParam("lastId", lastId)
            .addParam("size", 20)
            .addParam("format", "avif")
        Logger2.info(TAG, "request: " + queryParam)

        // These values go as a separate argument from the JSON-style body built above.
        val extraParam = QueryParam.build()
            .addParam("supportResTypes", "video,interactVideo,zhangku,image,lightApp,musicCard")

        NetworkManager.getInstance()
            .service(SearchApi::class.java)
            .searchContent(BodyConverter.toRequestBody(queryParam), extraParam)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                val item = responseBody.first
                if (item != null) {
                    Logger2.info(
                        TAG,
                        "recommend card ret msg:" + item.msg + " code:" + item.ret
                    )
                }
                // Paging state is reported before handleResult, and a null lastId is never
                // forwarded to the listener.
                if (responseBody.second != null) {
                    listener.onHasNextChanged(responseBody.second.hasNext)
                    if (responseBody.second.lastId != null) {
                        listener.onLastIdChanged(responseBody.second.lastId)
                    }
                }
                Logger2.debug(TAG, "getRecommendList *** end success ! ")
                listener.handleResult(responseBody) {
                    // Posting the call puts it after the current main-thread task, so it does not
                    // run before the groups below are parsed.
                    Handler(Looper.getMainLooper()).post {
                        listener.onLoadFinished()
                    }

                    // A null or empty group list gives null rather than an empty list.
                    if (it.groupsList != null && it.groupsList.size > 0) {
                        return@handleResult handleGroup(responseBody.second.groupsList, isSearchList)
                    } else {
                        return@handleResult null
                    }
                }
            }, { error ->
                Logger2.error(TAG, "SearchContent ERROR:" + error.message)
                // Only onError runs on failure; onLoadFinished is not called on this path.
                listener.onError(error)
            }, { }, {
                // The listener gets the Disposable, so it can cancel the request.
                listener.onSubscribe(it)
            })
    }

    // Keeps only the groups whose type matches a known GroupType
    private fun filterKnownGroups(it: List<PbGroupUnit.GroupUnit>): List<PbGroupUnit.GroupUnit> {
        return it.filter { group ->
            return@filter try {
                // first throws NoSuchElementException when no GroupType has the group's type, and
                // the catch turns any exception into false, which drops that group.
                GroupType.values().first { type ->
                    return@first type.type == group.type
                }
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Returns null for a null list. With isSearchList set, filterKnownGroups runs twice: once for
     * the status save and once for parsing.
     */
    private fun handleGroup(groupList: List<PbGroupUnit.GroupUnit>?, isSearchList: Boolean): List<PictorialResultItem>? {
        if (groupList == null) {
            return null
        }
        if (isSearchList) {
            saveGroupStatus(filterKnownGroups(groupList))
        }
        // Lives only for this call, so duplicate ids are detected within one response and not
        // across pages.
        val idList = mutableListOf<String>()
        return PictorialBaseRepo.instance.parseGroups(
            "/magazine/downSpace/contentSearch", TAG, filterKnownGroups(groupList),
            BusinessType.NORMAL, {
                // Every node is marked REALTIME and stamped with the current time.
                ImageNodeType.REALTIME
            }, System.currentTimeMillis(), null
        ) {
            Logger2.info(TAG, "filter groupId=" + it)
            // The lambda answers true only for an id it has already seen. For group ids A, B, A it
            // returns false, false, true.
            val contains = idList.contains(it)
            if (!contains) {
                idList.add(it)
            }
            contains
        }
    }

    /**
     * Builds one status entry per resource in every group, and saves the whole batch in a single
     * call.
     */
    private fun saveGroupStatus(it: List<PbGroupUnit.GroupUnit>?) {
        if (it == null) {
            return
        }
        val pictorialStatusList = mutableListOf<PictorialStatusData>()
        it.forEach { groupUnit ->
            groupUnit.groupResourceList.forEach {
                val pictorialStatusData = PictorialStatusData()
                pictorialStatusData.setGroupId(groupUnit.groupId)
                // An empty string stands in when the group has no media info.
                pictorialStatusData.setMediaId(groupUnit?.mediaInfo?.id ?: "")
                // The video resource is checked first. A resource with neither video nor image is
                // still added, holding only the group and media ids.
                if (it.hasVideoResource()) {
                    pictorialStatusData.setImageId(it.videoResource.operationResource.resourceId)
                    pictorialStatusData.setLikeCnt(it.videoResource.operationResource.likeCnt)
                    pictorialStatusData.setLiked(it.videoResource.operationResource.isLiked)
                    pictorialStatusData.setLikeType(it.videoResource.operationResource.likeType)
                    pictorialStatusData.setCommentCnt(it.videoResource.operationResource.commentCnt)
                    // Milliseconds are converted to whole seconds, so 5250 ms becomes 5.
                    pictorialStatusData.setRequestUpdateTime(System.currentTimeMillis() / 1000)
                }
                else if (it.hasImageResource()) {
                    pictorialStatusData.setImageId(it.imageResource.operationResource.resourceId)
                    pictorialStatusData.setLikeCnt(it.imageResource.operationResource.likeCnt)
                    pictorialStatusData.setLiked(it.imageResource.operationResource.isLiked)
                    pictorialStatusData.setLikeType(it.imageResource.operationResource.likeType)
                    pictorialStatusData.setCommentCnt(it.imageResource.operationResource.commentCnt)
                    pictorialStatusData.setRequestUpdateTime(System.currentTimeMillis() / 1000)
                }
                pictorialStatusList.add(pictorialStatusData)
            }
        }
        // The database update is skipped when no group held any resource.
        if (pictorialStatusList.isNotEmpty()) {
            UIPictorialStatusViewModel.getInstance().updateServerItemsToDB(
                pictorialStatusList,
                false, "search_content_list"
            )
        }
    }
}
