/*
 * Retrofit service for appointment calendar and subscription state: four suspend POST calls, each
 * sending its parameters as a query map and returning a BaseResult wrapping PbStatusResult.Result.
 */
package com.heytap.pictorial.ui.activityad

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbStatusResult
import com.heytap.struct.webservice.opb.BaseResult

import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 预约相关接口
 */
interface AppointmentApi {
    /**
     * All four signatures are identical, so only the path distinguishes calendar from subscribe
     * and sync from query.
     */
    @POST("appointment/calendar/sync")
    suspend fun syncCalendar(@QueryMap queryParam: QueryParam):
            BaseResult<PbStatusResult.Result>

    @POST("appointment/calendar/query")
    suspend fun queryCalendar(@QueryMap queryParam: QueryParam):
            BaseResult<PbStatusResult.Result>

    @POST("appointment/subscribe/sync")
    suspend fun syncSubscribe(@QueryMap queryParam: QueryParam):
            BaseResult<PbStatusResult.Result>

    @POST("appointment/subscribe/query")
    suspend fun querySubscribe(@QueryMap queryParam: QueryParam):
            BaseResult<PbStatusResult.Result>
}
