package com.heytap.mvvm.webservice;

import io.reactivex.Observable;

import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.data.model.protobuf.response.PbAdrt;
import com.heytap.pictorial.data.model.protobuf.response.PbAdrtGroup;
import com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList;
import com.heytap.pictorial.data.model.protobuf.response.PbAlbumStatusRt;
import com.heytap.pictorial.data.model.protobuf.response.PbCommentCount;
import com.heytap.pictorial.data.model.protobuf.response.PbImageAlbumRt;
import com.heytap.pictorial.data.model.protobuf.response.PbImageDetail;
import com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList;
import com.heytap.pictorial.data.model.protobuf.response.PbImageThumbStatusList;
import com.heytap.pictorial.data.model.protobuf.response.PbLikeNumber;
import com.heytap.pictorial.data.model.protobuf.response.PbNotifycation;
import com.heytap.pictorial.data.model.protobuf.response.PbResult;
import com.heytap.pictorial.data.model.protobuf.response.PbSoftAdIsShow;
import com.heytap.struct.webservice.opb.BaseResult;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 在线服务，所有数据最新的最实时的接口放在这里面
 */
public interface OnlineService {
    /**
     * 获取专辑列表
     */
    @GET("/magzine/albumList")
    Observable<BaseResult<PbImageAlbumRt.ImageAlbumRt>> getSubjectEntryList(@QueryMap QueryParam param);

    /**
     * 获取专辑状态列表
     */
    @GET("/magzine/albumListStatus")
    Observable<BaseResult<PbAlbumStatusRt.AlbumStatusRt>> getSubjectStatusList(@QueryMap QueryParam param);

    /**
     * 通过专辑id,返回专辑下的图片基本信息
     */
    @GET("/magzine/getAlbumContentList")
    Observable<BaseResult<PbAlbumContentList.AlbumContentList>> getSubjectContentList(@QueryMap QueryParam param);

    /**
     * 获取点赞数
     */
    @GET("/magzine/likeNumber")
    Observable<BaseResult<PbLikeNumber.LikeNumber>> getLikeNumber(@QueryMap QueryParam params);

    /**
     * 获取点赞数
     */
    @GET("/magzine/likeNumbers")
    Observable<BaseResult<PbLikeNumber.LikeNumber>> getLikeNumbers(@QueryMap QueryParam params);

    /**
     * 修改点赞状态
     */
    @FormUrlEncoded
    @POST("/magzine/mood")
    Observable<BaseResult<PbResult.Result>> postLikeMood(@FieldMap QueryParam params);


    /**
     * 获取图片详情页列表
     */
    @GET("/magzine/detail")
    Observable<BaseResult<PbImageDetail.ImageDetail>> getH5PictorialDetailList(@QueryMap QueryParam params);

    /**
     * 不感兴趣反馈
     */
    @FormUrlEncoded
    @POST("/magzine/feedback")
    Observable<BaseResult<PbResult.Result>> postUnInterestFeedBack(@FieldMap QueryParam params);

    /**
     * 获取评论数
     */
    @POST("/magazine/comment/queryCommentCount")
    Observable<BaseResult<PbCommentCount.CommentCount>> getCommentCount(@QueryMap QueryParam params);

    /**
     * 获取小红点
     */
    @POST("/magazine/comment/getNotification")
    Observable<BaseResult<PbNotifycation.Notification>> getMessageRedDot(@QueryMap QueryParam params);

    /**
     * 获取图片点赞状态
     */
    @GET("/magzine/queryImageThumbStatus")
    Observable<BaseResult<PbImageThumbStatusList.ImageThumbStatusList>> getImageThumbStatus(@QueryMap QueryParam params);

    /**
     * 获取图片点赞列表
     */
    @GET("/magzine/getLikeList")
    Observable<BaseResult<PbImageLikeList.ImageLikeList>> getImageLikeList(@QueryMap QueryParam params);

    /**
     * 查询是否需要展示软广图片
     */
    @GET("/magzine/isNeedShowImage")
    Observable<BaseResult<PbSoftAdIsShow.SoftAdIsShowResult>> getIsNeedShowSoftAdImage(@QueryMap QueryParam params);

    /**
     * 实时获取广告
     */
    @GET("/magzine/adrt")
    Observable<BaseResult<PbAdrt.AdRt>> getAdRealTime(@QueryMap QueryParam params);

    /**
     * 获取组广告列表
     */
    @GET("/magzine/adrtgroup")
    Observable<BaseResult<PbAdrtGroup.AdRtGroup>> getAdListRealTime(@QueryMap QueryParam params);
}
