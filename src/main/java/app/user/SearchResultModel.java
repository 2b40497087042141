/*
 * Sends a user search request through the main web service and maps the response onto the
 * RequestCallback. The call runs on the IO dispatcher and results are delivered on the scheduler
 * from MainThreadSchedulers. The callback gets onStart first, then onSuccess, onEmpty, onFailure
 * or handleError depending on the outcome.
 */
package app.user;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.mvvm.network.request.QueryParam;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.utils.JsonCompressor;
import com.heytap.struct.webservice.opb.OPbException;
import com.heytap.struct.webservice.opb.ResultInfo;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import find.FindService;
import request.RequestCallback;
import schedulers.MainThreadSchedulers;
import app.pictorial.group.UserInfoList;

public class SearchResultModel {

    @VisibleForTesting
    public static void searchUsers(String keyWord, String loginUserId, int start, int size, final RequestCallback<UserInfoList> requestCallback, String lastUserId) {
        // A null callback or an empty keyword returns before onStart, so for those inputs the
        // caller gets no callback at all.
        if (requestCallback == null || TextUtils.isEmpty(keyWord)) {
            return;
        }
        requestCallback.onStart();

        QueryParam request = QueryParam.build();
        request.addParam("keyWord", keyWord);
        request.addParam("loginUserId", loginUserId);
        request.addParam("start", start);
        request.addParam("size", size);
        PictorialLog.logInfo("SearchResultModel", "req:" + request);
        WebDomains.getMainService(FindService.class).searchUsers(JsonCompressor.INSTANCE.createJsonRequestBody(request))
                .subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(baseResult -> {
                    Log.d("SearchResultModel", "getSearchResult  onDataSuccess ret："  + ((ResultInfo) baseResult.first).ret);
                    // A non-zero ret is a server-side error and becomes onFailure, with ret and
                    // msg in the message. Transport errors go to the second lambda instead.
                    if (((ResultInfo) baseResult.first).ret == 0) {
                        if (baseResult.second != null) {
                            // Success needs ret 0, a non-null body, a present user count and a
                            // count above zero. For example, ret 0 with a user count of 0 reports
                            // onEmpty, and so does a body without the count.
                            if (((PbSyrotroResponse.UserInfoListRes) baseResult.second).hasUserCount()) {
                                Log.d("SearchResultModel", "getSearchResult  onDataSuccess ："  + "getUserCount:" + ((PbSyrotroResponse.UserInfoListRes) baseResult.second).getUserCount());
                                if (((PbSyrotroResponse.UserInfoListRes) baseResult.second).getUserCount() > 0) {
                                    UserInfoList userList = new UserInfoList();
                                    // lastUserId is passed through to parseUserInfoList together
                                    // with the response.
                                    userList.parseUserInfoList((PbSyrotroResponse.UserInfoListRes) baseResult.second, lastUserId);
                                    requestCallback.onSuccess(userList);
                                } else {
                                    requestCallback.onEmpty();
                                }
                            } else {
                                requestCallback.onEmpty();
                            }
                        } else {
                            requestCallback.onEmpty();
                        }
                    } else {
                        requestCallback.onFailure(new OPbException(
                                "Server return error, ret: " + ((ResultInfo) baseResult.first).ret
                                        + ", msg: " + ((ResultInfo) baseResult.first).msg));
                    }
                }, throwable -> {
                    PictorialLog.logInfo("SearchResultModel", "error:" + throwable.getMessage());
                    // Errors signalled by the request stream, including exceptions thrown inside
                    // the success lambda, arrive here and are handed on as the raw Throwable.
                    requestCallback.handleError(throwable);
                });
    }

}
