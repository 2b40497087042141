/*
 * Backs CategoryDao with a RoomDatabase. The constructor builds one insertion adapter and two
 * reusable delete statements, all tied to __db. Each write method first asserts it is not inside a
 * suspending transaction, then opens its own transaction. It marks the transaction successful only
 * if the statement returns, and always ends it in finally, so a thrown error rolls the work back.
 * getCategoryItems binds the type into a pooled query and returns LiveData that reruns that query
 * whenever the invalidation tracker sees t_theme_category change.
 */
package com.nearme.themespace.framework.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nearme.themespace.framework.data.entity.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  /**
   * One compiled INSERT is reused for every Category in the list passed to saveCategory.
   */
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  /**
   * Each shared statement is acquired for a single call and released in finally, so the next call
   * can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL into _id when the Category's id is 0, so an unsaved entity does
        // not store a literal 0 key. OR IGNORE drops any row that breaks a constraint without
        // failing the rest of the batch.
        return "INSERT OR IGNORE INTO `t_theme_category` (`_id`,`name`,`type`,`wallpaper_order`,`update_time`,`sub_name`,`icon_url`,`id`,`ring_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.type);
        stmt.bindLong(4, value.wallpaperOrder);
        stmt.bindLong(5, value.updateTime);
        if (value.subName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.subName);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.iconUrl);
        }
        // Placeholders are bound by their position in the INSERT text. The entity's id goes to _id
        // at position 1, while categoryId fills the separate column named id.
        stmt.bindLong(8, value.categoryId);
        if (value.ringId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.ringId);
        }
      }
    };
    this.__preparedStmtOfDeleteCategoryByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM t_theme_category WHERE type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM t_theme_category";
        return _query;
      }
    };
  }

  @Override
  public void saveCategory(List<Category> categoryList) {
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction, so either every row that is not ignored is
    // committed, or none is if an exception escapes.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(categoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCategoryByType(int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryByType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      // Returns the number of rows the delete removed, which is zero when no category has that
      // type.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction, so the statement goes back to the pool even when the
      // delete throws.
      __preparedStmtOfDeleteCategoryByType.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Category>> getCategoryItems(int type) {
    final String _sql = "SELECT * from t_theme_category WHERE type = ? order by wallpaper_order asc";
    // Acquires a pooled query sized for one argument. It is released only in the callable's
    // finalize, because the LiveData may rerun the query long after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // The table array tells the tracker which table's changes invalidate the data. false means the
    // callable runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_theme_category"}, false, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfWallpaperOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper_order");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_name");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRingId = CursorUtil.getColumnIndexOrThrow(_cursor, "ring_id");
          // getCount sizes the list up front; an empty result gives an empty list, not null.
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            _item = new Category();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _item.wallpaperOrder = _cursor.getInt(_cursorIndexOfWallpaperOrder);
            _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.subName = _cursor.getString(_cursorIndexOfSubName);
            _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            _item.categoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            _item.ringId = _cursor.getString(_cursorIndexOfRingId);
            _result.add(_item);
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
