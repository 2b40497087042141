/*
 * Fetches the semi-realtime slide list from the operation-site service and converts its location
 * data into SlidePitGroupData. getSemiRealtimeList builds the query parameters and request body,
 * then sends them under a fresh request id. Its response mapping reports failures to
 * ReqEventTracker; for a usable body it saves the transparent value to the "pull_image"
 * preferences, then hands the groups to requestImageGroupImpl. The saved transparent value is read
 * back on the next call, so each request echoes the token from the previous response.
 */
package com.heytap.pictorial.core.repo.nonimm.slidepit

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import api.OperationSiteService
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.getOrNull
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.R
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GenericControl
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ObservableExtraData
import com.heytap.pictorial.core.bean.RequestBodyParams
import com.heytap.pictorial.core.bean.SlideUiReqParams
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.repo.v10.ConvertContext
import com.heytap.pictorial.core.repo.v10.ConvertRequest
import com.heytap.pictorial.core.repo.v10.getDataConverterFacade
import com.heytap.pictorial.core.utils.toLegacyCode
import com.heytap.pictorial.core.vm.nonimm.slidepit.SlidePitGroupData
import com.heytap.pictorial.core.vm.request.ReqEventTracker
import com.heytap.pictorial.data.model.protobuf.response.PbLocationData
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.NewPhoneUtil
import com.heytap.pictorial.utils.UserManager2
import com.heytap.pictorial.utils.booleanToInt
import io.reactivex.Single
import app.slide.resource.ResourceTypeUtils
import java.util.UUID

/**
 * The repo is built with BusinessType.NORMAL and the three operation-slide DAOs taken from the
 * CoreDatabase singleton.
 */
