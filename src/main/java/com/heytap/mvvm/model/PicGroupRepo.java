/*
 * Wraps the app database's group DAO. Most reads are passed straight through as Single or Maybe
 * streams, and most writes as direct calls. Two methods add their own logic. insertItem blocks on
 * a lookup by group id and inserts only when no row exists. decreaseGroupCount reads the row
 * reactively, then either lowers its count or removes it. Boolean flags are turned into 0/1
 * integers before reaching the DAO, and the group-id delete helpers log the ids they remove.
 */
package com.heytap.mvvm.model;

import android.annotation.SuppressLint;

import io.reactivex.functions.Consumer;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

import com.heytap.mvvm.db.PicGroupDao;
import com.heytap.mvvm.db.base.AppDatabase;
import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.PicGroup;
import com.heytap.pictorial.common.Logger2;

import java.util.List;

@Deprecated
public class PicGroupRepo implements BaseDao<PicGroup> {

    private static final String TAG = "PicGroupRepo";

    private PicGroupDao mPicGroupDao;

    public PicGroupRepo() {
        // The DAO is fetched once from the AppDatabase singleton, and every method shares this one
        // instance.
        mPicGroupDao = AppDatabase.getInstance().picGroupDao();
    }

    @Override
    public void insertItem(PicGroup picGroup) {
        // subscribeOn moves the query onto an io thread, but blockingGet below still parks the
        // calling thread until it ends. insertItem is therefore synchronous for its caller.
        Maybe<PicGroup> picGroupObservable = mPicGroupDao.queryItemByGroupId(picGroup.getGroupId()).subscribeOn(Schedulers.io());

        // blockingGet yields null when the Maybe completes empty, meaning no group with this id
        // exists. An existing group is left as it is, not replaced by the argument.
        if (picGroupObservable.blockingGet() == null) {
            mPicGroupDao.insertItem(picGroup);
        }
    }

    @Override
    public List<Long> insertItems(List<PicGroup> picGroups) {
        // Unlike insertItem, this makes no existence check. What happens on a duplicate id is up
        // to the DAO's insert rule.
        return mPicGroupDao.insertItems(picGroups);
    }

    @Override
    public void deleteItem(PicGroup picGroup) {
        mPicGroupDao.deleteItem(picGroup);
    }

    @Override
    public void updateItem(PicGroup picGroup) {
        mPicGroupDao.updateItem(picGroup);
    }


    public Single<List<PicGroup>> getPicGroups() {
        return mPicGroupDao.getPicGroups();
    }

    public Single<List<PicGroup>> getPicGroupsByType(List<Integer> typeList) {
        return mPicGroupDao.getPicGroupsByType(typeList);
    }

    public Single<List<PicGroup>> getPicGroupsByIds(List<String> groupIds) {
        return mPicGroupDao.getPicGroupsByIds(groupIds);
    }

    public Maybe<List<PicGroup>> getPicGroupsByCreateTime(long createTime) {
        return mPicGroupDao.getPicGroupsByCreateTime(createTime);
    }

    public Maybe<PicGroup> queryGroupById(String groupId) {
        return mPicGroupDao.queryItemByGroupId(groupId);
    }

    public Maybe<PicGroup> queryItemByOriginGroupId(String originId) {
        return mPicGroupDao.queryItemByOriginGroupId(originId);
    }

    public Maybe<List<PicGroup>> getGroupListByType(int type, long createTime) {
        return mPicGroupDao.getGroupListByType(type, createTime);
    }

    public Maybe<List<String>> getGroupIdListByType(int type, long createTime) {
        return mPicGroupDao.getGroupIdListByType(type, createTime);
    }

    public Maybe<List<String>> getGroupIdListByTypeList(List<Integer> typelist, long createTime) {
        return mPicGroupDao.getGroupIdListByTypeList(typelist, createTime);
    }

    public Maybe<Integer> getGroupCount(List<Integer> typelist) {
        return mPicGroupDao.getGroupCount(typelist);
    }

