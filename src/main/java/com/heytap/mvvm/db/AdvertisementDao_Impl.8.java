package com.heytap.mvvm.db;

import android.database.Cursor;
import androidx.room.b.b_2;
import androidx.room.i;
import androidx.room.l;

import c.a.h_2;

import com.heytap.mvvm.pojo.Advertisement;
import java.util.concurrent.Callable;

/**
 * Each DAO method maps rows from the advertisement table onto Advertisement objects, column by
 * column, through the shared database handle held in __db.
 */
public final class AdvertisementDao_Impl implements AdvertisementDao {
  private final i __db;

  /**
   * Looks up the advertisement with the given image id and maps the first
   * returned row onto an Advertisement, or yields null when no row matches.
   */
  @Override
  public h_2<Advertisement> queryItemByImageId(String imageId) {
    // The single placeholder matches the argument count of 1 passed on the next line and the
    // single _argIndex below. Adding a condition means raising all three together.
    final String _sql = "SELECT * FROM advertisement WHERE imageId = ?";
    final l _statement = l.a(_sql, 1);
    int _argIndex = 1;
    // A null imageId takes a separate branch from a non-null one, so the parameter at index 1 is
    // always set before the query can run.
    if (imageId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, imageId);
    }
    // The returned object only wraps the Callable. Nothing is read from the database until it is
    // evaluated, and each evaluation runs call() again.
    return h_2.a(new Callable<Advertisement>() {
      @Override
      public Advertisement call() throws Exception {
        // The query runs inside call(), not when queryItemByImageId is invoked. Each evaluation
        // therefore reads the table as it is at that moment. The statement built above is shared
        // by every evaluation of this Callable.
        final Cursor _cursor = androidx.room.b.c_2.a(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, once per call, before any row is read. Because
          // of this, the mapping does not depend on the column order that SELECT * returns. Adding
          // a field to the entity means adding both a lookup here and a setter call below.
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
          // _result is final and is assigned exactly once on each branch, so every path returns
          // either a fully mapped object or null.
          final Advertisement _result;
          // Only the first row is mapped; any further rows with the same imageId are ignored. When
          // no row matches, the result is null rather than an empty Advertisement, so callers must
          // handle null.
          if(_cursor.moveToFirst()) {
            _result = new Advertisement();
            // Every nullable numeric column is checked with isNull before getInt or getLong.
            // Cursor numeric getters cannot return null, so without the check a NULL column would
            // come back as a number and look like a real value of zero.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.set_id(null);
            } else {
              _result.set_id(_cursor.getInt(_cursorIndexOfId));
            }
            // String columns need no isNull check, because Cursor.getString already yields null
            // for a NULL column.
            _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _result.setImageId(_cursor.getString(_cursorIndexOfImageId));
            if (_cursor.isNull(_cursorIndexOfType)) {
              _result.setType(null);
            } else {
              _result.setType(_cursor.getInt(_cursorIndexOfType));
            }
            _result.setContent(_cursor.getString(_cursorIndexOfContent));
            _result.setWebUrl(_cursor.getString(_cursorIndexOfWebUrl));
            _result.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
            _result.setInstantAppLink(_cursor.getString(_cursorIndexOfInstantAppLink));
            _result.setClickText(_cursor.getString(_cursorIndexOfClickText));
            _result.setTextColor(_cursor.getString(_cursorIndexOfTextColor));
            _result.setCopyrightDesc(_cursor.getString(_cursorIndexOfCopyrightDesc));
            _result.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
            _result.setMd5(_cursor.getString(_cursorIndexOfMd5));
            if (_cursor.isNull(_cursorIndexOfShowCount)) {
              _result.setShowCount(null);
            } else {
              _result.setShowCount(_cursor.getInt(_cursorIndexOfShowCount));
            }
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _result.setLocation(null);
            } else {
              _result.setLocation(_cursor.getInt(_cursorIndexOfLocation));
            }
            _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _result.setLabel(_cursor.getString(_cursorIndexOfLabel));
            if (_cursor.isNull(_cursorIndexOfViewCount)) {
              _result.setViewCount(null);
            } else {
              _result.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
            }
            if (_cursor.isNull(_cursorIndexOfShareCount)) {
              _result.setShareCount(null);
            } else {
              _result.setShareCount(_cursor.getInt(_cursorIndexOfShareCount));
            }
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _result.setLikeCount(null);
            } else {
              _result.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
            }
            if (_cursor.isNull(_cursorIndexOfDeleteCount)) {
              _result.setDeleteCount(null);
            } else {
              _result.setDeleteCount(_cursor.getInt(_cursorIndexOfDeleteCount));
            }
            _result.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
            _result.setPath(_cursor.getString(_cursorIndexOfPath));
            _result.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
            // Flag-like columns such as enableSave, enableLike and liked are kept as nullable
            // integers here, not converted to Boolean. A stored value of 2 reaches the object
            // unchanged as 2.
            if (_cursor.isNull(_cursorIndexOfEnableSave)) {
              _result.setEnableSave(null);
            } else {
              _result.setEnableSave(_cursor.getInt(_cursorIndexOfEnableSave));
            }
            if (_cursor.isNull(_cursorIndexOfEnableLike)) {
              _result.setEnableLike(null);
            } else {
              _result.setEnableLike(_cursor.getInt(_cursorIndexOfEnableLike));
            }
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _result.setLiked(null);
            } else {
              _result.setLiked(_cursor.getInt(_cursorIndexOfLiked));
            }
            _result.setTransparent(_cursor.getString(_cursorIndexOfTransparent));
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _result.setImageType(null);
            } else {
              _result.setImageType(_cursor.getInt(_cursorIndexOfImageType));
            }
            if (_cursor.isNull(_cursorIndexOfShowedCount)) {
              _result.setShowedCount(null);
            } else {
              _result.setShowedCount(_cursor.getInt(_cursorIndexOfShowedCount));
            }
            _result.setClickUrls(_cursor.getString(_cursorIndexOfClickUrls));
            _result.setExposeUrls(_cursor.getString(_cursorIndexOfExposeUrls));
            _result.setLikeUrls(_cursor.getString(_cursorIndexOfLikeUrls));
            _result.setFavoriteUrls(_cursor.getString(_cursorIndexOfFavoriteUrls));
            _result.setShareUrls(_cursor.getString(_cursorIndexOfShareUrls));
            _result.setDislikeUrls(_cursor.getString(_cursorIndexOfDislikeUrls));
            _result.setClickEndUrls(_cursor.getString(_cursorIndexOfClickEndUrls));
            _result.setExposeEndUrls(_cursor.getString(_cursorIndexOfExposeEndUrls));
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _result.setCreateTime(null);
            } else {
              // Time-like columns are read with getLong, not getInt. Millisecond timestamps go
              // past the int range, so reading them as int would truncate the value.
              _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            }
            if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
              _result.setEnableLightShow(null);
            } else {
              _result.setEnableLightShow(_cursor.getInt(_cursorIndexOfEnableLightShow));
            }
            _result.setCommentUrl(_cursor.getString(_cursorIndexOfCommentUrl));
            _result.setExtraUrl(_cursor.getString(_cursorIndexOfExtraUrl));
            if (_cursor.isNull(_cursorIndexOfEnableShareShow)) {
              _result.setEnableShareShow(null);
            } else {
              _result.setEnableShareShow(_cursor.getInt(_cursorIndexOfEnableShareShow));
            }
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _result.setCommentCount(null);
            } else {
              _result.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
            }
            if (_cursor.isNull(_cursorIndexOfFavoriteTime)) {
              _result.setFavoriteTime(null);
            } else {
              _result.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
            }
            _result.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _result.setIsRealTimeAd(null);
            } else {
              _result.setIsRealTimeAd(_cursor.getInt(_cursorIndexOfIsRealTimeAd));
            }
            _result.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
            _result.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
            _result.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
            _result.setFileDownloadState(_cursor.getString(_cursorIndexOfFileDownloadState));
            _result.setFileUnzipPath(_cursor.getString(_cursorIndexOfFileUnzipPath));
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _result.setFileType(null);
            } else {
              _result.setFileType(_cursor.getInt(_cursorIndexOfFileType));
            }
            _result.setUninterestReasonId(_cursor.getString(_cursorIndexOfUninterestReasonId));
            _result.setUninterestReasonName(_cursor.getString(_cursorIndexOfUninterestReasonName));
            _result.setContentWebUrl(_cursor.getString(_cursorIndexOfContentWebUrl));
            _result.setImageAreaDeepLink(_cursor.getString(_cursorIndexOfImageAreaDeepLink));
            _result.setContentInstantAppLink(_cursor.getString(_cursorIndexOfContentInstantAppLink));
            _result.setImageAreaInstantAppLink(_cursor.getString(_cursorIndexOfImageAreaInstantAppLink));
            _result.setContentDeepLink(_cursor.getString(_cursorIndexOfContentDeepLink));
            _result.setTitleWebUrl(_cursor.getString(_cursorIndexOfTitleWebUrl));
            _result.setTitleDeepLink(_cursor.getString(_cursorIndexOfTitleDeepLink));
            _result.setTitleInstantAppLink(_cursor.getString(_cursorIndexOfTitleInstantAppLink));
            _result.setImageAreaWebUrl(_cursor.getString(_cursorIndexOfImageAreaWebUrl));
            // This column is read through a temporary Integer, unlike the other nullable columns,
            // because the setter takes a Boolean, not the raw integer. The null check has to
            // happen before the zero comparison, or a NULL column would turn into false.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsCheckedServer);
            }
            // The stored integer becomes a Boolean only when the column is not NULL: 0 maps to
            // false and any other value maps to true, so 1 and 2 both give true. A NULL column
            // stays null rather than false, which lets callers tell "never set" apart from "set to
            // false".
            _result.setCheckedServer(_tmp == null ? null : _tmp != 0);
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _result.setRequestLikeCountTime(null);
            } else {
              _result.setRequestLikeCountTime(_cursor.getLong(_cursorIndexOfRequestLikeCountTime));
            }
            _result.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
            if (_cursor.isNull(_cursorIndexOfThumbWidth)) {
              _result.setThumbWidth(null);
            } else {
              _result.setThumbWidth(_cursor.getInt(_cursorIndexOfThumbWidth));
            }
            if (_cursor.isNull(_cursorIndexOfThumbHeight)) {
              _result.setThumbHeight(null);
            } else {
              _result.setThumbHeight(_cursor.getInt(_cursorIndexOfThumbHeight));
            }
            if (_cursor.isNull(_cursorIndexOfOriginThumbHeight)) {
              _result.setOriginThumbHeight(null);
            } else {
              _result.setOriginThumbHeight(_cursor.getInt(_cursorIndexOfOriginThumbHeight));
            }
            if (_cursor.isNull(_cursorIndexOfOriginThumbWidth)) {
              _result.setOriginThumbWidth(null);
            } else {
              _result.setOriginThumbWidth(_cursor.getInt(_cursorIndexOfOriginThumbWidth));
            }
            _result.setShareVideoUrl(_cursor.getString(_cursorIndexOfShareVideoUrl));
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _result.setEnableComment(null);
            } else {
              _result.setEnableComment(_cursor.getInt(_cursorIndexOfEnableComment));
            }
            _result.setPictorialButton(_cursor.getString(_cursorIndexOfPictorialButton));
            _result.setTrackings(_cursor.getString(_cursorIndexOfTrackings));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is not released at the end of call(). It is released here, when the Callable
      // itself is finalized. This keeps the statement usable for repeated evaluations, but its
      // lifetime then depends on garbage collection rather than on a single query.
      @Override
      protected void finalize() {
        _statement.a();
      }
    });
  }
}
