/*
 * Declares the PicGroup data access on top of BaseDao. Lookups and counts return Single or Maybe,
 * and the update and delete methods are void and change rows directly.
 */
package com.heytap.mvvm.db;

import io.reactivex.Maybe;
import io.reactivex.Single;

import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.PicGroup;

import java.util.List;

/**
 * Deprecated DAO for PicGroup. Methods mix Single and Maybe return types, so callers must handle
 * whichever one each method returns.
 */
@Deprecated
public interface PicGroupDao extends BaseDao<PicGroup> {
    Single<List<PicGroup>> getPicGroups();

    Single<List<PicGroup>> getPicGroupsByIds(List<String> ids);

    Single<List<PicGroup>> getPicGroupsByType(List<Integer> types);

    /**
     * Under RxJava, a Maybe may complete without emitting, so subscribers of these methods need to
     * handle onComplete as well as onSuccess.
     */
    Maybe<List<PicGroup>> getGroupListByType(int type, long lastSortTime);

    Maybe<List<PicGroup>> getGroupListByGroupType(int type,List<Integer>dislikeGroups,long lastSortTime);

    Maybe<List<PicGroup>> getGroupListByMediaIds(List<String> mediaIds);

    /**
     * The count comes back as a Maybe<Integer>, not as a plain int.
     */
    Maybe<Integer> queryItemsCountByGroupId(String groupId);

    Maybe<Integer> getGroupCount(List<Integer> category);

    Maybe<List<PicGroup>> getPicGroupsByCreateTime(long lastSortTime);

    /**
     * Returns a Maybe holding at most one PicGroup, looked up by a single group id.
     */
    Maybe<PicGroup> queryItemByGroupId(String groupId);

    Maybe<PicGroup> queryItemByOriginGroupId(String originGroupId);

    Maybe<List<PicGroup>> getBeforeTodayGroups(List<Integer> categoryId, long lastSortTime);

    /**
     * Overload of the method above that takes an extra upTime argument.
     */
    Maybe<List<PicGroup>> getBeforeTodayGroups(List<Integer> categoryIds, long lastSortTime,long upTime);

    Single<List<String>> getGroupIdsNotInIds(List<String> ids);

    void upDateItemCountByGroupId(String groupId, int count);

    void updateGroupTitle(String groupId, String title);

    void updateItems(List<PicGroup> items);

    void deleteItemByGroupId(String groupId);

    /**
     * Works on a list of group ids in one call; deleteItemByGroupId above takes a single id.
     */
    void deleteItemByGroupIds(List<String> ids);

    void deleteItemByTypeAndGroupIds(int groupType,List<String> ids);

    void deleteAllData();

    void deleteGroupByGroupId(String groupId);

    void deleteGroupByGroupIds(List<String> ids);

    void deleteGroupByType(int type, List<String> groupId);

    void updatePicGroupShowed(String originGroupId,int classShow,long eventTime,int categoryId);

    Maybe<List<String>> getDeleteGroupIds(int type);

    Maybe<List<String>> getGroupIdListByType(int lastSortTime,long delSeconds);

    Maybe<List<String>> getGroupIdListByTypeList(List<Integer> lastSortTimes,long delSeconds);

    Maybe<List<PicGroup>> getGroupList(int lastSortTime,List<Integer> categoryId,long eventTime);

    /**
     * Applies one rank value to every group whose id is in the list.
     */
    void updateHotPositionByGroupIds(List<String> ids, int rank);
}
