/*
 * Reads and writes Pictorial image records through three DAOs: the pictorial and group DAOs from
 * AppDatabase, and the media DAO from CoreDatabase. Most methods pass straight through, converting
 * booleans to 1/0 where the DAO takes integers. insertItem guards against duplicate image ids with
 * a blocking lookup. getImageInfo chains pictorial, then group, then media lookups and maps the
 * three into a PictureInfo. updateItemFavorStatus checks that the image row exists before writing
 * the favor fields taken from its argument.
 */
package com.heytap.mvvm.model;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

import com.heytap.mvvm.db.MediaDao;
import com.heytap.mvvm.db.PicGroupDao;
import com.heytap.mvvm.db.PictorialDao;
import com.heytap.mvvm.db.base.AppDatabase;
import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.Media;
import com.heytap.mvvm.pojo.PicGroup;
import com.heytap.mvvm.pojo.Pictorial;
import com.heytap.pictorial.PictorialApplication;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.core.db.CoreDatabase;
import com.heytap.pictorial.data.TrackingMapper;
import com.heytap.pictorial.ui.media.PictureInfo;
import com.heytap.pictorial.utils.DateTimeUtils;

import java.util.List;

/**
 * @Description: Pictorial操作Model
 */
@Deprecated
public class PictorialRepo implements BaseDao<Pictorial> {
    private static final String TAG = "PictorialRepo";

    private PictorialDao mPictorialDao;
    private PicGroupDao mPicGroupDao;
    private MediaDao mMediaDao;

    public PictorialRepo() {
        mPictorialDao = AppDatabase.getInstance().pictorialDao();
        mPicGroupDao = AppDatabase.getInstance().picGroupDao();
        // Media comes from a separate database, so getImageInfo's lookup chain spans two
        // databases.
        mMediaDao = CoreDatabase.getInstance().mediaDao();
    }

    @Override
    public void insertItem(Pictorial pictorial) {

        // blockingGet waits for this io-thread lookup. An image id already stored leaves the table
        // unchanged.
        Maybe<Pictorial> pictorialObservable = mPictorialDao.queryItemByImageId(pictorial.getImageId()).subscribeOn(Schedulers.io());

        if (pictorialObservable.blockingGet() == null) {
            mPictorialDao.insertItem(pictorial);
        }
    }

    @Override
    public List<Long> insertItems(List<Pictorial> pictorials) {
        return mPictorialDao.insertItems(pictorials);
    }

    public void deleteAllData() {
        mPictorialDao.deleteAllData();
    }

    @Override
    public void deleteItem(Pictorial pictorial) {
        mPictorialDao.deleteItem(pictorial);
    }

    public void deleteGroupPictorialDataByGroupId(String groupId) {
        // Image rows are removed first, then the group row, so after both calls neither table
        // holds this group id.
        mPictorialDao.deleteImageByGroupId(groupId);
        mPicGroupDao.deleteGroupByGroupId(groupId);
    }

    public void deleteImageByImageId(String imageId) {
        mPictorialDao.deleteImageByImageId(imageId);
    }

    /**
     * The argument is named imageId, but it is passed to the DAO's group-id delete and logged as a
     * groupId.
     */
    public void deleteImageByGroupId(String imageId) {
        Logger2.info(TAG, "[deleteImageByGroupId] groupId = " + imageId);
        mPictorialDao.deleteImageByGroupId(imageId);
    }

    public void deleteImageByIdList(List<String> imageId) {
        Logger2.info(TAG, "[deleteImageByIdList] groupId = " + imageId);
        mPictorialDao.deleteImageByIdList(imageId);
    }

    public void deleteImagesByGroupIdList(List<String> groupIds) {
        Logger2.info(TAG, "[deleteImagesByGroupIdList] groupId = " + groupIds);
        mPictorialDao.deleteImagesByGroupIdList(groupIds);
    }

    public Maybe<String> getImageFilePath(String imageId) {
        return mPictorialDao.getgetImageFilePath(imageId);
    }

    public Maybe<List<Pictorial>> queryItemsByImageIds(List<String> ids) {
        return mPictorialDao.queryItemsByImageIds(ids);
    }

    public void updateItems(List<Pictorial> picturials) {
        mPictorialDao.updateItems(picturials);
    }

    public Maybe<Integer> getDownloadCountByGroupId(String groupId, String dynamicUrl) {
        return mPictorialDao.getDownloadCountByGroupId(groupId, dynamicUrl);
    }

    public Maybe<List<String>> getExpiredImages() {
        // The expiry cutoff is computed each time this method is called, then passed to the DAO
        // query.
        return mPictorialDao.getExpiredImages(DateTimeUtils.getExpireTime());
    }

    public void deleteImagesWithoutInUse(List<String> imageId) {
        mPictorialDao.deleteImagesWithoutInUse(imageId);
    }

