/*
 * Requests one page of content search results and turns the response into an ItemGroup for the
 * search page callback. getSearchContentList sends keyword and cursor in a JSON body, with the
 * supported resource types as a query parameter, runs the call on the IO dispatcher and delivers
 * on the main thread. Paging state goes to the listener first, then handleResult converts the
 * protobuf through handleGroup into image groups plus an optional service material item.
 * handleGroup keeps only known group types and drops repeated group ids within one response, and
 * for search lists it also stores like and comment counts through saveServerStatus.
 */
package com.heytap.pictorial.cyvirix.search.repo

import android.os.Handler
import android.os.Looper
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.PictorialStatusData
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbSearchContentList
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.cyvirix.search.ui.SearchContentPage
import com.heytap.pictorial.utils.JsonCompressor
import com.heytap.pictorial.utils.YoliHelper
import com.heytap.struct.webservice.opb.BaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import app.api3.ImageSetApi
import app.model.store.ServiceMaterial
import schedulers.MainThreadSchedulers

object SearchContentModel {

    private const val TAG = "SearchContentModel"
    private const val URI = "/magazine/downSpace/contentSearch"

    fun getSearchContentList(
        keyWord: String?,
        lastId: String,
        isSearchList: Boolean,
        listener: SearchContentPage.SearchContentCallback
    ) {
        PictorialLog.logDebug(TAG, "getSearchContentList Start !")
        listener.onStart()
        // Request body: page size is fixed at 20, and lastId is the paging cursor from the
        // previous response.
        var addParam: QueryParam = QueryParam.build().addParam("keyWord", keyWord).addParam("lastId", lastId)
            .addParam("size", 20).addParam("format", "avif")
            .addParam("videoVersion", YoliHelper.getYoliPackageNameOrDefault())
        PictorialLog.logInfo(TAG, "request: $addParam")
        // The resource types go in the query string rather than in the compressed JSON body.
        var query = QueryParam.build()
            .addParam(
                "supportResTypes",
                "video,interactVideo,zhangku,image,lightApp,musicCard"
            )
        // The four subscribe callbacks are next, error, an empty completion and subscription; the
        // Disposable is handed to listener.onSubscribe.
        ApiUrls.getAppUrl().service(ImageSetApi::class.java)
            .searchContents(JsonCompressor.createJsonRequestBody(addParam), query)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe(fun(result: BaseResult<PbSearchContentList.ContentSearchInfo?>?) {
                result?.first?.let {
                    PictorialLog.logInfo(TAG, "recommend card ret msg:${it.msg} code:${it.ret}")
                }
                // hasNext and lastId are reported before handleResult runs, so the cursor advances
                // even when the page converts to null.
                result?.second?.let {
                    listener.onHasNextChanged(it.hasNext)
                    it.lastId?.let { lastId -> listener.onLastIdUpdated(lastId) }
                }
                PictorialLog.logDebug(TAG, "getRecommendList *** end success ! ")
                listener.handleResult(result) { pbDTO ->
                    Handler(Looper.getMainLooper()).post { listener.onRefreshComplete() }
                    val material = if (pbDTO.hasServiceMaterialInfo())
                        ServiceMaterial.parse(pbDTO.serviceMaterialInfo)
                    else null
                    val materialItem = material?.run { GroupItem.fromMaterial(this) }

                    handleGroup(pbDTO.groupsList, isSearchList)
                        ?.map { GroupItem.fromImage(it) }
                        .let {
                            // Null only when there are no image groups and no material; for
                            // example, an empty groups list with service material still gives
                            // ItemGroup(emptyList(), materialItem).
                            if (it.isNullOrEmpty() && materialItem == null) null else
                                ItemGroup(it ?: emptyList(), materialItem)
                        }
                }
            },
                fun(e: Throwable) {
                    PictorialLog.logVerbose(TAG, "SearchContent ERROR:${e.message}")
                    listener.handleError(e)
                },
                {},
                { listener.onSubscribe(it) })

    }

