/*
 * Loads ads for the ad-server channel as one step per overridden method: set-up, request building,
 * the network call, parsing, disk persistence, filtering, resource loading and turning data into
 * ads. The steps share state only through the ext map of ChannelReqContext, under the
 * ChannelReqExt keys, so they must run in order. initChannel stores the URL and placement id.
 * buildRequest stores the IxteDorRequest, which parseData, dataPersistence and filterAd read with
 * !!. filterAd stores the filter map for getReportShowData, and loadAdResource stores the ad whose
 * resources loaded for transformAd. Ads that are not returned to the caller are transformed on an
 * IO coroutine and ranked into the ad pool.
 */
package com.ixtavio.overseas.ad.biz.mix.api.pro

import android.text.TextUtils

import com.ixtavio.ad.net.api.HttpRequest
import com.ixtavio.ad.net.api.HttpResponse
import com.ixtavio.ad.overseas.base.utils.AppContextHolder
import com.ixtavio.overseas.ad.api.AdObtainType
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.pro.BaseChannelLoaderPro
import com.ixtavio.overseas.ad.api.pro.context.ChannelReqContext
import com.ixtavio.overseas.ad.api.pro.exception.ChannelException
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.OvAdStyleUtil
import com.ixtavio.overseas.ad.api.utils.OverseasAdLoaderLogger
import com.ixtavio.overseas.ad.biz.mix.api.IxteDorDiskCacheManager
import com.ixtavio.overseas.ad.biz.mix.api.IxteDorRequest
import com.ixtavio.overseas.ad.biz.mix.api.ivt.IVTSDKInitializer
import com.ixtavio.overseas.ad.biz.mix.interapi.ad.AppOpenAdImpl
import com.ixtavio.overseas.ad.biz.mix.interapi.ad.BannerAdImpl
import com.ixtavio.overseas.ad.biz.mix.interapi.ad.FloaterAdImpl
import com.ixtavio.overseas.ad.biz.mix.interapi.ad.MixAdsListAdImpl
import com.ixtavio.overseas.ad.biz.mix.interapi.ad.NativeAdImpl
import com.ixtavio.overseas.ad.biz.mix.interapi.ad.PictureAdImpl
import com.ixtavio.overseas.ad.biz.mix.interapi.ad.VideoAdImpl
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdData
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdPosData
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.IxteDorData
import com.ixtavio.overseas.ad.biz.mix.interapi.utils.AdStyleUtils
import com.ixtavio.overseas.ad.biz.strategy.proto.Channel
import com.ixtavio.overseas.ad.cmn.base.delegate.AdPoolDelegate
import com.ixtavio.overseas.ad.strategy.api.AdSourceUtils
import com.ixtavio.overseas.ad.strategy.api.AdStrategyManager
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A singleton, so this one instance serves every request on the channel; anything per request must
 * go in the ChannelReqContext ext map, not in fields.
 */
object MixChannelLoaderPro : BaseChannelLoaderPro<HttpRequest, HttpResponse, IxteDorData>(Channel.ADSERVER.value) {
    private val TAG = "MixChannelLoaderPro"

    override fun getTag(): String = TAG

    override fun initChannel(channelReqContext: ChannelReqContext) {
        //优先从磁盘中刷上广告到内存池
        CoroutineScope(Dispatchers.IO).launch {
            MixChannelDiskCacheHelper.initDiskCacheIntoPool(channelReqContext.posIdInfoData)
        }

        val url = AdStrategyManager.getInstance().config.url
        // A null or empty strategy URL stops set-up with CHANNEL_INIT_FAIL, before any placement
        // id is looked up.
        if (TextUtils.isEmpty(url)) {
            val errAdInfo: ResponseErr.Show.AdServer.L3.Init = ResponseErr.Show.AdServer.L3.Init.GET_NULL_URL_FROM_STG
            throw ChannelException(ResponseErr.Show.AdServer.L2.CHANNEL_INIT_FAIL, "unknown url:$url", errAdInfo)
        }
        // The !! cannot fail here because TextUtils.isEmpty returned false, which rules out null.
        channelReqContext.putExt(ChannelReqExt.STRING.KEY_URL, url!!)
        val placementId = AdSourceUtils.getPlacementId(channelReqContext.posIdInfoData, Channel.ADSERVER.value)
        // A missing placement id is reported as ERROR_REQUEST_PARAMS rather than as an init
        // failure.
        if (TextUtils.isEmpty(placementId)) {
            throw ChannelException(
                ResponseErr.Show.AdServer.L2.ERROR_REQUEST_PARAMS,
                "placement id is null:$placementId", ResponseErr.Show.AdServer.L3.Build.NULL_PLACEMENT_ID
            )
        }
        channelReqContext.putExt(ChannelReqExt.STRING.KEY_PLACEMENT_ID, placementId!!)

    }

