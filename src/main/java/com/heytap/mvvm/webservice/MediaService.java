/*
 * Retrofit declarations for media endpoints. Four GET calls take a QueryParam map as URL query
 * parameters, and one POST takes a request body. Each returns an Observable of a protobuf response
 * wrapped in BaseResult, so callers handle all five calls the same way.
 */
package com.heytap.mvvm.webservice;

import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.data.model.protobuf.response.PbBrandStoryListRes;
import com.heytap.pictorial.data.model.protobuf.response.PbMediaProduct;
import com.heytap.pictorial.data.model.protobuf.response.PbMediaProductV2;
import com.heytap.pictorial.data.model.protobuf.response.PbMediaSubList;
import com.heytap.pictorial.data.model.protobuf.response.PbMediaSubStatusList;
import com.heytap.struct.webservice.opb.BaseResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 提供订阅号单个服务
 *
 */
public interface MediaService {

    @GET("/magzine/media/getSubList")
    Observable<BaseResult<PbMediaSubList.MediaSubList>> getMediaSubList( @QueryMap QueryParam queryParam);

    @GET("/magzine/media/getMediaProductPb")
    Observable<BaseResult<PbMediaProduct.ProductList>> getMedia(@QueryMap QueryParam param);

    @GET("/magzine/media/queryMediaSubStatus")
    Observable<BaseResult<PbMediaSubStatusList.MediaSubStatusList>> getMediaSubStatus(@QueryMap QueryParam param);

    /**
     * Uses a different path from getMedia and parses the reply into ProductListV2 instead of
     * ProductList, so each call must be paired with its own message type.
     */
    @GET("/magzine/media/getMediaProductPbV2")
    Observable<BaseResult<PbMediaProductV2.ProductListV2>> getMediaHomePageData(@QueryMap QueryParam param);

    /**
     * Unlike the other calls here, this one sends a caller-built RequestBody as the payload, with
     * no query map, on a path under /v1/user.
     */
    @POST("/v1/user/queryBrandStory")
    Observable<BaseResult<PbBrandStoryListRes.BrandStoryListRes>> getBrandStory(@Body RequestBody request);
}
