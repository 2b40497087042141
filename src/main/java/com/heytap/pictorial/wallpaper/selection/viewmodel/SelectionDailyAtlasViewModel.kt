/*
 * Fetches two kinds of wallpaper data over the network: a content pool page, and a page of atlases
 * with their images and details. It converts the protobuf responses into BasePictorialData beans
 * and hands each result to a one-shot ISelectionDataCallback kept in companion state. An atlas
 * load first prefetches the atlases whose ids were saved from the last first page, then fetches
 * the current id list. It then takes the next page of up to five ids, reusing the prefetched
 * results for ids that appear on both. Results and callbacks meet in companion fields whose writes
 * are posted to PDispatcher.singleThreadDispatcher; whichever of the finish call and the callback
 * setter comes second delivers the result, and both are cleared afterwards. The instance fields
 * atlasIds and loadedCount keep the paging offset between loads on the same instance.
 */
package com.heytap.pictorial.wallpaper.selection.viewmodel

import android.text.TextUtils
import com.google.gson.JsonObject
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common.webservice.unwrap
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.PicCardColor
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.data.model.protobuf.response.PbContentPoolWallpaper
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImagePageContentList
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetDetailRt
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetIds
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetObj
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper.ISelectionDataCallback
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallpaperEventStat
import com.heytap.pictorial.wallpaper.bean.ContentPoolWallPaper
import com.heytap.pictorial.wallpaper.bean.WallPaperAtlasBean
import com.heytap.pictorial.wallpaper.selection.repo.SelectionDailyAtlasRepo
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray

class SelectionDailyAtlasViewModel {
    /**
     * Every id returned by the id request, appended in order by prepareRequestLists;
     * getNextRequestList pages through it starting at loadedCount.
     */
    private var atlasIds: MutableList<String> = ArrayList()
    /**
     * Index of the first id in atlasIds not yet handed out as a page; it only grows, so once it
     * reaches atlasIds.size no page is returned until more ids are appended.
     */
    private var loadedCount = 0

    /**
     * 本地已添加的壁纸
     */
    var wallpaperImageIdList = mutableListOf<String>()

    /**
     * Limit in milliseconds for the single-atlas wallpaper, detail and combined loads below; the
     * id request uses its own literal of the same value.
     */
    private val timeoutMillis = 2000L
    /**
     * Source of every network call in this class; the internal request and load wrappers expose
     * the same calls to other classes in the module.
     */
    internal val repo = SelectionDailyAtlasRepo()

    /**
     * Internal alias of fillAtlasDetail for callers outside this class.
     */
    internal fun mergeAtlasDetail(atlasData: WallPaperAtlasBean, atlas: PbImageSetObj.ImageSetObj) = fillAtlasDetail(atlasData, atlas)

    /**
     * Copies the atlas name, intro and card image into the bean, putting an empty string where a
     * value is null; startNewRequest calls it only once both the wallpapers and the detail of an
     * atlas are present.
     */
    private fun fillAtlasDetail(atlasData: WallPaperAtlasBean, atlas: PbImageSetObj.ImageSetObj) {
        atlasData.atlasName = atlas.name ?: ""
        atlasData.description = atlas.intro ?: ""
        atlasData.syrotroCardImage = atlas.syrotroCardImage ?: ""
    }

