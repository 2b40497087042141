/*
 * Turns a performance ad unit into an AdRtResponse holding a single pictorial item.
 * getAdRtResponse takes cached data from CachedDataHolder when there is any, otherwise converts
 * the unit's performanceAd. It then prepares the item's group, registers a one-slide group for
 * position type 2, starts light-app parsing for LightAppData items, builds the response and
 * reports the ad flow. A companion function decides whether a group's resources still need
 * downloading, and the instance override delegates to it. Each method brackets its work with
 * TraceWeaver i/o calls that share one id, and the early returns call o as well.
 */
package com.heytap.pictorial.core.vm.ad

import cache.CachedDataHolder
import com.heytap.pictorial.common.LogUtil
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.light.LightAppManager
import com.heytap.pictorial.core.repo.PictorialGroup
import com.heytap.pictorial.core.stat.AdStatManager
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.core.vm.ImageInfoCache
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit
import com.heytap.pictorial.utils.LightAppSpkUtil
import com.dalreren.perftest.trace.TraceWeaver
import converter.PerformanceAdConverter
import java.io.File

class LargePerformanceAdFactory : AdFactory {

    /**
     * Always returns the same literal, which the companion's log call also uses as its tag.
     */
    override val tag: String
        get() {
            TraceWeaver.i(214591)
            TraceWeaver.o(214591)
            return "LargePerformanceAdFactory"
        }

    private val adViewModel: Lazy<AdStrategyViewModel> = lazy {
        TraceWeaver.i(214582)
        val model = AdStrategyViewModel.getInstance()
        TraceWeaver.o(214582)
        model
    }

    /**
     * Returns null for position type 1 or when no data can be obtained; otherwise the response
     * holds exactly one item.
     */
    override fun getAdRtResponse(
        unit: PbAdUnit.AdUnit,
        position: Int,
        nextImageId: String,
        invoker: Any?
    ): AdRtResponse? {
        TraceWeaver.i(214594)
        val posType = unit.posType
        var adRtResponse: AdRtResponse? = null

        if(posType == 1){
            LogUtil.w(tag, "[getAdGroupFromNet][getAdRtResponse] light not support performance ad!")
            TraceWeaver.o(214594)
            return null
        }

        var group: BasePictorialData?= null

        // Cached data takes precedence, so unit.performanceAd is never converted while
        // CachedDataHolder reports cached data.
        if (CachedDataHolder.hasCachedData()) {
            group = CachedDataHolder.getCachedData()
        }else {
            group = PerformanceAdConverter.convert(unit.performanceAd)
        }
        // After this check the item is non-null, so the block below always runs and always sets
        // adRtResponse.
        if (group == null) {
            LogUtil.w(tag, "[getAdGroupFromNet][getAdRtResponse] data is null!")
            TraceWeaver.o(214594)
            return null
        }

        group?.run data@{
            // Group setup runs only when the item carries a group; the light-app parse, the
            // response and the flow report below run either way.
            this.group?.run {

                // The group is prepared for every position type that reaches this point, before
                // any one-slide handling.
                prepareGroupData(this,posType, 2, unit.extInfo, unit.traceId)

                if(posType ==  2){
                    val groupId = this.groupId
                    val pkg = this@data.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage
                    LogUtil.i("FocusArticleList", "groupId=$groupId, posType=$posType, pkg=$pkg, quickOpenApp=${this@data.isQuickOpenApp}")

                    // The one-slide group wraps just this item and its group, and
                    // isPositionAllowed(position) decides whether it is sent to focus.
                    handleOneSlideAd(
                        PictorialGroup(
                            this@data.businessType, listOf(this@data),
                            this, null
                        ),isPositionAllowed(position)
                    )
                }

            }
            if(this is LightAppData){
                // For position type 2, sending to focus depends on the position; every other type
                // that reaches here sends with true.
                parseLightAppData(this, if(posType == 2) isPositionAllowed(position) else true)
            }

            // The response type comes from toResponseType: posType 2 gives 2, while posType 0 or 3
            // gives 3.
            adRtResponse = AdRtResponse(
                invoker,
                false,
                toResponseType(posType),
                true,
                listOf(this)
            )
            // The channel is null when the item has no jsonData or no adExtraData.
            AdStatManager.reportAdFlow(this.imageId,
                1, 2,
                this.jsonData?.adExtraData?.channel)
        }



        LogUtil.i(tag, "[getAdGroupFromNet][getAdRtResponse]get performanceAd: $adRtResponse")


        TraceWeaver.o(214594)
        return adRtResponse
    }

