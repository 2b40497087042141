/*
 * Retrofit GET for recommended media. The caller's QueryParam entries become URL query parameters,
 * and the reply is an Observable of BaseResult wrapping MediaRecList, the same message type as the
 * media list call.
 */
package com.heytap.mvvm.webservice;

import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.data.model.protobuf.response.PbMediaRecList;
import com.heytap.struct.webservice.opb.BaseResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 提供订阅号推荐服务
 *
 */
public interface RecommenedMediaService {

    @GET("/magzine/media/recList")
    Observable<BaseResult<PbMediaRecList.MediaRecList>> getRecommenedMedia( @QueryMap QueryParam queryParam);
}