    public Maybe<List<String>> getDeleteGroupIds(int validPeriod) {
        return mPicGroupDao.getDeleteGroupIds(validPeriod);
    }

    public Single<List<String>> getGroupIdsNotInIds(List<String> groupIds) {
        return mPicGroupDao.getGroupIdsNotInIds(groupIds);
    }

    public Maybe<List<PicGroup>> getBeforeTodayGroups(List<Integer> groupTypes, long currentTime) {
        return mPicGroupDao.getBeforeTodayGroups(groupTypes, currentTime);
    }

    public Maybe<List<PicGroup>> getGroupList(int groupStatus, List<Integer> groupTypes, long groupCreatedTime) {
        return mPicGroupDao.getGroupList(groupStatus, groupTypes, groupCreatedTime);
    }

    public Maybe<List<PicGroup>> getGroupListByGroupType(int groupType, List<Integer> groupTypes, long groupCreatedTime) {
        return mPicGroupDao.getGroupListByGroupType(groupType, groupTypes, groupCreatedTime);
    }

    public Maybe<List<PicGroup>> getBeforeTodayGroups(List<Integer> groupTypes, long groupCreatedTime, long todayStartTime) {
        return mPicGroupDao.getBeforeTodayGroups(groupTypes, groupCreatedTime, todayStartTime);
    }

    public Maybe<List<PicGroup>> getGroupListByMediaIds(List<String> mediaIds) {
        return mPicGroupDao.getGroupListByMediaIds(mediaIds);
    }

    public void deleteGroupByGroupId(String groupId) {
        Logger2.debug(TAG,"[deleteGroupByGroupId] groupId = " + groupId, new Object[0]);
        mPicGroupDao.deleteGroupByGroupId(groupId);
    }

    public void deleteGroupByGroupIds(List<String> groupIds) {
        Logger2.debug(TAG,"[deleteGroupByGroupIds] groupId = " + groupIds, new Object[0]);
        mPicGroupDao.deleteGroupByGroupIds(groupIds);
    }

    public void deleteGroupByType(int type, List<String> languageInfos) {
        mPicGroupDao.deleteGroupByType(type, languageInfos);
    }

    public void deleteAllData() {
        mPicGroupDao.deleteAllData();
    }

    public void updateGroupTitle(String groupId, String newTitle) {
        mPicGroupDao.updateGroupTitle(groupId, newTitle);
    }

    public void updatePicGroupShowed(String groupId,
                                     boolean showed,
                                     long viewTime,
                                     boolean haveSeen) {
        // The DAO takes integers, so each flag becomes 1 or 0. For example, showed=true and
        // haveSeen=false pass 1 and 0.
        mPicGroupDao.updatePicGroupShowed(groupId, showed ? 1 : 0, viewTime,
                haveSeen ? 1 : 0);
    }

    public void updateHotPosition(List<String> groupIds, int hotPosition) {
        mPicGroupDao.updateHotPositionByGroupIds(groupIds, hotPosition);
    }

    @SuppressLint("CheckResult")
    public void decreaseGroupCount(String groupId) {
        // No scheduler is set on this stream, unlike the lookup in insertItem.
        Maybe<PicGroup> groupObservable = mPicGroupDao.queryItemByGroupId(groupId);
        // The returned Disposable is dropped, hence the CheckResult suppression. If no group
        // matches, the Maybe completes empty, accept never runs and nothing changes.
        groupObservable.subscribe(new Consumer<PicGroup>() {
            @Override
            public void accept(PicGroup picGroup) throws Exception {
                // A count above 1 is lowered and saved, while a count of 1 or less removes the
                // group row. For example, 3 becomes 2, but 1 would become 0, so the row is deleted
                // instead.
                if (picGroup.get_count() - 1 > 0) {
                    picGroup.set_count(picGroup.get_count() - 1);
                    mPicGroupDao.updateItem(picGroup);
                } else {
                    Logger2.debug(TAG,"[decreaseGroupCount] groupId = " + groupId, new Object[0]);
                    mPicGroupDao.deleteItemByGroupId(groupId);
                }
            }
        });
    }

}