    override fun buildRequest(channelReqContext: ChannelReqContext): HttpRequest {
        // Reads back the placement id that initChannel stored; the request always carries exactly
        // one placement id.
        val placementId = channelReqContext.ext[ChannelReqExt.STRING.KEY_PLACEMENT_ID] as? String ?: ""
        val adRequest =
            IxteDorRequest.Builder().setPosId(channelReqContext.posIdInfoData.adPosId).setPlacementIdList(listOf(placementId))
                .setLocation(channelReqContext.requestAdParams.lat, channelReqContext.requestAdParams.lon)
                .setDataMap(channelReqContext.requestAdParams.dataMap).setChainId(channelReqContext.requestAdParams.chainId)
                .setStgId(channelReqContext.posIdInfoData.stgId ?: "").setPosSize(channelReqContext.requestAdParams.posSize)
                .setAdCallbackThreadOn(channelReqContext.requestAdParams.adCallbackThreadOn)
                .setAdRequestType(channelReqContext.requestAdParams.adRequestType).setPage(channelReqContext.requestAdParams.reqPage)
                .setMediaReqId(channelReqContext.requestAdParams.mediaReqId).setReqId(channelReqContext.requestAdParams.reqId)
                .setMediaTransparency(channelReqContext.requestAdParams.mediaTransparencyString).build()!!

        // Stored for parseData, dataPersistence and filterAd, which cast it back with !! and so
        // throw if buildRequest has not run first.
        channelReqContext.putExt(ChannelReqExt.OBJECT.KEY_MIX_REQUEST, adRequest)
        return MixChannelNetRequestHelper.buildRequest(
            AppContextHolder.getAppContext()!!, channelReqContext.ext[ChannelReqExt.STRING.KEY_URL] as? String ?: "",
            channelReqContext.posIdInfoData.reqConfig, adRequest
        )
    }


    override fun requestAd(channelReqContext: ChannelReqContext, request: HttpRequest): HttpResponse {
        // The IVT SDK is initialised with the position id before each network call.
        IVTSDKInitializer.initInIxteDorAPIRequest(channelReqContext.posIdInfoData.adPosId)
        return MixChannelNetRequestHelper.doRequest(request, channelReqContext.posIdInfoData.adPosId, channelReqContext.requestAdParams)
    }


    /**
     * The same single placement id is passed again, wrapped in a list, so the parser matches what
     * buildRequest asked for.
     */
    override fun parseData(channelReqContext: ChannelReqContext, response: HttpResponse): IxteDorData =
        MixChannelNetRequestHelper.parseData(
            (channelReqContext.ext[ChannelReqExt.OBJECT.KEY_MIX_REQUEST] as? IxteDorRequest)!!, response,
            listOf(channelReqContext.ext[ChannelReqExt.STRING.KEY_PLACEMENT_ID] as? String ?: "")
        )


    override fun dataPersistence(channelReqContext: ChannelReqContext, response: HttpResponse, ad: IxteDorData) {
        val adRequest = (channelReqContext.ext[ChannelReqExt.OBJECT.KEY_MIX_REQUEST] as? IxteDorRequest)!!
        // Nothing is written to disk when bidSwitch is set on the request.
        if (!adRequest.bidSwitch) {
            AdStyleUtils.init(AppContextHolder.getAppContext())
            // Whether the data is list style is judged only by the first posMap key, and first()
            // throws if posMap is empty. List-style data is saved whole as mix data; otherwise
            // saveAdData is used.
            if (AdStyleUtils.isListStyle(ad, ad.posMap.keys.first())) {
                IxteDorDiskCacheManager.saveMixData(ad, channelReqContext.posIdInfoData.adPosId)
            } else {
                IxteDorDiskCacheManager.saveAdData(ad, channelReqContext.posIdInfoData.adPosId)
            }
        }
    }

    override fun fillInfoIntoAd(channelReqContext: ChannelReqContext, request: HttpRequest, ad: IxteDorData) {
        MixChannelAdInfoHelper.fillInfoIntoAd(channelReqContext, ad)
    }

    /**
     * Reads the map that filterAd stored. Before filterAd runs, or if the cast fails, an empty map
     * is passed.
     */
    override fun getReportShowData(channelReqContext: ChannelReqContext, data: IxteDorData?): Pair<IMultipleAd, String>? {
        return MixChannelAdInfoHelper.getShowReportData(
            channelReqContext.ext[ChannelReqExt.STRING.KEY_PLACEMENT_ID] as? String ?: "", data,
            channelReqContext.ext[ChannelReqExt.MAP.KEY_FILTER_ADS] as? Map<String, String> ?: emptyMap()
        )
    }

