/*
 * Declares the Room queries for offline records keyed by product code and app id, and builds two
 * maintenance operations on them. replaceRecords removes the existing rows for a product and app,
 * then inserts new ones. refreshRecords removes the same rows, deletes the matching directory
 * under the offline root and clears the app cache. Both go through removeOldRecords, which hands
 * the rows it found to ResourceCacheStore before deleting them from the table.
 */
package app.offline.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.heytap.webpro.preload.res.db.entity.H5OfflineRecord;
import com.heytap.webpro.preload.res.utils.PreloadUtils;

import app.preload.ResourceCacheStore;
import files.FileUtils2;

import java.util.List;

/**
 * DAO: 离线记录
 */
@Dao
public abstract class OfflineRecordDao {

    @Query("SELECT * FROM h5_offline_record WHERE productCode = :productCode and appId = :appId")
    public abstract List<H5OfflineRecord> getRecordsByProductAndApp(String productCode, double appId);

    @Query("SELECT * FROM h5_offline_record WHERE productCode = :productCode and appId = :appId limit 1")
    public abstract H5OfflineRecord getRecord(String productCode, double appId);

    @Query("SELECT * FROM h5_offline_record WHERE productCode = :productCode")
    public abstract List<H5OfflineRecord> getRecordsByProductCode(String productCode);

    @Query("DELETE FROM h5_offline_record WHERE productCode = :productCode")
    public abstract void deleteByProductCode(String productCode);

    @Query("DELETE FROM h5_offline_record WHERE productCode = :productCode and appId = :appId")
    public abstract void deleteByProductAndApp(String productCode, double appId);

    /**
     * REPLACE overwrites a row that clashes on a key rather than failing the whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertRecords(List<H5OfflineRecord> records);

    @Transaction
    public void replaceRecords(String productCode, int resId,
                               List<H5OfflineRecord> records) {

        // Old rows must go first; deleting after the insert would also remove new rows with the
        // same product and app.
        removeOldRecords(productCode, resId);

        insertRecords(records);
    }

    /**
     * 清空旧记录
     */
    public final void removeOldRecords(String productCode, int resId) {
        // The int resId widens to the double appId, so 3 is queried as 3.0.
        List<H5OfflineRecord> oldOfflines = getRecordsByProductAndApp(productCode, resId);
        if(oldOfflines != null && oldOfflines.size() > 0) {
            // The store learns of the old rows while they can still be read. When no rows are
            // found, neither the store nor the table is touched.
            ResourceCacheStore.getInstance().removeRecords(productCode, oldOfflines);
            deleteByProductAndApp(productCode, resId);
        }
    }


    @Transaction
    public void refreshRecords(String productCode, int resId) {

        removeOldRecords(productCode, resId);

        // The path is the offline root with the numeric id appended, so id 42 gives root + "42".
        FileUtils2.deletePath(PreloadUtils.getOfflineRootPath() + resId);

        PreloadUtils.clearAppCache(productCode, resId);
    }
}
