/*
 * Room DAO for the pic_log table, adding to BaseDao's methods a paged read by retry count, an
 * update and a read keyed by log, and deletes by log or of every row.
 */
package com.heytap.local.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.heytap.local.BaseDao;
import com.heytap.local.entity.PicLog;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface PicLogDao extends BaseDao<PicLog> {

    /**
     * Returns at most 20 rows with _count at or below the given count, oldest _id first.
     */
    @Query("SELECT * FROM pic_log WHERE _count <= :count ORDER BY _id  ASC " +
            "LIMIT 20 OFFSET 0")
    Maybe<List<PicLog>> queryItemByCount(int count);

    @Query("UPDATE pic_log SET _count = :count WHERE log = :log")
    void updateLogRetryCount(String log , int count);

    @Query("SELECT * FROM pic_log WHERE log = :log")
    Maybe<PicLog> queryItemByLog(String log);

    @Query("DELETE FROM pic_log WHERE log = :log")
    void deletePicLogByLog(String log);

    @Query("DELETE FROM pic_log")
    void deleteAllData();
}
