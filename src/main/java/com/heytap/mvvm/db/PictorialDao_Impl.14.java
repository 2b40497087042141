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

import com.heytap.mvvm.pojo.Pictorial;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Generated DAO implementation for pictorial records.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PictorialDao_Impl implements PictorialDao {
  // Every method here runs against this database handle. Each one checks that it is not inside a
  // suspending transaction before it touches the database.
  private final i __db;

  // Shared by updateItem and updateItems. Both call it only inside their own transaction.
  private final c_2<Pictorial> __updateAdapterOfPictorial;

  // Each prepared-statement field below serves exactly one method. That method acquires it, binds
  // fresh arguments, and releases it in a finally block, so the statement is reused across calls.
  private final p __preparedStmtOfUpdatePathAndDownloadStateByImageId;

  private final p __preparedStmtOfUpdateDownloadResult;

  private final p __preparedStmtOfUpdateDynamicDownloadResult;

  private final p __preparedStmtOfUpdateImagePath;

  private final p __preparedStmtOfUpdateLikeCountByImageId;

  private final p __preparedStmtOfUpdateCommentCountByImageId;

  private final p __preparedStmtOfUpdateImageFavorStatus;

  private final p __preparedStmtOfUpdateImageFavorStatusWithCheck;

  private final p __preparedStmtOfUpdateCheckServerStatus;

  @Override
  public h_2<List<Pictorial>> queryItemsByImageIds(List<String> imageIds) {
    // The id list's placeholders go into the SQL text itself, so a new statement is built on every
    // call rather than reusing a prepared one.
    StringBuilder _stringBuilder = f.a();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append("  FROM pictorial WHERE imageId  in (");
    // imageIds must not be null, because size() is called on it directly. An empty list yields an
    // empty parenthesised list in the SQL.
    final int _inputSize = imageIds.size();
    // one "?" placeholder per image id
    f.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per id. For example, three ids give three arguments at indexes 1, 2 and 3.
    final int _argCount = 0 + _inputSize;
    final l _statement = l.a(_sql, _argCount);
    // Bind indexes are 1-based. They must advance in step with the iteration order so each id
    // fills its own placeholder.
    int _argIndex = 1;
    for (String _item : imageIds) {
      // A null id is bound as SQL NULL. In SQL, `imageId in (NULL)` matches no row, so null
      // entries add nothing to the result.
      if (_item == null) {
        _statement.a(_argIndex);
      } else {
        _statement.a(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Arguments are bound above, before this returns. The query itself runs only when the callable
    // is invoked, and only the statement prepared here is captured.
    return h_2.a(new Callable<List<Pictorial>>() {
      @Override
      public List<Pictorial> call() throws Exception {
        final Cursor _cursor = androidx.room.b.c_2.a(__db, _statement, false, null);
        try {
          // Column positions are resolved once per cursor, before the row loop. The loop then
          // reads every row by index instead of by name.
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
          // Sized to the row count. Rows come back in cursor order, not in the order of imageIds.
          // A duplicated id in the input does not duplicate a row, because IN matches each row at
          // most once.
          final List<Pictorial> _result = new ArrayList<Pictorial>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Pictorial _item_1;
            _item_1 = new Pictorial();
            // Nullable integer columns are checked with isNull before reading. This keeps a stored
            // NULL as null on the Pictorial rather than turning it into a number. Every Integer
            // and Long column below follows the same pattern.
            final Integer _tmp___id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp___id = null;
            } else {
              _tmp___id = _cursor.getInt(_cursorIndexOfId);
            }
            _item_1.set_id(_tmp___id);
            // String columns are passed through directly. A NULL column arrives as a null string.
            _item_1.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _item_1.setImageId(_cursor.getString(_cursorIndexOfImageId));
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item_1.setType(_tmpType);
            _item_1.setContent(_cursor.getString(_cursorIndexOfContent));
            _item_1.setWebUrl(_cursor.getString(_cursorIndexOfWebUrl));
            _item_1.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
            _item_1.setInstantAppLink(_cursor.getString(_cursorIndexOfInstantAppLink));
            _item_1.setClickText(_cursor.getString(_cursorIndexOfClickText));
            _item_1.setTextColor(_cursor.getString(_cursorIndexOfTextColor));
            _item_1.setCopyrightDesc(_cursor.getString(_cursorIndexOfCopyrightDesc));
            _item_1.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
            _item_1.setMd5(_cursor.getString(_cursorIndexOfMd5));
            final Integer _tmpShowCount;
            if (_cursor.isNull(_cursorIndexOfShowCount)) {
              _tmpShowCount = null;
            } else {
              _tmpShowCount = _cursor.getInt(_cursorIndexOfShowCount);
            }
            _item_1.setShowCount(_tmpShowCount);
            final Integer _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            }
            _item_1.setLocation(_tmpLocation);
            _item_1.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _item_1.setLabel(_cursor.getString(_cursorIndexOfLabel));
            final Integer _tmpViewCount;
            if (_cursor.isNull(_cursorIndexOfViewCount)) {
              _tmpViewCount = null;
            } else {
              _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            }
            _item_1.setViewCount(_tmpViewCount);
            final Integer _tmpShareCount;
            if (_cursor.isNull(_cursorIndexOfShareCount)) {
              _tmpShareCount = null;
            } else {
              _tmpShareCount = _cursor.getInt(_cursorIndexOfShareCount);
            }
            _item_1.setShareCount(_tmpShareCount);
            final Integer _tmpLikeCount;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmpLikeCount = null;
            } else {
              _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            _item_1.setLikeCount(_tmpLikeCount);
            final Integer _tmpDeleteCount;
            if (_cursor.isNull(_cursorIndexOfDeleteCount)) {
              _tmpDeleteCount = null;
            } else {
              _tmpDeleteCount = _cursor.getInt(_cursorIndexOfDeleteCount);
            }
            _item_1.setDeleteCount(_tmpDeleteCount);
            _item_1.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
            _item_1.setPath(_cursor.getString(_cursorIndexOfPath));
            _item_1.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
            final Integer _tmpEnableSave;
            if (_cursor.isNull(_cursorIndexOfEnableSave)) {
              _tmpEnableSave = null;
            } else {
              _tmpEnableSave = _cursor.getInt(_cursorIndexOfEnableSave);
            }
            _item_1.setEnableSave(_tmpEnableSave);
            final Integer _tmpEnableLike;
            if (_cursor.isNull(_cursorIndexOfEnableLike)) {
              _tmpEnableLike = null;
            } else {
              _tmpEnableLike = _cursor.getInt(_cursorIndexOfEnableLike);
            }
            _item_1.setEnableLike(_tmpEnableLike);
            final Integer _tmpLiked;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmpLiked = null;
            } else {
              _tmpLiked = _cursor.getInt(_cursorIndexOfLiked);
            }
            _item_1.setLiked(_tmpLiked);
            _item_1.setTransparent(_cursor.getString(_cursorIndexOfTransparent));
            final Integer _tmpImageType;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmpImageType = null;
            } else {
              _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
            }
            _item_1.setImageType(_tmpImageType);
            final Integer _tmpShowedCount;
            if (_cursor.isNull(_cursorIndexOfShowedCount)) {
              _tmpShowedCount = null;
            } else {
              _tmpShowedCount = _cursor.getInt(_cursorIndexOfShowedCount);
            }
            _item_1.setShowedCount(_tmpShowedCount);
            _item_1.setClickUrls(_cursor.getString(_cursorIndexOfClickUrls));
            _item_1.setExposeUrls(_cursor.getString(_cursorIndexOfExposeUrls));
            _item_1.setLikeUrls(_cursor.getString(_cursorIndexOfLikeUrls));
            _item_1.setFavoriteUrls(_cursor.getString(_cursorIndexOfFavoriteUrls));
            _item_1.setShareUrls(_cursor.getString(_cursorIndexOfShareUrls));
            _item_1.setDislikeUrls(_cursor.getString(_cursorIndexOfDislikeUrls));
            _item_1.setClickEndUrls(_cursor.getString(_cursorIndexOfClickEndUrls));
            _item_1.setExposeEndUrls(_cursor.getString(_cursorIndexOfExposeEndUrls));
            // Time columns are read as long, so values beyond the int range survive intact.
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item_1.setCreateTime(_tmpCreateTime);
            final Integer _tmpEnableLightShow;
            if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
              _tmpEnableLightShow = null;
            } else {
              _tmpEnableLightShow = _cursor.getInt(_cursorIndexOfEnableLightShow);
            }
            _item_1.setEnableLightShow(_tmpEnableLightShow);
            _item_1.setCommentUrl(_cursor.getString(_cursorIndexOfCommentUrl));
            _item_1.setExtraUrl(_cursor.getString(_cursorIndexOfExtraUrl));
            final Integer _tmpEnableShareShow;
            if (_cursor.isNull(_cursorIndexOfEnableShareShow)) {
              _tmpEnableShareShow = null;
            } else {
              _tmpEnableShareShow = _cursor.getInt(_cursorIndexOfEnableShareShow);
            }
            _item_1.setEnableShareShow(_tmpEnableShareShow);
            final Integer _tmpCommentCount;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmpCommentCount = null;
            } else {
              _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            _item_1.setCommentCount(_tmpCommentCount);
            final Long _tmpFavoriteTime;
            if (_cursor.isNull(_cursorIndexOfFavoriteTime)) {
              _tmpFavoriteTime = null;
            } else {
              _tmpFavoriteTime = _cursor.getLong(_cursorIndexOfFavoriteTime);
            }
            _item_1.setFavoriteTime(_tmpFavoriteTime);
            _item_1.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
            final Integer _tmpIsRealTimeAd;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmpIsRealTimeAd = null;
            } else {
              _tmpIsRealTimeAd = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _item_1.setIsRealTimeAd(_tmpIsRealTimeAd);
            _item_1.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
            _item_1.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
            _item_1.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
            _item_1.setFileDownloadState(_cursor.getString(_cursorIndexOfFileDownloadState));
            _item_1.setFileUnzipPath(_cursor.getString(_cursorIndexOfFileUnzipPath));
            final Integer _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item_1.setFileType(_tmpFileType);
            _item_1.setUninterestReasonId(_cursor.getString(_cursorIndexOfUninterestReasonId));
            _item_1.setUninterestReasonName(_cursor.getString(_cursorIndexOfUninterestReasonName));
            _item_1.setContentWebUrl(_cursor.getString(_cursorIndexOfContentWebUrl));
            _item_1.setImageAreaDeepLink(_cursor.getString(_cursorIndexOfImageAreaDeepLink));
            _item_1.setContentInstantAppLink(_cursor.getString(_cursorIndexOfContentInstantAppLink));
            _item_1.setImageAreaInstantAppLink(_cursor.getString(_cursorIndexOfImageAreaInstantAppLink));
            _item_1.setContentDeepLink(_cursor.getString(_cursorIndexOfContentDeepLink));
            _item_1.setTitleWebUrl(_cursor.getString(_cursorIndexOfTitleWebUrl));
            _item_1.setTitleDeepLink(_cursor.getString(_cursorIndexOfTitleDeepLink));
            _item_1.setTitleInstantAppLink(_cursor.getString(_cursorIndexOfTitleInstantAppLink));
            _item_1.setImageAreaWebUrl(_cursor.getString(_cursorIndexOfImageAreaWebUrl));
            // Stored as an integer and read back as a Boolean. 0 becomes false and any other value
            // becomes true, so 2 reads as true. NULL stays null, which is a third state distinct
            // from false.
            final Boolean _tmpIsCheckedServer;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheckedServer);
            }
            if (_tmp_1 == null) {
              _tmpIsCheckedServer = null;
            } else {
              _tmpIsCheckedServer = _tmp_1 != 0;
            }
            _item_1.setCheckedServer(_tmpIsCheckedServer);
            final Long _tmpRequestLikeCountTime;
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _tmpRequestLikeCountTime = null;
            } else {
              _tmpRequestLikeCountTime = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
            }
            _item_1.setRequestLikeCountTime(_tmpRequestLikeCountTime);
            _item_1.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
            final Integer _tmpThumbWidth;
            if (_cursor.isNull(_cursorIndexOfThumbWidth)) {
              _tmpThumbWidth = null;
            } else {
              _tmpThumbWidth = _cursor.getInt(_cursorIndexOfThumbWidth);
            }
            _item_1.setThumbWidth(_tmpThumbWidth);
            final Integer _tmpThumbHeight;
            if (_cursor.isNull(_cursorIndexOfThumbHeight)) {
              _tmpThumbHeight = null;
            } else {
              _tmpThumbHeight = _cursor.getInt(_cursorIndexOfThumbHeight);
            }
            _item_1.setThumbHeight(_tmpThumbHeight);
            final Integer _tmpOriginThumbHeight;
            if (_cursor.isNull(_cursorIndexOfOriginThumbHeight)) {
              _tmpOriginThumbHeight = null;
            } else {
              _tmpOriginThumbHeight = _cursor.getInt(_cursorIndexOfOriginThumbHeight);
            }
            _item_1.setOriginThumbHeight(_tmpOriginThumbHeight);
            final Integer _tmpOriginThumbWidth;
            if (_cursor.isNull(_cursorIndexOfOriginThumbWidth)) {
              _tmpOriginThumbWidth = null;
            } else {
              _tmpOriginThumbWidth = _cursor.getInt(_cursorIndexOfOriginThumbWidth);
            }
            _item_1.setOriginThumbWidth(_tmpOriginThumbWidth);
            _item_1.setShareVideoUrl(_cursor.getString(_cursorIndexOfShareVideoUrl));
            final Integer _tmpEnableComment;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmpEnableComment = null;
            } else {
              _tmpEnableComment = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _item_1.setEnableComment(_tmpEnableComment);
            _item_1.setPictorialButton(_cursor.getString(_cursorIndexOfPictorialButton));
            _item_1.setTrackings(_cursor.getString(_cursorIndexOfTrackings));
            // Each row gets a fresh Pictorial, so no object is shared between entries in the list.
            _result.add(_item_1);
          }
          // Empty when no stored row matches any id.
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // release the query statement once the callable is collected
        _statement.a();
      }
    });
  }

  @Override
  public int qureyImageTypeFromImageId(String imageId) {
    // Only the first matching row is read. If several rows share the imageId, the others are
    // ignored.
    final String _sql = "SELECT imageType FROM pictorial WHERE imageId = ?";
    final l _statement = l.a(_sql, 1);
    if (imageId == null) {
      _statement.a(1);
    } else {
      _statement.a(1, imageId);
    }
    // Checked before the cursor opens, so a disallowed call fails without touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.b.c_2.a(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // With no matching row the result is 0. Callers cannot tell that apart from a stored
        // imageType of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor is closed, and both happen in finally so
      // neither leaks on error.
      _statement.a();
    }
  }

  @Override
  public void updateCheckServerStatus(int isCheckedServer) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must reach release in the finally below. Otherwise the shared
    // statement stays held.
    final g _stmt = __preparedStmtOfUpdateCheckServerStatus.acquire();
    int _argIndex = 1;
    _stmt.a(_argIndex, isCheckedServer);
    // Arguments are bound before the transaction begins. setTransactionSuccessful follows
    // execution, so a throw ends the transaction without marking it successful and the change is
    // rolled back.
    __db.beginTransaction();
    try {
      _stmt.a();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is never handed out again while its
      // transaction is still open.
      __preparedStmtOfUpdateCheckServerStatus.release(_stmt);
    }
  }

  @Override
  public int updateCommentCountByImageId(String imageId, int commentCount) {
    __db.assertNotSuspendingTransaction();
    final g _stmt = __preparedStmtOfUpdateCommentCountByImageId.acquire();
    int _argIndex = 1;
    // Argument order must match the statement's placeholders: commentCount at 1 and imageId at 2.
    // Swapping them would bind the count into the id slot.
    _stmt.a(_argIndex, commentCount);
    _argIndex = 2;
    if (imageId == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, imageId);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows the update affected. This is 0 when no row has that imageId,
      // including when imageId is null.
      final int _result = _stmt.a();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCommentCountByImageId.release(_stmt);
    }
  }

  @Override
  public int updateDownloadResult(String imageId, String path, String downloadState) {
    __db.assertNotSuspendingTransaction();
    final g _stmt = __preparedStmtOfUpdateDownloadResult.acquire();
    int _argIndex = 1;
    // Bound as path at 1, downloadState at 2 and imageId at 3. Here the id comes last, unlike
    // updateImagePath, where it comes first.
    if (path == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, path);
    }
    _argIndex = 2;
    if (downloadState == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, downloadState);
    }
    _argIndex = 3;
    if (imageId == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, imageId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.a();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadResult.release(_stmt);
    }
  }

  @Override
  public int updateDynamicDownloadResult(String imageId, String filePath,
      String fileDownloadState) {
    __db.assertNotSuspendingTransaction();
    final g _stmt = __preparedStmtOfUpdateDynamicDownloadResult.acquire();
    int _argIndex = 1;
    // Same order as updateDownloadResult: filePath at 1, fileDownloadState at 2 and imageId at 3.
    // The statement is separate, though.
    if (filePath == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, filePath);
    }
    _argIndex = 2;
    if (fileDownloadState == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, fileDownloadState);
    }
    _argIndex = 3;
    if (imageId == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, imageId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.a();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDynamicDownloadResult.release(_stmt);
    }
  }

  @Override
  public int updateImageFavorStatus(String path, int enableSave, int liked) {
    __db.assertNotSuspendingTransaction();
    final g _stmt = __preparedStmtOfUpdateImageFavorStatus.acquire();
    int _argIndex = 1;
    _stmt.a(_argIndex, enableSave);
    _argIndex = 2;
    _stmt.a(_argIndex, liked);
    _argIndex = 3;
    if (path == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.a();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImageFavorStatus.release(_stmt);
    }
  }

  @Override
  public int updateImageFavorStatusWithCheck(String path, int enableSave, int liked) {
    __db.assertNotSuspendingTransaction();
    final g _stmt = __preparedStmtOfUpdateImageFavorStatusWithCheck.acquire();
    int _argIndex = 1;
    _stmt.a(_argIndex, enableSave);
    _argIndex = 2;
    _stmt.a(_argIndex, liked);
    _argIndex = 3;
    if (path == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.a();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImageFavorStatusWithCheck.release(_stmt);
    }
  }

  @Override
  public void updateImagePath(String imageId, String path) {
    __db.assertNotSuspendingTransaction();
    final g _stmt = __preparedStmtOfUpdateImagePath.acquire();
    int _argIndex = 1;
    // imageId is bound first and path second, the reverse of updateDownloadResult. The order must
    // match this statement's placeholders.
    if (imageId == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, imageId);
    }
    _argIndex = 2;
    if (path == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      _stmt.a();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImagePath.release(_stmt);
    }
  }

  @Override
  public void updateItem(Pictorial info) {
    // No prepared statement is involved. The adapter does the binding from the Pictorial itself.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single update runs inside its own transaction and is committed only if handle returns
      // normally.
      __updateAdapterOfPictorial.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItems(List<Pictorial> infos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction. If any item throws, none of the list's changes are
      // kept.
      __updateAdapterOfPictorial.handleMultiple(infos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateLikeCountByImageId(String imageId, int likedCount, long requestLikeCountTime) {
    __db.assertNotSuspendingTransaction();
    final g _stmt = __preparedStmtOfUpdateLikeCountByImageId.acquire();
    int _argIndex = 1;
    // likedCount is bound at 1, the long requestLikeCountTime at 2 and imageId at 3. The time is
    // bound as a long, so full millisecond-scale values fit.
    _stmt.a(_argIndex, likedCount);
    _argIndex = 2;
    _stmt.a(_argIndex, requestLikeCountTime);
    _argIndex = 3;
    if (imageId == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, imageId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.a();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLikeCountByImageId.release(_stmt);
    }
  }

  @Override
  public void updatePathAndDownloadStateByImageId(String imageId, String path) {
    __db.assertNotSuspendingTransaction();
    // Same binding order as updateImagePath: imageId at 1 and path at 2. Any affected-row count is
    // dropped.
    final g _stmt = __preparedStmtOfUpdatePathAndDownloadStateByImageId.acquire();
    int _argIndex = 1;
    if (imageId == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, imageId);
    }
    _argIndex = 2;
    if (path == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      _stmt.a();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePathAndDownloadStateByImageId.release(_stmt);
    }
  }
}
