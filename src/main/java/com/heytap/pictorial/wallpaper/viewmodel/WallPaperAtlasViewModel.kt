/*
 * Loads wallpaper atlases (image sets) page by page. An id list from the service is appended to
 * atlasIds, getNextRequestList hands out slices of it by advancing currentPosition, and each id in
 * a slice becomes a WallPaperMainAtlasData through a detail-page request converted by
 * convertToAtlasBean. On a first selection load, ids saved locally from an earlier first page are
 * fetched concurrently, so those atlases are not requested again. currentPage carries the lastId
 * returned by the id request into the next one. wallpaperIds, replaced from the caller's list,
 * flags images already set as wallpaper.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.unwrap
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetIds
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetObj
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetPageWallpaper
import com.heytap.pictorial.okhttp.PictorialOkHttpClient
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallpaperEventStat
import com.heytap.pictorial.wallpaper.bean.WallPaperAtlasBean
import com.heytap.pictorial.wallpaper.bean.WallPaperMainAtlasData
import com.heytap.pictorial.wallpaper.bean.WallPaperMainBaseData
import com.heytap.pictorial.wallpaper.bean.add.TabResourceInfo
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.system.measureTimeMillis

/**
 * currentPage and pageLimit go to the base class; the starting page is also kept in firstPage
 * because loadAtlasIdData overwrites currentPage.
 */
