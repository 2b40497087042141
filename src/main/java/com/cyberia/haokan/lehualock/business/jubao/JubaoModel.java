package com.cyberia.haokan.lehualock.business.jubao;

import com.cyberia.haokan.lehualock.webservice.ApiCallback;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;

import java.util.List;

import io.reactivex.disposables.Disposable;
import report.ReportModel;
import request.RequestCallback;

/**
 * The report page's requests: the reasons of a report type (1 a group, 2 a comment) and the report
 * itself. They go through ReportModel (the author service's report calls) and come back on the
 * page's ApiCallback.
 */
public class JubaoModel {

    public static void getReasonList(int type, ApiCallback<List<PbSyrotroResponse.ReasonList>> callback) {
        ReportModel.loadReportReasons(type, new Relay<>(callback));
    }

    public static void sendReport(String groupId, int reason, String commentId, String replyId, ApiCallback<Object> callback) {
        ReportModel.submitReport(groupId, reason, commentId, replyId, new Relay<>(callback));
    }

    /** Hands each step of a request on to the page's callback. */
    private static final class Relay<T> implements RequestCallback<T> {
        private final ApiCallback<T> callback;

        Relay(ApiCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            callback.onBegin(disposable);
        }

        @Override
        public void onSuccess(T data) {
            callback.onSuccess(data);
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
    }
}
