package com.heytap.mvvm.db;

import android.database.Cursor;
import androidx.room.b.b_2;
import androidx.room.b.f;
import androidx.room.i;
import androidx.room.l;

import c.a.h_2;

import com.heytap.mvvm.pojo.Pictorial;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the pictorial table. Every query binds its arguments by 1-based index and never
 * splices values into the SQL text. Each method releases its statement and closes its cursor even
 * when reading fails.
 */
public final class PictorialDao_Impl implements PictorialDao {
  private final i __db;

  @Override
  public h_2<List<Pictorial>> querAllDataWithoutInUse(List<String> type) {
    // The IN list takes one "?" per element of type. For example, three types give "type IN
    // (?,?,?)" and an argument count of 3. An empty list gives "IN ()", which matches no rows.
    final StringBuilder _stringBuilder = f.a();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM pictorial WHERE type IN (");
    final int _inputSize = type.size();
    f.a(_stringBuilder, _inputSize);
    // GROUP BY groupId with SELECT * keeps one row per groupId. SQLite picks which row of each
    // group is returned, and no ORDER BY fixes that choice.
    _stringBuilder.append(") GROUP BY (groupId)");
    final String _sql = _stringBuilder.toString();
    // This count must equal the number of placeholders written just above, or binding by index
    // would run past the statement's slots.
    final int _argCount = 0 + _inputSize;
    final l _statement = l.a(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (String _item : type) {
      // A null element is bound as SQL NULL. "type IN (NULL)" never matches, so a null type adds
      // no rows.
      if (_item == null) {
        _statement.a(_argIndex);
      } else {
        _statement.a(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query does not run here. The statement is bound now but read only when the returned
    // source calls this Callable, so the caller decides the thread and the timing.
    return h_2.a(new Callable<List<Pictorial>>() {
      @Override
      public List<Pictorial> call() throws Exception {
        // No assertNotSuspendingTransaction check runs here, unlike the blocking methods below.
        // This body runs whenever and wherever the returned source is subscribed.
        final Cursor _cursor = androidx.room.b.c_2.a(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the row loop. Because of this, the column
          // order of SELECT * does not matter. Every name listed must exist in the table.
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
          // getCount() presizes the list so it need not grow while the rows are copied.
          final List<Pictorial> _result = new ArrayList<Pictorial>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Pictorial _item_1;
            _item_1 = new Pictorial();
            // Nullable INTEGER columns are read through isNull first, because getInt would turn a
            // NULL into 0 and lose the difference. String columns need no such check, since
            // getString already yields null for NULL.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _item_1.set_id(_tmp);
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            _item_1.setGroupId(_tmpGroupId);
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            _item_1.setImageId(_tmpImageId);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item_1.setType(_tmpType);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item_1.setContent(_tmpContent);
            final String _tmpWebUrl;
            _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            _item_1.setWebUrl(_tmpWebUrl);
            final String _tmpDeepLink;
            _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            _item_1.setDeepLink(_tmpDeepLink);
            final String _tmpInstantAppLink;
            _tmpInstantAppLink = _cursor.getString(_cursorIndexOfInstantAppLink);
            _item_1.setInstantAppLink(_tmpInstantAppLink);
            final String _tmpClickText;
            _tmpClickText = _cursor.getString(_cursorIndexOfClickText);
            _item_1.setClickText(_tmpClickText);
            final String _tmpTextColor;
            _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            _item_1.setTextColor(_tmpTextColor);
            final String _tmpCopyrightDesc;
            _tmpCopyrightDesc = _cursor.getString(_cursorIndexOfCopyrightDesc);
            _item_1.setCopyrightDesc(_tmpCopyrightDesc);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _item_1.setDownloadUrl(_tmpDownloadUrl);
            final String _tmpMd5;
            _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
            _item_1.setMd5(_tmpMd5);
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
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item_1.setCategory(_tmpCategory);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item_1.setLabel(_tmpLabel);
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
            final String _tmpDownloadState;
            _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
            _item_1.setDownloadState(_tmpDownloadState);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item_1.setPath(_tmpPath);
            final String _tmpOriginId;
            _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
            _item_1.setOriginId(_tmpOriginId);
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
            final String _tmpTransparent;
            _tmpTransparent = _cursor.getString(_cursorIndexOfTransparent);
            _item_1.setTransparent(_tmpTransparent);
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
            final String _tmpClickUrls;
            _tmpClickUrls = _cursor.getString(_cursorIndexOfClickUrls);
            _item_1.setClickUrls(_tmpClickUrls);
            final String _tmpExposeUrls;
            _tmpExposeUrls = _cursor.getString(_cursorIndexOfExposeUrls);
            _item_1.setExposeUrls(_tmpExposeUrls);
            final String _tmpLikeUrls;
            _tmpLikeUrls = _cursor.getString(_cursorIndexOfLikeUrls);
            _item_1.setLikeUrls(_tmpLikeUrls);
            final String _tmpFavoriteUrls;
            _tmpFavoriteUrls = _cursor.getString(_cursorIndexOfFavoriteUrls);
            _item_1.setFavoriteUrls(_tmpFavoriteUrls);
            final String _tmpShareUrls;
            _tmpShareUrls = _cursor.getString(_cursorIndexOfShareUrls);
            _item_1.setShareUrls(_tmpShareUrls);
            final String _tmpDislikeUrls;
            _tmpDislikeUrls = _cursor.getString(_cursorIndexOfDislikeUrls);
            _item_1.setDislikeUrls(_tmpDislikeUrls);
            final String _tmpClickEndUrls;
            _tmpClickEndUrls = _cursor.getString(_cursorIndexOfClickEndUrls);
            _item_1.setClickEndUrls(_tmpClickEndUrls);
            final String _tmpExposeEndUrls;
            _tmpExposeEndUrls = _cursor.getString(_cursorIndexOfExposeEndUrls);
            _item_1.setExposeEndUrls(_tmpExposeEndUrls);
            // Time columns are read with getLong so that values past the int range are kept whole.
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
            final String _tmpCommentUrl;
            _tmpCommentUrl = _cursor.getString(_cursorIndexOfCommentUrl);
            _item_1.setCommentUrl(_tmpCommentUrl);
            final String _tmpExtraUrl;
            _tmpExtraUrl = _cursor.getString(_cursorIndexOfExtraUrl);
            _item_1.setExtraUrl(_tmpExtraUrl);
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
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _item_1.setThumbUrl(_tmpThumbUrl);
            final Integer _tmpIsRealTimeAd;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmpIsRealTimeAd = null;
            } else {
              _tmpIsRealTimeAd = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _item_1.setIsRealTimeAd(_tmpIsRealTimeAd);
            final String _tmpFileMd5;
            _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            _item_1.setFileMd5(_tmpFileMd5);
            final String _tmpFileUrl;
            _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            _item_1.setFileUrl(_tmpFileUrl);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item_1.setFilePath(_tmpFilePath);
            final String _tmpFileDownloadState;
            _tmpFileDownloadState = _cursor.getString(_cursorIndexOfFileDownloadState);
            _item_1.setFileDownloadState(_tmpFileDownloadState);
            final String _tmpFileUnzipPath;
            _tmpFileUnzipPath = _cursor.getString(_cursorIndexOfFileUnzipPath);
            _item_1.setFileUnzipPath(_tmpFileUnzipPath);
            final Integer _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item_1.setFileType(_tmpFileType);
            final String _tmpUninterestReasonId;
            _tmpUninterestReasonId = _cursor.getString(_cursorIndexOfUninterestReasonId);
            _item_1.setUninterestReasonId(_tmpUninterestReasonId);
            final String _tmpUninterestReasonName;
            _tmpUninterestReasonName = _cursor.getString(_cursorIndexOfUninterestReasonName);
            _item_1.setUninterestReasonName(_tmpUninterestReasonName);
            final String _tmpContentWebUrl;
            _tmpContentWebUrl = _cursor.getString(_cursorIndexOfContentWebUrl);
            _item_1.setContentWebUrl(_tmpContentWebUrl);
            final String _tmpImageAreaDeepLink;
            _tmpImageAreaDeepLink = _cursor.getString(_cursorIndexOfImageAreaDeepLink);
            _item_1.setImageAreaDeepLink(_tmpImageAreaDeepLink);
            final String _tmpContentInstantAppLink;
            _tmpContentInstantAppLink = _cursor.getString(_cursorIndexOfContentInstantAppLink);
            _item_1.setContentInstantAppLink(_tmpContentInstantAppLink);
            final String _tmpImageAreaInstantAppLink;
            _tmpImageAreaInstantAppLink = _cursor.getString(_cursorIndexOfImageAreaInstantAppLink);
            _item_1.setImageAreaInstantAppLink(_tmpImageAreaInstantAppLink);
            final String _tmpContentDeepLink;
            _tmpContentDeepLink = _cursor.getString(_cursorIndexOfContentDeepLink);
            _item_1.setContentDeepLink(_tmpContentDeepLink);
            final String _tmpTitleWebUrl;
            _tmpTitleWebUrl = _cursor.getString(_cursorIndexOfTitleWebUrl);
            _item_1.setTitleWebUrl(_tmpTitleWebUrl);
            final String _tmpTitleDeepLink;
            _tmpTitleDeepLink = _cursor.getString(_cursorIndexOfTitleDeepLink);
            _item_1.setTitleDeepLink(_tmpTitleDeepLink);
            final String _tmpTitleInstantAppLink;
            _tmpTitleInstantAppLink = _cursor.getString(_cursorIndexOfTitleInstantAppLink);
            _item_1.setTitleInstantAppLink(_tmpTitleInstantAppLink);
            final String _tmpImageAreaWebUrl;
            _tmpImageAreaWebUrl = _cursor.getString(_cursorIndexOfImageAreaWebUrl);
            _item_1.setImageAreaWebUrl(_tmpImageAreaWebUrl);
            // isCheckedServer is stored as an integer. NULL stays null, 0 maps to false, and any
            // other value, 1 or more or less, maps to true.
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
            final String _tmpSubjectId;
            _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
            _item_1.setSubjectId(_tmpSubjectId);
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
            final String _tmpShareVideoUrl;
            _tmpShareVideoUrl = _cursor.getString(_cursorIndexOfShareVideoUrl);
            _item_1.setShareVideoUrl(_tmpShareVideoUrl);
            final Integer _tmpEnableComment;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmpEnableComment = null;
            } else {
              _tmpEnableComment = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _item_1.setEnableComment(_tmpEnableComment);
            final String _tmpPictorialButton;
            _tmpPictorialButton = _cursor.getString(_cursorIndexOfPictorialButton);
            _item_1.setPictorialButton(_tmpPictorialButton);
            final String _tmpTrackings;
            _tmpTrackings = _cursor.getString(_cursorIndexOfTrackings);
            _item_1.setTrackings(_tmpTrackings);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives any single call of call(), so it can't be released in its finally
      // block. Release is left to collection of this Callable, which lets the same bound statement
      // be run again on every re-subscription.
      @Override
      protected void finalize() {
        _statement.a();
      }
    });
  }


  @Override
  public int queryImageCountByGroupId(String groupId) {
    // This counts only rows whose downloadState is exactly 'success'. Rows with a NULL imageId are
    // not counted, because COUNT(column) skips NULLs.
    final String _sql = "SELECT COUNT (imageId) FROM pictorial WHERE groupId = ? AND downloadState = 'success'";
    final l _statement = l.a(_sql, 1);
    int _argIndex = 1;
    // A null groupId is bound as NULL. "groupId = NULL" is never true, so the count is 0.
    if (groupId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, groupId);
    }
    // This blocking query runs on the calling thread. The assertion rejects calls made while a
    // coroutine transaction is suspended.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.b.c_2.a(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always returns one row, so the else branch is a guard that yields 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor is closed, and this happens on every exit
      // path.
      _statement.a();
    }
  }

  @Override
  public List<String> queryImageIdsByGroupId(String groupId) {
    // This returns the imageId of every row in the group, whatever its downloadState. It can
    // therefore list more ids than queryImageCountByGroupId counts, and those entries can be null.
    final String _sql = "SELECT imageId  FROM pictorial WHERE groupId  = ?";
    final l _statement = l.a(_sql, 1);
    int _argIndex = 1;
    // With a null groupId the comparison never holds, so the result is an empty list rather than
    // the rows with a null groupId.
    if (groupId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.b.c_2.a(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column. A NULL imageId is added to the list as null.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.a();
    }
  }

  @Override
  public List<String> queryImageIdsByGroupIds(List<String> groupId) {
    final StringBuilder _stringBuilder = f.a();
    // The IN list gets one "?" per element of groupId. For example, two ids give "groupId in
    // (?,?)". An empty list matches nothing and returns an empty list.
    _stringBuilder.append("SELECT imageId  FROM pictorial WHERE groupId in (");
    final int _inputSize = groupId.size();
    f.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // This count must match the placeholders added by f.a above, so that each id lands in its own
    // slot.
    final int _argCount = 0 + _inputSize;
    final l _statement = l.a(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : groupId) {
      // Null elements are bound as NULL and match no row. The other elements still match.
      if (_item == null) {
        _statement.a(_argIndex);
      } else {
        _statement.a(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.b.c_2.a(__db, _statement, false, null);
    try {
      // Ids are not deduplicated, so duplicate group ids in the input do not repeat rows. Rows
      // that share an imageId each show up once per row.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        _item_1 = _cursor.getString(0);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.a();
    }
  }

  @Override
  public List<String> queryImageIdsByTypes() {
    // Despite the method name, there is no filter: it returns the imageId of every row in the
    // table, with duplicates and nulls kept.
    final String _sql = "SELECT imageId  FROM pictorial ";
    // This statement has no placeholders, so the argument count is 0 and nothing is bound.
    final l _statement = l.a(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.b.c_2.a(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.a();
    }
  }
}