class WallPaperAtlasViewModel(
    currentPage: Int,
    pageLimit: Int
) :
    WallPaperMainBaseViewModel<List<WallPaperMainAtlasData>>(currentPage, pageLimit) {

    companion object {}

    private val TAG = "WallPaperAtlasViewModel"

    override val tag: String
        get() = TAG

    /**
     * Caps both the id-list request and each cached-atlas load; when it expires, withTimeoutOrNull
     * yields null instead of throwing.
     */
    private val timeoutMillis = 2000L // 2秒的超时时间

    /**
     * Restored into currentPage by loadAtlas on refresh, so the id request starts again from the
     * first page.
     */
    private val firstPage = currentPage

    // 当前加载的偏移量
    var currentPosition: Int = 0;

    /**
     * 合辑列表
     */
    private var atlasIds: MutableList<String> = ArrayList()

    /**
     * Holds BasePictorialData.imageId values of wallpapers already set; convertToAtlasBean flags
     * each image whose prefixed id is in this list.
     */
    private var wallpaperIds: MutableList<String> = ArrayList()

    /**
     * 重新加载
     */
    fun resetPosition() {
        // Only rewinds the offset and leaves atlasIds intact, so the next getNextRequestList
        // starts from the first id again and, being at position 0, rewrites the locally saved id
        // cache.
        currentPosition = 0;
    }

    // 续向加载所有合辑，通过偏移量
    fun loadAtlasDataParallel2(
        wallpapers: List<BasePictorialData>? = null,
        isFirstRequest: Boolean = false,
        sceneType: Int = 2
    ) {
        // Returns early while status is LOADING, so two overlapping loads cannot both advance
        // currentPosition or append to atlasIds.
        if (status == Status.LOADING) {
            PictorialLog.logInfo(TAG, "[loadAtlasDataParallel] not allowed to request again on load.")
            return
        }
        postLoading()
        // Runs before the coroutine starts, so every conversion in this load sees the new
        // wallpaper list.
        updateWallpaperIds(wallpapers) // 更新已设壁纸列表
        // The first lambda does the load and the second posts code 100. Without a connection the
        // first lambda posts code 101 and launches nothing.
        requestIfAllowed({
            if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
                postFail(101, "some thing is wrong, see log.")
                return@requestIfAllowed
            }
            PictorialLog.logInfo(TAG, "[loadAtlasDataParallel] page:" + currentPage)
            // Steps in order: fetch the id list, prefetch the cached atlases (first request only),
            // collect both, split the next page into cached and uncached ids, fetch the uncached
            // ones, then merge and post.
            viewModelScope.launch(Dispatchers.IO) {
                // 合辑id请求与本地缓存合辑请求并行
                val asyncMap = mutableMapOf<String, Deferred<Any?>>()
                val localAtlasIds = mutableListOf<String>()
                val localRequestResult = mutableMapOf<String, WallPaperMainAtlasData>()
                // runBlocking returns only after its async child completes, so the id request has
                // finished before createFirstRequest2 starts, and the Deferred stored under
                // "atlasIdRequest" is already done when it is awaited.
                createAtlasIdRequest(sceneType, asyncMap)
                createFirstRequest2(isFirstRequest, localAtlasIds, asyncMap)
                // Cached atlases that timed out or failed yield null and are dropped, so only
                // loaded ones reach localRequestResult.
                val imageSetIds = startCacheRequest2(asyncMap, localRequestResult)
                val nextRequestList = mutableListOf<String>()
                val realRequestList = mutableListOf<String>()
                // When no ids arrive, this call has already posted empty or fail and returns
                // false. Otherwise nextRequestList holds the page's uncached ids and
                // realRequestList holds the whole page.
                if (!loadAtlasDataParallel(sceneType, imageSetIds, localRequestResult.keys.toList(), nextRequestList, realRequestList)) {
                    return@launch
                }
                val atlasDetailList = mutableListOf<WallPaperMainAtlasData>()
                // A page where every request failed still reaches postSuccess below, with an empty
                // list.
                startNewRequest2(nextRequestList, realRequestList, localRequestResult, atlasDetailList)
                postSuccess(atlasDetailList)
            }
        }, {
            postFail(100, "limit exceeded.")
        })
    }

    /**
     * Appends without clearing or de-duplicating. For example, "1,2" followed by "2,3" leaves
     * atlasIds as [1,2,2,3]. Empty pieces such as the middle of "1,,2" are kept and are later
     * skipped by toLongOrNull.
     */
    fun createAtlasList(imageSetIds: String?) {
        val imageSetIdsList: List<String> = if (!imageSetIds.isNullOrEmpty()) {
            imageSetIds.split(",")
        } else {
            arrayListOf()
        }
        PictorialLog.logInfo(TAG, "[createAtlasList] imageSetIdsList size:" + imageSetIdsList.size)
        if (imageSetIdsList.isNotEmpty()) {
            atlasIds.addAll(imageSetIdsList)
        }
    }

    /**
     * 加载一个资源
     */
    internal suspend fun getTabWallPaperInfoAsync( // internal: the loadTabResourceInfo piece calls it
        tabId: Long,
        size: Int = 10,
        lastId: String? = null,
        type: Int,
        resourceId: Long
    ): TabResourceInfo? {
        PictorialLog.logInfo(TAG, "[getTabWallPaperInfoAsync] start")
        // lastId is added only when non-null, so a first-page request omits it.
        val queryParam = QueryParam.build()
        queryParam.addParam("tabId", tabId)
        queryParam.addParam("size", size)
        if (lastId != null) {
            queryParam.addParam("lastId", lastId)
        }
        queryParam.addParam("type", type)
        queryParam.addParam("resourceId", resourceId)
        // Any failure, including the NullPointerException from !! on a null response, is logged
        // and turns into a null result.
        return try {
            System.currentTimeMillis()
            val tabResourceInfo = service.getTabWallpaperInfo(queryParam)!!.unwrap()
            TabResourceInfo.parseFromPb(tabResourceInfo)
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[loadTabInfo]" + " e=" + e.message)
            null
        }
    }

    /**
     * Tab variant: ids come from the caller's comma-separated imageSetIds rather than the id
     * service, and each call loads the next slice of atlasIds.
     */
    fun loadAtlasDataParallel3(
        tabId: Long,
        type: Int,
        isFirstRequest: Boolean = false,
        imageSetIds: String?,
        wallpapers: List<BasePictorialData>? = null,
        sceneType: Int = 1,
        loadCompleteStatus: (() -> Unit)? = null
    ) {
        PictorialLog.logDebug(
            TAG,
            "loadAtlasDataParallel3 tabId $tabId type $type imageSetIds $imageSetIds currentStatus $status"
        )
        if (status == Status.LOADING) {
            PictorialLog.logInfo(TAG, "[loadAtlasDataParallel3] not allowed to request again on load.")
            return
        }
        // A null or empty id string posts empty and leaves atlasIds and currentPosition untouched.
        if (imageSetIds.isNullOrEmpty()) {
            postEmpty()
            return
        }
        // Only a first request appends the ids; later calls page through what atlasIds already
        // holds.
        if (isFirstRequest) {
            createAtlasList(imageSetIds)
        }
        PictorialLog.logInfo(TAG, "loadAtlasDataParallel3 start")
        postLoading()
        updateWallpaperIds(wallpapers) // 更新已设壁纸列表
        requestIfAllowed({
            if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
                postFail(101, "some thing is wrong, see log.")
                return@requestIfAllowed
            }
            viewModelScope.launch(Dispatchers.IO) {
                // On an exception only a log line is written and no status is posted; finally
                // still runs loadCompleteStatus, on the IO thread.
                try {
                    val atlasDetailList = loadAtlasInfoBatch(getNextRequestList(sceneType))
                    postSuccess(atlasDetailList)
                } catch (e: Exception) {
                    PictorialLog.logVerbose(
                        TAG,
                        "[loadAtlasDataParallel] parallel error: " + e.message
                    )
                } finally {
                    loadCompleteStatus?.let {
                        it()
                    }
                }
            }
        }, {
            postFail(100, "limit exceeded.")
        })
    }

    // 每次加载数据向上续
    fun loadAtlasDataMore(
        tabId: Long,
        lastId: String,
        type: Int,
        imageSetId: String,
        wallpapers: List<BasePictorialData>?,
        loadSuccess: ((WallPaperAtlasBean) -> Unit)?,
        loadFail: ((Int, String) -> Unit)?,
        loadEmpty: (() -> Unit)?
    ) {
        // No LOADING check and no status posts: results reach the caller only through the three
        // callbacks, which run on Dispatchers.IO.
        updateWallpaperIds(wallpapers)
        requestIfAllowed(
            {
                viewModelScope.launch(Dispatchers.IO) {
                    // A non-numeric imageSetId yields null and is reported as failure 101, the
                    // same as a failed request.
                    val atlasBean = imageSetId.toLongOrNull()?.let { loadAtlasPageAfter(it, lastId) }
                    when {
                        atlasBean == null -> loadFail?.invoke(101, "some thing is wrong, see log.")
                        atlasBean.atlasInfoList.isNullOrEmpty() -> loadEmpty?.invoke()
                        else -> loadSuccess?.invoke(atlasBean)
                    }
                }
            },
            {
                loadFail?.invoke(100, "limit exceeded.")
            }
        )
    }

    /**
     * 加载本地缓存的合辑id
     */
    private fun loadLocalAtlasIds(atlasList: MutableList<String>) {
        // Reads the JSON id list that getNextRequestList saved at position 0. Unreadable JSON is
        // swallowed and leaves atlasList unchanged.
        val map = LocalDataStore.getSelectionLastAtlasIds()
        if (map != null) {
            try {
                val localList = JsonUtils.jsonToList(map, String::class.java)
                if (localList != null && localList.isNotEmpty()) {
                    PictorialLog.logInfo(TAG, "[loadAtlasDataParallel] local atlasIds: $localList")
                    atlasList.addAll(localList)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * A null list keeps the previous ids; an empty list clears them.
     */
    private fun updateWallpaperIds(wallpapers: List<BasePictorialData>?) {
        if (wallpapers != null) {
            wallpaperIds.clear()
            wallpapers.forEach { wallpaperIds.add(it.imageId) }
        }
    }

    /**
     * 请求远程列表
     */
    private suspend fun loadAtlasInfoBatch(resultItem: List<String>): MutableList<WallPaperMainAtlasData> {
        // Ids are loaded one after another, since each loadSingleAtlasInfo suspends before the
        // next starts. Non-numeric ids and failed loads are skipped, so the result keeps input
        // order but can be shorter than the input.
        val atlasDetailList = CopyOnWriteArrayList<WallPaperMainAtlasData>()
        resultItem.forEach {
            val imageSetId = it.toLongOrNull()
            if (imageSetId != null) {
                val atlasInfo = loadSingleAtlasInfo(imageSetId)
                if (atlasInfo != null) {
                    atlasDetailList.add(WallPaperMainAtlasData(atlasInfo).apply {
                        hasArrow = true
                    })
                }
            }
        }

        return atlasDetailList
    }

    /**
     * 获取下一批请求的合辑id
     */
    fun getNextRequestList(sceneType: Int = 1): List<String> {
        PictorialLog.logInfo(TAG, "[getNextRequestList] start")
        // Past the end, including an empty atlasIds where 0 > -1, it returns an empty list and
        // leaves currentPosition unchanged.
        if (currentPosition > (atlasIds.size - 1)) {
            PictorialLog.logInfo(TAG, "[getNextRequestList] no new atlas to be loaded.")
            // 已经加载完毕
            return arrayListOf()
        }
        // Example with 23 ids and sceneType 1: position 0 takes 10 (ids 0–9), position 10 takes
        // 15, clamped to 23 (ids 10–22), and position 23 returns empty. With sceneType 2 each call
        // takes 5.
        val startPosition = currentPosition
        // 获取下一页偏移量
        var nexPos = currentPosition + getRequestSize(startPosition, sceneType)
        if (nexPos > atlasIds.size) {
            nexPos = atlasIds.size
        }
        // subList is a view of atlasIds, so it is copied on return; otherwise a later structural
        // change to atlasIds would make the view throw ConcurrentModificationException.
        val requestList = atlasIds.subList(currentPosition, nexPos)
        // The first page of ids is saved so loadLocalAtlasIds can prefetch those atlases on the
        // next first request.
        if (currentPosition == 0) { // 第一次缓存
            LocalDataStore.saveLocalAtlasIds(requestList.toJsonString())
        }
        currentPosition = nexPos
        val requestSize = requestList.size
        PictorialLog.logInfo(
            TAG,
            "[getNextRequestList] requestSize:$requestSize, requestList=$requestList, nexPos=$nexPos"
        )
        return ArrayList(requestList)
    }

    /**
     * 单次请求的合辑数量：sceneType 为 2 时 5 个，首次 10 个，之后 15 个
     */
    private fun getRequestSize(requestPosition: Int, sceneType: Int): Int {
        if (sceneType == 2) {
            return 5
        }
        if (requestPosition == 0) {
            return 10
        }
        return 15
    }

    /**
     * 等待并行请求结束，本地缓存合辑写入 localRequestResult，返回合辑id串
     */
    private fun startCacheRequest2(
        asyncMap: Map<String, Deferred<Any?>>,
        localRequestResult: MutableMap<String, WallPaperMainAtlasData>
    ): String? {
        // Blocks the calling IO thread while awaiting. mutableMapOf keeps insertion order, so the
        // id result is read first, then the cached atlases. If an await throws, the loop stops and
        // whatever was collected so far is kept.
        val result = runBlocking {
            var imageSetIds: String? = null
            try {
                asyncMap.forEach { (atlasId, deferred) ->
                    when (val value = deferred.await()) {
                        is WallPaperMainAtlasData -> localRequestResult[atlasId] = value
                        is PbImageSetIds.ImageSetIds -> imageSetIds = value.imageSetIds
                    }
                }
            } catch (e: Exception) {
                PictorialLog.logVerbose(TAG, "[loadAtlasDataParallel] second parallel error: " + e.message)
            }
            imageSetIds
        }
        return result
    }

    /**
     * The output lists cached atlases first, in page order, followed by the newly fetched ones.
     * Example: page [a,b,c] with b cached fetches [a,c] and posts [b,a,c].
     */
    private fun startNewRequest2(
        nextRequestList: List<String>,
        realRequestList: List<String>,
        localRequestResult: Map<String, WallPaperMainAtlasData>,
        atlasDetailList: MutableList<WallPaperMainAtlasData>
    ) {
        runBlocking {
            try {
                // If the batch throws, the catch below leaves atlasDetailList empty, and the
                // caller posts that.
                val newRequestResult = loadAtlasInfoBatch(nextRequestList)
                realRequestList.forEach { atlasId ->
                    localRequestResult[atlasId]?.let { atlasDetailList.add(it) }
                }
                atlasDetailList.addAll(newRequestResult)
            } catch (e: Exception) {
                PictorialLog.logVerbose(
                    TAG,
                    "[loadAtlasDataParallel] third parallel error: " + e.message
                )
            }
        }
    }

    /**
     * 请求合辑id列表
     */
    private fun createAtlasIdRequest(sceneType: Int, asyncMap: MutableMap<String, Deferred<Any?>>) {
        // Blocks until loadAtlasIdData returns, which is within timeoutMillis plus the time before
        // its timeout starts.
        runBlocking {
            asyncMap["atlasIdRequest"] = async(Dispatchers.IO) { loadAtlasIdData(sceneType) }
        }
    }

    /**
     * 首次请求时并行加载本地缓存的合辑
     */
    private fun createFirstRequest2(
        isFirstRequest: Boolean,
        atlasList: MutableList<String>,
        deferredResultMap: MutableMap<String, Deferred<Any?>>
    ) {
        // Only a first request prefetches; later pages rely on startNewRequest2 alone.
        if (!isFirstRequest) {
            return
        }
        runBlocking {
            try {
                loadLocalAtlasIds(atlasList)
                // Each cached id gets its own async, keyed by the id itself. A duplicate id
                // replaces the earlier entry, so one result per id is kept, and runBlocking
                // returns only after every one of them has finished.
                atlasList.forEach {
                    deferredResultMap[it] =
                        this.async(Dispatchers.IO) { loadAtlasWallpaperData2(it, isFirstRequest) }
                }
            } catch (e: Exception) {
                PictorialLog.logInfo(TAG, "[loadAtlasDataParallel] local error: " + e.message)
            }
        }
    }

    /**
     * resultItem2 receives the page's ids still to be fetched and resultItem the full page. New
     * ids are appended to atlasIds, which loadAtlas clears first on refresh.
     */
    private fun loadAtlasDataParallel(
        sceneType: Int,
        imageSetIds: String?,
        atlasList: List<String>,
        resultItem2: MutableList<String>,
        resultItem: MutableList<String>
    ): Boolean {
        val imageSetIdsList: List<String> = if (!imageSetIds.isNullOrEmpty()) {
            imageSetIds.split(",")
        } else {
            arrayListOf()
        }
        PictorialLog.logInfo(TAG, "[loadAtlasDataParallel] imageSetIdsList size:" + imageSetIdsList.size)
        if (imageSetIdsList.isNotEmpty()) { // 有返回数据
            atlasIds.addAll(imageSetIdsList)
            resultItem2.clear()
            resultItem2.addAll(getNextRequestList(sceneType))
            resultItem.addAll(resultItem2)
            // Takes ids that already have a cached result out of the network list, while
            // resultItem keeps the full page so the cached results can be merged back in order.
            // Example: page [a,b,c] with cached [b] leaves resultItem2 as [a,c] and resultItem as
            // [a,b,c].
            atlasList.forEach { resultItem2.remove(it) } // 去除相同的数据
            PictorialLog.logInfo(
                TAG,
                "[loadAtlasDataParallel] second get next request list, size: ${resultItem2.size}"
            )
            return true
        }
        // No ids while connected counts as empty; while offline it counts as failure 101.
        if (NetWorkController.getInstanceUsing().isNetworkConnected) {
            postEmpty()
        } else {
            postFail(101, "some thing is wrong, see log.")
        }
        return false
    }

    /**
     * Selection screen entry: a refresh (or a first call, with no ids yet) fetches the atlas id
     * list and its first page again; otherwise the next page of the ids already known is loaded.
     */
    fun loadAtlas(isRefresh: Boolean = false, sceneType: Int = 2) {
        if (isRefresh) {
            if (status == Status.LOADING) {
                PictorialLog.logInfo(TAG, "[loadAtlas] not allowed to refresh on load.")
                return
            }
            atlasIds.clear()
            resetPosition()
            // Restores the starting page because loadAtlasIdData replaces currentPage with the
            // server's lastId after each call.
            currentPage = firstPage
        }
        if (atlasIds.isEmpty()) {
            // isRefresh doubles as isFirstRequest, so only a refresh prefetches locally cached
            // atlases. A non-refresh call with no ids fetches the id list without prefetching.
            loadAtlasDataParallel2(null, isRefresh, sceneType)
        } else {
            loadAtlasPage(sceneType)
        }
    }

    /**
     * Loads the next page of atlas details from the id list fetched by [loadAtlas]; once every id
     * has been handed out it posts empty.
     */
    fun loadAtlasPage(sceneType: Int = 2) {
        if (status == Status.LOADING) {
            PictorialLog.logInfo(TAG, "[loadAtlasPage] not allowed to request again on load.")
            return
        }
        // Posts empty without a request when every id has been handed out, including when atlasIds
        // is empty.
        if (isAllAtlasLoaded()) {
            postEmpty()
            return
        }
        postLoading()
        requestIfAllowed({
            if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
                postFail(101, "some thing is wrong, see log.")
                return@requestIfAllowed
            }
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // Unlike loadAtlasDataParallel3, an exception here posts failure 101 with the
                    // exception message.
                    postSuccess(loadAtlasInfoBatch(getNextRequestList(sceneType)))
                } catch (e: Exception) {
                    PictorialLog.logVerbose(TAG, "[loadAtlasPage] error: " + e.message)
                    postFail(101, e.message)
                }
            }
        }, {
            postFail(100, "limit exceeded.")
        })
    }

    /**
     * True once currentPosition reaches the list size. For example, 0 ids gives 0 > -1, which is
     * true.
     */
    fun isAllAtlasLoaded(): Boolean {
        return currentPosition > (atlasIds.size - 1)
    }

    /**
     * Shares loadAtlasIdData's side effect of replacing currentPage from the response.
     */
    internal suspend fun requestAtlasIds(sceneType: Int) = loadAtlasIdData(sceneType)

    /**
     * 加载合辑列表
     */
    private suspend fun loadAtlasIdData(sceneType: Int): PbImageSetIds.ImageSetIds? {
        PictorialLog.logInfo(TAG, "[loadAtlasIdData] start")
        val json = JsonObject()
        json.addProperty("sceneType", sceneType)
        // The current page number is sent as lastId. After the very first call it is whatever the
        // previous response returned.
        json.addProperty("lastId", currentPage)
        val requestBodyJson = json.toString()
        val body = RequestBody.create(MediaType.parse("application/json"), requestBodyJson)
        var response: PbImageSetIds.ImageSetIds? = null
        try {
            // After timeoutMillis the request is cancelled and result is null, which leaves
            // response null.
            val result = withTimeoutOrNull(timeoutMillis) {
                service.getHotImageSetIds(QueryParam.build(), body)
            }
            response = if (result != null) {
                try {
                    result.unwrap()
                } catch (e: Exception) {
                    PictorialLog.logVerbose(TAG, "[loadAtlasIdData] error:" + e.message)
                    null
                }
            } else {
                null
            }
            var updateSuccess = false
            // A numeric lastId such as "40" sets currentPage to 40. A missing or non-numeric
            // lastId keeps the old page, so the next request repeats it.
            if (response?.lastId != null) {
                val pagePosition = response?.lastId?.toIntOrNull()
                if (pagePosition != null) {
                    updateSuccess = true
                    PictorialLog.logInfo(TAG, "[loadAtlasIdData] page:$pagePosition")
                    currentPage = pagePosition
                }
            }
            if (!updateSuccess) {
                PictorialLog.logInfo(TAG, "[loadAtlasIdData] can not update page:${response?.lastId}")
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[loadAtlasIdData]" + " e=" + e.message)
        }
        // Null on timeout, on an unwrap error or on any other throwable; a non-null response can
        // still carry empty imageSetIds.
        return response;
    }

    /**
     * 请求合辑详情
     */
    private suspend fun loadAtlasDetailSingle(imageSetId: Long, isFirstRequest: Boolean): PbImageSetObj.ImageSetObj? {
        PictorialLog.logDebug(TAG, "[loadAtlasDetailSingle] imageSetId: $imageSetId")
        val imageSetIds = JSONArray()
        // The single id is sent as a JSON array string, such as [123], in the imageSetIds query
        // parameter.
        imageSetIds.put(imageSetId)
        val queryParam = QueryParam.build()
            .addParam("imageSetIds", imageSetIds.toString())
        if (isFirstRequest) {
            queryParam.addParam("localCacheEanble", PictorialOkHttpClient.isCacheEnabled())
        }
        var result: PbImageSetObj.ImageSetObj? = null
        try {
            val imageSetDetailRt = service.getImageSetDetail(queryParam)!!.unwrap()
            // Only the first detail entry is used, and it counts only when both its id and its
            // name are non-empty.
            result = if (imageSetDetailRt.imageSetDetailListList.isNotEmpty()) {
                val obj = imageSetDetailRt.imageSetDetailListList[0]?.imageSetObj
                if (TextUtils.isEmpty(obj?.id) || TextUtils.isEmpty(obj?.name)) {
                    null
                } else {
                    obj
                }
            } else {
                null
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[loadAtlasDetailSingle]" + " e=" + e.message)
            return null
        }
        try {
            val firstOrNull = result
            PictorialLog.logInfo(
                TAG,
                "[loadAtlasDetailSingle] id: " + firstOrNull?.id + ", name: " + firstOrNull?.name
            )
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[loadAtlasDetailSingle]" + " e=" + e.message)
        }
        return result
    }

    /**
     * 标记是否壁纸
     */
    fun markWallpaperAtlases(
        atlasList: MutableList<WallPaperMainBaseData<*>>,
        wallpapers: List<BasePictorialData>
    ) {
        // Each atlas image's flag is reset and then set again from the given list, so images no
        // longer in it are cleared. Entries whose data is not a WallPaperAtlasBean are skipped by
        // the safe cast.
        val wallpaperImageIdList = ArrayList<String>()
        wallpapers.forEach { wallpaperImageIdList.add(it.imageId) }
        atlasList.forEach {
            (it.data as? WallPaperAtlasBean)?.atlasInfoList?.forEach { atlasBean ->
                PictorialLog.logDebug(
                    TAG,
                    "imageId=" + atlasBean.imageId + ", isWallpaper=" + atlasBean.isWallPaper
                )
                atlasBean.isWallPaper = false
                if (wallpaperImageIdList.contains(atlasBean.imageId)) {
                    atlasBean.isWallPaper = true
                }
            }
        }
    }

    /**
     * 将合辑分页数据转换为合辑
     */
    private fun convertToAtlasBean(
        imageSet: PbImageSetPageWallpaper.ImageSetPageWallpaper?,
        atlasId: String
    ): WallPaperAtlasBean? {
        if (imageSet == null) {
            return null
        }
        val headImagesList = imageSet.headImagesList
        PictorialLog.logInfo(
            TAG,
            "[convertToAtlasData] imageSet.id=" + atlasId + ", name=" + imageSet.name + ", " + headImagesList?.size
        )
        val atlasInfoList = mutableListOf<BasePictorialData>()
        headImagesList?.forEach { image ->
            val groupId = "wpg_" + image.groupId
            val imageId = "wpi_" + image.imageId
            val data = BasePictorialData(imageId, groupId)
            data.thumbUrl = image.url
            data.downloadUrl = image.coverUrl
            // The title and description come from string resources and are the same for every
            // image, with "  |" appended to the title.
            val title = BaseApplication.getContext().getString(R.string.wallpaper_local_title) + "  |"
            data.group = GroupData(groupId = groupId, title = title)
            data.content = BaseApplication.getContext().getString(R.string.wallpaper_local_desc)
            data.enableSave = true
            data.isWallPaper = false
            if (wallpaperIds.contains(imageId)) {
                data.isWallPaper = true
            }
            data.originId = atlasId
            PictorialLog.logInfo(
                TAG,
                "[convertAtlasDataNew] imageId=$imageId, wallpaperImageIdList=$wallpaperIds, hasNext: ${imageSet.hasNext()}"
            )
            atlasInfoList.add(data)
            PictorialLog.logInfo(
                TAG,
                "[convertAtlasDataNew] imageId=$imageId, thumbUrl=${data.thumbUrl}, downloadUrl=${data.downloadUrl}"
            )
        }
        // A set with no head images returns null, so any returned bean holds at least one image. A
        // missing name or intro becomes an empty string.
        val atlasBean = if (atlasInfoList.size == 0) {
            PictorialLog.logInfo(TAG, "[convertAtlasDataNew] imageSet.id=$atlasId, atlasList is empty")
            null
        } else {
            WallPaperAtlasBean(
                atlasId,
                imageSet.name ?: "",
                atlasInfoList,
                imageSet.lastId,
                imageSet.hasNext(),
                imageSet.syrotroCardImage ?: "",
                imageSet.intro ?: ""
            )
        }
        if (atlasBean == null) {
            PictorialLog.logVerbose(TAG, "convertAtlasData, obj is null.")
            return null
        }
        return atlasBean
    }

    /**
     * 加载网络合辑详情
     */
    private suspend fun loadSingleAtlasInfo(
        imageSetId: Long,
        isFirstRequest: Boolean = false
    ): WallPaperAtlasBean? {
        var atlasList: WallPaperAtlasBean? = null
        PictorialLog.logInfo(TAG, "[loadSingleAtlasInfo] imageSetId: $imageSetId")
        val startTime = System.currentTimeMillis()
        // The cache flag is sent only on first requests.
        val queryParam = QueryParam.build()
        if (isFirstRequest) {
            queryParam.addParam("localCacheEanble", PictorialOkHttpClient.isCacheEnabled())
        }
        // Always requests the first page of 12 images (empty lastId); later pages go through
        // loadAtlasPageAfter.
        val requestBodyJson = JsonObject()
        requestBodyJson.addProperty("imgSetId", imageSetId.toString())
        requestBodyJson.addProperty("lastId", "")
        requestBodyJson.addProperty("size", 12)
        val body = RequestBody.create(MediaType.parse("application/json"), requestBodyJson.toString())
        try {
            val result =
                service.getImageSetPage(queryParam, body)
            atlasList = convertToAtlasBean(
                result!!.unwrap(),
                imageSetId.toString()
            )
            val size = atlasList?.atlasInfoList?.size ?: 0
            // Reports the image count and the elapsed time. For example, 12 images in 350 ms sends
            // "{1_12}" and "350". When unwrap throws, nothing is reported; when conversion yields
            // null, the count is 0.
            WallpaperEventStat.statRecommendRealtimeDownload(
                1,
                1,
                "{1_$size}",
                (System.currentTimeMillis() - startTime).toString()
            )
            PictorialLog.logInfo(TAG, "[loadSingleAtlasInfo] imageSetId: $imageSetId finish")
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[loadSingleAtlasInfo] imageSetId: $imageSetId e=${e.message}")
        }
        return atlasList
    }

    /**
     * Fetches the 12 images after lastId for one atlas. It sends no cache flag and reports no
     * stat, and any failure becomes null.
     */
    private suspend fun loadAtlasPageAfter(imageSetId: Long, lastId: String): WallPaperAtlasBean? {
        val json = JsonObject()
        json.addProperty("imgSetId", imageSetId.toString())
        json.addProperty("lastId", lastId)
        json.addProperty("size", 12)
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        return try {
            convertToAtlasBean(service.getImageSetPage(QueryParam.build(), body)!!.unwrap(), imageSetId.toString())
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[loadAtlasPageAfter] imageSetId: $imageSetId e=${e.message}")
            null
        }
    }

    internal suspend fun requestAtlasData(atlasId: String) = loadAtlasWallpaperData2(atlasId)

    internal suspend fun requestFirstAtlas(atlasId: String, isFirstRequest: Boolean) = loadAtlasWallpaperData2(atlasId, isFirstRequest)

    /**
     * 在超时时间内加载单个合辑
     */
    private suspend fun loadAtlasWallpaperData2(
        atlasId: String,
        isFirstRequest: Boolean = false
    ): WallPaperMainAtlasData? {
        PictorialLog.logDebug(TAG, "[loadAtlasWallpaperData] atlasId: $atlasId")
        // The whole load, including the detail request, is cancelled after timeoutMillis. A
        // cancelled load returns null and skips the cost log line.
        return withTimeoutOrNull(timeoutMillis) {
            var result: WallPaperMainAtlasData? = null
            val time = measureTimeMillis {
                val imageSetId = atlasId.toLongOrNull()
                // A non-numeric atlasId returns null at once, without a request.
                if (imageSetId != null) {
                    loadSingleAtlasInfo(imageSetId, isFirstRequest)?.let {
                        result = WallPaperMainAtlasData(it).apply {
                            hasArrow = true
                        }
                    }
                }
            }
            PictorialLog.logInfo(TAG, "[loadAtlasWallpaperData] atlasId: $atlasId, costTime: $time")
            result
        }
    }
}