    public Maybe<Pictorial> getPictorialByImageId(String imageId) {
        return mPictorialDao.queryItemByImageId(imageId);
    }

    public void updateLikeResultToDB(Pictorial pictorial) {
        mPictorialDao.updateItem(pictorial);
    }

    public void updateImagePath(String imageId, String path) {
        mPictorialDao.updateImagePath(imageId, path);
    }

    public Maybe<List<Pictorial>> getPictorialByGroupIds(List<String> groupIds) {
        return mPictorialDao.getPictorialByGroupIds(groupIds);
    }

    public Single<List<Pictorial>> getPictorialByGroupId(String groupId) {
        return mPictorialDao.getPictorialByGroupId(groupId);
    }

    public Single<List<Pictorial>> getPictorialsByImageIds(List<String> imageIds) {
        return mPictorialDao.getPictorialsByImageIds(imageIds);
    }

    public int qureyImageTypeFromImageId(String imageId) {
        return mPictorialDao.qureyImageTypeFromImageId(imageId);
    }

    public Maybe<List<String>> getImageIds() {
        return mPictorialDao.getImageIds();
    }

    public Single<List<Pictorial>> getPictorialsForDownload(long dayStartTime, List<Integer> groupTypeLsit) {
        return mPictorialDao.getPictorialsForDownload(dayStartTime, groupTypeLsit);
    }

    public int updateDownloadResult(String imageId, String filePath, String type) {
        return mPictorialDao.updateDownloadResult(imageId, filePath, type);
    }

    public int updateDynamicDownloadResult(String imageId, String filePath, String type) {
        return mPictorialDao.updateDynamicDownloadResult(imageId, filePath, type);
    }

    public int updateImageFavorStatus(String imageId, boolean isLike, boolean hasLike) {
        // The DAO's WithCheck variant takes 1/0 flags. For example, isLike=true and hasLike=false
        // pass 1 and 0, and the returned int is passed back from the DAO unchanged.
        return mPictorialDao.updateImageFavorStatusWithCheck(imageId, isLike ? 1 : 0, hasLike ? 1 : 0);
    }

    public int updateCommentCountByImageId(String imageId, int commentCount) {
        return mPictorialDao.updateCommentCountByImageId(imageId, commentCount);
    }

    public int updateLikeCountByImageId(String imageId, int likeCount, long timestamp) {
        return mPictorialDao.updateLikeCountByImageId(imageId, likeCount, timestamp);
    }

    public Single<List<Pictorial>> getDynamicPictorialsForDownload() {
        return mPictorialDao.getDynamicPictorialsForDownload();
    }

    public Single<List<Pictorial>> getDynamicPictorialsForDownload(List<String> imageIds) {
        return mPictorialDao.getDynamicPictorialsForDownload(imageIds);
    }

    public void updateCheckServerStatus(int isCheck) {
        mPictorialDao.updateCheckServerStatus(isCheck);
    }

    public PictureInfo getImageInfo(String imageId) {
        PictureInfo info = null;
        try {
            // If no image matches, pictorial is null and the default empty PicGroup below is kept.
            // The media query then still runs, using that empty group's media id.
            Pictorial pictorial = mPictorialDao.queryItemByImageId(imageId).blockingGet();

            PicGroup picGroup = new PicGroup();
            Media media = new Media();
            if (pictorial != null) {
                // When the pictorial's group row is missing, picGroup becomes null. The media
                // lookup is then skipped, and the mapper receives a null group with an empty
                // Media.
                picGroup = mPicGroupDao.queryItemByGroupId(pictorial.getGroupId()).blockingGet();
            }
            if (picGroup != null) {
                media = mMediaDao.queryItemByMediaId(picGroup.getMediaId()).blockingGet();
            }

            info = TrackingMapper.toPictureInfo(PictorialApplication.getInstance().getApplicationContext(), picGroup, media, pictorial);
        } catch (Exception e) {
            Logger2.debug(TAG, "Exception : " + e.getMessage());
        }
        return info;
    }

    public void updateItemFavorStatus(Pictorial pictorial) {
        if (pictorial == null) {
            return;
        }
        // The stored row is read only to confirm that it exists. The update writes the argument's
        // liked flag and like count, not the stored values. An empty Maybe emits nothing, so no
        // update happens, and a lookup error is only logged.
        getPictorialByImageId(pictorial.getImageId()).toObservable().subscribe(pictorial1 -> {
            if (pictorial1 != null) {

                // num is the DAO's return value, and it is logged alongside the image id.
                int num = mPictorialDao.updateImageFavorStatus(pictorial.getImageId(),
                        pictorial.getLiked(), pictorial.getLikeCount());
                Logger2.debug(TAG, "update ok: " + pictorial.getImageId() + " isliked: "
                        + pictorial.getLiked() + " num: " + num);
            }
        }, throwable -> Logger2.debug(TAG, "error: " + throwable.getMessage()));
    }
}
