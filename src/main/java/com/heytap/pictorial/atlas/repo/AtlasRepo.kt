/*
 * Builds the item lists for an image-set page from protobuf responses and mixes ads into them.
 * loadAtlasContent uses the older response: it turns image groups into items, then
 * insertAdsToQueue places filtered performance ads at positions read from server config.
 * loadAtlasContentV927 first asks the feed ad SDK for request bytes, sends them Base64-encoded
 * with the query, and builds a mixed list in which server-marked entries become SDK ads. Every
 * network call goes through the `service` property, which falls back to a lazily built API;
 * shareService supplies version values for the load queries.
 */
package com.heytap.pictorial.atlas.repo

import app.ad.param.BaseRequest2
import android.text.TextUtils
import android.util.Base64
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.atlas.AtlasAdController
import com.heytap.pictorial.atlas.AtlasAdStats
import com.heytap.pictorial.atlas.AtlasDataHolder
import com.heytap.pictorial.atlas.AtlasItemWrapper
import com.heytap.pictorial.atlas.AtlasNormalItemInfo
import com.heytap.pictorial.atlas.service.MagazineApi
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.unwrap
import com.heytap.pictorial.config.utils.ConfigSidHelper
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.download.DownloadUtils
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit
import com.heytap.pictorial.data.model.protobuf.response.PbImagePageContentList
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetPageContentV2
import com.heytap.pictorial.data.model.protobuf.response.PbMixSortData
import com.heytap.pictorial.feedback.mmkv.AdControlPolicyMMKV
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.operation._pojo.AtlasBean
import com.heytap.pictorial.share._api.ShareService
import com.heytap.pictorial.stats.units.category10003.AdSdkRenderData
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.PbHelper
import com.heytap.pictorial.utils.RequestSceneId
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.struct.webservice.opb.OPbException
import com.ixtavio.feed.api.ad.UniqueAd
import pictorial.convert.PerformanceAdConverter
import app.zalrezo.FeedAdNative
import kotlin.math.min
import org.json.JSONArray

class AtlasRepo {
    /**
     * Resolved once, when the repo is constructed; both load methods read its SDK version values
     * for every request.
     */
    private val shareService = ReadyGate.getInstance().build("/share/api").navigation() as ShareService

    /**
     * Asks the feed SDK for one ad for a mix-sort entry and appends it, or reports a failed render
     * if the SDK returns null. The caller catches anything this throws.
     */
    fun addFeedAd(
        current: PbMixSortData.MixSortData,
        adHelper: AtlasAdController,
        position: Int,
        feedAdNative: FeedAdNative,
        request: BaseRequest2,
        list: MutableList<AtlasItemWrapper>,
        type: Int,
        beginTime: Long
    ) {
        val sdkTransparent = current.adTransparent.toByteArray()
        // position is the 0-based index in the mixed list, so the slot is 1-based: entry p=4 asks
        // for slot 5.
        val uniqueAd: UniqueAd? = feedAdNative.createUniqueAd(request, adHelper.createSlotParams(position + 1), sdkTransparent)
        PictorialLog.logInfo(
            tag = "AtlasRepo",
            format = "uniqueAd adUid=${uniqueAd?.b()}, requestId=${uniqueAd?.k()}, posId=${uniqueAd?.j()}, title=${uniqueAd?.n()}"
        )
        // Render timing starts at the load's beginTime, not here, so the recorded time includes
        // the network request.
        if (uniqueAd != null) {
            val renderData = AdSdkRenderData()
            renderData.beginTime = beginTime
            list.add(
                AtlasItemWrapper(
                    null,
                    null,
                    type,
                    uniqueAd,
                    renderData
                )
            )
        } else {
            // 广告渲染打点
            AtlasAdStats.fireAdRenderStat("10086", System.currentTimeMillis() - beginTime, 0)
        }
    }

    //  旧接口获取Item内容
    fun buildItemsFromGroups(pbContentList: PbImagePageContentList.ImagePageContentList): MutableList<AtlasItemWrapper> {
        // Keeps the group order; groups with no images, or for which fromImageGroup yields null,
        // are dropped.
        val list = ArrayList<AtlasItemWrapper>()
        val groupList = pbContentList.getImageGroupList()
        // A null group list yields an empty result instead of failing.
        groupList?.forEach { t ->
            if (!t.imagesList.isNullOrEmpty()) {
                AtlasNormalItemInfo.fromImageGroup(t)?.let { info ->
                    list.add(AtlasItemWrapper(info))
                }
            }
        }
        return list
    }

