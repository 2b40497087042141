/*
 * Fetches recommendations for a tapped image from MixListService and turns the first returned
 * group into ImageGroups. getRecommendList flattens those groups into a list and removes duplicate
 * items. Each remaining item is then marked as realtime data and tagged with the action type. Any
 * failure, including an empty server reply, becomes an empty list. Each query carries a
 * per-instance slide counter, and the share service that supplies WeChat version fields is looked
 * up lazily on first use.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import api.MixListService
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.config.utils.ConfigSidHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbMixList
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.share._api.ShareService
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.NewPhoneUtil
import com.heytap.struct.webservice.opb.BaseResult
import pictorial.convert.ConvertHelper
import pictorial.convert.InteractionConverter
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import app.slide.resource.ResourceTypeUtils

class RecommendRepo {
    /**
     * Created once per repository instance and shared by every request it makes.
     */
    private val recommendApi: MixListService =
        ApiUrls.getMainUrl().service(MixListService::class.java)

    /**
     * Per-instance counter; it is pre-incremented in buildQueryParam, so the first request sends
     * 1, the next 2.
     */
    private var slideCount = 0

    /**
     * 获取推荐信息
     *
     * @param imageId     推荐图片ID
     * @param groupId     推荐组ID
     * @param actionType  推荐类型
     * @param reqId       请求ID
     * @return            去重后的推荐数据
     */
    fun getRecommendList(
        actionType: Int,
        imageId: String,
        groupId: String,
        reqId: String
    ): Single<List<BasePictorialData>> {
        // onErrorReturn sits before map, so network errors and the empty-data LogicException both
        // flow into map as an empty list and produce an empty result.
        return getRecommendList2(actionType, imageId, groupId, reqId)
            .onErrorReturn(::onRecommendError)
            .map {
                val originalList = ArrayList<BasePictorialData>()
                for (oneGroup in it) {
                    // Groups with a showOrder go through interaction normalization; the others use
                    // their pictorials as is, and null lists are skipped.
                    val bts: List<BasePictorialData>? = if (oneGroup.group.showOrder != null) {
                        InteractionConverter.normalizeInteractionGroup(oneGroup.pictorials)
                    } else {
                        oneGroup.pictorials
                    }

                    if (bts != null) {
                        originalList.addAll(bts)
                    }
                }

                // putIfAbsent keeps the first item for each key, and mutableMapOf keeps insertion
                // order; for example, keys g1_a, g1_a, g2_b give two items in that order.
                val resultMap = mutableMapOf<String, BasePictorialData>()
                originalList.forEach {
                    // 用于去掉重复数据
                    resultMap.putIfAbsent("${it.groupId}_${it.imageId}", it)
                }

                val filteredList = resultMap.values.toList()
                PictorialLog.logInfo(
                    TAG,
                    "------------ recommendLoadData ------------- groupSize:${it.size}, originalSize:${originalList.size}, filteredList:${filteredList.size}"
                )
                // Changes the items in place, so the objects held by the groups are changed too.
                filteredList.forEach { bd ->
                    bd.isRealtimeData = true
                    bd.group?.jsonData?.recommendAction = actionType
                    PictorialLog.logInfo(TAG, "recommendLoadData-${bd}")
                }

                return@map filteredList
            }.subscribeOn(Dispatchers.IO.asScheduler())
    }


    private fun getRecommendList2(
        actionType: Int,
        imageId: String,
        groupId: String,
        reqId: String
    ): Single<List<ImageGroup>> {
        PictorialLog.logInfo(
            TAG,
            "[getRecommendList2] actionType = " + actionType + ", imageId = " + imageId +
                ", groupId = " + groupId
        )

        val queryParam: QueryParam = buildQueryParam(actionType, imageId, groupId)
        UiNetLogger.instance.logRequest("getRealtimeList2", queryParam)
        val map = recommendApi.getMixList(reqId, queryParam)

        // Logs the raw response and passes it on unchanged.
        val map1 =
            map.map { res: BaseResult<PbMixList.MagzineMixList> ->
                UiNetLogger.instance.logResponse(
                    "getRealtimeList2",
                    res
                )
                res
            }


        val imageGroups = map1.map { result ->
            val baseResult: PbMixList.MagzineMixList = result.second
            val list: List<PbGroupUnit.GroupUnit> = baseResult.groupsList
            // An empty reply throws LogicException code 5, which getRecommendList turns into an
            // empty list.
            if (list.isEmpty()) {
                throw LogicException(5, "no data from server!")
            }

            // Only the first group is used; its statuses are written to the status store before
            // the image groups are built.
            val groups: PbGroupUnit.GroupUnit = list[0]
            UIPictorialStatusViewModel.getCurrentStatusService()
                .updateServerItemsToDB(ConvertHelper.toStatusList(groups), false, TAG, baseResult.transparent)
            // Every node is typed REALTIME, stamped with the current time, and given a predicate
            // that always returns false.
            val listRepo = PictorialBaseRepo.buildImageGroups(
                "/v6/reallist",
                TAG,
                listOf(groups),
                BusinessType.NORMAL,
                { ImageNodeType.REALTIME },
                System.currentTimeMillis(),
                baseResult.transparent,
                { false },
            )

            PictorialLog.logInfo(
                TAG,
                "raw imageSize = " + baseResult.groupsList.size + ", use: " + listRepo.size
            )

            listRepo
        }
        return imageGroups
    }


    private fun buildQueryParam(actionType: Int, imageId: String, groupId: String): QueryParam {
        val queryParam = QueryParam.build()
        queryParam.put("pullTriggerType", 1)
        queryParam.put("groupId", groupId)
        queryParam.put("type", "1")
        queryParam.put("frequency", 3)
        // The counter goes up each time a query is built, even if the request later fails.
        queryParam.put("frequencySlide", ++slideCount)
        queryParam.put("supportResTypes", ResourceTypeUtils.getPlayableTypeNames())
        queryParam.put("newPhoneType", NewPhoneUtil.getNewPhoneType())
        queryParam.put("format", "avif")
        queryParam.put("childrenSwitch", if (RalraRenSwitch.isRalraRenOn()) 1 else 0)
        // sids is added only when the config returns a non-empty value.
        val sids = ConfigSidHelper.getRealtimeSids()
        if (sids.isNotEmpty()) {
            queryParam.addParam("sids", sids)
        }
        queryParam.addParam("clickRecommend", 1)
        queryParam.addParam("recommendGroupId", groupId)
        queryParam.addParam("recommendImageId", imageId)
        queryParam.addParam("actionType", actionType)

        val openSdkVersion = shareServiceInstance.openSdkVersion
        val wxAppSupportAPI: Int =
            shareServiceInstance.getWXAppSupportAPI(BaseApplication.instance.applicationContext)
        // Both WeChat versions must be positive, or neither field is sent.
        if (openSdkVersion > 0 && wxAppSupportAPI > 0) {
            queryParam.addParam("wxOpenSdkVer", openSdkVersion)
            queryParam.addParam("wxApiVer", wxAppSupportAPI)
        }

        return queryParam
    }


    /**
     * Resolved through ReadyGate on first access, which is the first buildQueryParam call, then
     * cached.
     */
    private val shareService: Lazy<ShareService> = lazy {
        ReadyGate.awaitInstance().build("/share/api").navigation() as ShareService
    }

    private val shareServiceInstance: ShareService
        get() = shareService.value

    companion object {
        private const val TAG = "RecommendRepo"

        /**
         * Logs at verbose level and returns an empty list, so callers never see the error.
         */
        private fun onRecommendError(throwable: Throwable): List<ImageGroup> {
            PictorialLog.logVerbose(TAG, "getRecommendList2 failed: " + throwable.message)
            return emptyList()
        }
    }
}
