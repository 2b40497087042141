/*
 * Runs two report requests against ReportService from WebDomains' main service: loading the
 * reasons for a type and submitting a report for a document. Each request builds a QueryParam,
 * turns it into a JSON request body and applies SchedulerTransformer. It then passes the
 * BaseResult to a RequestCallback together with a mapper lambda, and network errors go to
 * handleError.
 */
package report;

import android.text.TextUtils;

import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.mvvm.network.request.QueryParam;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.utils.JsonUtil2;
import com.heytap.struct.webservice.opb.BaseResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import syrotro.util.SchedulerTransformer;
import m90.ReportService;
import request.RequestCallback;

public class ReportModel {

    /**
     * 获取举报内容列表
     */
    public static void loadReportReasons(int type, final RequestCallback<List<PbSyrotroResponse.ReasonList>> callback) {
        // Without a callback there is nothing to deliver to, so no request is sent.
        if (callback == null) {
            return;
        }

        QueryParam queryParam = QueryParam.build();
        queryParam.addParam("type", type);

        PictorialLog.logInfo("ReportModel","report list req params:"+queryParam);
        WebDomains.getMainService(ReportService.class)
                .getReasonList(JsonUtil2.INSTANCE.createJsonRequestBody(queryParam))
                .compose(SchedulerTransformer.schedulerTransformer())
                .subscribe(new Observer<BaseResult<PbSyrotroResponse.NegativeReasonInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The callback receives the Disposable; submitReport does not forward it.
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResult<PbSyrotroResponse.NegativeReasonInfo> result) {
                        // first may be null, so the return code is logged only when it is present.
                        if (result.first!=null){
                            PictorialLog.logInfo("ReportModel","report list return:"+result.first.ret);
                        }

                        callback.handleResult(result, (info) -> {

                            // Maps a null or empty data list to null; a list of size 0 gives null,
                            // while a list of size 3 passes through unchanged.
                            if (!(info.getDataList() != null && info.getDataList().size() > 0)) {
                                return null;
                            }

                            return info.getDataList();
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        PictorialLog.logInfo("ReportModel","report list eror:"+e.getMessage());
                        callback.handleError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 提交举报
     */
    public static void submitReport(final String docId, int reasonId, String commentId,String replyId, final RequestCallback<Object> callback) {
        QueryParam queryParam = QueryParam.build();
        queryParam.addParam("docId", docId);
        queryParam.addParam("reportReasonId", reasonId);

        // commentId and replyId are each sent only when non-empty, so the body may carry either,
        // both or neither.
        if (!TextUtils.isEmpty(commentId)) {
            queryParam.addParam("commentId", commentId);
        }

        if (!TextUtils.isEmpty(replyId)) {
            queryParam.addParam("replyId", replyId);
        }

        PictorialLog.logInfo("ReportModel","report req params:"+queryParam);

        WebDomains.getMainService(ReportService.class).submit(JsonUtil2.INSTANCE.createJsonRequestBody(queryParam))
                .compose(SchedulerTransformer.schedulerTransformer())
                .subscribe(new Observer<BaseResult<PbSyrotroResponse.Status>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResult<PbSyrotroResponse.Status> result) {
                        if (result.first!=null){
                            PictorialLog.logInfo("ReportModel","return code:"+result.first.ret);
                        }
                        // The mapper ignores the Status body and yields 1, so the value handed on
                        // is a fixed marker rather than server data.
                        callback.handleResult(result, (data) -> 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        PictorialLog.logInfo("ReportModel","report error:"+e.getMessage());
                        callback.handleError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
