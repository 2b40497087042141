/*
 * Loads the user's liked images page by page from the network, turns each protobuf image group
 * into display items, and publishes them and the server's total count through LiveData.
 * getLikeImagesByIsLogin fetches the page after the stored cursor, and a successful reply moves
 * that cursor forward. The reply's groups are also written to the status store, and every returned
 * image is marked liked in the shared data proxy. The add and remove methods adjust the published
 * total locally between fetches.
 */
package com.heytap.mvvm.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.heytap.mvvm.model.FavoriteRepo;
import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.GroupData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.core.bean.InteractionData;
import com.heytap.pictorial.core.bean.LightAppData;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.core.bean.OperationCardData;
import com.heytap.pictorial.core.bean.PictorialStatusData;
import com.heytap.pictorial.core.bean.VideoData;
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel;
import com.heytap.pictorial.core.vm.PictorialDataProxy;
import com.heytap.pictorial.data.AlbumSubjectConverter;
import com.heytap.pictorial.data.model.protobuf.response.PbAlbumInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup;
import com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList;
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj;
import com.heytap.pictorial.feature.slide.bean.BasePictorialDataExtKt2;
import com.heytap.pictorial.rxjava.RxException;
import com.heytap.pictorial.utils.FileUtils3;
import com.heytap.struct.webservice.opb.BaseResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.exceptions.Exceptions;

import kotlin.Pair;

import scheduler.SchedulerProvider;

import pictorial.convert.ImageDataConverter2;

public class FavoriteViewModel extends AndroidViewModel {
    private static final String TAG = "FavoriteViewModel";
    /**
     * Paging cursor sent as lastSeqId; it starts at 0 and only changes when a reply carries a
     * nonzero value.
     */
    private long mLastSeqId = 0;
    /**
     * Local copy of the published total. The network subscriber writes it, and so do the add and
     * remove methods.
     */
    private int mTotalNum = 0;

    private FavoriteRepo mFavoriteRepo = new FavoriteRepo();
    private MutableLiveData<List<BasePictorialData>> mFavoriteLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> mFavoriteTotalNum = new MutableLiveData<>();

    public FavoriteViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A negative count restarts at 1 instead of incrementing, so the published value is never
     * below 1 after an add. It uses setValue, so it must be called on the main thread.
     */
    public void addOneToFavoriteTotalCount() {
        if (mTotalNum >= 0) {
            mTotalNum++;
            PictorialLog.logInfo(TAG, "addOneToFavoriteTotalCount num = " + mTotalNum);
            mFavoriteTotalNum.setValue(mTotalNum);
        } else {
            mTotalNum = 1;
            mFavoriteTotalNum.setValue(mTotalNum);
        }
    }

    public MutableLiveData<List<BasePictorialData>> getFavoriteLiveData() {
        return mFavoriteLiveData;
    }

    public MutableLiveData<Integer> getFavoriteTotalNum() {
        return mFavoriteTotalNum;
    }

    /**
     * Every call requests the page after the cursor left by the previous successful reply, so
     * repeated calls walk through the list.
     */
    public void getLikeImagesByIsLogin() {
        getImageLikeListByNet(mLastSeqId);
    }

