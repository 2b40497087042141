/*
 * Stores product-detail rows in the t_detail table and reads them back as observable data. Each
 * write method runs its statement inside a database transaction and commits only if the statement
 * returns without throwing. The two queries return LiveData that re-runs its SELECT whenever
 * t_detail is invalidated. The constructor builds each statement holder once, so the methods reuse
 * their compiled SQL. The binding code must give the fourteen columns in the same order as the SQL
 * text.
 */
package com.nearme.themespace.framework.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nearme.themespace.framework.data.entity.ProductDetail;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDetailDao_Impl implements ProductDetailDao {
  // Database that every statement here runs against; it also supplies the transactions and the
  // invalidation tracker that drives the LiveData queries.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductDetail> __insertionAdapterOfProductDetail;

  private final EntityDeletionOrUpdateAdapter<ProductDetail> __updateAdapterOfProductDetail;

  // Holder for the master_id rewrite: acquire hands out a compiled statement and release returns
  // it, so each use must pair the two calls.
  private final SharedSQLiteStatement __updateMasterIdStatement;

  private final SharedSQLiteStatement __updateUpgradeDescriptionStatement;

  public ProductDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) stores NULL instead of an id of 0, and OR IGNORE skips a row that breaks a
    // constraint instead of raising an error.
    this.__insertionAdapterOfProductDetail = new EntityInsertionAdapter<ProductDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `t_detail` (`_id`,`master_id`,`author`,`size`,`product_description`,`publish_time`,`upgrade_description`,`download_times`,`version`,`version_name`,`labels`,`package_name`,`preview_urls`,`integral`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductDetail value) {
        // Placeholder positions follow the column list in createQuery, from 1 for _id to 14 for
        // integral. Nullable String fields are bound to NULL explicitly, while primitive fields
        // are bound as longs directly.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.masterId);
        if (value.author == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.author);
        }
        stmt.bindLong(4, value.size);
        if (value.productDescription == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.productDescription);
        }
        if (value.publishTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.publishTime);
        }
        if (value.upgradeDescription == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.upgradeDescription);
        }
        stmt.bindLong(8, value.downloadTimes);
        stmt.bindLong(9, value.version);
        if (value.versionName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.versionName);
        }
        if (value.labels == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.labels);
        }
        if (value.packageName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.packageName);
        }
        if (value.previewUrls == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.previewUrls);
        }
        stmt.bindLong(14, value.integral);
      }
    };
    // Matches the row by _id and rewrites every column; OR ABORT makes a constraint failure throw
    // and undo the statement.
    this.__updateAdapterOfProductDetail = new EntityDeletionOrUpdateAdapter<ProductDetail>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `t_detail` SET `_id` = ?,`master_id` = ?,`author` = ?,`size` = ?,`product_description` = ?,`publish_time` = ?,`upgrade_description` = ?,`download_times` = ?,`version` = ?,`version_name` = ?,`labels` = ?,`package_name` = ?,`preview_urls` = ?,`integral` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductDetail value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.masterId);
        if (value.author == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.author);
        }
        stmt.bindLong(4, value.size);
        if (value.productDescription == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.productDescription);
        }
        if (value.publishTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.publishTime);
        }
        if (value.upgradeDescription == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.upgradeDescription);
        }
        stmt.bindLong(8, value.downloadTimes);
        stmt.bindLong(9, value.version);
        if (value.versionName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.versionName);
        }
        if (value.labels == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.labels);
        }
        if (value.packageName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.packageName);
        }
        if (value.previewUrls == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.previewUrls);
        }
        stmt.bindLong(14, value.integral);
        // Position 15 fills the WHERE clause with the same id that position 1 writes, so the row
        // keeps its key. An entity whose id matches no row updates nothing.
        stmt.bindLong(15, value.id);
      }
    };
    // Rewrites master_id on every row that holds the old value, not just one row.
    this.__updateMasterIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE t_detail set master_id = ?  WHERE master_id = ? ";
        return _query;
      }
    };
    this.__updateUpgradeDescriptionStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE t_detail set upgrade_description = ?  WHERE package_name = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ProductDetail detail) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductDetail.insert(detail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProductDetail detail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity through the update adapter and runs the UPDATE keyed on its _id.
      __updateAdapterOfProductDetail.handle(detail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMasterId(final long oldMasterId, final long realMasterId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the holder even when the update throws.
    final SupportSQLiteStatement _stmt = __updateMasterIdStatement.acquire();
    int _argIndex = 1;
    // Arguments go in SQL order, new value first: updateMasterId(5, 42) binds 42 to position 1 and
    // 5 to position 2, running SET master_id = 42 WHERE master_id = 5.
    _stmt.bindLong(_argIndex, realMasterId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, oldMasterId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateMasterIdStatement.release(_stmt);
    }
  }

  @Override
  public void updateUpgradeDescription(final String packageName, final String upgradeDescription) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateUpgradeDescriptionStatement.acquire();
    int _argIndex = 1;
    if (upgradeDescription == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, upgradeDescription);
    }
    _argIndex = 2;
    // A null packageName binds NULL, and package_name = NULL is never true in SQL, so no row
    // changes.
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateUpgradeDescriptionStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<ProductDetail> getProductDetail(final String pkgName) {
    final String _sql = "SELECT * from t_detail WHERE package_name = ? ";
    // Pooled query sized for one bound argument; it stays in use as long as the LiveData below can
    // re-run it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pkgName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pkgName);
    }
    // The Callable re-runs each time t_detail is invalidated, so observers see values committed by
    // the write methods here. The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_detail"}, false, new Callable<ProductDetail>() {
      @Override
      public ProductDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order in which SELECT * returns them does not
          // matter. A missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
          final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
          final int _cursorIndexOfUpgradeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade_description");
          final int _cursorIndexOfDownloadTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "download_times");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfPreviewUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_urls");
          final int _cursorIndexOfIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "integral");
          final ProductDetail _result;
          // Only the first matching row is read; with no match, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new ProductDetail();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.masterId = _cursor.getLong(_cursorIndexOfMasterId);
            _result.author = _cursor.getString(_cursorIndexOfAuthor);
            _result.size = _cursor.getLong(_cursorIndexOfSize);
            _result.productDescription = _cursor.getString(_cursorIndexOfProductDescription);
            _result.publishTime = _cursor.getString(_cursorIndexOfPublishTime);
            _result.upgradeDescription = _cursor.getString(_cursorIndexOfUpgradeDescription);
            _result.downloadTimes = _cursor.getLong(_cursorIndexOfDownloadTimes);
            // version and integral are read as int, and the other numeric columns as long.
            _result.version = _cursor.getInt(_cursorIndexOfVersion);
            _result.versionName = _cursor.getString(_cursorIndexOfVersionName);
            _result.labels = _cursor.getString(_cursorIndexOfLabels);
            _result.packageName = _cursor.getString(_cursorIndexOfPackageName);
            _result.previewUrls = _cursor.getString(_cursorIndexOfPreviewUrls);
            _result.integral = _cursor.getInt(_cursorIndexOfIntegral);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is shared by every re-run of the Callable, so it goes back to the pool
      // only when the Callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ProductDetail> getProductDetail(final long masterId) {
    final String _sql = "SELECT * from t_detail WHERE master_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // masterId is a primitive long, so unlike the package-name query no null branch is needed.
    _statement.bindLong(_argIndex, masterId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_detail"}, false, new Callable<ProductDetail>() {
      @Override
      public ProductDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
          final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
          final int _cursorIndexOfUpgradeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade_description");
          final int _cursorIndexOfDownloadTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "download_times");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfPreviewUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_urls");
          final int _cursorIndexOfIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "integral");
          final ProductDetail _result;
          // If several rows share this master_id, only the first one the cursor returns is mapped.
          if(_cursor.moveToFirst()) {
            _result = new ProductDetail();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.masterId = _cursor.getLong(_cursorIndexOfMasterId);
            _result.author = _cursor.getString(_cursorIndexOfAuthor);
            _result.size = _cursor.getLong(_cursorIndexOfSize);
            _result.productDescription = _cursor.getString(_cursorIndexOfProductDescription);
            _result.publishTime = _cursor.getString(_cursorIndexOfPublishTime);
            _result.upgradeDescription = _cursor.getString(_cursorIndexOfUpgradeDescription);
            _result.downloadTimes = _cursor.getLong(_cursorIndexOfDownloadTimes);
            _result.version = _cursor.getInt(_cursorIndexOfVersion);
            _result.versionName = _cursor.getString(_cursorIndexOfVersionName);
            _result.labels = _cursor.getString(_cursorIndexOfLabels);
            _result.packageName = _cursor.getString(_cursorIndexOfPackageName);
            _result.previewUrls = _cursor.getString(_cursorIndexOfPreviewUrls);
            _result.integral = _cursor.getInt(_cursorIndexOfIntegral);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