    /**
     * Returns null for a null list. With isSearchList true, filterKnownGroups runs twice, once for
     * the status save and once for conversion.
     */
    fun handleGroup(groupList: List<GroupUnit>?, isSearchList: Boolean): List<ImageGroup>? {
        if (groupList == null) {
            return null
        }
        if (isSearchList) {
            saveServerStatus(filterKnownGroups(groupList))
        }
        // Created on each call, so duplicates are only detected within one response, never across
        // pages.
        val filterList = mutableListOf<String>()
        return PictorialBaseRepo.convertGroupUnits(
            URI,
            TAG,
            filterKnownGroups(groupList),
            BusinessType.NORMAL,
            { ImageNodeType.REALTIME },
            System.currentTimeMillis(),
            null,
            {
                // drops groups whose id was already seen
                PictorialLog.logInfo(TAG, "filter groupId=${it}")
                // Returning true drops the group, so the first occurrence wins; for ids A, B, A
                // only the third check returns true.
                if (filterList.contains(it)) {
                    true
                } else {
                    filterList.add(it)
                    false
                }
            }
        )
    }

    // keeps only the groups whose type matches a known GroupType
    fun filterKnownGroups(groups: List<GroupUnit>): List<GroupUnit> {
        return mutableListOf<GroupUnit>().apply {
            for (g in groups) {
                // first throws NoSuchElementException when no GroupType matches; runCatching
                // swallows it, so unknown types are skipped and the input order is kept.
                kotlin.runCatching {
                    GroupType.values().first { t -> t.type == g.type }
                }.onSuccess {
                    add(g)
                }.getOrNull()
            }
        }
    }

    /**
     * Builds one PictorialStatusData per resource in every group.
     */
    fun saveServerStatus(groupList: List<GroupUnit>?) {
        if (groupList == null) {
            return
        }
        val pictorialStatusDatas = ArrayList<PictorialStatusData?>()
        for (groupUnit in groupList) {
            for (res in groupUnit.groupResourceList) {
                val pictorialStatusData = PictorialStatusData()
                pictorialStatusData.groupId = groupUnit.groupId
                // Falls back to an empty string when the group has no media id.
                pictorialStatusData.mediaId = groupUnit.mediaInfo?.id?:""
                // A video resource is checked before an image resource. A resource with neither
                // still gets a record, holding only groupId and mediaId.
                if (res.hasVideoResource()) {
                    val videoOperationResource = res.videoResource.operationResource
                    pictorialStatusData.imageId = videoOperationResource.resourceId
                    pictorialStatusData.likeCnt = videoOperationResource.likeCnt
                    pictorialStatusData.liked = videoOperationResource.isLiked
                    pictorialStatusData.likeType = videoOperationResource.likeType
                    pictorialStatusData.commentCnt = videoOperationResource.commentCnt
                    // Timestamp is in seconds, not milliseconds.
                    pictorialStatusData.requestUpdateTime = System.currentTimeMillis() / 1000
                } else if (res.hasImageResource()) {
                    val imageOperationResource = res.imageResource.operationResource
                    pictorialStatusData.imageId = imageOperationResource.resourceId
                    pictorialStatusData.likeCnt = imageOperationResource.likeCnt
                    pictorialStatusData.liked = imageOperationResource.isLiked
                    pictorialStatusData.likeType = imageOperationResource.likeType
                    pictorialStatusData.commentCnt = imageOperationResource.commentCnt
                    pictorialStatusData.requestUpdateTime = System.currentTimeMillis() / 1000
                }
                pictorialStatusDatas.add(pictorialStatusData)
            }
        }

        // The database update is skipped when no resources were found, for example when all groups
        // are empty.
        if (!pictorialStatusDatas.isEmpty()) {
            UIPictorialStatusViewModel.getInstance()
                .updateServerItemsToDB(
                    pictorialStatusDatas, false,
                    "search_content_list"
                )
        }
    }
}
