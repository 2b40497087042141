/*
 * Backs the media screens with LiveData: it loads a media's product page through MediaRepo, pages
 * the followed-media list from the server and mirrors it into the local store, and checks and
 * records follow state. Server and database work runs on IO or database schedulers, and results
 * come back through postValue, so observers get them on the main thread. Follow actions write a
 * favor type through IMediaRepo, update MediaFollowUtils, and leave the follower count to the add
 * and remove helpers. mLastSeqId and mTotalNum persist across calls to hold the paging cursor and
 * the follower count.
 */
package com.heytap.mvvm.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.heytap.mvvm.model.MediaRepo;
import com.heytap.mvvm.pojo.BrandStoryBean;
import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.business.dynamic_property.SyncOptions;
import com.heytap.pictorial.common.CommonMMKV;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.core.bean.PictorialMediaStatusData;
import com.heytap.pictorial.core.db.entity.Media;
import com.heytap.pictorial.core.utils.DateUtils2;
import com.heytap.pictorial.core.utils.MediaFollowUtils;
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel;
import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.data.media.MediaManager;
import com.heytap.pictorial.data.media.MediaEntry;
import com.heytap.pictorial.data.model.protobuf.response.PbMedia;
import com.heytap.pictorial.data.model.protobuf.response.PbMediaRecList;
import com.heytap.pictorial.data.model.protobuf.response.PbMediaSubList;
import com.heytap.pictorial.data.model.protobuf.response.PbMediaSubStatus;
import com.heytap.pictorial.data.model.protobuf.response.PbMediaSubStatusList;
import com.heytap.pictorial.login._api.ILoginService;
import com.heytap.pictorial.rxjava.RxException;
import com.heytap.pictorial.service.IMediaRepo;
import com.heytap.pictorial.service.ui.ServiceLocator;
import com.heytap.pictorial.ui.AdManager;
import com.heytap.pictorial.ui.media.MediaDataPool;
import com.heytap.pictorial.ui.media.ProductResourceListener;
import com.heytap.pictorial.utils.RalraRenSwitch;
import com.heytap.struct.webservice.opb.BaseResult;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import org.jetbrains.annotations.NotNull;

import pictorial.convert.MediaConverter;

/**
 * Also acts as a ProductResourceListener, so MediaDataPool can push product results for a
 * registered media id straight into the same LiveData that repository loads fill.
 */
public class MediaViewModel extends AndroidViewModel implements ProductResourceListener {
    private static final String TAG = "MediaViewModel";
    private MediaRepo mMediaRepo;
    private MutableLiveData<BaseResult<MediaEntry>> currentMediaDataLiveData;
    private MutableLiveData<List<MediaData>> followedMediasLiveData;
    private MutableLiveData<MediaData> followingMediaLiveData;
    private MutableLiveData<MediaData> unFollowingMediaLiveData;
    private MutableLiveData<Integer> mFollowedTotalNum;
    private MutableLiveData<List<MediaData>> allMediaListLivedata;
    private MutableLiveData<Boolean> mFollowStatus;
    /**
     * Paging cursor for the followed list; it is zero until a server response carries a non-zero
     * lastSeqId.
     */
    private long mLastSeqId = 0;
    /**
     * Follower count that the add and remove helpers adjust in place; the last server total that
     * came with a non-empty page overwrites it.
     */
    private int mTotalNum = 0;

    private MutableLiveData<BrandStoryBean> brandStoryBeanMutableLiveData;

    /**
     * Reads the extra info of the last loaded media result and sends it back with the next product
     * request; it returns an empty string while there is no result, or when the result lacks that
     * info.
     */
    private String getAppIdList() {

        if (currentMediaDataLiveData.getValue() != null
                && currentMediaDataLiveData.getValue().second != null
                && currentMediaDataLiveData.getValue().second.getExtraInfo() != null) {
            return currentMediaDataLiveData.getValue().second.getExtraInfo();
        }
        return "";
    }


    public MediaViewModel(@NonNull Application application) {
        super(application);
        mMediaRepo = new MediaRepo();
        currentMediaDataLiveData = new MutableLiveData<>();
        followedMediasLiveData = new MutableLiveData<>();
        followingMediaLiveData = new MutableLiveData<>();
        unFollowingMediaLiveData = new MutableLiveData<>();
        mFollowedTotalNum = new MutableLiveData<>();
        allMediaListLivedata = new MutableLiveData<>();
        mFollowStatus = new MutableLiveData<>();
        brandStoryBeanMutableLiveData = new MutableLiveData<>();
    }

