/*
 * Persists and reads back per-image status rows in the pictorial_state table and per-media follow
 * rows in the pictorial_media_state table through Room. The constructor builds every insert
 * adapter, update adapter and shared SQL statement once against the given RoomDatabase, and each
 * DAO method then reuses them. Every write first asserts that no suspending Room transaction is
 * open. It then runs between beginTransaction and endTransaction, so an exception skips
 * setTransactionSuccessful and rolls the write back, and any acquired statement is handed back in
 * finally. The two read methods select whole tables and map columns by name into new entity
 * objects.
 */
package com.heytap.pictorial.core.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.status2.PictorialMediaStatusEntity;
import app.status2.PictorialStatusEntity;

import java.util.ArrayList;
import java.util.List;

public final class PictorialStateDao_Impl implements PictorialStateDao {
  /**
   * Shared by every adapter and statement below; all transactions and queries in this class run on
   * it.
   */
  public final RoomDatabase database;

  /**
   * Writes one pictorial_state row per entity with INSERT OR REPLACE, so a row that clashes on a
   * key or unique column is replaced rather than rejected.
   */
  public final EntityInsertionAdapter<PictorialStatusEntity> stateInsertionAdapter;

  /**
   * Same replace-on-conflict insert for pictorial_media_state, binding mediaId, followed and
   * requestUpdateTime.
   */
  public final EntityInsertionAdapter<PictorialMediaStatusEntity> mediaStateInsertionAdapter;

  /**
   * Rewrites every column of the pictorial_state row whose imageId equals the entity's; UPDATE OR
   * ABORT makes a constraint clash throw and stop the statement.
   */
  public final EntityDeletionOrUpdateAdapter<PictorialStatusEntity> stateUpdateAdapter;

  public final EntityDeletionOrUpdateAdapter<PictorialMediaStatusEntity> mediaStateUpdateAdapter;

  /**
   * Each SharedSQLiteStatement holds one fixed SQL string; callers acquire it, bind, execute and
   * release it, so the compiled statement can be reused on later calls.
   */
  public final SharedSQLiteStatement deleteStateByImageIdStatement;

  public final SharedSQLiteStatement updateMediaFollowedStatement;

  public final SharedSQLiteStatement updateLikedStatement;

  public final SharedSQLiteStatement updateLikeTypeStatement;

  public final SharedSQLiteStatement updateLikeCntStatement;

  public final SharedSQLiteStatement updateCommentCntStatement;

  public final SharedSQLiteStatement deleteAllStatesStatement;

  public final SharedSQLiteStatement deleteAllMediaStatesStatement;

