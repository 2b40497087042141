package com.heytap.mvvm.db;

import c.a.h_2;
import c.a.u;

import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.Pictorial;

import java.util.List;

@Deprecated
public interface PictorialDao extends BaseDao<Pictorial> {
    /**
     * Lookup of the Pictorial rows in one group.
     */
    u<List<Pictorial>> getPictorialByGroupId(String groupId);

    u<List<Pictorial>> getDynamicPictorialsForDownload();

    u<List<Pictorial>> getDynamicPictorialsForDownload(List<String> imageIds);

    /**
     * currentTs and imageTypes narrow which rows count as due for download.
     */
    u<List<Pictorial>> getPictorialsForDownload(long currentTs, List<Integer> imageTypes);

    h_2<List<Pictorial>> getPictorialByGroupIds(List<String> groupIds);

    h_2<List<Pictorial>> getTodayPictorials(int imageStatus, long todayTs);

    void deleteImageByGroupId(String groupId);

    /**
     * The lists and the timestamp together select the rows to remove.
     */
    void deleteItemsByCreateTimeAndGroupId(List<String> imageIds, List<String> groupId, long timeStamp);

    void deleteItemsByGroupIds(List<String> groupIds);

    h_2<List<Pictorial>> queryItemByCreateTimeAndType(List<Integer> types, List<String> groupId, long timeStamp);

    h_2<List<Pictorial>> queryItemsByImageIds(List<String> imageIds);

    h_2<Pictorial> queryItemByImageId(String imageId);

    h_2<Pictorial> queryItemByPathNull();

    u<List<Pictorial>> queryItems();

    u<List<Pictorial>> getPictorialsByImageIds(List<String> imageIds);

    /**
     * Returns a plain int, so it runs synchronously on the caller's thread.
     */
    int qureyImageTypeFromImageId(String imageId);

    String queryItemPathByImageId(String imageId);

    h_2<String> getgetImageFilePath(String imageId);

    /**
     * Emits the image ids considered expired relative to ts.
     */
    h_2<List<String>> getExpiredImages(long ts);

    void updatePathAndDownloadStateByImageId(String imageId, String downloadStatus);

    h_2<List<String>> getImageIds();

    void deleteImagesByGroupIdList(List<String> groupIds);

    void deleteAllData();

    h_2<List<Pictorial>> querAllDataWithoutInUse(List<String> groupIds);

    void deleteImagesWithoutInUse(List<String> groupIds);

    void deleteImageByIdList(List<String> deltaIds);

    void deleteImageByImageId(String imageId);

    int queryImageCountByGroupId(String groupId);

    h_2<Integer> getDownloadCountByGroupId(String groupId, String downloadStatus);

    List<String> queryImageIdsByGroupId(String groupId);

    List<String> queryImageIdsByGroupIds(List<String> groupIds);

    List<String> queryImageIdsByTypes();

    /**
     * The int results of the update methods are counts of affected rows.
     */
    int updateLikeCountByImageId(String imageId, int likeCount, long lastModified);

    int updateImageFavorStatus(String imageId, int favorStatus, int count);

    int updateCommentCountByImageId(String imageId, int commentCount);

    int updateDynamicDownloadResult(String imageId, String filePath, String status);

    int updateDownloadResult(String currenPath, String indexPath, String status);

    void updateImagePath(String imageId, String filePath);

    /**
     * Meant to apply favorStatus only while the stored status still equals favorStatusOld.
     */
    int updateImageFavorStatusWithCheck(String imageId, int favorStatus, int favorStatusOld);

    void updateCheckServerStatus(int status);

    void updateItems(List<Pictorial> pictorials);
}
