/*
 * Fetches the evening slide pit list from the preload list endpoint and turns it into a
 * SlidePitGroupData for the caller. getEveningSlideList builds query parameters and a JSON body,
 * then sends the request with a fresh request id. It maps the response through logging, failure
 * reporting and the cached transparent value, then passes the payload to requestImageGroupImpl.
 * requestImageGroupImpl configures a ConvertContext for the converter facade. After conversion,
 * the resulting groups are reported to ReqEventTracker.
 */
package com.heytap.pictorial.core.repo.nonimm.slidepit

import android.content.Context
import api.MagazineApi
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.getOrThrowWithCallback
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GenericControl
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ObservableExtraData
import com.heytap.pictorial.core.bean.RequestBodyParams
import com.heytap.pictorial.core.bean.SlideUiReqParams
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.repo.nonimm.RealtimeV10Impl
import com.heytap.pictorial.core.repo.v10.ConvertContext
import com.heytap.pictorial.core.repo.v10.getDataConverterFacade
import com.heytap.pictorial.core.vm.nonimm.slidepit.SlidePitGroupData
import com.heytap.pictorial.core.vm.request.ReqEventTracker
import com.heytap.pictorial.data.model.protobuf.response.PbLocationData
import com.heytap.pictorial.network.domain.ApiUrls
import io.reactivex.Single
import java.util.UUID

/**
 * Binds the base repo to the NORMAL business type and to the evening slide pit picture, group and
 * media DAOs of the shared CoreDatabase.
 */
