package com.heytap.mvvm.webservice;

import io.reactivex.Observable;

import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.data.model.protobuf.response.PbImageRt;
import com.heytap.pictorial.data.model.protobuf.response.PbMagzine;
import com.heytap.struct.webservice.opb.BaseResult;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 图片group service
 */

public interface ImageListService {
    /**
     * 获取最新专辑、图片列表
     */
    @GET("/magzine/list")
    Observable<BaseResult<PbMagzine.MagzineList>> getImageList(@QueryMap QueryParam params);

    /**
     * 获取热门查询
     */
    @GET("/magzine/imagert")
    Observable<BaseResult<PbImageRt.ImageRt>> getHotList(@QueryMap QueryParam params);
}
