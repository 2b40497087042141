/*
 * Implements the video_info data access over Room. The constructor creates insert, delete and
 * update adapters; the write methods run them inside their own transactions, and qureyVideoInfos
 * maps every row back into a VideoInfo when its Single is subscribed. Most VideoInfo fields are
 * primitives and are bound without null checks; only the audio, video and imageId strings may be
 * NULL. deleteItemByImageIds builds its SQL on each call, because the number of placeholders
 * depends on the list size.
 */
package com.heytap.mvvm.db;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.StringUtil;

import io.reactivex.Single;

import com.heytap.mvvm.pojo.VideoInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class VideoInfoDao_Impl implements VideoInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoInfo> __insertionAdapterOfVideoInfo;

  private final EntityDeletionOrUpdateAdapter<VideoInfo> __deletionAdapterOfVideoInfo;

  private final EntityDeletionOrUpdateAdapter<VideoInfo> __updateAdapterOfVideoInfo;

  public VideoInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter 1 goes through nullif(?, 0): an _id still holding 0 is written as NULL, so the
    // insert carries no explicit key value, while any other _id is stored as given. OR REPLACE
    // overwrites a row that conflicts on a key.
    this.__insertionAdapterOfVideoInfo = new EntityInsertionAdapter<VideoInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `video_info` (`_id`,`audio`,`smplRate`,`channel`,`bitrate`,`video`,`width`,`height`,`frames`,`fps`,`duration`,`audioSampleNum`,`videoSampleNum`,`imageId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoInfo value) {
        stmt.bindLong(1, value.get_id());
        if (value.getAudio() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAudio());
        }
        stmt.bindLong(3, value.getSmplRate());
        stmt.bindLong(4, value.getChannel());
        stmt.bindLong(5, value.getBitrate());
        if (value.getVideo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideo());
        }
        stmt.bindLong(7, value.getWidth());
        stmt.bindLong(8, value.getHeight());
        stmt.bindLong(9, value.getFrames());
        // fps is the only floating-point column and is bound with bindDouble.
        stmt.bindDouble(10, value.getFps());
        stmt.bindLong(11, value.getDuration());
        stmt.bindLong(12, value.getAudioSampleNum());
        stmt.bindLong(13, value.getVideoSampleNum());
        if (value.getImageId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageId());
        }
      }
    };
    // Delete matches on the primitive _id, so an entity whose _id is 0 deletes only a row stored
    // with _id 0.
    this.__deletionAdapterOfVideoInfo = new EntityDeletionOrUpdateAdapter<VideoInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `video_info` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoInfo value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    // Update rewrites all 14 columns and repeats _id as parameter 15 for the WHERE clause. Unlike
    // the insert, an _id of 0 is bound as 0, not NULL.
    this.__updateAdapterOfVideoInfo = new EntityDeletionOrUpdateAdapter<VideoInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `video_info` SET `_id` = ?,`audio` = ?,`smplRate` = ?,`channel` = ?,`bitrate` = ?,`video` = ?,`width` = ?,`height` = ?,`frames` = ?,`fps` = ?,`duration` = ?,`audioSampleNum` = ?,`videoSampleNum` = ?,`imageId` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoInfo value) {
        stmt.bindLong(1, value.get_id());
        if (value.getAudio() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAudio());
        }
        stmt.bindLong(3, value.getSmplRate());
        stmt.bindLong(4, value.getChannel());
        stmt.bindLong(5, value.getBitrate());
        if (value.getVideo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideo());
        }
        stmt.bindLong(7, value.getWidth());
        stmt.bindLong(8, value.getHeight());
        stmt.bindLong(9, value.getFrames());
        stmt.bindDouble(10, value.getFps());
        stmt.bindLong(11, value.getDuration());
        stmt.bindLong(12, value.getAudioSampleNum());
        stmt.bindLong(13, value.getVideoSampleNum());
        if (value.getImageId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageId());
        }
        stmt.bindLong(15, value.get_id());
      }
    };
  }

  /**
   * Commits only if handle returns; if it throws, endTransaction in the finally rolls the delete
   * back.
   */
  @Override
  public void deleteItem(final VideoInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoInfo.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * If no row has the entity's _id, the update changes nothing and raises no error.
   */
  @Override
  public void updateItem(final VideoInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVideoInfo.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row insert; the new row id is not returned, unlike insertItems.
   */
  @Override
  public void insertItem(final VideoInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoInfo.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One transaction covers the whole list, so a failure rolls back every row of this call. The
   * returned ids are in input order, one per item.
   */
  @Override
  public List<Long> insertItems(final List<VideoInfo> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfVideoInfo.insertAndReturnIdsList(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<VideoInfo>> qureyVideoInfos() {
    final String _sql = "SELECT * FROM video_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<VideoInfo>>() {
      @Override
      protected void finalize() {
        // Releases the pooled query when the callable is garbage-collected, since every
        // subscription reuses it.
        _statement.release();
      }

      @Override
      public List<VideoInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
          final int _cursorIndexOfAudio = CursorUtil.getColumnIndex(_cursor, "audio");
          final int _cursorIndexOfSmplRate = CursorUtil.getColumnIndex(_cursor, "smplRate");
          final int _cursorIndexOfChannel = CursorUtil.getColumnIndex(_cursor, "channel");
          final int _cursorIndexOfBitrate = CursorUtil.getColumnIndex(_cursor, "bitrate");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndex(_cursor, "video");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndex(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(_cursor, "height");
          final int _cursorIndexOfFrames = CursorUtil.getColumnIndex(_cursor, "frames");
          final int _cursorIndexOfFps = CursorUtil.getColumnIndex(_cursor, "fps");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
          final int _cursorIndexOfAudioSampleNum = CursorUtil.getColumnIndex(_cursor, "audioSampleNum");
          final int _cursorIndexOfVideoSampleNum = CursorUtil.getColumnIndex(_cursor, "videoSampleNum");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndex(_cursor, "imageId");
          final List<VideoInfo> _result = new ArrayList<VideoInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideoInfo _item;
            final String _tmpImageId;
            // imageId is read first because VideoInfo is constructed with it; the other columns
            // are applied through setters afterwards.
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            _item = new VideoInfo(_tmpImageId);
            final int _tmp_id;
            // Primitive columns are read without isNull checks, so a NULL column arrives as 0 (or
            // 0.0 for fps).
            _tmp_id = _cursor.getInt(_cursorIndexOfId);
            _item.set_id(_tmp_id);
            final String _tmpAudio;
            _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
            _item.setAudio(_tmpAudio);
            final int _tmpSmplRate;
            _tmpSmplRate = _cursor.getInt(_cursorIndexOfSmplRate);
            _item.setSmplRate(_tmpSmplRate);
            final int _tmpChannel;
            _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
            _item.setChannel(_tmpChannel);
            final long _tmpBitrate;
            _tmpBitrate = _cursor.getLong(_cursorIndexOfBitrate);
            _item.setBitrate(_tmpBitrate);
            final String _tmpVideo;
            _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
            _item.setVideo(_tmpVideo);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _item.setWidth(_tmpWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final long _tmpFrames;
            _tmpFrames = _cursor.getLong(_cursorIndexOfFrames);
            _item.setFrames(_tmpFrames);
            final double _tmpFps;
            _tmpFps = _cursor.getDouble(_cursorIndexOfFps);
            _item.setFps(_tmpFps);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final long _tmpAudioSampleNum;
            _tmpAudioSampleNum = _cursor.getLong(_cursorIndexOfAudioSampleNum);
            _item.setAudioSampleNum(_tmpAudioSampleNum);
            final long _tmpVideoSampleNum;
            _tmpVideoSampleNum = _cursor.getLong(_cursorIndexOfVideoSampleNum);
            _item.setVideoSampleNum(_tmpVideoSampleNum);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even if building a VideoInfo throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void deleteItemByImageIds(final List<String> imageIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM video_info WHERE imageId in(");
    final int _inputSize = imageIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call rather than taken from a shared statement, since the SQL text changes
    // with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : imageIds) {
      // A null element binds NULL, which IN never matches, so that element removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      // Advanced after every element, so the parameter positions line up with the placeholders.
      _argIndex++;
    }
    // The statement is bound before the transaction begins; only its execution sits inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
