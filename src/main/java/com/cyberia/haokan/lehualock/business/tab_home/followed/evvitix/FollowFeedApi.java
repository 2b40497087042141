package com.cyberia.haokan.lehualock.business.tab_home.followed.evvitix;

import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.mvvm.network.request.QueryParam;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.login.utils.LoginManagerDelegate;
import com.heytap.pictorial.utils.JsonUtil2;
import com.heytap.struct.webservice.opb.BaseResult;
import com.heytap.struct.webservice.opb.OPbException;
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;
import com.cyberia.haokan.lehualock.common.Logger2.AppLog;
import com.cyberia.haokan.lehualock.common.config.AppConfig;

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
 * The follow feed's request (v1/card/followCards): the card groups of the followed authors after
 * lastGroupId. Groups already in the shown list are left out; the reply's lastId is where the next
 * page starts. A transport failure is a net error, a failing reply a server error.
 */
final class FollowFeedApi {

    private static final String TAG = "FollowFeedApi";

    private FollowFeedApi() {
    }

    static void fetchFeed(String lastGroupId, Evvitix_Follow.EvvitixCallback callback, List<EvvitixPojo> shown, int type) {
        callback.onRequestStart();

        QueryParam param = QueryParam.build();
        param.addParam("buuid", "" + LoginManagerDelegate.getInstance().getBUUID());
        param.addParam("size", AppConfig.INSTANCE.getPageSize());
        param.addParam("lastId", lastGroupId);
        param.addParam("type", type);

        Set<String> shownIds = new HashSet<>();
        if (shown != null) {
            for (EvvitixPojo pojo : shown) {
                shownIds.add(pojo.groupId);
            }
        }

        WebDomains.getMainService(FollowService.class)
                .getFollowCards(JsonUtil2.INSTANCE.createJsonRequestBody(param))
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
                        if (result.first == null || !result.first.isSuccessful()) {
                            callback.onServerError(new OPbException(result.first == null ? "no result info"
                                    : "ret=" + result.first.ret + ", msg=" + result.first.msg));
                            return;
                        }
                        PbSyrotroResponse.CardGroupListRes res = result.second;
                        List<EvvitixPojo> feed = new ArrayList<>();
                        if (res != null) {
                            callback.onLastGroupIdUpdated(res.getLastId());
                            for (PbSyrotroResponse.CardGroupInfo info : res.getCardGroupsList()) {
                                EvvitixPojo pojo = EvvitixPojo.fromPb(info);
                                if (!shownIds.contains(pojo.groupId)) {
                                    feed.add(pojo);
                                }
                            }
                        }
                        if (feed.isEmpty()) {
                            callback.onDataEmpty();
                        } else {
                            callback.onDataSuccess(feed);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.d(TAG, "followCards failed: " + e.getMessage());
                        if (e instanceof IOException && !(e instanceof OPbException)) {
                            callback.onNetError(e);
                        } else {
                            callback.onServerError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
