/*
 * Builds search rank cards and keeps their rank data current. toImageGroups turns each server
 * group unit into a one-image ImageGroup whose picture is a built-in drawable. Both toImageGroups
 * and updateRankData write the newest rank data string to a multi-process MMKV store under
 * rank_data, and getRankData reads it back. updateRankData is throttled to one call per 10
 * seconds. It fetches fresh rank JSON synchronously, merges it into the matching group from the
 * current pictorials or else from history, and reports the result to the callback.
 */
package com.heytap.pictorial.core.repo

import android.os.RemoteException
import api.SearchRankApi
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.SearchRankExtraData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.bean.applyData
import com.heytap.pictorial.core.vm.OperationalStrategyViewModel
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.service.IUpdateRankDataCallback
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.trace.ObservableTrace
import com.heytap.pictorial.utils.CardGroupIdUtil
import com.heytap.pictorial.utils.PictorialPathUtils
import com.tencent.mmkv.MMKV
import pictorial.convert.CoreConverter
import pictorial.convert.GroupConverter2
import org.json.JSONObject
import java.io.File

object SearchRankCardRepo {
    /**
     * Shared throttle timestamp for updateRankData; its starting value of 0 lets the first call
     * through.
     */
    var lastUpdateTime: Long = 0

    /**
     * Multi-process mode lets other processes read the same rank_data value that this object
     * writes.
     */
    private val mmkv by lazy { MMKV.mmkvWithID("search_rank_data", MMKV.MULTI_PROCESS_MODE) }

    fun toImageGroups(
        callContext: String,
        pbSearchRankList: MutableList<PbGroupUnit.GroupUnit>,
        businessType: BusinessType,
        imageNodeType: ImageNodeType
    ): MutableList<ImageGroup> {
        val dataList = mutableListOf<ImageGroup>()
        pbSearchRankList.forEach {
            val id = it.groupId
            val thirdPartyResource = it.thirdPartyResource
            val rankInfo = thirdPartyResource.feedsSearchRankResourceWrapper

            // The server id is split into a card id, used as the group's id, and a group id, used
            // as the light app data's id.
            val (cardId, groupId) = CardGroupIdUtil.searchRankGroupPair(id)
            val group = GroupData().apply {
                this.groupId = cardId
                this.groupType = GroupType.NORMAL
                this.enableLightShow = true
                // Start and end come from the earliest begin time and the latest end time over the
                // unit's time list.
                this.startTime = GroupConverter2.minBeginTime(it.timeSecList)
                this.endTime = GroupConverter2.maxEndTime(it.timeSecList)
            }
            group.jsonData = GroupExtraData().apply {
                this.observableTrace = ObservableTrace.fromProto(it.observableTrace)
            }

            val songExtraData = LightAppData(groupId, group.groupId).apply {
                this.group = group
                this.downType = imageNodeType
                this.businessType = businessType
                this.createTime = System.currentTimeMillis()
            }
            songExtraData.jsonData = ImageExtraData(null, null, null)
            val rankData = SearchRankExtraData.parseItem(rankInfo)
            songExtraData.jsonData?.rankExtraData = rankData
            // Written once per unit, so with several units getRankData returns the last unit's
            // data.
            mmkv.putString("rank_data", rankData.data)
            songExtraData.applyData(
                thirdPartyResource.operationResource.lightAppResource,
                callContext, callContext
            )
            // Marked as downloaded directly, because the path set below points at a built-in
            // drawable resource, not at a downloaded file.
            songExtraData.downloadState = "success"
            // Missing rank data or a missing background type falls back to 1. Type 1 picks the hot
            // bitmap and any other value picks the cold one. The asset path follows the type; for
            // example, 2 gives rank_type_2.jpeg.
            val type = songExtraData.jsonData?.rankExtraData?.backgroundType ?: 1
            songExtraData.path = if (type == 1) {
                "pictorial-inlay-resID:" + R.drawable.search_rank_bitmap_hot
            } else {
                "pictorial-inlay-resID:" + R.drawable.search_rank_bitmap_cold
            }
            songExtraData.jsonData?.lightAppComData?.searchRankPath =
                PictorialPathUtils.searchRankAssetsDir + File.separator + "rank_type_${type}.jpeg"
            // One web-view link to the rank h5Url serves as both the detail link and the title
            // link.
            val linkItems: List<LinkItem> = listOf(
                LinkItem(
                    LinkType.WEB_VIEW,
                    songExtraData.jsonData?.rankExtraData?.h5Url
                )
            )
            songExtraData.detailLinkItems = linkItems
            songExtraData.titleLinkItems = linkItems

            val imageGroup = ImageGroup(businessType, listOf(songExtraData), group, null)
            dataList.add(imageGroup)
        }
        return dataList
    }

