/*
 * Loads pages of the users a user follows and shares its request code with the fans list. service
 * and body build the call and its JSON body. loadPage subscribes and routes the outcome to the
 * ApiCallback, and a PageMapper turns the server's page into the caller's data or into null.
 * loadFollows is one such use: its mapper copies each FollowerInfo into a FollowUser and keeps the
 * server's cursor and hasNext for the next request.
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
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import syrotro.util.SchedulerTransformer;

/**
 * The users a user follows, a page (ten users) after a cursor at a time, from the author service.
 */
public class MyFollowModel {

    /** One page of the list. */
    public static class FollowData {
        /**
         * The server's cursor, to pass as the cursor of the next request.
         */
        public String cursor;
        public boolean hasMore;
        /** How many users this page added. */
        public int count;
        public List<FollowUser> users = new ArrayList<>();

        public static class FollowUser {
            public long uid;
            public String nickname;
            public String avatarUrl;
            public String desc;
            /** 1 when the signed-in user follows this user. */
            public int followState;
        }
    }

    /**
     * Both lists answer with the same FollowUser page shape, so one mapper form serves them both.
     */
    interface FriendsService {
        @POST("v1/user/followUserList")
        Observable<BaseResult<PbSyrotroResponse.FollowUser>> followUserList(@Body RequestBody body);

        @POST("v1/user/fansList")
        Observable<BaseResult<PbSyrotroResponse.FollowUser>> fansList(@Body RequestBody body);
    }

    /** Turns a page of the server's answer into the page's data. */
    interface PageMapper<T> {
        /**
         * Returning null makes loadPage report onEmpty instead of onSuccess.
         */
        T map(PbSyrotroResponse.FollowUser page);
    }

    public static void loadFollows(long uid, String cursor, ApiCallback<FollowData> callback) {
        loadPage(service().followUserList(body(uid, cursor)), callback, page -> {
            FollowData data = new FollowData();
            data.cursor = page.getCursor();
            data.hasMore = page.getHasNext();
            for (PbSyrotroResponse.FollowerInfo info : page.getResultList()) {
                FollowData.FollowUser user = new FollowData.FollowUser();
                user.uid = info.getBuuid();
                user.nickname = info.getNickname();
                user.avatarUrl = info.getAvatarUrl();
                user.desc = info.getMediaDesc();
                user.followState = info.getIsFollow();
                data.users.add(user);
            }
            data.count = data.users.size();
            // Example: no users and hasNext false give null, and so onEmpty; no users but hasNext
            // true still return data with count 0.
            return data.count == 0 && !data.hasMore ? null : data;
        });
    }

    /**
     * Package-private, so MyFansModel builds its fans request through the same service and body.
     */
    static FriendsService service() {
        return WebDomains.getMainService(FriendsService.class);
    }

    static RequestBody body(long uid, String cursor) {
        QueryParam params = QueryParam.build();
        params.addParam("buuid", uid);
        params.addParam("cursor", cursor);
        // The page size is fixed at 10 for both lists.
        params.addParam("pageSize", 10);
        return JsonUtil2.INSTANCE.createJsonRequestBody(params);
    }

    /**
     * Runs one page request: onBegin first; then onSuccess, or onEmpty when the page has no users
     * and none follow; a failed transport is onNetError, a refused request onError.
     */
    static <T> void loadPage(Observable<BaseResult<PbSyrotroResponse.FollowUser>> request, final ApiCallback<T> callback,
                             final PageMapper<T> mapper) {
        // Called before subscribing; onBegin(d) follows with the Disposable.
        callback.onBegin();
        request.compose(SchedulerTransformer.schedulerTransformer())
                .subscribe(new Observer<BaseResult<PbSyrotroResponse.FollowUser>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onBegin(d);
                    }

                    @Override
                    public void onNext(BaseResult<PbSyrotroResponse.FollowUser> result) {
                        // A missing result or status, or an unsuccessful one, ends in onError,
                        // with ret and msg in the message when the status exists.
                        if (result == null || result.first == null || !result.first.isSuccessful()) {
                            callback.onError(new OPbException(result == null || result.first == null
                                    ? "no result info" : "ret=" + result.first.ret + ", msg=" + result.first.msg));
                            return;
                        }
                        // A successful answer without a page body skips the mapper and ends in
                        // onEmpty.
                        T data = result.second == null ? null : mapper.map(result.second);
                        if (data == null) {
                            callback.onEmpty();
                        } else {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An OPbException stays onError even if it is an IOException; other
                        // IOExceptions go to onNetError.
                        if (e instanceof IOException && !(e instanceof OPbException)) {
                            callback.onNetError(e);
                        } else {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
