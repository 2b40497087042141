/*
 * Builds and posts one remind log from a RemindBean. invoke fills a JSON payload, passes click
 * monitoring URLs to mThirdPartyRepo, copies the payload into the PicLog and returns
 * ServerLogReport.mOnlineRepo.postAdLog, which uses the same endpoint path as the ad logs.
 */
package com.heytap.pictorial.core.stat

import android.text.TextUtils

import com.heytap.local.entity.PicLog
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.RemindBean
import com.heytap.pictorial.data.model.protobuf.response.PbFeedsLog
import com.heytap.struct.webservice.opb.BaseResult

import io.reactivex.ObservableSource

import org.json.JSONObject

internal class RemindLogRequest(
    private val bean: RemindBean,
    private val subType: String,
    private val picLog: PicLog
) : (Boolean) -> ObservableSource<out BaseResult<PbFeedsLog.FeedsLog>> {
    /**
     * The Boolean argument is never read.
     */
    override fun invoke(it: Boolean): ObservableSource<out BaseResult<PbFeedsLog.FeedsLog>> {
        val json = JSONObject().apply {
            put("groupId", if (TextUtils.isEmpty(bean.groupId)) "" else bean.groupId)
            put("imageId", if (TextUtils.isEmpty(bean.imageId)) "" else bean.imageId)
            // Unlike the two ids above, the origin ids, transparent and operationOriginId go in as
            // given; org.json leaves out any key whose value is null.
            val originGroupId = bean.originGroupId
            val originImageId = bean.originImageId
            put("originGroupId", originGroupId)
            put("originImageId", originImageId)
            put("subType", subType)
            // The raw imageType is resolved through ImageType.getImageType, and that value's type
            // is written.
            put("imageType", ImageType.getImageType(bean.imageType).type)
            put("transparent", bean.transparent)
            put("exposeType", 2)
            put("operationOriginId", bean.operationOriginId)

            // Only clicks set enterId and make monitoring calls; for example, a QUICK_APP click
            // writes enterId "9". There is no expose branch here, and a null or empty clickUrls
            // list makes no call.
            if ("click" == subType) {
                when (bean.linkType) {
                    LinkType.QUICK_APP -> put("enterId", "9")
                    LinkType.DEEPLINK -> put("enterId", "7")
                    LinkType.WEB_VIEW -> put("enterId", "1")
                    else -> put("enterId", LinkType.INVALID)
                }
                bean.clickUrls?.let { list ->
                    if (list.isNotEmpty()) {
                        for (str in list) {
                            ServerLogReport.mThirdPartyRepo.getThirdPartyMonitoring(str)
                        }
                    }
                }
            }
        }
        val params = QueryParam
            .build()
            .addParam("logType", subType)
            .addParam("source", bean.source)
            .addParam("log", json.toString())
        // The PicLog mirrors the request, so a stored entry matches what was posted; source is
        // copied without any "" fallback.
        picLog.url = "/magzineStatistic/adLog"
        picLog.logType = subType
        picLog.source = bean.source
        picLog.log = json.toString()
        return ServerLogReport.mOnlineRepo.postAdLog(params)
    }
}
