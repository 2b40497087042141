/*
 * Loads the list of user types through the main web service and turns a successful response into a
 * UserTypeResult for the callback. Each call stores the callback and the subscription's Disposable
 * in fields, so dispose() can cancel the most recent request and drop the callback reference. A
 * second call replaces both fields. UserTypeResult copies the type count, the user name and each
 * type's id and name out of the protobuf response.
 */
package app.user;

import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.mvvm.network.request.QueryParam;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.utils.JsonCompressor;
import com.heytap.struct.webservice.opb.OPbException;
import com.heytap.struct.webservice.opb.ResultInfo;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import find.FindService;
import request.RequestCallback;
import syrotro.util.LogUtil2;
import schedulers.MainThreadSchedulers;

public class UserTypeModel {
    public RequestCallback<UserTypeResult> callback;
    public Disposable disposable;

    public void getUserTypes(int start, int size, final RequestCallback<UserTypeResult> requestCallback) {
        if (requestCallback == null) {
            return;
        }
        this.callback = requestCallback;
        QueryParam request = QueryParam.build();
        request.addParam("start", start);
        request.addParam("size", size);
        PictorialLog.logInfo("FindUserTypeModel", "req params:" + request);
        requestCallback.onStart();
        // The Disposable is both stored for dispose() and handed to the callback through
        // onSubscribe, so either side can cancel the request.
        requestCallback.onSubscribe(disposable = WebDomains.getMainService(FindService.class)
                .getUserTypes(JsonCompressor.INSTANCE.createJsonRequestBody(request))
                .subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(baseResult -> {
                    if (((ResultInfo) baseResult.first).ret == 0) {
                        // With ret 0, an empty types list reports onEmpty, and a non-empty one is
                        // populated and passed to onSuccess. A non-zero ret becomes onFailure with
                        // ret and msg in the message.
                        if (((PbSyrotroResponse.UserTypeRes) baseResult.second).getTypesList().size() > 0) {
                            UserTypeResult userTypeResult = new UserTypeResult();
                            userTypeResult.populate((PbSyrotroResponse.UserTypeRes) baseResult.second);
                            requestCallback.onSuccess(userTypeResult);
                        } else {
                            requestCallback.onEmpty();
                        }
                    } else {
                        requestCallback.onFailure(new OPbException(
                                "Server return error, ret: " + ((ResultInfo) baseResult.first).ret
                                        + ",msg：" + ((ResultInfo) baseResult.first).msg));
                    }
                }, throwable -> {
                    LogUtil2.notice("FindUserTypeModel", " getUserTypeResult onError："  + throwable.getMessage());
                    requestCallback.handleError(throwable);
                }));

    }

    /**
     * Can be called repeatedly. An already disposed subscription is left alone, and the callback
     * field is cleared each time.
     */
    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            this.disposable.dispose();
        }
        if (callback != null) {
            callback = null;
        }
    }

    public static class UserTypeResult {
        public int typeCount;// 标签总条数
        public String userName;//用户名称
        public List<TypeItem> types;// TypeList

        public static class TypeItem {
            public String typeId;
            public String typeName;
        }

        /**
         * Replaces types with a new list on every call. For a response with two types it builds
         * two TypeItem entries in response order, while typeCount is taken separately from
         * getTypesCount.
         */
        public void populate(PbSyrotroResponse.UserTypeRes result) {
            typeCount = result.getTypesCount();
            userName = result.getUserName();
            types = new ArrayList();
            for (int i = 0; i < result.getTypesList().size(); i++) {
                TypeItem item = new TypeItem();
                item.typeId = result.getTypes(i).getTypeId();
                item.typeName = result.getTypes(i).getTypeName();
                types.add(item);
            }
        }
    }
}
