/*
 * Sends one drink record string to a remote endpoint and returns the reply as an RxJava
 * Observable, building the HTTP service object once and reusing it.
 */
package com.heytap.pictorial.notification.water.repo

import app.drink.DrinkRecordApi
import io.reactivex.Observable
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.webservice.getIfSuccessNullable
import com.heytap.pictorial.data.model.protobuf.response.PbResult
import com.heytap.pictorial.network.domain.ApiUrls

class DrinkWaterRepo {
    private val serviceLazy = lazy {
        ApiUrls.getMainUrl().service(
            DrinkRecordApi::class.java
        )
    }

    /**
     * Delegating to serviceLazy means the service is only created when recordDrinkWater first
     * runs.
     */
    private val service by serviceLazy

    fun recordDrinkWater(drinkRecord: String): Observable<PbResult.Result> {
        val param = QueryParam.build().addParam("drinkRecord", drinkRecord)
        return Observable.wrap(service.reportDrinkRecord(param).getIfSuccessNullable())
    }

}
