/*
 * Declares the data-access operations on Advertisement rows, adding to the shared BaseDao
 * operations. Lookups that may find nothing return an RxJava Maybe, which completes without a
 * value when empty. List queries used for downloads and id sets return Single, and the remaining
 * writes run synchronously and return void or an int. The queries are not shown, so callers depend
 * only on these signatures. The interface is marked deprecated.
 */
package com.heytap.mvvm.db;

import io.reactivex.Maybe;
import io.reactivex.Single;

import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.Advertisement;

import java.util.List;

/**
 * @deprecated 广告接口废弃
 */
@Deprecated
public interface AdvertisementDao extends BaseDao<Advertisement> {

    Maybe<List<Advertisement>> queryItems();

    Maybe<List<Advertisement>> getAdByGroupId(String groupId);

    Maybe<Advertisement> queryItemByOriginId(String id);

    Maybe<Advertisement> queryItemByImageId(String id);

    void updateItems(List<Advertisement> items);

    void updateImagePath(String id, String path);

    /**
     * Overloaded with the boolean-isFavor variant below; Java picks between them by the static
     * type of the third argument, int or boolean.
     */
    int updateAdFavorStatus(final String id, final boolean isLike, final int likesCount);

    int updateLikeCountByImageId(String id, int favorCount);

    int updateAdFavorStatus(final String id, final boolean isLike, final boolean isFavor);

    int updateCommentCountByImageId(String id, int commentCount);

    void deleteItemsNotInGroupIds(List<String> groupId);

    /**
     * The downloaded marker is passed as a String, so callers must use the same text the stored
     * rows hold.
     */
    Maybe<Integer> getDownloadCountByGroupId(String groupId, String downloaded);

    void updateDownloadResult(String imageId, String groupId, String result);

    int updateDynamicDownloadResult(String imageId, String groupId, String result);

    void updateIsRealTimeAd();

    void updateCheckServerStatus(int now);

    List<String> queryImageIdsByTypes();

    Maybe<List<String>> queryImageIdsByGroupId(String groupId);

    Single<List<String>> getImageIds();

    Single<List<Advertisement>> getDynamicAdvertisementsForDownload(List<String> idList);

    /**
     * Overload without an id list; the other variant narrows the same download query to the given
     * ids.
     */
    Single<List<Advertisement>> getDynamicAdvertisementsForDownload();

    Single<List<Advertisement>> getAdvertisementsForDownload(long sTime, List<Integer> types);

    Single<List<Advertisement>> getAdvertisementsByImageIds(List<String> idList);

    Maybe<List<String>> getExpiredImages(long expiredTime);

    Single<List<Advertisement>> getTodayAds(int i, long sTime);

    int queryImageCountByGroupId(String groupId);

    int deleteImagesByGroupIdList(List<String> notDeleteIds);

    void deleteImageByImageId(String imageId);

    void deleteImageByGroupId(String groupId);

    void deleteImageByIdList(List<String> notDeleteIds);

    void deleteImagesWithoutInUse(List<String> notDeleteIds);

    void deleteAllData();
}
