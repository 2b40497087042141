package com.heytap.mvvm.db;

import android.database.Cursor;

import androidx.f.a.g;
import androidx.room.b.b_2;
import androidx.room.b.f;
import androidx.room.c_2;
import androidx.room.i;
import androidx.room.l;
import androidx.room.p;

import c.a.h_2;

import com.heytap.mvvm.pojo.Advertisement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of AdvertisementDao over the advertisement table. Every write method
 * does its work inside a transaction on __db, and ends that transaction in a finally block, so a
 * failing statement never leaves a transaction open.
 */
public final class AdvertisementDao_Impl implements AdvertisementDao {
  private final i __db;

  private final c_2<Advertisement> __deletionAdapterOfAdvertisement;

  private final p __preparedStmtOfDeleteAllData;

  private final p __preparedStmtOfDeleteImageByGroupId;

  private final p __preparedStmtOfDeleteImageByImageId;

  @Override
  public void deleteAllData() {
    // Blocking database work must not run inside a suspending transaction. This check fails fast
    // before the statement is acquired.
    __db.assertNotSuspendingTransaction();
    // The statement comes from a shared pool and must be released in the finally block. If it were
    // not, later calls could not reuse it.
    final g stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      stmt.a();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release happens after endTransaction, so the statement is returned to the pool even
      // when execution throws.
      __preparedStmtOfDeleteAllData.release(stmt);
    }
  }

  @Override
  public void deleteImageByGroupId(String groupId) {
    __db.assertNotSuspendingTransaction();
    final g stmt = __preparedStmtOfDeleteImageByGroupId.acquire();
    int _argIndex = 1;
    // A null groupId binds SQL NULL. Then "= ?" matches no row, so nothing is deleted, rather than
    // rows whose groupId is null being deleted.
    if (groupId == null) {
      stmt.a(_argIndex);
    } else {
      stmt.a(_argIndex, groupId);
    }
    // Binding happens before the transaction begins. Only the execution itself is inside it.
    __db.beginTransaction();
    try {
      stmt.a();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImageByGroupId.release(stmt);
    }
  }

  @Override
  public void deleteImageByIdList(List<String> imageIdList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = f.a();
    _stringBuilder.append("DELETE FROM advertisement WHERE imageId in(");
    // A list of n ids yields "in(?,?,...,?)" with n placeholders, for example 3 ids give
    // "in(?,?,?)". An empty list yields "in()", whose behaviour is left to SQLite.
    final int _inputSize = imageIdList.size();
    f.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled per call, because the SQL text changes with the list length. The
    // shared prepared statements are reused only for fixed-arity queries.
    final g _stmt = __db.compileStatement(_sql);
    // Bind indexes are 1-based, so the first id goes to parameter 1 and the last to parameter n.
    int _argIndex = 1;
    for (String _item : imageIdList) {
      // A null element binds SQL NULL, and an IN comparison against NULL never matches, so null
      // ids delete nothing.
      if (_item == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.a();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteImageByImageId(String imageId) {
    __db.assertNotSuspendingTransaction();
    final g stmt = __preparedStmtOfDeleteImageByImageId.acquire();
    int _argIndex = 1;
    // A null imageId binds SQL NULL, which an equality test never matches, so the call deletes
    // nothing.
    if (imageId == null) {
      stmt.a(_argIndex);
    } else {
      stmt.a(_argIndex, imageId);
    }
    __db.beginTransaction();
    try {
      stmt.a();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImageByImageId.release(stmt);
    }
  }

  @Override
  public int deleteImagesByGroupIdList(List<String> groupIdList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = f.a();
    _stringBuilder.append("DELETE FROM advertisement where groupId in (");
    // The argument must be non-null: size() is called on it before any check.
    final int _inputSize = groupIdList.size();
    f.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final g _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : groupIdList) {
      if (_item == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The value returned is the number of rows deleted, passed back to the caller. It is
      // returned only after the transaction is marked successful, and the finally block still ends
      // the transaction.
      final int _result = _stmt.a();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The SQL is identical to deleteImagesByGroupIdList, so despite the name this deletes rows whose
   * groupId is in the list, and it returns no count.
   */
  @Override
  public void deleteImagesWithoutInUse(List<String> groupIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = f.a();
    _stringBuilder.append("DELETE FROM advertisement WHERE groupId IN (");
    final int _inputSize = groupIds.size();
    f.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final g _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : groupIds) {
      if (_item == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.a();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(Advertisement item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter matches the row by the entity's key fields, so an item whose key is not stored
      // deletes nothing and does not throw.
      __deletionAdapterOfAdvertisement.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Keeps only rows whose groupId is in groupIds and deletes all others. Passing an empty list
   * therefore clears the whole table, not nothing.
   */
  @Override
  public void deleteItemsNotInGroupIds(List<String> groupIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = f.a();
    // The placeholder count must equal the number of bind calls below. Both come from
    // groupIds.size(), so the list must not change between building the SQL and binding.
    _stringBuilder.append("DELETE FROM advertisement WHERE groupId NOT IN (");
    final int _inputSize = groupIds.size();
    f.a(_stringBuilder, _inputSize);
    // The trailing space after the closing parenthesis only pads the SQL and has no effect on the
    // result. With NOT IN, an empty list deletes every row. A null element makes NOT IN yield no
    // matches, so nothing is deleted.
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final g _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : groupIds) {
      if (_item == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.a();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public h_2<List<Advertisement>> getAdByGroupId(String groupId) {
    final String _sql = "SELECT * FROM advertisement WHERE groupId = ?";
    // The query is bound once, when the method is called, not when the result is consumed. A later
    // change to the caller's groupId therefore has no effect on it.
    final l _statement = l.a(_sql, 1);
    int _argIndex = 1;
    // A null groupId binds NULL, so "groupId = ?" returns an empty list rather than the rows that
    // have a null groupId.
    if (groupId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, groupId);
    }
    // Nothing runs here. The query executes each time the returned h_2 invokes call(), on whatever
    // thread that happens.
    return h_2.a(new Callable<List<Advertisement>>() {
      @Override
      public List<Advertisement> call() throws Exception {
        // The cursor is opened fresh on every call(), so each subscription re-runs the query and
        // sees current rows rather than a snapshot taken at construction time.
        final Cursor _cursor = androidx.room.b.c_2.a(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, not per row, so the column order
          // in SELECT * does not matter. The lookup fails if a named column is missing from the
          // table.
          final int _cursorIndexOfId = b_2.b(_cursor, "_id");
          final int _cursorIndexOfGroupId = b_2.b(_cursor, "groupId");
          final int _cursorIndexOfImageId = b_2.b(_cursor, "imageId");
          final int _cursorIndexOfType = b_2.b(_cursor, "type");
          final int _cursorIndexOfContent = b_2.b(_cursor, "content");
          final int _cursorIndexOfWebUrl = b_2.b(_cursor, "webUrl");
          final int _cursorIndexOfDeepLink = b_2.b(_cursor, "deepLink");
          final int _cursorIndexOfInstantAppLink = b_2.b(_cursor, "instantAppLink");
          final int _cursorIndexOfClickText = b_2.b(_cursor, "clickText");
          final int _cursorIndexOfTextColor = b_2.b(_cursor, "textColor");
          final int _cursorIndexOfCopyrightDesc = b_2.b(_cursor, "copyrightDesc");
          final int _cursorIndexOfDownloadUrl = b_2.b(_cursor, "downloadUrl");
          final int _cursorIndexOfMd5 = b_2.b(_cursor, "md5");
          final int _cursorIndexOfShowCount = b_2.b(_cursor, "showCount");
          final int _cursorIndexOfLocation = b_2.b(_cursor, "location");
          final int _cursorIndexOfCategory = b_2.b(_cursor, "category");
          final int _cursorIndexOfLabel = b_2.b(_cursor, "label");
          final int _cursorIndexOfViewCount = b_2.b(_cursor, "viewCount");
          final int _cursorIndexOfShareCount = b_2.b(_cursor, "shareCount");
          final int _cursorIndexOfLikeCount = b_2.b(_cursor, "likeCount");
          final int _cursorIndexOfDeleteCount = b_2.b(_cursor, "deleteCount");
          final int _cursorIndexOfDownloadState = b_2.b(_cursor, "downloadState");
          final int _cursorIndexOfPath = b_2.b(_cursor, "path");
          final int _cursorIndexOfOriginId = b_2.b(_cursor, "originId");
          final int _cursorIndexOfEnableSave = b_2.b(_cursor, "enableSave");
          final int _cursorIndexOfEnableLike = b_2.b(_cursor, "enableLike");
          final int _cursorIndexOfLiked = b_2.b(_cursor, "liked");
          final int _cursorIndexOfTransparent = b_2.b(_cursor, "transparent");
          final int _cursorIndexOfImageType = b_2.b(_cursor, "imageType");
          final int _cursorIndexOfShowedCount = b_2.b(_cursor, "showedCount");
          final int _cursorIndexOfClickUrls = b_2.b(_cursor, "clickUrls");
          final int _cursorIndexOfExposeUrls = b_2.b(_cursor, "exposeUrls");
          final int _cursorIndexOfLikeUrls = b_2.b(_cursor, "likeUrls");
          final int _cursorIndexOfFavoriteUrls = b_2.b(_cursor, "favoriteUrls");
          final int _cursorIndexOfShareUrls = b_2.b(_cursor, "shareUrls");
          final int _cursorIndexOfDislikeUrls = b_2.b(_cursor, "dislikeUrls");
          final int _cursorIndexOfClickEndUrls = b_2.b(_cursor, "clickEndUrls");
          final int _cursorIndexOfExposeEndUrls = b_2.b(_cursor, "exposeEndUrls");
          final int _cursorIndexOfCreateTime = b_2.b(_cursor, "createTime");
          final int _cursorIndexOfEnableLightShow = b_2.b(_cursor, "enableLightShow");
          final int _cursorIndexOfCommentUrl = b_2.b(_cursor, "commentUrl");
          final int _cursorIndexOfExtraUrl = b_2.b(_cursor, "extraUrl");
          final int _cursorIndexOfEnableShareShow = b_2.b(_cursor, "enableShareShow");
          final int _cursorIndexOfCommentCount = b_2.b(_cursor, "commentCount");
          final int _cursorIndexOfFavoriteTime = b_2.b(_cursor, "favoriteTime");
          final int _cursorIndexOfThumbUrl = b_2.b(_cursor, "thumbUrl");
          final int _cursorIndexOfIsRealTimeAd = b_2.b(_cursor, "isRealTimeAd");
          final int _cursorIndexOfFileMd5 = b_2.b(_cursor, "fileMd5");
          final int _cursorIndexOfFileUrl = b_2.b(_cursor, "fileUrl");
          final int _cursorIndexOfFilePath = b_2.b(_cursor, "filePath");
          final int _cursorIndexOfFileDownloadState = b_2.b(_cursor, "fileDownloadState");
          final int _cursorIndexOfFileUnzipPath = b_2.b(_cursor, "fileUnzipPath");
          final int _cursorIndexOfFileType = b_2.b(_cursor, "fileType");
          final int _cursorIndexOfUninterestReasonId = b_2.b(_cursor, "uninterestReasonId");
          final int _cursorIndexOfUninterestReasonName = b_2.b(_cursor, "uninterestReasonName");
          final int _cursorIndexOfContentWebUrl = b_2.b(_cursor, "contentWebUrl");
          final int _cursorIndexOfImageAreaDeepLink = b_2.b(_cursor, "imageAreaDeepLink");
          final int _cursorIndexOfContentInstantAppLink = b_2.b(_cursor, "contentInstantAppLink");
          final int _cursorIndexOfImageAreaInstantAppLink = b_2.b(_cursor, "imageAreaInstantAppLink");
          final int _cursorIndexOfContentDeepLink = b_2.b(_cursor, "contentDeepLink");
          final int _cursorIndexOfTitleWebUrl = b_2.b(_cursor, "titleWebUrl");
          final int _cursorIndexOfTitleDeepLink = b_2.b(_cursor, "titleDeepLink");
          final int _cursorIndexOfTitleInstantAppLink = b_2.b(_cursor, "titleInstantAppLink");
          final int _cursorIndexOfImageAreaWebUrl = b_2.b(_cursor, "imageAreaWebUrl");
          final int _cursorIndexOfIsCheckedServer = b_2.b(_cursor, "isCheckedServer");
          final int _cursorIndexOfRequestLikeCountTime = b_2.b(_cursor, "requestLikeCountTime");
          final int _cursorIndexOfSubjectId = b_2.b(_cursor, "subjectId");
          final int _cursorIndexOfThumbWidth = b_2.b(_cursor, "thumbWidth");
          final int _cursorIndexOfThumbHeight = b_2.b(_cursor, "thumbHeight");
          final int _cursorIndexOfOriginThumbHeight = b_2.b(_cursor, "originThumbHeight");
          final int _cursorIndexOfOriginThumbWidth = b_2.b(_cursor, "originThumbWidth");
          final int _cursorIndexOfShareVideoUrl = b_2.b(_cursor, "shareVideoUrl");
          final int _cursorIndexOfEnableComment = b_2.b(_cursor, "enableComment");
          final int _cursorIndexOfPictorialButton = b_2.b(_cursor, "pictorialButton");
          final int _cursorIndexOfTrackings = b_2.b(_cursor, "trackings");
          // The list capacity is set from the row count to avoid regrowth. An empty result yields
          // an empty list, never null.
          final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Advertisement _item;
            _item = new Advertisement();
            final Integer _tmp;
            // Each nullable numeric column is checked with isNull first, because getInt returns 0
            // for NULL. This keeps an absent value distinct from a stored 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            final String _tmpGroupId;
            // getString already returns null for a NULL column, so string fields need no separate
            // check.
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            _item.setImageId(_tmpImageId);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmp_1);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item.setContent(_tmpContent);
            final String _tmpWebUrl;
            _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            _item.setWebUrl(_tmpWebUrl);
            final String _tmpDeepLink;
            _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            _item.setDeepLink(_tmpDeepLink);
            final String _tmpInstantAppLink;
            _tmpInstantAppLink = _cursor.getString(_cursorIndexOfInstantAppLink);
            _item.setInstantAppLink(_tmpInstantAppLink);
            final String _tmpClickText;
            _tmpClickText = _cursor.getString(_cursorIndexOfClickText);
            _item.setClickText(_tmpClickText);
            final String _tmpTextColor;
            _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            _item.setTextColor(_tmpTextColor);
            final String _tmpCopyrightDesc;
            _tmpCopyrightDesc = _cursor.getString(_cursorIndexOfCopyrightDesc);
            _item.setCopyrightDesc(_tmpCopyrightDesc);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _item.setDownloadUrl(_tmpDownloadUrl);
            final String _tmpMd5;
            _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
            _item.setMd5(_tmpMd5);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowCount)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowCount);
            }
            _item.setShowCount(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmp_3);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item.setCategory(_tmpCategory);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item.setLabel(_tmpLabel);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfViewCount)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfViewCount);
            }
            _item.setViewCount(_tmp_4);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfShareCount)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfShareCount);
            }
            _item.setShareCount(_tmp_5);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            _item.setLikeCount(_tmp_6);
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeleteCount)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfDeleteCount);
            }
            _item.setDeleteCount(_tmp_7);
            final String _tmpDownloadState;
            _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
            _item.setDownloadState(_tmpDownloadState);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.setPath(_tmpPath);
            final String _tmpOriginId;
            _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
            _item.setOriginId(_tmpOriginId);
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEnableSave)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfEnableSave);
            }
            _item.setEnableSave(_tmp_8);
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfEnableLike)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfEnableLike);
            }
            _item.setEnableLike(_tmp_9);
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfLiked);
            }
            _item.setLiked(_tmp_10);
            final String _tmpTransparent;
            _tmpTransparent = _cursor.getString(_cursorIndexOfTransparent);
            _item.setTransparent(_tmpTransparent);
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfImageType);
            }
            _item.setImageType(_tmp_11);
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfShowedCount)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfShowedCount);
            }
            _item.setShowedCount(_tmp_12);
            final String _tmpClickUrls;
            _tmpClickUrls = _cursor.getString(_cursorIndexOfClickUrls);
            _item.setClickUrls(_tmpClickUrls);
            final String _tmpExposeUrls;
            _tmpExposeUrls = _cursor.getString(_cursorIndexOfExposeUrls);
            _item.setExposeUrls(_tmpExposeUrls);
            final String _tmpLikeUrls;
            _tmpLikeUrls = _cursor.getString(_cursorIndexOfLikeUrls);
            _item.setLikeUrls(_tmpLikeUrls);
            final String _tmpFavoriteUrls;
            _tmpFavoriteUrls = _cursor.getString(_cursorIndexOfFavoriteUrls);
            _item.setFavoriteUrls(_tmpFavoriteUrls);
            final String _tmpShareUrls;
            _tmpShareUrls = _cursor.getString(_cursorIndexOfShareUrls);
            _item.setShareUrls(_tmpShareUrls);
            final String _tmpDislikeUrls;
            _tmpDislikeUrls = _cursor.getString(_cursorIndexOfDislikeUrls);
            _item.setDislikeUrls(_tmpDislikeUrls);
            final String _tmpClickEndUrls;
            _tmpClickEndUrls = _cursor.getString(_cursorIndexOfClickEndUrls);
            _item.setClickEndUrls(_tmpClickEndUrls);
            final String _tmpExposeEndUrls;
            _tmpExposeEndUrls = _cursor.getString(_cursorIndexOfExposeEndUrls);
            _item.setExposeEndUrls(_tmpExposeEndUrls);
            // Time columns are read as long so that large stored values are not truncated, as
            // getInt would do.
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfEnableLightShow);
            }
            _item.setEnableLightShow(_tmp_13);
            final String _tmpCommentUrl;
            _tmpCommentUrl = _cursor.getString(_cursorIndexOfCommentUrl);
            _item.setCommentUrl(_tmpCommentUrl);
            final String _tmpExtraUrl;
            _tmpExtraUrl = _cursor.getString(_cursorIndexOfExtraUrl);
            _item.setExtraUrl(_tmpExtraUrl);
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfEnableShareShow)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfEnableShareShow);
            }
            _item.setEnableShareShow(_tmp_14);
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            _item.setCommentCount(_tmp_15);
            final Long _tmpFavoriteTime;
            if (_cursor.isNull(_cursorIndexOfFavoriteTime)) {
              _tmpFavoriteTime = null;
            } else {
              _tmpFavoriteTime = _cursor.getLong(_cursorIndexOfFavoriteTime);
            }
            _item.setFavoriteTime(_tmpFavoriteTime);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _item.setThumbUrl(_tmpThumbUrl);
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _item.setIsRealTimeAd(_tmp_16);
            final String _tmpFileMd5;
            _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            _item.setFileMd5(_tmpFileMd5);
            final String _tmpFileUrl;
            _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            _item.setFileUrl(_tmpFileUrl);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item.setFilePath(_tmpFilePath);
            final String _tmpFileDownloadState;
            _tmpFileDownloadState = _cursor.getString(_cursorIndexOfFileDownloadState);
            _item.setFileDownloadState(_tmpFileDownloadState);
            final String _tmpFileUnzipPath;
            _tmpFileUnzipPath = _cursor.getString(_cursorIndexOfFileUnzipPath);
            _item.setFileUnzipPath(_tmpFileUnzipPath);
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item.setFileType(_tmp_17);
            final String _tmpUninterestReasonId;
            _tmpUninterestReasonId = _cursor.getString(_cursorIndexOfUninterestReasonId);
            _item.setUninterestReasonId(_tmpUninterestReasonId);
            final String _tmpUninterestReasonName;
            _tmpUninterestReasonName = _cursor.getString(_cursorIndexOfUninterestReasonName);
            _item.setUninterestReasonName(_tmpUninterestReasonName);
            final String _tmpContentWebUrl;
            _tmpContentWebUrl = _cursor.getString(_cursorIndexOfContentWebUrl);
            _item.setContentWebUrl(_tmpContentWebUrl);
            final String _tmpImageAreaDeepLink;
            _tmpImageAreaDeepLink = _cursor.getString(_cursorIndexOfImageAreaDeepLink);
            _item.setImageAreaDeepLink(_tmpImageAreaDeepLink);
            final String _tmpContentInstantAppLink;
            _tmpContentInstantAppLink = _cursor.getString(_cursorIndexOfContentInstantAppLink);
            _item.setContentInstantAppLink(_tmpContentInstantAppLink);
            final String _tmpImageAreaInstantAppLink;
            _tmpImageAreaInstantAppLink = _cursor.getString(_cursorIndexOfImageAreaInstantAppLink);
            _item.setImageAreaInstantAppLink(_tmpImageAreaInstantAppLink);
            final String _tmpContentDeepLink;
            _tmpContentDeepLink = _cursor.getString(_cursorIndexOfContentDeepLink);
            _item.setContentDeepLink(_tmpContentDeepLink);
            final String _tmpTitleWebUrl;
            _tmpTitleWebUrl = _cursor.getString(_cursorIndexOfTitleWebUrl);
            _item.setTitleWebUrl(_tmpTitleWebUrl);
            final String _tmpTitleDeepLink;
            _tmpTitleDeepLink = _cursor.getString(_cursorIndexOfTitleDeepLink);
            _item.setTitleDeepLink(_tmpTitleDeepLink);
            final String _tmpTitleInstantAppLink;
            _tmpTitleInstantAppLink = _cursor.getString(_cursorIndexOfTitleInstantAppLink);
            _item.setTitleInstantAppLink(_tmpTitleInstantAppLink);
            final String _tmpImageAreaWebUrl;
            _tmpImageAreaWebUrl = _cursor.getString(_cursorIndexOfImageAreaWebUrl);
            _item.setImageAreaWebUrl(_tmpImageAreaWebUrl);
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsCheckedServer);
            }
            final Boolean _tmpIsCheckedServer;
            // isCheckedServer is stored as an integer. Any nonzero value reads as true, 0 reads as
            // false, and NULL stays null. For example, a stored 2 becomes true.
            if(_tmp_18 == null) {
              _tmpIsCheckedServer = null;
            } else {
              _tmpIsCheckedServer = _tmp_18 != 0;
            }
            _item.setCheckedServer(_tmpIsCheckedServer);
            final Long _tmpRequestLikeCountTime;
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _tmpRequestLikeCountTime = null;
            } else {
              _tmpRequestLikeCountTime = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
            }
            _item.setRequestLikeCountTime(_tmpRequestLikeCountTime);
            final String _tmpSubjectId;
            _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
            _item.setSubjectId(_tmpSubjectId);
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfThumbWidth)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfThumbWidth);
            }
            _item.setThumbWidth(_tmp_19);
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfThumbHeight)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfThumbHeight);
            }
            _item.setThumbHeight(_tmp_20);
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfOriginThumbHeight)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfOriginThumbHeight);
            }
            _item.setOriginThumbHeight(_tmp_21);
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfOriginThumbWidth)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfOriginThumbWidth);
            }
            _item.setOriginThumbWidth(_tmp_22);
            final String _tmpShareVideoUrl;
            _tmpShareVideoUrl = _cursor.getString(_cursorIndexOfShareVideoUrl);
            _item.setShareVideoUrl(_tmpShareVideoUrl);
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _item.setEnableComment(_tmp_23);
            final String _tmpPictorialButton;
            _tmpPictorialButton = _cursor.getString(_cursorIndexOfPictorialButton);
            _item.setPictorialButton(_tmpPictorialButton);
            final String _tmpTrackings;
            _tmpTrackings = _cursor.getString(_cursorIndexOfTrackings);
            _item.setTrackings(_tmpTrackings);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a column read or setter throws, so rows are never leaked.
          // The bound statement itself is not closed here.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This runs only when the Callable is garbage-collected, not when a query completes. The
        // statement therefore stays usable across repeated subscriptions, and it stays held until
        // the anonymous class becomes unreachable.
        _statement.a();
      }
    });
  }
}
