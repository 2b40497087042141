/*
 * Declares the data-access contract for Favorite records: Flowable queries by image id, group id,
 * user name or favorite time, plus deletes and like and comment count updates, all on top of the
 * operations inherited from BaseDao.
 */
package com.heytap.mvvm.db;

import io.reactivex.Flowable;

import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.Favorite;

import java.util.List;

/**
 * Marked deprecated, so the compiler warns at each use outside deprecated code.
 */
@Deprecated
public interface FavoriteDao extends BaseDao<Favorite> {

    Flowable<List<Favorite>> queryItemsOrderByFavoriteTimeDescWithLimit(int offset);

    Flowable<List<Favorite>> queryItemsOrderByFavoriteTimeDesc();

    Flowable<List<Favorite>> queryItemsLimitByUserName(String userName);

    Flowable<Favorite> queryItemByImageId(String imageId);

    Flowable<List<Favorite>> queryItemsByImageIds(List<String> imageIds);

    Flowable<List<String>> queryItemsGroupId();

    Flowable<List<String>> queryItemsImageId();

    void deleteAllData();

    void deleteItemByGroupId(String groupId);

    void deleteItemsInGroupIds(List<String> groupIds);

    void deletItemByImageId(String imageId);

    Flowable<Integer> queryItemsCount();

    Flowable<Integer> queryItemByGroupId(String groupId);

    Flowable<List<Favorite>> queryItems();

    void updateLikeCountByImageId(String imageId, int newLikeCount);

    void updateCommentCountByImageId(String imageId, int newCommentCount);

    void deleteItemsByImageIds(List<String> imageIds);

}
