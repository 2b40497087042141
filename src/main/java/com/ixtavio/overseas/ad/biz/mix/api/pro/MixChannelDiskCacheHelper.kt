/*
 * Loads ads saved on disk for an ad position into the in-memory ad pool, once per position.
 * initDiskCacheIntoPool checks GDPR consent, builds a ChannelReqContext from the first channel
 * entry whose type is 5, and stores the placement id in it. It then calls addDiskCacheIntoPool for
 * the normal disk source and the prefetch source, in server order or in the client's rank order.
 * Multi-icon placements go to addMultiIconAdsToPool; other placements pass each cached ad id
 * through loadDiskCacheAd, which filters it, checks its resources and hands it to
 * transformAndAddToPool. Rejected ads are recorded through saveErrorInfo with a reason code
 * instead of being thrown.
 */
package com.ixtavio.overseas.ad.biz.mix.api.pro

import android.text.TextUtils
import com.ixtavio.ad.overseas.base.utils.AppContextHolder
import com.ixtavio.overseas.ad.api.AdObtainType
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.RankType
import com.ixtavio.overseas.ad.api.pro.context.ChannelReqContext
import com.ixtavio.overseas.ad.api.pro.exception.PoolException
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr.Show.AdServer.L3.Filter
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.ComplianceInfoCheckHelper
import com.ixtavio.overseas.ad.api.utils.OverseasAdLoaderLogger
import com.ixtavio.overseas.ad.api.utils.RankRuleUtil
import com.ixtavio.overseas.ad.biz.mix.api.IxteDorDiskCacheManager
import com.ixtavio.overseas.ad.biz.mix.interapi.cache.AdCacheKeyHelper
import com.ixtavio.overseas.ad.biz.mix.interapi.cache.CacheErrorInfo
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdData
import com.ixtavio.overseas.ad.biz.mix.interapi.utils.AdStyleUtils
import com.ixtavio.overseas.ad.biz.strategy.proto.Channel
import com.ixtavio.overseas.ad.cmn.base.delegate.GdprDelegate
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams
import com.ixtavio.overseas.ad.strategy.api.AdSourceUtils
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData
import env.AppEnvInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 把磁盘缓存中的广告数据转换后放入内存池
 */
object MixChannelDiskCacheHelper {
    private const val TAG = "MixChannelDiskCacheHelper"

    /**
     * One flag per adPosId. It becomes true once the first load attempt ends, through the finally
     * block, whether the load succeeded, was refused by GDPR or failed. Access to the map is
     * guarded by synchronized(initFlags), and each flag object is also the lock that serializes
     * loading for its position.
     */
    private val initFlags = mutableMapOf<String, AtomicBoolean>()

    @Throws(PoolException::class)
    internal fun savePlacementId(channelReqContext: ChannelReqContext) {
        // Reads the ADSERVER channel placement id from posIdInfoData. A null result becomes "",
        // and the empty check below turns that into INIT_NULL_PLACEMENT_ID.
        val placementIDList =
            AdSourceUtils.getPosIdByChannelAdSource(channelReqContext.posIdInfoData, Channel.ADSERVER.value)
        val placementIDStr = placementIDList ?: ""

        if (TextUtils.isEmpty(placementIDStr)) {
            throw PoolException(ResponseErr.Res.L2.Pool.INIT_NULL_PLACEMENT_ID)
        } else {
            // addMultiIconAdsToPool reads this ext key back for filtering, so this method has to
            // run before any disk loading that uses the context.
            channelReqContext.putExt("key_placement_id", placementIDStr)
        }
    }

