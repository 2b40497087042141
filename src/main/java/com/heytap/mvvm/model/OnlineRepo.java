/*
 * Forwards remote requests to two service proxies and hands back their RxJava Observables, each
 * carrying a protobuf payload inside a ResponseWrapper. Both proxies are built once in the
 * constructor and held for the object's lifetime. The online service serves ad lookups, soft-ad
 * checks, like lists, like and comment counts, thumb status, like posting and uninterest feedback.
 * The no-proxy service serves static files, server config, operating position, event tracking and
 * user-name clearing. Each method passes its QueryParam through unchanged, and only clearUserName
 * adds a branch of its own.
 */
package com.heytap.mvvm.model;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import com.heytap.browser.tools.util.AppUtils;
import com.heytap.mvvm.webservice.NoProxyService;
import com.heytap.mvvm.webservice.OnlineService;
import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.PictorialApplication;
import com.heytap.pictorial.data.model.protobuf.response.PbAdrt;
import com.heytap.pictorial.data.model.protobuf.response.PbAdrtGroup;
import com.heytap.pictorial.data.model.protobuf.response.PbCommentCount;
import com.heytap.pictorial.data.model.protobuf.response.PbFeedsLog;
import com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList;
import com.heytap.pictorial.data.model.protobuf.response.PbImageThumbStatusList;
import com.heytap.pictorial.data.model.protobuf.response.PbLikeNumber;
import com.heytap.pictorial.data.model.protobuf.response.PbOperatePositionInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbResult;
import com.heytap.pictorial.data.model.protobuf.response.PbSettingConfig;
import com.heytap.pictorial.data.model.protobuf.response.PbSoftAdIsShow;
import com.heytap.pictorial.data.model.protobuf.response.PbStaticFileList;
import com.heytap.pictorial.login.ServiceFactory;
import com.heytap.struct.webservice.response.ResponseHeader;
import com.heytap.struct.webservice.response.ResponseWrapper;

public class OnlineRepo {

    private final String TAG = "OnlineRepo";

    private OnlineService mOnlineService;
    private NoProxyService mNoProxyService;

    public OnlineRepo() {
        // Both proxies come from the same default factory. Which of the two a method calls is the
        // only routing choice this class makes.
        mOnlineService = ServiceFactory.getDefault().create(OnlineService.class);
        mNoProxyService = ServiceFactory.getDefault().create(NoProxyService.class);
    }

    public Observable<ResponseWrapper<PbAdrt.AdRt>> getAdRealTime(QueryParam queryParam) {
        return mOnlineService.getAdRealTime(queryParam);
    }

    /**
     * The single-ad and ad-list lookups take the same QueryParam type but return different
     * payloads: one AdRt versus an AdRtGroup.
     */
    public Observable<ResponseWrapper<PbAdrtGroup.AdRtGroup>> getAdListRealTime(QueryParam queryParam) {
        return mOnlineService.getAdListRealTime(queryParam);
    }

    public Observable<ResponseWrapper<PbSoftAdIsShow.SoftAdIsShowResult>> getIsNeedShowSoftAdImage(QueryParam queryParam) {
        return mOnlineService.getIsNeedShowSoftAdImage(queryParam);
    }

    public Observable<ResponseWrapper<PbStaticFileList.StaticFileList>> getStaticFiles(QueryParam queryParam) {
        return mNoProxyService.getStaticFiles(queryParam);
    }

    public Observable<ResponseWrapper<PbSettingConfig.SettingConfig>> getServerConfig(QueryParam queryParam) {
        return mNoProxyService.getServerConfig(queryParam);
    }

    public Observable<ResponseWrapper<PbImageLikeList.ImageLikeList>> getImageLikeList(QueryParam queryParam) {
        return mOnlineService.getImageLikeList(queryParam);
    }

    public Observable<ResponseWrapper<PbLikeNumber.LikeNumber>> getLikeNumber(QueryParam queryParam) {
        // Only like count, comment count and uninterest feedback are pinned to Schedulers.io() here; every
        // other stream subscribes on whatever scheduler the caller picks.
        return mOnlineService.getLikeNumber(queryParam).subscribeOn(Schedulers.io());
    }

    public Observable<ResponseWrapper<PbCommentCount.CommentCount>> getCommentNumber(QueryParam queryParam) {
        // The repository method is named getCommentNumber, but it calls the service's
        // getCommentCount.
        return mOnlineService.getCommentCount(queryParam).subscribeOn(Schedulers.io());
    }

    public Observable<ResponseWrapper<PbOperatePositionInfo.OperatePositionInfo>> getOperatePosition(QueryParam queryParam) {
        return mNoProxyService.getOperatePosition(queryParam);
    }

    public Observable<ResponseWrapper<PbImageThumbStatusList.ImageThumbStatusList>> getImageThumbStatus(QueryParam queryParam) {
        return mOnlineService.getImageThumbStatus(queryParam);
    }


    // 用户点赞或者取消点赞
    public Observable<ResponseWrapper<PbResult.Result>> postLikeMood(QueryParam queryParam) {
        return mOnlineService.postLikeMood(queryParam);
    }

    public Observable<ResponseWrapper<PbResult.Result>> postUnInterestFeedBack(QueryParam queryParam) {
        return mOnlineService.postUnInterestFeedBack(queryParam).subscribeOn(Schedulers.io());
    }

    //广告图片事件上报
    public Observable<ResponseWrapper<PbFeedsLog.FeedsLog>> postAdEventTracking(QueryParam queryParam) {
        return mNoProxyService.postAdEventTracking(queryParam);
    }

    //图片事件上报
    public Observable<ResponseWrapper<PbFeedsLog.FeedsLog>> postEventTracking(QueryParam queryParam) {
        return mNoProxyService.postEventTracking(queryParam);
    }

    public Observable<ResponseWrapper<PbResult.Result>> clearUserName(QueryParam queryParam) {
        // The real request goes out only when AppUtils reports a test build. Otherwise no network
        // call is made, yet callers still receive exactly one ResponseWrapper through the same
        // Observable type.
        if (AppUtils.isTestVersion(PictorialApplication.getInstance())) {
            return mNoProxyService.clearUserName(queryParam);
        } else {
            // The stub pairs a freshly built ResponseHeader with a null body. Subscribers reading
            // the payload of this branch get null.
            return Observable.just(new ResponseWrapper(new ResponseHeader(), null));
        }
    }
}
