/*
 * Sends a follow or unfollow request for a user to the main web service and reports through a
 * FriendCallback. onStart runs first, then onSubscribe with the request's Disposable, then either
 * onResult or handleError. A request to follow oneself is refused locally before any network call.
 * The lambda given to onResult builds the FollowResult and posts two LiveEventBus events so other
 * screens can update follow state and author counts; these events fire only when the callback
 * invokes that lambda.
 */
package com.heytap.pictorial.syrotro.viewmodel;

import androidx.annotation.VisibleForTesting;

import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.login.utils.LoginManagerDelegate;
import com.heytap.pictorial.utils.IoSchedulerTransformer;
import com.heytap.pictorial.utils.JsonUtil2;
import com.heytap.struct.webservice.opb.BaseResult;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.event.PictorialStatusEvent;
import app.event.FocusOnChangeAuthorNumEvent;

import gh.PictorialApi;
import gh.FriendCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FollowModel {

    /**
     * Returned through the callback; the only place it is built sets success to true and copies
     * the server message.
     */
    public static class FollowResult {
        public boolean success;
        public String message;
    }

    @VisibleForTesting
    public static Long getCurrentUserId() {
        return LoginManagerDelegate.getInstance().getBuuid();
    }

    public static void follow(final long followedUserId, final boolean isFollow, final FriendCallback<FollowResult> callback) {
        callback.onStart();

        // The boxed Long is unboxed for the comparison with the primitive id.
        if (followedUserId == getCurrentUserId()) {
            // onStart has already run, so for a self-follow the callback sees start and then
            // failure, with no onSubscribe.
            callback.onFailure(new Throwable("不能关注自己"));
            PictorialLog.logDebug("FollowModel", "不能关注自己！！！！！");
            return;
        }

        QueryParam params = QueryParam.build();
        params.addParam("buuid", followedUserId);
        // The server flag is 1 to follow and 2 to unfollow.
        params.addParam("follow", isFollow ? 1 : 2);
        PictorialLog.logDebug("FollowModel", "userFollow param" + params.toString());

        WebDomains.getMainService(PictorialApi.class).followUser(JsonUtil2.INSTANCE.createJsonRequestBody(params))
                .compose(IoSchedulerTransformer.<BaseResult<PbSyrotroResponse.Status>>transformer())
                .subscribe(new Observer<BaseResult<PbSyrotroResponse.Status>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResult<PbSyrotroResponse.Status> res) {
                        // Logs ret when the status part is present, and an empty string otherwise.
                        PictorialLog.logDebug("FollowModel", "userFollow result res : " + (res.first != null ? res.first.ret : ""));
                        // The data argument is not read; the message comes from res.first, the
                        // status part of the response.
                        callback.onResult(res, data -> {
                            FollowResult result = new FollowResult();
                            result.success = true;
                            result.message = res.first.msg;

                            // Status event of type 8 carrying the user id as a string and the new
                            // follow state, posted with zero delay.
                            LiveEventBus
                                    .get("EVENT_PICTORIAL_STATUS_CHANGED")
                                    .postDelay(new PictorialStatusEvent(
                                                    8,
                                                    "",
                                                    "",
                                                    "" + followedUserId,
                                                    0,
                                                    0,
                                                    false,
                                                    isFollow,
                                                    "FollowModel, userFollow"
                                            ),
                                            0);
                            // A separate event, on its own channel, carrying the same user id and
                            // follow flag for listeners that track followed-author counts.
                            LiveEventBus
                                    .get("EVENT_FOCUS_CHANGE_AUTHOR_NUM", FocusOnChangeAuthorNumEvent.class)
                                    .post(new FocusOnChangeAuthorNumEvent(
                                            0,
                                            "" + followedUserId,
                                            isFollow,
                                            "FollowModel, userFollow"
                                    ));

                            return result;
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        PictorialLog.logDebug("FollowModel", "userFollow onError : " + e.getMessage());
                        // Transport and stream errors go to handleError, while a self-follow goes
                        // to onFailure.
                        callback.handleError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Completion is only logged; the callback is not told.
                        PictorialLog.logDebug("FollowModel", "onComplete");
                    }
                });
    }

}
