/*
 * Extends BaseDao for PicUninterestLog with Maybe queries by count and by string id, and with
 * deletes by id, by group id and of all rows.
 */
package com.heytap.mvvm.db;

import io.reactivex.Maybe;

import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.PicUninterestLog;

import java.util.List;

@Deprecated
public interface PicUninterestLogDao extends BaseDao<PicUninterestLog> {

    Maybe<List<PicUninterestLog>> queryItemsOrderById(int count);


    Maybe<PicUninterestLog> queryItemById(String id);

    void deleteItemById(String id);

    void deleteUnInterestNode(String groupId);

    void deleteAllData();

}
