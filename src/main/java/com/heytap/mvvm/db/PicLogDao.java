package com.heytap.mvvm.db;

import io.reactivex.Maybe;
import io.reactivex.Single;

import com.heytap.local.entity.PicLog;
import com.heytap.mvvm.db.base.BaseDao;

import java.util.List;

/**
 * DAO for the pic_log rows of the mvvm database: retry counts and the logs still to be sent.
 */
public interface PicLogDao extends BaseDao<PicLog> {

    Single<List<PicLog>> queryItems();

    Maybe<List<PicLog>> queryItemByCount(int count);

    Maybe<List<PicLog>> queryItemsOrderById();

    Maybe<PicLog> queryItemByLog(String log);

    void updateLogRetryCount(String log, int retryCount);

    void deletePicLogByLog(String log);

    void deleteItemByLog(String log);

    void deleteAllData();
}
