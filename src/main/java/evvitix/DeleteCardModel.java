/*
 * Sends a delete request for one card id to the FollowService endpoint on the main service, with
 * the id wrapped in a JSON request body. The call runs asynchronously on the schedulers applied by
 * SchedulerTransformer. Each result is forwarded to the caller's RequestCallback through
 * handleResult, and each failure through handleError.
 */
package evvitix;

import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.mvvm.network.request.QueryParam;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.utils.JsonCompressor;
import com.heytap.struct.webservice.opb.BaseResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import syrotro.util.SchedulerTransformer;

import api.FollowService;
import request.RequestCallback;

public class DeleteCardModel {
    /**
     * delete card
     */
    public static void deleteCard(String cardId, final RequestCallback<Object> requestCallback) {
        String tag = "DeleteCardModel";

        // With no callback there is nobody to notify, so no request is sent; cardId itself is not
        // checked here.
        if (requestCallback == null) {
            return;
        }

        QueryParam queryParam = QueryParam.build();
        queryParam.addParam("cardId", cardId);
        PictorialLog.logInfo(tag, "req params:" + queryParam);

        WebDomains.getMainService(FollowService.class)
                .deleteCard(JsonCompressor.INSTANCE.createJsonRequestBody(queryParam))
                .compose(SchedulerTransformer.schedulerTransformer())
                .subscribe(new Observer<BaseResult<PbSyrotroResponse.Status>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResult<PbSyrotroResponse.Status> result) {
                        // The first field is used only to log the ret code, and the callback gets
                        // the result even when first is null.
                        if(result.first != null){
                            PictorialLog.logInfo(tag, "return code:" + result.first.ret);
                        }

                        // The lambda maps every code to 0, whatever value it receives.
                        requestCallback.handleResult(result, code -> 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        PictorialLog.logVerbose(tag, "delCard error :" + e.getMessage());
                        requestCallback.handleError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
