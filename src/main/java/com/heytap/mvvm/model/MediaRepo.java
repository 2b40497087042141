/*
 * Fetches a media account's home page from the server, turns the protobuf reply into a MediaEntry
 * for the UI, and keeps a local Media row in step through MediaDao2. refreshData and
 * refreshDataV928 build the query, run getFromNet or getFromNetV928 on the IO dispatcher, convert
 * the reply with transformPb or transformPbV928, write the media row through insert, and post the
 * result to a LiveData. Service and DAO handles are created on first use and cached in fields.
 * Each refresh subscription is held in one CompositeDisposable until release() disposes it. The
 * remaining methods are thin pass-throughs to services or DAO queries, with request and response
 * logging.
 */
package com.heytap.mvvm.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.heytap.local.BaseDao;
import com.heytap.mvvm.webservice.MediaListService;
import com.heytap.mvvm.webservice.MediaService;
import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.mvvm.webservice.RecommenedMediaService;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.business.dynamic_property.SyncOptions;
import com.heytap.pictorial.common.CommonMMKV;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.UiNetLogger;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.config.utils.ConfigSidHelper;
import com.heytap.pictorial.core.UIServerConfig;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.BusinessType;
import com.heytap.pictorial.core.bean.DownloadInfo;
import com.heytap.pictorial.core.bean.FocusArticleListKt;
import com.heytap.pictorial.core.bean.FocusArticleUnionInfo;
import com.heytap.pictorial.core.bean.GroupData;
import com.heytap.pictorial.core.bean.ImageClickData;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.bean.ImageExtraData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.core.bean.InteractionData;
import com.heytap.pictorial.core.bean.LightAppData;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.core.bean.OperationCardData;
import com.heytap.pictorial.core.bean.PictorialMediaStatusData;
import com.heytap.pictorial.core.bean.PictorialStatusData;
import com.heytap.pictorial.core.bean.PullScene;
import com.heytap.pictorial.core.bean.SubscribeInfo;
import com.heytap.pictorial.core.bean.VideoData;
import com.heytap.pictorial.core.dao.MediaDao2;
import com.heytap.pictorial.core.db.CoreDatabase;
import com.heytap.pictorial.core.db.entity.Media;
import com.heytap.pictorial.core.utils.VerifyUtil;
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel;
import com.heytap.pictorial.data.AlbumSubjectConverter;
import com.heytap.pictorial.data.media.MediaEntry;
import com.heytap.pictorial.data.media.MediaItem;
import com.heytap.pictorial.data.model.Group;
import com.heytap.pictorial.data.model.PictureQueue;
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit;
import com.heytap.pictorial.data.model.protobuf.response.PbAlbumInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbBrandStoryListRes;
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup;
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj;
import com.heytap.pictorial.data.model.protobuf.response.PbMediaProduct;
import com.heytap.pictorial.data.model.protobuf.response.PbMediaProductV2;
import com.heytap.pictorial.data.model.protobuf.response.PbMediaRecList;
import com.heytap.pictorial.data.model.protobuf.response.PbMediaSubList;
import com.heytap.pictorial.data.model.protobuf.response.PbMediaSubStatusList;
import com.heytap.pictorial.data.model.protobuf.response.PbMixSortData;
import com.heytap.pictorial.downapk.ClientManager;
import com.heytap.pictorial.feature.slide.ui.music.MusicManager;
import com.heytap.pictorial.feedback.mmkv.AdControlPolicyMMKV;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.network.domain.ApiUrls;
import com.heytap.pictorial.share._api.ShareService;
import com.heytap.pictorial.stats.units.category10003.AdSdkRenderData;
import com.heytap.pictorial.ui.AdManager;
import com.heytap.pictorial.ui.media.MediaDataPool;
import com.heytap.pictorial.utils.RalraRenSwitch;
import com.heytap.pictorial.utils.FileUtils2;
import com.heytap.pictorial.utils.GameRankDataUtils;
import com.heytap.pictorial.utils.JsonCompressor;
import com.heytap.pictorial.utils.MediaStatReporter;
import com.heytap.pictorial.utils.StatKeyConstants;
import com.heytap.pictorial.utils.UIControlUtil;
import com.heytap.struct.webservice.ScopedProvider;
import com.heytap.struct.webservice.opb.BaseResult;
import com.heytap.struct.webservice.opb.ResultInfo;
import com.ixtavio.feed.api.ad.UniqueAd;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import ad.unique.model.FeedAdBase;
import app.ad.param.BaseRequest2;
import pictorial.convert.ImageDataConverter2;
import pictorial.convert.MediaConverter;
import pictorial.convert.PerformanceAdConverter;
import app.config3.FeatureOption;
import app.zalrezo.FeedAdNative;
import io.reactivex.functions.Consumer;
import ad.perf.DefaultAdUtil;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;
import okhttp3.RequestBody;
import schedulers.SchedulerProvider;

/**
 * Serves as the BaseDao<Media> for media rows as well as the network source. The insertItem,
 * insertItems, deleteItem and updateItem overrides all go through getMediaDao(), so they need no
 * setup call first.
 */
public class MediaRepo implements BaseDao<Media> {
    /**
     * Query key for the page number. getPageIndexParam reads it back, and both refresh methods
     * write it.
     */
    public static final String PAGE_INDEX = "pageIndex";
    /**
     * Request path passed as the source tag to the converters in transformPb.
     */
    private static final String GET_MEDIA_PRODUCT_PB = "/magzine/media/getMediaProductPb";
    /**
     * Request path passed as the source tag to the converters in transformPbV928.
     */
    private static final String GET_MEDIA_PRODUCT_PB_V2 = "/magzine/media/getMediaProductPbV2";
    public static final String TAG = "MediaRepo";
    /**
     * Holds the DAO once getMediaDao() has pulled it from mediaDaoProvider. If a subclass sets it
     * beforehand, the provider is never asked.
     */
    protected MediaDao2 mMediaDao;

    /**
     * Query key for the exposure list that MediaDataPool builds for a mediaId. The refresh methods
     * add it only when that list is non-empty.
     */
    static final String MEDIA_ID_LIST = "mediaIdList";
    /**
     * Query key for the app id list a caller passes into either refresh method. It is sent only
     * when non-empty.
     */
    private static final String APP_ID_LIST = "appIdList";

    /**
     * These three fields stay null until their getter runs. From then on the getter returns the
     * same instance on every call.
     */
    private MediaService mMediaService;
    private MediaListService mMediaListService;
    private RecommenedMediaService mRecommenedMediaService;

    /**
     * Each provider wraps a factory that builds the service interface on the main API base URL.
     * The matching getter calls get() only while its field is still null.
     */
    private ScopedProvider<MediaService> mediaServiceProvider = new ScopedProvider<>(
            () -> ApiUrls.getMainUrl().service(MediaService.class));

    private ScopedProvider<RecommenedMediaService> recommenedMediaServiceProvider = new ScopedProvider<>(
            () -> ApiUrls.getMainUrl().service(RecommenedMediaService.class));

