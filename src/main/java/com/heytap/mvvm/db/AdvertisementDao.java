package com.heytap.mvvm.db;

import c.a.h_2;
import c.a.u;

import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.Advertisement;

import java.util.List;

/**
 * @deprecated 广告接口废弃
 */
@Deprecated
public interface AdvertisementDao extends BaseDao<Advertisement> {

    h_2<List<Advertisement>> queryItems();

    h_2<List<Advertisement>> getAdByGroupId(String groupId);

    h_2<Advertisement> queryItemByOriginId(String id);

    h_2<Advertisement> queryItemByImageId(String id);

    void updateItems(List<Advertisement> items);

    void updateImagePath(String id, String path);

    /**
     * Two overloads share this name; this one stores a like count with the like flag, the other a
     * favor flag.
     */
    int updateAdFavorStatus(final String id, final boolean isLike, final int likesCount);

    int updateLikeCountByImageId(String id, int favorCount);

    int updateAdFavorStatus(final String id, final boolean isLike, final boolean isFavor);

    int updateCommentCountByImageId(String id, int commentCount);

    void deleteItemsNotInGroupIds(List<String> groupId);

    /**
     * The downloaded argument is a string value, not a boolean, so callers must pass the exact
     * stored marker.
     */
    h_2<Integer> getDownloadCountByGroupId(String groupId, String downloaded);

    void updateDownloadResult(String imageId, String groupId, String result);

    /**
     * Unlike updateDownloadResult, this returns an int, presumably the number of rows changed, so
     * callers can tell whether any row matched.
     */
    int updateDynamicDownloadResult(String imageId, String groupId, String result);

    void updateIsRealTimeAd();

    void updateCheckServerStatus(int now);

    List<String> queryImageIdsByTypes();

    h_2<List<String>> queryImageIdsByGroupId(String groupId);

    u<List<String>> getImageIds();

    u<List<Advertisement>> getDynamicAdvertisementsForDownload(List<String> idList);

    u<List<Advertisement>> getDynamicAdvertisementsForDownload();

    u<List<Advertisement>> getAdvertisementsForDownload(long sTime, List<Integer> types);

    u<List<Advertisement>> getAdvertisementsByImageIds(List<String> idList);

    h_2<List<String>> getExpiredImages(long expiredTime);

    u<List<Advertisement>> getTodayAds(int i, long sTime);

    int queryImageCountByGroupId(String groupId);

    /**
     * The parameter name suggests ids to keep, though the method name reads as the groups to
     * delete; go by the query's own code before relying on either.
     */
    int deleteImagesByGroupIdList(List<String> notDeleteIds);

    void deleteImageByImageId(String imageId);

    void deleteImageByGroupId(String groupId);

    void deleteImageByIdList(List<String> notDeleteIds);

    void deleteImagesWithoutInUse(List<String> notDeleteIds);

    void deleteAllData();
}