class SlidePitRepoV10 : PictorialBaseRepo(
    BusinessType.NORMAL,
    CoreDatabase.getInstance().getOperationSlidePicDao(),
    CoreDatabase.getInstance().getOperationSlideGroupDao(),
    CoreDatabase.getInstance().getOperationSlideMediaDao()
) {

    companion object {
        private const val LOG_TAG = "SlidePitRepoV10"
    }

    /**
     * The same preferences file is read and written by getSemiRealtimeList, holding the
     * "slide_pit_transparent" token between calls.
     */
    private fun getPullImagePrefs(): SharedPreferences {
        return CoreHolder.getApplication().getSharedPreferences(
            "pull_image",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Returns the cover size as "width*height". On API level 30 only, it converts fixed 152 by 215
     * dp values; on every other level it reads the thumb_image_width and thumb_image_height
     * dimension resources as pixel offsets.
     */
    private fun getCoverResolution(): String {
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            val context = BaseApplication.getInstance()
            DensityUtils2.dp2px(context, 152f).toString() + "*" + DensityUtils2.dp2px(context, 215f).toString()
        } else {
            val context = BaseApplication.getInstance()
            context.resources.getDimensionPixelOffset(R.dimen.thumb_image_width).toString() +
                    "*" + context.resources.getDimensionPixelOffset(R.dimen.thumb_image_height).toString()
        }
    }

    /**
     * Converts the response's location groups and records a stat event for the result. An empty
     * group list returns early with the pit control and no items, so neither the converter nor
     * statReqEvent runs for it.
     */
    private fun requestImageGroupImpl(
        transparent: String,
        triggerSource: TriggerSource,
        slideSemiGroups: List<PbLocationData.LocationData>,
        control: GenericControl,
        adFilterInfo: String?,
        retCode: Int,
        requestTime: Long,
        entryDirection: String,
        reqDirection: Int
    ): SlidePitGroupData {
        PictorialLog.logInfo(LOG_TAG, "[requestImageGroupImpl] slideSemiGroups: ${slideSemiGroups.size}")
        if (slideSemiGroups.isEmpty()) {
            return SlidePitGroupData(control.pitControl, emptyList())
        }
        // The update time marks when the response is handled. It fills lastUpdateTime and
        // respTime, while requestTime keeps the moment the request was sent.
        val updateTime = System.currentTimeMillis()
        val convertContext = ConvertContext(
            "SlidePitRepoV10.SlideSemi",
            "/magazine/v10/semirealtime/list",
            BusinessType.NORMAL
        ).apply {
            this.startTime = requestTime
            this.lastUpdateTime = updateTime
            this.genericControl = control
            this.extraTag = transparent
            // Every node resolves to SLIDE_SOURCE, and groupFilter returns false for every group.
            nodeTypeResolver = { ImageNodeType.SLIDE_SOURCE }
            groupFilter = { false }
            filterEnabled = true
            // The ad position combines the trigger's legacy code, the fixed value "2" and
            // adFilterInfo, which may be null.
            adPosition = ConvertRequest(triggerSource.toLegacyCode(), "2", adFilterInfo)
            observableExtra = ObservableExtraData(
                apiName = "/magazine/v10/semirealtime/list",
                pullTriggerType = triggerSource.triggerType,
                status = retCode,
                reqTime = requestTime.toString(),
                respTime = updateTime.toString(),
                queueName = "V10_SLIDE_SEMI_CACHE_QUEUE_NAME",
                entryDirection = entryDirection,
                reqDirection = reqDirection
            )
        }
        val result = SlidePitGroupData(
            control.pitControl,
            getDataConverterFacade().convertLocationDataList(convertContext, slideSemiGroups)
        )
        // The stat uses the converted list, not the raw groups, together with the same request
        // time, API path and queue name given to the converter.
        ReqEventTracker.getInstance().statReqEvent(
            result.dataList,
            triggerSource.triggerType,
            requestTime,
            retCode,
            "/magazine/v10/semirealtime/list",
            "V10_SLIDE_SEMI_CACHE_QUEUE_NAME",
            entryDirection,
            reqDirection
        )
        return result
    }

    /**
     * The request time and id are fixed before sending and are shared by the failure report and
     * the conversion. When getOrNull yields no body, no conversion or preference write happens.
     */
    fun getSemiRealtimeList(
        triggerSource: TriggerSource,
        senseType: Int,
        slideUiReqParams: SlideUiReqParams
    ): Single<SlidePitGroupData?> {
        val params = QueryParam.build()
        params.addParam("format", "avif")
        // The children switch is sent as 1 when on and 0 when off.
        params.addParam("childrenSwitch", if (RalraRenSwitch.isRalraRenOn()) 1 else 0)
        params.addParam("newPhoneType", NewPhoneUtil.getPhoneType())
        params.addParam("supportResTypes", ResourceTypeUtils.getPlayableTypeNames())
        params.addParam("pullTriggerType", triggerSource.triggerType)
        // Sends back the transparent value stored from the previous response
        val transparent = getPullImagePrefs().getString("slide_pit_transparent", null)
        // A stored token that is null or empty is left out of the query entirely, so the first
        // call after a clear state sends no transparent parameter.
        if (!transparent.isNullOrEmpty()) {
            params.addParam("transparent", transparent)
        }
        params.addParam("coverResolution", getCoverResolution())
        params.addParam("isSupportDynamicRes", UserManager2.getInstance().isDynamicResEnabled().booleanToInt())
        params.addParam("senseTypes", senseType.toString())
        params.addParam("supportV10Version", 1)
        params.addParam("supportOnePlusTwo", 1)
        val requestBody = RequestBodyParams.buildRequestBody(RequestBodyParams(slideUiReqParams))
        PictorialLog.logInfo(LOG_TAG, "[getSemiRealtimeList] slideUiReqParams: $slideUiReqParams")
        // A new random id is created for each call and passed both to the service and to
        // reportReqFailure.
        val requestId = UUID.randomUUID().toString()
        val requestTime = System.currentTimeMillis()
        return ApiUrls.getMainUrl().service(OperationSiteService::class.java)
            .getSemiRealtimeMixList(requestId, params, requestBody)
            .map { t ->
                MainNetLogger.logResponse("getSemiRealtimeList", t)
                // A failed response is reported, but mapping still continues, so getOrNull alone
                // decides whether any data is processed.
                if (!t.first.isSuccessful()) {
                    ReqEventTracker.getInstance().reportReqFailure(
                        "/magazine/v10/semirealtime/list",
                        t.first.ret,
                        requestId,
                        triggerSource.triggerType,
                        requestTime,
                        slideUiReqParams.entryDirection,
                        slideUiReqParams.reqDirection
                    )
                }
                t.getOrNull()?.let {
                    // The new token is stored before conversion starts. apply writes it
                    // asynchronously, and it replaces whatever value the previous response left.
                    getPullImagePrefs().edit()
                        .putString("slide_pit_transparent", it.transparent)
                        .apply()
                    // The ad filter info is read from the response's generic ext info and passed
                    // on to the converter's ad position.
                    val adFilterInfo = it.genericExtInfo.adFilterInfo
                    requestImageGroupImpl(
                        it.transparent,
                        triggerSource,
                        it.slideSemiDataList,
                        GenericControl.Companion.parse(it.control),
                        adFilterInfo,
                        t.first.ret,
                        requestTime,
                        slideUiReqParams.entryDirection,
                        slideUiReqParams.reqDirection
                    )
                }
            }
    }

}