    private ScopedProvider<MediaListService> mediaListServiceProvider = new ScopedProvider<>(
            () -> ApiUrls.getMainUrl().service(MediaListService.class));

    /**
     * Supplies the DAO from the CoreDatabase singleton, used by getMediaDao() on first access.
     */
    private ScopedProvider<MediaDao2> mediaDaoProvider = new ScopedProvider<>(
            () -> CoreDatabase.getInstance().getMediaDao2());

    /**
     * Looked up once, when the repository is built, through the "/share/api" route. The refresh
     * methods read two version numbers from it to decide whether wxOpenSdkVer and wxApiVer go into
     * the query.
     */
    private ShareService shareService = (ShareService) ReadyGate.awaitInstance().build("/share/api").navigation();

    /**
     * Created by the first refresh and set back to null by release(), so a refresh after release()
     * starts a new container.
     */
    private CompositeDisposable mComDisposable = null;

    /**
     * Lazy getter: the first call fills mMediaDao from the provider, and later calls return the
     * cached DAO.
     */
    private MediaDao2 getMediaDao() {
        if (mMediaDao == null) {
            mMediaDao = mediaDaoProvider.get();
        }
        return mMediaDao;
    }

    private MediaService getMediaService() {
        if (mMediaService == null) {
            mMediaService = mediaServiceProvider.get();
        }
        return mMediaService;
    }

    /**
     * Logs the request and packs the params into a JSON request body with JsonCompressor. The
     * reply passes through unchanged apart from being logged. No scheduler is applied, so the
     * subscriber picks the thread.
     */
    public Observable<BaseResult<PbBrandStoryListRes.BrandStoryListRes>> getBrandStoryListResFromServer(
            QueryParam param) {
        UiNetLogger.INSTANCE.logRequest("getBrandStoryListRes", param);
        RequestBody requestBody = JsonCompressor.INSTANCE.createJsonRequestBody(param);
        return getMediaService().getBrandStory(requestBody).map(baseResult -> {
            UiNetLogger.INSTANCE.logResponse("getBrandStoryListRes", baseResult);
            return baseResult;
        });
    }

    private RecommenedMediaService getRecommenedMediaService() {
        if (mRecommenedMediaService == null) {
            mRecommenedMediaService = recommenedMediaServiceProvider.get();
        }
        return mRecommenedMediaService;
    }

    private MediaListService getMediaListService() {
        if (mMediaListService == null) {
            mMediaListService = mediaListServiceProvider.get();
        }
        return mMediaListService;
    }

    /**
     * Returns the caller's pageIndex value, or an empty string when the param map is null or lacks
     * the key. getRequestParam writes the result back, so an existing value is kept and a missing
     * one becomes "".
     */
    private Object getPageIndexParam(QueryParam param) {
        if (param != null && param.containsKey(PAGE_INDEX)) {
            return param.get(PAGE_INDEX);
        } else {
            return "";
        }
    }

    /**
     * 获取网络请求参数
     */
    private QueryParam getRequestParam(QueryParam param) {
        // When param is not null, the caller's map is reused and filled in place. Keys set below
        // therefore overwrite anything the caller put under the same names.
        QueryParam requestParam = param == null ? new QueryParam() : param;
        // Sent as "width*height" in pixels from the thumbnail dimensions, for example "300*500"
        // when those resolve to 300 and 500.
        requestParam
                .put("coverResolution",
                        BaseApplication.getApplication().getResources().getDimensionPixelOffset(R.dimen.thumb_image_width) + "*"
                                + BaseApplication.getApplication().getResources()
                                .getDimensionPixelOffset(R.dimen.thumb_image_height));
        requestParam.put("f", "pb");
        requestParam.put("lightAppCode", VersionUtil.getLightAppVersion());
        // Because requestParam is param itself when param is non-null, this puts the same value
        // back. For a newly created map it sets pageIndex to "".
        requestParam.put("pageIndex", getPageIndexParam(param));
        requestParam.put("version", "111");
        requestParam.put("versionCode", String.valueOf(VersionUtil.getVersionCode(BaseApplication.getApplication())));
        requestParam.put(StatKeyConstants.INSTANCE.getSceneIdKey(), StatKeyConstants.INSTANCE.getReportCode211());

        // Sent as 1 on a fold display and 0 otherwise, so the key is always present.
        if (FeatureOption.isFoldDisplay()) {
            requestParam.put("screenType", 1);
        } else {
            requestParam.put("screenType", 0);
        }
        // Set to 1 when either the RalraRen switch is on or the app is in verify mode, otherwise
        // 0.
        boolean childrenSwitch = RalraRenSwitch.isRalraRenOn() || VerifyUtil.isVerifyMode();
        if (childrenSwitch) {
            requestParam.put("childrenSwitch", 1);
        } else {
            requestParam.put("childrenSwitch", 0);
        }
        // Added only for the V10 UI style. On other styles the key is left out rather than sent as
        // 0.
        if (UIControlUtil.INSTANCE.is10UIStyle()) {
            requestParam.put("supportV10Version", 1);
        }

        // The sids value is sent only when ConfigSidHelper returns a non-empty string.
        String sids = ConfigSidHelper.INSTANCE.getMediaSids();
        if (!TextUtils.isEmpty(sids)) {
            requestParam.put("sids", sids);
        }
        if (UIControlUtil.INSTANCE.is10UIStyle()) {
            requestParam.put("supportV10Version", 1);
        }
        PictorialLog.logDebug(TAG, "getRequestParam");
        return requestParam;
    }

    /**
     * Builds the same query as getRequestParam for the V2 home-page call, plus one extra key,
     * adControl. It also fills the caller's map in place.
     */
    private QueryParam getRequestParamV928(QueryParam param) {
        QueryParam requestParam = param == null ? new QueryParam() : param;
        requestParam
                .put("coverResolution",
                        BaseApplication.getApplication().getResources().getDimensionPixelOffset(R.dimen.thumb_image_width) + "*"
                                + BaseApplication.getApplication().getResources()
                                .getDimensionPixelOffset(R.dimen.thumb_image_height));
        requestParam.put("f", "pb");
        requestParam.put("lightAppCode", VersionUtil.getLightAppVersion());
        requestParam.put("pageIndex", getPageIndexParam(param));
        requestParam.put("version", "111");
        requestParam.put("versionCode", String.valueOf(VersionUtil.getVersionCode(BaseApplication.getApplication())));
        requestParam.put(StatKeyConstants.INSTANCE.getSceneIdKey(), StatKeyConstants.INSTANCE.getReportCode211());

        if (FeatureOption.isFoldDisplay()) {
            requestParam.put("screenType", 1);
        } else {
            requestParam.put("screenType", 0);
        }
        boolean childrenSwitch = RalraRenSwitch.isRalraRenOn() || VerifyUtil.isVerifyMode();
        if (childrenSwitch) {
            requestParam.put("childrenSwitch", 1);
        } else {
            requestParam.put("childrenSwitch", 0);
        }
        // Carries the blocked flag that AdControlPolicyMMKV holds for the "media" scene.
        requestParam.put("adControl", AdControlPolicyMMKV.INSTANCE.getSceneBlockedFlag("media"));
        if (UIControlUtil.INSTANCE.is10UIStyle()) {
            requestParam.put("supportV10Version", 1);
        }
        String sids = ConfigSidHelper.INSTANCE.getMediaSids();
        if (!TextUtils.isEmpty(sids)) {
            requestParam.put("sids", sids);
        }
        PictorialLog.logDebug(TAG, "getRequestParam");
        return requestParam;
    }