    // 新接口获取Item内容（混排）
    fun buildMixSortItems(
        pbContentV2: PbImageSetPageContentV2.ImageSetPageContentV2,
        adHelper: AtlasAdController,
        feedAdNative: FeedAdNative,
        request: BaseRequest2,
        beginTime: Long,
        currentPage: Int
    ): MutableList<AtlasItemWrapper> {
        // Walks the mix-sort entries in response order: type 2 entries become SDK ads, every other
        // type becomes an image-set item.
        val list = ArrayList<AtlasItemWrapper>()
        // Throws if the response has no mix-sort list, which fails the whole load.
        val mixSortDataList = pbContentV2.getMixSortDataList()!!
        val mixSize = mixSortDataList.size

        for (p in 0 until mixSize) {
            val current = mixSortDataList[p]
            val type = current.type
            if (type == 2) {
                // Any Throwable from the SDK is caught so one bad ad does not abort the page; it
                // is reported with the same stat as a null ad.
                try {
                    // 该模式下不加载广告
                    if (!VerifyUtil.isRestrictedMode()) {
                        addFeedAd(current, adHelper, p, feedAdNative, request, list, type, beginTime)
                    }
                } catch (e: Throwable) {
                    AtlasAdStats.fireAdRenderStat("10086", System.currentTimeMillis() - beginTime, 0)
                    PictorialLog.logInfo(
                        tag = "AtlasRepo",
                        format = "addFeedAd failed =${e.message}"
                    )
                }

            } else {
                val gallery = current.imageGroup
                // Non-ad entries with an empty image group are skipped, so sortIndex values can
                // have gaps.
                if (!gallery.imagesList.isNullOrEmpty()) {
                    val info = AtlasNormalItemInfo.fromMixSortData(current, pbContentV2)?.also { info ->
                        // 打点字段：图片集列表在当前页序位置，从1开始计数
                        info.sortIndex = p + 1
                        // Both fields are 1-based: entry p=0 on currentPage=2 gets sortIndex 1 and
                        // sortType 3.
                        info.sortType = currentPage + 1
                    }
                    list.add(AtlasItemWrapper(info, null, type))
                }
            }
        }
        return list
    }

    /**
     * Splits a comma-separated string into ints, for example "3,8,13" becomes [3, 8, 13]; null or
     * empty gives an empty list.
     */
    fun parseIndexList(indexString: String?): MutableList<Int> {
        val indexList: MutableList<Int> = java.util.ArrayList()
        try {
            if (!TextUtils.isEmpty(indexString)) {
                val strArray = indexString!!.split(",").toTypedArray()
                // A token that does not parse ends parsing and is logged, returning only what came
                // before it: "3,x,13" or "3, 8" both give [3].
                for (str in strArray) {
                    indexList.add(str.toInt())
                }
            }
        } catch (e: Exception) {
            PictorialLog.logError(LOG_TAG, "[getIndexList] failed:" + e.message)
        }
        return indexList
    }

    /**
     * 过滤推广广告
     */
    fun filterPromotedAds(pbPerformanceAds: List<PbAdUnit.PerformanceAd>) =
	    mutableListOf<BasePictorialData>().apply {
        // Converts each protobuf ad and keeps it in input order, dropping ads that are not in show
        // time or have no jsonData or imagePromoteInfo.
        for (performanceAd in pbPerformanceAds) {
            val adData = PerformanceAdConverter.buildPerformanceAdFromPb(performanceAd)
	        if (!adData.isShowTime()) {
		        continue
	        }
            val jsonData = adData.jsonData ?: continue
            val imagePromoteInfo = jsonData.imagePromoteInfo ?: continue
            // promoteType 1 is kept only when download info is present and the device supports
            // mark download; otherwise it is only logged.
            if (imagePromoteInfo.promoteType == 1) {
                if (imagePromoteInfo.downloadInfo != null &&
                    DownloadUtils.getInstance()
                        .supportMarkDownload(BaseApplication.instance.applicationContext)) {
	                this.add(adData)
	                continue
                }
                val isEmpty = imagePromoteInfo.downloadInfo == null
                val apkName = imagePromoteInfo.downloadInfo?.appName
                val pkgName = imagePromoteInfo.downloadInfo?.appPackage
                PictorialLog.logInfo(
                    LOG_TAG,
                    "[insertAdToQueue] download ad not be added info is null:$isEmpty apkName:$apkName,pkg:$pkgName,or not support download"
                )
            } else if (imagePromoteInfo.promoteType == 3) {
	            this.add(adData)
	        } else {
		        // 兜底逻辑，其他类型同样加入
              this.add(adData)
            }
        }
    }

