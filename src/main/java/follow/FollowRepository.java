package follow;

import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.mvvm.network.request.QueryParam;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.utils.JsonCompressor;
import com.heytap.struct.webservice.opb.BaseResult;

import api.FollowService;
import eventbus.AppEventBus;
import events.FollowEvent;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import request.RequestCallback;
import syrotro.util.SchedulerTransformer;

/**
 * Follows or unfollows an author (buuid) on the server. The callback hears the start, then the
 * result (a FollowResult) or the error; on success a FollowEvent goes out on the app's bus so open
 * lists update that author's button.
 */
public final class FollowRepository {
    private static final String TAG = "FollowRepository";

    private FollowRepository() {
    }

    /** The outcome of one follow request. */
    public static class FollowResult {
        public String userId;
        public boolean followed;
        public boolean success;
        public String message;
    }

    /** Follows ([follow] true) or unfollows [userId]. */
    public static void follow(String userId, boolean follow, RequestCallback<FollowResult> callback) {
        callback.onStart();
        QueryParam queryParam = QueryParam.build();
        queryParam.addParam("buuid", userId);
        // The server takes 1 to follow and 2 to unfollow.
        queryParam.addParam("follow", follow ? 1 : 2);
        PictorialLog.logInfo(TAG, "follow req params:" + queryParam);
        WebDomains.getMainService(FollowService.class)
                .follow(JsonCompressor.INSTANCE.createJsonRequestBody(queryParam))
                .compose(SchedulerTransformer.schedulerTransformer())
                .subscribe(new Observer<BaseResult<PbSyrotroResponse.Status>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResult<PbSyrotroResponse.Status> result) {
                        callback.handleResult(result, status -> {
                            FollowResult followResult = new FollowResult();
                            followResult.userId = userId;
                            followResult.followed = follow;
                            followResult.success = true;
                            followResult.message = result.first == null ? null : result.first.msg;
                            AppEventBus.getDefault().post(new FollowEvent(userId, follow));
                            return followResult;
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        PictorialLog.logInfo(TAG, "follow error:" + e.getMessage());
                        callback.handleError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** The same request under the name the user lists call it by. */
    public static void requestFollow(String userId, boolean follow, RequestCallback<FollowResult> callback) {
        follow(userId, follow, callback);
    }

    /** The same request under the name the card items call it by. */
    public static void changeFollow(String userId, boolean follow, RequestCallback<FollowResult> callback) {
        follow(userId, follow, callback);
    }
}
