/*
 * Sends paged card-group requests, one for recommended cards and one for a keyword search, and
 * turns each protobuf response into a list of EvvitixPojo for a caller-supplied callback. Both
 * loaders follow the same path: return at once on a null callback, call onDataLoading, fill a
 * QueryParam with user id, page size, network label, region and lastId, then post it as a JSON
 * body through a service from WebDomains with SchedulerTransformer applied. The callback gets the
 * Disposable through onSubscribe, failures through handleError, and results through handleResult
 * together with a converter lambda. The search path also updates the callback's hasNext and lastId
 * before conversion, and the three static getters supply the user id, network type and page size.
 */
package app.evvitix;

import android.util.Log;

import androidx.annotation.VisibleForTesting;

import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.mvvm.network.request.QueryParam;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.login.utils.LoginManagerDelegate;
import com.heytap.pictorial.utils.JsonUtil2;
import com.heytap.struct.webservice.opb.BaseResult;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;
import com.cyberia.haokan.lehualock.business.tab_home.recommend.Evvitix_Recommend;
import com.cyberia.haokan.lehualock.business.tab_home.recommend.Evvitix_Search;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.settings.AppSettings;

import api.FindService;
import api.FollowService;

import syrotro.util.LogUtil2;
import syrotro.util.SchedulerTransformer;

public class CardGroupLoader {
    private static final String TAG = "Evvitix_RecommendModel";

