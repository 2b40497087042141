/*
 * Preloads ad resources for every ad position the strategy marks for preloading, using one batched
 * HTTP request on the ADSERVER channel. doPreloadRequest collects the positions that have a
 * placement id and packs the URL, HTTP-DNS flag and position maps into the ext map of a
 * ChannelReqContext, then hands that context to the inherited requestAd. The overridden hooks all
 * read that same ext map. buildRequest stores the IxteDorRequest there for parseData, and filterAd
 * stores the filter results there for getReportShowData. loadAdResource downloads each ad's
 * resources and writes the ads that loaded to the disk cache, keyed per position. That cache is
 * what cleanCache empties, and NoneMultiAd is the placeholder ad result.
 */
package com.ixtavio.overseas.ad.biz.mix.api.pro

import android.text.TextUtils
import com.ixtavio.ad.net.api.HttpRequest
import com.ixtavio.ad.net.api.HttpResponse
import com.ixtavio.ad.overseas.base.utils.AppContextHolder
import com.ixtavio.ad.overseas.base.utils.CollectionUtils
import com.ixtavio.overseas.ad.api.AdObtainType
import com.ixtavio.overseas.ad.api.AdRequestType
import com.ixtavio.overseas.ad.api.IAdListener
import com.ixtavio.overseas.ad.api.IAppOpenAd
import com.ixtavio.overseas.ad.api.IBannerAd
import com.ixtavio.overseas.ad.api.IFloatAd
import com.ixtavio.overseas.ad.api.IInterstitialAd
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.INativeAd
import com.ixtavio.overseas.ad.api.IRewardedAd
import com.ixtavio.overseas.ad.api.IVastAd
import com.ixtavio.overseas.ad.api.pro.BaseChannelLoaderPro
import com.ixtavio.overseas.ad.api.pro.context.ChannelReqContext
import com.ixtavio.overseas.ad.api.pro.response.ResultInfo
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.OverseasAdLoaderLogger
import com.ixtavio.overseas.ad.biz.mix.api.IxteDorDiskCacheManager
import com.ixtavio.overseas.ad.biz.mix.api.IxteDorRequest
import com.ixtavio.overseas.ad.biz.mix.interapi.cache.AdCacheKeyHelper
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdData
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdPosData
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.IxteDorData
import com.ixtavio.overseas.ad.biz.strategy.proto.Channel
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement
import com.ixtavio.overseas.ad.cmn.base.AppManager
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams
import com.ixtavio.overseas.ad.strategy.api.AdSourceUtils
import com.ixtavio.overseas.ad.strategy.api.AdStrategyManager
import com.ixtavio.overseas.ad.strategy.api.response.ChannelPlacementInfo
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData

/**
 * A singleton loader typed on HttpRequest, HttpResponse and IxteDorData and bound to the ADSERVER
 * channel value; it holds no fields of its own, so all per-request state travels in the
 * ChannelReqContext ext map.
 */