    /**
     * Flattens every image of every group of one atlas page into beans, in group order and then
     * image order, and returns null when the page is null or holds no images. Example: two groups
     * with three and zero images give a bean with three entries, the page's lastId, and
     * imageSet.hasNext == 1 as its last argument.
     */
    private fun convertAtlasData(
        imageSet: PbImagePageContentList.ImagePageContentList?,
        atlasId: String,
    ): WallPaperAtlasBean? {
        if (imageSet == null) {
            return null
        }
        val imageGroupList: List<PbImageGroup.ImageGroup?>? = imageSet.imageGroupList
        PictorialLog.logInfo(
            TAG,
            "[convertAtlasDataNew] imageSet.id=$atlasId, ${imageGroupList?.size}"
        )
        val atlasList = CopyOnWriteArrayList<BasePictorialData>()
        imageGroupList?.forEach {
            it?.imagesList?.forEach { imageObj ->
                val groupId = GROUP_PREFIX + it.groupId
                val imageId = IMAGE_PREFIX + imageObj.imageId
                val data = BasePictorialData(imageId, groupId).apply {
                    thumbUrl = imageObj.thumbUrl
                    downloadUrl = imageObj.downloadUrl
                    group = GroupData(
                        groupId = groupId,
                        title = BaseApplication.instance.getString(R.string.wallpaper_local_title) + "  |"
                    )
                    content = BaseApplication.instance.getString(R.string.wallpaper_local_desc)
                    enableSave = true
                    isWallPaper = false
                    // An image is marked as a wallpaper only when its prefixed id, wpi_ followed
                    // by the image id, is in wallpaperImageIdList, so that list has to hold
                    // prefixed ids and be filled before the load runs.
                    if (wallpaperImageIdList.contains(imageId)) {
                        isWallPaper = true
                    }
                    originId = atlasId
                    val hasNext = imageSet.hasNext
                    PictorialLog.logInfo(
                        TAG,
                        "[convertAtlasDataNew] imageId=$imageId, wallpaperImageIdList=$wallpaperImageIdList, hasNext: $hasNext"
                    )
                }
                atlasList.add(data)
                PictorialLog.logInfo(
                    TAG,
                    "[convertAtlasDataNew] imageId=$imageId, thumbUrl=${data.thumbUrl}, downloadUrl=${data.downloadUrl}"
                )
            }
        }
        // An empty list yields null rather than an empty bean, so startNewRequest drops such an
        // atlas just as it does after a failed request.
        val obj = if (atlasList.size == 0) {
            PictorialLog.logInfo(TAG, "[convertAtlasDataNew] imageSet.id=$atlasId, atlasList is empty")
            null
        } else WallPaperAtlasBean(
            atlasId,
            "",
            atlasList,
            imageSet.lastId,
            imageSet.hasNext == 1
        )
        if (obj == null) {
            PictorialLog.logVerbose(TAG, "convertAtlasData, obj is null.")
            return null
        }
        return obj
    }

    /**
     * Turns one content pool response into a ContentPoolWallPaper whose wallpapers keep the
     * response order. Unlike atlas images, each one also gets an ImageExtraData carrying the card
     * color parsed for that image, and its originId is the content pool id the item reports. The
     * pool itself takes lastId, maxReqNum and showIndex from the response unchanged.
     */
    private fun convertData(
        pbContentPoolWallpaper: PbContentPoolWallpaper.ContentPoolWallpaper
    ): ContentPoolWallPaper {
        val wallpaper = mutableListOf<BasePictorialData>()
        pbContentPoolWallpaper.wallpapersList.forEach {
            val groupId = GROUP_PREFIX + it.groupId
            val imageId = IMAGE_PREFIX + it.imageId
            wallpaper.add(BasePictorialData(imageId, groupId).apply {
                thumbUrl = it.thumbUrl
                downloadUrl = it.url
                group = GroupData(
                    groupId = groupId,
                    title = BaseApplication.instance.getString(R.string.wallpaper_local_title) + "  |"
                )
                content = BaseApplication.instance.getString(R.string.wallpaper_local_desc)
                enableSave = true
                isWallPaper = false
                if (wallpaperImageIdList.contains(imageId)) {
                    isWallPaper = true
                }
                // The extra data is created empty first so that the safe call on the next line has
                // an object to write the parsed color into.
                jsonData = ImageExtraData(null, null, null)
                jsonData?.picCardColor = PicCardColor.parse(imageId, it.cardColor)
                originId = it.contentPoolId
                PictorialLog.logInfo(TAG, "imageId=" + imageId + ", wallpaperImageIdList=" + wallpaperImageIdList)
            })
        }
        PictorialLog.logInfo(TAG, "showIndex= ${pbContentPoolWallpaper.showIndex}")
        val pool = ContentPoolWallPaper(
            pbContentPoolWallpaper.contentPoolId,
            pbContentPoolWallpaper.lastId,
            pbContentPoolWallpaper.maxReqNum,
            wallpaper,
            pbContentPoolWallpaper.showIndex,
        )
        PictorialLog.logInfo(
            TAG,
            "convertData, lastId:${pool.lastId}, maxReqNum:${pool.maxReqNum}, wallpaper.size=${wallpaper.size}"
        )
        return pool
    }

    /**
     * Starts the id-list request on the IO dispatcher and stores its Deferred under the key
     * atlasId, which startCacheRequest reads back.
     */
    private fun createAtlasIdRequest(
        sceneType: Int,
        asyncMap: MutableMap<String, Deferred<Any?>>
    ) {
        // runBlocking returns only after the async child it started has completed, so the id
        // request is finished when this method returns.
        runBlocking {
            asyncMap["atlasId"] = async(Dispatchers.IO) {
                loadAtlasIdData(sceneType)
            }
        }
    }

