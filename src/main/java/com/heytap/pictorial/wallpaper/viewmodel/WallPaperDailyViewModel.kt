/*
 * Loads pages of wallpapers from a web service, converts them into BasePictorialData lists wrapped
 * in ContentPoolWallPaper, and reports each load through the base class's postLoading,
 * postSuccess, postEmpty and postFail. Every load first rebuilds wallpaperImageIdList from the
 * wallpapers currently set, and the conversion reads that list to flag isWallPaper, so the rebuild
 * must come before converting. Paging state lives in currentPage, which holds the server's lastId:
 * it is read from LocalDataStore before a request and written back after success. pageLimit takes
 * maxReqNum and is compared with requestCount by isAllDailyLoaded. The mark methods reset
 * isWallPaper on pages that are already loaded.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.getIfSuccessSingle
import com.heytap.pictorial.common.webservice.unwrap
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.PicCardColor
import com.heytap.pictorial.data.model.protobuf.response.PbContentPoolWallpaper
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallpaperEventStat
import com.heytap.pictorial.wallpaper.bean.ContentPoolWallPaper
import com.heytap.pictorial.wallpaper.bean.WallPaperMainBaseData
import com.heytap.pictorial.wallpaper.bean.add.TabResourceInfo
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import kotlinx.coroutines.withTimeout

/**
 * Both constructor values are passed to the base class, and the successful daily and selection
 * loads later overwrite them.
 */