    fun getRankData(): String {
        // Returns an empty string when nothing has been stored yet.
        return mmkv.getString("rank_data", "") ?: ""
    }

    @Throws(RemoteException::class)
    fun updateRankData(groupId: String, rankId: String, callback: IUpdateRankDataCallback) {
        val currentTime = System.currentTimeMillis()
        // 10 秒内不重复请求
        if (currentTime - lastUpdateTime < 10000L) {
            return
        }
        lastUpdateTime = currentTime
        val queryParam = QueryParam.build().apply { this.put("f", "json") }
        MainNetLogger.logRequest("getSearchCardData", queryParam)
        val searchRankApi = ApiUrls.getThirdPartyUrl().service(SearchRankApi::class.java)

        // execute runs the request synchronously on the calling thread.
        val result = searchRankApi.queryFeedsSearchRank(queryParam).execute()
        MainNetLogger.logResponse("getSearchCardData", result)
        // With a null body nothing is saved and the callback is not called. The body must parse as
        // a JSON object; its result field becomes "" when absent.
        result.body()?.run {
            val rankResult = JSONObject(this).optString("result")
            val data = saveRankData(groupId, rankResult)
            // Only non-empty merged data replaces the stored rank_data. The callback still
            // receives the merged data as JSON, or null.
            data?.takeIf { it.data.isNotEmpty() }?.let {
                mmkv.putString("rank_data", it.data)
            }
            callback.onRankUpdate(data?.toJsonString())
        }
    }

    // 先在当前画报中查找该组，找不到再从历史记录中查找
    private fun saveRankData(groupId: String, rankExtraData: String): SearchRankExtraData? {
        // runCatching swallows any exception, including get(0) on an empty history list, and the
        // method then returns null. The returns inside are non-local, so they leave saveRankData
        // directly.
        kotlin.runCatching {
            val imageGroup = OperationalStrategyViewModel.repo.getPictorials()
                .firstOrNull { it.groupId == CardGroupIdUtil.searchRankGroupPair(groupId).first }
            if (imageGroup != null) {
                // Built from the new JSON together with the group's current rank data.
                val data = SearchRankExtraData.updateFromJson(
                    rankExtraData,
                    imageGroup.jsonData?.rankExtraData
                )
                // The group is written back through the repo, its cached image info gets the new
                // data, and the group is recorded in the recent-history service.
                CoreConverter.toBasePictorial(imageGroup).run {
                    OperationalStrategyViewModel.repo
                        .updateItems(listOf(this))
                    val imageInfo =
                        PictorialDataProxy.impl.getImageInfo(UniqueImageKey.createImageKey(this))
                    imageInfo?.jsonData?.rankExtraData = data
                    IRecentRepoService.getService()?.insertOrUpdateGroup(
                        UniqueGroupKey.createGroupKey(this),
                        2
                    )
                    return data
                }
            } else {
                // If the group is not in the current pictorials, the first history entry for the
                // card id is updated the same way, but without the repo write.
                CardGroupIdUtil.searchRankGroupPair(groupId).first.let {
                    val item = IRecentRepoService.getService()?.queryPictorialsByGroupId(
                        it,
                        GroupType.NORMAL.type,
                        PullScene.DEFAULT.type
                    )?.get(0)
                    item?.let {
                        val data = SearchRankExtraData.updateFromJson(
                            rankExtraData,
                            it.jsonData?.rankExtraData
                        )
                        val imageInfo =
                            PictorialDataProxy.impl.getImageInfo(UniqueImageKey.createImageKey(item))
                        imageInfo?.jsonData?.rankExtraData = data
                        IRecentRepoService.getService()?.insertOrUpdateGroup(
                            UniqueGroupKey.createGroupKey(item),
                            2
                        )
                        return data
                    }
                }
            }
        }
        return null
    }
}