    /**
     * 1. 读取多图标广告缓存
     * 2. 过滤后如果还有可用广告位，转换出来，进入内存池
     * 3. 全部被过滤时记录异常信息
     */
    private fun addMultiIconAdsToPool(
        context: ChannelReqContext,
        placementId: String,
        type: AdObtainType
    ) {
        var startTime: Long = System.currentTimeMillis()
        // A null result means nothing is cached for this key, and the method returns without
        // recording an error.
        val adData = IxteDorDiskCacheManager.getIxteDorData(placementId)
        AdLogUtils.d(TAG, "IxteDorDiskCacheManager.getIxteDorData cost ${System.currentTimeMillis() - startTime}")

        adData ?: return

        try {
            //获取缓存数据，先过滤
            val placementId = context.ext["key_placement_id"] as? String ?: ""
            // The emptiness check below reads adData.posMap after this call, so entries that
            // filterAd removes from it count as filtered out.
            MixChannelFilterHelper.filterAd(
                mapOf(Pair(placementId, context.posIdInfoData)),
                listOf(placementId),
                adData,
                true
            )
        } catch (e: Exception) {
            // A filter failure is only logged, and the unfiltered adData still goes on to the
            // posMap check.
            AdLogUtils.e(TAG, e)
        }

        if (adData.posMap.isEmpty()) {
            // Every icon position was filtered out, so one ICON_ADS_FILTER_ALL record is saved for
            // the placement and nothing enters the pool.
            IxteDorDiskCacheManager.saveErrorInfo(
                placementId,
                CacheErrorInfo(
                    placementId,
                    type,
                    ResponseErr.Res.L2.Pool.ICON_ADS_FILTER_ALL
                )
            )
        } else {
            //存在一个可用图标广告位，转换广告，进入内存池
            val ad: IMultipleAd = MixChannelLoaderPro.transformAd(context, adData)
            MixChannelLoaderPro.addToPool(context.posIdInfoData, ad, type)
        }
    }

