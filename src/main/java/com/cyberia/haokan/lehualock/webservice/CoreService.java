/*
 * Declares card, image, user and topic calls as Retrofit POST endpoints. Retrofit generates the
 * implementation, and each method returns an RxJava Observable of b_2 wrapping the protobuf
 * message that endpoint replies with. Callers build the RequestBody themselves, so its content
 * type and encoding are decided outside this interface. No request is sent until the returned
 * Observable is subscribed.
 */
package com.cyberia.haokan.lehualock.webservice;

import io.reactivex.Observable;

import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.struct.webservice.b.b_2;
import com.cyberia.haokan.lehualock.pb.SyroTroResponsePb;
import com.cyberia.haokan.lehualock.pb.PbTopicHeadInfo;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CoreService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL. Paths without it, such as recommendCard below, are appended to the
     * base URL's path instead.
     */
    @POST("/v1/image/notInterested")
    Observable<b_2<PbSyrotroResponse.Status>> unInterested(
            @Body RequestBody body
    );

    @POST("/v1/card/del")
    Observable<b_2<PbSyrotroResponse.Status>> delCard(
            @Body RequestBody body
    );

    @POST("v1/card/recommendCard")
    Observable<b_2<PbSyrotroResponse.CardGroupListRes>> recommendCard(
            @Body RequestBody body
    );

    @POST("v1/user/userFollow")
    Observable<b_2<PbSyrotroResponse.Status>> userFollow(
            @Body RequestBody body
    );

    @POST("v1/card/followCards")
    Observable<b_2<PbSyrotroResponse.CardGroupListRes>> followCards(
            @Body RequestBody body
    );

    @POST("v1/card/cardDetail")
    Observable<b_2<PbSyrotroResponse.CardGroupInfo>> getGroupDetail(
            @Body RequestBody body
    );

    @POST("/v1/image/thumbup")
    Observable<b_2<PbSyrotroResponse.Status>> like(
            @Body RequestBody body
    );

    @POST("v1/user/recomend")
    Observable<b_2<PbSyrotroResponse.UserInfoListRes>> emptyList(
            @Body RequestBody body
    );
    @POST("v1/card/recommendFine")
    Observable<b_2<PbSyrotroResponse.CardGroupListRes>> recommendWallpaper(
            @Body RequestBody body
    );

    @POST("/v1/card/release")
    Observable<b_2<SyroTroResponsePb.ReleaseResponse>> releaseWorks(
            @Body RequestBody body
    );

    /**
     * This method has no body parameter, so Retrofit sends the POST without caller-built content.
     */
    @POST("/v1/tag/list")
    Observable<b_2<SyroTroResponsePb.TagsResponse>> tagList();

    @POST("/v1/topic/pageContents")
    Observable<b_2<PbSyrotroResponse.CardGroupListRes>> topicPageContents(
            @Body RequestBody body
    );

    @POST("/v1/topic/pageHead")
    Observable<b_2<PbTopicHeadInfo.TopicPageHead>> topicPageHeadInfo(
            @Body RequestBody body
    );
}