    @VisibleForTesting
    public MediaViewModel(@NonNull Application application, MediaRepo mediaRepo, MediaManager mediaManager) {
        super(application);
        mMediaRepo = new MediaRepo();
        mLastSeqId = 0;
        mTotalNum = 0;
        mMediaRepo = mediaRepo;
        followedMediasLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<BaseResult<MediaEntry>> getMediaListData() {
        return currentMediaDataLiveData;
    }

    public MutableLiveData<List<MediaData>> getFollowedMediasLiveData() {
        return followedMediasLiveData;
    }

    public MutableLiveData<MediaData> getFollowingMediaLiveData() {
        return followingMediaLiveData;
    }

    public MutableLiveData<MediaData> getUnFollowingMediaLiveData() {
        return unFollowingMediaLiveData;
    }

    public MutableLiveData<Integer> getFollowedTotalNum() {
        return mFollowedTotalNum;
    }

    public MutableLiveData<List<MediaData>> getAllMediasLivedata() {
        return allMediaListLivedata;
    }

    public MutableLiveData<Boolean> getFollowStatus() {
        return mFollowStatus;
    }

    public MutableLiveData<BrandStoryBean> getBrandStoryBeanMutableLiveData() {
        return brandStoryBeanMutableLiveData;
    }

    /**
     * The repository fills currentMediaDataLiveData directly; on failure medialListDataError posts
     * null in its place.
     */
    public void getMediaProduct(String mediaId, int pageIndex) {
        mMediaRepo.refreshData(currentMediaDataLiveData, this::medialListDataError, mediaId, pageIndex, getAppIdList());
    }

    public void getMediaProductV928(String mediaId, int pageIndex, AdManager adManager) {
        mMediaRepo.refreshDataV928(currentMediaDataLiveData, this::medialListDataError, mediaId, pageIndex, adManager, getAppIdList());

    }

    /**
     * A logged-in user gets the next server page from the stored cursor; a logged-out user gets
     * the followed rows from the local database only.
     */
    public void getMediaSubListByIsLogin(boolean isLogin) {
        if (isLogin) {
            getIncrementMediaSubListFromServer();
        } else {
            getFollowedMedias();
        }
    }

    @SuppressLint("CheckResult")
    public void queryMediaFollowStatus(String ids) {
        // Moves the status request onto an IO thread; getMediaSubStatusFromServer adds no
        // scheduler of its own, so the repository call is subscribed from that thread.
        Single.fromCallable(() -> {
            getMediaSubStatusFromServer(ids);
            return true;
        }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                .subscribe();

    }

    public void unRegisterMediaResourceListener(String mediaId) {
        if (mediaId != null) {
            // Clears the pool's state for this id; a null id is ignored rather than passed on.
            MediaDataPool.clearMediaState(mediaId);
        }
    }

    public void registerMediaResourceListener(String mediaId) {
        if (mediaId != null) {
            MediaDataPool.registerListener(mediaId, this);
        }
    }

    @SuppressLint("CheckResult")
    public void getFollowedMedias() {
        // Reads local rows whose favor type is 1 or 2, the values the server sync and followMedia
        // write. An empty or null result still posts an empty list, not null.
        mMediaRepo.queryItemsByFavorTypeOR(1, 2).subscribe(mediaList -> {
            List<MediaData> followedMedias = new ArrayList<>();
            if (mediaList != null && !mediaList.isEmpty()) {
                for (Media media : mediaList) {
                    followedMedias.add(MediaConverter.INSTANCE.convertToMediaData(media));
                }
            }
            followedMediasLiveData.postValue(followedMedias);
        });
    }

    /**
     * Uses setValue, so it must run on the main thread. The record is stamped with the current
     * user name before the favor type 2 write, which runs in the background, so the write may
     * finish after observers have already seen the change.
     */
    public void followMedia(MediaData media) {
        ILoginService loginService = (ILoginService) ReadyGate.awaitInstance().build("/login/service").navigation();
        media.setFollowUserName(loginService.getUserName());
        insertOrUpdateMedia(media, 2);
        MediaFollowUtils.updateFollowState(media, true);
        followingMediaLiveData.setValue(media);
    }

    /**
     * Mirrors followMedia, but writes favor type 3 and marks the media as not followed.
     */
    public void unFollowMedia(MediaData media) {
        ILoginService loginService = (ILoginService) ReadyGate.awaitInstance().build("/login/service").navigation();
        media.setFollowUserName(loginService.getUserName());
        insertOrUpdateMedia(media, 3);
        MediaFollowUtils.updateFollowState(media, false);
        unFollowingMediaLiveData.setValue(media);
    }

    /**
     * A negative count is reset to 1 instead of being incremented, so -3 becomes 1 and 4 becomes
     * 5. Uses setValue, so it must be called on the main thread.
     */
    public void addOneToMediaTotalCount() {
        if (mTotalNum >= 0) {
            mTotalNum = mTotalNum + 1;
            PictorialLog.logInfo(TAG, "addOneToMediaTotalCount num = " + mTotalNum);
            mFollowedTotalNum.setValue(mTotalNum);
        } else {
            mTotalNum = 1;
            mFollowedTotalNum.setValue(mTotalNum);
        }

    }

    /**
     * The count never goes below zero: 5 becomes 4, and 0 (or a negative value) becomes 0.
     */
    public void removeOneToMediaTotalCount() {
        if (mTotalNum > 0) {
            mTotalNum = mTotalNum - 1;
            PictorialLog.logInfo(TAG, "removeOneToMediaTotalCount num = " + mTotalNum);
            mFollowedTotalNum.setValue(mTotalNum);
        } else {
            mTotalNum = 0;
            mFollowedTotalNum.setValue(mTotalNum);
        }

    }

    @VisibleForTesting
    private void medialListDataError(Throwable throwable) {
        PictorialLog.logVerbose(TAG, "mediaError Throwable : " + throwable.getMessage());
        // Observers get null to signal a failed load, not an empty result.
        currentMediaDataLiveData.postValue(null);
    }

    private List<MediaData> transformAllListFromPb(BaseResult<PbMediaRecList.MediaRecList> paramBaseResult) {
        List<MediaData> mediaDataList = new ArrayList<>();

        // An unsuccessful response or an empty body yields an empty list. The error path of
        // getAllMediaList posts null instead, so observers can tell "no data" apart from "request
        // failed".
        if (paramBaseResult.first.isSuccessful() && paramBaseResult.second != null) {
            PbMediaRecList.MediaRecList resBean = paramBaseResult.second;
            List<PbMedia.Media> paramlist = resBean.getMediasList();
            if (paramlist != null && paramlist.size() > 0) {
                for (PbMedia.Media media : paramlist) {
                    MediaData mediaData = MediaData.parseItem(media);
                    mediaDataList.add(mediaData);
                }
                // Besides building the list, this pushes each media's status into the shared
                // status store as a side effect.
                updateMediaMemoryAndDB(paramlist);
            }
        }
        return mediaDataList;
    }

    private List<MediaData> transformSubListFromPb(BaseResult<PbMediaSubList.MediaSubList> paramBaseResult) {
        List<MediaData> mediaDataList = new ArrayList<>();
        // Reads the body without a null check; its only caller checks res.second before calling
        // it.
        List<PbMedia.Media> paramlist = paramBaseResult.second.getMediaList();
        if (paramlist != null) {
            for (PbMedia.Media media : paramlist) {
                MediaData mediaData = MediaData.parseItem(media);
                mediaDataList.add(mediaData);
            }
            updateMediaMemoryAndDB(paramlist);
        }
        return mediaDataList;
    }

    private void updateMediaMemoryAndDB(List<PbMedia.Media> paramList) {
        List<PictorialMediaStatusData> mediaStatusDataList = new ArrayList<>();
        HashMap<String, Boolean> mediaFollowStateMap = new HashMap<>();
        for (PbMedia.Media media : paramList) {
            PictorialMediaStatusData mediaStatusData = PictorialMediaStatusData.parseData(media);
            mediaStatusDataList.add(mediaStatusData);
            mediaFollowStateMap.put(media.getId(), media.getSubscribe());
        }
        // The four flags are passed through as they stand to control how the status store merges
        // this batch.
        SyncOptions option = new SyncOptions(true, true, false, true);
        UIPictorialStatusViewModel.Companion.getInstance().updateMediaStatus(mediaStatusDataList, option);
    }


    /**
     * Wraps getMediaProduct with page index 0 so the repository call starts on an IO thread.
     */
    @SuppressLint("CheckResult")
    public void loadMediaInfo(String id) {
        Single.fromCallable(() -> {
            getMediaProduct(id, 0);
            return true;
        }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                .subscribe();
    }


    public void loadMediaInfoV928(String id, AdManager adManager) {
        Single.fromCallable(() -> {
            getMediaProductV928(id, 0, adManager);
            return true;
        }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                .subscribe();
    }


    /**
     * Continues from the cursor left by the previous page; at first the cursor is 0, so the first
     * page is fetched.
     */
    private void getIncrementMediaSubListFromServer() {
        getMediaSubListFromServer(mLastSeqId);
    }


    @SuppressLint("CheckResult")
    private void getMediaSubListFromServer(long seqId) {
        // Asks for up to 30 entries after seqId, in protobuf format.
        QueryParam q = QueryParam.build()
                .addParam("lastSeqId", seqId)
                .addParam("limit", 30)
                .addParam("f", "pb");
        mMediaRepo.getMediaSubListFromServer(q)
                .subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                .subscribe(
                        res -> {
                            if (res.first.isSuccessful() && res.second != null) {
                                // A zero lastSeqId leaves the cursor unchanged, so the next call
                                // asks for the same position again.
                                if (res.second.getLastSeqId() != 0) {
                                    mLastSeqId = res.second.getLastSeqId();
                                    mFollowedTotalNum.postValue(res.second.getTotalCount());
                                }
                                List<MediaData> mediaDataList = transformSubListFromPb(res);
                                // mTotalNum is replaced only when the page has entries; an empty
                                // page leaves the local count alone, although the posted total may
                                // still have changed above.
                                if (mediaDataList.size() > 0) {
                                    mTotalNum = res.second.getTotalCount();
                                    mFollowedTotalNum.postValue(res.second.getTotalCount());
                                }
                                PictorialLog.logInfo(TAG, "[getMediaSubListFromServer]Media.list =" + mediaDataList.size() + " totalCount: " + res.second.getTotalCount());
                                followedMediasLiveData.postValue(mediaDataList);
                                for (MediaData mediaData : mediaDataList) {
                                    PictorialLog.logInfo(TAG, "[getMediaSubListFromServer] data = " + mediaData.toSimpleString());
                                    // Each server entry is stored locally with favor type 1, which
                                    // makes it visible to getFollowedMedias.
                                    insertOrUpdateMedia(mediaData, 1);
                                }
                            } else {
                                // Treats an unsuccessful response or a missing body as an error
                                // instead of posting partial data.
                                throw Exceptions.propagate(RxException.builder());
                            }
                        },
                        t -> {
                            PictorialLog.logInfo(TAG, "[getMediaSubListFromServer] error = " + t.getMessage());
                            // Posts null so observers can tell a failed fetch apart from an empty
                            // followed list.
                            followedMediasLiveData.postValue(null);
                        });
    }

    @SuppressLint("CheckResult")
    private void getMediaSubStatusFromServer(String ids) {
        QueryParam q = QueryParam.build()
                .addParam("ids", ids);
        mMediaRepo.getMediaSubStatusFromServer(q)
                .subscribe((BaseResult<PbMediaSubStatusList.MediaSubStatusList> res) -> {
                    if (res.first.isSuccessful() && res.second != null) {

                        for (PbMediaSubStatus.MediaSubStatus statusBean : res.second.getStatusListList()) {
                            // ids is compared whole with each returned id, so only a single-id
                            // query can match; the loop stops at the first match.
                            if (ids.equals(statusBean.getId())) {
                                boolean locaMediaStatus = UIPictorialStatusViewModel.Companion.getInstance().isMediaFollowed(ids);
                                // The status store and mFollowStatus are updated only when the
                                // server's status equals the local followed state; on a mismatch
                                // nothing is posted.
                                if (locaMediaStatus == statusBean.getStatus()) {
                                    UIPictorialStatusViewModel.Companion.getInstance().updateSingleStatus(8, ids, statusBean.getStatus() ? 1 : 0, 1);
                                    mFollowStatus.postValue(statusBean.getStatus());
                                }
                                break;
                            }
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    @VisibleForTesting
    public void getAllMediaList(int pageIndex) {
        PictorialLog.logInfo(TAG, "pageindex = " + pageIndex);
        // Sends a fixed version string together with the installed app's version code and the page
        // index.
        QueryParam q = QueryParam.build()
                .addParam("version", "111")
                .addParam("versionCode", String.valueOf(VersionUtil.getVersionCode(BaseApplication.getApplication().getApplicationContext())))
                .addParam("pageIndex", pageIndex)
                .addParam("f", "pb");
        mMediaRepo.getMediaList(q)
                .subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                .map(this::transformAllListFromPb)
                .subscribe(res -> {
                            allMediaListLivedata.postValue(res);
                        },
                        t -> {
                            allMediaListLivedata.postValue(null);
                        }
                );
    }

    /**
     * Keeps one preference string in the form "<timestamp>_<id>,<id>,...": the ids exposed since
     * the start of the day given by that timestamp.
     */
    public void onFirstTimeExposeGameBar(@NotNull String mediaId) {
        PictorialLog.logDebug(TAG, "[onFirstTimeExposeGameBar] mediaId:" + mediaId);
        Long nowTime = System.currentTimeMillis();
        CommonMMKV commonMMKV = CommonMMKV.INSTANCE;
        String gameBarMediaIdList = commonMMKV.getGameBarMediaIdList();
        String[] listIDs = gameBarMediaIdList.split("_");
        // An empty or malformed record (no '_' split) is simply replaced by a fresh one for now
        // and this id.
        if (listIDs.length < 2) {
            PictorialLog.logDebug(TAG, "[onFirstTimeExposeGameBar] put id" + nowTime + "_" + mediaId);
            commonMMKV.setGameBarMediaIdList(nowTime + "_" + mediaId);
            return;
        }
        try {
            // If the stored timestamp does not parse, the exception is caught below and the record
            // is left as it was.
            boolean isSameDay = DateUtils2.isSameDay(nowTime, Long.parseLong(listIDs[0]));
            if (isSameDay) {
                // Only an exact match among the recorded ids counts as present and is not
                // appended.
                String recordedIds = "," + gameBarMediaIdList.substring(gameBarMediaIdList.indexOf('_') + 1) + ",";
                // Example: stored "1000_a,b" gives ",a,b,"; id "b" is found and nothing changes,
                // while id "ab" is not found, so the record becomes "1000_a,b,ab".
                if (!recordedIds.contains("," + mediaId + ",")) {
                    String id = gameBarMediaIdList + "," + mediaId;
                    commonMMKV.setGameBarMediaIdList(id);
                    PictorialLog.logDebug(TAG, "[onFirstTimeExposeGameBar] put directly id mediaId:" + id);
                }
            } else {
                // When a new day begins, the earlier ids are dropped and the record restarts with
                // this exposure.
                commonMMKV.setGameBarMediaIdList(nowTime + "_" + mediaId);
                PictorialLog.logDebug(TAG, "[onFirstTimeExposeGameBar] not same day nowTime " + nowTime + "_mediaId" + mediaId);
            }
        } catch (Exception e) {
            PictorialLog.logVerbose(TAG, "[onFirstTimeExposeGameBar] set error = " + e.getMessage());
        }
    }

    /**
     * 数据库更新或插入
     */
    private void insertOrUpdateMedia(final MediaData mediaData, int favorType) {
        // Runs on the database scheduler; if the repository service is not available, the write is
        // skipped, and a RemoteException is logged instead of being thrown.
        Single.fromCallable(() -> {
            IMediaRepo mediaRepo = ServiceLocator.getService(IMediaRepo.class);
            if (mediaRepo != null) {
                try {
                    mediaRepo.insertOrUpdateMedia(mediaData, favorType);
                } catch (RemoteException remoteException) {
                    PictorialLog.logVerbose(TAG, "[followMediaSync] error = " + remoteException.getMessage());
                }
            }
            return true;
        }).subscribeOn(PDispatcher.databaseScheduler())
                .subscribe();
    }

    @Override
    public void onProductResource(BaseResult<MediaEntry> result) {
        // Called by MediaDataPool for registered ids and uses setValue, so delivery is expected on
        // the main thread.
        currentMediaDataLiveData.setValue(result);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Releases the repository when the ViewModel is cleared; after this, no further loads
        // should be started on this instance.
        mMediaRepo.release();
    }

    @SuppressLint("CheckResult")
    public void getBrandStory(String ssoid, String lastId) {
        // Asks for 10 stories after lastId and sends childrenSwitch as 1 or 0 depending on whether
        // RalraRenSwitch is on.
        QueryParam q = QueryParam.build()
                .addParam("ssoid", ssoid)
                .addParam("lastId", lastId)
                .addParam("size", 10)
                .addParam("f", "pb")
                .addParam("childrenSwitch", RalraRenSwitch.isRalraRenOn() ? 1 : 0);
        mMediaRepo.getBrandStoryListResFromServer(q)
                .subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                .subscribe(
                        res -> {
                            if (res.first.isSuccessful() && res.second != null) {
                                BrandStoryBean bean = BrandStoryBean.Companion.parseItem(res.second);
                                brandStoryBeanMutableLiveData.postValue(bean);
                            } else {
                                throw Exceptions.propagate(RxException.builder());
                            }
                        },
                        t -> {
                            PictorialLog.logInfo(TAG, "[getMediaSubListFromServer] error = " + t.getMessage());
                            // On any error, observers get null in place of a BrandStoryBean.
                            brandStoryBeanMutableLiveData.postValue(null);
                        });
    }
}