internal object MixPreloadResourceLoader :
    BaseChannelLoaderPro<HttpRequest, HttpResponse, IxteDorData>(
        Channel.ADSERVER.value
    ) {
    private const val TAG = "MixPreloadResourceLoader"

    /**
     * Keys for ChannelReqContext.ext, grouped by the type of value stored under each key.
     */
    object ReqExt {
        object STRING {
            /**
             * Written by doPreloadRequest and read by buildRequest, which falls back to an empty
             * string when the key is absent.
             */
            const val KEY_URL = "key_url"
        }

        object BOOLEAN {
            /**
             * Read by buildRequest with a default of true, but doPreloadRequest always writes it,
             * so the default applies only to contexts built elsewhere.
             */
            const val KEY_USE_HTTP_DNS = "key_use_http_dns"
        }

        object OBJECT {
            /**
             * Written by buildRequest and force-unwrapped by parseData, so parseData throws a
             * NullPointerException unless buildRequest ran first on the same context.
             */
            const val KEY_MIX_AD_REQUEST = "key_mix_ad_request"
        }

        object MAP {
            /**
             * Maps adPosId to PosIdInfoData, holding only positions whose placement id is
             * non-empty; filterAd and statShow read it.
             */
            const val KEY_POS_ID_INFOS = "key_pos_id_infos"
            /**
             * Maps adPosId to the ADSERVER placement id. doPreloadRequest fills a LinkedHashMap
             * (via mutableMapOf), so the key and value lists taken from it line up by index.
             */
            const val KEY_PLACEMENT_IDS = "key_placement_ids"
            /**
             * Written by filterAd with the result of MixChannelFilterHelper.filterAd and read back
             * by getReportShowData.
             */
            const val KEY_FILTER_ADS = "key_filter_ads"
        }
    }

    /**
     * Removes every cached ad for each preload position, one id at a time, from the cache key that
     * loadAdResource saves under.
     */
    @JvmStatic
    fun cleanCache() {
        val posIdInfoList = AdStrategyManager.getInstance().getNeedPreloadAdList()
        for (posIdInfo in posIdInfoList) {
            val key = AdCacheKeyHelper.getCacheKey(posIdInfo.adPosId)
            val adIdList = IxteDorDiskCacheManager.getAdIDList(key)
            for (adId in adIdList) {
                IxteDorDiskCacheManager.removeAdData(key, adId)
            }
        }
    }

    override fun getTag(): String {
        return TAG
    }

    /**
     * Picks the first placement whose channel matches this loader's channel. When none matches, it
     * builds one with unknown type and style, the ADSERVER channel and the resolved placement id,
     * which may be empty.
     */
    private fun getChannelPlacement(posIdInfo: PosIdInfoData) =
        posIdInfo.channelPlacementList.firstOrNull {
            it.channel == channel
        } ?: ChannelPlacementInfo(ChannelPlacement.PosType.UNKNOWN_TYPE.value,
            ChannelPlacement.PosStyle.UNKNOWN_STYLE.value, Channel.ADSERVER.value, resolvePlacementId(posIdInfo, Channel.ADSERVER.value))

    /**
     * Turns a null from AdSourceUtils into an empty string, so callers only need an emptiness
     * check.
     */
    private fun resolvePlacementId(posIdInfo: PosIdInfoData, channel: Int): String {
        return AdSourceUtils.getPlacementId(posIdInfo, channel) ?: ""
    }

    /**
     * Builds a preload-type IxteDorRequest covering all positions at once, with an empty stg id,
     * and stores it in ext. The `!!` on the builder result and on the app context throw if either
     * is null.
     */
    override fun buildRequest(channelReqContext: ChannelReqContext): HttpRequest {
        val url = channelReqContext.ext[ReqExt.STRING.KEY_URL] as? String ?: ""
        val useHttpDns = channelReqContext.ext[ReqExt.BOOLEAN.KEY_USE_HTTP_DNS] as? Boolean ?: true
        val posIdMap = channelReqContext.ext[ReqExt.MAP.KEY_PLACEMENT_IDS] as? Map<String, String>
            ?: emptyMap()
        // Both lists come from the same map, so entry i matches: {"p1"->"a", "p2"->"b"} gives
        // positions [p1, p2] and placements [a, b].
        val adPosIdList = posIdMap.keys.toList()
        val placementIdList = posIdMap.values.toList()
        // The position ids are joined by CollectionUtils.listToString into the single string
        // passed to setPosId.
        val adPosIds = CollectionUtils.listToString(adPosIdList)
        // The check keeps the log string from being built while ad logging is off.
        if (AdLogUtils.isAdLogOpen()) {
            OverseasAdLoaderLogger.d(tag, "buildRequest.adPosIdList:$adPosIds,placementIdList:$placementIdList")
        }
        val adRequest = IxteDorRequest.Builder()
            .setAdRequestType(AdRequestType.SDK_INTERNAL_REQUEST_PRELOAD_AD_RES).setPosId(adPosIds)
            .setPlacementIdList(placementIdList)
            .setStgId("").build()!!
        // parseData needs this exact request object, so it must be stored before the HTTP request
        // is returned.
        channelReqContext.putExt(ReqExt.OBJECT.KEY_MIX_AD_REQUEST, adRequest)
        val context = AppContextHolder.getContext()!!
        return MixChannelNetRequestHelper.buildRequest(context, url, useHttpDns, adRequest)
    }

    override fun requestAd(channelReqContext: ChannelReqContext, request: HttpRequest): HttpResponse {
        return MixChannelNetRequestHelper.doRequest(request)
    }

    /**
     * Rebuilds the placement list from the same ext map as buildRequest, so the parser sees the
     * placements in the same order the request sent them.
     */
    override fun parseData(channelReqContext: ChannelReqContext, response: HttpResponse): IxteDorData {
        val adRequest = (channelReqContext.ext[ReqExt.OBJECT.KEY_MIX_AD_REQUEST] as? IxteDorRequest)!!
        val posIdMap = channelReqContext.ext[ReqExt.MAP.KEY_PLACEMENT_IDS] as? Map<String, String>
            ?: emptyMap()
        val placementIdList = posIdMap.values.toList()
        return MixChannelNetRequestHelper.parseData(adRequest, response, placementIdList)
    }

    /**
     * Entry point for a preload. It returns early, with only a log line, when the preload URL is
     * empty, the preload list is empty, or no position has an ADSERVER placement id.
     */
    fun doPreloadRequest() {
        val strategyCommonInfo = AdStrategyManager.getInstance().getCommonStrategyInfoNew()
        val sourcePreloadUrl = strategyCommonInfo.getAdSourcePreloadUrl()
        if (TextUtils.isEmpty(sourcePreloadUrl)) {
            OverseasAdLoaderLogger.w(TAG, "doPreloadRequest.adSourcePreloadUrl is empty")
            return
        }
        val posIdInfoList = AdStrategyManager.getInstance().getNeedPreloadAdListNew()
        if (posIdInfoList.isEmpty()) {
            OverseasAdLoaderLogger.d(TAG, "doPreloadRequest.needPreloadAdList is empty")
            return
        }
        var useHttpDns = false
        val posIdInfoMap = mutableMapOf<String, PosIdInfoData>()
        val placementIdMap = mutableMapOf<String, String>()
        // Example: A(placement "x", dns off), B(placement "", dns on), C("y", dns on) gives {A:x,
        // C:y} with useHttpDns true from C. B is skipped entirely, so its flag counts for nothing.
        posIdInfoList.forEach { posIdInfo ->
            val placementId = resolvePlacementId(posIdInfo!!, Channel.ADSERVER.value)
            if (TextUtils.isEmpty(placementId).not()) {
                if (posIdInfo.useHttpDns) {
                    useHttpDns = true
                }
                // If the same adPosId appears twice, the later entry overwrites the earlier one in
                // both maps.
                placementIdMap[posIdInfo.adPosId] = placementId
                posIdInfoMap[posIdInfo.adPosId] = posIdInfo
            }
        }
        if (placementIdMap.isEmpty()) {
            OverseasAdLoaderLogger.w(TAG, "doPreloadRequest.preloadAds is empty")
            return
        }
        // The shared context is seeded from the first listed position even when that position was
        // dropped for lacking a placement id; statShow later replaces it with per-position
        // contexts.
        val firstPosIdInfo = posIdInfoList[0]
        val channelPlacement = getChannelPlacement(firstPosIdInfo)
        val reqParams = ReqNativeAdParams.Builder().setPosId(firstPosIdInfo.adPosId)
            .setAdRequestType(AdRequestType.SDK_INTERNAL_REQUEST_PRELOAD_AD_RES).build()
        val reqContext = ChannelReqContext("preloadRes", channelPlacement, reqParams, firstPosIdInfo)
        // The `!!` holds because the empty check above already returned on null or empty.
        reqContext.putExt(ReqExt.STRING.KEY_URL, sourcePreloadUrl!!)
        reqContext.putExt(ReqExt.BOOLEAN.KEY_USE_HTTP_DNS, useHttpDns)
        reqContext.putExt(ReqExt.MAP.KEY_POS_ID_INFOS, posIdInfoMap)
        reqContext.putExt(ReqExt.MAP.KEY_PLACEMENT_IDS, placementIdMap)
        // This is the inherited single-argument requestAd, not the two-argument override below, so
        // the base class decides which hooks run and in what order.
        requestAd(reqContext)
    }

    /**
     * Looks up the placement for the context's own position, or an empty string, and passes the
     * filterAd results, or an empty map when filterAd has not stored any.
     */
    override fun getReportShowData(channelReqContext: ChannelReqContext, data: IxteDorData?): Pair<IMultipleAd, String>? {
        val posIdMap = channelReqContext.ext[ReqExt.MAP.KEY_PLACEMENT_IDS] as? Map<String, String>
            ?: emptyMap()
        val placementId = posIdMap.get(channelReqContext.posIdInfoData.adPosId) ?: ""
        val filterAds = channelReqContext.ext[ReqExt.MAP.KEY_FILTER_ADS] as? Map<AdData, Boolean>
            ?: emptyMap()
        return MixChannelAdInfoHelper.getShowReportData(placementId, data, filterAds)
    }

    override fun fillInfoIntoAd(channelReqContext: ChannelReqContext, request: HttpRequest, ad: IxteDorData) {
        MixChannelAdInfoHelper.fillInfoIntoAd(channelReqContext, ad)
    }

    /**
     * Intentionally empty: disk persistence happens per position in loadAdResource instead.
     */
    override fun dataPersistence(channelReqContext: ChannelReqContext, response: HttpResponse, ad: IxteDorData) {

    }

    /**
     * For each position/placement pair it loads resources synchronously, ad by ad. Example: ads
     * [1, 2, 3], where 2 throws ResourceException and 3 returns false, leaves [1] in the response
     * and in the cache. If every ad fails, the list is emptied and nothing is saved.
     */
    override fun loadAdResource(channelReqContext: ChannelReqContext, ad: IxteDorData) {
        val context = AppContextHolder.getContext()!!
        val posIdMap = channelReqContext.ext[ReqExt.MAP.KEY_PLACEMENT_IDS] as? Map<String, String>
            ?: emptyMap()
        posIdMap.forEach { (posId, placementId) ->
            val adPosData = ad.posMap.get(placementId)
            if (adPosData != null) {
                val loadSuccessAds = ArrayList<AdData>()
                adPosData.ads.forEach { realAd ->
                    try {
                        // Only ResourceException is caught, so any other exception, including the
                        // NullPointerException from a null ad, escapes the whole loop.
                        val loadSuccess = MixChannelResourceHelper.checkAndLoadResourceSync(context, realAd!!)
                        if (loadSuccess) {
                            AdLogUtils.d(TAG, "loadAdResource.success:$posId,$placementId,${realAd.id}")
                            loadSuccessAds.add(realAd)
                        }
                    } catch (e: MixChannelResourceHelper.ResourceException) {
                        AdLogUtils.d(TAG, "loadAdResource.err:$posId,$placementId,${realAd.id},${e.message}")
                    }
                }
                // The list is replaced in place, so anything that reads this ad object afterwards
                // sees only the ads whose resources loaded.
                adPosData.ads.clear()
                adPosData.ads.addAll(loadSuccessAds)
                if (loadSuccessAds.isNotEmpty()) {
                    // Cache only the ads whose resources loaded, stored per ad position.
                    val adPosData1 = AdPosData()
                    adPosData1.templateId = adPosData.templateId
                    adPosData1.posType = adPosData.posType
                    adPosData1.posStyle = adPosData.posStyle
                    adPosData1.rankDataList = adPosData.rankDataList
                    adPosData1.ads = loadSuccessAds
                    val posAdMap = mapOf(placementId to adPosData1)
                    // The cached copy keeps the response id and expiry time, so it expires
                    // together with the response it came from.
                    val adData1 = IxteDorData()
                    adData1.id = ad.id
                    adData1.expireTimeMillis = ad.expireTimeMillis
                    adData1.posMap = posAdMap
                    // The key comes from the adPosId, not the placement id, matching the key
                    // cleanCache clears.
                    IxteDorDiskCacheManager.saveAdData(adData1, AdCacheKeyHelper.getCacheKey(posId))
                }
            }
        }
    }

    /**
     * A preload produces nothing to show, so the placeholder object stands in for the ad.
     */
    override fun transformAd(channelReqContext: ChannelReqContext, ad: IxteDorData): IMultipleAd {
        return NoneMultiAd
    }

    /**
     * Intentionally empty; no channel setup is done for this loader.
     */
    override fun initChannel(channelReqContext: ChannelReqContext) {

    }

    /**
     * Re-keys the position info by placement id before filtering. For example, {p1->a} with info
     * I1 becomes {a->I1}. Positions with an empty placement id, or with no info entry, are left
     * out.
     */
    override fun filterAd(channelReqContext: ChannelReqContext, ad: IxteDorData) {
        val posIdInfos = channelReqContext.ext[ReqExt.MAP.KEY_POS_ID_INFOS] as? Map<String, PosIdInfoData>
            ?: emptyMap()
        val posIdMap = channelReqContext.ext[ReqExt.MAP.KEY_PLACEMENT_IDS] as? Map<String, String>
            ?: emptyMap()
        val posIdMap1 = mutableMapOf<String, PosIdInfoData>()
        posIdMap.forEach { (posId, placementId) ->
            if (TextUtils.isEmpty(placementId).not()) {
                posIdInfos[posId]?.let {
                    posIdMap1[placementId] = it
                }
            }
        }
        val filterAds = MixChannelFilterHelper.filterAd(posIdMap1, posIdMap.values.toList(), ad)
        channelReqContext.putExt(ReqExt.MAP.KEY_FILTER_ADS, filterAds)
    }

    /**
     * With no ad, the base class sends one report for the shared context. Otherwise one report
     * goes out per position, each with its own context.
     */
    override fun statShow(
        channelReqContext: ChannelReqContext,
        record: List<LoaderRecord>,
        ad: IxteDorData?,
        resultInfo: ResultInfo,
        dur: Long
    ) {
        if (ad == null) {
            super.statShow(channelReqContext, record, ad, resultInfo, dur)
            return
        }
        val posIdInfos = channelReqContext.ext[ReqExt.MAP.KEY_POS_ID_INFOS] as? Map<String, PosIdInfoData>
            ?: emptyMap()
        val posIdMap = channelReqContext.ext[ReqExt.MAP.KEY_PLACEMENT_IDS] as? Map<String, String>
            ?: emptyMap()
        // Each ad position is reported separately with a IxteDorData holding only its own placement,
        // so the statistics carry that position's ids rather than the first position's.
        posIdMap.forEach { (posId, placementId) ->
            val adPosData = ad.posMap.get(placementId)
            // A placement missing from the response still gets a report, carrying an empty ad
            // list, so every requested position is counted.
            val adData1 = if (adPosData != null) {
                val adPosData1 = AdPosData()
                adPosData1.templateId = adPosData.templateId
                adPosData1.posType = adPosData.posType
                adPosData1.posStyle = adPosData.posStyle
                adPosData1.rankDataList = adPosData.rankDataList
                adPosData1.ads = adPosData.ads
                val posAdMap = mapOf(placementId to adPosData1)
                IxteDorData().apply {
                    id = ad.id
                    expireTimeMillis = ad.expireTimeMillis
                    posMap = posAdMap
                }
            } else {
                val posAdMap = mapOf(placementId to AdPosData().apply {
                    ads = emptyList()
                })
                IxteDorData().apply {
                    id = ad.id
                    expireTimeMillis = ad.expireTimeMillis
                    posMap = posAdMap
                }
            }
            // Every key of KEY_PLACEMENT_IDS was also written to KEY_POS_ID_INFOS by
            // doPreloadRequest, so this lookup succeeds for contexts built there and throws
            // otherwise.
            val posIdInfo = posIdInfos[posId]!!
            val channelPlacement = getChannelPlacement(posIdInfo)
            // The builder comes from newBuilderWithReqId; the chain id is copied from the shared
            // request and the position id is replaced with this position's id.
            val reqParams = channelReqContext.requestAdParams.newBuilderWithReqId()
                .setChainId(channelReqContext.requestAdParams.chainId)
                .setPosId(posIdInfo.adPosId).build()
            // copyWith gives each report its own context and leaves the shared context unchanged
            // for the next iteration.
            val chainContext1 = channelReqContext.copyWith(
                channelPlacement = channelPlacement,
                requestAdParams = reqParams,
                posIdInfoData = posIdInfo
            )
            super.statShow(chainContext1, record, adData1, resultInfo, dur)
        }
    }

    // Placeholder result of the preload request; it carries no ad content.
    data object NoneMultiAd : IMultipleAd {
        /**
         * Every override below calls this first, so any call throws IllegalAccessException while
         * AppManager reports it is not ready.
         */
        private fun checkCallAllowed() {
            if (!AppManager.getInstance().isReady()) {
                throw IllegalAccessException("illegal call in NoneMultiAd.")
            }
        }

        /**
         * Returns a fixed 1 with no further logic.
         */
        override fun getStoreType(): Int {
            checkCallAllowed()
            return 1
        }

        /**
         * The placeholder always reports itself as not valid.
         */
        override fun isAdValid(): Boolean {
            checkCallAllowed()
            return false
        }

        override fun getPosId(): String {
            checkCallAllowed()
            return ""
        }

        override fun isVideo(): Boolean {
            checkCallAllowed()
            return false
        }

        override fun getMediaTransparency(): String {
            checkCallAllowed()
            return ""
        }

        override fun getRankId(): String {
            checkCallAllowed()
            return ""
        }

        override fun getCreative(): Int {
            checkCallAllowed()
            return 0
        }

        override fun setMediaReqId(mediaReqId: String?) {
            checkCallAllowed()
        }

        override fun getAdId(): String {
            checkCallAllowed()
            return ""
        }

        override fun unregisterAdListener() {
            checkCallAllowed()
        }

        override fun getCostTime(): Long {
            checkCallAllowed()
            return 0
        }

        override fun isEarnedReward(): Boolean {
            checkCallAllowed()
            return false
        }

        override fun getReqId(): String {
            checkCallAllowed()
            return ""
        }

        /**
         * All ad-format getters return null because the placeholder holds no ad of any format.
         */
        override fun getNativeAd(): INativeAd? {
            checkCallAllowed()
            return null
        }

        override fun getAdRequestType(): AdRequestType {
            checkCallAllowed()
            return AdRequestType.UNKNOW
        }

        override fun setAsDestroyed() {
            checkCallAllowed()
        }

        override fun getVastAd(): IVastAd? {
            checkCallAllowed()
            return null
        }

        override fun getInterstitialAd(): IInterstitialAd? {
            checkCallAllowed()
            return null
        }

        /**
         * The source name is a fixed string rather than read from any context.
         */
        override fun getAdSource(): String {
            checkCallAllowed()
            return "adServer"
        }

        override fun getCustomReqId(): String {
            checkCallAllowed()
            return ""
        }

        override fun getEcpm(): Int {
            checkCallAllowed()
            return 0
        }

        override fun destroy() {
            checkCallAllowed()
        }

        override fun setObtainType(adObtainType: AdObtainType?) {
            checkCallAllowed()
        }

        override fun registerAdListener(adListener: IAdListener?) {
            checkCallAllowed()
        }

        override fun getTraceId(): String {
            checkCallAllowed()
            return ""
        }

        override fun getRawData(): Any {
            checkCallAllowed()
            return ""
        }

        override fun getMediaReqId(): String {
            checkCallAllowed()
            return ""
        }

        override fun setAdRequestType(adRequestType: AdRequestType?) {
            checkCallAllowed()
        }

        override fun isDestroyed(): Boolean {
            checkCallAllowed()
            return false
        }

        /**
         * Type and style report the UNKNOWN values, the same ones getChannelPlacement uses when it
         * builds a fallback placement.
         */
        override fun getAdType(): Int {
            checkCallAllowed()
            return ChannelPlacement.PosType.UNKNOWN_TYPE.value
        }

        override fun getAdReqId(): String {
            checkCallAllowed()
            return ""
        }

        override fun setMediaTransparency(transparency: String?) {
            checkCallAllowed()
        }

        override fun getBannerAd(): IBannerAd? {
            checkCallAllowed()
            return null
        }

        override fun getRewardedAd(): IRewardedAd? {
            checkCallAllowed()
            return null
        }

        override fun setReqId(reqId: String?) {
            checkCallAllowed()
        }

        override fun getAppOpenAd(): IAppOpenAd? {
            checkCallAllowed()
            return null
        }

        override fun getFloatAd(): IFloatAd? {
            checkCallAllowed()
            return null
        }

        override fun getPosType(): Int {
            checkCallAllowed()
            return ChannelPlacement.PosType.UNKNOWN_TYPE.value
        }

        override fun getObtainType(): Int {
            checkCallAllowed()
            return AdObtainType.UNKNOW.value
        }

        override fun getPosStyle(): Int {
            checkCallAllowed()
            return ChannelPlacement.PosStyle.UNKNOWN_STYLE.value
        }

        override fun getChainId(): String {
            checkCallAllowed()
            return ""
        }

        /**
         * Reports the ADSERVER channel, matching the channel this loader is bound to.
         */
        override fun getChannel(): Int {
            checkCallAllowed()
            return Channel.ADSERVER.value
        }

        override fun setTraceId(traceId: String?) {
            checkCallAllowed()
        }

        override fun getPlacementId(): String {
            checkCallAllowed()
            return ""
        }

        /**
         * Like isAdValid, this is always false, so callers treat the placeholder as a
         * non-effective ad.
         */
        override fun isAdEffective(): Boolean {
            checkCallAllowed()
            return false
        }
    }

}
