package com.heytap.mvvm.db;

import c.a.h_2;
import c.a.u;

import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.PicGroup;

import java.util.List;

/**
 * Deprecated DAO for PicGroup. Methods mix u and h_2 return types, so callers must handle
 * whichever one each method returns.
 */
@Deprecated
public interface PicGroupDao extends BaseDao<PicGroup> {
    u<List<PicGroup>> getPicGroups();

    u<List<PicGroup>> getPicGroupsByIds(List<String> ids);

    u<List<PicGroup>> getPicGroupsByType(List<Integer> types);

    h_2<List<PicGroup>> getGroupListByType(int type, long lastSortTime);

    /**
     * Unlike getGroupListByType, this overload also takes a list of disliked group ids.
     */
    h_2<List<PicGroup>> getGroupListByGroupType(int type,List<Integer>dislikeGroups,long lastSortTime);

    h_2<List<PicGroup>> getGroupListByMediaIds(List<String> mediaIds);

    h_2<Integer> queryItemsCountByGroupId(String groupId);

    h_2<Integer> getGroupCount(List<Integer> category);

    h_2<List<PicGroup>> getPicGroupsByCreateTime(long lastSortTime);

    h_2<PicGroup> queryItemByGroupId(String groupId);

    h_2<PicGroup> queryItemByOriginGroupId(String originGroupId);

    h_2<List<PicGroup>> getBeforeTodayGroups(List<Integer> categoryId, long lastSortTime);

    /**
     * Overload of getBeforeTodayGroups that adds an upTime argument to the same category ids and
     * sort time.
     */
    h_2<List<PicGroup>> getBeforeTodayGroups(List<Integer> categoryIds, long lastSortTime,long upTime);

    u<List<String>> getGroupIdsNotInIds(List<String> ids);

    void upDateItemCountByGroupId(String groupId, int count);

    void updateGroupTitle(String groupId, String title);

    void updateItems(List<PicGroup> items);

    void deleteItemByGroupId(String groupId);

    void deleteItemByGroupIds(List<String> ids);

    void deleteItemByTypeAndGroupIds(int groupType,List<String> ids);

    void deleteAllData();

    void deleteGroupByGroupId(String groupId);

    void deleteGroupByGroupIds(List<String> ids);

    void deleteGroupByType(int type, List<String> groupId);

    void updatePicGroupShowed(String originGroupId,int classShow,long eventTime,int categoryId);

    h_2<List<String>> getDeleteGroupIds(int type);

    /**
     * The int parameter here is named lastSortTime, while getGroupIdListByTypeList takes a list of
     * the same name, so the names may not match the values passed in.
     */
    h_2<List<String>> getGroupIdListByType(int lastSortTime,long delSeconds);

    h_2<List<String>> getGroupIdListByTypeList(List<Integer> lastSortTimes,long delSeconds);

    /**
     * lastSortTime is an int here, while the other list queries take it as a long.
     */
    h_2<List<PicGroup>> getGroupList(int lastSortTime,List<Integer> categoryId,long eventTime);

    void updateHotPositionByGroupIds(List<String> ids, int rank);
}
