/*
 * Requests one page of user search results and reports the outcome to a ResponseListener. Paging
 * uses the static lastId cursor: a refresh resets it to the string 0, and each non-empty response
 * moves it to the last id of the page returned, so later calls without refresh continue from
 * there. The request runs on the IO dispatcher and the response is handled on the main thread
 * scheduler. There the header and the user count choose between onSuccess, onEmpty and
 * onServerError, and request failures go to handleError.
 */
package com.heytap.pictorial.cyvirix.search.repo;

import android.text.TextUtils;

import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.network.domain.ApiUrls;
import com.heytap.pictorial.cyvirix.search.base.ResponseListener;
import com.heytap.pictorial.utils.JsonUtil2;
import com.heytap.struct.webservice.opb.OPbException;

import app.api3.ImageSetApi;
import app.model.store.UserListPage;

import schedulers.MainThreadSchedulers;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

public class SearchUserModel {
    /**
     * Static, so every caller of searchUsers shares the same cursor.
     */
    public static String lastId="0";

    public static void searchUsers(String keyWord, Boolean refresh, ResponseListener<UserListPage> callback) {
        // A null callback or an empty keyword sends no request and calls no callback.
        if (callback != null && !TextUtils.isEmpty(keyWord)) {
            // refresh is unboxed here, so a null value throws NullPointerException.
            if (refresh) {
                lastId = "0";
            }
            callback.onStart();
            QueryParam param = QueryParam.build().addParam("keyWord", keyWord)
                    .addParam("lastId", lastId).addParam("size", 10);
            PictorialLog.i("SearchUserModel","request:"+param);
            ApiUrls.getMainUrl().service(ImageSetApi.class).searchAuthors(JsonUtil2.INSTANCE.createJsonRequestBody(param)
                    ,QueryParam.build()).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                    .observeOn(MainThreadSchedulers.getScheduler())
                    .subscribe(res -> {
                        if (res.first != null) {
                            PictorialLog.d("SearchUserModel","getSearchResult ret："+res.first.ret+", msg: "+res.first.msg);
                            if (res.first.isSuccessful()){
                                // A successful header with no payload or zero users is reported as
                                // empty, and lastId is left unchanged.
                                if (res.second != null && res.second.getUsersCount() > 0){
                                    PictorialLog.d("SearchUserModel","second user count = "+res.second.getUsersCount());
                                    UserListPage author=new UserListPage();
                                    author.updateFrom(res.second);
                                    // The cursor advances only here, so after an empty or failed
                                    // page the next request starts from the same position.
                                    lastId=author.getLastId();
                                    callback.onSuccess(author);
                                }else{
                                    PictorialLog.d("SearchUserModel","second is null or user count is zero");
                                    callback.onEmpty();
                                }
                            }else{
                                PictorialLog.d("SearchUserModel","Server return error, ret: " + res.first.ret + ", msg: " + res.first.msg);
                                callback.onServerError(new OPbException("Server return error, ret: " + res.first.ret + ", msg: " + res.first.msg));
                            }
                        }else{
                            callback.onServerError(new OPbException("Server return error, res first is null" ) );
                        }
                    }, error -> {
                        PictorialLog.i("SearchUserModel","error:"+error.getMessage());
                        // handleError chooses a network or a server error from current
                        // connectivity.
                        callback.handleError(error);
                    });
        }
    }
}
