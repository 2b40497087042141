/*
 * loadTopics posts a JSON body built from QueryParam.build() to v1/topic/rec through WebDomains'
 * main service. SchedulerTransformer sets the threads. The Rx callbacks are then mapped onto the
 * ApiCallback: one outcome per reply, or one error callback.
 */
package com.heytap.subject;

import com.cyberia.haokan.lehualock.pb.SyroTroTopicResponsePb;
import com.cyberia.haokan.lehualock.webservice.ApiCallback;
import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.mvvm.network.request.QueryParam;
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
 * The recommended topics (subjects) a new work can join, from the topic service (v1/topic/rec).
 */
public class TopicRepository {

    interface TopicService {
        @POST("v1/topic/rec")
        Observable<BaseResult<SyroTroTopicResponsePb.TopicList>> getRecommendSubjectList(@Body RequestBody body);
    }

    /**
     * onBegin first, then the request's handle; then onSuccess, or onEmpty when no topic comes
     * back; a failed transport is onNetError, a refused request onServerError.
     */
    public void loadTopics(final ApiCallback<SyroTroTopicResponsePb.TopicList> callback) {
        // The parameterless onBegin runs synchronously, before the request is even built. It
        // therefore always comes ahead of onBegin(d).
        callback.onBegin();
        WebDomains.getMainService(TopicService.class)
                .getRecommendSubjectList(JsonUtil2.INSTANCE.createJsonRequestBody(QueryParam.build()))
                .compose(SchedulerTransformer.schedulerTransformer())
                .subscribe(new Observer<BaseResult<SyroTroTopicResponsePb.TopicList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // With the handle, the caller can dispose the subscription and stop any
                        // further callbacks.
                        callback.onBegin(d);
                    }

                    @Override
                    public void onNext(BaseResult<SyroTroTopicResponsePb.TopicList> result) {
                        // A missing reply, a missing status, or a status that is not successful
                        // counts as a refused request. For example, ret 3 with msg "busy" gives
                        // the message "ret=3, msg=busy".
                        if (result == null || result.first == null || !result.first.isSuccessful()) {
                            callback.onServerError(new OPbException(result == null || result.first == null
                                    ? "no result info" : "ret=" + result.first.ret + ", msg=" + result.first.msg));
                            return;
                        }
                        // A null message and a list with zero topics both count as empty. So
                        // onSuccess only ever gets at least one topic.
                        if (result.second == null || result.second.getTopicsCount() == 0) {
                            callback.onEmpty();
                            return;
                        }
                        callback.onSuccess(result.second);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only IOExceptions that are not OPbException are network errors. Every
                        // other throwable, OPbException included, goes to onServerError.
                        if (e instanceof IOException && !(e instanceof OPbException)) {
                            callback.onNetError(e);
                        } else {
                            callback.onServerError(e);
                        }
                    }

                    // Nothing is left to report here, because onNext has already called exactly
                    // one outcome callback.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
