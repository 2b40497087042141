package com.heytap.mvvm.model;

import c.a.h_2;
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
        // Blocks until the lookup returns; rows are deduplicated by their log string, not by
        // primary key.
        h_2<PicLog> picLogObservable = mPicLogDao.queryItemByLog(picLog.getLog()).b(Schedulers.io());
        if (picLogObservable.a() == null) {
            mPicLogDao.insertItem(picLog);
        }
    }

    @Override
    public List<Long> insertItems(List<PicLog> picLogs) {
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

    public h_2<PicLog>  getPicLogByLog(String log) {
        return mPicLogDao.queryItemByLog(log);
    }

    public h_2<List<PicLog>> queryAllLogInfos() {
        // The literal 3 is passed to queryItemByCount; what the DAO does with it is defined in its
        // query.
        return mPicLogDao.queryItemByCount(3);
    }

    public void deleteAllData() {
        mPicLogDao.deleteAllData();
    }
}