    @SuppressLint("CheckResult")
    private void getImageLikeListByNet(long lastSeqId) {
        PictorialLog.logInfo(TAG, "[getImageLikeListByNet]lastSeqId = " + lastSeqId);
        // Requests up to 30 items per page, starting after lastSeqId.
        QueryParam queryParam = QueryParam.build().addParam("lastSeqId", lastSeqId).addParam("limit", 30)
                .addParam("f", "pb").addParam("format", "avif");
        mFavoriteRepo.getImageLikeList(queryParam)
                .subscribeOn(SchedulerProvider.io())
                .subscribe(pair -> {
                            // A failed response or a missing body is thrown as an exception.
                            // RxJava's lambda observer routes it to the error consumer below,
                            // which posts null.
                            if (pair.first.isSuccessful() && pair.second != null) {
                                if (pair.second.getLastSeqId() != 0) {
                                    mLastSeqId = pair.second.getLastSeqId();
                                }
                                List<BasePictorialData> result = transformAllListFromPb(pair);
                                // The total is only overwritten when the page produced items. An
                                // empty page keeps the current count.
                                if (result.size() > 0) {
                                    mTotalNum = pair.second.getTotalCount();
                                    mFavoriteTotalNum.postValue(pair.second.getTotalCount());
                                }
                                PictorialLog.logInfo(TAG, "[getImageLikeListByNet]lastSeqId = " + mLastSeqId
                                        + " result.second.getLastSeqId " + pair.second.getLastSeqId()
                                        + " PictureInfo.list =" + result.size()
                                        + " totalCount: " + pair.second.getTotalCount());
                                // postValue is used because this runs on the io scheduler, not the
                                // main thread.
                                mFavoriteLiveData.postValue(result);
                                List<BasePictorialData> pictorialDataList = new ArrayList<>();
                                List<Pair<String, Boolean>> idList = new ArrayList<>();
                                for (BasePictorialData data : result) {
                                    pictorialDataList.add(data);
                                    BasePictorialDataExtKt2.setLiked(data, true);
                                    idList.add(new Pair<>(data.getImageId(), true));
                                    PictorialLog.logDebug(TAG, "mediaName: "
                                            + (data.getMedia() != null ? data.getMedia().getName() : "")
                                            + ", path = " + data.getPath()
                                            + ", imageId = " + data.getImageId()
                                            + ", groupId = " + data.getGroupId()
                                            + ", mediaId= " + (data.getMedia() != null ? data.getMedia().getMediaId() : "")
                                            + ", thumbUrl = " + data.getThumbUrlWithScenes());
                                }
                                // Tells the shared proxy that every image id on this page is
                                // liked.
                                PictorialDataProxy.getImpl().updateFavoriteStatus(idList);
                            } else {
                                throw Exceptions.propagate(RxException.builder());
                            }
                        },
                        e -> {
                            // Observers get null on any error, which sets it apart from an empty
                            // list on success.
                            mFavoriteLiveData.postValue(null);
                        });
    }


    /**
     *  将互动数据（key 2）绑定到视频数据（key 1）上，返回 key 1 的数据
     */
    private BasePictorialData setInteractionPictorialInfo(
            SparseArray<BasePictorialData> array) {

        // Slot 1 holds the group's first show-order item and slot 2 its second. Either may be
        // absent.
        BasePictorialData pictorialData = array.get(1);
        BasePictorialData pictorialDataInfo = array.get(2);
        // The interaction is attached only when slot 1 is a VideoData and slot 2 is an
        // InteractionData. Otherwise the slot 2 item is dropped.
        if (pictorialData != null && pictorialData instanceof VideoData
                && pictorialDataInfo != null && pictorialDataInfo instanceof InteractionData) {
            ((VideoData) pictorialData).setInteractionData(
                    (InteractionData) pictorialDataInfo);
            return pictorialData;
        } else if (pictorialData != null) {
            return pictorialData;
        }
        // Returned when slot 1 is empty, for example when only the slot 2 image was present. The
        // caller then adds nothing for the pair.
        return null;
    }

