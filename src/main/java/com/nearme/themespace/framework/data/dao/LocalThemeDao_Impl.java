/*
 * Reads and writes rows of the t_local_theme table through a Room database. Eight write methods
 * run fixed UPDATE or DELETE statements that change downloadStatus, purchase_status, has_key or
 * visible_in_download_manager, or delete rows. Six read methods return LiveData lists of
 * LocalTheme objects filtered by type, downloadStatus and purchase or package columns. The
 * constructor builds one SharedSQLiteStatement holder per write query, and later write calls reuse
 * that holder's compiled statement through acquire and release. Each read builds and binds its SQL
 * once, then hands a Callable to the invalidation tracker, which reruns it after changes to
 * t_local_theme and maps each cursor row field by field.
 */
package com.nearme.themespace.framework.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nearme.themespace.framework.data.entity.LocalTheme;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The only state is the database handle and the eight statement holders, all assigned once in the
 * constructor and final afterwards, so the object's fields never change after construction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalThemeDao_Impl implements LocalThemeDao {
  // Database handle used for the write transactions, for the one-off cursor queries inside the
  // read callables, and for the invalidation tracker that drives the LiveData reads; every
  // statement holder below is created against this same instance.
  private final RoomDatabase __db;

  // Holder for updateDefaultThemeDownloadStatus; it keeps one compiled copy of its SQL, lent out
  // by acquire and taken back by release, so repeated calls do not recompile the text.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDefaultThemeDownloadStatus;

  // Holder for updateDownloadedStatus, whose statement has one integer parameter selecting rows by
  // their current downloadStatus.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadedStatus;

  // Holder for updateVisibleStatus; its single parameter is compared by equality against
  // visible_in_download_manager.
  private final SharedSQLiteStatement __preparedStmtOfUpdateVisibleStatus;

  // Holder for deleteItem, the only holder here whose statement removes rows instead of updating
  // them.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  // Holder for updatePurchaseAndKey; its one parameter is a package_name string, bound as text or
  // as NULL.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePurchaseAndKey;

  // Holder for updatePurchaseStatusExceptTheme; the statement has no placeholders, so the method
  // binds nothing before executing it.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePurchaseStatusExceptTheme;

  // Holder for resetDownloadStatusForNew, a parameterless UPDATE whose row selection is written
  // entirely as literals in the SQL.
  private final SharedSQLiteStatement __preparedStmtOfResetDownloadStatusForNew;

  // Holder for resetPurchaseStatusForNew, also parameterless, with both an exact path test and a
  // prefix path test in its WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfResetPurchaseStatusForNew;

  // Each holder is an anonymous subclass that only supplies createQuery; the SQL string is asked
  // for when a statement is compiled on acquire, so this constructor itself only stores references
  // and opens nothing on the database.
  public LocalThemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateDefaultThemeDownloadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Exact equality on localThemePath, not a pattern: binding '/a/b' updates a row at '/a/b'
        // but not one at '/a/b/c'. Every matching row gets downloadStatus 256 whatever its
        // previous value.
        final String _query = "UPDATE t_local_theme set downloadStatus = 256 WHERE localThemePath = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadedStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound value picks rows by their current downloadStatus and moves all of them to 256.
        // Example: binding 8 turns each row at 8 into 256; binding 256 matches rows already at 256
        // and leaves their value the same.
        final String _query = "UPDATE t_local_theme set downloadStatus = 256 WHERE downloadStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVisibleStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the column to 0 on rows that currently hold the bound value. Binding 1 turns every
        // 1 into 0; binding 0 matches rows already at 0 and changes no value.
        final String _query = "UPDATE t_local_theme set visible_in_download_manager = 0 WHERE visible_in_download_manager = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than on downloadStatus. Example: with 256 bound, rows at 0 or 8 are deleted
        // and rows at 256 or above stay; a row whose downloadStatus is NULL fails the comparison
        // and is kept.
        final String _query = "DELETE FROM t_local_theme WHERE downloadStatus < ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePurchaseAndKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both columns are zeroed by one statement, so for a given row has_key and purchase_status
        // are always reset together by this call. Every row sharing the package_name is affected,
        // not only the first.
        final String _query = "UPDATE t_local_theme set has_key = 0, purchase_status = 0 WHERE package_name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePurchaseStatusExceptTheme = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets purchase_status to 3 on every row whose type differs from 0. A row with a NULL type
        // makes the <> test NULL rather than true, so it is left unchanged.
        final String _query = "UPDATE t_local_theme set purchase_status = 3 WHERE type<>0";
        return _query;
      }
    };
    this.__preparedStmtOfResetDownloadStatusForNew = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves type 0 rows from 256 back to 8, excluding the row whose localThemePath is exactly
        // 'Defult_Theme'. A row with a NULL localThemePath makes the != test NULL, so it is not
        // updated either.
        final String _query = "UPDATE t_local_theme set downloadStatus = 8 WHERE type='0' and downloadStatus='256' and localThemePath !='Defult_Theme'";
        return _query;
      }
    };
    this.__preparedStmtOfResetPurchaseStatusForNew = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parentheses keep the type test applied to both path alternatives. The LIKE pattern
        // matches any path that begins with '/system/media/themeInner/', the trailing % standing
        // for any remaining characters, including none.
        final String _query = "UPDATE t_local_theme set purchase_status = 4 WHERE type='0' and (localThemePath ='Defult_Theme' or localThemePath like '/system/media/themeInner/%')";
        return _query;
      }
    };
  }

  // Sets downloadStatus to 256 for all rows at one localThemePath; it returns nothing, so the
  // caller cannot tell whether any row matched.
  @Override
  public void updateDefaultThemeDownloadStatus(String localThemePath) {
    // Throws before any statement is taken if the calling thread is inside a suspending Room
    // transaction, where this blocking write is not allowed.
    __db.assertNotSuspendingTransaction();
    // acquire lends out the holder's cached statement, or compiles a fresh one if another caller
    // already holds it; it also throws on the main thread unless the database allows main-thread
    // queries. Whatever it returns must go back through release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefaultThemeDownloadStatus.acquire();
    // SQLite numbers parameters from 1, so the single placeholder in the UPDATE is index 1.
    int _argIndex = 1;
    // A null path is bound as SQL NULL instead of throwing; because NULL = NULL is not true in
    // SQL, the update then matches no rows.
    if (localThemePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localThemePath);
    }
    // Opens a transaction on the current thread, or a nested one if a transaction is already open
    // there, so the write commits with the outer work.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed; that count is dropped here.
      _stmt.executeUpdateDelete();
      // Only reached if the update did not throw; without this mark endTransaction rolls the
      // change back, so a failed update commits nothing.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, and both sit in finally, so the transaction is always
      // closed and the statement always returned even when the update throws.
      __db.endTransaction();
      __preparedStmtOfUpdateDefaultThemeDownloadStatus.release(_stmt);
    }
  }

  // Promotes every row at the given downloadStatus to 256 in one statement. Example: state 8 turns
  // all rows at 8 into 256 and leaves rows at 0 untouched.
  @Override
  public void updateDownloadedStatus(int state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadedStatus.acquire();
    int _argIndex = 1;
    // The int parameter widens to a long for binding; being a primitive, it has no null case.
    _stmt.bindLong(_argIndex, state);
    __db.beginTransaction();
    try {
      // Same commit rule as the other writes: the change is kept only when this call returns
      // normally and setTransactionSuccessful is reached.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement lets the next call reuse the compiled SQL; a statement that was
      // freshly compiled because the cached one was busy is simply dropped by release.
      __preparedStmtOfUpdateDownloadedStatus.release(_stmt);
    }
  }

  // Rewrites visible_in_download_manager from the given value to 0 across the whole table; rows
  // holding any other value are not touched.
  @Override
  public void updateVisibleStatus(int visible) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVisibleStatus.acquire();
    int _argIndex = 1;
    // Matched by equality only; a negative or large value is bound as is and simply matches the
    // rows that store it.
    _stmt.bindLong(_argIndex, visible);
    __db.beginTransaction();
    try {
      // Runs inside the transaction opened above, so either all matching rows change or, if this
      // throws, none do.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, in the same order as every other write here.
      __preparedStmtOfUpdateVisibleStatus.release(_stmt);
    }
  }

  // Removes every row whose downloadStatus is strictly below the bound value; rows at or above it
  // stay.
  @Override
  public void deleteItem(int downloadedStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    int _argIndex = 1;
    // Example: downloadedStatus 256 deletes rows at 0 and 8 and keeps rows at 256;
    // downloadedStatus 0 deletes only rows with a negative status.
    _stmt.bindLong(_argIndex, downloadedStatus);
    __db.beginTransaction();
    try {
      // For a DELETE, executeUpdateDelete reports the number of rows removed, which is ignored
      // here as well.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The delete holder is returned even if the deletion threw, so a later deleteItem call can
      // still use its cached statement.
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  // Resets has_key and purchase_status to 0 for all rows of one package_name; if several rows
  // share that name, each of them is reset.
  @Override
  public void updatePurchaseAndKey(String pkgName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePurchaseAndKey.acquire();
    int _argIndex = 1;
    // A null name binds NULL, and since NULL = NULL is not true in SQL, no row is reset.
    if (pkgName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pkgName);
    }
    __db.beginTransaction();
    try {
      // The row count from the update is not returned, so the caller gets no signal when the name
      // matched nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after endTransaction, which keeps the holder usable after a failed
      // write.
      __preparedStmtOfUpdatePurchaseAndKey.release(_stmt);
    }
  }

  // Sets purchase_status to 3 on all rows whose type is not 0; with no argument, nothing is bound
  // between acquire and execute.
  @Override
  public void updatePurchaseStatusExceptTheme() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePurchaseStatusExceptTheme.acquire();
    // Still wrapped in a transaction, so a failure while updating many rows leaves none of them
    // changed.
    __db.beginTransaction();
    try {
      // The statement carries only its fixed SQL; it can be executed again on the next call
      // because no argument state needs clearing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePurchaseStatusExceptTheme.release(_stmt);
    }
  }

  // Reverts qualifying type 0 rows from downloadStatus 256 to 8. A second call right after the
  // first matches no new rows unless something set them back to 256 in between.
  @Override
  public void resetDownloadStatusForNew() {
    __db.assertNotSuspendingTransaction();
    // The parameterless holder is acquired exactly as the others are, so the same thread checks
    // apply.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetDownloadStatusForNew.acquire();
    __db.beginTransaction();
    try {
      // One UPDATE covers all qualifying rows, so they change together inside this transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetDownloadStatusForNew.release(_stmt);
    }
  }

  // Sets purchase_status to 4 on type 0 rows at the 'Defult_Theme' path or under
  // '/system/media/themeInner/'. Running it again writes the same value to the same rows, so
  // repeated calls give the same result.
  @Override
  public void resetPurchaseStatusForNew() {
    __db.assertNotSuspendingTransaction();
    // No argument to bind; the WHERE clause is entirely literal.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetPurchaseStatusForNew.acquire();
    __db.beginTransaction();
    try {
      // Rows whose localThemePath is NULL match neither path test and keep their purchase_status.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetPurchaseStatusForNew.release(_stmt);
    }
  }

  // Returns type 0 rows at downloadStatus 256 whose purchase_status is one of the given values.
  // The SQL and bound values are fixed when this method runs; the LiveData only reruns that same
  // query, so a new filter needs a new call.
  @Override
  public LiveData<List<LocalTheme>> getSystenThemeResourceList(List<Integer> value) {
    // The IN list length depends on the input, so the SQL is assembled for each call instead of
    // coming from a shared holder.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from t_local_theme where purchase_status in (");
    // value must not be null: size() on a null list throws NullPointerException before any query
    // object is taken.
    final int _inputSize = value.size();
    // Appends one ? per element, comma separated. Example: a three-element list yields
    // 'purchase_status in (?,?,?)'; an empty list leaves the parentheses empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // _id breaks ties in product_order, so rows with equal product_order come out in ascending _id
    // order, the same on every rerun.
    _stringBuilder.append(") and type=0 and downloadStatus=256 order by product_order asc, _id asc");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended; this query has no other
    // parameters, hence the 0.
    final int _argCount = 0 + _inputSize;
    // Takes a pooled query object able to hold _argCount arguments and sets its SQL; the object
    // stays with the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding starts at 1 and follows list order, the same order the placeholders were appended
    // in.
    int _argIndex = 1;
    for (Integer _item : value) {
      // A null element is bound as NULL; it can never equal a purchase_status under IN, so it adds
      // no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // Example: for the list [1, 3], 1 is bound at index 1 and 3 at index 2, then the loop ends
      // with _argIndex at 3.
      _argIndex ++;
    }
    // The tracker watches t_local_theme and reruns the callable after writes to that table while
    // the LiveData is active; false means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"t_local_theme"}, false, new Callable<List<LocalTheme>>() {
      @Override
      public List<LocalTheme> call() throws Exception {
        // DBUtil.query runs the bound statement afresh on each invocation; false skips copying the
        // cursor and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than per row;
          // getColumnIndexOrThrow throws if a name listed here is missing from the SELECT *
          // result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMasteId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCurrentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSize");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfPackegeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "packegeUrl");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfLocalThemePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThemePath");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfPatchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "patch_url");
          final int _cursorIndexOfFullUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "full_url");
          final int _cursorIndexOfEncKey = CursorUtil.getColumnIndexOrThrow(_cursor, "enc_key");
          final int _cursorIndexOfPatchLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "patch_local_path");
          final int _cursorIndexOfIsNeedUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_need_update");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          final int _cursorIndexOfProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "product_order");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
          final int _cursorIndexOfBackupUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_url");
          final int _cursorIndexOfRingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "ring_duration");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
          final int _cursorIndexOfEnginePackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "engine_package_name");
          final int _cursorIndexOfWallpaperResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper_resource_name");
          final int _cursorIndexOfPurchaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_status");
          final int _cursorIndexOfHasKey = CursorUtil.getColumnIndexOrThrow(_cursor, "has_key");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfVisibleInDownloadManager = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_in_download_manager");
          final int _cursorIndexOfDownloadUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uuid");
          final int _cursorIndexOfThemeOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_os_version");
          final int _cursorIndexOfIsGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_global");
          final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_md5");
          final int _cursorIndexOfResFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "res_from");
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
          final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfPrePage = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_page");
          final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
          final int _cursorIndexOfBind = CursorUtil.getColumnIndexOrThrow(_cursor, "bind");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
          final int _cursorIndexOfVipDiscountZero = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_discount_zero");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          // getCount sizes the list to the row count up front, so adding the rows never has to
          // grow the backing array.
          final List<LocalTheme> _result = new ArrayList<LocalTheme>(_cursor.getCount());
          // moveToNext starts before the first row and returns false after the last, so an empty
          // result gives an empty list rather than null.
          while(_cursor.moveToNext()) {
            final LocalTheme _item_1;
            // A new LocalTheme is created for each row, so the objects in one emitted list are
            // never shared with an earlier emission.
            _item_1 = new LocalTheme();
            _item_1.id = _cursor.getLong(_cursorIndexOfId);
            // The mapping is by explicit index variables, so the column master_id feeds the field
            // masteId even though the two names differ.
            _item_1.masteId = _cursor.getLong(_cursorIndexOfMasteId);
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.type = _cursor.getInt(_cursorIndexOfType);
            _item_1.currentSize = _cursor.getLong(_cursorIndexOfCurrentSize);
            _item_1.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item_1.packegeUrl = _cursor.getString(_cursorIndexOfPackegeUrl);
            _item_1.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            _item_1.localThemePath = _cursor.getString(_cursorIndexOfLocalThemePath);
            _item_1.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            _item_1.packageName = _cursor.getString(_cursorIndexOfPackageName);
            _item_1.patchUrl = _cursor.getString(_cursorIndexOfPatchUrl);
            _item_1.fullUrl = _cursor.getString(_cursorIndexOfFullUrl);
            _item_1.encKey = _cursor.getString(_cursorIndexOfEncKey);
            _item_1.patchLocalPath = _cursor.getString(_cursorIndexOfPatchLocalPath);
            _item_1.isNeedUpdate = _cursor.getInt(_cursorIndexOfIsNeedUpdate);
            _item_1.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item_1.downloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
            _item_1.productOrder = _cursor.getInt(_cursorIndexOfProductOrder);
            _item_1.thumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _item_1.serviceName = _cursor.getString(_cursorIndexOfServiceName);
            _item_1.backupUrl = _cursor.getString(_cursorIndexOfBackupUrl);
            _item_1.ringDuration = _cursor.getString(_cursorIndexOfRingDuration);
            _item_1.sourceType = _cursor.getInt(_cursorIndexOfSourceType);
            _item_1.enginePackageName = _cursor.getString(_cursorIndexOfEnginePackageName);
            _item_1.wallpaperResourceName = _cursor.getString(_cursorIndexOfWallpaperResourceName);
            _item_1.purchaseStatus = _cursor.getInt(_cursorIndexOfPurchaseStatus);
            _item_1.hasKey = _cursor.getInt(_cursorIndexOfHasKey);
            _item_1.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            _item_1.visibleInDownloadManager = _cursor.getInt(_cursorIndexOfVisibleInDownloadManager);
            _item_1.downloadUuid = _cursor.getString(_cursorIndexOfDownloadUuid);
            _item_1.themeOsVersion = _cursor.getString(_cursorIndexOfThemeOsVersion);
            _item_1.isGlobal = _cursor.getInt(_cursorIndexOfIsGlobal);
            _item_1.fileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            _item_1.resFrom = _cursor.getString(_cursorIndexOfResFrom);
            _item_1.moduleId = _cursor.getString(_cursorIndexOfModuleId);
            _item_1.pageId = _cursor.getString(_cursorIndexOfPageId);
            _item_1.pos = _cursor.getInt(_cursorIndexOfPos);
            _item_1.author = _cursor.getString(_cursorIndexOfAuthor);
            _item_1.prePage = _cursor.getString(_cursorIndexOfPrePage);
            _item_1.isVip = _cursor.getInt(_cursorIndexOfIsVip);
            _item_1.bind = _cursor.getInt(_cursorIndexOfBind);
            _item_1.subType = _cursor.getInt(_cursorIndexOfSubType);
            _item_1.vipDiscountZero = _cursor.getInt(_cursorIndexOfVipDiscountZero);
            _item_1.engine = _cursor.getString(_cursorIndexOfEngine);
            _result.add(_item_1);
          }
          // The finished list is handed back to the LiveData, which delivers it to active
          // observers.
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or read throws, so a failed run leaves
          // no cursor open.
          _cursor.close();
        }
      }

      // The pooled query object is needed for every rerun, so it is held for the callable's
      // lifetime and returned to the pool only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns type 0 rows at downloadStatus 256 whose purchase_status is outside the given values,
  // ordered by product_order and then by newest download_time.
  @Override
  public LiveData<List<LocalTheme>> getDownloadThemeResourceList(List<Integer> value) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // NOT IN with a NULL among the bound values evaluates to NULL for every row, so a null element
    // empties the result; rows whose own purchase_status is NULL are excluded as well.
    _stringBuilder.append(" from t_local_theme where purchase_status not in (");
    // As in getSystenThemeResourceList, a null list throws here before any SQL is built.
    final int _inputSize = value.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Within equal product_order the largest download_time comes first. Example: two rows at order
    // 1 with times 100 and 200 come out 200, then 100.
    _stringBuilder.append(") and type=0 and downloadStatus=256 order by product_order asc, download_time desc");
    final String _sql = _stringBuilder.toString();
    // Only the list contributes arguments, so the count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in iteration order starting at index 1, lining up with the placeholders
    // just appended.
    for (Integer _item : value) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Any write to t_local_theme, including the update and delete methods above, triggers a rerun
    // of this query for active observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"t_local_theme"}, false, new Callable<List<LocalTheme>>() {
      @Override
      public List<LocalTheme> call() throws Exception {
        // The query runs on each rerun with the arguments bound at creation time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups resolve each named column to its position in this cursor; the positions
          // are then used for every row of this run.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMasteId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCurrentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSize");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfPackegeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "packegeUrl");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfLocalThemePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThemePath");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfPatchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "patch_url");
          final int _cursorIndexOfFullUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "full_url");
          final int _cursorIndexOfEncKey = CursorUtil.getColumnIndexOrThrow(_cursor, "enc_key");
          final int _cursorIndexOfPatchLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "patch_local_path");
          final int _cursorIndexOfIsNeedUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_need_update");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          final int _cursorIndexOfProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "product_order");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
          final int _cursorIndexOfBackupUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_url");
          final int _cursorIndexOfRingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "ring_duration");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
          final int _cursorIndexOfEnginePackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "engine_package_name");
          final int _cursorIndexOfWallpaperResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper_resource_name");
          final int _cursorIndexOfPurchaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_status");
          final int _cursorIndexOfHasKey = CursorUtil.getColumnIndexOrThrow(_cursor, "has_key");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfVisibleInDownloadManager = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_in_download_manager");
          final int _cursorIndexOfDownloadUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uuid");
          final int _cursorIndexOfThemeOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_os_version");
          final int _cursorIndexOfIsGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_global");
          final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_md5");
          final int _cursorIndexOfResFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "res_from");
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
          final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfPrePage = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_page");
          final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
          final int _cursorIndexOfBind = CursorUtil.getColumnIndexOrThrow(_cursor, "bind");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
          final int _cursorIndexOfVipDiscountZero = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_discount_zero");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          // Pre-sized to the row count, as in the other readers.
          final List<LocalTheme> _result = new ArrayList<LocalTheme>(_cursor.getCount());
          // Rows arrive in the order set by the ORDER BY above, and the list keeps that order.
          while(_cursor.moveToNext()) {
            final LocalTheme _item_1;
            // Fields are assigned directly, so each cursor read uses the getter that matches the
            // field's Java type: getLong, getInt or getString.
            _item_1 = new LocalTheme();
            _item_1.id = _cursor.getLong(_cursorIndexOfId);
            _item_1.masteId = _cursor.getLong(_cursorIndexOfMasteId);
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.type = _cursor.getInt(_cursorIndexOfType);
            _item_1.currentSize = _cursor.getLong(_cursorIndexOfCurrentSize);
            _item_1.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item_1.packegeUrl = _cursor.getString(_cursorIndexOfPackegeUrl);
            _item_1.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            _item_1.localThemePath = _cursor.getString(_cursorIndexOfLocalThemePath);
            _item_1.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            _item_1.packageName = _cursor.getString(_cursorIndexOfPackageName);
            _item_1.patchUrl = _cursor.getString(_cursorIndexOfPatchUrl);
            _item_1.fullUrl = _cursor.getString(_cursorIndexOfFullUrl);
            _item_1.encKey = _cursor.getString(_cursorIndexOfEncKey);
            _item_1.patchLocalPath = _cursor.getString(_cursorIndexOfPatchLocalPath);
            _item_1.isNeedUpdate = _cursor.getInt(_cursorIndexOfIsNeedUpdate);
            _item_1.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item_1.downloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
            _item_1.productOrder = _cursor.getInt(_cursorIndexOfProductOrder);
            _item_1.thumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _item_1.serviceName = _cursor.getString(_cursorIndexOfServiceName);
            _item_1.backupUrl = _cursor.getString(_cursorIndexOfBackupUrl);
            _item_1.ringDuration = _cursor.getString(_cursorIndexOfRingDuration);
            _item_1.sourceType = _cursor.getInt(_cursorIndexOfSourceType);
            _item_1.enginePackageName = _cursor.getString(_cursorIndexOfEnginePackageName);
            _item_1.wallpaperResourceName = _cursor.getString(_cursorIndexOfWallpaperResourceName);
            _item_1.purchaseStatus = _cursor.getInt(_cursorIndexOfPurchaseStatus);
            _item_1.hasKey = _cursor.getInt(_cursorIndexOfHasKey);
            _item_1.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            _item_1.visibleInDownloadManager = _cursor.getInt(_cursorIndexOfVisibleInDownloadManager);
            _item_1.downloadUuid = _cursor.getString(_cursorIndexOfDownloadUuid);
            _item_1.themeOsVersion = _cursor.getString(_cursorIndexOfThemeOsVersion);
            _item_1.isGlobal = _cursor.getInt(_cursorIndexOfIsGlobal);
            _item_1.fileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            _item_1.resFrom = _cursor.getString(_cursorIndexOfResFrom);
            _item_1.moduleId = _cursor.getString(_cursorIndexOfModuleId);
            _item_1.pageId = _cursor.getString(_cursorIndexOfPageId);
            _item_1.pos = _cursor.getInt(_cursorIndexOfPos);
            _item_1.author = _cursor.getString(_cursorIndexOfAuthor);
            _item_1.prePage = _cursor.getString(_cursorIndexOfPrePage);
            _item_1.isVip = _cursor.getInt(_cursorIndexOfIsVip);
            _item_1.bind = _cursor.getInt(_cursorIndexOfBind);
            _item_1.subType = _cursor.getInt(_cursorIndexOfSubType);
            _item_1.vipDiscountZero = _cursor.getInt(_cursorIndexOfVipDiscountZero);
            _item_1.engine = _cursor.getString(_cursorIndexOfEngine);
            _result.add(_item_1);
          }
          // Returns the filled list; an empty list means no row passed the filter on this run.
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when mapping fails partway.
          _cursor.close();
        }
      }

      // Releases the query object back to the pool only when the garbage collector finalizes this
      // callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns type 1 rows at downloadStatus 256 whose wallpaper_resource_name is NULL or empty,
  // newest download_time first. Together with getSystenWallpaperResourceList it splits those rows
  // by that column with no overlap.
  @Override
  public LiveData<List<LocalTheme>> getDownloadWallpaperResourceList() {
    // Both tests are needed: the '' test catches empty strings, while a NULL value only matches IS
    // NULL.
    final String _sql = "SELECT * from t_local_theme where (wallpaper_resource_name is null or wallpaper_resource_name='') and type=1 and downloadStatus=256 ORDER BY download_time desc";
    // No parameters, so the query object is acquired for zero arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Because nothing is bound, every rerun uses identical SQL; only the table contents change the
    // emitted list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"t_local_theme"}, false, new Callable<List<LocalTheme>>() {
      @Override
      public List<LocalTheme> call() throws Exception {
        // A new cursor is opened for each rerun and closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each name must match a column returned by SELECT *, or the lookup throws before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMasteId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCurrentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSize");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfPackegeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "packegeUrl");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfLocalThemePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThemePath");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfPatchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "patch_url");
          final int _cursorIndexOfFullUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "full_url");
          final int _cursorIndexOfEncKey = CursorUtil.getColumnIndexOrThrow(_cursor, "enc_key");
          final int _cursorIndexOfPatchLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "patch_local_path");
          final int _cursorIndexOfIsNeedUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_need_update");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          final int _cursorIndexOfProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "product_order");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
          final int _cursorIndexOfBackupUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_url");
          final int _cursorIndexOfRingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "ring_duration");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
          final int _cursorIndexOfEnginePackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "engine_package_name");
          final int _cursorIndexOfWallpaperResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper_resource_name");
          final int _cursorIndexOfPurchaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_status");
          final int _cursorIndexOfHasKey = CursorUtil.getColumnIndexOrThrow(_cursor, "has_key");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfVisibleInDownloadManager = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_in_download_manager");
          final int _cursorIndexOfDownloadUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uuid");
          final int _cursorIndexOfThemeOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_os_version");
          final int _cursorIndexOfIsGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_global");
          final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_md5");
          final int _cursorIndexOfResFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "res_from");
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
          final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfPrePage = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_page");
          final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
          final int _cursorIndexOfBind = CursorUtil.getColumnIndexOrThrow(_cursor, "bind");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
          final int _cursorIndexOfVipDiscountZero = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_discount_zero");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          // Capacity is taken from the cursor's row count before iteration begins.
          final List<LocalTheme> _result = new ArrayList<LocalTheme>(_cursor.getCount());
          // An empty result skips the loop and yields an empty list.
          while(_cursor.moveToNext()) {
            final LocalTheme _item;
            // Each row builds its own LocalTheme, so no object is shared between rows.
            _item = new LocalTheme();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.masteId = _cursor.getLong(_cursorIndexOfMasteId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _item.currentSize = _cursor.getLong(_cursorIndexOfCurrentSize);
            _item.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item.packegeUrl = _cursor.getString(_cursorIndexOfPackegeUrl);
            _item.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            _item.localThemePath = _cursor.getString(_cursorIndexOfLocalThemePath);
            _item.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
            _item.patchUrl = _cursor.getString(_cursorIndexOfPatchUrl);
            _item.fullUrl = _cursor.getString(_cursorIndexOfFullUrl);
            _item.encKey = _cursor.getString(_cursorIndexOfEncKey);
            _item.patchLocalPath = _cursor.getString(_cursorIndexOfPatchLocalPath);
            _item.isNeedUpdate = _cursor.getInt(_cursorIndexOfIsNeedUpdate);
            _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.downloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
            _item.productOrder = _cursor.getInt(_cursorIndexOfProductOrder);
            _item.thumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _item.serviceName = _cursor.getString(_cursorIndexOfServiceName);
            _item.backupUrl = _cursor.getString(_cursorIndexOfBackupUrl);
            _item.ringDuration = _cursor.getString(_cursorIndexOfRingDuration);
            _item.sourceType = _cursor.getInt(_cursorIndexOfSourceType);
            _item.enginePackageName = _cursor.getString(_cursorIndexOfEnginePackageName);
            _item.wallpaperResourceName = _cursor.getString(_cursorIndexOfWallpaperResourceName);
            _item.purchaseStatus = _cursor.getInt(_cursorIndexOfPurchaseStatus);
            _item.hasKey = _cursor.getInt(_cursorIndexOfHasKey);
            _item.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            _item.visibleInDownloadManager = _cursor.getInt(_cursorIndexOfVisibleInDownloadManager);
            _item.downloadUuid = _cursor.getString(_cursorIndexOfDownloadUuid);
            _item.themeOsVersion = _cursor.getString(_cursorIndexOfThemeOsVersion);
            _item.isGlobal = _cursor.getInt(_cursorIndexOfIsGlobal);
            _item.fileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            _item.resFrom = _cursor.getString(_cursorIndexOfResFrom);
            _item.moduleId = _cursor.getString(_cursorIndexOfModuleId);
            _item.pageId = _cursor.getString(_cursorIndexOfPageId);
            _item.pos = _cursor.getInt(_cursorIndexOfPos);
            _item.author = _cursor.getString(_cursorIndexOfAuthor);
            _item.prePage = _cursor.getString(_cursorIndexOfPrePage);
            _item.isVip = _cursor.getInt(_cursorIndexOfIsVip);
            _item.bind = _cursor.getInt(_cursorIndexOfBind);
            _item.subType = _cursor.getInt(_cursorIndexOfSubType);
            _item.vipDiscountZero = _cursor.getInt(_cursorIndexOfVipDiscountZero);
            _item.engine = _cursor.getString(_cursorIndexOfEngine);
            // Rows are appended in download_time descending order as returned by the query.
            _result.add(_item);
          }
          // The returned list becomes the next value of the LiveData.
          return _result;
        } finally {
          // Closing here also runs when a getter throws, so the cursor never outlives a failed
          // run.
          _cursor.close();
        }
      }

      // The query object has no arguments but still comes from the pool, so it is released the
      // same way, when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns type 1 rows at downloadStatus 256 whose wallpaper_resource_name is neither NULL nor
  // empty.
  @Override
  public LiveData<List<LocalTheme>> getSystenWallpaperResourceList() {
    // There is no ORDER BY, so the row order in the emitted list is not fixed by this SQL.
    final String _sql = "SELECT * from t_local_theme where wallpaper_resource_name is not null and wallpaper_resource_name!='' and type=1 and downloadStatus=256";
    // Zero arguments: the statement is used exactly as written.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns after any write to t_local_theme, even one that touches unrelated rows.
    return __db.getInvalidationTracker().createLiveData(new String[] {"t_local_theme"}, false, new Callable<List<LocalTheme>>() {
      @Override
      public List<LocalTheme> call() throws Exception {
        // Each rerun opens its own cursor on the same fixed query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column lookup is repeated on every rerun because each rerun has a new cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMasteId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCurrentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSize");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfPackegeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "packegeUrl");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfLocalThemePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThemePath");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfPatchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "patch_url");
          final int _cursorIndexOfFullUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "full_url");
          final int _cursorIndexOfEncKey = CursorUtil.getColumnIndexOrThrow(_cursor, "enc_key");
          final int _cursorIndexOfPatchLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "patch_local_path");
          final int _cursorIndexOfIsNeedUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_need_update");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          final int _cursorIndexOfProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "product_order");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
          final int _cursorIndexOfBackupUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_url");
          final int _cursorIndexOfRingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "ring_duration");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
          final int _cursorIndexOfEnginePackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "engine_package_name");
          final int _cursorIndexOfWallpaperResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper_resource_name");
          final int _cursorIndexOfPurchaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_status");
          final int _cursorIndexOfHasKey = CursorUtil.getColumnIndexOrThrow(_cursor, "has_key");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfVisibleInDownloadManager = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_in_download_manager");
          final int _cursorIndexOfDownloadUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uuid");
          final int _cursorIndexOfThemeOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_os_version");
          final int _cursorIndexOfIsGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_global");
          final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_md5");
          final int _cursorIndexOfResFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "res_from");
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
          final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfPrePage = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_page");
          final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
          final int _cursorIndexOfBind = CursorUtil.getColumnIndexOrThrow(_cursor, "bind");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
          final int _cursorIndexOfVipDiscountZero = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_discount_zero");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          // Pre-sized from getCount so the loop only appends.
          final List<LocalTheme> _result = new ArrayList<LocalTheme>(_cursor.getCount());
          // The loop visits each row once, from first to last.
          while(_cursor.moveToNext()) {
            final LocalTheme _item;
            // A fresh object per row; all columns of the row are copied into it before it is
            // added.
            _item = new LocalTheme();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.masteId = _cursor.getLong(_cursorIndexOfMasteId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _item.currentSize = _cursor.getLong(_cursorIndexOfCurrentSize);
            _item.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item.packegeUrl = _cursor.getString(_cursorIndexOfPackegeUrl);
            _item.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            _item.localThemePath = _cursor.getString(_cursorIndexOfLocalThemePath);
            _item.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
            _item.patchUrl = _cursor.getString(_cursorIndexOfPatchUrl);
            _item.fullUrl = _cursor.getString(_cursorIndexOfFullUrl);
            _item.encKey = _cursor.getString(_cursorIndexOfEncKey);
            _item.patchLocalPath = _cursor.getString(_cursorIndexOfPatchLocalPath);
            _item.isNeedUpdate = _cursor.getInt(_cursorIndexOfIsNeedUpdate);
            _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.downloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
            _item.productOrder = _cursor.getInt(_cursorIndexOfProductOrder);
            _item.thumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _item.serviceName = _cursor.getString(_cursorIndexOfServiceName);
            _item.backupUrl = _cursor.getString(_cursorIndexOfBackupUrl);
            _item.ringDuration = _cursor.getString(_cursorIndexOfRingDuration);
            _item.sourceType = _cursor.getInt(_cursorIndexOfSourceType);
            _item.enginePackageName = _cursor.getString(_cursorIndexOfEnginePackageName);
            _item.wallpaperResourceName = _cursor.getString(_cursorIndexOfWallpaperResourceName);
            _item.purchaseStatus = _cursor.getInt(_cursorIndexOfPurchaseStatus);
            _item.hasKey = _cursor.getInt(_cursorIndexOfHasKey);
            _item.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            _item.visibleInDownloadManager = _cursor.getInt(_cursorIndexOfVisibleInDownloadManager);
            _item.downloadUuid = _cursor.getString(_cursorIndexOfDownloadUuid);
            _item.themeOsVersion = _cursor.getString(_cursorIndexOfThemeOsVersion);
            _item.isGlobal = _cursor.getInt(_cursorIndexOfIsGlobal);
            _item.fileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            _item.resFrom = _cursor.getString(_cursorIndexOfResFrom);
            _item.moduleId = _cursor.getString(_cursorIndexOfModuleId);
            _item.pageId = _cursor.getString(_cursorIndexOfPageId);
            _item.pos = _cursor.getInt(_cursorIndexOfPos);
            _item.author = _cursor.getString(_cursorIndexOfAuthor);
            _item.prePage = _cursor.getString(_cursorIndexOfPrePage);
            _item.isVip = _cursor.getInt(_cursorIndexOfIsVip);
            _item.bind = _cursor.getInt(_cursorIndexOfBind);
            _item.subType = _cursor.getInt(_cursorIndexOfSubType);
            _item.vipDiscountZero = _cursor.getInt(_cursorIndexOfVipDiscountZero);
            _item.engine = _cursor.getString(_cursorIndexOfEngine);
            // Rows are added in cursor order, which here is whatever order the query produced.
            _result.add(_item);
          }
          // An empty list is returned when no row has a non-empty wallpaper_resource_name.
          return _result;
        } finally {
          // Closed on both the normal and the exceptional path.
          _cursor.close();
        }
      }

      // Finalization is the only point where this query object goes back to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns type 4 rows at downloadStatus 256 whose package_name matches pkgName as a LIKE pattern
  // or equals one of the listed names.
  @Override
  public LiveData<List<LocalTheme>> getSystenFontResourceList(String pkgName,
      List<String> value) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // pkgName is a LIKE pattern, so % and _ in it act as wildcards, and SQLite's LIKE ignores the
    // case of ASCII letters.
    _stringBuilder.append(" from t_local_theme where (package_name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or package_name in (");
    // value must not be null; size() on null throws before the statement is built.
    final int _inputSize = value.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The parentheses group both package tests, so the type and status filter applies to either.
    _stringBuilder.append(")) and type=4 and downloadStatus=256");
    final String _sql = _stringBuilder.toString();
    // One slot for pkgName plus one per list element. Example: pkgName 'a%' with ['x', 'y'] gives
    // '(package_name like ? or package_name in (?,?))' and an _argCount of 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null pkgName binds NULL; LIKE NULL is never true, so only the IN list can then select
    // rows.
    if (pkgName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pkgName);
    }
    // The list starts at index 2 because index 1 already holds pkgName; the placeholders were
    // appended in that same order.
    _argIndex = 2;
    for (String _item : value) {
      // A null element is bound as NULL and matches no package_name under IN.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // After the loop _argIndex is one past the last slot, equal to _argCount + 1.
      _argIndex ++;
    }
    // Watches only t_local_theme, the single table this query reads.
    return __db.getInvalidationTracker().createLiveData(new String[] {"t_local_theme"}, false, new Callable<List<LocalTheme>>() {
      @Override
      public List<LocalTheme> call() throws Exception {
        // Runs the query with pkgName and the list values bound when the method was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name lookups that throw if any listed column is absent from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMasteId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCurrentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSize");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfPackegeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "packegeUrl");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfLocalThemePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThemePath");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfPatchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "patch_url");
          final int _cursorIndexOfFullUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "full_url");
          final int _cursorIndexOfEncKey = CursorUtil.getColumnIndexOrThrow(_cursor, "enc_key");
          final int _cursorIndexOfPatchLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "patch_local_path");
          final int _cursorIndexOfIsNeedUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_need_update");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          final int _cursorIndexOfProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "product_order");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
          final int _cursorIndexOfBackupUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_url");
          final int _cursorIndexOfRingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "ring_duration");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
          final int _cursorIndexOfEnginePackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "engine_package_name");
          final int _cursorIndexOfWallpaperResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper_resource_name");
          final int _cursorIndexOfPurchaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_status");
          final int _cursorIndexOfHasKey = CursorUtil.getColumnIndexOrThrow(_cursor, "has_key");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfVisibleInDownloadManager = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_in_download_manager");
          final int _cursorIndexOfDownloadUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uuid");
          final int _cursorIndexOfThemeOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_os_version");
          final int _cursorIndexOfIsGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_global");
          final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_md5");
          final int _cursorIndexOfResFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "res_from");
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
          final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfPrePage = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_page");
          final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
          final int _cursorIndexOfBind = CursorUtil.getColumnIndexOrThrow(_cursor, "bind");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
          final int _cursorIndexOfVipDiscountZero = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_discount_zero");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          // Sized from the cursor before any row is read.
          final List<LocalTheme> _result = new ArrayList<LocalTheme>(_cursor.getCount());
          // One LocalTheme per matching row, in the order the query returns them.
          while(_cursor.moveToNext()) {
            final LocalTheme _item_1;
            // The object is filled entirely from the cursor row before it is added.
            _item_1 = new LocalTheme();
            _item_1.id = _cursor.getLong(_cursorIndexOfId);
            _item_1.masteId = _cursor.getLong(_cursorIndexOfMasteId);
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.type = _cursor.getInt(_cursorIndexOfType);
            _item_1.currentSize = _cursor.getLong(_cursorIndexOfCurrentSize);
            _item_1.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item_1.packegeUrl = _cursor.getString(_cursorIndexOfPackegeUrl);
            _item_1.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            _item_1.localThemePath = _cursor.getString(_cursorIndexOfLocalThemePath);
            _item_1.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            _item_1.packageName = _cursor.getString(_cursorIndexOfPackageName);
            _item_1.patchUrl = _cursor.getString(_cursorIndexOfPatchUrl);
            _item_1.fullUrl = _cursor.getString(_cursorIndexOfFullUrl);
            _item_1.encKey = _cursor.getString(_cursorIndexOfEncKey);
            _item_1.patchLocalPath = _cursor.getString(_cursorIndexOfPatchLocalPath);
            _item_1.isNeedUpdate = _cursor.getInt(_cursorIndexOfIsNeedUpdate);
            _item_1.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item_1.downloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
            _item_1.productOrder = _cursor.getInt(_cursorIndexOfProductOrder);
            _item_1.thumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _item_1.serviceName = _cursor.getString(_cursorIndexOfServiceName);
            _item_1.backupUrl = _cursor.getString(_cursorIndexOfBackupUrl);
            _item_1.ringDuration = _cursor.getString(_cursorIndexOfRingDuration);
            _item_1.sourceType = _cursor.getInt(_cursorIndexOfSourceType);
            _item_1.enginePackageName = _cursor.getString(_cursorIndexOfEnginePackageName);
            _item_1.wallpaperResourceName = _cursor.getString(_cursorIndexOfWallpaperResourceName);
            _item_1.purchaseStatus = _cursor.getInt(_cursorIndexOfPurchaseStatus);
            _item_1.hasKey = _cursor.getInt(_cursorIndexOfHasKey);
            _item_1.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            _item_1.visibleInDownloadManager = _cursor.getInt(_cursorIndexOfVisibleInDownloadManager);
            _item_1.downloadUuid = _cursor.getString(_cursorIndexOfDownloadUuid);
            _item_1.themeOsVersion = _cursor.getString(_cursorIndexOfThemeOsVersion);
            _item_1.isGlobal = _cursor.getInt(_cursorIndexOfIsGlobal);
            _item_1.fileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            _item_1.resFrom = _cursor.getString(_cursorIndexOfResFrom);
            _item_1.moduleId = _cursor.getString(_cursorIndexOfModuleId);
            _item_1.pageId = _cursor.getString(_cursorIndexOfPageId);
            _item_1.pos = _cursor.getInt(_cursorIndexOfPos);
            _item_1.author = _cursor.getString(_cursorIndexOfAuthor);
            _item_1.prePage = _cursor.getString(_cursorIndexOfPrePage);
            _item_1.isVip = _cursor.getInt(_cursorIndexOfIsVip);
            _item_1.bind = _cursor.getInt(_cursorIndexOfBind);
            _item_1.subType = _cursor.getInt(_cursorIndexOfSubType);
            _item_1.vipDiscountZero = _cursor.getInt(_cursorIndexOfVipDiscountZero);
            _item_1.engine = _cursor.getString(_cursorIndexOfEngine);
            // The list grows by exactly one entry per row visited.
            _result.add(_item_1);
          }
          // With no ORDER BY in this query, the list order is whatever the query returns.
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      // Releases the query object once the callable is finalized; until then every rerun reuses
      // it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Uses the same argument layout as getSystenFontResourceList but joins NOT LIKE and NOT IN with
  // OR, so a type 4, status 256 row is returned when either negated test is true.
  @Override
  public LiveData<List<LocalTheme>> getDownloadFontResourceList(String pkgName,
      List<String> value) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // With pkgName NULL, NOT LIKE NULL is NULL, and NULL OR x is true only when x is true, so the
    // NOT IN test then decides.
    _stringBuilder.append(" from t_local_theme where (package_name not like ");
    _stringBuilder.append("?");
    // Placeholders for the list follow the pkgName slot, as in the LIKE variant.
    _stringBuilder.append(" or package_name not in (");
    // A null list throws here, before any query object is taken from the pool.
    final int _inputSize = value.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Grouped as in getSystenFontResourceList, so the type and status filter applies to either test.
    _stringBuilder.append(")) and type=4 and downloadStatus=256");
    final String _sql = _stringBuilder.toString();
    // Example: pkgName 'p' with an empty list gives _argCount 1 and SQL text ending 'package_name
    // not in ())'.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bound at index 1 as text, or as NULL when pkgName is null.
    if (pkgName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pkgName);
    }
    // Index 2 onward belongs to the list, matching the placeholder order.
    _argIndex = 2;
    for (String _item : value) {
      // A NULL element makes NOT IN evaluate to NULL for every row, so only the NOT LIKE test can
      // then select rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Reruns on any change to t_local_theme while the LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[] {"t_local_theme"}, false, new Callable<List<LocalTheme>>() {
      @Override
      public List<LocalTheme> call() throws Exception {
        // Opens a new cursor with the arguments fixed when the method was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolved once per run; a missing column makes this throw before any rows are mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMasteId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCurrentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSize");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfPackegeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "packegeUrl");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfLocalThemePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThemePath");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfPatchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "patch_url");
          final int _cursorIndexOfFullUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "full_url");
          final int _cursorIndexOfEncKey = CursorUtil.getColumnIndexOrThrow(_cursor, "enc_key");
          final int _cursorIndexOfPatchLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "patch_local_path");
          final int _cursorIndexOfIsNeedUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_need_update");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          final int _cursorIndexOfProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "product_order");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
          final int _cursorIndexOfBackupUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_url");
          final int _cursorIndexOfRingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "ring_duration");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
          final int _cursorIndexOfEnginePackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "engine_package_name");
          final int _cursorIndexOfWallpaperResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper_resource_name");
          final int _cursorIndexOfPurchaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_status");
          final int _cursorIndexOfHasKey = CursorUtil.getColumnIndexOrThrow(_cursor, "has_key");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfVisibleInDownloadManager = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_in_download_manager");
          final int _cursorIndexOfDownloadUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uuid");
          final int _cursorIndexOfThemeOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_os_version");
          final int _cursorIndexOfIsGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_global");
          final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_md5");
          final int _cursorIndexOfResFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "res_from");
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
          final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfPrePage = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_page");
          final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
          final int _cursorIndexOfBind = CursorUtil.getColumnIndexOrThrow(_cursor, "bind");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
          final int _cursorIndexOfVipDiscountZero = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_discount_zero");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          // Pre-sized from the row count.
          final List<LocalTheme> _result = new ArrayList<LocalTheme>(_cursor.getCount());
          // Iterates every returned row exactly once.
          while(_cursor.moveToNext()) {
            final LocalTheme _item_1;
            // Each row gets its own LocalTheme instance.
            _item_1 = new LocalTheme();
            _item_1.id = _cursor.getLong(_cursorIndexOfId);
            _item_1.masteId = _cursor.getLong(_cursorIndexOfMasteId);
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.type = _cursor.getInt(_cursorIndexOfType);
            _item_1.currentSize = _cursor.getLong(_cursorIndexOfCurrentSize);
            _item_1.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item_1.packegeUrl = _cursor.getString(_cursorIndexOfPackegeUrl);
            _item_1.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            _item_1.localThemePath = _cursor.getString(_cursorIndexOfLocalThemePath);
            _item_1.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            _item_1.packageName = _cursor.getString(_cursorIndexOfPackageName);
            _item_1.patchUrl = _cursor.getString(_cursorIndexOfPatchUrl);
            _item_1.fullUrl = _cursor.getString(_cursorIndexOfFullUrl);
            _item_1.encKey = _cursor.getString(_cursorIndexOfEncKey);
            _item_1.patchLocalPath = _cursor.getString(_cursorIndexOfPatchLocalPath);
            _item_1.isNeedUpdate = _cursor.getInt(_cursorIndexOfIsNeedUpdate);
            _item_1.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item_1.downloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
            _item_1.productOrder = _cursor.getInt(_cursorIndexOfProductOrder);
            _item_1.thumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _item_1.serviceName = _cursor.getString(_cursorIndexOfServiceName);
            _item_1.backupUrl = _cursor.getString(_cursorIndexOfBackupUrl);
            _item_1.ringDuration = _cursor.getString(_cursorIndexOfRingDuration);
            _item_1.sourceType = _cursor.getInt(_cursorIndexOfSourceType);
            _item_1.enginePackageName = _cursor.getString(_cursorIndexOfEnginePackageName);
            _item_1.wallpaperResourceName = _cursor.getString(_cursorIndexOfWallpaperResourceName);
            _item_1.purchaseStatus = _cursor.getInt(_cursorIndexOfPurchaseStatus);
            _item_1.hasKey = _cursor.getInt(_cursorIndexOfHasKey);
            _item_1.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            _item_1.visibleInDownloadManager = _cursor.getInt(_cursorIndexOfVisibleInDownloadManager);
            _item_1.downloadUuid = _cursor.getString(_cursorIndexOfDownloadUuid);
            _item_1.themeOsVersion = _cursor.getString(_cursorIndexOfThemeOsVersion);
            _item_1.isGlobal = _cursor.getInt(_cursorIndexOfIsGlobal);
            _item_1.fileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            _item_1.resFrom = _cursor.getString(_cursorIndexOfResFrom);
            _item_1.moduleId = _cursor.getString(_cursorIndexOfModuleId);
            _item_1.pageId = _cursor.getString(_cursorIndexOfPageId);
            _item_1.pos = _cursor.getInt(_cursorIndexOfPos);
            _item_1.author = _cursor.getString(_cursorIndexOfAuthor);
            _item_1.prePage = _cursor.getString(_cursorIndexOfPrePage);
            _item_1.isVip = _cursor.getInt(_cursorIndexOfIsVip);
            _item_1.bind = _cursor.getInt(_cursorIndexOfBind);
            _item_1.subType = _cursor.getInt(_cursorIndexOfSubType);
            _item_1.vipDiscountZero = _cursor.getInt(_cursorIndexOfVipDiscountZero);
            _item_1.engine = _cursor.getString(_cursorIndexOfEngine);
            // Appended in the order the cursor delivers rows.
            _result.add(_item_1);
          }
          // Empty when no row passes the combined filter.
          return _result;
        } finally {
          // Closed in finally so even a failed run releases the cursor.
          _cursor.close();
        }
      }

      // Until finalization the pooled query object stays tied to this callable, which needs its
      // bound arguments for each rerun.
      @Override
      protected void finalize() {
        // Returns the query object to the pool once this callable is finalized.
        _statement.release();
      }
    });
  }
}
