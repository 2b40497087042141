/*
 * Requests the next page of card groups with the signed-in user's buuid, the page size, the region
 * code and a lastId cursor taken from the last shown group. Before the request goes out, the
 * groupIds of the shown list are copied into a set. Each CardGroupInfo in the reply is mapped with
 * EvvitixPojo.fromPb and dropped if its groupId is in that set. An empty result calls onEmpty
 * instead of onSuccess. onStart is called synchronously before anything else.
 */
package com.cyberia.haokan.lehualock.business.tab_wallpaper;

import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.mvvm.network.request.QueryParam;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.login.utils.LoginManagerDelegate;
import com.heytap.pictorial.utils.JsonUtil2;
import com.heytap.struct.webservice.opb.BaseResult;
import com.heytap.struct.webservice.opb.OPbException;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;
import com.cyberia.haokan.lehualock.webservice.ApiCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import api.FollowService;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import syrotro.util.SchedulerTransformer;

/**
 * The wallpaper tab's request (v1/card/recommendFine): the next pageSize choice card groups after
 * the last one shown (none: the first page). Groups already shown are left out. A transport failure
 * is onError, a failing reply onFailure.
 */
final class EvvitixService {

    /**
     * The private constructor leaves loadFeed as the only entry point.
     */
    private EvvitixService() {
    }

    static void loadFeed(int pageSize, ApiCallback<List<EvvitixPojo>> callback, List<EvvitixPojo> shown) {
        callback.onStart();

        QueryParam param = QueryParam.build();
        // buuid and region are sent as strings by joining them to "".
        param.addParam("buuid", "" + LoginManagerDelegate.getInstance().getBUUID());
        param.addParam("size", pageSize);
        param.addParam("region", "" + App.sCountryCode);
        // For example, shown groupIds "a", "b", "c" give lastId "c"; a null or empty list gives
        // "0", which asks for the first page.
        param.addParam("lastId", shown == null || shown.isEmpty() ? "0" : shown.get(shown.size() - 1).groupId);

        // The set is filled at call time, so the filter uses the ids shown when the request
        // started, not ones added to shown later.
        Set<String> shownIds = new HashSet<>();
        if (shown != null) {
            for (EvvitixPojo pojo : shown) {
                shownIds.add(pojo.groupId);
            }
        }

        WebDomains.getMainService(FollowService.class)
                .getRecommendWallpapers(JsonUtil2.INSTANCE.createJsonRequestBody(param))
                .compose(SchedulerTransformer.schedulerTransformer())
                .subscribe(new Observer<BaseResult<PbSyrotroResponse.CardGroupListRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(new c.a.b.b_2() {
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
                    public void onNext(BaseResult<PbSyrotroResponse.CardGroupListRes> result) {
                        // A missing or failing ResultInfo is reported through onFailure with the
                        // ret and msg text, and no items are mapped.
                        if (result.first == null || !result.first.isSuccessful()) {
                            callback.onFailure(new OPbException(result.first == null ? "no result info"
                                    : "ret=" + result.first.ret + ", msg=" + result.first.msg));
                            return;
                        }
                        List<EvvitixPojo> feed = new ArrayList<>();
                        // A null payload is treated like an empty list and ends in onEmpty.
                        if (result.second != null) {
                            for (PbSyrotroResponse.CardGroupInfo info : result.second.getCardGroupsList()) {
                                EvvitixPojo pojo = EvvitixPojo.fromPb(info);
                                // For example, shown {"a", "b"} and a reply of "b", "c" give feed
                                // ["c"]; a reply of only "b" gives onEmpty. Only shown ids are
                                // filtered, so duplicates within one reply stay.
                                if (!shownIds.contains(pojo.groupId)) {
                                    feed.add(pojo);
                                }
                            }
                        }
                        if (feed.isEmpty()) {
                            callback.onEmpty();
                        } else {
                            callback.onSuccess(feed);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an IOException that is not an OPbException goes to onError;
                        // everything else goes to onFailure.
                        if (e instanceof IOException && !(e instanceof OPbException)) {
                            callback.onError(e);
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