    override fun filterAd(channelReqContext: ChannelReqContext, ad: IxteDorData) {
        val placementId = channelReqContext.ext[ChannelReqExt.STRING.KEY_PLACEMENT_ID] as? String ?: ""
        // The filter helper receives a one-entry map from the placement id to this position's
        // info, plus the request's bidSwitch.
        val filterResMap = MixChannelFilterHelper.filterAd(
            mapOf(placementId to channelReqContext.posIdInfoData),
            listOf(placementId),
            ad,
            bidSwitch = (channelReqContext.ext[ChannelReqExt.OBJECT.KEY_MIX_REQUEST] as? IxteDorRequest)!!.bidSwitch
        )
        channelReqContext.putExt(ChannelReqExt.MAP.KEY_FILTER_ADS, filterResMap)
    }


    /**
     * Walks the posMap entries in order and, within each entry, the ads that AdStyleUtils.isSkipAd
     * does not skip. It stops both loops at the first ad whose resources load, and stores that ad
     * for transformAd. Example: ads A and B, where A throws a size exception and B loads, leaves B
     * stored and throws nothing.
     */
    override fun loadAdResource(channelReqContext: ChannelReqContext, ad: IxteDorData) {
        var loadResourceSuc = false
        var needLoadResource = false
        var resourceException: MixChannelResourceHelper.ResourceException? = null

        run {
            ad.posMap.entries.forEach { entry ->
                if (loadResourceSuc) {
                    // The return@run ends the outer forEach once any entry has produced a loaded
                    // ad; a plain return would leave the whole method.
                    return@run
                }
                val adList = entry.value.ads
                val needLoadResAdList = arrayListOf<AdData>()
                adList.forEach {
                    if (!AdStyleUtils.isSkipAd(it)) {
                        needLoadResAdList.add(it)
                    }
                }

                if (needLoadResAdList.isNotEmpty()) {
                    needLoadResource = true
                    val context = AppContextHolder.getAppContext()
                    // With no app context, needLoadResource is already true but nothing is tried,
                    // so the check below throws ERROR_DOWNLOAD.
                    if (context != null) {
                        // stop at the first ad whose resources load successfully
                        loop@ for (adData in needLoadResAdList) {
                            try {
                                if (MixChannelResourceHelper.checkAndLoadResourceSync(context, adData)) {
                                    loadResourceSuc = true
                                    channelReqContext.putExt(ChannelReqExt.OBJECT.KEY_LOAD_RESOURCE_AD, adData)
                                    break@loop
                                }
                            } catch (e: MixChannelResourceHelper.ResourceException) {
                                // Only the last exception is kept; a later attempt that returns
                                // false without throwing leaves an earlier exception in place.
                                resourceException = e
                            }
                        }
                    }
                }
            }
        }

        //需要加载资源但资源下载失败异常
        if (needLoadResource && !loadResourceSuc) {
            // The error type follows the last caught exception. Example: A throws
            // ResourceSizeException and B returns false, giving ERROR_SIZE; if B instead throws
            // another ResourceException, the result is ERROR_DOWNLOAD.
            val resourceErr = if (resourceException is MixChannelResourceHelper.ResourceSizeException) {
                ResponseErr.Show.AdServer.L3.Resource.ERROR_SIZE
            } else {
                ResponseErr.Show.AdServer.L3.Resource.ERROR_DOWNLOAD
            }
            throw ChannelException(
                ResponseErr.Show.AdServer.L2.ERROR_LOAD_RESOURCE, resourceErr
            )
        }
    }

    /**
     * Three cases. When a resource-loaded ad exists, it is returned and the rest are pooled once
     * their own resources load. List-style data is returned whole as MixAdsListAdImpl and nothing
     * is pooled. Otherwise the first ad of the first entry is returned and the rest are pooled
     * without resource checks.
     */
    override fun transformAd(channelReqContext: ChannelReqContext, ad: IxteDorData): IMultipleAd {
        val loadSucAd = channelReqContext.ext[ChannelReqExt.OBJECT.KEY_LOAD_RESOURCE_AD] as? AdData
        return if (loadSucAd != null) {
            val result = transformAd(loadSucAd)
            transformAndAddToPoolAsync(channelReqContext, ad.posMap, loadSucAd, true)
            result
        } else {
            val mKey = ad.posMap.keys.first()
            if (AdStyleUtils.isListStyle(ad, mKey)) {
                return MixAdsListAdImpl(ad, mKey)
            } else {
                // Takes the first ad of the first posMap entry; it throws if that entry's ad list
                // is empty.
                val adData = ad.posMap.values.toList()[0].ads[0]
                transformAndAddToPoolAsync(channelReqContext, ad.posMap, adData, false)
                return transformAd(adData)
            }
        }

    }

