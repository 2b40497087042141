/*
 * Declares the Pictorial data access contract on top of BaseDao. Methods returning RxJava types
 * defer their result: a Single emits exactly one value or an error, while a Maybe may also
 * complete with no value. The remaining methods return an int, a String, a List or void, so their
 * result is in hand when the call returns.
 */
package com.heytap.mvvm.db;

import io.reactivex.Maybe;
import io.reactivex.Single;

import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.Pictorial;

import java.util.List;

@Deprecated
public interface PictorialDao extends BaseDao<Pictorial> {
    Single<List<Pictorial>> getPictorialByGroupId(String groupId);

    Single<List<Pictorial>> getDynamicPictorialsForDownload();

    /**
     * Overload of the no-argument variant that also takes a list of image ids.
     */
    Single<List<Pictorial>> getDynamicPictorialsForDownload(List<String> imageIds);

    /**
     * Takes a timestamp and a list of image types along with the request.
     */
    Single<List<Pictorial>> getPictorialsForDownload(long currentTs, List<Integer> imageTypes);

    Maybe<List<Pictorial>> getPictorialByGroupIds(List<String> groupIds);

    Maybe<List<Pictorial>> getTodayPictorials(int imageStatus, long todayTs);

    void deleteImageByGroupId(String groupId);

    void deleteItemsByCreateTimeAndGroupId(List<String> imageIds, List<String> groupId, long timeStamp);

    void deleteItemsByGroupIds(List<String> groupIds);

    Maybe<List<Pictorial>> queryItemByCreateTimeAndType(List<Integer> types, List<String> groupId, long timeStamp);

    Maybe<List<Pictorial>> queryItemsByImageIds(List<String> imageIds);

    Maybe<Pictorial> queryItemByImageId(String imageId);

    Maybe<Pictorial> queryItemByPathNull();

    Single<List<Pictorial>> queryItems();

    Single<List<Pictorial>> getPictorialsByImageIds(List<String> imageIds);

    int qureyImageTypeFromImageId(String imageId);

    String queryItemPathByImageId(String imageId);

    Maybe<String> getgetImageFilePath(String imageId);

    Maybe<List<String>> getExpiredImages(long ts);

    void updatePathAndDownloadStateByImageId(String imageId, String downloadStatus);

    Maybe<List<String>> getImageIds();

    void deleteImagesByGroupIdList(List<String> groupIds);

    void deleteAllData();

    Maybe<List<Pictorial>> querAllDataWithoutInUse(List<String> groupIds);

    void deleteImagesWithoutInUse(List<String> groupIds);

    void deleteImageByIdList(List<String> deltaIds);

    void deleteImageByImageId(String imageId);

    int queryImageCountByGroupId(String groupId);

    Maybe<Integer> getDownloadCountByGroupId(String groupId, String downloadStatus);

    List<String> queryImageIdsByGroupId(String groupId);

    List<String> queryImageIdsByGroupIds(List<String> groupIds);

    List<String> queryImageIdsByTypes();

    int updateLikeCountByImageId(String imageId, int likeCount, long lastModified);

    int updateImageFavorStatus(String imageId, int favorStatus, int count);

    int updateCommentCountByImageId(String imageId, int commentCount);

    int updateDynamicDownloadResult(String imageId, String filePath, String status);

    int updateDownloadResult(String currenPath, String indexPath, String status);

    void updateImagePath(String imageId, String filePath);

    /**
     * Takes both the new and a previous favor status for the given image id.
     */
    int updateImageFavorStatusWithCheck(String imageId, int favorStatus, int favorStatusOld);

    void updateCheckServerStatus(int status);

    void updateItems(List<Pictorial> pictorials);
}
