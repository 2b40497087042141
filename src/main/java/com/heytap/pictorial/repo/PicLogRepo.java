/*
 * Puts the PicLog table behind the BaseDao contract, using the DAO taken from the app database
 * singleton. Single inserts first check for an existing row with the same log text; every other
 * call goes straight to the DAO, and queries return RxJava Maybe values for the caller to
 * subscribe to.
 */
package com.heytap.pictorial.repo;

import com.heytap.local.AppDatabase;
import com.heytap.local.BaseDao;
import com.heytap.local.dao.PicLogDao;
import com.heytap.local.entity.PicLog;

import io.reactivex.Maybe;

import java.util.List;

import session.SchedulerProvider;

public class PicLogRepo implements BaseDao<PicLog> {
    private static final String TAG = "PicLogRepo";

    private PicLogDao mPicLogDao;

    public PicLogRepo() {
        mPicLogDao = AppDatabase.getInstance().picLogDao();
    }

    @Override
    public void insertItem(PicLog item) {
        // Blocks the calling thread until the lookup on the scheduler finishes. An empty Maybe
        // yields null, so a row is added only when no stored row has the same log text.
        PicLog info = mPicLogDao.queryItemByLog(item.getLog()).subscribeOn(SchedulerProvider.getScheduler()).blockingGet();
        if (info == null) {
            mPicLogDao.insertItem(item);
        }
    }

    public void deleteAllData() {
        mPicLogDao.deleteAllData();
    }

    @Override
    public void deleteItem(PicLog item) {
        mPicLogDao.deleteItem(item);
    }

    @Override
    public void updateItem(PicLog item) {
        mPicLogDao.updateItem(item);
    }

    public void deletePicLogByLog(String logContent) {
        mPicLogDao.deletePicLogByLog(logContent);
    }

    public void updateLogRetryCount(String logContent, int retryCount) {
        mPicLogDao.updateLogRetryCount(logContent, retryCount);
    }

    public Maybe<List<PicLog>> queryAllLogInfos() {
        // Passes the fixed value 3 to the DAO's count query, so the result is whatever that query
        // selects for 3.
        return mPicLogDao.queryItemByCount(3);
    }

    public Maybe<PicLog> getPicLogByLog(String logContent) {
        return mPicLogDao.queryItemByLog(logContent);
    }

    @Override
    public List<Long> insertItems(List<PicLog> items) {
        // Unlike insertItem, the batch insert makes no existence check, so items with the same log
        // text all reach the DAO.
        return mPicLogDao.insertItems(items);
    }
}
