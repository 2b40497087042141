/*
 * Fetches one user's profile by posting that uid as "buuid" in a JSON body to v1/user/userInfo on
 * the main web service. It copies the protobuf UserInfo reply into a UserCenterInfo and reports
 * every outcome through the ApiCallback. onStart is called before the request is built,
 * onSubscribe passes a cancel handle, and then onNext picks exactly one of onServerError, onEmpty
 * or onSuccess. Thrown errors are sorted into transport and server failures. FollowKey is a
 * separate immutable uid and follow-state pair that fetchUserInfo does not use.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.usercentermain;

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
 * A user's profile for the profile page, from the user service.
 */
public class UserCenterRepository {

    /** One user's profile as the page shows it. */
    public static class UserCenterInfo {
        /**
         * Holds the server's buuid, or the requested uid when the reply leaves it at 0.
         */
        public long uid;
        public String nickname;
        public String avatarUrl;
        public String desc;
        /** 1 (or 2, mutual) when the signed-in user follows this user. */
        public int followState;
        public long followCount;
        public long fansCount;
        /** Likes the user's works have received. */
        public long zanCount;
        public long worksCount;
        /** Works the user has liked. */
        public long likeCount;
        public int grade;
        /** -1 not applied, 0 pending, 1 authenticated, 2 rejected. */
        public int authStatus = -1;
        public String authUrl;
    }

    /** The follow state of one user, as the message service is told it. */
    public static class FollowKey {
        /**
         * Both fields are final, so a key keeps the state it was built with.
         */
        public final long uid;
        public final int followState;

        public FollowKey(long uid, int followState) {
            this.uid = uid;
            this.followState = followState;
        }
    }

    /**
     * Retrofit implements this interface through WebDomains.getMainService; each call is a JSON
     * POST whose reply is a BaseResult that pairs a ResultInfo with the payload.
     */
    interface UserService {
        @POST("v1/user/userInfo")
        Observable<BaseResult<PbSyrotroResponse.UserInfo>> userInfo(@Body RequestBody body);
    }

    /**
     * onStart first; then onSuccess, or onEmpty when the server has no such user; a failed
     * transport is onNetError, a refused request onServerError.
     */
    public static void fetchUserInfo(long uid, final ApiCallback<UserCenterInfo> callback) {
        // This runs on the calling thread before the request exists, so it comes before every
        // other callback, including onSubscribe.
        callback.onStart();
        QueryParam params = QueryParam.build();
        params.addParam("buuid", uid);
        WebDomains.getMainService(UserService.class)
                .userInfo(JsonUtil2.INSTANCE.createJsonRequestBody(params))
                .compose(SchedulerTransformer.schedulerTransformer())
                .subscribe(new Observer<BaseResult<PbSyrotroResponse.UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Wraps the Rx Disposable in the callback's handle type; dispose and
                        // isDisposed forward to d, so the caller can cancel the request.
                        callback.onSubscribe(new c.a.b.b_2() {
                            @Override
                            public void dispose() {
                                d.dispose();
                            }

                            @Override
                            public boolean isDisposed() {
                                return d.isDisposed();
                            }
                        });
                    }

                    @Override
                    public void onNext(BaseResult<PbSyrotroResponse.UserInfo> result) {
                        // A missing result or a ResultInfo that is not successful becomes a server
                        // error built from ret and msg; for example, ret -1 with msg "x" gives
                        // "ret=-1, msg=x". This check comes before the payload check, so a refused
                        // request never reports onEmpty.
                        if (result == null || result.first == null || !result.first.isSuccessful()) {
                            callback.onServerError(new OPbException(result == null || result.first == null
                                    ? "no result info" : "ret=" + result.first.ret + ", msg=" + result.first.msg));
                            return;
                        }
                        // A successful reply with no payload means there is no such user.
                        if (result.second == null) {
                            callback.onEmpty();
                            return;
                        }
                        PbSyrotroResponse.UserInfo pb = result.second;
                        UserCenterInfo info = new UserCenterInfo();
                        // For example, a request for uid 42 whose reply leaves buuid at 0 still
                        // yields info.uid 42.
                        info.uid = pb.getBuuid() != 0 ? pb.getBuuid() : uid;
                        info.nickname = pb.getNickName();
                        info.avatarUrl = pb.getHeadUrl();
                        info.desc = pb.getMediaDesc();
                        info.followState = pb.getIsFollow();
                        info.followCount = pb.getFollowCount();
                        info.fansCount = pb.getFansCount();
                        // The thumbup count becomes zanCount, the likes received; likeCount on the
                        // next lines is the user's own likes.
                        info.zanCount = pb.getThumbupCount();
                        info.worksCount = pb.getWorksCount();
                        info.likeCount = pb.getLikeCount();
                        info.grade = pb.getLevel();
                        info.authStatus = pb.getAuthFlag();
                        info.authUrl = pb.getCertificationUrl();
                        callback.onSuccess(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An OPbException always goes to onServerError, even when it is an
                        // IOException; any other IOException counts as a transport failure, and
                        // every other Throwable as a server error.
                        if (e instanceof IOException && !(e instanceof OPbException)) {
                            callback.onNetError(e);
                        } else {
                            callback.onServerError(e);
                        }
                    }

                    // Only onNext delivers the outcome; completion adds no call.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