    /**
     * Raw call for the older product list. The query is completed by getRequestParam, and no
     * scheduler or conversion is applied here.
     */
    public Observable<BaseResult<PbMediaProduct.ProductList>> getDataFromNet(QueryParam param) {
        return getMediaService().getMedia(getRequestParam(param));
    }

    /**
     * Raw call for the V2 mixed list, with the query completed by getRequestParamV928.
     */
    public Observable<BaseResult<PbMediaProductV2.ProductListV2>> getDataFromNetV928(QueryParam param) {
        return getMediaService().getMediaHomePageData(getRequestParamV928(param));
    }

    /**
     * Chains request, conversion and storage. subscribeOn moves the request, transformPb and the
     * DB write onto the coroutine IO dispatcher used as an Rx scheduler. doOnNext writes the media
     * row before the subscriber sees the entry; insert returns early on a null entry, which
     * transformPb produces when the reply has no product list. Errors are logged and still reach
     * the subscriber.
     */
    private Observable<BaseResult<MediaEntry>> getFromNet(QueryParam param) {
        PictorialLog.logInfo(TAG, "getFromNet");
        return getDataFromNet(param)
                .subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                .map(this::transformPb)
                .doOnError(e -> PictorialLog.logInfo(TAG, "getFromNet doOnError " + e.getMessage()))
                .doOnNext(item -> {
                    PictorialLog.logInfo(TAG, "getFromNet doOnSuccess ");
                    insert(item.second);
                });
    }

    /**
     * Same chain as getFromNet, for the V2 reply. The ad objects and start time are handed on to
     * transformPbV928 so it can parse the ads mixed into the list and time their rendering.
     */
    private Observable<BaseResult<MediaEntry>> getFromNetV928(QueryParam param, FeedAdNative feedService,
                                                              BaseRequest2 adReq, AdManager adManager,
                                                              long beginRequestTime) {
        PictorialLog.logInfo(TAG, "getFromNetV928");
        return getDataFromNetV928(param)
                .subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                .map(productListV2BaseResult -> this.transformPbV928(productListV2BaseResult, feedService, adReq,
                        adManager, beginRequestTime))
                .doOnError(e -> PictorialLog.logInfo(TAG, "getFromNetV928 doOnError " + e.getMessage()))
                .doOnNext(item -> {
                    PictorialLog.logInfo(TAG, "getFromNetV928 doOnSuccess ");
                    insert(item.second);
                });
    }

    /**
     * The exposure list is skipped when mediaId is null. reqAdNum and posIndex come from the same
     * server config keys and defaults (3 and "3,8,13") that transformPb reads, so the server is
     * asked for as many ads as there are slots to place them. cycleCount repeats the page index.
     */
    public void refreshData(MutableLiveData<BaseResult<MediaEntry>> liveData, Consumer<Throwable> error,
                            @Nullable String mediaId, int pageIndex, String appIdList) {
        QueryParam param = QueryParam.build().addParam("mediaId", mediaId).addParam(PAGE_INDEX, pageIndex);
        param.addParam("reqAdNum", UIServerConfig.getIntValue2("pictorialMediaHomeReqAdNum", 3));
        param.addParam("posIndex", UIServerConfig.getConfigValueWithDefault("pictorialMediaHomeAdPosIndex",
                "3,8,13"));
        param.addParam("cycleCount", pageIndex);
        param.addParam("format", "avif");

        if (appIdList != null && !appIdList.isEmpty()) {
            param.addParam(APP_ID_LIST, appIdList);
        }
        if (mediaId != null) {
            String exposedList = MediaDataPool.getExposedCountParam(mediaId);
            if (!exposedList.isEmpty()) {
                param.addParam(MEDIA_ID_LIST, exposedList);
            }
        }
        // Both version values are added only when each is above zero. A zero or negative value
        // from either one leaves both keys out.
        int wxOpenSdkVer = shareService.getOpenSdkVersion();
        int wxAppSupportApi = shareService.getWXAppSupportAPI(BaseApplication.getApplication());
        if (wxOpenSdkVer > 0 && wxAppSupportApi > 0) {
            param.addParam("wxOpenSdkVer", wxOpenSdkVer);
            param.addParam("wxApiVer", wxAppSupportApi);
        }
        // Created lazily here, so that release() can drop the container and a later refresh still
        // has one.
        if (this.mComDisposable == null) {
            this.mComDisposable = new CompositeDisposable();
        }
        // postValue lets the result be delivered from the IO thread, and the LiveData hands it to
        // observers on the main thread. Errors go to the caller's consumer.
        Disposable disposable =
                this.getFromNet(param).subscribe(liveData::postValue, error);
        // Tracking the subscription lets release() cancel a request still in flight.
        try {
            if (this.mComDisposable != null) {
                this.mComDisposable.add(disposable);
            }
        } catch (Exception e) {
        }
    }

