package com.heytap.mvvm.db;

import c.a.h_2;
import c.a.u;

import com.heytap.local.entity.PicLog;
import com.heytap.mvvm.db.base.BaseDao;

import java.util.List;

/**
 * DAO for the pic_log rows of the mvvm database: retry counts and the logs still to be sent.
 */
public interface PicLogDao extends BaseDao<PicLog> {

    u<List<PicLog>> queryItems();

    h_2<List<PicLog>> queryItemByCount(int count);

    h_2<List<PicLog>> queryItemsOrderById();

    h_2<PicLog> queryItemByLog(String log);

    void updateLogRetryCount(String log, int retryCount);

    void deletePicLogByLog(String log);

    void deleteItemByLog(String log);

    void deleteAllData();
}