    /**
     * Reads the atlas ids saved from an earlier first page and starts two requests for each on the
     * IO dispatcher: a wallpaper request stored under local_atlas plus the id, and a detail
     * request stored under the bare id.
     */
    private fun createFirstRequest(
        localAtlasIds: MutableList<String>,
        asyncMap: MutableMap<String, Deferred<Any?>>
    ) {
        // runBlocking waits for all the children it started, so every stored request has completed
        // when this returns; the local requests run concurrently with each other, but before the
        // id request.
        runBlocking {
            try {
                addLocalAtlasIds(localAtlasIds)

                // An id that is not a number makes toLong throw; the catch below then ends the
                // loop, so later ids get no entries and startCacheRequest reads null for them,
                // while requests already started still finish.
                localAtlasIds.forEachIndexed { _, atlasIdLocal ->
                    val imageSetId = atlasIdLocal.toLong()
                    asyncMap["local_atlas$atlasIdLocal"] = async(Dispatchers.IO) {
                        loadAtlasWallpapersSingle(imageSetId)
                    }
                    asyncMap[atlasIdLocal] = async(Dispatchers.IO) {
                        loadAtlasDetailSingle(imageSetId)
                    }
                }
            } catch (e: Exception) {
                PictorialLog.logInfo(TAG, "[loadAtlasDataParallel] local error: ${e.message}")
            }
        }
    }