class EveningSlidePitRepo :
    PictorialBaseRepo(
        BusinessType.NORMAL,
        CoreDatabase.instance.getNonImmEveSlidePitPicDao(),
        CoreDatabase.instance.getNonImmEveSlidePitGroupDao(),
        CoreDatabase.instance.getNonImmEveSlidePitMediaDao()
    ) {

    /**
     * Lazy, so the Retrofit-style service is created on the first request rather than at
     * construction.
     */
    private val webService: MagazineApi by lazy {
        ApiUrls.getMainUrl().service(MagazineApi::class.java)
    }
    /**
     * extraTag receives the server's transparent value, and retCode receives the response's ret
     * field, so both are carried into the conversion context.
     */
    private fun requestImageGroupImpl(
        extraTag: String,
            slideSemiGroups: List<PbLocationData.LocationData>,
            control: GenericControl,
            triggerType: Int,
            retCode: Int,
            startTime: Long,
            slideQueueName: String,
            slideUiReqParams: SlideUiReqParams
    ): SlidePitGroupData {
        PictorialLog.i(TAG, "[requestImageGroupImpl] slideSemiGroups: ${slideSemiGroups.size}")

        // An empty list returns the pit control with no groups and skips building a context or
        // calling the converter.
        if (slideSemiGroups.isEmpty()) {
            return SlidePitGroupData(control.pitControl, emptyList())
        }
        // Captured once so the context and the observable extra data share the same update
        // timestamp.
        val lastUpdateTime = System.currentTimeMillis()
        val source = "EveningSlidePitRepo.SlideSemi"
        val context = ConvertContext(
            source,
            interApi,
            BusinessType.NORMAL
        )
        context.genericControl = control
        context.extraTag = extraTag
        // Every node is typed as SLIDE_SOURCE, whatever the incoming location data holds.
        context.nodeTypeResolver = { ImageNodeType.SLIDE_SOURCE }
        context.groupFilter = { false }
        context.filterEnabled = true
        context.startTime = startTime
        context.lastUpdateTime = lastUpdateTime
        // Timestamps are passed as strings, and the queue name and both directions travel with the
        // converted data.
        context.observableExtra = ObservableExtraData(
            interApi,
            triggerType,
            retCode,
            startTime.toString(),
            lastUpdateTime.toString(),
            slideQueueName,
            slideUiReqParams.entryDirection,
            slideUiReqParams.reqDirection
        )
        return SlidePitGroupData(
            control.pitControl,
            getDataConverterFacade().convertLocationDataList(context, slideSemiGroups)
        )
    }

    /**
     * The Single emits null when the response has no payload, and a SlidePitGroupData otherwise.
     */
    fun getEveningSlideList(triggerSource: TriggerSource): Single<SlidePitGroupData?> {
        val pullImage = getPullImagePrefs()
        val params = RealtimeV10Impl.buildV10ListQueryParam(
            pullImage, triggerSource.triggerType,
            triggerSource,
            false
        )

        // These light-mode UI params feed the request body, and their entry and request directions
        // are reused in every failure report and statistic for this call.
        val slideUiReqParams =
            SlideUiReqParams.buildForLight()
        val requestBodyParams = RequestBodyParams(slideUiReqParams)
        val requestBodyParamsJson = RequestBodyParams.buildRequestBody(requestBodyParams)

        PictorialLog.i(TAG, "[getEveningSlideList] params: $params")

        // A new id per call is sent with the request and reused in any failure report, so the two
        // can be matched.
        val requestId = UUID.randomUUID().toString()
        MainNetLogger.instance.logRequest("getEveningSlideList", params)
        // Taken before the request is sent, this is the start time used by the failure report, the
        // conversion context and the group statistics.
        val start = System.currentTimeMillis()
        return webService.getPreloadMixList(requestId, params, requestBodyParamsJson)
            .map {
                MainNetLogger.instance.logResponse("getEveningSlideList", it)
                it
            }
            .map {
                // The callback reports a failure only when isSuccess is false, using the returned
                // code together with this call's request id and start time.
                it.getOrThrowWithCallback { isSuccess, code ->
                    if (!isSuccess) {
                        ReqEventTracker.getInstance().reportReqFailure(
                            interApi,
                            code,
                            requestId,
                            triggerSource.triggerType,
                            start,
                            slideUiReqParams.entryDirection,
                            slideUiReqParams.reqDirection
                        )
                    }
                }
                // first holds the response status (its ret is passed on as the return code), and
                // second holds the payload.
                if (it.second != null) {
                    // cache the transparent value returned by the server
                    getPullImagePrefs().edit().putString(
                        PULL_IMG_PREFS_KEY_EVENING_SLIDE_TRANSPARENT,
                        it.second.transparent
                    ).apply()
                    // The groups are converted first and then reported through also, so the
                    // returned value is unchanged and statistics cover exactly the groups handed
                    // back.
                    requestImageGroupImpl(
                        it.second.transparent,
                        it.second.slideSemiDataList,
                        GenericControl.parse(it.second.control),
                        triggerSource.triggerType,
                        it.first.ret,
                        start,
                        SLIDE_SEMI_CACHE_QUEUE_NAME,
                        slideUiReqParams
                    ).also { groupData ->
                        ReqEventTracker.getInstance().statReqEventGroups(
                            groupData.imageGroups,
                            triggerSource.triggerType,
                            start,
                            it.first.ret,
                            interApi,
                            SLIDE_SEMI_CACHE_QUEUE_NAME,
                            slideUiReqParams.entryDirection,
                            slideUiReqParams.reqDirection
                        )
                    }
                } else {
                    null
                }
            }
    }

    /**
     * Looked up from the application on each call instead of being held in a field.
     */
    fun getPullImagePrefs() =
        CoreHolder.instance.getApplication().getSharedPreferences("pull_image", Context.MODE_PRIVATE)

    companion object {
        const val TAG = "EveningSlidePitRepo"
        // Key under which the latest transparent value is stored in the pull_image preferences.
        const val PULL_IMG_PREFS_KEY_EVENING_SLIDE_TRANSPARENT = "transparent"
        const val SLIDE_SEMI_CACHE_QUEUE_NAME = "V10_SLIDE_SEMI_CACHE_QUEUE_NAME"
        // Used as the API identifier in the conversion context, the observable extra data and all
        // tracker reports.
        const val interApi = "/magazine/v10/preload/list"
    }

    /** Same as getEveningSlideList, under the name EveningSlidePitViewModel calls. */
    fun getEveningSlideList2(triggerSource: TriggerSource): Single<SlidePitGroupData?> = getEveningSlideList(triggerSource)
}
