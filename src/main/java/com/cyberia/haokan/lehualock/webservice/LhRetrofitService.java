package com.cyberia.haokan.lehualock.webservice;

import c.a.l;

import com.heytap.struct.webservice.b.b_2;
import com.cyberia.haokan.lehualock.pb.SyroTroResponsePb;
import com.cyberia.haokan.lehualock.pb.SyroTroTopicResponsePb;

import okhttp3.ab;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit declarations for user, comment, message and topic calls. Callers build and encode each
 * request body.
 */
public interface LhRetrofitService {

    /**
     * This path has no leading slash, so it resolves under the base URL's path. The calls to
     * addComment and commentThumbup start with a slash and resolve from the host root instead.
     */
    @POST("v1/image/negativeReasonList")
    l<b_2<SyroTroResponsePb.NegativeReasonInfo>> getJubaoList(
            @Body ab body
    );

    @POST("v1/user/userInfo")
    l<b_2<SyroTroResponsePb.UserInfo>> getUserInfo(
            @Body ab body
    );

    @POST("v1/user/queryTypes")
    l<b_2<SyroTroResponsePb.UserTypeRes>> getUserTypeResult(
            @Body ab body
    );

    @POST("v1/user/queryUserByType")
    l<b_2<SyroTroResponsePb.UserInfoListRes>> getUserListByType(
            @Body ab body
    );

    @POST("v1/user/search")
    l<b_2<SyroTroResponsePb.UserInfoListRes>> getSearchUserResultList(
            @Body ab body
    );

    @POST("v1/user/followUserList")
    l<b_2<SyroTroResponsePb.FollowUser>> followUserList(
            @Body ab body
    );

    @POST("v1/image/getRepliesList")
    l<b_2<SyroTroResponsePb.RepliesList>> getReplyList(
            @Body ab body
    );

    @POST("v1/user/fansList")
    l<b_2<SyroTroResponsePb.FansUser>> fansList(
            @Body ab body
    );

    @POST("v1/image/commentsList")
    l<b_2<SyroTroResponsePb.CommentList>> getCommontList(
            @Body ab body
    );

    /**
     * Unlike the other comment calls, this path starts with a slash. If the base URL ever gains a
     * path prefix, this call will not carry it.
     */
    @POST("/v1/image/addComment")
    l<b_2<SyroTroResponsePb.CommentInfo>> addComment(
            @Body ab body
    );

    @POST("v1/message/notRead")
    l<b_2<SyroTroResponsePb.Notifications>> getMessageNoRed(
            @Body ab body
    );

    @POST("v1/user/updateProfile")
    l<b_2<SyroTroResponsePb.Status>> updateProfile(
            @Body ab body
    );

    @POST("v1/image/addNegative")
    l<b_2<SyroTroResponsePb.Status>> jubao(
            @Body ab body
    );

    @POST("v1/image/deleteComment")
    l<b_2<SyroTroResponsePb.Status>> deleteComment(
            @Body ab body
    );

    /**
     * The leading slash makes this root-relative, like addComment and unlike deleteComment. Keep
     * that in mind before changing the base URL.
     */
    @POST("/v1/image/commentThumbup")
    l<b_2<SyroTroResponsePb.Status>> likeComment(
            @Body ab body
    );

    @POST("v1/topic/rec")
    l<b_2<SyroTroTopicResponsePb.TopicList>> getRecommendSubjectList(
            @Body ab body
    );
    @POST("v1/topic/search")
    l<b_2<SyroTroTopicResponsePb.TopicList>> getSearchSubjectList(
            @Body ab body
    );
    @POST("v1/image/thumbupList")
    l<b_2<SyroTroResponsePb.ImageList>> smallCollectList(
            @Body ab body
    );
    @POST("v1/image/worksList")
    l<b_2<SyroTroResponsePb.ImageList>> smallMyList(
            @Body ab body
    );
    /**
     * Takes no body parameter, so the POST is sent without request content.
     */
    @POST("v1/authority/sts_token")
    l<b_2<SyroTroResponsePb.TokenInfo>> stsToken();
}