    /**
     * feedsSdk自定义参数
     */
    fun createSdkTransparent(
        nativeService: FeedAdNative,
        baseRequest: BaseRequest2
    ): ByteArray {
        // Returns the SDK's request bytes unchanged; loadAtlasContentV927 Base64-encodes them
        // before sending.
        val sdkTransparent = nativeService.createRequest(baseRequest)
        PictorialLog.logInfo(LOG_TAG, "getSdkTransparent=$sdkTransparent")
        return sdkTransparent
    }

    /**
     * Inserts filtered performance ads into content.items at 1-based positions from server config,
     * changing that list in place.
     */
    fun insertAdsToQueue(
        result: PbImagePageContentList.ImagePageContentList,
        content: AtlasDataHolder
    ) {
        //获取广告
        val performanceAds = result.performanceAdsList
        // Returns without changes when the response has no ads or restricted mode is on.
        if (performanceAds.isNullOrEmpty()
            || VerifyUtil.isRestrictedMode()
        ) {
            PictorialLog.logInfo(
                LOG_TAG,
                "[insertAdToQueue],empty ad:${performanceAds.isNullOrEmpty()}"
            )
            return
        }
        // 请求广告数量
        val reqAdNumFromServer =
            UIServerConfig.getIntValue2("reqAdNumForImageSet", 3)
        val posIndexList =
            parseIndexList(UIServerConfig.getConfigValueWithDefault("posIdxForImageSet", "3,8,13"))
        // 实际插入广告数量
        val reqAdNum: Int = reqAdNumFromServer.coerceAtMost(posIndexList.size)
        val atlasQueueSize = content.items?.size
        val performAdSize = performanceAds.size
        PictorialLog.logInfo(
            LOG_TAG,
            "[insertAdToQueue] posIndex:$posIndexList,reqAdNumForImageSet:$reqAdNumFromServer,atlasQueueSize:$atlasQueueSize,performAdSize:$performAdSize"
        )
        val atlasQueue = content.items as MutableList<AtlasItemWrapper>?
        if (atlasQueue == null || reqAdNum < 1 || reqAdNum > atlasQueue.size) {
            return
        }

        // 过滤推广广告
        val adList = filterPromotedAds(performanceAds)
        // The number inserted is further limited by how many ads pass filtering.
        val minNum = min(reqAdNum, adList.size)
        // Sorted ascending so each position counts in the list as it grows: 10 items with [3,8,13]
        // get ads at indices 2, 7 and 12, leaving 13 items.
        posIndexList.sort()
        for (index in 0 until minNum) {
            // 根据位置排序插入广告
            val performanceAdIndex = posIndexList[index]
            // Valid positions are 1 to size+1, where size+1 appends; the first invalid one stops
            // all later inserts.
            if (performanceAdIndex > atlasQueue.size + 1 || performanceAdIndex <= 0) {
                PictorialLog.logError(
                    LOG_TAG,
                    "[insertAdToQueue] performanceAdIndex is invalid:$performanceAdIndex,queue size:${atlasQueue.size}"
                )
                break
            }
            // 下发广告点击位置
            val pos = performanceAdIndex - 1
            PictorialLog.logInfo(LOG_TAG, "[insertAdToQueue] insert into pos:$pos")
            val mixSortData = adList[index]
            val clickData = mixSortData.jsonData?.clickData
            clickData?.run {
                // The click index follows insertion order, 1-based, not the list position.
                this.adClickIndex = index + 1
            }
            // A failed insert is only logged and the loop continues with the next position.
            try {
                atlasQueue.add(
                    pos, AtlasItemWrapper(
                        null,
                        mixSortData
                    )
                )
            } catch (e: Throwable) {
                PictorialLog.logVerbose(LOG_TAG, "[addToQueue] catch error: ${e.message}")
            }
        }
        PictorialLog.logInfo(
            LOG_TAG,
            "[insertAdToQueue] adList size:${adList.size},insertNum:$minNum"
        )
    }

