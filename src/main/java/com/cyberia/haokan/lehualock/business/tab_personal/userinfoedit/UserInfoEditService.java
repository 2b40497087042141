/*
 * Saves a new profile description by posting {"desc": desc} as JSON to v1/user/updateProfile. The
 * reply's ResultInfo is turned into a SaveResult and always delivered through onSuccess, so the
 * caller reads success and code instead of getting an error. Unlike the profile fetch, onStart and
 * onProgress are called from onSubscribe, so they come only once the request is subscribed. Only
 * transport exceptions reach onNetworkError.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.userinfoedit;

import com.cyberia.haokan.lehualock.webservice.ApiCallback;
import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.mvvm.network.request.QueryParam;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.utils.JsonUtil2;
import com.heytap.struct.webservice.opb.BaseResult;
import com.heytap.struct.webservice.opb.OPbException;
import com.heytap.struct.webservice.opb.ResultInfo;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.RequestBody;
import reactive.core.handle.SubscriptionHandle;
import retrofit2.http.Body;
import retrofit2.http.POST;
import syrotro.util.SchedulerTransformer;

/**
 * Saves the signed-in user's profile fields (v1/user/updateProfile of the module's web service).
 * The server's answer comes back as a SaveResult: a refused save (e.g. code -110, sensitive words)
 * is a result, not an error.
 */
public class UserInfoEditService {

    /** The server's answer to a save. */
    public static class SaveResult {
        /**
         * True only when a ResultInfo came back and isSuccessful holds; code and message keep the
         * raw ret and msg, and stay 0 and null when there is no ResultInfo.
         */
        public boolean success;
        public int code;
        public String message;
    }

    interface ProfileService {
        @POST("v1/user/updateProfile")
        Observable<BaseResult<PbSyrotroResponse.Status>> updateProfile(@Body RequestBody body);
    }

    public static void updateDesc(String desc, final ApiCallback<SaveResult> callback) {
        QueryParam queryParam = QueryParam.build();
        queryParam.addParam("desc", desc);
        WebDomains.getMainService(ProfileService.class)
                .updateProfile(JsonUtil2.INSTANCE.createJsonRequestBody(queryParam))
                .compose(SchedulerTransformer.schedulerTransformer())
                .subscribe(new Observer<BaseResult<PbSyrotroResponse.Status>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onStart comes first, then onProgress passes the handle whose dispose and
                        // isDisposed forward to the Rx Disposable.
                        callback.onStart();
                        callback.onProgress(new SubscriptionHandle() {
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
                    public void onNext(BaseResult<PbSyrotroResponse.Status> result) {
                        // A null result and a result without first are treated alike: the caller
                        // gets success false, code 0 and message null.
                        ResultInfo info = result == null ? null : result.first;
                        SaveResult saveResult = new SaveResult();
                        saveResult.success = info != null && info.isSuccessful();
                        if (info != null) {
                            saveResult.code = info.ret;
                            saveResult.message = info.msg;
                        }
                        // A refused save, such as code -110, also arrives here, so callers must
                        // check success before treating the description as saved.
                        callback.onSuccess(saveResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An OPbException goes to onFailure even when it is an IOException; any
                        // other IOException goes to onNetworkError.
                        if (e instanceof IOException && !(e instanceof OPbException)) {
                            callback.onNetworkError(e);
                        } else {
                            callback.onFailure(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
