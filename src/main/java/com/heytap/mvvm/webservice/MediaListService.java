/*
 * One Retrofit GET for the media list. The caller's QueryParam entries become URL query
 * parameters, and the reply arrives as an Observable of BaseResult wrapping MediaRecList.
 */
package com.heytap.mvvm.webservice;

import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.data.model.protobuf.response.PbMediaRecList;
import com.heytap.struct.webservice.opb.BaseResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 提供订阅号列表服务
 *
 */
public interface MediaListService {

    @GET("/magzine/media/list")
    Observable<BaseResult<PbMediaRecList.MediaRecList>> getMediaList(@QueryMap QueryParam queryParam);

}