    /**
     * Does nothing unless the data is a LightAppData flagged as a performance ad. The results
     * arrive through the callback below and only log or update caches.
     */
    fun parseLightAppData(data: BasePictorialData, isSendToFocus: Boolean) {
        TraceWeaver.i(214599)
        if(data is LightAppData){
            if(data.isPerformanceAd){
                LightAppSpkUtil.parse(data, isSendToFocus,object : LightAppSpkUtil.LightAppParseCallback {
                    override fun onSuccess(file: File, data: LightAppData) {
                        TraceWeaver.i(214585)
                        LogUtil.i(
                            tag,
                            "parse success: filePath: " + file.absolutePath + ", data:" + data.toMinString()
                        )
                        TraceWeaver.o(214585)
                    }
                    // Failed images are handed to LightAppManager only when the list is non-empty.
                    override fun onFailed(data: LightAppData, imageList: List<Pair<String, String>>) {
                        TraceWeaver.i(214586)
                        LogUtil.e(tag, "parse fail: data:${data.toMinString()}")
                        if (imageList.isNotEmpty()) {
                            LightAppManager.handleFailedImages(imageList)
                        }
                        TraceWeaver.o(214586)
                    }

                    override fun onUpdate(isNeedUpdate: Boolean, data: LightAppData) {
                        TraceWeaver.i(214587)
                        LogUtil.i(tag, "parse, isNeedUpdate:$isNeedUpdate, data:${data.toMinString()}")
                        // The cache is updated only when an update is needed and ImageInfoCache
                        // already holds info for this imageId, so new images are never added here.
                        if (isNeedUpdate) {
                            val cacheManager = ImageInfoCache.getInstance()
                            if (cacheManager.getImageInfo(data.imageId) != null) {
                                LogUtil.i(tag, "update cache :${data.imageId}")
                                val files: MutableList<LightAppData> = ArrayList()
                                files.add(data)
                                cacheManager.updateImages(files)
                            }
                        }
                        TraceWeaver.o(214587)
                    }
                })
            }

        }
        TraceWeaver.o(214599)
    }

    fun handleOneSlideAd(
        group: PictorialGroup, isSendToFocus: Boolean
    ) {
        TraceWeaver.i(214601)
        // The one-slide group is updated before logging, so the log shows the new group info, and
        // it is updated before addAdGroup runs.
        LightAppManager.updateOneSlideGroup(group)
        LogUtil.i(
            tag,
            "[getAdGroupFromNet][handleOneSlideAd]," + LightAppManager.getOneSlideGroupInfo()
        )
        addAdGroup(group, isSendToFocus)
        TraceWeaver.o(214601)
    }

    override fun shouldDownloadAdResource(group: PictorialGroup): Boolean {
        TraceWeaver.i(214600)
        // Delegates to the companion so that both entry points share one download rule.
        val result = Companion.shouldDownloadAdResource(group)
        TraceWeaver.o(214600)
        return result
    }

    fun toResponseType(adType: Int): Int {
        TraceWeaver.i(214602)
        // Position type 2 is passed through; every other type is reported as 3.
        var resultType = if(adType == 2){
            adType
        }else 3

        TraceWeaver.o(214602)
        return resultType
    }

    companion object {
        fun shouldDownloadAdResource(group: PictorialGroup): Boolean {
            TraceWeaver.i(214580)
            // An empty data list counts as over time, so no download is requested; the path check
            // below reads element 0 only when it exists.
            val isOverTime = if (group.getDataList().isEmpty()) true else group.getDataList()[0].isOverTime
            val hasAllDownload = DownloadHelper.isAllDownloaded(group.getDataList())

            var isDownloadFinish = false
            // Download counts as finished only if some downloaded ad has the same path as the
            // group's first item.
            val imageList: List<BasePictorialData> = AdStrategyViewModel.getInstance().getDownloadedAdList()
            for (imageInfo in imageList) {
                if (imageInfo.path == group.getDataList().getOrNull(0)?.path) {
                    isDownloadFinish = true
                    break
                }
            }

            LogUtil.i("LargePerformanceAdFactory","[getAdGroupFromNet][shouldDownloadAdResource] isOverTime: $isOverTime, hasAllDownload: $hasAllDownload, isDownloadFinish: $isDownloadFinish")

            // For example, an item that is not over time, is all downloaded and has its path in
            // the list gives false. If its path is missing from the list, the result is true.
            val shouldDownload = !isOverTime && (!hasAllDownload || !isDownloadFinish)
            TraceWeaver.o(214580)

            return shouldDownload
        }

    }

}
