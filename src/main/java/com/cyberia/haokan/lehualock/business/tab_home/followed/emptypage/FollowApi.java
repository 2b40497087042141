package com.cyberia.haokan.lehualock.business.tab_home.followed.emptypage;

import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.mvvm.network.request.QueryParam;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.login.utils.LoginManagerDelegate;
import com.heytap.pictorial.utils.JsonUtil2;
import com.heytap.struct.webservice.opb.BaseResult;
import com.heytap.struct.webservice.opb.OPbException;
import com.cyberia.haokan.lehualock.webservice.ApiCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import api.FindService;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import syrotro.util.SchedulerTransformer;

/**
 * The cards of the empty follow page: authors recommended to follow (v1/user/recomend), a page at
 * a time. A transport failure is a net error, a failing reply a server error.
 */
final class FollowApi {

    private FollowApi() {
    }

    /** One recommended author. */
    static final class FollowCard {
        String userId;
        String nickName;
        String headUrl;
        boolean isFollowed;

        static FollowCard fromPb(PbSyrotroResponse.UserInfo info) {
            FollowCard card = new FollowCard();
            card.userId = info.getUserId();
            card.nickName = info.getNickName();
            card.headUrl = info.getHeadUrl();
            card.isFollowed = info.getIsFollow() == 1;
            return card;
        }
    }

    static void fetchCards(int pageIndex, ApiCallback<List<FollowCard>> callback) {
        callback.onRequestStart();

        QueryParam param = QueryParam.build();
        param.addParam("loginUserId", LoginManagerDelegate.getInstance().getBUUID());
        param.addParam("page", pageIndex);

        WebDomains.getMainService(FindService.class)
                .recommendUsers(JsonUtil2.INSTANCE.createJsonRequestBody(param))
                .compose(SchedulerTransformer.schedulerTransformer())
                .subscribe(new Observer<BaseResult<PbSyrotroResponse.UserInfoListRes>>() {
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
                    public void onNext(BaseResult<PbSyrotroResponse.UserInfoListRes> result) {
                        if (result.first == null || !result.first.isSuccessful()) {
                            callback.onServerError(new OPbException(result.first == null ? "no result info"
                                    : "ret=" + result.first.ret + ", msg=" + result.first.msg));
                            return;
                        }
                        List<FollowCard> cards = new ArrayList<>();
                        if (result.second != null) {
                            for (PbSyrotroResponse.UserInfo info : result.second.getUsersList()) {
                                cards.add(FollowCard.fromPb(info));
                            }
                        }
                        if (cards.isEmpty()) {
                            callback.onDataEmpty();
                        } else {
                            callback.onDataSuccess(cards);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