    /**
     * Fetches the page, fills a holder with the parsed bean and group items, hands the raw result
     * to callback, then inserts ads into the holder's items.
     */
    suspend fun loadAtlasContent(
        atlasId: String?, lastId: String?,
        size: Int, adNum: Int, adPosIndex: String, cycleCount: Int, appIdList: String?,
        imageSetList: String?,
        callback: (PbImagePageContentList.ImagePageContentList) -> Unit
    ): AtlasDataHolder {
        // 1 when restricted mode or the RalraRen switch is on, 0 otherwise; the same rule is used
        // in the V927 load.
        val childrenSwitch = if (VerifyUtil.isRestrictedMode() || RalraRenSwitch.isRalraRenOn()) 1 else 0
        PictorialLog.logInfo(
            tag = "AtlasRepo",
            format = "loadAtlasContent: imageSetList=$imageSetList appIdList=$appIdList childrenSwitch=${childrenSwitch == 1}"
        )
        val params = QueryParam.build().apply {
            addParam("imgSetId", atlasId)
            addParam("format", "avif")
            addParam("lastId", lastId)
            addParam("size", size)
            addParam("sceneId", RequestSceneId.set)
            addParam("reqAdNumForImageSet", adNum)
            addParam("posIdxForImageSet", adPosIndex)
            addParam("cycleCountForImageSet", cycleCount)
            addParam("appIdList", appIdList)
            addParam("imageSetList", imageSetList)
            addParam("childrenSwitch", childrenSwitch)
            val sids = ConfigSidHelper.getAtlasSids()
            if (sids.isNotEmpty()) {
                addParam("sids", sids)
            }
            val wxOpenSdkVer = shareService.openSdkVersion
            val wxApiVer = shareService.getWXAppSupportAPI(BaseApplication.instance)
            // The share SDK values are sent only when both are positive.
            if (wxOpenSdkVer > 0 && wxApiVer > 0) {
                addParam("wxOpenSdkVer", wxOpenSdkVer)
                addParam("wxApiVer", wxApiVer)
            }
        }
        val result = service!!.getImagePageContent(params).unwrap()
        val content = AtlasDataHolder()
        val atlasBean = result.imageSetObj?.let { AtlasBean.parseItem(it) }
        content.bean = atlasBean
        content.items = buildItemsFromGroups(result)
        // The callback runs before ads are inserted, so holder items read at that moment contain
        // no performance ads.
        callback.invoke(result)
        PictorialLog.logInfo(
            LOG_TAG,
            "[loadAtlasContent] itemInfoList size = ${content.items?.size}"
        )
        insertAdsToQueue(result, content)
        return content
    }

