/*
 * Stores and reads uninterest-log records through the app database's DAO, keyed by a string id. A
 * single insert is skipped when a record with the same id already exists. Every other call is
 * forwarded unchanged, including a list query that passes a fixed argument.
 */
package com.heytap.mvvm.model;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import com.heytap.mvvm.db.PicUninterestLogDao;
import com.heytap.mvvm.db.base.AppDatabase;
import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.PicUninterestLog;

import java.util.List;

@Deprecated
public class PicUninterestLogRepo implements BaseDao<PicUninterestLog> {

    private static final String TAG = "PicUninterestLogRepo";

    private PicUninterestLogDao picUninterestLogDao;

    public PicUninterestLogRepo() {
        picUninterestLogDao = AppDatabase.getInstance().picUninterestLogDao();
    }

    @Override
    public void insertItem(PicUninterestLog item) {
        // The id lookup is moved to an io thread, but blockingGet below still holds the caller
        // until it completes. An empty result (null) is the only case that leads to an insert.
        Maybe<PicUninterestLog> picLogObservable = picUninterestLogDao.queryItemById(item.getId()).subscribeOn(Schedulers.io());
        if (picLogObservable.blockingGet() == null) {
            picUninterestLogDao.insertItem(item);
        }
    }

    @Override
    public List<Long> insertItems(List<PicUninterestLog> items) {
        // The batch path inserts without the per-id check that insertItem makes.
        return picUninterestLogDao.insertItems(items);
    }

    @Override
    public void deleteItem(PicUninterestLog item) {
        picUninterestLogDao.deleteItem(item);
    }

    @Override
    public void updateItem(PicUninterestLog item) {
        picUninterestLogDao.updateItem(item);
    }

    public void deleteItemById(String id) {
        picUninterestLogDao.deleteItemById(id);
    }

    public Maybe<PicUninterestLog> queryItemById(String id) {
        // Unlike the other query streams here, this one is already set to subscribe on Schedulers.io().
        return picUninterestLogDao.queryItemById(id).subscribeOn(Schedulers.io());
    }

    public Maybe<List<PicUninterestLog>> queryItemsOrderById() {
        // The constant 3 reaches the DAO unchanged, and callers have no way to supply a different
        // value.
        return picUninterestLogDao.queryItemsOrderById(3);
    }

    public void deleteAllData() {
        picUninterestLogDao.deleteAllData();
    }
}
