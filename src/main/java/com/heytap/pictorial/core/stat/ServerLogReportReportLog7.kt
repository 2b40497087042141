/*
 * Turns one pictorial event into a statistics upload. It builds a JSON payload from the data item,
 * the optional action info and the cost and reason numbers, then picks the ad endpoint or the
 * ordinary one. It copies the request into the supplied PicLog and returns the upload observable.
 * As an (Int?) function that ignores its argument, it can sit inside a reactive chain.
 * ServerLogReportReportLog8 stores a PicLog when a response fails, so handing both the same
 * instance keeps the payload built here.
 */
package com.heytap.pictorial.core.stat

import android.text.TextUtils
import com.heytap.local.entity.PicLog
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.data.model.protobuf.response.PbFeedsLog
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.ABInfoManager
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.SlideInfoRecorder
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import io.reactivex.ObservableSource
import org.json.JSONObject

/**
 * costTime and reason use -1 as "not set" only for the details-page subtypes; for adShow and
 * clickEnd they are written as given, even when they are -1.
 */
internal class ServerLogReportReportLog7(
    private val data: BasePictorialData,
    private val subType: String,
    private val obj: PicImageActionInfo?,
    private val costTime: Int,
    private val reason: Int,
    private val picLog: PicLog
) : (Int?) -> ObservableSource<out BaseResult<PbFeedsLog.FeedsLog>> {

    override fun invoke(integer: Int?): ObservableSource<out BaseResult<PbFeedsLog.FeedsLog>> {
        //这里埋点需要拼成规则json
        //{"groupId":"组id","imageId":"图片id","originGroupId":"原始groupId","originImageId":"原始imageId",
        // "exposeType":"曝光类型","clickElement":"点击区域"}
        val json = JSONObject()
        json.put("groupId", if (!TextUtils.isEmpty(data.groupId)) data.groupId else "")
        json.put("imageId", if (!TextUtils.isEmpty(data.imageId)) data.imageId else "")
        var originGroupId: String? = null
        var originImageId: String? = null
        // Origin ids are resolved for every subtype except adShow, where only new ads get them, so
        // old-ad adShow logs send empty strings. The action info is checked first, and the group's
        // originGroupId and data.originId are the fallbacks.
        if (subType != "adShow" || data.isNewAd()) {
            if (obj != null) {
                originGroupId = obj.originGroupId
                originImageId = obj.originImageId
            }
            if (TextUtils.isEmpty(originGroupId)) {
                originGroupId = data.group?.originGroupId
            }
            if (TextUtils.isEmpty(originImageId)) {
                originImageId = data.originId
            }
        }
        //增加 originGroupId和 originImageId 字段
        json.put(
            "originGroupId", if (TextUtils.isEmpty(originGroupId)) "" else originGroupId
        )
        json.put(
            "originImageId", if (TextUtils.isEmpty(originImageId)) "" else originImageId
        )
        //增加subType
        json.put("subType", subType)
        //img-type
        json.put("imageType", data.imageType.type)
        //透传，可能是null,这个一定不能不传
        json.put("transparent", if (!TextUtils.isEmpty(data.transparent)) data.transparent else "")
        // exposeType and the click fields are only added when action info exists; without it a
        // click carries neither enterId nor clickElement.
        if (obj != null) {
            json.put("exposeType", obj.caseType)
            if (TextUtils.equals(subType, "click") || TextUtils.equals(
                    subType, "mag_pic_click"
                )
            ) {
                //如果是点击，则增加enterId和clickElement
                PictorialLog.logDebug(
                    "ServerLogReport",
                    "[reportLog] subtype = click, linkType: " + obj.linkType
                )
                // Each link type maps to a fixed enterId: for example, DEEPLINK gives "7" and
                // DOWNLOAD gives "11". Any other type, null included, writes LinkType.INVALID.
                if (obj.linkType === LinkType.QUICK_APP) {
                    //快应用
                    json.put("enterId", "9")
                } else if (obj.linkType === LinkType.DEEPLINK) {
                    //跳转到外链
                    json.put("enterId", "7")
                } else if (obj.linkType === LinkType.WEB_VIEW) {
                    //WEB外链
                    json.put("enterId", "1")
                } else if (obj.linkType === LinkType.FOR_APP || obj.linkType === LinkType.PACKAGE_NAME) {
                    //应用内跳转
                    json.put("enterId", "13")
                } else if (obj.linkType === LinkType.DOWNLOAD) {
                    //走下载
                    json.put("enterId", "11")
                } else {
                    //无效
                    json.put("enterId", LinkType.INVALID)
                }
                json.put("clickElement", obj.clickElement)
            }
            // add_expose is written only when the flag is exactly 1; other values leave the key
            // out.
            if (obj.addExpose == 1) {
                json.put("add_expose", 1)
            }
        }
        if (TextUtils.equals(subType, "exposeEnd") || TextUtils.equals(
                subType, "video_play_end"
            )
        ) {
            //添加停留时长
            if (obj != null) {
                // For exposeEnd and video_play_end, timeElapsed comes from the action info's stay
                // duration, not from costTime.
                json.put("timeElapsed", obj.stayDuration)
            }
        }
        if (TextUtils.equals(subType, "detailsPageOpenTime") || TextUtils.equals(
                subType, "detailsPageOpenCode"
            )
        ) {
            // -1 marks a missing value, so that key is left out rather than sent as -1.
            if (costTime != -1) {
                json.put("timeElapsed", costTime)
            }
            if (reason != -1) {
                json.put("code", reason)
            }
        }
        if (TextUtils.equals(subType, "adShow")) {
            // Unlike the details-page branch, adShow sends reason and costTime without checking
            // for -1.
            json.put("ret2", reason)
            json.put("costTime", costTime)
            json.put("batchNum", SlideInfoRecorder.getInstance().slideNum)
            // slotNum is "position-total": for example, lastPosition 3 and lastTotal 10 give
            // "3-10".
            json.put(
                "slotNum",
                SlideInfoRecorder.getInstance().lastPosition.toString() + "-" + SlideInfoRecorder.getInstance().lastTotal
            )
            json.put("adNum", SlideInfoRecorder.getInstance().sessionSlideCount)
            val customType: Int
            // A new soft ad gives 1 and any other new ad gives 2; every old-style ad gives 3.
            customType = if (data.isNewAd()) {
                if (data.isSoftAd) 1 else 2
            } else {
                3
            }
            json.put("customType", customType)
            PictorialLog.logDebug(
                "ServerLogReport",
                "reportLogAdShow........... $subType  reason = $reason info: $data"
            )
        }
        //点击结束
        if (TextUtils.equals(subType, "clickEnd")) {
            // clickEnd and clickNoHeadEnd build identical fields, and costTime is sent even if it
            // is -1.
            json.put("timeElapsed", costTime)
            if (obj != null) {
                val source = obj.source
                if (!TextUtils.isEmpty(source)) {
                    json.put("source", source)
                }
            }
        }
        if (TextUtils.equals(subType, "clickNoHeadEnd")) {
            json.put("timeElapsed", costTime)
            if (obj != null) {
                val source = obj.source
                if (!TextUtils.isEmpty(source)) {
                    json.put("source", source)
                }
            }
        }
        json.put("date", DateUtils2.formatDateTimeWithZone(System.currentTimeMillis()))
        //ab
        if (TextUtils.equals(subType, "expose") || TextUtils.equals(
                subType, "exposeEnd"
            ) || TextUtils.equals(subType, "click")
        ) {
            // The AB lookups use the action info's imageId, not data.imageId; with no action info
            // a null id is looked up.
            val abInfo = ABInfoManager.getInstance().findCurInfoByImageId(obj?.imageId)
            if (abInfo != null) {
                json.put("show_num", abInfo.AB)
                json.put("show_from_type", abInfo.type)
            }
            val abcInfo = ABCInfoManager.getInstance().findCurInfoByImageId(obj?.imageId)
            // new_show_num needs both the AB and the ABC record; if either is missing, only the AB
            // fields (or nothing) are added.
            if (abInfo != null && abcInfo != null) {
                json.put("new_show_num", abcInfo.ABC + abInfo.b + abcInfo.e)
            }
        }
        if (TextUtils.equals(
                subType, "music_play"
            )
        ) {
            // This falls back to 0 when there is no action info or its duration is null.
            json.put("musicDurationOfPlay", obj?.musicPlayDuration ?: 0L)
        }
        // && binds tighter than ||, so the ad endpoint is used for new ads outside the two
        // details-page subtypes, and for adShow every time. For example, detailsPageOpenTime on a
        // new ad goes to /log, while adShow on an old ad goes to /adLog.
        val url =
            if (data.isNewAd() && !TextUtils.equals(
                    subType, "detailsPageOpenTime"
                ) && !TextUtils.equals(
                    subType, "detailsPageOpenCode"
                ) || TextUtils.equals(subType, "adShow")
            ) "/magzineStatistic/adLog" else "/magzineStatistic/log"
        val queryParams =
            QueryParam.build().addParam("logType", subType)
                .addParam(
                    "source",
                    if (!TextUtils.isEmpty(data.group?.source)) data.group?.source else ""
                ).addParam("log", json.toString())
        //local db log
        picLog.url = url
        picLog.logType = subType
        // The source falls back to "" when the group or its source is null, matching the query
        // parameter above.
        picLog.source = if (data.group?.source != null) data.group!!.source else ""
        picLog.log = json.toString()
        val observable: ObservableSource<out BaseResult<PbFeedsLog.FeedsLog>>
        // The endpoint is picked by comparing the url string, so postAdLog serves /adLog and
        // postEventTracking serves everything else.
        observable =
            if (TextUtils.equals(url, "/magzineStatistic/adLog")) ServerLogReport.getOnlineRepoOf(
                    ServerLogReport.instance
                )
                .postAdLog(
                    queryParams
                ) as Observable<BaseResult<PbFeedsLog.FeedsLog>> else ServerLogReport.getOnlineRepoOf(
                    ServerLogReport.instance
                ).postEventTracking(queryParams)
        // only ad logs check for a missing transparent on click
        if (TextUtils.equals(subType, "click") && data.isNewAd()) {
            // getString cannot throw here, because transparent was always put earlier, with "" as
            // its fallback.
            val transparent = json.getString("transparent")
            // Error 301 is only recorded for non-performance new ads, and it does not stop the
            // upload from being returned.
            if (TextUtils.isEmpty(
                    transparent
                ) && !data.isPerformanceAd()
            ) {
                val info = data.toSimpleString()
                val infoTrans = data.transparent
                val msg =
                    "[reportLog] no transparent, url: $url, params: $queryParams, info: $info, infoTrans: $infoTrans"
                AdErrorUtil.statError(301, msg, "ServerLogReport")
            }
        }
        return observable
    }
}
