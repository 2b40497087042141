/*
 * Records uninterest entries per image through the app database's DAO. A single insert is skipped
 * when the image id is already stored. Lookups and deletes by record time return plain values, not
 * reactive streams.
 */
package com.heytap.mvvm.model;

import com.heytap.mvvm.db.PicUninterestDao;
import com.heytap.mvvm.db.base.AppDatabase;
import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.PicUninterest;

import java.util.List;

@Deprecated
public class PicUninterestRepo implements BaseDao<PicUninterest> {

    private static final String TAG = "PicUninterestRepo";

    private PicUninterestDao picUninterestDao;

    public PicUninterestRepo() {
        picUninterestDao = AppDatabase.getInstance().picUninterestDao();
    }

    @Override
    public void insertItem(PicUninterest item) {
        // No subscribeOn is applied here, unlike the sibling repositories, and blockingGet holds
        // the caller until the lookup by image id ends. A null result means the image is new and
        // gets inserted.
        if (picUninterestDao.queryItemByImageId(item.getImageId()).blockingGet() == null) {
            picUninterestDao.insertItem(item);
        }
    }

    @Override
    public void deleteItem(PicUninterest item) {
        picUninterestDao.deleteItem(item);
    }

    @Override
    public void updateItem(PicUninterest item) {
        picUninterestDao.updateItem(item);
    }

    public void deleteAllData() {
        picUninterestDao.deleteAllData();
    }

    @Override
    public List<Long> insertItems(List<PicUninterest> items) {
        return picUninterestDao.insertItems(items);
    }

    /**
     * This is a direct synchronous call returning a plain List, not a Maybe or Single like most
     * reads in these repositories.
     */
    public List<String> queryItemsImageIdByRecordTime(long startTime) {
        return picUninterestDao.queryItemsImageIdByRecordTime(startTime);
    }

    public void deleteItemsByRecordTime(long recordTime) {
        picUninterestDao.deleteItemsByRecordTime(recordTime);
    }
}