    /**
     * 逻辑:
     * 1. 过滤无效情况（广告样式、到期、合规、安装、图片地址）
     * 2. 如果无效，清理并记录异常信息
     * 3. 资源检查
     * 4. 如果有效，转换数据结构进入内存池
     */
    private fun loadDiskCacheAd(
        context: ChannelReqContext,
        placementId: String,
        adId: String,
        type: AdObtainType
    ) {
        OverseasAdLoaderLogger.d(TAG, "getDiskCacheAd.getDiskCacheAd:$placementId")
        // Prefetched ads are stored under the key derived by getPrefetchPosId, and normal disk ads
        // under the placement id itself. For example, type AD_OBTAIN_TYPE_DISK reads placementId
        // unchanged.
        val adPrefetchPosId = if (AdObtainType.AD_OBTAIN_TYPE_DISK_PREFETCH == type) {
            AdCacheKeyHelper.getPrefetchPosId(placementId)
        } else {
            placementId
        }

        try {
            //获取缓存广告数据
            var startTime: Long = System.currentTimeMillis()
            // A null result returns through the adData check below without recording any error.
            val adData = IxteDorDiskCacheManager.getAdData(adPrefetchPosId, adId)
            OverseasAdLoaderLogger.d(TAG, "IxteDorDiskCacheManager.getAdData cost=${System.currentTimeMillis() - startTime}")

            startTime = System.currentTimeMillis()
            //对单个缓存广告的广告位 过滤无效情况
            adData ?: return
            val posIdInfoData = context.posIdInfoData
            // The filter verdict is also written onto adData through setFilter, so the ad carries
            // the reason it was kept or dropped.
            val filter = MixChannelFilterHelper.getFilterType(
                posIdInfoData,
                ComplianceInfoCheckHelper.needCheckComplianceInfo(),
                false,
                adData
            )
            adData.setFilter(filter.value)
            OverseasAdLoaderLogger.d(TAG, "Filter ad cost=${System.currentTimeMillis() - startTime},$filter")

            // Any verdict other than FILTER_NONE drops the ad. The cached entry and its image
            // download flag are deleted in a fire-and-forget IO coroutine, so the error is
            // recorded before the deletion finishes.
            if (filter != Filter.FILTER_NONE) {
                CoroutineScope(Dispatchers.IO).launch {
                    IxteDorDiskCacheManager.removeAdData(placementId, adId)
                    MixChannelResourceHelper.removeImageDownloadFlag(adData.picUrl)
                }
                //广告被过滤，清理
                val cacheErrorInfo = when (filter) {
                    Filter.FILTER_BY_STYLE -> CacheErrorInfo(adId, type, ResponseErr.Res.L2.Pool.FILTER_BY_STYLE)
                    Filter.FILTER_BY_EXPIRED -> CacheErrorInfo(adId, type, ResponseErr.Res.L2.Pool.FILTER_BY_EXPIRED)
                    Filter.FILTER_BY_COMPLIANCE ->
                        CacheErrorInfo(adId, type, ResponseErr.Res.L2.Pool.FILTER_BY_COMPLIANCE)
                    Filter.FILTER_BY_INSTALL ->
                        CacheErrorInfo(adId, type, ResponseErr.Res.L2.Pool.FILTER_BY_INSTALL)
                    Filter.FILTER_BY_ILLEGAL_PIC_URL ->
                        CacheErrorInfo(adId, type, ResponseErr.Res.L2.Pool.FILTER_BY_ILLEGAL_PIC_URL)
                    else -> CacheErrorInfo(adId, type, ResponseErr.Res.L2.Pool.FILTER_BY_UNDEFINE)
                }
                IxteDorDiskCacheManager.saveErrorInfo(placementId, cacheErrorInfo)//缓存异常信息
                return
            }


            startTime = System.currentTimeMillis()
            // When the ad's style needs no resource check, the image checks are skipped and the ad
            // goes straight to the pool.
            val skipCheckAdResource = AdStyleUtils.skipCheckAdResource(adData)
            if (AdLogUtils.isAdLogOpen()) {
                OverseasAdLoaderLogger.d(TAG, "getDiskCacheAdAndAddToPool.skipCheckAdResource:${adData.id},$skipCheckAdResource")
            }
            if (skipCheckAdResource) {
                //无需检查资源，直接转换数据结构
                transformAndAddToPool(context, placementId, adId, type, adData)
            } else {
                //检查图片
                val check = MixChannelResourceHelper.checkAndUpdateStoreUriWhenResourceReady(adData)//检查资源是否已就绪
                if (AdLogUtils.isAdLogOpen()) {
                    OverseasAdLoaderLogger.d(TAG, "getDiskCacheAdAndAddToPool.checkAndUpdateStoreUriWhenResourceReady:${adData.id},$check")
                }
                if (check) {
                    //资源已就绪，转换数据结构
                    transformAndAddToPool(context, placementId, adId, type, adData)
                } else {
                    // Used only for the log line. The async load below runs only when an app
                    // context exists.
                    val hasOposApplication = AppContextHolder.getAppContext() != null
                    OverseasAdLoaderLogger.d(
                        TAG,
                        "loadResourceAsync:$hasOposApplication,$placementId,$adId,$type,${adData.id}"
                    )
                    AppContextHolder.getAppContext()?.let { it ->
                        MixChannelResourceHelper.loadResourceAsync(it, adData, object:
                            MixChannelResourceHelper.GlideListener {
                            // Only a ResourceSizeException adds a record here. Other resource
                            // failures are only logged, which leaves the earlier LOAD_PIC_FAILED
                            // record in place.
                            override fun onFailed(e: MixChannelResourceHelper.ResourceException) {
                                OverseasAdLoaderLogger.d(
                                    TAG,
                                    "loadResourceAsync.onFailed:$placementId,$adId,$type,${adData.id},${e.message}"
                                )
                                if (e is MixChannelResourceHelper.ResourceSizeException) {
                                    IxteDorDiskCacheManager.saveErrorInfo(
                                        placementId,
                                        CacheErrorInfo(adId,type, ResponseErr.Res.L2.Pool.FILTER_BY_NOT_BRAND_AD_LOAD_PIC_SIZE_ERROR),
                                    )
                                }
                            }

                            // The pool receives the AdData that the listener hands back, not the
                            // captured adData.
                            override fun onSuccess(add: AdData) {
                                OverseasAdLoaderLogger.d(
                                    TAG,
                                    "loadResourceAsync.onSuccess:$placementId,$adId,$type,${adData.id}"
                                )
                                transformAndAddToPool(context, placementId, adId, type, add)//下载完成再执行新增
                            }
                        })
                    }
                    // This record is saved as soon as the resources turn out not to be ready. It
                    // is saved even when there is no app context, and even if the async load later
                    // succeeds and adds the ad.
                    IxteDorDiskCacheManager.saveErrorInfo(
                        placementId,
                        CacheErrorInfo(adId, type, ResponseErr.Res.L2.Pool.FILTER_BY_NOT_BRAND_AD_LOAD_PIC_FAILED)
                    )
                }
            }
            // The logged cost covers only the synchronous path, not the async resource load.
            OverseasAdLoaderLogger.d(
                TAG,
                "transformAd cost=${System.currentTimeMillis() - startTime}"
            )
        } catch (e: Exception) {
            // Any exception from reading, filtering or checking this ad is recorded as
            // FILTER_EXCEPTION against its adId.
            OverseasAdLoaderLogger.w(TAG, "getDiskCacheAd.err:${e.message}")
            IxteDorDiskCacheManager.saveErrorInfo(
                placementId,
                CacheErrorInfo(adId, type, ResponseErr.Res.L2.Pool.FILTER_EXCEPTION)
            )
        }
    }

