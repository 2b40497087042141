/*
 * Fetches one card group by its id and reports the outcome through an ApiCallback. getGroupById
 * puts groupId into a JSON body and posts it through GroupService. An inline RxJava Observer then
 * sorts the answer into one of four calls: a converted EvvitixPojo, empty, a server error or a net
 * error. No state is kept between calls, so each request stands alone.
 */
package com.cyberia.haokan.lehualock.business.detail.api;

import android.content.Context;

import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;
import com.cyberia.haokan.lehualock.webservice.ApiCallback;
import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.mvvm.network.request.QueryParam;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.utils.JsonUtil2;
import com.heytap.struct.webservice.opb.BaseResult;
import com.heytap.struct.webservice.opb.OPbException;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import syrotro.util.SchedulerTransformer;

/**
 * One group of works (its card group info) by its id, from the card service.
 */
public class GroupApi {

    /**
     * Retrofit interface handed to WebDomains.getMainService, whose returned implementation
     * performs the POST below.
     */
    interface GroupService {
        @POST("v1/card/cardDetail")
        Observable<BaseResult<PbSyrotroResponse.CardGroupInfo>> getGroupDetail(@Body RequestBody body);
    }

    /**
     * onBegin first, then the request's handle (onBegin(Disposable)); then onSuccess, or onEmpty
     * when the server has no such group; a failed transport is onNetError, a refused request
     * onServerError.
     */
    public void getGroupById(Context context, String groupId, final ApiCallback<EvvitixPojo> callback) {
        // Fires before any network work, so the caller can show loading even when building the
        // request fails.
        callback.onBegin();
        QueryParam params = QueryParam.build();
        // The server looks the group up by this single key; a null groupId is passed on as it is.
        params.addParam("groupId", groupId);
        WebDomains.getMainService(GroupService.class)
                .getGroupDetail(JsonUtil2.INSTANCE.createJsonRequestBody(params))
                .compose(SchedulerTransformer.schedulerTransformer())
                .subscribe(new Observer<BaseResult<PbSyrotroResponse.CardGroupInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands over the Disposable so the caller can cancel the request, for
                        // example when its screen goes away.
                        callback.onBegin(d);
                    }

                    @Override
                    public void onNext(BaseResult<PbSyrotroResponse.CardGroupInfo> result) {
                        // A missing envelope and a refused request both count as server errors,
                        // never as empty.
                        if (result == null || result.first == null || !result.first.isSuccessful()) {
                            // With no envelope the message is "no result info"; otherwise it
                            // carries the server's code and text, as "ret=<code>, msg=<text>".
                            callback.onServerError(new OPbException(result == null || result.first == null
                                    ? "no result info" : "ret=" + result.first.ret + ", msg=" + result.first.msg));
                            return;
                        }
                        // A successful envelope with no payload means the group does not exist,
                        // which is different from a failure.
                        if (result.second == null) {
                            callback.onEmpty();
                            return;
                        }
                        // Only here is the payload converted, and only after both checks above
                        // have passed.
                        callback.onSuccess(EvvitixPojo.fromPb(result.second));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only plain I/O failures count as network errors; an OPbException goes to
                        // onServerError even if it is an IOException, as do parsing and other
                        // errors.
                        if (e instanceof IOException && !(e instanceof OPbException)) {
                            callback.onNetError(e);
                        } else {
                            callback.onServerError(e);
                        }
                    }

                    // Every outcome is reported from onNext or onError; if the stream completed
                    // with no item, the callback would hear nothing after onBegin(d).
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
