/*
 * Retrofit declarations for two comment endpoints: one posts a negative report with the caller's
 * QueryParam entries as URL query parameters, and one fetches the report reasons. Each call
 * returns an RxJava Observable of a protobuf message wrapped in BaseResult.
 */
package com.heytap.mvvm.webservice;

import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.data.model.protobuf.response.PbNegativeAddData;
import com.heytap.pictorial.data.model.protobuf.response.PbNegativeReasonList;
import com.heytap.struct.webservice.opb.BaseResult;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface CommentService {

    @POST("/magazine/comment/negative/add")
    Observable<BaseResult<PbNegativeAddData.NegativeAddData>> submitReportReason(@QueryMap QueryParam queryParam);

    /**
     * Takes no arguments, so this call adds nothing to the request beyond the path.
     */
    @POST("/magazine/comment/negative/reasonList")
    Observable<BaseResult<PbNegativeReasonList.NegativeReasonList>> reportList();
}