    /**
     * Converts one cached AdData into a pool ad and adds it to the pool for the context's
     * position. A failure is recorded as TRANSFORM_AD_ERROR for adId. It is called synchronously
     * from loadDiskCacheAd or later from the resource listener's onSuccess, on whatever thread the
     * listener uses.
     */
    internal fun transformAndAddToPool(
        context: ChannelReqContext,
        placementId: String,
        adId: String,
        type: AdObtainType,
        data: AdData
    ) {
        OverseasAdLoaderLogger.d(TAG, "transformAndAddToPool:$placementId,$adId,$type,${data.id}")
        try {
            val ad = MixChannelLoaderPro.transformAd(data)
            MixChannelLoaderPro.addToPool(context.posIdInfoData, ad, type)
        } catch (e: Exception) {
            IxteDorDiskCacheManager.saveErrorInfo(
                placementId,
                CacheErrorInfo(adId, type, ResponseErr.Res.L2.Pool.TRANSFORM_AD_ERROR)
            )
        }
    }

    /**
     * 1. 获取缓存广告id列表
     * 2. 逐条获取 转换出来，进入内存池
     */
    internal fun addDiskCacheIntoPool(
        context: ChannelReqContext,
        list: List<Pair<String, AdObtainType>>
    ) {
        if (AdLogUtils.isAdLogOpen()) {
            OverseasAdLoaderLogger.i(TAG, "addDiskCacheIntoPool:${context.posIdInfoData.adPosId},$list")
        }
        // Holds the ad id currently being processed so that the catch block can record which ad
        // failed. It is reset for each source entry, so a failure before the ids are read is
        // recorded with "".
        var adId: String? = null
        list.forEach {
            adId = null
            try {
                //磁盘缓存读取
                var t = System.currentTimeMillis()
                val placementId = it.first
                val type = it.second
                val posId =
                    if (AdObtainType.AD_OBTAIN_TYPE_DISK_PREFETCH == type) {
                        AdCacheKeyHelper.getPrefetchPosId(placementId)
                    } else {
                        placementId
                    }
                // When an update is needed, the whole disk cache and every image download flag are
                // cleared in an IO coroutine, and AD_DATA_CACHE_CLEARED is recorded. The plain
                // return leaves addDiskCacheIntoPool entirely, so the remaining source entries in
                // the list are skipped.
                if (AdStyleUtils.isNeedUpdate(AppContextHolder.getAppContext())) {
                    OverseasAdLoaderLogger.w(TAG, "getDiskCacheAd.byNeedUpdate,clear:$placementId")
                    CoroutineScope(Dispatchers.IO).launch {
                        IxteDorDiskCacheManager.saveErrorInfo(
                            posId,
                            CacheErrorInfo(placementId, type, ResponseErr.Res.L2.Pool.AD_DATA_CACHE_CLEARED)
                        )//缓存异常信息
                        IxteDorDiskCacheManager.clearAllCache()//清理广告数据
                        MixChannelResourceHelper.clearAllImageDownloadFlag()//清理图片下载记录
                    }
                    return
                }
                // The multi-icon check takes the raw placement id, while loading uses posId, which
                // is the prefetch key for prefetch entries.
                if (IxteDorDiskCacheManager.isMultiIconAd(placementId)) {
                    addMultiIconAdsToPool(context, posId, type)
                    // Skips only to the next source entry, unlike the return above.
                    return@forEach
                }
                val adIdPosId =
                    if (AdObtainType.AD_OBTAIN_TYPE_DISK_PREFETCH == type) {
                        AdCacheKeyHelper.getPrefetchPosId(placementId)
                    } else {
                        placementId
                    }
                val adIDList = IxteDorDiskCacheManager.getAdIDList(adIdPosId)
                if (AdLogUtils.isAdLogOpen()) {
                    OverseasAdLoaderLogger.d(TAG, "getAdList  posID:$placementId,$adIdPosId, cost=${System.currentTimeMillis() - t},$adIDList")
                }

                // Ad ids are processed one at a time in list order. Each ad's errors are recorded
                // inside loadDiskCacheAd, so a bad ad does not stop the rest.
                adIDList.forEach { id ->
                    adId = id//记录当前广告id，后续操作失败都保存这个广告id的日志
                    //获取缓存广告数据，每条广告转换数据结构后直接进入内存池
                    loadDiskCacheAd(context, placementId, id, type)
                }
            } catch (e: Exception) {
                val cacheAdId = adId ?: ""
                // A PoolException carries its own code; any other exception becomes
                // ADD_TO_MEMORY_POOL_EXCEPTION. Both are recorded under the raw placement id
                // it.first.
                if (e is PoolException) {
                    IxteDorDiskCacheManager.saveErrorInfo(
                        it.first, CacheErrorInfo(cacheAdId, it.second, e.code)
                    )
                } else {
                    IxteDorDiskCacheManager.saveErrorInfo(
                        it.first, CacheErrorInfo(cacheAdId, it.second, ResponseErr.Res.L2.Pool.ADD_TO_MEMORY_POOL_EXCEPTION)
                    )
                }
                OverseasAdLoaderLogger.e(TAG, "addDiskCacheIntoPool.err:", e)
            }
        }
    }