    /**
     * Requests one page of recommended card groups after lastId, with the page size read from
     * AppSettings on each call.
     */
    public static void loadRecommendList(final Evvitix_Recommend.EvvitixDataCallback callback, List<EvvitixPojo> recCards, String lastId) {
        if (callback == null)
            return;

        Log.d(TAG, "getRecommendList *** lastId : " + lastId);

        // Runs before the request is built, so the caller can show a loading state even if the
        // request later fails.
        callback.onDataLoading();

        QueryParam param = QueryParam.build();
        // The user id is a Long turned into text by concatenation, so a null id is sent as the
        // string "null".
        param.addParam("buuid", "" + getUserId());
        param.addParam("size", getPageSize());
        int netType = getNetworkType();
        // Maps the numeric network type to the label the server receives: 2 gives "2g", 3 gives
        // "3g", 4 gives "5g", and any other value, such as 0 or 1, gives "wifi".
        param.addParam("netType", netType == 2 ? "2g" : (netType == 3 ? "3g" : (netType == 4 ? "5g" : "wifi")));
        param.addParam("region", "" + App.sCountryCode);
        param.addParam("lastId", lastId);

        // 记录请求开始时间
        final long startTime = System.currentTimeMillis();
        LogUtil2.info("TimeCalculation", "getRecommendList *** startTime : " + startTime);

        PictorialLog.logInfo(TAG, "recommendCard req param:" + param);

        // The request body is the JSON form of param, and the transformer chooses the threads on
        // which the observer callbacks run.
        WebDomains.getMainService(FollowService.class)
                .getRecommendCards(JsonUtil2.INSTANCE.createJsonRequestBody(param))
                .compose(SchedulerTransformer.schedulerTransformer())
                .subscribe(new Observer<BaseResult<PbSyrotroResponse.CardGroupListRes>>() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        // Hands the Disposable to the callback so the caller can cancel the
                        // request.
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResult<PbSyrotroResponse.CardGroupListRes> baseResult) {
                        // The header part of the result may be null, and only then is the ret/msg
                        // log skipped.
                        if (baseResult.first != null) {
                            PictorialLog.logInfo(
                                    TAG,
                                    "recommend card ret msg:"
                                            + baseResult.first.msg
                                            + " code:"
                                            + baseResult.first.ret);
                        }

                        // Elapsed time runs from just before the request was built and subscribed,
                        // so it covers the network round trip and any thread switching.
                        long t = System.currentTimeMillis() - startTime;
                        LogUtil2.info("TimeCalculation", "getRecommendList *** end success : " + t);

                        // handleResult receives the raw result and a converter that maps the
                        // response to a list of EvvitixPojo, or to null when there is nothing to
                        // convert.
                        callback.handleResult(baseResult, (cardGroupListRes) -> {
                            if (cardGroupListRes == null)
                                return null;

                            // Posted to the main handler before conversion, so onCardGroupLoaded
                            // sees the raw response even when its group list is empty.
                            App.sMainHanlder.post(() -> callback.onCardGroupLoaded(cardGroupListRes));

                            // A null or empty group list yields null rather than an empty list.
                            if (cardGroupListRes.getCardGroupsList() != null && cardGroupListRes.getCardGroupsList().size() > 0) {
                                List<EvvitixPojo> list = new ArrayList<>();
                                // Converts groups in order, so a response with three groups gives
                                // a three-element list in the same order.
                                for (int i = 0; i < baseResult.second.getCardGroupsList().size(); i++) {
                                    PbSyrotroResponse.CardGroupInfo cardGroupInfoProto = baseResult.second.getCardGroupsList().get(i);
                                    EvvitixPojo groupInfo = EvvitixPojo.fromPb(cardGroupInfoProto);
                                    LogUtil2.info("getRecommendList", "******* i : " + i + " , groupInfo : " + groupInfo.toString());
                                    list.add(groupInfo);
                                }
                                LogUtil2.info("getRecommendList", "******* list : " + list.size());
                                return list;
                            }

                            return null;
                        });
                    }



                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        long t = System.currentTimeMillis() - startTime;
                        LogUtil2.info("TimeCalculation", "getRecommendList *** end fialed : " + t);

                        PictorialLog.logInfo(TAG, "recommendCard error:" + e.getMessage());

                        // Failures are only timed, logged and forwarded, and the callback decides
                        // how to recover.
                        callback.handleError(e);
                    }
                });
    }

    /**
     * Public and static, so tests can reach it; each call reads the current id from the login
     * manager.
     */
    @VisibleForTesting
    public static Long getUserId() {
        return LoginManagerDelegate.getInstance().getBUUID();
    }

    /**
     * Read from AppSettings on each request, so a change takes effect on the next load.
     */
    @VisibleForTesting
    public static int getNetworkType() {
        return AppSettings.INSTANCE.getNetType();
    }

    /**
     * Page size for the recommend list only; the search request sends a fixed size.
     */
    @VisibleForTesting
    public static int getPageSize() {
        return AppSettings.INSTANCE.getRecommendPageSize();
    }

    /**
     * Requests one page of search results for keyWord after lastId, and also reports paging state
     * to the callback.
     */
    public static void loadSearchResults(final Evvitix_Search.SearchDataCallback callback, String lastId, String keyWord) {
        if (callback == null)
            return;

        Log.d(TAG, "getSearchContentList *** lastId : " + lastId);

        callback.onDataLoading();

        QueryParam params = QueryParam.build();
        params.addParam("buuid", "" + getUserId());
        // Search always asks for 20 items, unlike the recommend list, which reads its size from
        // settings.
        params.addParam("size", "20");
        int netType = getNetworkType();
        params.addParam("netType", netType == 2 ? "2g" : (netType == 3 ? "3g" : (netType == 4 ? "5g" : "wifi")));
        params.addParam("region", "" + App.sCountryCode);
        params.addParam("lastId", lastId);
        params.addParam("keyWord", keyWord);

        // 记录请求开始时间
        final long startTime = System.currentTimeMillis();
        LogUtil2.info("TimeCalculation", "getSearchContentList *** startTime : " + startTime);

        PictorialLog.logInfo(TAG, "search content params:" + params);

        WebDomains.getMainService(FindService.class)
                .searchCards(JsonUtil2.INSTANCE.createJsonRequestBody(params))
                .compose(SchedulerTransformer.schedulerTransformer())
                .subscribe(new Observer<BaseResult<PbSyrotroResponse.CardGroupListRes>>() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResult<PbSyrotroResponse.CardGroupListRes> baseResult) {

                        long t = System.currentTimeMillis() - startTime;
                        LogUtil2.info("TimeCalculation", "getSearchContentList *** end success : " + t);

                        if (baseResult.first != null) {
                            PictorialLog.logInfo(TAG, "searchContent ret msg:" + baseResult.first.msg + " code:" + baseResult.first.ret);
                        }

                        // The card group list carries no hasNext field: more pages exist while
                        // the response gives a lastId to go on from. lastId is updated only when
                        // the response carries it, so the earlier value stays in place otherwise.
                        if (baseResult.second != null) {
                            PictorialLog.logDebug(TAG, "getSearchContentList HasNext: %s", baseResult.second.hasLastId());
                            //noinspection ConstantConditions
                            callback.setHasNext(baseResult.second.hasLastId());
                        }
                        if (baseResult.second != null && baseResult.second.hasLastId()) {
                            //noinspection ConstantConditions
                            callback.setLastId(baseResult.second.getLastId());
                        }

                        // Same conversion as the recommend path, but each case that returns null
                        // is logged at debug level.
                        callback.handleResult(baseResult, (cardGroupListRes) -> {
                            if (cardGroupListRes == null) {
                                PictorialLog.logDebug(TAG, "cardGroupListRes == null");
                                return null;
                            }

                            App.sMainHanlder.post(() -> callback.onCardGroupLoaded(cardGroupListRes));

                            if (cardGroupListRes.getCardGroupsList() != null && cardGroupListRes.getCardGroupsList().size() > 0) {
                                List<EvvitixPojo> list = new ArrayList<>();
                                for (int i = 0; i < baseResult.second.getCardGroupsList().size(); i++) {
                                    PbSyrotroResponse.CardGroupInfo cardGroupInfoProto = baseResult.second.getCardGroupsList().get(i);
                                    EvvitixPojo groupInfo = EvvitixPojo.fromPb(cardGroupInfoProto);
                                    LogUtil2.info("getSearchContentList", "******* i : " + i + " , groupInfo : " + groupInfo.toString());
                                    list.add(groupInfo);
                                }
                                LogUtil2.info("getSearchContentList", "******* list : " + list.size());
                                return list;
                            } else {
                                // Covers both a null list and an empty one.
                                PictorialLog.logDebug(TAG, "cardGroupListRes.getCardGroupsList() == null");
                                return null;
                            }
                        });
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Errors are logged at verbose level here, while the recommend path logs
                        // them at info level.
                        PictorialLog.logVerbose(TAG, "searchContent error:" + e.getMessage());

                        long t = System.currentTimeMillis() - startTime;
                        LogUtil2.info("TimeCalculation", "getRecommendList *** end fialed : " + t);

                        callback.handleError(e);
                    }
                });

    }
}
