/*
 * Forwards PicLog reads and writes to the app database's log DAO. The one addition is on insert: a
 * record is skipped when one with the same log text is already stored.
 */
package com.heytap.mvvm.model;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import com.heytap.mvvm.db.PicLogDao;
import com.heytap.mvvm.db.base.AppDatabase;
import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.local.entity.PicLog;

import java.util.List;

/**
 * @Description: PicLog操作Model
 */
@Deprecated
public class PicLogRepo implements BaseDao<PicLog> {

    private static final String TAG = "PicLogRepo";

    private PicLogDao mPicLogDao;

    public PicLogRepo() {
        mPicLogDao = AppDatabase.getInstance().picLogDao();
    }

    @Override
    public void insertItem(PicLog picLog) {
        // blockingGet waits for the io-thread lookup, so the caller is held until it is known
        // whether this log text exists. A match suppresses the insert.
        Maybe<PicLog> picLogObservable = mPicLogDao.queryItemByLog(picLog.getLog()).subscribeOn(Schedulers.io());
        if (picLogObservable.blockingGet() == null) {
            mPicLogDao.insertItem(picLog);
        }
    }

    @Override
    public List<Long> insertItems(List<PicLog> picLogs) {
        // The batch insert makes no duplicate check, unlike insertItem.
        return mPicLogDao.insertItems(picLogs);
    }

    @Override
    public void deleteItem(PicLog picLog) {
        mPicLogDao.deleteItem(picLog);
    }

    public void deletePicLogByLog(String picLogLog) {
        mPicLogDao.deletePicLogByLog(picLogLog);
    }

    @Override
    public void updateItem(PicLog picLog) {
        mPicLogDao.updateItem(picLog);
    }

    public void updateLogRetryCount(String log, int retryCount) {
        mPicLogDao.updateLogRetryCount(log, retryCount);
    }

    public Maybe<PicLog>  getPicLogByLog(String log) {
        return mPicLogDao.queryItemByLog(log);
    }

    public Maybe<List<PicLog>> queryAllLogInfos() {
        // The fixed value 3 is handed to the DAO's count query unchanged, and callers cannot
        // choose it.
        return mPicLogDao.queryItemByCount(3);
    }

    public void deleteAllData() {
        mPicLogDao.deleteAllData();
    }
}