    /**
     * 1. 没有初始化的进初始化，初始化过直接返回
     * isSync：为true时在当前线程同步执行，否则在IO协程中执行
     */
    fun initDiskCacheIntoPool(
        posIdInfoData: PosIdInfoData, isSync: Boolean = true
    ): Boolean {
        // Returns false only when the position's flag is already true. A true result means a load
        // ran or was scheduled, not that any ad was loaded.
        OverseasAdLoaderLogger.i(TAG, "initDiskCacheIntoPool.call:${posIdInfoData.adPosId}")
        val adPosId = posIdInfoData.adPosId
        // First check, under the map lock. It creates the flag on the first call for a position
        // and returns early once loading has completed.
        synchronized(initFlags) {
            if (!initFlags.containsKey(adPosId)) {
                initFlags[adPosId] = AtomicBoolean(false)
            }
            val initFlag = initFlags[adPosId]!!
            if (initFlag.get()) {
                OverseasAdLoaderLogger.i(TAG, "initDiskCacheIntoPool.alreadyInit:${posIdInfoData.adPosId}")
                return false
            }
        }
        // Two callers can both pass the first check before the flag is set. Locking the flag and
        // checking it again makes the later caller return without loading a second time.
        val action = Runnable {
            val initFlag = synchronized(initFlags) { initFlags[adPosId]!! }
            synchronized(initFlag) {
                if (initFlag.get()) {
                    OverseasAdLoaderLogger.i(TAG, "initDiskCacheIntoPool.finish,return:${posIdInfoData.adPosId}")
                    return@Runnable
                }
                try {
                    //校验gdpr权限
                    val con = GdprDelegate.canInit(AppContextHolder.getAppContext(), 5, AppEnvInfo.getCcsCountry(AppContextHolder.getAppContext()))
                    if (con) {
                        OverseasAdLoaderLogger.i(TAG, "initDiskCacheIntoPool.start:${adPosId}")
                        val startTime = System.currentTimeMillis()
                        //执行磁盘的缓存读取方法
                        val channelPlacementInfoList = posIdInfoData.channelPosInfoDataList.filter {
                            it.channelType == 5
                        }
                        if (channelPlacementInfoList.isNotEmpty()) {
                            val channelPlacementInfo = channelPlacementInfoList[0]
                            //构建channelReqContext
                            val params = ReqNativeAdParams.Builder().setPosId(adPosId).build()
                            val channelReqContext = ChannelReqContext(
                                "",
                                channelPlacementInfo,
                                params,
                                posIdInfoData
                            )
                            //保存placementId
                            savePlacementId(channelReqContext)
                            //执行磁盘数据获取并添加到内存池
                            //校验是否按照客户端指定顺序执行
                            if (posIdInfoData.rankByClient) {
                                // by client
                                OverseasAdLoaderLogger.i(TAG, "initDiskCacheIntoPool.start:${adPosId}.rank by client")
                                // With client ranking and the split rank type, each order entry
                                // that equals the disk or prefetch value triggers its own
                                // single-source call. For example, an order of [prefetch, disk]
                                // loads prefetch ads first. Other values are ignored, and a null
                                // order loads nothing.
                                val rankRule = RankRuleUtil.verifyRankRule(posIdInfoData.rankRule)
                                if (rankRule.rankType() == RankType.RANK_TYPE_SPLIT.value) {
                                    val order = RankRuleUtil.getRankOrders(rankRule.rankOrder())
                                    if (order != null) {
                                        for (i in order) {
                                            if (i.toInt() == AdObtainType.AD_OBTAIN_TYPE_DISK.value) {
                                                addDiskCacheIntoPool(
                                                    channelReqContext, listOf(
                                                        Pair(
                                                            adPosId, AdObtainType.AD_OBTAIN_TYPE_DISK
                                                        )
                                                    )
                                                )
                                            } else if (i.toInt() == AdObtainType.AD_OBTAIN_TYPE_DISK_PREFETCH.value) {
                                                addDiskCacheIntoPool(
                                                    channelReqContext, listOf(
                                                        Pair(
                                                            adPosId,
                                                            AdObtainType.AD_OBTAIN_TYPE_DISK_PREFETCH
                                                        )
                                                    )
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    // Any other client rank type falls back to the same order as
                                    // server ranking: disk first, then prefetch.
                                    addDiskCacheIntoPool(
                                        channelReqContext, listOf(
                                            Pair(adPosId, AdObtainType.AD_OBTAIN_TYPE_DISK),
                                            Pair(adPosId, AdObtainType.AD_OBTAIN_TYPE_DISK_PREFETCH)
                                        )
                                    )
                                }

                            } else {
                                // by server
                                OverseasAdLoaderLogger.i(TAG, "initDiskCacheIntoPool.start:${adPosId}.rank by server")
                                addDiskCacheIntoPool(
                                    channelReqContext, listOf(
                                        Pair(adPosId, AdObtainType.AD_OBTAIN_TYPE_DISK),
                                        Pair(adPosId, AdObtainType.AD_OBTAIN_TYPE_DISK_PREFETCH)
                                    )
                                )
                            }
                        }
                        val endTime = System.currentTimeMillis()
                        OverseasAdLoaderLogger.i(TAG, "initDiskCacheIntoPool.end:${adPosId},${endTime - startTime}ms")
                    } else {
                        OverseasAdLoaderLogger.i(TAG, "initDiskCacheIntoPool.cannotInit:${adPosId}")
                    }
                } catch (e: Exception) {
                    OverseasAdLoaderLogger.w(TAG, "initDiskCacheIntoPool.err:${adPosId},${e.message}")
                    // A PoolException, such as INIT_NULL_PLACEMENT_ID from savePlacementId, keeps
                    // its own error. Anything else is recorded as INIT_POS_CACHE_EXCEPTION, with
                    // an empty ad id and the DISK type.
                    val exception =
                        if (e is PoolException)
                            e.err
                        else
                            ResponseErr.Res.L2.Pool.INIT_POS_CACHE_EXCEPTION
                    IxteDorDiskCacheManager.saveErrorInfo(
                        posIdInfoData.adPosId,
                        CacheErrorInfo("", AdObtainType.AD_OBTAIN_TYPE_DISK, exception)
                    )
                } finally {
                    // The flag is set even after failure or consent refusal, so later calls for
                    // this position return false without retrying.
                    initFlag.set(true)
                }
            }
        }
        //同步执行或在IO协程中执行本地缓存加载
        if (isSync) {
            action.run()
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                action.run()
            }
        }

        return true
    }

}