    /**
     * adManager must not be null, because its ad native and request object are taken first. The
     * start time is read before the SDK payload is built, so the render timing in transformPbV928
     * covers that work too. No reqAdNum or posIndex is sent, since ads come back as entries of the
     * mixed list.
     */
    public void refreshDataV928(MutableLiveData<BaseResult<MediaEntry>> liveData, Consumer<Throwable> error,
                                @Nullable String mediaId, int pageIndex, AdManager adManager, String appIdList) {
        long loadAdInHomeTabBegin = System.currentTimeMillis();
        FeedAdNative feedService = adManager.getAdNative();
        BaseRequest2 adReq = adManager.createAdRequest();
        // The SDK's binary payload is Base64-encoded with NO_WRAP so it goes into the query as one
        // value without line breaks.
        String sdkTransparent = Base64.encodeToString(feedService.buildSdkTransparent(adReq), Base64.NO_WRAP);
        QueryParam param = QueryParam.build().addParam("mediaId", mediaId).addParam(PAGE_INDEX, pageIndex);
        param.addParam("cycleCount", pageIndex);
        param.addParam("format", "avif");
        param.addParam("sdkTransparent", sdkTransparent);
        if (appIdList != null && !appIdList.isEmpty()) {
            param.addParam(APP_ID_LIST, appIdList);
        }
        if (mediaId != null) {
            String exposedList = MediaDataPool.getExposedCountParam(mediaId);
            if (!exposedList.isEmpty()) {
                param.addParam(MEDIA_ID_LIST, exposedList);
            }
        }
        int wxOpenSdkVer = shareService.getOpenSdkVersion();
        int wxAppSupportApi = shareService.getWXAppSupportAPI(BaseApplication.getApplication());
        if (wxOpenSdkVer > 0 && wxAppSupportApi > 0) {
            param.addParam("wxOpenSdkVer", wxOpenSdkVer);
            param.addParam("wxApiVer", wxAppSupportApi);
        }
        if (this.mComDisposable == null) {
            this.mComDisposable = new CompositeDisposable();
        }
        Disposable disposable =
                this.getFromNetV928(param, feedService, adReq, adManager, loadAdInHomeTabBegin)
                        .subscribe(liveData::postValue, error);
        try {
            if (this.mComDisposable != null) {
                this.mComDisposable.add(disposable);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Disposes every subscription added by the refresh methods, which stops pending posts to their
     * LiveData. With no container, the call only sets the field to null.
     */
    public void release() {
        if (this.mComDisposable != null) {
            this.mComDisposable.dispose();
        }
        this.mComDisposable = null;
    }

    /**
     * Turns the older product list into a MediaEntry. A reply without a product list gives a
     * result with the same ResultInfo and a null entry. Otherwise image groups become Groups in a
     * PictureQueue, performance ads are inserted as one-item groups at configured positions,
     * unsupported music groups and empty game-rank groups are removed, and the app id list is kept
     * as extra info.
     */
    public BaseResult<MediaEntry> transformPb(BaseResult<PbMediaProduct.ProductList> pbProductList) {

        PictorialLog.logDebug(TAG, "transformPb");
        ResultInfo info = pbProductList.first;
        PbMediaProduct.ProductList productList = pbProductList.second;
        if (productList == null) {
            return new BaseResult<>(info, null);
        }
        MediaEntry mediaEntry = new MediaEntry();
        MediaData mediaData = MediaData.parseItem(productList.getMedia());
        mediaEntry.setMediaData(mediaData);
        //update media pictorial items status
        List<PictorialMediaStatusData> mediaItems = new ArrayList<>();
        // The media's own status is pushed to UIPictorialStatusViewModel as a one-item list before
        // any group is parsed.
        PictorialMediaStatusData mediaItem = PictorialMediaStatusData.parseData(productList.getMedia());
        mediaItems.add(mediaItem);
        SyncOptions syncOptions = new SyncOptions(true, true, false, true);
        UIPictorialStatusViewModel.Companion.getInstance().updateMediaStatus(mediaItems, syncOptions);

        // albumIds keeps album subjects unique by id across all groups. subjectList is used only
        // for its size in the log at the end.
        List<Object> subjectList = new ArrayList<>();
        Set<String> albumIds = new HashSet<>();

        PictureQueue pictureQueue = new PictureQueue();

        List<PbImageGroup.ImageGroup> groupsList = productList.getImageGroupsList();

        // With no groups the queue stays empty. The ad step below then inserts nothing, since
        // every index must lie between 1 and the queue size.
        if (groupsList != null && groupsList.size() > 0) {
            final int SIZE = groupsList.size();

            // Status rows for every group are written under the "media_home_list" tag before
            // conversion, so groups dropped below are still recorded.
            List<PictorialStatusData> pictorialStatusDataList = PictorialStatusData.parseImageGroupListToEntityList(groupsList);
            UIPictorialStatusViewModel.Companion.getInstance().updateServerItemsToDB(pictorialStatusDataList, false, "media_home_list");

            for (int i = 0; i < SIZE; i++) {

                PbImageGroup.ImageGroup pbImageGroup = groupsList.get(i);
                List<PbImageObj.ImageObj> pbImageObjList = pbImageGroup.getImagesList();
                // Only groups among the first four (i from 0 to 3) that have images contribute
                // here. For each, the first image's thumbnail becomes a keyword of the entry and
                // is preloaded into the disk cache.
                if (!pbImageObjList.isEmpty() && i < 4) {
                    PbImageObj.ImageObj pbImageObj = pbImageObjList.get(0);
                    mediaEntry.addKeyword(pbImageObj.getThumbUrl());
                    preFetchToDisk(pbImageObj.getThumbUrl());
                }
                List<String> showOrderList = pbImageGroup.getShowOrderList();
                if (showOrderList != null) {
                    PictorialLog.logDebug(TAG, "[transfromPb]showOrderList = " + FileUtils2.joinPaths(showOrderList));
                }
                GroupData groupData = GroupData.Companion.parseItem(pbImageGroup, ImageNodeType.AUTOPLAY, 0L, true);
                // Focus articles and subscribe info are attached only when the group has JSON
                // data; otherwise the parsed list is discarded.
                List<FocusArticleUnionInfo> items = FocusArticleListKt.parseFocusArticleUnionsListFromPb(pbImageGroup.getFocusArticleUnionsList(),
                        GET_MEDIA_PRODUCT_PB, PullScene.DEFAULT.getType());
                if (groupData.getJsonData() != null) {
                    groupData.getJsonData().setFocusArticleList(items);
                    groupData.getJsonData().setSubscribeInfo(SubscribeInfo.Companion.fromPb(pbImageGroup.getSubscribeInfo(), groupData));
                }

                Group pictureGroup = new Group();
                int objSize = pbImageObjList.size();
                // Slot 1 holds the image whose id equals showOrderList[0], and slot 2 the one
                // equal to showOrderList[1]. Both are held back from the group and merged by
                // setInteractionPictorialInfo after the loop.
                SparseArray<BasePictorialData> interactionMap = new SparseArray<>();
                for (int j = 0; j < objSize; j++) {
                    PbImageObj.ImageObj pbImageObj = pbImageObjList.get(j);
                    if (pbImageObj != null) {
                        BasePictorialData pictorialData = ImageDataConverter2.INSTANCE.convert(pbImageGroup, pbImageObj,
                                GET_MEDIA_PRODUCT_PB);

                        // A game card turns the group's operation card into type 2, carrying the
                        // card's light app URL. A later game card in the same group replaces an
                        // earlier one.
                        if (pictorialData instanceof LightAppData) {
                            LightAppData gameCardData = (LightAppData) pictorialData;
                            if (gameCardData.isGameCard()) {
                                //游戏卡片设置运营卡片信息
                                if (groupData.getJsonData() != null) {
                                    groupData.getJsonData().setOperationCardData(
                                            new OperationCardData(2, null,
                                                    gameCardData.getLightAppUrl()));
                                }
                            }
                        }

                        pictorialData.setGroup(groupData);
                        pictorialData.setMedia(mediaData);
                        // Example: with showOrderList ["v1", "i1"], image "i1" goes to slot 2 and
                        // the continue skips its album step. Image "v1" goes to slot 1, and every
                        // other image is added to the group in server order. A list with fewer
                        // than two ids sends every image straight into the group.
                        if (showOrderList != null && showOrderList.size() >= 2) {
                            if (!TextUtils.isEmpty(showOrderList.get(1)) &&
                                    showOrderList.get(1).equals(pbImageObj.getImageId())) {
                                interactionMap.put(2, pictorialData);
                                continue;
                            } else if (!TextUtils.isEmpty(showOrderList.get(0)) &&
                                    showOrderList.get(0).equals(pbImageObj.getImageId())) {
                                interactionMap.put(1, pictorialData);
                            } else {
                                pictureGroup.add(pictorialData);
                            }
                        } else {
                            pictureGroup.add(pictorialData);
                        }

                        //专辑
                        PbAlbumInfo.AlbumInfo pbAlbumInfo = pbImageObj.getAlbumInfo();
                        // Only the first image naming a given album id adds a subject, and blank
                        // ids are ignored.
                        if (pbAlbumInfo != null) {
                            String albumId = pbAlbumInfo.getId();
                            if (!TextUtils.isEmpty(albumId)) {
                                if (!albumIds.contains(albumId)) {
                                    albumIds.add(albumId);
                                    subjectList.add(AlbumSubjectConverter.toSubject(pbAlbumInfo));
                                }
                            }
                        }
                    }
                }
                // The slot-1 item is appended after all other images, with the slot-2 item
                // attached when the types fit. It therefore always ends up last in the group.
                BasePictorialData interactionPictorialData = setInteractionPictorialInfo(interactionMap);

                if (interactionPictorialData != null) {
                    pictureGroup.add(interactionPictorialData);
                }

                // A group is kept only when it is non-empty and its size equals the count declared
                // by GroupData. A slot-2 image is never added on its own, so such a group holds
                // one fewer item than the images sent. For example, 5 images with a filled slot 2
                // give a group of 4, kept only if the declared count is 4.
                if (pictureGroup.size() > 0 && pictureGroup.size() == groupData.get_count()) {
                    pictureQueue.add(pictureGroup);
                } else {
                    PictorialLog.logInfo(TAG,
                            "[onParseData] pictureInfos size = %d, group size = %d",
                            pictureGroup.size(), groupData.get_count());
                }
            }

            // When the game-rank test flag is on, a test group is appended after all server
            // groups. This happens only when the reply had groups.
            if (CommonMMKV.INSTANCE.isGameRankListTest()) {
                List<BasePictorialData> gameRankPictorialList = DefaultAdUtil.INSTANCE.createGameRankList(BusinessType.NORMAL, TAG).getPictorials();
                Group gameRankingGroup = new Group();
                gameRankingGroup.addAll(gameRankPictorialList);
                pictureQueue.add(gameRankingGroup);
            }
        }

        //add performace ad
        List<PbAdUnit.PerformanceAd> performanceAdsList = productList.getPerformanceAdsList();
        // The whole ad step is skipped in verify mode or when the reply carries no performance
        // ads.
        PictorialLog.logInfo(TAG, "[transfromPb] performance ad pb:" + productList.getPerformanceAdsCount());

        if (performanceAdsList.size() > 0 && !VerifyUtil.isVerifyMode()) {
            int reqAdNum = UIServerConfig.getIntValue2("pictorialMediaHomeReqAdNum", 3);
            String indexStr = UIServerConfig.getConfigValueWithDefault("pictorialMediaHomeAdPosIndex", "3,8,13");
            PictorialLog.logInfo(TAG, "[transfromPb] index str:" + indexStr);
            List<Integer> indexList = getIndexList(indexStr);
            PictorialLog.logInfo(TAG, "[transfromPb] insert indexList:" + indexList);

            int groupSize = pictureQueue.size();

            // Ads are placed only when all of these hold: reqAdNum lies between 0 and the number
            // of groups, the last configured index (as written, before sorting) is at most the
            // number of groups, and the index count equals reqAdNum. With the defaults 3 and
            // "3,8,13", at least 13 groups are needed; with 10 groups, 13 > 10 and no ad is
            // placed. A config such as "3,x,8" parses to [3], whose count 1 differs from 3, so ads
            // are skipped.
            if (reqAdNum >= 0
                    && reqAdNum <= groupSize
                    && (indexList.size() > 0 && indexList.get(indexList.size() - 1) <= groupSize)
                    && (reqAdNum == indexList.size())) {
                int adPosition = 0;

                List<BasePictorialData> mediaAdList = new ArrayList<>();

                // Candidates are filtered in server order. Null conversions and ads outside their
                // show time are dropped, and ads without promote info are kept. Download-type ads
                // (promote type 1) are kept only with download info, a non-empty package name and
                // a supported market. Other promote types are kept.
                for (PbAdUnit.PerformanceAd pbPerformanceAd : performanceAdsList) {
                    //ad param build
                    BasePictorialData basePictorialData = PerformanceAdConverter.INSTANCE.buildPerformanceAdFromPb(pbPerformanceAd);
                    if (basePictorialData == null) {
                        PictorialLog.logError(TAG, "[transfromPb] create performanceAd null");
                        continue;
                    }

                    if (!basePictorialData.isShowTime()) {
                        PictorialLog.logError(TAG, "[transfromPb] performanceAd is not in show time");
                        continue;
                    }

                    ImageExtraData imageExtraData = basePictorialData.getJsonData();
                    if (imageExtraData == null || imageExtraData.getImagePromoteInfo() == null) {
                        mediaAdList.add(basePictorialData);
                        continue;
                    }

                    if (imageExtraData.getImagePromoteInfo().getPromoteType() == 1) {

                        DownloadInfo downloadInfo = imageExtraData.getImagePromoteInfo().getDownloadInfo();
                        if (downloadInfo == null) {
                            PictorialLog.logError(TAG, "[transfromPb] download type download info is null");
                            continue;
                        }

                        String pkg_name = downloadInfo.getAppPackage();
                        if (TextUtils.isEmpty(pkg_name)) {
                            PictorialLog.logError(TAG, "[transfromPb] download type app package is null or empty");
                            continue;
                        }

                        if (!ClientManager.getInstance().isMarketSupported()) {
                            PictorialLog.logError(TAG, "[transfromPb] download type app market is not ready to download");
                            continue;
                        }
                        mediaAdList.add(basePictorialData);
                    } else {
                        mediaAdList.add(basePictorialData);
                    }
                }

                if (!mediaAdList.isEmpty()) {
                    // Indices are sorted ascending, and each ad is inserted at index-1 in the
                    // growing queue, so each index is the ad's final 1-based position. Example
                    // with 10 groups and indices [3, 8]: the first ad goes to slot 2, the queue
                    // becomes 11, and the ad shows 3rd. The second goes to slot 7 and shows 8th.
                    // Inserting the smaller index first keeps later targets from shifting.
                    Collections.sort(indexList);

                    int index;

                    for (int i = 0; i < indexList.size(); i++) {
                        // Placement stops once every kept ad is used, so fewer ads than indices
                        // leaves the later positions without an ad.
                        if (adPosition > mediaAdList.size() - 1) {
                            PictorialLog.logError(TAG, "[transfromPb] not enough ad, cur ad pos:" +
                                    adPosition);
                            break;
                        }
                        index = indexList.get(i);
                        // The index must run from 1 to the current queue size. An index equal to
                        // the size inserts before the last group, not after it.
                        if (index <= pictureQueue.size() && index > 0) {
                            PictorialLog.logInfo(TAG, "[transfromPb] insert into index:" + index);
                            //每个广告占一个group
                            Group adItems = new Group();
                            BasePictorialData pictorialData = mediaAdList.get(adPosition);
                            ImageExtraData imageExtraData = pictorialData.getJsonData();
                            if (imageExtraData != null) {
                                ImageClickData clickData = imageExtraData.getClickData();
                                if (clickData != null) {
                                    // The click index is the ad's 1-based order among the placed
                                    // ads, not its queue position.
                                    clickData.setAdClickIndex(adPosition + 1);
                                }
                            }

                            adItems.add(pictorialData);
                            adPosition++;
                            pictureQueue.add(index - 1, adItems);

                        } else {
                            PictorialLog.logError(TAG, "[transfromPb] performanceAdIndex is valid:"
                                    + index + "queue Size:" + pictureQueue.size());
                        }
                    }
                }
                PictorialLog.logInfo(TAG, "[transfromPb] performance ad transform:" + mediaAdList
                        .size());
            }
        }

        // This runs after ad placement. Removing a music card (when the music app is unsupported)
        // or an empty game-rank group ahead of an ad moves that ad up one position.
        pictureQueue.removeIf(pictures -> {
            if (pictures.isMusicCard() && !MusicManager.INSTANCE.isMusicAppSupported()) {
                return true;
            }
            if (GameRankDataUtils.isEmptyGameRankGroup(pictures)) {
                return true;
            }
            return false;
        });
        mediaEntry.setPictureQueue(pictureQueue);

        // The app id list is copied into the entry only when the reply has one that is non-empty.
        if (productList.getAppIdList() != null && !productList.getAppIdList().isEmpty()) {
            mediaEntry.setExtraInfo(productList.getAppIdList());
        }
        if (!subjectList.isEmpty()) {
            PictorialLog.logDebug(TAG, "subjectList size = " + subjectList.size());
        }
        return new BaseResult<>(info, mediaEntry);
    }

    /**
     * Converts the V2 mixed list, where each entry is either an ad (type 2) or an image group (any
     * other type). Besides the PictureQueue, it builds pictorialList: one MediaItem per kept
     * entry, with its recall score and 1-based server position. The entry also carries the ad
     * request id as source id, the request id as source name and the mixed-sort flag as position.
     * Group parsing matches transformPb, but ads come from the list itself rather than a separate
     * performance-ad step.
     */
    public BaseResult<MediaEntry> transformPbV928(BaseResult<PbMediaProductV2.ProductListV2> pbProductList,
                                                  FeedAdNative feedService, BaseRequest2 adReq, AdManager adManager,
                                                  long beginRequestTime) {
        ResultInfo info = pbProductList.first;
        PbMediaProductV2.ProductListV2 productList = pbProductList.second;
        if (productList == null) {
            return new BaseResult<>(info, null);
        }
        MediaEntry mediaEntry = new MediaEntry();
        MediaData mediaData = MediaData.parseItem(productList.getMedia());
        mediaEntry.setMediaData(mediaData);
        mediaEntry.setSourceId(productList.getAdRequestId());
        mediaEntry.setSourceName(productList.getRequestId());
        mediaEntry.setPosition(productList.getIsMixSort());
        List<PictorialMediaStatusData> mediaItems = new ArrayList<>();
        PictorialMediaStatusData mediaItem = PictorialMediaStatusData.parseData(productList.getMedia());
        mediaItems.add(mediaItem);
        SyncOptions syncOptions = new SyncOptions(true, true, false, true);
        UIPictorialStatusViewModel.Companion.getInstance().updateMediaStatus(mediaItems, syncOptions);

        List<Object> subjectList = new ArrayList<>();
        Set<String> albumIds = new HashSet<>();

        PictureQueue pictureQueue = new PictureQueue();
        List<MediaItem> pictorialList = new ArrayList<>();
        List<PbMixSortData.MixSortData> groupsList = productList.getMixSortDataList();
        PictorialLog.logDebug(TAG, "transformPbV928 groupsList.size=" + groupsList.size());
        // An empty list leaves both the queue and pictorialList empty. Status rows are written
        // only when there is at least one entry.
        if (!groupsList.isEmpty()) {
            final int SIZE = groupsList.size();

            List<PictorialStatusData> pictorialStatusDataList =
                    PictorialStatusData.parseMixSortDataListToEntityList(groupsList);
            UIPictorialStatusViewModel.Companion.getInstance().updateServerItemsToDB(pictorialStatusDataList,
                    false, "media_home_list");

            for (int i = 0; i < SIZE; i++) {
                PbMixSortData.MixSortData pbMixSortData = groupsList.get(i);
                int type = pbMixSortData.getType();
                double score = pbMixSortData.getRecallScore();
                PbImageGroup.ImageGroup pbImageGroup = pbMixSortData.getImageGroup();

                // Ad entries are skipped in verify mode. The SDK parses the ad from the entry's
                // transparent bytes, with request parameters for position i + 1. A FeedAdBase ad
                // also gets a placeholder ImageData group in the queue, named "pad_i_" and
                // "pad_g_" plus its material id, so the queue has a slot for it. A null ad or any
                // throwable reports a render stat with the elapsed time and 0, and the entry is
                // dropped.
                if (type == 2) {
                    try {
                        PictorialLog.logDebug(TAG, "add uniqueAd");
                        if (VerifyUtil.isVerifyMode()) {
                            continue;
                        }
                        byte[] pbAdTransparent = pbMixSortData.getAdTransparent().toByteArray();
                        FeedAdNative.AdRequestInfo adParam = adManager.createAdParams(i + 1);
                        UniqueAd unifiedUniqueAd =
                                feedService.parseUniqueAd(adReq, adParam, pbAdTransparent);
                        if (unifiedUniqueAd != null) {
                            AdSdkRenderData adSdkRenderData = new AdSdkRenderData();
                            adSdkRenderData.setBeginTime(beginRequestTime);
                            if (unifiedUniqueAd instanceof FeedAdBase) {
                                String iconUrl = "pad_i_" + ((FeedAdBase) unifiedUniqueAd).getMaterialInfo().getId();
                                String bigUrl = "pad_g_" + ((FeedAdBase) unifiedUniqueAd).getMaterialInfo().getId();
                                ImageData imageData = new ImageData(iconUrl, bigUrl);
                                Group pictorialGroup = new Group();
                                pictorialGroup.add(imageData);
                                pictureQueue.add(pictorialGroup);
                            }
                            // The MediaItem keeps the ad itself, render data whose begin time is
                            // the request start, the score, and position i + 1.
                            pictorialList.add(new MediaItem(null, 2, unifiedUniqueAd,
                                    adSdkRenderData, score, i + 1));
                        } else {
                            MediaStatReporter.reportAdSdkRender("10086",
                                    System.currentTimeMillis() - beginRequestTime, 0);
                        }
                    } catch (Throwable throwable) {
                        MediaStatReporter.reportAdSdkRender("10086",
                                System.currentTimeMillis() - beginRequestTime, 0);
                        PictorialLog.logVerbose(TAG, "throwable=" + throwable.getMessage());
                    }
                } else {
                    List<PbImageObj.ImageObj> pbImageObjList = pbImageGroup.getImagesList();
                    // Same first-four rule as in transformPb, but here i counts every entry, ads
                    // included. An ad among the first four therefore uses up one keyword slot.
                    if (!pbImageObjList.isEmpty() && i < 4) {
                        PbImageObj.ImageObj pbImageObj = pbImageObjList.get(0);
                        mediaEntry.addKeyword(pbImageObj.getThumbUrl());
                        preFetchToDisk(pbImageObj.getThumbUrl());
                    }
                    List<String> showOrderList = pbImageGroup.getShowOrderList();
                    PictorialLog.logDebug(TAG, "[transformPbV928]showOrderList = " + FileUtils2.joinPaths(showOrderList));
                    GroupData groupData = GroupData.Companion.parseItem(pbImageGroup, ImageNodeType.AUTOPLAY, 0L, true);
                    List<FocusArticleUnionInfo> items =
                            FocusArticleListKt.parseFocusArticleUnionsListFromPb(pbImageGroup.getFocusArticleUnionsList(),
                                    GET_MEDIA_PRODUCT_PB_V2, PullScene.DEFAULT.getType());
                    if (groupData.getJsonData() != null) {
                        groupData.getJsonData().setFocusArticleList(items);
                        groupData.getJsonData().setSubscribeInfo(SubscribeInfo.Companion.fromPb(pbImageGroup.getSubscribeInfo(), groupData));
                    }

                    Group pictureGroup = new Group();
                    int objSize = pbImageObjList.size();
                    SparseArray<BasePictorialData> interactionMap = new SparseArray<>();
                    for (int j = 0; j < objSize; j++) {
                        PbImageObj.ImageObj pbImageObj = pbImageObjList.get(j);
                        if (pbImageObj != null) {
                            BasePictorialData pictorialData = ImageDataConverter2.INSTANCE.convert(pbImageGroup, pbImageObj,
                                    GET_MEDIA_PRODUCT_PB_V2);

                            if (pictorialData instanceof LightAppData) {
                                LightAppData gameCardData = (LightAppData) pictorialData;
                                if (gameCardData.isGameCard()) {
                                    //游戏卡片设置运营卡片信息
                                    if (groupData.getJsonData() != null) {
                                        groupData.getJsonData().setOperationCardData(
                                                new OperationCardData(2, null,
                                                        gameCardData.getLightAppUrl())
                                        );
                                    }
                                }
                            }

                            pictorialData.setGroup(groupData);
                            pictorialData.setMedia(mediaData);
                            if (showOrderList.size() >= 2) {
                                if (!TextUtils.isEmpty(showOrderList.get(1)) &&
                                        showOrderList.get(1).equals(pbImageObj.getImageId())) {
                                    interactionMap.put(2, pictorialData);
                                    continue;
                                } else if (!TextUtils.isEmpty(showOrderList.get(0)) &&
                                        showOrderList.get(0).equals(pbImageObj.getImageId())) {
                                    interactionMap.put(1, pictorialData);
                                } else {
                                    pictureGroup.add(pictorialData);
                                }
                            } else {
                                pictureGroup.add(pictorialData);
                            }

                            //专辑
                            PbAlbumInfo.AlbumInfo pbAlbumInfo = pbImageObj.getAlbumInfo();
                            // Album subjects are deduplicated by id across the whole list, as in
                            // transformPb.
                            if (pbAlbumInfo != null) {
                                String albumId = pbAlbumInfo.getId();
                                if (!TextUtils.isEmpty(albumId)) {
                                    if (!albumIds.contains(albumId)) {
                                        albumIds.add(albumId);
                                        subjectList.add(AlbumSubjectConverter.toSubject(pbAlbumInfo));
                                    }
                                }
                            }
                        }
                    }
                    BasePictorialData interactionPictorialData = setInteractionPictorialInfo(interactionMap);

                    if (interactionPictorialData != null) {
                        pictureGroup.add(interactionPictorialData);
                    }

                    // Kept groups are added to both the queue and pictorialList. The MediaItem
                    // position is the index in the server list, so positions skip a number after a
                    // dropped entry, for example 1, 3, 4.
                    if (!pictureGroup.isEmpty() && pictureGroup.size() == groupData.get_count()) {
                        pictureQueue.add(pictureGroup);
                        pictorialList.add(new MediaItem(pictureGroup, 1, null
                                , null, score, i + 1));
                    } else {
                        PictorialLog.logInfo(TAG,
                                "[onParseData] pictureInfos size = %d, pbImageGroup size = %d",
                                pictureGroup.size(), groupData.get_count());
                    }
                }
            }
            // When enabled, the test group goes into both collections with score 0.0 and position
            // 1.
            if (CommonMMKV.INSTANCE.isGameRankListTest()) {
                List<BasePictorialData> gameRankPictorialList = DefaultAdUtil.INSTANCE.createGameRankList(BusinessType.NORMAL, TAG).getPictorials();
                Group gameRankingGroup = new Group();
                gameRankingGroup.addAll(gameRankPictorialList);
                pictureQueue.add(gameRankingGroup);
                pictorialList.add(new MediaItem(gameRankingGroup, 1, null
                        , null, 0.0, 1));
            }
        }
        // The queue filter is the same as in transformPb.
        pictureQueue.removeIf(pictures -> {
            if (pictures.isMusicCard() && !MusicManager.INSTANCE.isMusicAppSupported()) {
                return true;
            }
            if (GameRankDataUtils.isEmptyGameRankGroup(pictures)) {
                return true;
            }
            return false;
        });
        // pictorialList is filtered only by the music-card rule. Ad items have no group, so they
        // always stay.
        pictorialList.removeIf(item -> {
            if (item.getGroup() != null && item.getGroup().isMusicCard() && !MusicManager.INSTANCE.isMusicAppSupported()) {
                return true;
            }
            return false;
        });

        mediaEntry.setPictureQueue(pictureQueue);
        mediaEntry.setPictorialList(pictorialList);

        // Extra info is set only for a non-empty app id list.
        if (!productList.getAppIdList().isEmpty()) {
            mediaEntry.setExtraInfo(productList.getAppIdList());
        }
        if (!subjectList.isEmpty()) {
            PictorialLog.logDebug(TAG, "subjectList size = " + subjectList.size());
        }
        return new BaseResult<>(info, mediaEntry);
    }

    /**
     * Merges the held-back showOrder pair. When slot 1 is VideoData and slot 2 is InteractionData,
     * the interaction is attached to the video and the video is returned. With slot 1 empty the
     * result is null, so a lone slot-2 item is dropped. With slot 1 present but the types not
     * matching, slot 1 is returned alone and slot 2 is dropped.
     */
    private BasePictorialData setInteractionPictorialInfo(SparseArray<BasePictorialData> interactionSparseData) {
        BasePictorialData videoPictorial = interactionSparseData.get(1);
        BasePictorialData interactionPictorial = interactionSparseData.get(2);
        if (videoPictorial != null && videoPictorial instanceof VideoData && interactionPictorial != null && interactionPictorial instanceof InteractionData) {
            ((VideoData) videoPictorial).setInteractionData((InteractionData) interactionPictorial);
            return videoPictorial;
        } else if (videoPictorial == null) {
            return null;
        } else {
            return videoPictorial;
        }
    }

    /**
     * Splits on commas and parses each part as an int, with no trimming. "3,8,13" gives [3, 8,
     * 13]. "3, 8" fails on " 8" and returns [3], because values parsed before the failure stay in
     * the list. A null or empty string gives an empty list.
     */
    private List<Integer> getIndexList(@Nullable String indexStr) {
        List<Integer> indexList = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(indexStr)) {
                String[] indexArray = indexStr.split(",");
                for (String temp: indexArray) {
                    indexList.add(Integer.parseInt(temp));
                }
            }
        } catch (Exception e) {
            PictorialLog.logError(TAG, "[getIndexList] failed:" + e.getMessage());
        }
        return indexList;
    }

    /**
     * Skips empty URLs and URLs that MediaDataPool has already marked. Glide preloads at high
     * priority with DATA caching, which keeps the downloaded source bytes on disk. The URL is
     * marked once the request is issued, so a later transform does not fetch it again. If Glide
     * throws, the URL stays unmarked and the next call tries again.
     */
    private void preFetchToDisk(String url) {
        if (TextUtils.isEmpty(url) || MediaDataPool.isPreloaded(url)) {
            return;
        }
        try {
            Glide.with(BaseApplication.getApplication())
                    .load(url)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .preload();
            MediaDataPool.markPreloaded(url);
        } catch (Exception e) {

        }
    }

    @Override
    public void insertItem(final Media item) {
        // Blocks the calling thread until the lookup, run on the IO scheduler, finishes.
        // blockingGet returns null when the Maybe completes empty, and only then is the item
        // inserted, so an existing row is left as it is.
        Media media = getMediaDao().findByMediaId(item.getMediaId()).subscribeOn(SchedulerProvider.io()).blockingGet();
        if (media == null) {
            getMediaDao().insertMedia(item);
        }
    }

    @Override
    public List<Long> insertItems(List<Media> itemList) {

        // Passes straight to the DAO and returns the ids it reports.
        return getMediaDao().insertItems(itemList);
    }

    @Override
    public void deleteItem(Media mediaList) {
        getMediaDao().deleteMedia(mediaList);
    }

    @Override
    public void updateItem(Media item) {

        getMediaDao().updateMedia(item);
    }

    /**
     * Converts the entry's MediaData into a Media row and updates it; it does not insert. A null
     * entry is ignored. Called from the network chains on the IO thread.
     */
    public void insert(MediaEntry item) {
        if (item == null) {
            return;
        }
        MediaData mediaData = item.getMediaData();
        Media media = MediaConverter.INSTANCE.toMedia(mediaData);

        getMediaDao().updateMedia(media);
    }

    /**
     * The three queries below are cold Maybes set to run on the IO scheduler, so nothing touches
     * the DB until subscription.
     */
    public Maybe<Media> queryItemByMediaId(String mediaId) {

        return getMediaDao().findByMediaId(mediaId).subscribeOn(SchedulerProvider.io());
    }

    public Maybe<List<Media>> queryItemsByFavorTypeOR(int type, int limit) {

        return getMediaDao().findFavorites(type, limit).subscribeOn(SchedulerProvider.io());
    }

    public Maybe<List<Media>> queryItemsByMediaIds(List<String> mediaIds) {

        return getMediaDao().findByMediaIds(mediaIds).subscribeOn(SchedulerProvider.io());
    }

    /**
     * The four network pass-throughs that follow each log the request at call time and the
     * response when it arrives, returning it unchanged. None of them sets a scheduler.
     */
    public Observable<BaseResult<PbMediaRecList.MediaRecList>> getMediaList(QueryParam param) {
        UiNetLogger.INSTANCE.logRequest("getMediaList", param);
        return getMediaListService().getMediaList(param).map(response -> {
            UiNetLogger.INSTANCE.logResponse("getMediaList", response);
            return response;
        });
    }

    public Observable<BaseResult<PbMediaRecList.MediaRecList>> getRecommenedMedia(QueryParam param) {
        UiNetLogger.INSTANCE.logRequest("getRecommenedMedia", param);
        return getRecommenedMediaService().getRecommenedMedia(param).map(response -> {
            UiNetLogger.INSTANCE.logResponse("getRecommenedMedia", response);
            return response;
        });
    }

    public Observable<BaseResult<PbMediaSubList.MediaSubList>> getMediaSubListFromServer(QueryParam param) {
        UiNetLogger.INSTANCE.logRequest("getMediaSubList", param);
        return getMediaService().getMediaSubList(param).map(response -> {
            UiNetLogger.INSTANCE.logResponse("getMediaSubList", response);
            return response;
        });
    }

    public Observable<BaseResult<PbMediaSubStatusList.MediaSubStatusList>> getMediaSubStatusFromServer(QueryParam param) {
        UiNetLogger.INSTANCE.logRequest("getMediaSubStatus", param);
        return getMediaService().getMediaSubStatus(param).map(response -> {
            UiNetLogger.INSTANCE.logResponse("getMediaSubStatus", response);
            return response;
        });
    }

    /**
     * Records a follow state for one media, and an empty media id is ignored. The stored row is
     * looked up on the IO dispatcher. When none exists, the switchIfEmpty source emits a new
     * Media, and a localItem with a null media id is taken as no stored row. The subscription is
     * not kept, so release() does not cancel it.
     */
    @SuppressLint("CheckResult")
    public void insertOrUpdateMediaFollowState(Media followItem) {
        if (TextUtils.isEmpty(followItem.getMediaId())) {
            return;
        }
        getMediaDao().findByMediaId(followItem.getMediaId()).toObservable()
                .subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                .filter(Objects::nonNull)
                .switchIfEmpty(new Observable<Media>() {
                    @Override
                    public void subscribeActual(Observer<? super Media> observer) {
                        // This stands in for an empty lookup, so the subscriber receives exactly
                        // one item either way.
                        observer.onNext(new Media());
                        observer.onComplete();
                    }
                })
                .subscribe(localItem -> {
                    // In the no-row case, followItem itself is inserted, with its follow time set
                    // to now.
                    if (localItem.getMediaId() == null) {
                        followItem.setFollowTime(System.currentTimeMillis());
                        localItem.setUploadTime(System.currentTimeMillis());
                        localItem.set_count(0);
                        getMediaDao().insertMedia(followItem);
                        return;
                    }
                    // Only subscribe state, follow time, media id, user name, upload time and
                    // count are changed on the stored row. Every other field keeps its stored
                    // value before updateMedia writes it back.
                    localItem.setSubscribe(followItem.getSubscribe());
                    localItem.setFollowTime(System.currentTimeMillis());
                    localItem.setMediaId(followItem.getMediaId());
                    localItem.setFollowUserName(followItem.getFollowUserName());
                    localItem.setUploadTime(System.currentTimeMillis());
                    localItem.set_count(0);
                    getMediaDao().updateMedia(localItem);
                    PictorialLog.logInfo(TAG, "mediaId: " + followItem.getMediaId() +
                            ", name = " + followItem.getName() +
                            ", subcribe = " + followItem.getSubscribe() +
                            ", userName = " + followItem.getFollowUserName());
                });
    }
}