class WallPaperDailyViewModel(currentPage: Int, pageLimit: Int
) : WallPaperMainBaseViewModel<ContentPoolWallPaper>(currentPage, pageLimit) {

    companion object {}

    /**
     * This tag prefixes every log line written by this view model.
     */
    override val tag = "WallpaperDailyViewModel"
    /**
     * Cleared after a daily or selection page has been posted successfully.
     */
    var isRequesting = false

    //当前壁纸的 ImageId 列表
    private lateinit var wallpaperImageIdList:MutableList<String>

    /**
     * Group and image ids get the prefixes "wpg_" and "wpi_", so groupId 12 becomes "wpg_12". An
     * item is flagged isWallPaper only when its prefixed imageId is in wallpaperImageIdList. That
     * list is lateinit, so updateWallpaperImageIdList must run first or this throws
     * UninitializedPropertyAccessException.
     */
    fun convertToContentPoolWallPaper(pbContentPoolWallpaper: PbContentPoolWallpaper.ContentPoolWallpaper): ContentPoolWallPaper {
        val wallpapers = mutableListOf<BasePictorialData>()
        pbContentPoolWallpaper.wallpapersList.forEach {
            val groupId = "wpg_${it.groupId}"
            val imageId = "wpi_${it.imageId}"
            val basePictorialData = BasePictorialData(imageId, groupId)
            basePictorialData.thumbUrl = it.thumbUrl
            basePictorialData.downloadUrl = it.url
            // The group title is the localized string followed by two spaces and "|".
            basePictorialData.group = GroupData(groupId = groupId, title = BaseApplication.getInstance().getString(R.string.wallpaper_local_title)+"  |")
            basePictorialData.content = BaseApplication.getInstance().getString(R.string.wallpaper_local_desc)
            basePictorialData.enableSave = true
            basePictorialData.isWallPaper = false
            if(wallpaperImageIdList.contains(imageId)){
                basePictorialData.isWallPaper  = true
            }
            // A fresh ImageExtraData is assigned first so that the safe-call assignment of
            // picCardColor on the next line actually lands.
            basePictorialData.jsonData = ImageExtraData(null, null,null)
            basePictorialData.jsonData?.picCardColor= PicCardColor.parse(imageId,it.cardColor)
            basePictorialData.originId = it.contentPoolId
            wallpapers += basePictorialData
        }
        PictorialLog.logInfo(tag,"showIndex= "+pbContentPoolWallpaper.showIndex)
        val contentPoolWallPaper = ContentPoolWallPaper(
            contentPoolId = pbContentPoolWallpaper.contentPoolId,
            lastId = pbContentPoolWallpaper.lastId,
            maxReqNum = pbContentPoolWallpaper.maxReqNum,
            wallpaperList = wallpapers,
            showIndex= pbContentPoolWallpaper.showIndex
        )
        PictorialLog.logInfo(tag, "convertData, lastId:${contentPoolWallPaper.lastId}, maxReqNum:${contentPoolWallPaper.maxReqNum}, wallpaper.size=${wallpapers.size}")
        return contentPoolWallPaper
    }

    /**
     * This is the Rx path: the request is built on the calling thread, the work runs on
     * Dispatchers.IO, and results come back on the Android main thread.
     */
    fun loadDailyData(wallpapers:List<BasePictorialData>?, pageSize:Int, timeout:Long){
        PictorialLog.logInfo(tag, "loadDailyData.")
        updateWallpaperImageIdList(wallpapers)
        requestIfAllowed({
            postLoading()
            // Restoring the stored lastId lets paging continue from where the last successful
            // daily load stopped, even across sessions.
            currentPage = LocalDataStore.getDailyLastId()
            PictorialLog.logInfo(tag, "loadDailyData, currentPage:${currentPage}")
            val queryParam = QueryParam.build()
            queryParam.addParam("lastId", currentPage)
            // A pageSize of -1 means no size parameter is sent, so the server chooses.
            if (pageSize != -1) {
                queryParam.addParam("size", pageSize)
            }
            val executeTime = System.currentTimeMillis()
            // timeout is in milliseconds and applies to the whole observable. The subscription is
            // kept in disposables, and the msg lambda logs the code and supplies the error text.
            disposables += service.getContentPoolInfoObservable(queryParam).timeout(timeout,TimeUnit.MILLISECONDS).subscribeOn(Dispatchers.IO.asScheduler()).observeOn(AndroidSchedulers.mainThread()).getIfSuccessSingle(msg = {
                PictorialLog.logInfo(tag, "loadDailyData: code:${it}")
                "loadDailyData error!"
            }).subscribe({
                val contentPoolWallPaper = convertToContentPoolWallPaper(it)
                PictorialLog.logInfo(tag, "loadDailyData: contentPoolWallPaper.lastId:${contentPoolWallPaper.lastId}")
                this.currentPage = contentPoolWallPaper.lastId
                LocalDataStore.setDailyLastId(contentPoolWallPaper.lastId)
                LocalDataStore.setDailyLastIdTime(System.currentTimeMillis())
                this.pageLimit = contentPoolWallPaper.maxReqNum
                // Empty is posted only when the first request returns no items. A later empty page
                // is posted as success, so pages already shown stay. For example, requestCount 0
                // with 0 items gives empty, while requestCount 2 with 0 items gives success with
                // an empty list.
                if (contentPoolWallPaper.wallpaperList.size == 0 && requestCount == 0) {
                    postEmpty()
                } else {
                    postSuccess(contentPoolWallPaper)
                }
                incrementRequestCount()
                // currentPage already holds the new lastId here, so lastId 1 reports type 1 and
                // anything else reports 2. The count string looks like "{1_8}" for 8 wallpapers.
                WallpaperEventStat.statRecommendRealtimeDownload( 0, if (currentPage != 1) 2 else 1, "{1_${contentPoolWallPaper.wallpaperList.size}}"
                        ,(System.currentTimeMillis() - executeTime).toString())
                isRequesting = false
                PictorialLog.logInfo(tag, "update requestCount=$requestCount, currentPage=$currentPage, pageLimit=$pageLimit")
            },{ error ->
                PictorialLog.logVerbose(tag, "loadDailyData: error! msg:${error.message}")
                // Any error, including the timeout, ends in the empty state rather than a failure.
                postEmpty()
            })
        }, {
            // The second block passed to requestIfAllowed reports failure code 100.
            postFail(100, "limit exceeded.")
        })
    }

    @SuppressLint("SuspiciousIndentation")
    fun loadDailyData2(tabId: Long, size: Int = 10, lastId: String? = null, type: Int, contentPoolId:String,wallpapers: List<BasePictorialData>? = null){
        // A load already in progress blocks a second one; an identity check on the enum works the
        // same as equality here.
        if (status === Status.LOADING) {
            PictorialLog.logInfo(tag, "[loadDailyData2] not allowed to request again on load.")
            return
        }
        PictorialLog.logInfo(tag, "loadDailyData2 start tabId $tabId  lastId $lastId contentPoolId $contentPoolId type $type")
        updateWallpaperImageIdList(wallpapers)
        postLoading()
        updateWallpaperImageIdList(wallpapers)
        requestIfAllowed({
            // With no network, code 101 is posted and no request is made.
            if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
                postFail(101, "some thing is wrong, see log.")
                return@requestIfAllowed
            }
            viewModelScope.launch(Dispatchers.IO) {
                val executeTime = System.currentTimeMillis()
                try {
                    // contentPoolId.toLong() throws on non-numeric text; the catch below turns
                    // that into code 101.
                    val tabResourceInfo = getTabWallPaperInfoAsync(tabId = tabId, size = size, lastId = lastId,type =  type,contentPoolId.toLong())
                    if(tabResourceInfo == null) {
                        PictorialLog.logVerbose(tag, "loadDailyData2 tabResourceInfo empty")
                        postFail(101, "some thing is wrong, see log.")
                    } else {
                        // The conversion receives the freshly rebuilt id list, so the current
                        // wallpapers are flagged.
                        val contentPoolWallPaper = TabResourceInfo.convertTabResourceInfo2WallPaperMainDailyData(wallpaperImageIdList,tabResourceInfo,contentPoolId)
                        if(contentPoolWallPaper != null){
                            PictorialLog.logInfo(tag, "loadDailyData2 success lastId ${contentPoolWallPaper.lastId}")
                            postSuccess(contentPoolWallPaper)
                        }else{
                            PictorialLog.logVerbose(tag, "loadDailyData2 convert fail")
                            postFail(101, "some thing is wrong, see log.")
                        }
                    }
                }catch (e : Throwable){
                    postFail(101, "some thing is wrong, see log.")
                }

                // The elapsed time is logged for success and failure alike.
                PictorialLog.logDebug(tag, "loadDailyData2 cost time ${System.currentTimeMillis() - executeTime}")
            }
        }, {
            postFail(100, "limit exceeded.")
        })
    }

    /**
     * lastId is sent only when not null, so null asks for the first page, and resourceId carries
     * the content pool id. If the service returns null, the !! throws; that and any unwrap or
     * parse error are caught and turned into null, which the caller reports as code 101.
     */
    private suspend fun getTabWallPaperInfoAsync(tabId: Long, size: Int, lastId: String?, type: Int,resourceId:Long): TabResourceInfo? {
        PictorialLog.logInfo(tag, "[getTabWallPaperInfoAsync] start")
        val queryParam = QueryParam.build()
        queryParam.addParam("tabId", tabId)
        queryParam.addParam("size", size)
        if(lastId != null ){
            queryParam.addParam("lastId", lastId)
        }
        queryParam.addParam("type", type)
        queryParam.addParam("resourceId", resourceId)
        return try {
            val result = service.getTabWallpaperInfo( queryParam)!!.unwrap()
            TabResourceInfo.parseFromPb(result)
        } catch (e: Throwable) {
            PictorialLog.logVerbose(tag, "[loadTabInfo] e=${e.message}")
            null
        }
    }

    /**
     * By default no size is sent, the timeout is 2000 ms and sceneType is 2. The lastId is stored
     * separately from loadDailyData's, so the two feeds page independently.
     */
    fun loadDailyDataForSelection(wallpapers:List<BasePictorialData>? = null, pageSize:Int = -1, timeout:Long = 2000L, sceneType:Int = 2){
        PictorialLog.logInfo(tag, "loadDailyDataForSelection.")
        updateWallpaperImageIdList(wallpapers)
        requestIfAllowed({
            if(!NetWorkController.getInstanceUsing().isNetworkConnected){
                postFail(101,"some thing is wrong, see log.")
                return@requestIfAllowed
            }
            postLoading()
            // The stored lastId is read inside the IO coroutine rather than on the caller's
            // thread.
            viewModelScope.launch(Dispatchers.IO) {
                currentPage = LocalDataStore.getSelectionDailyLastId()
                PictorialLog.logInfo(tag, "[loadDailyDataForSelection] currentPage:${currentPage}")
                val queryParam = QueryParam.build()
                queryParam.addParam("lastId", currentPage)
                queryParam.addParam("sceneType", sceneType)
                if (pageSize != -1) {
                    queryParam.addParam("size", pageSize)
                }
                val executeTime = System.currentTimeMillis()
                try {
                    // When withTimeout expires it throws TimeoutCancellationException, an
                    // Exception, so the catch below posts a failure. This differs from
                    // loadDailyData, which posts empty on error.
                    val contentPool = withTimeout(timeout) {
                        service.getContentPoolInfo(queryParam)
                    }!!.unwrap()
                    val contentPoolWallPaper = convertToContentPoolWallPaper(contentPool)
                    PictorialLog.logInfo(tag, "[loadDailyDataForSelection] contentPoolWallPaper.lastId:${contentPoolWallPaper.lastId}")
                    // The properties are qualified because inside launch, this refers to the
                    // CoroutineScope.
                    this@WallPaperDailyViewModel.currentPage = contentPoolWallPaper.lastId
                    LocalDataStore.setSelectionDailyLastId(contentPoolWallPaper.lastId)
                    LocalDataStore.setSelectionDailyLastIdTime(System.currentTimeMillis())
                    this@WallPaperDailyViewModel.pageLimit = contentPoolWallPaper.maxReqNum
                    // The same empty-versus-success rule applies as in loadDailyData: only a first
                    // request with no items counts as empty.
                    if (contentPoolWallPaper.wallpaperList.size == 0 && requestCount == 0) {
                        postEmpty()
                    } else {
                        postSuccess(contentPoolWallPaper)
                    }
                    incrementRequestCount()
                    WallpaperEventStat.statRecommendRealtimeDownload( 0, if (currentPage != 1) 2 else 1, "{1_${contentPoolWallPaper.wallpaperList.size}}"
                            ,(System.currentTimeMillis() - executeTime).toString())
                    isRequesting = false
                    PictorialLog.logInfo(tag, "[loadDailyDataForSelection] update requestCount=$requestCount, currentPage=$currentPage, pageLimit=$pageLimit")
                }catch (e : Exception){
                    PictorialLog.logVerbose(tag, "[loadDailyDataForSelection] error! msg:${e.message}")
                    // e.message.toString() yields the text "null" when the exception has no
                    // message.
                    postFail(101,e.message.toString())
                }

            }
        }, {
            postFail(100, "limit exceeded.")
        })
    }

    /**
     * True once the request count has reached the page limit the server gave (maxReqNum), so no
     * further daily page may be requested.
     */
    val isAllDailyLoaded: Boolean
        get() = requestCount >= pageLimit

    /** Selection screen entry: the first daily page. */
    fun loadDaily() {
        // Unlike loadDailyPage, this does not check for a load in progress.
        loadDailyDataForSelection()
    }

    /** Selection screen paging: the next daily page, continuing from the stored lastId. */
    fun loadDailyPage() {
        // A load already in progress blocks this one, so the stored lastId is not requested twice.
        if (status == Status.LOADING) {
            PictorialLog.logInfo(tag, "[loadDailyPage] not allowed to request again on load.")
            return
        }
        loadDailyDataForSelection()
    }

    /** Marks the daily cards' wallpapers that are set as wallpaper now. */
    fun markDailyItems(dailyList: List<WallPaperMainBaseData<*>>, wallpapers: List<BasePictorialData>) {
        // The work is done by updateDailyListWallPaperState, which changes the items in place.
        updateDailyListWallPaperState(dailyList, wallpapers)
    }

    /** Marks the wallpapers of a daily page that are set as wallpaper now. */
    fun markDailyWallpapers(dailyList: List<BasePictorialData>, wallpapers: List<BasePictorialData>) {
        // The items are marked in place; the copy only adapts the list type.
        updateWallPaperStatus(dailyList.toMutableList(), wallpapers)
    }

    /**
     * 将壁纸集合转换成对应ImageId的数据集合
     * */
    private fun updateWallpaperImageIdList(wallpapers: List<BasePictorialData>?) {
        // The list is replaced, not appended to, so ids from earlier calls never linger. Null
        // input leaves it empty, so nothing is flagged.
        wallpaperImageIdList =  mutableListOf()
        if(wallpapers != null){
            for (wallpaper in wallpapers){
                wallpaperImageIdList.add(wallpaper.imageId)
            }
        }
    }

    /**
     * The local list shadows the field, which stays untouched. Items whose data is not a
     * ContentPoolWallPaper are skipped.
     */
    fun updateDailyListWallPaperState(dailyList: List<WallPaperMainBaseData<*>>, wallpapers: List<BasePictorialData>){
        val wallpaperImageIdList: MutableList<String> = mutableListOf()
        for (wallpaper in wallpapers){
            wallpaperImageIdList.add(wallpaper.imageId)
        }
        for (item in dailyList) {
            val contentPoolWallPaper = item.data as? ContentPoolWallPaper
            contentPoolWallPaper?.wallpaperList?.let { list ->
                for (wallPaper in list) {
                    PictorialLog.logInfo(tag, "imageId=${wallPaper.imageId}, isWallpaper=${wallPaper.isWallPaper}")
                    // Each item is reset before the check, so a wallpaper that is no longer set
                    // loses its flag.
                    wallPaper.isWallPaper = false
                    if(wallpaperImageIdList.contains(wallPaper.imageId)){
                        wallPaper.isWallPaper = true
                    }
                }
            }
        }
    }

    /**
     * This applies the same reset-then-match rule as above to a flat list of items. List.contains
     * is linear, so the cost grows with the number of items times the number of wallpapers.
     */
    fun updateWallPaperStatus(dailyList: MutableList<BasePictorialData>, wallpapers: List<BasePictorialData>) {
        val wallpaperImageIdList:MutableList<String> = mutableListOf()
        for (wallpaper in wallpapers){
            wallpaperImageIdList.add(wallpaper.imageId)
        }
        for (item in dailyList){
            PictorialLog.logDebug(tag, "imageId=${item.imageId}, isWallpaper=${item.isWallPaper}")
            item.isWallPaper = false
            if(wallpaperImageIdList.contains(item.imageId)){
                item.isWallPaper = true
            }
        }
    }

    /** Loads a content pool page, under the name the content pool page calls. */
    fun loadContentPool(tabId: Long, size: Int = 10, lastId: String? = null, type: Int, contentPoolId: String, wallpapers: List<BasePictorialData>? = null) =
        loadDailyData2(tabId, size, lastId, type, contentPoolId, wallpapers)

    /** Loads the daily wallpapers, under the name the guide carousel calls. */
    fun loadDailyWallpapers(wallpapers: List<BasePictorialData>?, pageSize: Int, timeout: Long) = loadDailyData(wallpapers, pageSize, timeout)
}