    private List<BasePictorialData> transformAllListFromPb(BaseResult<PbImageLikeList.ImageLikeList> pair) {
        List<BasePictorialData> list = new ArrayList<>();
        List<PbImageGroup.ImageGroup> imagegroup = pair.second.getImageGroupList();

        if (imagegroup != null && !imagegroup.isEmpty()) {
            // Saves the server's groups to the status store before any conversion, tagged with the
            // favorite-list source.
            UIPictorialStatusViewModel.Companion.getInstance().updateServerItemsToDB(
                    PictorialStatusData.parseImageGroupListToEntityList(imagegroup), false, "user_favorite_list");
            for (PbImageGroup.ImageGroup groups : imagegroup) {
                List<PbImageObj.ImageObj> imageObjs = groups.getImagesList();
                List<String> showOrderList = groups.getShowOrderList();
                List<Object> subjectList = new ArrayList<>();
                Set<String> albumIds = new HashSet<>();
                SparseArray<BasePictorialData> interactionSparseArray = new SparseArray<>();
                // One MediaData is shared by all images of the group, so clearing its URI below
                // affects each of them.
                MediaData mediaData = MediaData.parseItem(groups.getMediaInfo());
                for (PbImageObj.ImageObj image : imageObjs) {
                    // Each image gets its own GroupData, stamped with the current time.
                    long updateTime = System.currentTimeMillis();
                    GroupData groupItem = GroupData.Companion.parseItem(groups, ImageNodeType.AUTOPLAY, updateTime, false);
                    BasePictorialData bd = ImageDataConverter2.INSTANCE.convert(groups, image, "/magzine/getLikeList");
                    if (bd instanceof LightAppData) {
                        LightAppData lightAppData = (LightAppData) bd;
                        // A game-card light app gives its group an operation card of type 2 that
                        // carries the app URL.
                        if (lightAppData.isGameCard() && groupItem.getJsonData() != null) {
                            groupItem.getJsonData().setOperationCardData(
                                    new OperationCardData(2, null, lightAppData.getLightAppUrl()));
                        }
                    }

                    bd.setGroup(groupItem);
                    bd.setMedia(mediaData);
                    // If the media file is missing or empty, its URI is cleared.
                    if (FileUtils3.isFileMissingOrEmpty(mediaData.getFilePath())) {
                        mediaData.setFileUri(null);
                    }

                    // Fewer than two show-order ids means no pairing, so every image is added in
                    // server order.
                    if (showOrderList == null || showOrderList.size() < 2) {
                        list.add(bd);
                    } else {
                        // The image matching the second show-order id is held back in slot 2 and
                        // skips the album step through continue. If a later image has the same id,
                        // it replaces the earlier one in the slot.
                        if (!TextUtils.isEmpty(showOrderList.get(1)) && showOrderList.get(1).equals(image.getImageId())) {
                            interactionSparseArray.put(2, bd);
                            continue;
                        } else if (!TextUtils.isEmpty(showOrderList.get(0)) && showOrderList.get(0).equals(image.getImageId())) {
                            interactionSparseArray.put(1, bd);
                        } else {
                            list.add(bd);
                        }
                    }
                    if (image.getAlbumInfo() != null) {
                        PbAlbumInfo.AlbumInfo albumInfo = image.getAlbumInfo();
                        String albumId = albumInfo.getId();
                        // Album ids are de-duplicated within one group only. A new set is made for
                        // each group.
                        if (!TextUtils.isEmpty(albumId) && !albumIds.contains(albumId)) {
                            albumIds.add(albumId);
                            subjectList.add(AlbumSubjectConverter.toSubject(albumInfo));
                        }
                    }
                }
                // The merged pair is appended after the group's other images, so it always comes
                // last for that group.
                BasePictorialData interactionData = setInteractionPictorialInfo(interactionSparseArray);
                if (interactionData != null) {
                    list.add(interactionData);
                }
                // The collected album subjects are only counted in the log and are not returned.
                if (!subjectList.isEmpty()) {
                    PictorialLog.logDebug(TAG, "subjectList size = " + subjectList.size());

                }
            }
        }
        return list;
    }

    public void removeOneToFavoriteTotalCount() {
        // The count stops at 0, and a zero or negative value is published as 0. Like the add
        // method, this uses setValue and needs the main thread.
        if (mTotalNum > 0) {
            mTotalNum--;
            PictorialLog.logInfo(TAG, "removeOneToFavoriteTotalCount num = " + mTotalNum);
            mFavoriteTotalNum.setValue(mTotalNum);
        } else {
            mTotalNum = 0;
            mFavoriteTotalNum.setValue(mTotalNum);
        }
    }
}
