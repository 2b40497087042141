/*
 * Passes advertisement reads, updates and deletes straight to the AdvertisementDao taken from the
 * AppDatabase singleton. Query results come back as the DAO's RxJava Single or Maybe streams,
 * unchanged. Each instance fetches the DAO once at creation and keeps it in one field for every
 * call. Two methods do extra work: insertItem first blocks on a lookup by image id and inserts
 * only when none is found. updateItemFavorStatus checks that the row still exists before writing
 * the like state from a subscription. getExpiredImages supplies the current time itself as the
 * cutoff.
 */
package com.heytap.mvvm.model;

import io.reactivex.Maybe;
import io.reactivex.Single;

import com.heytap.mvvm.db.AdvertisementDao;
import com.heytap.mvvm.db.base.AppDatabase;
import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.Advertisement;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.utils.TimeUtils;

import java.util.List;

@Deprecated
public class AdvertisementRepo implements BaseDao<Advertisement> {

    private static final String TAG = "AdvertisementRepo";
    private AdvertisementDao mAdvertisementDao;

    {
        // This instance initializer runs for every new repo before any constructor body, so the
        // DAO field is set before any method can use it.
        mAdvertisementDao = AppDatabase.getInstance().advertisementDao();
    }

    public Single<List<Advertisement>> getAdvertisementsByImageIds(List<String> imageIds) {
        return mAdvertisementDao.getAdvertisementsByImageIds(imageIds);
    }

    public Single<List<Advertisement>> getAdvertisementsForDownload(long timeOut, List<Integer> imageTypes) {
        return mAdvertisementDao.getAdvertisementsForDownload(timeOut, imageTypes);
    }

    public Single<List<Advertisement>> getDynamicAdvertisementsForDownload(){
        return mAdvertisementDao.getDynamicAdvertisementsForDownload();
    }

    public Single<List<Advertisement>> getDynamicAdvertisementsForDownload(List<String> imageIds){
        return mAdvertisementDao.getDynamicAdvertisementsForDownload(imageIds);
    }

    public void updateDownloadResult(String imageId, String path, String fileDownloadState) {
        mAdvertisementDao.updateDownloadResult(imageId, path, fileDownloadState);
    }

    public int updateDynamicDownloadResult(String imageId, String path, String fileDownloadState) {
        return mAdvertisementDao.updateDynamicDownloadResult(imageId, path, fileDownloadState);
    }

    public int updateAdFavorStatus(String imageId, boolean liked, boolean favor) {
        return mAdvertisementDao.updateAdFavorStatus(imageId, liked, favor);
    }

    public int updateLikeCountByImageId(String imageId, int likeCount) {
        return mAdvertisementDao.updateLikeCountByImageId(imageId, likeCount);
    }

    @Override
    public void insertItem(Advertisement advertisement) {
        // blockingGet waits on the calling thread and yields null when the Maybe completes empty.
        // That is the only case that inserts. An ad whose image id already exists is skipped, and
        // the stored row is not updated.
        Advertisement item = mAdvertisementDao.queryItemByImageId(advertisement.getImageId())
                .blockingGet();
        if (item == null) {
            mAdvertisementDao.insertItem(advertisement);
        }
    }

    @Override
    public void updateItem(Advertisement advertisement) {
        mAdvertisementDao.updateItem(advertisement);
    }

    @Override
    public void deleteItem(Advertisement advertisement) {
        mAdvertisementDao.deleteItem(advertisement);
    }

    @Override
    public List<Long> insertItems(List<Advertisement> list) {
        // Unlike insertItem, this makes no lookup by image id. The list goes straight to the DAO,
        // and its row ids are returned as given.
        return mAdvertisementDao.insertItems(list);
    }

    public void updateItems(List<Advertisement> list) {
        mAdvertisementDao.updateItems(list);
    }

    public Maybe<Advertisement> queryItemByOriginId(String id) {
        return mAdvertisementDao.queryItemByOriginId(id);
    }

