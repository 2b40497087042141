/*
 * Sends like and not-interested requests for pictorial cards to the server through FollowService
 * and relays the outcome to a RequestCallback. Both methods build a QueryParam, turn it into a
 * JSON body with JsonCompressor and subscribe an Observer. That Observer passes the disposable,
 * result and any error to the callback. Before its network call, like also updates the local like
 * state through a routed service. A null callback makes either method return without doing
 * anything.
 */
package pictorial.like;

import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.mvvm.network.request.QueryParam;
import com.heytap.pictorial.api.app.ISyncLocalLikeStatusService;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.utils.DebugLogHelper;
import com.heytap.pictorial.utils.JsonCompressor;
import com.heytap.struct.webservice.opb.BaseResult;

import schedulers.MainThreadSchedulers;

import threading.SchedulerProvider;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import request.RequestCallback;
import api.FollowService;

import syrotro.util.SchedulerTransformer;

/**
 * desc      : 点赞的网络请求
 */
public class LikeModel {

    public static void like(final String cardGroupId, final String cardIds,
            boolean isLike, final RequestCallback<Object> callback) {
        // This return comes before the local sync, so a null callback leaves local like state
        // unchanged too.
        if (callback == null) {
            return;
        }

        ISyncLocalLikeStatusService syncLikeService = (ISyncLocalLikeStatusService) ReadyGate.getRouter()
                .b("/pictorialCoreService/syncLocalLikeStatus").navigation();
        // Local state is updated before the request is sent, and the error path does not undo it.
        syncLikeService.syncLocalLikeStatus(cardIds, isLike);

        QueryParam queryParam = QueryParam.build();
        queryParam.addParam("cardGroupId", cardGroupId);
        queryParam.addParam("cardIds", cardIds);
        // Type 1 means like and 2 means unlike.
        queryParam.addParam("type", isLike ? 1 : 2);

        PictorialLog.logInfo("LikeModel", "like req params:" + queryParam);

        WebDomains.getMainService(FollowService.class)
                .like(JsonCompressor.INSTANCE.createJsonRequestBody(queryParam))
                .subscribeOn(SchedulerProvider.background())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(new Observer<BaseResult<PbSyrotroResponse.Status>>() {

                    @Override
                    public void onNext(BaseResult<PbSyrotroResponse.Status> result) {
                        PictorialLog.logInfo("LikeModel", "like return code:"
                                + result.first.ret);
                        // The mapper passed to handleResult turns any status into 1.
                        callback.handleResult(result, (s) -> 1);
                    }

                    @Override
                    public void onComplete() {
                        PictorialLog.logInfo("LikeModel", "onComplete.");
                    }

                    @Override
                    public void onError(Throwable e) {
                        PictorialLog.logInfo("LikeModel", "like error:" + e.getMessage());
                        callback.handleError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing over the disposable lets the caller cancel the request.
                        callback.onSubscribe(d);
                    }
                });
    }

    public static void notInterested(final String docId, final RequestCallback<Object> callback) {
        if (callback == null) {
            return;
        }

        QueryParam queryParam = QueryParam.build();
        queryParam.addParam("docId", docId);

        PictorialLog.logInfo("LikeModel", "unInterested req params:" + queryParam);

        WebDomains.getMainService(FollowService.class)
                .unInterested(JsonCompressor.INSTANCE.createJsonRequestBody(queryParam))
                .compose(SchedulerTransformer.schedulerTransformer())
                .subscribe(new Observer<BaseResult<PbSyrotroResponse.Status>>() {

                    @Override
                    public void onNext(BaseResult<PbSyrotroResponse.Status> result) {
                        PictorialLog.logInfo("LikeModel", "unInterested return code:"
                                + result.first.ret);
                        // As in like, any status maps to 1.
                        callback.handleResult(result, (s) -> 1);
                    }

                    @Override
                    public void onComplete() {
                        // Completion only prints a debug log line.
                        DebugLogHelper.INSTANCE.printLogLine();
                    }

                    @Override
                    public void onError(Throwable e) {
                        PictorialLog.logInfo("LikeModel", "unInterested error:" + e.getMessage());
                        callback.handleError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }
                });
    }
}
