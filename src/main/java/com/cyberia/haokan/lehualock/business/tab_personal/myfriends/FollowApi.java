/*
 * Sends one follow or unfollow request for an author and reports the outcome through an
 * ApiCallback. follow builds a JSON body from buuid and the follow flag and posts it through
 * FollowService on the schedulers from SchedulerTransformer. The observer then maps the outcome to
 * the callback: onBegin() before the request and onBegin(d) with its Disposable, then onSuccess,
 * onServerError or onNetError.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.myfriends;

import com.cyberia.haokan.lehualock.webservice.ApiCallback;
import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.mvvm.network.request.QueryParam;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.utils.JsonUtil2;
import com.heytap.struct.webservice.opb.BaseResult;
import com.heytap.struct.webservice.opb.OPbException;

import java.io.IOException;

import api.FollowService;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import syrotro.util.SchedulerTransformer;

/**
 * Follows or unfollows an author (v1/user/userFollow: follow 1, unfollow 2). A transport failure is
 * a net error, a refused request a server error.
 */
public class FollowApi {

    /** The author and whether the user now follows them. */
    public static class FollowResult {
        /**
         * userId and followed echo what follow was asked for; nothing here is read from the
         * server's answer.
         */
        public final String userId;
        public final boolean followed;

        public FollowResult(String userId, boolean followed) {
            this.userId = userId;
            this.followed = followed;
        }
    }

    public static void follow(String userId, boolean follow, ApiCallback<FollowResult> callback) {
        // Called before subscribing, ahead of the onBegin(d) that carries the Disposable.
        callback.onBegin();
        QueryParam params = QueryParam.build();
        params.addParam("buuid", userId);
        params.addParam("follow", follow ? 1 : 2);
        WebDomains.getMainService(FollowService.class)
                .follow(JsonUtil2.INSTANCE.createJsonRequestBody(params))
                .compose(SchedulerTransformer.schedulerTransformer())
                .subscribe(new Observer<BaseResult<PbSyrotroResponse.Status>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onBegin(d);
                    }

                    @Override
                    public void onNext(BaseResult<PbSyrotroResponse.Status> result) {
                        // A missing result, a missing status or an unsuccessful status all count
                        // as a server error; the message carries ret and msg when the status
                        // exists.
                        if (result == null || result.first == null || !result.first.isSuccessful()) {
                            callback.onServerError(new OPbException(result == null || result.first == null
                                    ? "no result info" : "ret=" + result.first.ret + ", msg=" + result.first.msg));
                            return;
                        }
                        // The result reports the requested state, since the answer is read only
                        // for its status.
                        callback.onSuccess(new FollowResult(userId, follow));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An OPbException is a server error even if it is an IOException; other
                        // IOExceptions are network failures, and anything else is a server error.
                        if (e instanceof IOException && !(e instanceof OPbException)) {
                            callback.onNetError(e);
                        } else {
                            callback.onServerError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