    public int updateCommentCountByImageId(String imageId, int num){
        return mAdvertisementDao.updateCommentCountByImageId(imageId, num);
    }

    public void updateCheckServerStatus(int checkServerStatus) {
        mAdvertisementDao.updateCheckServerStatus(checkServerStatus);
    }

    public void updateIsRealTimeAd() {
        mAdvertisementDao.updateIsRealTimeAd();
    }

    public Maybe<List<String>> getExpiredImages() {
        // The cutoff is read when this method is called, not when the Maybe is subscribed. A
        // stream that is kept and subscribed later still uses the earlier time.
        return mAdvertisementDao.getExpiredImages(TimeUtils.currentTimeMillis());
    }

    public Single<List<String>> getImageIds() {
        return mAdvertisementDao.getImageIds();
    }

    public void deleteAllData() {
        mAdvertisementDao.deleteAllData();
    }

    /**
     * This passes the whole Advertisement to updateItem, the same call that updateLikeResultToDB
     * and updateItem make. Only the method names tell the callers apart.
     */
    public void updateCommentResultToDB(Advertisement ad) {
        mAdvertisementDao.updateItem(ad);
    }

    public void updateLikeResultToDB(Advertisement ad) {
        mAdvertisementDao.updateItem(ad);
    }

    public Single<List<Advertisement>> getAdInfosByType(int type, long expireTime) {
        // The public name and the DAO name differ; type and expireTime go to getTodayAds
        // unchanged.
        return mAdvertisementDao.getTodayAds(type, expireTime);
    }

    public Maybe<List<Advertisement>> getAdByGroupId(String groupId) {
        return mAdvertisementDao.getAdByGroupId(groupId);
    }

    public Maybe<Advertisement> getAdByImageId(String imageId) {
        return mAdvertisementDao.queryItemByImageId(imageId);
    }

    public void updateImagePath(String imageId, String path) {
        mAdvertisementDao.updateImagePath(imageId, path);
    }

    public Maybe<Integer> getDownloadCountByGroupId(String groupId, String fileDownloadStatus) {
        return mAdvertisementDao.getDownloadCountByGroupId(groupId, fileDownloadStatus);
    }

    public List<String> queryImageIdsByGroupId(String groupId) {
        // This blocks the calling thread until the DAO's stream yields the list of image ids.
        return mAdvertisementDao.queryImageIdsByGroupId(groupId).blockingGet();
    }

    public void deleteImagesByGroupIdList(List<String> groupIdList) {
        mAdvertisementDao.deleteImagesByGroupIdList(groupIdList);
    }

    public void deleteImageByGroupId(String groupId) {
        mAdvertisementDao.deleteImageByGroupId(groupId);
    }

    public void deleteImageByIdList(List<String> imageIdList) {
        mAdvertisementDao.deleteImageByIdList(imageIdList);
    }

    public void deleteImagesWithoutInUse(List<String> imageIdList) {
        mAdvertisementDao.deleteImagesWithoutInUse(imageIdList);
    }

    public void deleteImageByImageId(String imageId) {
        mAdvertisementDao.deleteImageByImageId(imageId);
    }

    public void updateItemFavorStatus(Advertisement ad){
        if (ad == null){
            return;
        }
        //有可能异步操作调用时 精选数据已经被删除
        getAdByImageId(ad.getImageId()).toObservable().subscribe(advertisement -> {
            if (advertisement != null) {
                // getLiked() is an int flag: only 1 counts as liked, and any other value writes
                // false. This DAO overload takes the like count as its third argument, not the
                // boolean favor flag used by updateAdFavorStatus above.
                int num = mAdvertisementDao.updateAdFavorStatus(ad.getImageId(), ad.getLiked() == 1, ad.getLikeCount());
                Logger2.i(TAG, "update ok: " + ad.getImageId() + " isliked: " + ad.getLiked() + " num: " + num);
            }
        }, e ->{
            // Only the message is logged. The failure never reaches the caller, which has already
            // returned.
            Logger2.e(TAG, "error: " + e.getMessage());
        });
    }

}