  public PictorialStateDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.stateInsertionAdapter = new EntityInsertionAdapter<PictorialStatusEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pictorial_state` (`imageId`,`groupId`,`mediaId`,`likeCnt`,`liked`,`likeType`,`commentCnt`,`requestUpdateTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PictorialStatusEntity entity) {
        // Positions 1 to 8 follow the column order in the query above; a null string id is bound
        // as SQL NULL.
        if (entity.getImageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getImageId());
        }
        if (entity.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGroupId());
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMediaId());
        }
        statement.bindLong(4, entity.getLikeCnt());
        final int _tmp;
        // The boolean is stored as 1 or 0; getAllStates turns any non-zero value back into true.
        _tmp = (entity.getLiked() ? 1 : 0);
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getLikeType());
        statement.bindLong(7, entity.getCommentCnt());
        statement.bindLong(8, entity.getRequestUpdateTime());
      }
    };
    this.mediaStateInsertionAdapter = new EntityInsertionAdapter<PictorialMediaStatusEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pictorial_media_state` (`mediaId`,`followed`,`requestUpdateTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PictorialMediaStatusEntity entity) {
        if (entity.getMediaId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMediaId());
        }
        // followed is an int and is stored as given, with no mapping.
        statement.bindLong(2, entity.getFollowed());
        statement.bindLong(3, entity.getRequestUpdateTime());
      }
    };
    this.stateUpdateAdapter = new EntityDeletionOrUpdateAdapter<PictorialStatusEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `pictorial_state` SET `imageId` = ?,`groupId` = ?,`mediaId` = ?,`likeCnt` = ?,`liked` = ?,`likeType` = ?,`commentCnt` = ?,`requestUpdateTime` = ? WHERE `imageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PictorialStatusEntity entity) {
        if (entity.getImageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getImageId());
        }
        if (entity.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGroupId());
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMediaId());
        }
        statement.bindLong(4, entity.getLikeCnt());
        final int _tmp;
        _tmp = (entity.getLiked() ? 1 : 0);
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getLikeType());
        statement.bindLong(7, entity.getCommentCnt());
        statement.bindLong(8, entity.getRequestUpdateTime());
        // The ninth argument repeats imageId for the WHERE clause, so the entity updates the row
        // that already has its own imageId. A null imageId binds NULL there, and since NULL = NULL
        // is not true in SQL, no row matches.
        if (entity.getImageId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getImageId());
        }
      }
    };
    this.mediaStateUpdateAdapter = new EntityDeletionOrUpdateAdapter<PictorialMediaStatusEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `pictorial_media_state` SET `mediaId` = ?,`followed` = ?,`requestUpdateTime` = ? WHERE `mediaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PictorialMediaStatusEntity entity) {
        if (entity.getMediaId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMediaId());
        }
        statement.bindLong(2, entity.getFollowed());
        statement.bindLong(3, entity.getRequestUpdateTime());
        // Position 4 repeats mediaId for the WHERE clause; as with imageId above, a null mediaId
        // matches no row.
        if (entity.getMediaId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMediaId());
        }
      }
    };
    this.deleteStateByImageIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row for one imageId; nothing in this class acquires this statement.
        final String _query = "delete from pictorial_state where imageId = ?";
        return _query;
      }
    };
    this.updateMediaFollowedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only followed and requestUpdateTime; mediaId is just the match key.
        final String _query = "update pictorial_media_state set followed = ? , requestUpdateTime = ? where mediaId = ?";
        return _query;
      }
    };
    this.updateLikedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The three per-image setters share this shape: one value column plus requestUpdateTime,
        // matched on imageId.
        final String _query = "update pictorial_state set liked = ? , requestUpdateTime = ? where imageId = ?";
        return _query;
      }
    };
    this.updateLikeTypeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update pictorial_state set likeType = ? , requestUpdateTime = ? where imageId = ?";
        return _query;
      }
    };
    this.updateLikeCntStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update pictorial_state set likeCnt = ? , requestUpdateTime = ? where imageId = ?";
        return _query;
      }
    };
    this.updateCommentCntStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed on groupId, not imageId, so one call sets commentCnt on every row sharing that
        // groupId; for example, three images in group g all receive the same count.
        final String _query = "update pictorial_state set commentCnt = ? , requestUpdateTime = ? where groupId = ?";
        return _query;
      }
    };
    this.deleteAllStatesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so the whole table is emptied.
        final String _query = "delete from pictorial_state";
        return _query;
      }
    };
    this.deleteAllMediaStatesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from pictorial_media_state";
        return _query;
      }
    };
  }

  /**
   * Returns an immutable empty list of classes.
   */
  public static List<Class<?>> emptyClassList() {
    return java.util.Collections.emptyList();
  }

  @Override
  public void insertState(final PictorialStatusEntity state) {
    // Rejects the call when Room reports an open suspending transaction, before any statement
    // runs.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Even a single insert runs in its own transaction; if it throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back.
      stateInsertionAdapter.insert(state);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertItems(final List<PictorialStatusEntity> items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All rows go in one transaction. If any insert fails, the rows already written in this call
      // are rolled back too; a failure on the third of five items leaves none of them stored.
      stateInsertionAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void setLiked(final String imageId, final int liked, final long updateTime) {
    database.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens. The statement is released in finally after
    // endTransaction, so it is returned even when the update throws.
    final SupportSQLiteStatement _stmt = updateLikedStatement.acquire();
    // liked is written as given, so values other than 0 or 1 can reach the column; getAllStates
    // reads any non-zero value as true, so 2 becomes true.
    _stmt.bindLong(1, liked);
    _stmt.bindLong(2, updateTime);
    if (imageId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, imageId);
    }
    database.beginTransaction();
    try {
      // The affected-row count is discarded; an unknown imageId updates nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateLikedStatement.release(_stmt);
    }
  }

  /**
   * Same acquire, bind, execute and release sequence as setLiked, applied to the likeType column.
   */
  @Override
  public void setLikeType(final String imageId, final int likeType, final long updateTime) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateLikeTypeStatement.acquire();
    _stmt.bindLong(1, likeType);
    _stmt.bindLong(2, updateTime);
    if (imageId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, imageId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateLikeTypeStatement.release(_stmt);
    }
  }

  /**
   * Same sequence again, on likeCnt; the count is stored as given, with no check for negatives.
   */
  @Override
  public void setLikeCount(final String imageId, final int likeCount, final long updateTime) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateLikeCntStatement.acquire();
    _stmt.bindLong(1, likeCount);
    _stmt.bindLong(2, updateTime);
    if (imageId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, imageId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateLikeCntStatement.release(_stmt);
    }
  }

  @Override
  public void setCommentCount(final String groupId, final int commentCount, final long updateTime) {
    database.assertNotSuspendingTransaction();
    // groupId fills WHERE position 3, so every row in that group changes together.
    final SupportSQLiteStatement _stmt = updateCommentCntStatement.acquire();
    _stmt.bindLong(1, commentCount);
    _stmt.bindLong(2, updateTime);
    if (groupId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, groupId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateCommentCntStatement.release(_stmt);
    }
  }

  @Override
  public List<PictorialStatusEntity> getAllStates() {
    final String _sql = "select * from pictorial_state";
    // The query takes zero bind arguments; the pooled RoomSQLiteQuery is given back by release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // No cancellation signal is passed, and false asks DBUtil not to copy the cursor, so it must
    // be closed here.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong slot.
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfLikeType = CursorUtil.getColumnIndexOrThrow(_cursor, "likeType");
      final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCnt");
      final int _cursorIndexOfRequestUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUpdateTime");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<PictorialStatusEntity> _result = new ArrayList<PictorialStatusEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PictorialStatusEntity _item;
        _item = new PictorialStatusEntity();
        final String _tmpImageId;
        // Only the string columns are null-checked; numeric columns are read directly with getInt
        // or getLong.
        _tmpImageId = _cursor.isNull(_cursorIndexOfImageId) ? null : _cursor.getString(_cursorIndexOfImageId);
        _item.setImageId(_tmpImageId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.isNull(_cursorIndexOfGroupId) ? null : _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final String _tmpMediaId;
        _tmpMediaId = _cursor.isNull(_cursorIndexOfMediaId) ? null : _cursor.getString(_cursorIndexOfMediaId);
        _item.setMediaId(_tmpMediaId);
        final int _tmpLikeCnt;
        _tmpLikeCnt = _cursor.getInt(_cursorIndexOfLikeCnt);
        _item.setLikeCnt(_tmpLikeCnt);
        final int _tmpLiked;
        _tmpLiked = _cursor.getInt(_cursorIndexOfLiked);
        // Any non-zero stored value maps to true, matching the 1 or 0 written by the insert and
        // update adapters.
        _item.setLiked(_tmpLiked != 0);
        final int _tmpLikeType;
        _tmpLikeType = _cursor.getInt(_cursorIndexOfLikeType);
        _item.setLikeType(_tmpLikeType);
        final int _tmpCommentCnt;
        _tmpCommentCnt = _cursor.getInt(_cursorIndexOfCommentCnt);
        _item.setCommentCnt(_tmpCommentCnt);
        final long _tmpRequestUpdateTime;
        _tmpRequestUpdateTime = _cursor.getLong(_cursorIndexOfRequestUpdateTime);
        _item.setRequestUpdateTime(_tmpRequestUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, on both normal return
      // and exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllStates() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatesStatement.acquire();
    database.beginTransaction();
    try {
      // Deletes every pictorial_state row in one transaction; pictorial_media_state is left
      // untouched.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatesStatement.release(_stmt);
    }
  }

  @Override
  public void updateStates(final List<PictorialStatusEntity> states) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and its count of changed rows is dropped.
      // An abort on any entity rolls back the earlier updates of this call, and entities with no
      // matching imageId change nothing.
      stateUpdateAdapter.handleMultiple(states);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertMediaState(final PictorialMediaStatusEntity state) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Replaces any conflicting media row, so inserting an existing mediaId overwrites its
      // followed and requestUpdateTime.
      mediaStateInsertionAdapter.insert(state);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertMediaStates(final List<PictorialMediaStatusEntity> items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // One transaction for the whole list; a failure part way leaves none of the list stored.
      mediaStateInsertionAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void setMediaFollowed(final String mediaId, final int followed, final long updateTime) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateMediaFollowedStatement.acquire();
    // followed and updateTime fill positions 1 and 2, and mediaId fills the WHERE position 3.
    _stmt.bindLong(1, followed);
    _stmt.bindLong(2, updateTime);
    if (mediaId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, mediaId);
    }
    database.beginTransaction();
    try {
      // If no row has this mediaId, nothing is inserted; the follow state is only changed, never
      // created here.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateMediaFollowedStatement.release(_stmt);
    }
  }

  @Override
  public List<PictorialMediaStatusEntity> getAllMediaStates() {
    final String _sql = "select * from pictorial_media_state";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // Same uncopied cursor as getAllStates, closed in finally below.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
      final int _cursorIndexOfRequestUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUpdateTime");
      final List<PictorialMediaStatusEntity> _result = new ArrayList<PictorialMediaStatusEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PictorialMediaStatusEntity _item;
        _item = new PictorialMediaStatusEntity();
        final String _tmpMediaId;
        _tmpMediaId = _cursor.isNull(_cursorIndexOfMediaId) ? null : _cursor.getString(_cursorIndexOfMediaId);
        _item.setMediaId(_tmpMediaId);
        final int _tmpFollowed;
        // followed is returned as the raw stored int, unlike liked, which is turned into a
        // boolean.
        _tmpFollowed = _cursor.getInt(_cursorIndexOfFollowed);
        _item.setFollowed(_tmpFollowed);
        final long _tmpRequestUpdateTime;
        _tmpRequestUpdateTime = _cursor.getLong(_cursorIndexOfRequestUpdateTime);
        _item.setRequestUpdateTime(_tmpRequestUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllMediaStates() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllMediaStatesStatement.acquire();
    database.beginTransaction();
    try {
      // Deletes every media row; per-image rows in pictorial_state are not affected.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllMediaStatesStatement.release(_stmt);
    }
  }

  @Override
  public void updateMediaStates(final List<PictorialMediaStatusEntity> states) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each entity updates the row with its own mediaId; an abort on one rolls back the whole
      // list.
      mediaStateUpdateAdapter.handleMultiple(states);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
