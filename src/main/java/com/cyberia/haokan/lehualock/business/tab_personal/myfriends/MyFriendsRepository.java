/*
 * Wraps FollowRepository.follow for pages that use an ApiCallback and a numeric uid. The uid is
 * passed on as a string, and each RequestCallback event goes to the matching ApiCallback method.
 * On success, a FollowResult built from the request's own uid and flag goes to the callback before
 * a FollowChangeEvent is posted on the default EventBus.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.myfriends;

import com.cyberia.haokan.event.FollowChangeEvent;
import com.cyberia.haokan.lehualock.webservice.ApiCallback;

import org.greenrobot.eventbus.EventBus;

import follow.FollowRepository;
import io.reactivex.disposables.Disposable;
import request.RequestCallback;

/**
 * Follow requests of the lehua pages. They go through FollowRepository; a success also posts a
 * FollowChangeEvent, from which open pages update their counts and buttons.
 */
public class MyFriendsRepository {

    /** The outcome of one follow request. */
    public static class FollowResult {
        public long uid;
        public boolean followed;
    }

    public static void follow(long uid, boolean follow, ApiCallback<FollowResult> callback) {
        FollowRepository.follow(String.valueOf(uid), follow, new RequestCallback<FollowRepository.FollowResult>() {
            @Override
            public void onStart() {
                // onStart maps to onStart, while the Disposable arrives through onSubscribe and is
                // passed on as onBegin.
                callback.onStart();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                callback.onBegin(disposable);
            }

            @Override
            public void onSuccess(FollowRepository.FollowResult data) {
                // The repository's own result is not read; the outcome repeats the request.
                FollowResult result = new FollowResult();
                result.uid = uid;
                result.followed = follow;
                callback.onSuccess(result);
                // Posted after the callback, so the caller hears of the success before the event's
                // subscribers do.
                EventBus.getDefault().post(new FollowChangeEvent(uid, follow));
            }

            @Override
            public void onEmpty() {
                callback.onEmpty();
            }

            @Override
            public void onNetError(Throwable e) {
                callback.onNetError(e);
            }

            @Override
            public void onServerError(Throwable e) {
                callback.onServerError(e);
            }
        });
    }
}
