package com.heytap.pictorial.network.webservice;

import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList;
import com.heytap.pictorial.data.model.protobuf.response.PbCommentCount;
import com.heytap.pictorial.data.model.protobuf.response.PbDisLikeReasonList;
import com.heytap.pictorial.data.model.protobuf.response.PbImageDetail;
import com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList;
import com.heytap.pictorial.data.model.protobuf.response.PbImageThumbStatusList;
import com.heytap.pictorial.data.model.protobuf.response.PbLikeNumber;
import com.heytap.pictorial.data.model.protobuf.response.PbNotifycation;
import com.heytap.pictorial.data.model.protobuf.response.PbResult;
import com.heytap.pictorial.data.model.protobuf.response.PbSoftAdIsShow;
import com.heytap.pictorial.data.model.protobuf.response.PbUserInfo;
import com.heytap.struct.webservice.opb.BaseResult;

import io.reactivex.p_2;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoint declarations; every call returns a p_2 stream of BaseResult wrapping the
 * protobuf payload, and nothing is sent until that stream is subscribed to.
 */
public interface OnlineService {
    /**
     * 获取基本信息详情
     */
    @GET("/magzine/detail")
    p_2<BaseResult<PbImageDetail.ImageDetail>> getH5PictorialDetailList(
            @QueryMap QueryParam param);

    /**
     * 获取基本信息详情
     */
    @GET("/magzine/nouser/detail")
    p_2<BaseResult<PbImageDetail.ImageDetail>> getUnInterestDetailList(
            @QueryMap QueryParam param);

    /**
     * 获取评论数目
     */
    @POST("/magazine/comment/queryCommentCount")
    p_2<BaseResult<PbCommentCount.CommentCount>> getCommentCount(
            @QueryMap QueryParam param);

    /**
     * 获取是否显示固件内配广告
     */
    @GET("/magzine/isNeedShowImage")
    p_2<BaseResult<PbSoftAdIsShow.SoftAdIsShowResult>> getIsNeedShowSoftAdImage(
            @QueryMap QueryParam param);

    /**
     * 获取消息红点
     */
    @POST("/magazine/comment/getNotification")
    p_2<BaseResult<PbNotifycation.Notification>> getMessageRedDot(
            @QueryMap QueryParam param);

    /**
     * 获取专题内容列表
     */
    @GET("/magzine/getAlbumContentList")
    p_2<BaseResult<PbAlbumContentList.AlbumContentList>> getSubjectContentList(
            @QueryMap QueryParam param);

    /**
     * Unlike the other calls, this one carries two session ids as headers and sends its request as
     * a raw body instead of query or form fields.
     */
    @POST("/v1/user/userInfo")
    p_2<BaseResult<PbUserInfo.UserInfo>> getUserInfo(
            @Header("sessionid") String sessionid,
            @Header("feedsessionid") String feedsessionid,
            @Body RequestBody body);

    /**
     * 获取点赞数
     */
    @GET("/magzine/likeNumber")
    p_2<BaseResult<PbLikeNumber.LikeNumber>> getLikeNumber(
            @QueryMap QueryParam param);

    /**
     * 获取点赞状态
     */
    @GET("/magzine/queryImageThumbStatus")
    p_2<BaseResult<PbImageThumbStatusList.ImageThumbStatusList>> getImageThumbStatus(
            @QueryMap QueryParam param);

    /**
     * 获取点赞列表
     */
    @GET("/magzine/getLikeList")
    p_2<BaseResult<PbImageLikeList.ImageLikeList>> getImageLikeList(
            @QueryMap QueryParam param);

    /**
     * Dislike reasons come from the v4 path; postDislike below posts to the matching v4 endpoint,
     * while postUnInterestFeedBack keeps the older feedback path.
     */
    @GET("/magzine/v4/disLikeReason")
    p_2<BaseResult<PbDisLikeReasonList.DisLikeReasonList>> getDisLikeReason(
            @QueryMap QueryParam param);

    /**
     * 心情，点赞与取消
     */
    @FormUrlEncoded
    @POST("/magzine/mood")
    p_2<BaseResult<PbResult.Result>> postLikeMood(
            @FieldMap QueryParam param);

    /**
     * 不喜欢反馈
     */
    @FormUrlEncoded
    @POST("/magzine/feedback")
    p_2<BaseResult<PbResult.Result>> postUnInterestFeedBack(
            @FieldMap QueryParam param);

    /**
     * 不喜欢反馈(新)
     */
    @FormUrlEncoded
    @POST("/magzine/v4/dislike")
    p_2<BaseResult<PbResult.Result>> postDislike(
            @FieldMap QueryParam param);
}
