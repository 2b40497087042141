/*
 * Declares BaseDao-based operations on FavorGroup rows: a lookup by group id that may be empty,
 * plus bulk deletes and a title update.
 */
package com.heytap.mvvm.db;

import io.reactivex.Maybe;

import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.FavorGroup;

import java.util.List;

@Deprecated
public interface FavorGroupDao extends BaseDao<FavorGroup> {

    Maybe<FavorGroup> queryItemByGroupId(String groupId);

    void deleteAllData();

    void deleteItemByGroupIds(List<String> groupIds);

    void updateGroupTitle(String groupId, String title);
}
