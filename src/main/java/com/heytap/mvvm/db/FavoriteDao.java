package com.heytap.mvvm.db;

import c.a.h_2;

import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.Favorite;

import java.util.List;

/**
 * Deprecated. Calls return h_2 results or run writes directly, according to each signature.
 */
@Deprecated
public interface FavoriteDao extends BaseDao<Favorite> {

    /**
     * The offset parameter is passed to a query whose page size is fixed by the implementation.
     */
    h_2<List<Favorite>> queryItemsOrderByFavoriteTimeDescWithLimit(int offset);

    h_2<List<Favorite>> queryItemsOrderByFavoriteTimeDesc();

    h_2<List<Favorite>> queryItemsLimitByUserName(String userName);

    h_2<Favorite> queryItemByImageId(String imageId);

    h_2<List<Favorite>> queryItemsByImageIds(List<String> imageIds);

    h_2<List<String>> queryItemsGroupId();

    h_2<List<String>> queryItemsImageId();

    void deleteAllData();

    void deleteItemByGroupId(String groupId);

    void deleteItemsInGroupIds(List<String> groupIds);

    /**
     * Named deletItem as written. Renaming it changes the interface every implementation must
     * match.
     */
    void deletItemByImageId(String imageId);

    h_2<Integer> queryItemsCount();

    /**
     * Returns an Integer keyed by groupId, not a Favorite.
     */
    h_2<Integer> queryItemByGroupId(String groupId);

    h_2<List<Favorite>> queryItems();

    void updateLikeCountByImageId(String imageId, int newLikeCount);

    void updateCommentCountByImageId(String imageId, int newCommentCount);

    void deleteItemsByImageIds(List<String> imageIds);

}