    /**
     * Adds the ids that getNextRequestList saved on an earlier first page. Nothing is added when
     * none are stored, when the stored list is empty, or when parsing throws, which is swallowed.
     */
    private fun addLocalAtlasIds(localAtlasIds: MutableList<String>) {
        val localAtlasIdsStr = LocalDataStore.getSelectionLastAtlasIds() ?: return
        try {
            JsonUtils.jsonToList(localAtlasIdsStr, String::class.java)?.takeIf { it.isNotEmpty() }
                ?.let {
                    PictorialLog.logInfo(TAG, "[loadAtlasDataParallel] local atlasIds: $it")
                    localAtlasIds.addAll(it)
                }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the next slice of up to five ids from atlasIds starting at loadedCount, and advances
     * loadedCount past it. Example: with 12 ids, successive calls return indexes 0 to 4, then 5 to
     * 9, then 10 and 11 with the end clamped from 15 to 12, and after that an empty list.
     */
    private fun getNextRequestList(): List<String> {
        PictorialLog.logInfo(
            TAG, "[getNextRequestList] start"
        )
        if (loadedCount > atlasIds.size - 1) {
            PictorialLog.logInfo(
                TAG, "[getNextRequestList] no new atlas to be loaded."
            )

            return arrayListOf()
        }

        // 获取新一页的图集id
        var nexPos = loadedCount + 5

        // Clamps the end so subList never runs past the last id.
        if (nexPos > atlasIds.size) {
            nexPos = atlasIds.size
        }

        // subList is a view backed by atlasIds, so the result is copied into a new ArrayList
        // before it is returned.
        val requestList: List<String> = atlasIds.subList(loadedCount, nexPos)

        // Only the first page is saved, and it is the list addLocalAtlasIds reads on the next load
        // to prefetch those atlases.
        if (loadedCount == 0) {
            LocalDataStore.setSelectionLastAtlasIds(requestList.toJsonString())
        }

        // 更新偏移
        loadedCount = nexPos

        PictorialLog.logInfo(
            TAG, "[getNextRequestList] requestSize:${requestList.size}, requestList=${requestList}, nexPos=${nexPos}"
        )

        return ArrayList(requestList)
    }

    /**
     * Appends the comma-separated ids to atlasIds and fills two lists from the next page.
     * realRequestList gets the whole page in order, and nextRequestList gets the same page without
     * the ids prefetched from local storage. Example: page a,b,c,d,e with local ids b and x gives
     * a real list of all five and a next list of a,c,d,e. Returns false, leaving every list
     * untouched, when the string is null or empty.
     */
    private fun prepareRequestLists(
        imageSetIds: String?,
        localAtlasIds: MutableList<String>,
        nextRequestList: MutableList<String>,
        realRequestList: MutableList<String>
    ) : Boolean{
        // The null-or-empty check comes first because splitting an empty string would give a list
        // holding one empty id.
        val imageSetIdsList = if (!imageSetIds.isNullOrEmpty()) imageSetIds.split(",") else mutableListOf()
        PictorialLog.logInfo(TAG, "[loadAtlasDataParallel] imageSetIdsList size:${imageSetIdsList.size}")
        if (imageSetIdsList.isNotEmpty()) {
            // Ids are appended to whatever the instance already holds and loadedCount is not
            // reset, so a second load on the same instance pages on from where the first stopped.
            atlasIds.addAll(imageSetIdsList)
            nextRequestList.clear()
            nextRequestList.addAll(getNextRequestList())
            realRequestList.addAll(nextRequestList)

            localAtlasIds.forEach {
                nextRequestList.remove(it)
            }

            PictorialLog.logInfo(
                TAG, "[loadAtlasDataParallel] second get next request list, size: ${nextRequestList.size}"
            )
            return true
        }
        return false
    }

    /**
     * Runs one full atlas load on a new IO coroutine and reports it through atlasFinishLoading.
     * The steps run in a fixed order: prefetch the stored first-page atlases, fetch the id list,
     * collect both, choose the next page, then fetch or reuse each atlas on it. Nothing happens,
     * not even the loading flag, when the network is reported disconnected.
     */
    fun loadAtlasDatas(sceneType: Int = 2) {

        if (!NetWorkController.getInstance().isNetworkConnected) {
            return
        }
        // Posted before the work coroutine is launched; while atlasLoading is true
        // notifyAtlasCallback delivers nothing, so a callback set in the meantime waits for this
        // load's result.
        atlasStartLoading()
        CoroutineScope(Dispatchers.IO).launch {

            val next5ImageSetIds = mutableListOf<String>()
            PictorialLog.logInfo(
                TAG, "[loadAtlasDataParallel] first get next request list, size: ${next5ImageSetIds.size}"
            )

            val time = System.currentTimeMillis()
            val atlasIdCacheMap: MutableMap<String, Pair<WallPaperAtlasBean, PbImageSetObj.ImageSetObj>> =
                mutableMapOf()
            val localAtlasMap: MutableMap<String, WallPaperAtlasBean> = mutableMapOf()
            val localAtlasDetailMap: MutableMap<String, PbImageSetObj.ImageSetObj> = mutableMapOf()
            val localAtlasIds: MutableList<String> = mutableListOf()
            val realRequestAtlasIds: MutableList<String> = mutableListOf()

            PictorialLog.logInfo(TAG, "[loadAtlasDataParallel] begin request atlas id.")

            val asyncMap = mutableMapOf<String, Deferred<Any?>>()
            // These two calls block this coroutine one after the other, so the stored atlases are
            // fetched first and the id list after them.
            createFirstRequest(localAtlasIds, asyncMap)

            PictorialLog.logDebug(TAG, "[loadAtlasDataParallel] start async pbData")
            createAtlasIdRequest(sceneType, asyncMap)
            PictorialLog.logDebug(TAG, "[loadAtlasDataParallel] start async map")

            // Awaits every request started above and sorts the finished local results into the
            // maps. Only atlasIdCacheMap, holding ids whose wallpapers and detail both arrived, is
            // passed on to startNewRequest.
            val imageSetIds = startCacheRequest(
                localAtlasIds,
                asyncMap,
                localAtlasMap,
                localAtlasDetailMap,
                atlasIdCacheMap
            )
            PictorialLog.logInfo(TAG, "[loadAtlasDataParallel] imageSetIds: $imageSetIds")

            // An empty or missing id list ends the load here with code 102 and the raw id string,
            // without fetching any atlas.
            if (!prepareRequestLists(
                    imageSetIds,
                    localAtlasIds,
                    next5ImageSetIds,
                    realRequestAtlasIds
                )) {
                atlasFinishLoading(102, null, imageSetIds, null, null)
                return@launch
            }

            PictorialLog.logInfo(
                TAG,
                "[loadAtlasDataParallel] begin request atlas detail data."
            )

            // Any throwable from the page fetch, including the InterruptedException that
            // startNewRequest declares, becomes code 101 with every payload null.
            runCatching {
                val atlasList = mutableListOf<WallPaperAtlasBean>()
                startNewRequest(
                    next5ImageSetIds,
                    realRequestAtlasIds,
                    atlasIdCacheMap,
                    atlasList
                )

                // Code 101 with a message is sent when no atlas on the page had both wallpapers
                // and detail. Otherwise -1 is sent with the id string, the full page of ids and
                // the atlases that loaded, which can be fewer than the ids.
                if (atlasList.isEmpty()) {
                    atlasFinishLoading(101, "some thing is wrong, see log.", imageSetIds, null, null)
                } else {
                    PictorialLog.logInfo(
                        TAG,
                        "[loadAtlasDataParallel] atlasDetailList size:${atlasList.size}"
                    )
                    atlasFinishLoading(-1, null, imageSetIds, realRequestAtlasIds, atlasList)
                }
                PictorialLog.logInfo(
                    TAG,
                    "[loadAtlasDataParallel] request time cost: ${System.currentTimeMillis() - time}ms"
                )
            }.onFailure { e ->
                PictorialLog.logVerbose(TAG, "[loadAtlasDataParallel] error: ${e.message}")
                atlasFinishLoading(101, null, null, null, null)
            }
        }
    }

    /**
     * Internal alias so callers outside the class can fetch one atlas detail.
     */
    internal suspend fun requestAtlasDetail(imageSetId: Long) = loadAtlasDetailSingle(imageSetId)

    /**
     * Asks for the detail of one image set by sending its id inside a JSON array, and keeps only
     * the first entry of the reply. Returns null when the reply is empty, when that entry lacks an
     * id or a name, or when the request or cast throws; the throwable is logged and swallowed.
     */
    private suspend fun loadAtlasDetailSingle(imageSetId: Long): PbImageSetObj.ImageSetObj? {
        var atlasDetailObj: PbImageSetObj.ImageSetObj? = null
        PictorialLog.logDebug(TAG, "[loadAtlasDetailSingle] imageSetId: $imageSetId")
        val array = JSONArray()
        array.put(imageSetId)
        val requestParam = QueryParam.build()
            .addParam("imageSetIds", array.toString())
        try {
            val result = repo.getImageSetDetail(requestParam)
            val rt = result.unwrap() as PbImageSetDetailRt.ImageSetDetailRt
            if (rt.imageSetDetailListList.isNotEmpty()) {
                atlasDetailObj = rt.imageSetDetailListList[0]?.imageSetObj
                if (TextUtils.isEmpty(atlasDetailObj?.id) ||
                    TextUtils.isEmpty(atlasDetailObj?.name)
                ) {
                    atlasDetailObj = null
                }
            }
            PictorialLog.logInfo(
                TAG, "[loadAtlasDetailSingle] id: ${atlasDetailObj?.id}, name: ${atlasDetailObj?.name}"
            )
        } catch (e: Throwable) {
            PictorialLog.logVerbose(
                TAG, "[loadAtlasDetailSingle] e=${e.message}"
            )
        }
        return atlasDetailObj
    }

    /**
     * Internal alias of loadAtlasIdData.
     */
    internal suspend fun requestAtlasId(sceneType: Int) = loadAtlasIdData(sceneType)

    /**
     * Posts a JSON body with the scene type and a fixed lastId of 0, and returns the decoded id
     * response or null. The call is given 2000 ms; a timeout, a failed unwrap or cast, or any
     * other throwable all give null. The lastId of the reply is parsed only for the log and
     * changes nothing.
     */
    private suspend fun loadAtlasIdData(sceneType: Int): PbImageSetIds.ImageSetIds? {
        PictorialLog.logInfo(TAG, "[loadAtlasIdData] start")

        var atlasIdsRsp: PbImageSetIds.ImageSetIds? = null

        val requestParam: JsonObject = JsonObject().apply {
            addProperty("sceneType", sceneType)
            addProperty("lastId", 0)
        }

        val requestBody = RequestBody.create(MediaType.parse("application/json"), requestParam.toString())

        try {
            val result = withTimeoutOrNull(2000L) {
                repo.getImageSetIds(QueryParam.build(), requestBody)
            }

            atlasIdsRsp = if (result != null) {
                try {
                    result.unwrap() as PbImageSetIds.ImageSetIds
                } catch (e: Exception) {
                    PictorialLog.logVerbose(TAG, "[loadAtlasIdData] error:${e.message}")
                    null
                }
            } else null

            if (atlasIdsRsp?.lastId?.toIntOrNull() == null) {
                PictorialLog.logInfo(TAG, "[loadAtlasIdData] can not update page:${atlasIdsRsp?.lastId}")
            } else {
                PictorialLog.logInfo(TAG, "[loadAtlasIdData] page:${atlasIdsRsp?.lastId?.toIntOrNull()}")
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[loadAtlasIdData] e=${e.message}")
        }
        return atlasIdsRsp
    }

    /**
     * Returns null without a request when atlasId is null.
     */
    internal suspend fun requestFirstAtlas(atlasId: String?) = atlasId?.let { loadAtlasWallpaperData(it) }

    /**
     * Fetches the first wallpaper page of one atlas and gives up with null after timeoutMillis; a
     * non-numeric id makes toLong throw to the caller.
     */
    private suspend fun loadAtlasWallpaperData(atlasId: String): WallPaperAtlasBean? {
        PictorialLog.logDebug(TAG, "[loadAtlasWallpaperData] atlasId: $atlasId")

        return withTimeoutOrNull(timeoutMillis) {
            loadAtlasWallpapersSingle(atlasId.toLong())
        }
    }

    /**
     * Same timeout rule as loadAtlasWallpaperData, applied to the atlas detail.
     */
    internal suspend fun loadAtlasWallpaperDetail(atlasId: String): PbImageSetObj.ImageSetObj? {
        PictorialLog.logDebug(TAG, "[loadAtlasWallpaperDetail] atlasId: $atlasId")

        return withTimeoutOrNull(timeoutMillis) {
            loadAtlasDetailSingle(atlasId.toLong())
        }
    }

    internal suspend fun loadAtlasData(atlasId: String) = loadAtlasWallpapersAndDetailData(atlasId)

    /**
     * Runs the wallpaper and detail requests for one atlas concurrently and pairs their results.
     * Each request has its own timeoutMillis limit, and the pair as a whole shares one more. If
     * both together take longer than timeoutMillis, the result is a pair of nulls even when one
     * half arrived.
     */
    private suspend fun loadAtlasWallpapersAndDetailData(
        atlasId: String
    ): Pair<WallPaperAtlasBean?, PbImageSetObj.ImageSetObj?> {
        PictorialLog.logDebug(TAG, "[loadAtlasWallpapersAndDetailData] atlasId: $atlasId")

        return withTimeoutOrNull(timeoutMillis) {
            val wallpapers = async(Dispatchers.IO) { loadAtlasWallpaperData(atlasId) }
            val detail = async(Dispatchers.IO) { loadAtlasWallpaperDetail(atlasId) }
            Pair(wallpapers.await(), detail.await())
        } ?: Pair(null, null)
    }

    /**
     * Internal alias of loadAtlasWallpapersSingle.
     */
    internal suspend fun requestAtlasWallpaper(imageSetId: Long) = loadAtlasWallpapersSingle(imageSetId)

    /**
     * Requests one atlas page with size 12, avif format and an empty lastId, converts it with
     * convertAtlasData, and reports the image count and elapsed milliseconds to
     * WallpaperEventStat. Errors are logged and give null; the stat is sent only when the request
     * and the conversion did not throw.
     */
    private suspend fun loadAtlasWallpapersSingle(imageSetId: Long): WallPaperAtlasBean? {
        PictorialLog.logInfo(TAG, "[loadAtlasWallpapersSingle] imageSetId: $imageSetId")
        var bean : WallPaperAtlasBean?= null
        val time = System.currentTimeMillis()

        val requestParam = QueryParam.build()
            .addParam("imgSetId", imageSetId.toString())
            .addParam("format", "avif")
            .addParam("lastId", "")
            .addParam("size", 12)

        try {
            val imageSet: PbImagePageContentList.ImagePageContentList? =
                repo.getImagePageContentList(requestParam).unwrap()
            bean = convertAtlasData(imageSet, imageSetId.toString())
            val wallpaperNum = bean?.atlasInfoList?.size ?: 0
            WallpaperEventStat.statRecommendRealtimeDownload(
                1, 1, "{1_$wallpaperNum}", (System.currentTimeMillis() - time).toString()
            )
            PictorialLog.logInfo(TAG, "[loadAtlasWallpapersSingle] imageSetId: $imageSetId finish")
        } catch (e: Throwable) {
            PictorialLog.logVerbose(
                TAG, "[loadAtlasWallpapersSingle] e=${e.message}"
            )
        }
        return  bean
    }

    /**
     * 加载每日一波数据
     */
    fun loadDailyData(pageSize: Int = DEFAULT_PAGE_SIZE, sceneType: Int = 2) {
        // Fetches one content pool page on a new IO coroutine and reports it through
        // dailyFinishLoading: -1 with the converted pool, or 101 with a message when the reply is
        // null or anything throws. Returns without touching the daily state when the network is
        // reported disconnected.
        PictorialLog.logInfo(
            TAG, "[loadDailyData] start"
        )
        if (!NetWorkController.getInstance().isNetworkConnected) {
            return
        }
        // As for atlases, the flag set here keeps notifyDailyCallback from delivering until this
        // load finishes.
        dailyStartLoading()
        CoroutineScope(Dispatchers.IO).launch {
            PictorialLog.logInfo(TAG, "[loadDailyData] sceneType=$sceneType, pageSize=$pageSize")
            try {
                val obj = repo.getContentPool(QueryParam.build(), sceneType, pageSize, null)
                    .unwrap() as PbContentPoolWallpaper.ContentPoolWallpaper?
                if (obj == null) {
                    val errorMsg = "[loadDailyData] obj is null"
                    PictorialLog.logVerbose(TAG, errorMsg)
                    dailyFinishLoading(101, errorMsg, null)
                    return@launch
                }
                dailyFinishLoading(-1, null, convertData(obj))
            } catch (e: Throwable) {
                PictorialLog.logVerbose(TAG, "[loadDailyData] error: ${e.message}")
                dailyFinishLoading(101, e.message, null)
            }
        }
    }

    /**
     * Awaits, id by id, the wallpaper and detail requests started by createFirstRequest. Each
     * non-null half goes into its own map, and the pair, when both halves exist, goes into
     * localRequestResult. Ids with no entry or a failed half are skipped without error, because
     * missing keys and wrong types both become null. Returns the imageSetIds string of the id
     * response, or null when that request failed.
     */
    private fun startCacheRequest(
        localAtlasIds: MutableList<String>,
        asyncMap: MutableMap<String, Deferred<Any?>>,
        localAtlasResult: MutableMap<String, WallPaperAtlasBean>,
        localDetailsResult: MutableMap<String, PbImageSetObj.ImageSetObj>,
        localRequestResult: MutableMap<String, Pair<WallPaperAtlasBean, PbImageSetObj.ImageSetObj>>
    ): String? {
        return runBlocking {
            localAtlasIds.forEach { atlasId ->
                val atlasData = asyncMap["local_atlas$atlasId"]?.await() as? WallPaperAtlasBean
                val atlas = asyncMap[atlasId]?.await() as? PbImageSetObj.ImageSetObj
                if (atlasData != null) {
                    localAtlasResult[atlasId] = atlasData
                }
                if (atlas != null) {
                    localDetailsResult[atlasId] = atlas
                }
                if (atlasData != null && atlas != null) {
                    localRequestResult[atlasId] = Pair(atlasData, atlas)
                }
            }
            (asyncMap["atlasId"]?.await() as? PbImageSetIds.ImageSetIds)?.imageSetIds
        }
    }

    /**
     * Starts the daily load and then the atlas load, unless SubscriptionMMKV reports loading
     * disabled; both run on their own coroutines, so this returns at once.
     */
    fun loadAllData() {
        if (!SubscriptionMMKV.isLoadDisabled()) {
            loadDailyData()
            loadAtlasDatas()
        }
    }

    /**
     * Loads the atlases of realRequestList one at a time, in order. Each atlas that ends with both
     * wallpapers and detail is merged by fillAtlasDetail and added to atlasDetailList.
     */
    @Throws(InterruptedException::class)
    private fun startNewRequest(
        nextRequestList: MutableList<String>,
        realRequestList: MutableList<String>,
        localRequestResult: Map<String, Pair<WallPaperAtlasBean, PbImageSetObj.ImageSetObj>>,
        atlasDetailList: MutableList<WallPaperAtlasBean>
    ) {
        runBlocking {
            realRequestList.forEach { atlasId ->
                val (atlasData, atlas) = if (nextRequestList.contains(atlasId)) {
                    // Ids in nextRequestList were not prefetched, so they are always fetched here.
                    loadAtlasWallpapersAndDetailData(atlasId)
                } else {
                    // A prefetched id reuses its cached pair, and is fetched again only when its
                    // prefetch lacked one half.
                    localRequestResult[atlasId] ?: loadAtlasWallpapersAndDetailData(atlasId)
                }
                if (atlasData != null && atlas != null) {
                    fillAtlasDetail(atlasData, atlas)
                    atlasDetailList.add(atlasData)
                }
            }
        }
    }

    companion object {

        private const val TAG = "SelectionDailyAtlasViewModel"

        /**
         * Default pageSize for loadDailyData.
         */
        private const val DEFAULT_PAGE_SIZE = 10

        /**
         * Prefixes put in front of server image and group ids in every bean built here;
         * wallpaperImageIdList is matched against the prefixed form.
         */
        private const val IMAGE_PREFIX = "wpi_"
        private const val GROUP_PREFIX = "wpg_"

        /**
         * 用于初始化
         */
        fun newInstance() =
            SelectionDailyAtlasViewModel()

        /*---------------------------------------------图集-----------------------------------------------------*/
        internal var atlasLoading = false
        /**
         * One-shot receiver of the atlas result; notifyAtlasCallback clears it whenever no load is
         * running, whether or not it was invoked.
         */
        internal var atlasCallback: ISelectionDataCallback? = null
        /**
         * Last atlas result, written by atlasFinishLoading and reset to these empty values by
         * atlasStartLoading and after each delivery; -1 in atlasCode is the reset value as well as
         * the code of a load that produced atlases.
         */
        internal var atlasImageSetIds: String? = null

        internal var atlasDataList: List<WallPaperAtlasBean>? = null

        internal var atlasFirstPageIds: List<String>? = null
        internal var atlasCode = -1
        internal var atlasMsg: String? = null

        /**
         * Posts the result to the single-thread dispatcher, clears the loading flag and delivers
         * at once if a callback is already set; otherwise the fields wait for setAtlasCallback.
         */
        fun atlasFinishLoading(
            code: Int,
            msg: String?,
            ids: String?,
            firstPageIds: List<String>?,
            datas: List<WallPaperAtlasBean>?
        ) {
            CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
                atlasLoading = false
                atlasImageSetIds = ids
                atlasDataList = datas
                atlasFirstPageIds = firstPageIds
                atlasCode = code
                atlasMsg = msg
                notifyAtlasCallback()
            }
        }

        /**
         * Clears any undelivered result from an earlier load and sets the loading flag, posted to
         * the same dispatcher as the other writers.
         */
        fun atlasStartLoading() {
            CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
                atlasLoading = true
                atlasImageSetIds = null
                atlasDataList = null
                atlasFirstPageIds = null
                atlasCode = -1
                atlasMsg = null
            }
        }

        /**
         * Runs on the caller's thread, unlike the other entry points, which post to the
         * single-thread dispatcher.
         */
        internal fun notifyAtlas() = notifyAtlasCallback()

        /**
         * Delivers only when no load is running. The result fields are reset in finally, so a
         * result is delivered at most once even when the callback throws, and the callback is
         * dropped whether it was null, succeeded or threw.
         */
        private fun notifyAtlasCallback() {
            if (!atlasLoading) {
                val callback = atlasCallback
                if (callback != null) {
                    try {
                        callback.onSelectionAtlasData(
                            atlasCode, atlasMsg, atlasImageSetIds, atlasFirstPageIds, atlasDataList
                        )
                    } catch (e: Throwable) {
                        PictorialLog.logVerbose(TAG, "[atlasFinishLoading] error: " + e.message)
                    } finally {
                        atlasImageSetIds = null
                        atlasDataList = null
                        atlasFirstPageIds = null
                        atlasCode = -1
                        atlasMsg = null
                    }
                }
                atlasCallback = null
            }
        }

        /** Sets the atlas callback, under the name the wallpaper manage service calls. */
        fun loadAtlasData(callback: ISelectionDataCallback?) = setAtlasCallback(callback)

        /**
         * Stores the callback and tries delivery on the single-thread dispatcher; set during a
         * load, it is kept until that load's finish call delivers, and a second call before
         * delivery replaces it.
         */
        fun setAtlasCallback(callback: ISelectionDataCallback?) {
            CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
                atlasCallback = callback
                notifyAtlasCallback()
            }
        }

        /*----------------------------------------------每日一波---------------------------------------------------*/
        internal var dailyLoading = false
        /**
         * Daily counterparts of the atlas fields, under the same one-shot callback and reset
         * rules.
         */
        internal var dailyCallback: ISelectionDataCallback? = null
        internal var dailyPool: ContentPoolWallPaper? = null
        internal var dailyCode = -1
        internal var dailyMsg: String? = null

        /**
         * Same pattern as atlasFinishLoading, for the content pool result.
         */
        fun dailyFinishLoading(code: Int, msg: String?, pool: ContentPoolWallPaper?) {
            CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
                dailyLoading = false
                dailyPool = pool
                dailyCode = code
                dailyMsg = msg
                notifyDailyCallback()
            }
        }

        /**
         * Same pattern as atlasStartLoading, clearing any undelivered pool.
         */
        fun dailyStartLoading() {
            CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
                dailyLoading = true
                dailyPool = null
                dailyCode = -1
                dailyMsg = null
            }
        }

        internal fun notifyDaily() = notifyDailyCallback()

        /**
         * Same delivery rule as notifyAtlasCallback: only while no load is running, at most once
         * per result, with the callback dropped afterwards.
         */
        private fun notifyDailyCallback() {
            if (!dailyLoading) {
                val callback = dailyCallback
                if (callback != null) {
                    try {
                        callback.onSelectionDailyData(dailyCode, dailyMsg, dailyPool)
                    } catch (e: Throwable) {
                        PictorialLog.logVerbose(TAG, "[dailyFinishLoading] error: " + e.message)
                    } finally {
                        dailyPool = null
                        dailyCode = -1
                        dailyMsg = null
                    }
                }
                dailyCallback = null
            }
        }

        /**
         * Same as setAtlasCallback, for the daily data.
         */
        fun setDailyCallback(callback: ISelectionDataCallback?) {
            CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
                dailyCallback = callback
                notifyDailyCallback()
            }
        }
    }
}
