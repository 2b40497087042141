/*
 * Declares the comment, user profile, follow, fans, message, topic and token calls as Retrofit
 * POST endpoints, each returning an RxJava Observable of b_2 around a protobuf reply. Retrofit
 * supplies the implementation, and callers pass a prepared RequestBody whose format is not fixed
 * here. The Observables are cold: subscribing issues the request, so every new subscription
 * repeats the call.
 */
package com.cyberia.haokan.lehualock.webservice;

import io.reactivex.Observable;

import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.struct.webservice.b.b_2;
import com.cyberia.haokan.lehualock.pb.SyroTroResponsePb;
import com.cyberia.haokan.lehualock.pb.SyroTroTopicResponsePb;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LhRetrofitService {

    /**
     * This relative path is resolved against the base URL's path. The slash-prefixed addComment
     * and likeComment below are resolved from the host root instead.
     */
    @POST("v1/image/negativeReasonList")
    Observable<b_2<PbSyrotroResponse.NegativeReasonInfo>> getJubaoList(
            @Body RequestBody body
    );

    @POST("v1/user/userInfo")
    Observable<b_2<PbSyrotroResponse.UserInfo>> getUserInfo(
            @Body RequestBody body
    );

    @POST("v1/user/queryTypes")
    Observable<b_2<PbSyrotroResponse.UserTypeRes>> getUserTypeResult(
            @Body RequestBody body
    );

    @POST("v1/user/queryUserByType")
    Observable<b_2<PbSyrotroResponse.UserInfoListRes>> getUserListByType(
            @Body RequestBody body
    );

    @POST("v1/user/search")
    Observable<b_2<PbSyrotroResponse.UserInfoListRes>> getSearchUserResultList(
            @Body RequestBody body
    );

    @POST("v1/user/followUserList")
    Observable<b_2<PbSyrotroResponse.FollowUser>> followUserList(
            @Body RequestBody body
    );

    @POST("v1/image/getRepliesList")
    Observable<b_2<SyroTroResponsePb.RepliesList>> getReplyList(
            @Body RequestBody body
    );

    @POST("v1/user/fansList")
    Observable<b_2<SyroTroResponsePb.FansUser>> fansList(
            @Body RequestBody body
    );

    @POST("v1/image/commentsList")
    Observable<b_2<SyroTroResponsePb.CommentList>> getCommontList(
            @Body RequestBody body
    );

    /**
     * Because of the leading slash, this path replaces any path segment of the base URL rather
     * than extending it. The two styles only reach different targets when the base URL carries a
     * path.
     */
    @POST("/v1/image/addComment")
    Observable<b_2<PbSyrotroResponse.CommentInfo>> addComment(
            @Body RequestBody body
    );

    @POST("v1/message/notRead")
    Observable<b_2<PbSyrotroResponse.Notifications>> getMessageNoRed(
            @Body RequestBody body
    );

    @POST("v1/user/updateProfile")
    Observable<b_2<PbSyrotroResponse.Status>> updateProfile(
            @Body RequestBody body
    );

    @POST("v1/image/addNegative")
    Observable<b_2<PbSyrotroResponse.Status>> jubao(
            @Body RequestBody body
    );

    @POST("v1/image/deleteComment")
    Observable<b_2<PbSyrotroResponse.Status>> deleteComment(
            @Body RequestBody body
    );

    @POST("/v1/image/commentThumbup")
    Observable<b_2<PbSyrotroResponse.Status>> likeComment(
            @Body RequestBody body
    );

    /**
     * This call and getSearchSubjectList both decode into the same TopicList message type and
     * differ only in endpoint.
     */
    @POST("v1/topic/rec")
    Observable<b_2<SyroTroTopicResponsePb.TopicList>> getRecommendSubjectList(
            @Body RequestBody body
    );
    @POST("v1/topic/search")
    Observable<b_2<SyroTroTopicResponsePb.TopicList>> getSearchSubjectList(
            @Body RequestBody body
    );
    /**
     * This call and smallMyList both yield ImageList; only the endpoint differs, thumbupList here
     * versus worksList.
     */
    @POST("v1/image/thumbupList")
    Observable<b_2<PbSyrotroResponse.ImageList>> smallCollectList(
            @Body RequestBody body
    );
    @POST("v1/image/worksList")
    Observable<b_2<PbSyrotroResponse.ImageList>> smallMyList(
            @Body RequestBody body
    );
    /**
     * This method has no body parameter, so the POST carries no caller-built content.
     */
    @POST("v1/authority/sts_token")
    Observable<b_2<SyroTroResponsePb.TokenInfo>> stsToken();
}
