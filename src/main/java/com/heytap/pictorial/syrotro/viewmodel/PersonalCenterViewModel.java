package com.heytap.pictorial.syrotro.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.mvvm.pojo.BrandStoryBean;
import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.api.app.ISyncLocalLikeStatusService;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.syrotro.bean.FavorListResource;
import com.heytap.pictorial.syrotro.bean.UserInfo2;
import com.heytap.pictorial.syrotro.ui.PersonalFavorAdapter;
import com.heytap.pictorial.utils.JsonUtil2;
import com.heytap.pictorial.utils.RalraRenSwitch;
import com.heytap.struct.webservice.opb.BaseResult;
import com.heytap.struct.webservice.opb.ResultInfo;

import gh.PictorialApi;
import io.reactivex.disposables.Disposable;
import scheduling.SchedulerProvider;
import schedulers.MainThreadSchedulers;

/**
 * The personal centre's data: the user's profile, the unread message count, the liked pictures
 * page by page and the brand stories, each posted to its LiveData; likes are sent from here too.
 * The same requests as the first commit's PersonalViewCenterModel, on the PictorialApi endpoints.
 */
public class PersonalCenterViewModel extends AndroidViewModel {

    private static final String TAG = "PersonalCenterViewModel";

    /** The page last loaded with success; asking for it again sends nothing. */
    private int lastPage = -1;

    private final MutableLiveData<UserInfo2> userInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> messageLiveData = new MutableLiveData<>();
    private final MutableLiveData<BaseResult<FavorListResource>> favorListData = new MutableLiveData<>();
    private final MutableLiveData<BrandStoryBean> brandStoryLiveData = new MutableLiveData<>();

    public PersonalCenterViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UserInfo2> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    /** Unread comment, reply, like and system notices; -1 when the count is unknown. */
    public MutableLiveData<Integer> getMessageLiveData() {
        return messageLiveData;
    }

    public MutableLiveData<BaseResult<FavorListResource>> getFavorListData() {
        return favorListData;
    }

    public MutableLiveData<BrandStoryBean> getBrandStoryLiveData() {
        return brandStoryLiveData;
    }

    /**
     * Posts the profile of buuid; on failure a blank profile carrying only buuid, so observers
     * still learn which user was asked for.
     */
    public Disposable loadUserInfo(long buuid) {
        QueryParam param = QueryParam.build();
        param.addParam("buuid", buuid);
        PictorialLog.logInfo(TAG, "[loadUserInfo] request: " + param);
        return WebDomains.getMainService(PictorialApi.class)
                .getUserInfo(JsonUtil2.INSTANCE.createJsonRequestBody(param))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(result -> {
                    UserInfo2 info = new UserInfo2();
                    if (result != null && result.first != null && result.first.isSuccessful() && result.second != null) {
                        info.fillFrom(result.second);
                    } else {
                        info.buuid = buuid;
                    }
                    userInfoLiveData.postValue(info);
                }, error -> {
                    PictorialLog.logInfo(TAG, "getUserInfo failed, message: " + error.getMessage());
                    UserInfo2 info = new UserInfo2();
                    info.buuid = buuid;
                    userInfoLiveData.postValue(info);
                });
    }

    /**
     * Asks for the unread comment, reply, like and system notices of buuid and posts their count;
     * -1 on a failed request.
     */
    public Disposable getMessageNoRed(long buuid) {
        QueryParam param = QueryParam.build();
        param.addParam("buuid", buuid);
        param.addParam("notices", "comment,reply,up,system");
        PictorialLog.logInfo(TAG, "[getMessageNoRed] request: " + param);
        return WebDomains.getMainService(PictorialApi.class)
                .getNotifications(JsonUtil2.INSTANCE.createJsonRequestBody(param))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(result -> {
                    if (result == null || result.first == null || !result.first.isSuccessful()) {
                        messageLiveData.postValue(-1);
                        return;
                    }
                    // The asked notices (comment, reply, up, system) count together.
                    int count = 0;
                    for (int i = 0; result.second != null && i < result.second.getNotificationsCount(); i++) {
                        count += result.second.getNotifications(i).getCount();
                    }
                    messageLiveData.postValue(count);
                }, error -> messageLiveData.postValue(-1));
    }

