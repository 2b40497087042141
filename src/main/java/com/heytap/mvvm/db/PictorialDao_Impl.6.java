package com.heytap.mvvm.db;

import android.database.Cursor;
import androidx.room.b.b_2;
import androidx.room.b.f;
import androidx.room.i;
import androidx.room.l;
import androidx.room.m;
import c.a.u;

import com.heytap.mvvm.pojo.Pictorial;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementation of PictorialDao. Holds the query that fetches pictorials by a list of
 * image ids and maps each cursor row onto a Pictorial.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PictorialDao_Impl implements PictorialDao {
  private final i __db;

  @Override
  public u<List<Pictorial>> getPictorialsByImageIds(List<String> imageIds) {
    StringBuilder _stringBuilder = f.a();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM pictorial WHERE imageId in(");
    // The number of ids sets the size of the placeholder list and the argument count below. The
    // query text and the arguments must stay in step. An empty list leaves "in()" with nothing
    // inside; SQLite accepts that and matches no rows.
    final int _inputSize = imageIds.size();
    // one bind placeholder per requested image id
    f.a(_stringBuilder, _inputSize);
    // The closing parenthesis is appended only after the placeholders. The second argument is the
    // same count as the placeholder list, so a list of 3 ids gives "in(?,?,?)" and 3 arguments.
    final l _statement = l.a(_stringBuilder.append(")").toString(), _inputSize + 0);
    // Argument positions count from 1, as SQL parameter indices do. The nth id in iteration order
    // fills the nth placeholder.
    int _argIndex = 1;
    for (String _item : imageIds) {
      // A null id takes the one-argument call and never reaches the two-argument string call. So
      // null entries in the list are allowed and still use up their own position.
      if (_item == null) {
        _statement.a(_argIndex);
      } else {
        _statement.a(_argIndex, _item);
      }
      // The index moves forward for every element, null or not. This keeps later ids lined up with
      // their placeholders.
      _argIndex++;
    }
    // The statement is built and its arguments are bound once, here, when the method is called.
    // The query itself runs only when call() runs. Changing imageIds after this point does not
    // change the bound values.
    return m.a(new Callable<List<Pictorial>>() {
      @Override
      public List<Pictorial> call() throws Exception {
        // The cursor is opened inside call(), so each run of the callable queries the database
        // again with the same bound statement.
        final Cursor _cursor = androidx.room.b.c_2.a(PictorialDao_Impl.this.__db, _statement, false, null);
        // Everything that reads the cursor sits in this try block, so the cursor is closed even if
        // a lookup or a getter throws.
        try {
          // Each column position is looked up once by name, before the row loop, rather than once
          // per row. The names must match the pictorial table's column names exactly. Renaming a
          // column in the table without changing it here breaks the mapping.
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
          // The list is sized from the row count up front. The result is empty, not null, when no
          // row matches.
          final List<Pictorial> _result = new ArrayList<Pictorial>(_cursor.getCount());
          // Rows are added in cursor order. The SQL has no ORDER BY, so the order of the result
          // need not follow the order of imageIds. Ids that are repeated or that match no row do
          // not add entries of their own; each matching row appears once.
          while(_cursor.moveToNext()) {
            final Pictorial _item;
            _item = new Pictorial();
            // Integer and Long columns are read through an isNull check first. Reading a NULL
            // column with getInt or getLong would give 0 instead of null, so without the check
            // "unset" would look the same as a stored zero.
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOfId);
            }
            _item.set_id(_tmp_id);
            // String columns need no isNull check, because getString on a NULL column already
            // returns null, and that is what the setter receives.
            _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _item.setImageId(_cursor.getString(_cursorIndexOfImageId));
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            _item.setContent(_cursor.getString(_cursorIndexOfContent));
            _item.setWebUrl(_cursor.getString(_cursorIndexOfWebUrl));
            _item.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
            _item.setInstantAppLink(_cursor.getString(_cursorIndexOfInstantAppLink));
            _item.setClickText(_cursor.getString(_cursorIndexOfClickText));
            _item.setTextColor(_cursor.getString(_cursorIndexOfTextColor));
            _item.setCopyrightDesc(_cursor.getString(_cursorIndexOfCopyrightDesc));
            _item.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
            _item.setMd5(_cursor.getString(_cursorIndexOfMd5));
            final Integer _tmpShowCount;
            if (_cursor.isNull(_cursorIndexOfShowCount)) {
              _tmpShowCount = null;
            } else {
              _tmpShowCount = _cursor.getInt(_cursorIndexOfShowCount);
            }
            _item.setShowCount(_tmpShowCount);
            final Integer _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
            final Integer _tmpViewCount;
            if (_cursor.isNull(_cursorIndexOfViewCount)) {
              _tmpViewCount = null;
            } else {
              _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            }
            _item.setViewCount(_tmpViewCount);
            final Integer _tmpShareCount;
            if (_cursor.isNull(_cursorIndexOfShareCount)) {
              _tmpShareCount = null;
            } else {
              _tmpShareCount = _cursor.getInt(_cursorIndexOfShareCount);
            }
            _item.setShareCount(_tmpShareCount);
            final Integer _tmpLikeCount;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmpLikeCount = null;
            } else {
              _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            _item.setLikeCount(_tmpLikeCount);
            final Integer _tmpDeleteCount;
            if (_cursor.isNull(_cursorIndexOfDeleteCount)) {
              _tmpDeleteCount = null;
            } else {
              _tmpDeleteCount = _cursor.getInt(_cursorIndexOfDeleteCount);
            }
            _item.setDeleteCount(_tmpDeleteCount);
            _item.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
            _item.setPath(_cursor.getString(_cursorIndexOfPath));
            _item.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
            final Integer _tmpEnableSave;
            if (_cursor.isNull(_cursorIndexOfEnableSave)) {
              _tmpEnableSave = null;
            } else {
              _tmpEnableSave = _cursor.getInt(_cursorIndexOfEnableSave);
            }
            _item.setEnableSave(_tmpEnableSave);
            final Integer _tmpEnableLike;
            if (_cursor.isNull(_cursorIndexOfEnableLike)) {
              _tmpEnableLike = null;
            } else {
              _tmpEnableLike = _cursor.getInt(_cursorIndexOfEnableLike);
            }
            _item.setEnableLike(_tmpEnableLike);
            final Integer _tmpLiked;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmpLiked = null;
            } else {
              _tmpLiked = _cursor.getInt(_cursorIndexOfLiked);
            }
            _item.setLiked(_tmpLiked);
            _item.setTransparent(_cursor.getString(_cursorIndexOfTransparent));
            final Integer _tmpImageType;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmpImageType = null;
            } else {
              _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
            }
            _item.setImageType(_tmpImageType);
            final Integer _tmpShowedCount;
            if (_cursor.isNull(_cursorIndexOfShowedCount)) {
              _tmpShowedCount = null;
            } else {
              _tmpShowedCount = _cursor.getInt(_cursorIndexOfShowedCount);
            }
            _item.setShowedCount(_tmpShowedCount);
            _item.setClickUrls(_cursor.getString(_cursorIndexOfClickUrls));
            _item.setExposeUrls(_cursor.getString(_cursorIndexOfExposeUrls));
            _item.setLikeUrls(_cursor.getString(_cursorIndexOfLikeUrls));
            _item.setFavoriteUrls(_cursor.getString(_cursorIndexOfFavoriteUrls));
            _item.setShareUrls(_cursor.getString(_cursorIndexOfShareUrls));
            _item.setDislikeUrls(_cursor.getString(_cursorIndexOfDislikeUrls));
            _item.setClickEndUrls(_cursor.getString(_cursorIndexOfClickEndUrls));
            _item.setExposeEndUrls(_cursor.getString(_cursorIndexOfExposeEndUrls));
            // createTime, favoriteTime and requestLikeCountTime are read with getLong, not getInt.
            // Values past the int range would be cut short if they were read as int.
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final Integer _tmpEnableLightShow;
            if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
              _tmpEnableLightShow = null;
            } else {
              _tmpEnableLightShow = _cursor.getInt(_cursorIndexOfEnableLightShow);
            }
            _item.setEnableLightShow(_tmpEnableLightShow);
            _item.setCommentUrl(_cursor.getString(_cursorIndexOfCommentUrl));
            _item.setExtraUrl(_cursor.getString(_cursorIndexOfExtraUrl));
            final Integer _tmpEnableShareShow;
            if (_cursor.isNull(_cursorIndexOfEnableShareShow)) {
              _tmpEnableShareShow = null;
            } else {
              _tmpEnableShareShow = _cursor.getInt(_cursorIndexOfEnableShareShow);
            }
            _item.setEnableShareShow(_tmpEnableShareShow);
            final Integer _tmpCommentCount;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmpCommentCount = null;
            } else {
              _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            _item.setCommentCount(_tmpCommentCount);
            final Long _tmpFavoriteTime;
            if (_cursor.isNull(_cursorIndexOfFavoriteTime)) {
              _tmpFavoriteTime = null;
            } else {
              _tmpFavoriteTime = _cursor.getLong(_cursorIndexOfFavoriteTime);
            }
            _item.setFavoriteTime(_tmpFavoriteTime);
            _item.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
            final Integer _tmpIsRealTimeAd;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmpIsRealTimeAd = null;
            } else {
              _tmpIsRealTimeAd = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _item.setIsRealTimeAd(_tmpIsRealTimeAd);
            _item.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
            _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
            _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
            _item.setFileDownloadState(_cursor.getString(_cursorIndexOfFileDownloadState));
            _item.setFileUnzipPath(_cursor.getString(_cursorIndexOfFileUnzipPath));
            final Integer _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item.setFileType(_tmpFileType);
            _item.setUninterestReasonId(_cursor.getString(_cursorIndexOfUninterestReasonId));
            _item.setUninterestReasonName(_cursor.getString(_cursorIndexOfUninterestReasonName));
            _item.setContentWebUrl(_cursor.getString(_cursorIndexOfContentWebUrl));
            _item.setImageAreaDeepLink(_cursor.getString(_cursorIndexOfImageAreaDeepLink));
            _item.setContentInstantAppLink(_cursor.getString(_cursorIndexOfContentInstantAppLink));
            _item.setImageAreaInstantAppLink(_cursor.getString(_cursorIndexOfImageAreaInstantAppLink));
            _item.setContentDeepLink(_cursor.getString(_cursorIndexOfContentDeepLink));
            _item.setTitleWebUrl(_cursor.getString(_cursorIndexOfTitleWebUrl));
            _item.setTitleDeepLink(_cursor.getString(_cursorIndexOfTitleDeepLink));
            _item.setTitleInstantAppLink(_cursor.getString(_cursorIndexOfTitleInstantAppLink));
            _item.setImageAreaWebUrl(_cursor.getString(_cursorIndexOfImageAreaWebUrl));
            // isCheckedServer is stored as an integer but exposed as a Boolean. The conversion is
            // done in two steps so that NULL stays null instead of turning into false.
            final Integer _tmpIsCheckedServer;
            if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
              _tmpIsCheckedServer = null;
            } else {
              _tmpIsCheckedServer = _cursor.getInt(_cursorIndexOfIsCheckedServer);
            }
            final Boolean _tmp;
            if (_tmpIsCheckedServer == null) {
              _tmp = null;
            } else {
              // Any nonzero stored value counts as true, so 1, 2 and -1 all become true, and only
              // 0 becomes false.
              _tmp = _tmpIsCheckedServer != 0;
            }
            _item.setCheckedServer(_tmp);
            final Long _tmpRequestLikeCountTime;
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _tmpRequestLikeCountTime = null;
            } else {
              _tmpRequestLikeCountTime = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
            }
            _item.setRequestLikeCountTime(_tmpRequestLikeCountTime);
            _item.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
            final Integer _tmpThumbWidth;
            if (_cursor.isNull(_cursorIndexOfThumbWidth)) {
              _tmpThumbWidth = null;
            } else {
              _tmpThumbWidth = _cursor.getInt(_cursorIndexOfThumbWidth);
            }
            _item.setThumbWidth(_tmpThumbWidth);
            final Integer _tmpThumbHeight;
            if (_cursor.isNull(_cursorIndexOfThumbHeight)) {
              _tmpThumbHeight = null;
            } else {
              _tmpThumbHeight = _cursor.getInt(_cursorIndexOfThumbHeight);
            }
            _item.setThumbHeight(_tmpThumbHeight);
            final Integer _tmpOriginThumbHeight;
            if (_cursor.isNull(_cursorIndexOfOriginThumbHeight)) {
              _tmpOriginThumbHeight = null;
            } else {
              _tmpOriginThumbHeight = _cursor.getInt(_cursorIndexOfOriginThumbHeight);
            }
            _item.setOriginThumbHeight(_tmpOriginThumbHeight);
            final Integer _tmpOriginThumbWidth;
            if (_cursor.isNull(_cursorIndexOfOriginThumbWidth)) {
              _tmpOriginThumbWidth = null;
            } else {
              _tmpOriginThumbWidth = _cursor.getInt(_cursorIndexOfOriginThumbWidth);
            }
            _item.setOriginThumbWidth(_tmpOriginThumbWidth);
            _item.setShareVideoUrl(_cursor.getString(_cursorIndexOfShareVideoUrl));
            final Integer _tmpEnableComment;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmpEnableComment = null;
            } else {
              _tmpEnableComment = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _item.setEnableComment(_tmpEnableComment);
            _item.setPictorialButton(_cursor.getString(_cursorIndexOfPictorialButton));
            _item.setTrackings(_cursor.getString(_cursorIndexOfTrackings));
            // Each row gets its own new Pictorial. Items are never reused across rows, so the
            // returned objects are independent of one another.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released from finalize, tied to the lifetime of this callable, and not
      // after each query. This allows the same callable to run the query more than once while it
      // is still reachable.
      @Override
      protected void finalize() {
        _statement.a();
      }
    });
  }
}
