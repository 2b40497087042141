/*
 * Passes favorite-group writes to the FavorGroupDao from the AppDatabase singleton, fetched once
 * per instance in an initializer. insertItem blocks on a lookup by group id and inserts only when
 * none exists. List inserts, updates and deletes go to the DAO directly.
 */
package com.heytap.mvvm.model;

import com.heytap.mvvm.db.FavorGroupDao;
import com.heytap.mvvm.db.base.AppDatabase;
import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.FavorGroup;

import java.util.List;

@Deprecated
public class FavorGroupRepo implements BaseDao<FavorGroup> {
    private static final String TAG = "FavorGroupRepo";
    private FavorGroupDao favorGroupDao;

    {
        favorGroupDao = AppDatabase.getInstance().favorGroupDao();
    }

    @Override
    public void insertItem(FavorGroup favorGroup) {
        // blockingGet gives null only when no row has this group id. An existing group is left as
        // stored, not overwritten.
        FavorGroup item = favorGroupDao.queryItemByGroupId(favorGroup.getGroupId()).blockingGet();
        if (item == null) {
            favorGroupDao.insertItem(favorGroup);
        }
    }

    @Override
    public void updateItem(FavorGroup favorGroup) {
        favorGroupDao.updateItem(favorGroup);
    }

    @Override
    public void deleteItem(FavorGroup favorGroup) {
        favorGroupDao.deleteItem(favorGroup);
    }

    @Override
    public List<Long> insertItems(List<FavorGroup> list) {
        // This has no duplicate check, unlike insertItem above.
        return favorGroupDao.insertItems(list);
    }

    public void deleteDataByGroupIds(List<String> groupIds) {
        favorGroupDao.deleteItemByGroupIds(groupIds);
    }

    public void deleteAllData() {
        favorGroupDao.deleteAllData();
    }

    /**
     * The id and title go to a DAO method of their own rather than through updateItem with a whole
     * FavorGroup.
     */
    public void updateGroupTitle(String groupId, String title) {
        favorGroupDao.updateGroupTitle(groupId, title);
    }
}