    /**
     * Checks run top to bottom, so an ad matching more than one style gets the first match. For
     * example, an ad that is both app-open and video becomes AppOpenAdImpl. An ad matching none
     * fails with ERROR_TRANSFORM.
     */
    fun transformAd(adData: AdData): IMultipleAd {
        return when {
            OvAdStyleUtil.isAppOpenAd(adData) -> {
                AppOpenAdImpl(adData)
            }

            AdStyleUtils.isVideoStyle(adData) -> {
                VideoAdImpl(adData)
            }

            AdStyleUtils.isPicStyle(adData) -> {
                PictureAdImpl(adData)
            }

            OvAdStyleUtil.isNativeAd(adData) -> {
                NativeAdImpl(adData)
            }

            OvAdStyleUtil.isBannerAd(adData) -> {
                // Banner and floater ads need the app context, and the !! throws if it is not set.
                BannerAdImpl(AppContextHolder.getAppContext()!!, adData)
            }

            OvAdStyleUtil.isFloaterAd(adData) -> {
                FloaterAdImpl(AppContextHolder.getAppContext()!!, adData)
            }

            else -> {
                throw ChannelException(
                    ResponseErr.Show.AdServer.L2.ERROR_TRANSFORM,
                    "transform to multiple ad fail by unknown type.", ResponseErr.Show.AdServer.L3.Transform.ERROR_TRANSFORM_TO_MULTIPLE
                )
            }
        }
    }

    /**
     * Runs on an IO coroutine that nobody awaits, so the caller gets its ad before pooling ends.
     * Each posMap list is copied first, so removing the returned ad never changes posMap itself.
     */
    private fun transformAndAddToPoolAsync(
        context: ChannelReqContext, posMap: MutableMap<String, AdPosData>, data: AdData, isVideoResSuc: Boolean
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            posMap.entries.forEach { entry ->
                var adDataList = mutableListOf<AdData>()
                adDataList.addAll(entry.value.ads)
                // the ad already returned to the caller is not pooled again
                if (adDataList.remove(data)) {
                    OverseasAdLoaderLogger.d(TAG, "transformAdAndAddToPool.remove:${data.id}")
                }

                adDataList.forEach {
                    try {
                        // When true, each remaining ad is pooled only if its resources load
                        // synchronously here; when false, ads are pooled right away.
                        if (isVideoResSuc) {
                            AppContextHolder.getAppContext()?.let { ctx ->
                                if (MixChannelResourceHelper.checkAndLoadResourceSync(ctx, it)) {
                                    addToPool(context.posIdInfoData, transformAd(it))
                                }
                            }
                        } else {
                            addToPool(context.posIdInfoData, transformAd(it))
                        }

                    } catch (e: Exception) {
                        OverseasAdLoaderLogger.w(TAG, "transformAd.addToPool.err:${e.message}")
                    }
                }
            }
        }
    }

    /**
     * Tags the ad with its obtain type, which defaults to the network, before ranking it into the
     * pool.
     */
    fun addToPool(posIdInfoData: PosIdInfoData, multipleAd: IMultipleAd, obtainType: AdObtainType = AdObtainType.AD_OBTAIN_TYPE_NET) {
        multipleAd.obtainType = obtainType
        rankAndAddToPool(posIdInfoData, listOf(multipleAd))
    }

    private fun rankAndAddToPool(posIdInfoData: PosIdInfoData, list: List<IMultipleAd>) {
        // The list is logged only when ad logging is switched on.
        if (AdLogUtils.isAdLogOpen()) {
            OverseasAdLoaderLogger.d(TAG, "addToPool:$posIdInfoData,$list")
        }
        // An empty list never reaches the pool delegate.
        if (list.isNotEmpty()) {
            AdPoolDelegate.rankAndUpdatePool(posIdInfoData, list)
        }
    }


    /**
     * Keys for the ChannelReqContext ext map, grouped by the type stored under them; readers cast
     * the values back with as?.
     */
    object ChannelReqExt {
        object OBJECT {
            const val KEY_MIX_REQUEST = "key_mix_ad_request"
            const val KEY_LOAD_RESOURCE_AD = "key_load_resource_ad"
        }

        object STRING {
            const val KEY_URL = "key_url"
            const val KEY_PLACEMENT_ID = "key_placement_id"
        }

        object MAP {
            const val KEY_FILTER_ADS = "key_filter_ads"
        }
    }

}
