/*
 * Declares a Retrofit GET to /magzine/media/sub whose query string comes from a QueryParam map and
 * whose reply arrives as an RxJava Observable of BaseResult<PbResult.Result>.
 */
package com.heytap.pictorial.status;

import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.data.model.protobuf.response.PbResult;
import com.heytap.struct.webservice.opb.BaseResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface SubscriptionMediaApi {

    @GET("/magzine/media/sub")
    Observable<BaseResult<PbResult.Result>> getSubscriptionMedia(@QueryMap QueryParam params);

}