    /**
     * Loads the mixed page: ads come from the mix-sort entries themselves, so insertAdsToQueue is
     * not called here.
     */
    suspend fun loadAtlasContentV927(
        atlasId: String?,
        lastId: String?,
        size: Int,
        cycleCount: Int,
        appIdList: String?,
        imageSetList: String?,
        atlasRecyclerAdHelper: AtlasAdController,
        callback: (PbImageSetPageContentV2.ImageSetPageContentV2) -> Unit
    ): AtlasDataHolder {
        // Taken before the SDK and network calls, so ad render stats measure the whole load.
        val beginTime = System.currentTimeMillis()

        val adNative = atlasRecyclerAdHelper.adNative
        val request = atlasRecyclerAdHelper.buildAdRequest()
        val sdkTransparentArray = createSdkTransparent(adNative, request)
        val childrenSwitch = if (VerifyUtil.isRestrictedMode() || RalraRenSwitch.isRalraRenOn()) 1 else 0
        PictorialLog.logInfo(
            tag = "AtlasRepo",
            format = "loadAtlasContentV927: imageSetList=$imageSetList appIdList=$appIdList childrenSwitch=${childrenSwitch == 1}"
        )
        // NO_WRAP keeps the encoded bytes on one line so they fit in a single query value.
        val sdkTransparent = Base64.encodeToString(sdkTransparentArray, Base64.NO_WRAP)
        val params = QueryParam.build().apply {
            addParam("imgSetId", atlasId)
            addParam("format", "avif")
            addParam("lastId", lastId)
            addParam("size", size)
            addParam("sceneId", RequestSceneId.set)
            addParam("cycleCountForImageSet", cycleCount)
            addParam("appIdList", appIdList)
            addParam("imageSetList", imageSetList)
            addParam("childrenSwitch", childrenSwitch)
            addParam("sdkTransparent", sdkTransparent)
            addParam("adControl", AdControlPolicyMMKV.getSceneBlockedFlag("set"))
            val sids = ConfigSidHelper.getAtlasSids()
            if (sids.isNotEmpty()) {
                addParam("sids", sids)
            }
            val wxOpenSdkVer = shareService.openSdkVersion
            val wxApiVer = shareService.getWXAppSupportAPI(BaseApplication.instance.applicationContext)
            if (wxOpenSdkVer > 0 && wxApiVer > 0) {
                addParam("wxOpenSdkVer", wxOpenSdkVer)
                addParam("wxApiVer", wxApiVer)
            }
            if (UIControlUtil.is10UIStyle()) {
                addParam("supportV10Version", 1)
            }
        }
        val resultInfo = service!!.getImagePageContentV2(params)
        // A failed response or a null body becomes a LogicException carrying the server ret code,
        // before unwrap is reached.
        if (!resultInfo.first.isSuccessful || resultInfo.second == null) {
            throw LogicException(resultInfo.first.ret)
        }
        val result = resultInfo.unwrap()

        PictorialLog.logDebug(tag = LOG_TAG, format = "[loadAtlasContentV927] load result: ${PbHelper.toJsonString(result)}")

        val content = AtlasDataHolder()
        val atlasBean = result.imageSetObj?.let { AtlasBean.parseItem(it) }
        content.bean = atlasBean
        // cycleCount is passed as the current page, so it ends up in each item's sortType.
        content.items = buildMixSortItems(result, atlasRecyclerAdHelper, adNative, request, beginTime, cycleCount)
        callback.invoke(result)
        PictorialLog.logInfo(
            tag = LOG_TAG, format = "[loadAtlasContentV927] itemInfoList size = ${content.items?.size}"
        )
        return content
    }

    /**
     * Requests details for one id and returns it only if the first returned detail has the same
     * id; an empty list or a different id throws OPbException.
     */
    suspend fun loadAtlas(atlasId: String): AtlasBean {
        val array = JSONArray()
        // The id is sent as a JSON array string: "abc" becomes ["abc"].
        array.put(atlasId)
        val params = QueryParam.build()
            .addParam("imageSetIds", array.toString())
        val result = service!!.getImageSetDetail(params).unwrap()
        val imageSetDetailList = result.imageSetDetailListList
        if (imageSetDetailList.isNotEmpty()) {
            val imageSetDetail = imageSetDetailList[0]
            if (imageSetDetail.imageSetObj.id == atlasId) {
                val itemAtlas = imageSetDetail.imageSetObj
                val atlas = AtlasBean.parseItem(itemAtlas)
                PictorialLog.logInfo(LOG_TAG, "[loadAtlas] atlasId=${atlas.atlasId} showType=${atlas.showType}")
                return atlas
            } else {
                PictorialLog.logInfo(LOG_TAG, "[loadAtlas] imageSetId=${imageSetDetail.imageSetObj.id}, atlasId=${atlasId}")
            }
        }
        throw OPbException("Server error data list is empty")
    }

    /**
     * type 1 subscribes and 0 unsubscribes; the server's result flag is returned as is.
     */
    suspend fun subscribeAtlas(atlasId: String?, sub: Boolean): Boolean {
        val params = QueryParam.build()
            .addParam("id", atlasId)
            .addParam("type", if (sub) 1 else 0)
        return service!!.getImageSetSub(params).unwrap().result
    }

    private val atlasServiceLazy =
        lazy { ApiUrls.getMainUrl().service(MagazineApi::class.java) }

    private val atlasService by atlasServiceLazy

    /**
     * Reads return the assigned value if any, otherwise the lazily built default, so assigning a
     * value replaces the API for all calls.
     */
    var service: MagazineApi? = null
        get() {
            return field ?: atlasService
        }

    companion object {
        private const val LOG_TAG = "AtlasRepo"
    }
}
