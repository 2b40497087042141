/*
 * Fetches content-link ads and turns the protobuf reply into image groups marked as promotions.
 * getContentLinkAdList builds and logs the query, then returns the service's Single with the
 * response logged on the way through. The caller then passes that reply to fromPb. fromPb records
 * each ad's priority and showLimit by group id and runs the shared toImageGroups conversion. It
 * then writes that config, the group's start and end times and the isRalraRen flag into each
 * group's JSON data.
 */
package com.heytap.pictorial.core.repo

import api.ContentLinkAdService
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.core.bean.AdGroupExtraInfo
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ContentLinkAdConfig
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.data.model.protobuf.response.PbContentLinkAdRt
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.NewPhoneUtil
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Single

class ContentLinkAdRepo : PictorialBaseRepo(
    BusinessType.NORMAL,
    CoreDatabase.instance.getContentLinkAdPicDao(),
    CoreDatabase.instance.getContentLinkAdGroupDao(),
    CoreDatabase.instance.getContentLinkAdMediaDao()
) {
    companion object {
        fun fromPb(rt: PbContentLinkAdRt.ContentLinkAdRt, isRalraRen: Boolean): List<ImageGroup> {
            val adConfigMap = mutableMapOf<String, ContentLinkAdConfig>()

            // The transparent value comes only from the first ad's group and is passed for all
            // groups; it is null when the list is empty.
            val firstAd = rt.adsList.firstOrNull()
            val transparent = firstAd?.group?.transparent

            // 按groupId记录每个广告的配置
            val groupUnitList = rt.adsList.map {
                val config = ContentLinkAdConfig(
                    priority = it.priority,
                    showLimit = it.showLimit
                )
                // If two ads share a groupId, the later ad's config replaces the earlier one.
                adConfigMap[it.group.groupId] = config
                it.group
            }

            val imagesWrapper = toImageGroups(
                "/magazine/queryContentLinkAd",
                "ContentLinkAdRepo",
                groupUnitList,
                BusinessType.NORMAL,
                { ImageNodeType.REALTIME },
                System.currentTimeMillis(),
                transparent = transparent,
                { false },
            )
            for (group in imagesWrapper) {
                for (pictorial in group.pictorials) {
                    pictorial.copyrightDesc = "推广"
                }
                val groupJson = group.group.jsonData
                val groupId = group.group.groupId
                // A group whose id has no entry in the map gets a null config, so the time copies
                // below are skipped.
                val adConfig = adConfigMap[groupId]
                adConfig?.startTime = group.group.startTime
                adConfig?.endTime = group.group.endTime

                groupJson?.contentLinkAdConfig = adConfig
                // With no existing extra info, a new one holding only the flag is created;
                // otherwise only the flag is overwritten and the other fields are kept.
                if (groupJson?.adExtraInfo == null) {
                    groupJson?.adExtraInfo = AdGroupExtraInfo(
                        // 为空时填充默认值，仅设置儿童模式标记
                        isRalraRenAd = isRalraRen
                    )
                } else {
                    groupJson.adExtraInfo?.isRalraRenAd = isRalraRen
                }
            }
            return imagesWrapper
        }
    }

    fun emptyParams(): Map<String, Any?> {
        return mapOf()
    }

    /**
     * The query of the combined resource request's "contentLinkAd" part: the same parameters as
     * [getContentLinkAdList] sends.
     */
    fun buildReqParams(): Map<String, Any> {
        // childrenSwitch is read from RalraRenSwitch at call time: 1 when on, else 0.
        return mapOf(
            "format" to "avif",
            "childrenSwitch" to if (RalraRenSwitch.isRalraRenOn()) 1 else 0,
            "newPhoneType" to NewPhoneUtil.getPhoneType()
        )
    }

    fun getContentLinkAdList(
        isRalraRen: Boolean,
    ): Single<BaseResult<PbContentLinkAdRt.ContentLinkAdRt>> {
        val queryParam = QueryParam.build()
            .addParam("format", "avif")
            .addParam("childrenSwitch", if (isRalraRen) 1 else 0)
            .addParam("newPhoneType", NewPhoneUtil.getNewPhoneTypeInfo())

        MainNetLogger.instance.logRequest("getContentLinkAdList", queryParam)
        // The map returns each response unchanged and only logs it; a failed request skips the map
        // and reaches the subscriber as an error.
        return ApiUrls.getMainUrl().service(ContentLinkAdService::class.java).getContentLinkAd(queryParam).map {
            it.also { response ->
                MainNetLogger.instance.logResponse("getContentLinkAdList", response)
            }
        }
    }
}