    /**
     * Loads one page of the user's liked pictures: 9 on the first page, 15 after. A request for
     * the page that last loaded with success is dropped and returns null.
     */
    public Disposable loadFavorList(long buuid, String lastSeqId, int page) {
        if (page == lastPage) {
            PictorialLog.logDebug(TAG, "[loadFavorList] repeat request, page: " + page);
            return null;
        }
        QueryParam param = QueryParam.build();
        param.addParam("buuid", buuid);
        param.addParam("lastSeqId", lastSeqId);
        param.addParam("format", "avif");
        param.addParam("limit", page == 1 ? 9 : 15);
        PictorialLog.logInfo(TAG, "[loadFavorList] request: " + param);
        return WebDomains.getMainService(PictorialApi.class)
                .getThumbUpList(JsonUtil2.INSTANCE.createJsonRequestBody(param))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(result -> {
                    if (result != null && result.first != null && result.first.isSuccessful() && result.second != null) {
                        lastPage = page;
                        favorListData.postValue(new BaseResult<>(result.first, new FavorListResource()));
                    } else {
                        ResultInfo info = result != null && result.first != null ? result.first : new ResultInfo();
                        favorListData.postValue(new BaseResult<>(info, new FavorListResource()));
                    }
                }, error -> {
                    PictorialLog.logInfo(TAG, "getFavorList failed, message: " + error.getMessage());
                    favorListData.postValue(new BaseResult<>(new ResultInfo(), null));
                });
    }

    /** Posts the next page of brand stories after lastId, or null when the request fails. */
    public void getBrandStory(String ssoid, String lastId) {
        QueryParam param = QueryParam.build();
        param.addParam("ssoid", ssoid);
        param.addParam("lastId", lastId);
        param.addParam("size", 10);
        param.addParam("childrenSwitch", RalraRenSwitch.isEnabled() ? 1 : 0);
        PictorialLog.logInfo(TAG, "[getBrandStory] request: " + param);
        WebDomains.getMainService(PictorialApi.class)
                .getBrandStory(JsonUtil2.INSTANCE.createJsonRequestBody(param))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(result -> {
                    if (result != null && result.first != null && result.first.isSuccessful()) {
                        brandStoryLiveData.postValue(BrandStoryBean.parseItem(result.second));
                    } else {
                        brandStoryLiveData.postValue(null);
                    }
                }, error -> brandStoryLiveData.postValue(null));
    }

    /**
     * Likes (or unlikes) the cards cardIds of the group cardGroupId. The local like state changes
     * first; when the request fails both it and the holder's like view go back.
     */
    public Disposable like(String cardGroupId, String cardIds, boolean like, PersonalFavorAdapter.ItemViewHolder holder) {
        ISyncLocalLikeStatusService syncLikeService = (ISyncLocalLikeStatusService) ReadyGate.getRouter()
                .b("/pictorialCoreService/syncLocalLikeStatus").navigation();
        if (syncLikeService != null) {
            syncLikeService.syncLocalLikeStatus(cardIds, like);
        }
        QueryParam param = QueryParam.build();
        param.addParam("cardGroupId", cardGroupId);
        param.addParam("cardIds", cardIds);
        param.addParam("type", like ? 1 : 2);
        PictorialLog.logInfo(TAG, "[like] request: " + param);
        return WebDomains.getMainService(PictorialApi.class)
                .thumbUpImage(JsonUtil2.INSTANCE.createJsonRequestBody(param))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(result -> {
                    if (result == null || result.first == null || !result.first.isSuccessful()) {
                        if (syncLikeService != null) {
                            syncLikeService.syncLocalLikeStatus(cardIds, !like);
                        }
                        holder.toggleLike(!like);
                    }
                }, error -> {
                    if (syncLikeService != null) {
                        syncLikeService.syncLocalLikeStatus(cardIds, !like);
                    }
                    holder.toggleLike(!like);
                });
    }
}
