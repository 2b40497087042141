/*
 * Implements the search-history DAO on a RoomDatabase, storing rows of t_search_history that pair
 * a keyword with a time and an integer type. Writes (insert, update and two deletes) run
 * synchronously, each in its own transaction, through adapters and reusable statements built once
 * in the constructor. Reads bind their arguments once and hand a Callable to the invalidation
 * tracker, so the returned LiveData re-runs the query whenever t_search_history changes and maps
 * each cursor row back into a SearchHistory. Every read and delete filters by type, so each type
 * keeps a separate history list.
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

import com.nearme.themespace.framework.data.entity.SearchHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  /**
   * Database that owns every statement below; each write opens and ends a transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  private final EntityDeletionOrUpdateAdapter<SearchHistory> __updateAdapterOfSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSearchHistory;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid. A new
        // SearchHistory whose id is still 0 therefore adds a row, while one carrying an existing
        // id, say 7, hits the key conflict and OR IGNORE drops it without an error.
        return "INSERT OR IGNORE INTO `t_search_history` (`_id`,`key_words`,`time`,`type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        stmt.bindLong(1, value.id);
        // A null keyWords is bound as SQL NULL instead of being passed to bindString.
        if (value.keyWords == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.keyWords);
        }
        stmt.bindLong(3, value.time);
        stmt.bindLong(4, value.type);
      }
    };
    this.__updateAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // The row is found by its _id in the fifth slot, so the id is bound twice; an object whose
        // id matches no row changes nothing, and a constraint failure throws.
        return "UPDATE OR ABORT `t_search_history` SET `_id` = ?,`key_words` = ?,`time` = ?,`type` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        stmt.bindLong(1, value.id);
        if (value.keyWords == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.keyWords);
        }
        stmt.bindLong(3, value.time);
        stmt.bindLong(4, value.type);
        // The WHERE key equals the value bound to slot 1, so the row keeps its id.
        stmt.bindLong(5, value.id);
      }
    };
    this.__preparedStmtOfDeleteSearchHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No wildcard is appended, but LIKE still treats keyWords as a pattern: SQLite ignores
        // ASCII case and reads any % or _ inside it as wildcards, so deleting "a%" removes every
        // entry of that type starting with a.
        final String _query = "DELETE from t_search_history WHERE type= ? and key_words like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSearchHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears one type at once; rows of other types stay.
        final String _query = "DELETE from t_search_history WHERE type= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(SearchHistory search) {
    // Room check that rejects calls made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // rolls the row back.
      __insertionAdapterOfSearchHistory.insert(search);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SearchHistory search) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE once; its affected-row count is discarded, so updating a missing
      // row fails silently.
      __updateAdapterOfSearchHistory.handle(search);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSearchHistory(final int type) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is handed back by release in the finally below, even when the delete
    // throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSearchHistory.acquire();
    int _argIndex = 1;
    // type fills the only placeholder; binding happens before the transaction starts.
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSearchHistory.release(_stmt);
    }
  }

  @Override
  public void deleteSearchHistory(final String keyWords, final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchHistory.acquire();
    int _argIndex = 1;
    // Argument order follows the SQL: type is slot 1, the pattern slot 2.
    _stmt.bindLong(_argIndex, type);
    _argIndex = 2;
    // A null keyWords binds NULL, and LIKE NULL is never true, so nothing is deleted.
    if (keyWords == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, keyWords);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, once the statement is no longer in use.
      __preparedStmtOfDeleteSearchHistory.release(_stmt);
    }
  }

  /**
   * Returns, newest first, the entries of one type whose keywords start with keyWords; the
   * LiveData re-runs the query each time t_search_history changes while it is observed.
   */
  @Override
  public LiveData<List<SearchHistory>> getSearchFilterList(final String keyWords, final int type) {
    // || '%' appends the wildcard inside SQL, so keyWords "the" becomes the pattern "the%" and
    // matches "theme" but not "a theme"; a null keyWords makes the whole pattern NULL and yields
    // an empty list.
    final String _sql = "SELECT * from t_search_history WHERE type= ? and key_words like ? || '%' order by time desc";
    // Pooled query with room for 2 arguments; it goes back to the pool only in finalize below,
    // since every re-run of call needs the same bound values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (keyWords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWords);
    }
    // The table list decides which writes invalidate this LiveData and trigger call again; false
    // means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_search_history"}, false, new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfKeyWords = CursorUtil.getColumnIndexOrThrow(_cursor, "key_words");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // getCount sizes the list to the row count; no match yields an empty list, never null.
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistory _item;
            _item = new SearchHistory();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            // A NULL key_words comes back as a null field.
            _item.keyWords = _cursor.getString(_cursorIndexOfKeyWords);
            _item.time = _cursor.getLong(_cursorIndexOfTime);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on both the return and the exception path.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing the pooled query only when this Callable is garbage collected keeps its
        // bindings alive for the whole life of the LiveData.
        _statement.release();
      }
    });
  }

  /**
   * Looks up one entry by exact keyword and type, emitting null when none matches.
   */
  @Override
  public LiveData<SearchHistory> getSearchHistory(final String keyWords, final int type) {
    // Plain equality: unlike the LIKE queries, case, % and _ are taken literally, and a null
    // keyWords (key_words = NULL) never matches.
    final String _sql = "SELECT * from t_search_history WHERE key_words = ? and type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Here the keyword is slot 1 and type slot 2, matching this SQL's placeholder order.
    if (keyWords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWords);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_search_history"}, false, new Callable<SearchHistory>() {
      @Override
      public SearchHistory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfKeyWords = CursorUtil.getColumnIndexOrThrow(_cursor, "key_words");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final SearchHistory _result;
          // Only the first matching row is read; with duplicates of the same keyword and type,
          // which one comes first is not fixed because the query has no order by.
          if(_cursor.moveToFirst()) {
            _result = new SearchHistory();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.keyWords = _cursor.getString(_cursorIndexOfKeyWords);
            _result.time = _cursor.getLong(_cursorIndexOfTime);
            _result.type = _cursor.getInt(_cursorIndexOfType);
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

  /**
   * Full history of one type, newest first.
   */
  @Override
  public LiveData<List<SearchHistory>> getSearchHistory(final int type) {
    // order by time desc: an entry with time 2000 comes before one with time 1000.
    final String _sql = "SELECT * from t_search_history WHERE type = ? order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_search_history"}, false, new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfKeyWords = CursorUtil.getColumnIndexOrThrow(_cursor, "key_words");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistory _item;
            _item = new SearchHistory();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.keyWords = _cursor.getString(_cursorIndexOfKeyWords);
            _item.time = _cursor.getLong(_cursorIndexOfTime);
            _item.type = _cursor.getInt(_cursorIndexOfType);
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

  /**
   * Runs the same prefix query as getSearchFilterList, with the same binding order, null handling
   * and row mapping.
   */
  @Override
  public LiveData<List<SearchHistory>> getSearchHistoryFilterList(final String keyWords,
      final int type) {
    final String _sql = "SELECT * from t_search_history WHERE type= ? and key_words like ? || '%' order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (keyWords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWords);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_search_history"}, false, new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfKeyWords = CursorUtil.getColumnIndexOrThrow(_cursor, "key_words");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistory _item;
            _item = new SearchHistory();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.keyWords = _cursor.getString(_cursorIndexOfKeyWords);
            _item.time = _cursor.getLong(_cursorIndexOfTime);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same lifetime rule as the other queries: the pooled statement lives until this Callable
        // is collected.
        _statement.release();
      }
    });
  }
}
