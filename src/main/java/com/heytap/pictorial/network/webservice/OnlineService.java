/*
 * Declares the HTTP endpoints for picture details, comment counts, like numbers and like status,
 * like lists, dislike reasons, the message red dot, album content and user info. Most calls pass a
 * QueryParam, which Retrofit sends as URL query entries, even on the two POST endpoints
 * getCommentCount and getMessageRedDot. The three FormUrlEncoded POSTs take the same QueryParam
 * type but send its entries as form fields in the request body. getUserInfo is the one call that
 * takes neither: it sends headers and a caller-built body. Each path string is sent exactly as
 * written, relative to whatever base URL the Retrofit instance was configured with.
 */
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

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoint declarations; every call returns a Observable stream of BaseResult wrapping the
 * protobuf payload, and nothing is sent until that stream is subscribed to.
 */
public interface OnlineService {
    /**
     * 获取基本信息详情
     */
    @GET("/magzine/detail")
    Observable<BaseResult<PbImageDetail.ImageDetail>> getH5PictorialDetailList(
            @QueryMap QueryParam param);

    /**
     * 获取基本信息详情
     */
    @GET("/magzine/nouser/detail")
    Observable<BaseResult<PbImageDetail.ImageDetail>> getUnInterestDetailList(
            @QueryMap QueryParam param);

    /**
     * 获取评论数目
     */
    @POST("/magazine/comment/queryCommentCount")
    Observable<BaseResult<PbCommentCount.CommentCount>> getCommentCount(
            @QueryMap QueryParam param);

    /**
     * 获取是否显示固件内配广告
     */
    @GET("/magzine/isNeedShowImage")
    Observable<BaseResult<PbSoftAdIsShow.SoftAdIsShowResult>> getIsNeedShowSoftAdImage(
            @QueryMap QueryParam param);

    /**
     * 获取消息红点
     */
    @POST("/magazine/comment/getNotification")
    Observable<BaseResult<PbNotifycation.Notification>> getMessageRedDot(
            @QueryMap QueryParam param);

    /**
     * 获取专题内容列表
     */
    @GET("/magzine/getAlbumContentList")
    Observable<BaseResult<PbAlbumContentList.AlbumContentList>> getSubjectContentList(
            @QueryMap QueryParam param);

    /**
     * The two session ids travel as the "sessionid" and "feedsessionid" headers, and the body is
     * sent as the given RequestBody, so its content and media type are whatever the caller built;
     * Retrofit rejects a null body argument.
     */
    @POST("/v1/user/userInfo")
    Observable<BaseResult<PbUserInfo.UserInfo>> getUserInfo(
            @Header("sessionid") String sessionid,
            @Header("feedsessionid") String feedsessionid,
            @Body RequestBody body);

    /**
     * 获取点赞数
     */
    @GET("/magzine/likeNumber")
    Observable<BaseResult<PbLikeNumber.LikeNumber>> getLikeNumber(
            @QueryMap QueryParam param);

    /**
     * 获取点赞状态
     */
    @GET("/magzine/queryImageThumbStatus")
    Observable<BaseResult<PbImageThumbStatusList.ImageThumbStatusList>> getImageThumbStatus(
            @QueryMap QueryParam param);

    /**
     * 获取点赞列表
     */
    @GET("/magzine/getLikeList")
    Observable<BaseResult<PbImageLikeList.ImageLikeList>> getImageLikeList(
            @QueryMap QueryParam param);

    /**
     * Reads dislike reasons from the v4 path, the same version as postDislike below, while
     * postUnInterestFeedBack posts to the unversioned feedback path.
     */
    @GET("/magzine/v4/disLikeReason")
    Observable<BaseResult<PbDisLikeReasonList.DisLikeReasonList>> getDisLikeReason(
            @QueryMap QueryParam param);

    /**
     * 心情，点赞与取消
     */
    @FormUrlEncoded
    @POST("/magzine/mood")
    Observable<BaseResult<PbResult.Result>> postLikeMood(
            @FieldMap QueryParam param);

    /**
     * 不喜欢反馈
     */
    @FormUrlEncoded
    @POST("/magzine/feedback")
    Observable<BaseResult<PbResult.Result>> postUnInterestFeedBack(
            @FieldMap QueryParam param);

    /**
     * 不喜欢反馈(新)
     */
    @FormUrlEncoded
    @POST("/magzine/v4/dislike")
    Observable<BaseResult<PbResult.Result>> postDislike(
            @FieldMap QueryParam param);
}
