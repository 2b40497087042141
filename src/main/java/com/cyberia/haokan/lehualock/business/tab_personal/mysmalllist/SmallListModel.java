/*
 * Loads pages of a user's works or liked works and turns each card group into a grid item.
 * getWorksList and getCollectList pick the endpoint, body adds buuid, lastId, pageNo and
 * PAGE_SIZE, and load subscribes and routes the outcome to the ApiCallback. The answer's lastId is
 * stored only on the page's last item, so the next cursor travels with that item.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.mysmalllist;

import com.cyberia.haokan.lehualock.webservice.ApiCallback;
import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.mvvm.network.request.QueryParam;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.utils.JsonUtil2;
import com.heytap.struct.webservice.opb.BaseResult;
import com.heytap.struct.webservice.opb.OPbException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import syrotro.util.SchedulerTransformer;

/**
 * The profile page's small lists: a user's works and the works the user liked, PAGE_SIZE a page,
 * from the image service (the answer is read as a card group list).
 */
public class SmallListModel {

    /**
     * Sent as pageSize on both lists.
     */
    public static final int PAGE_SIZE = 30;

    /** One page of the list. */
    public static class ListData {
        public List<ImgItem> list = new ArrayList<>();

        public static class ImgItem {
            /** On a page's last item, the id the next page starts after (the answer's lastId). */
            public String id;
            public String groupId;
            /**
             * The first card's cover; it stays null when the group has no cards.
             */
            public String coverUrl;
            /** 1 when the work can be opened; other values show as expired. */
            public int status;
            public long likeNum;
            public int recommendType;
            public String algorithmId;
            public String experimentId;
            /**
             * Filled from the group's rid.
             */
            public String traceId;
            /**
             * The group's card source number, as text.
             */
            public String source;
        }
    }

    interface SmallListService {
        @POST("v1/image/worksList")
        Observable<BaseResult<PbSyrotroResponse.CardGroupListRes>> worksList(@Body RequestBody body);

        @POST("v1/image/thumbupList")
        Observable<BaseResult<PbSyrotroResponse.CardGroupListRes>> thumbupList(@Body RequestBody body);
    }

    public static void getWorksList(long uid, int pageNo, ApiCallback<ListData> callback) {
        // The works list sends no cursor of its own and pages by pageNo.
        load(WebDomains.getMainService(SmallListService.class).worksList(body(uid, "", pageNo)), callback);
    }

    /** Liked works page after the id of the last loaded item (empty for the first page). */
    public static void getCollectList(long uid, String lastId, ApiCallback<ListData> callback, int pageNo) {
        // Liked works send both the lastId cursor and pageNo.
        load(WebDomains.getMainService(SmallListService.class).thumbupList(body(uid, lastId, pageNo)), callback);
    }

    private static RequestBody body(long uid, String lastId, int pageNo) {
        QueryParam params = QueryParam.build();
        params.addParam("buuid", uid);
        params.addParam("lastId", lastId);
        params.addParam("pageNo", pageNo);
        params.addParam("pageSize", PAGE_SIZE);
        return JsonUtil2.INSTANCE.createJsonRequestBody(params);
    }

    /**
     * onBegin first; then onSuccess, or onEmpty when the page has no items; a failed transport is
     * onNetError, a refused request onError.
     */
    private static void load(Observable<BaseResult<PbSyrotroResponse.CardGroupListRes>> request, final ApiCallback<ListData> callback) {
        callback.onBegin();
        request.compose(SchedulerTransformer.schedulerTransformer())
                .subscribe(new Observer<BaseResult<PbSyrotroResponse.CardGroupListRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Instead of onBegin(d), the Disposable is wrapped in a c.a.b.b_2 that
                        // forwards dispose and isDisposed to it, and that wrapper is handed to
                        // addDisposable.
                        callback.addDisposable(new c.a.b.b_2() {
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
                        // A missing result or status, or an unsuccessful one, ends in onError,
                        // with ret and msg in the message when the status exists.
                        if (result == null || result.first == null || !result.first.isSuccessful()) {
                            callback.onError(new OPbException(result == null || result.first == null
                                    ? "no result info" : "ret=" + result.first.ret + ", msg=" + result.first.msg));
                            return;
                        }
                        ListData data = new ListData();
                        if (result.second != null) {
                            // Each card group becomes one item, in the server's order.
                            for (PbSyrotroResponse.CardGroupInfo group : result.second.getCardGroupsList()) {
                                ListData.ImgItem item = new ListData.ImgItem();
                                item.groupId = group.getCardGroupId();
                                item.status = group.getCardStatus();
                                item.likeNum = group.getLikeCount();
                                item.source = String.valueOf(group.getCardSource());
                                item.traceId = group.getRid();
                                // Only the first card's cover is used.
                                if (group.getCardInfosCount() > 0) {
                                    item.coverUrl = group.getCardInfosList().get(0).getCardCoverUrl();
                                }
                                data.list.add(item);
                            }
                            if (!data.list.isEmpty()) {
                                // Example: three groups with lastId L give items whose ids are
                                // null, null and L.
                                data.list.get(data.list.size() - 1).id = result.second.getLastId();
                            }
                        }
                        // A missing body and an empty group list both end in onEmpty.
                        if (data.list.isEmpty()) {
                            callback.onEmpty();
                        } else {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An OPbException stays onError even if it is an IOException; other
                        // IOExceptions go to onNetError.
                        if (e instanceof IOException && !(e instanceof OPbException)) {
                            callback.onNetError(e);
                        } else {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
