package com.heytap.mvvm.db;

import android.database.Cursor;
import androidx.room.b.b_2;
import androidx.room.i;
import androidx.room.l;

import c.a.h_2;

import com.heytap.mvvm.pojo.Advertisement;
import java.util.concurrent.Callable;

public final class AdvertisementDao_Impl implements AdvertisementDao {
  private final i __db;

  @Override
  public h_2<Advertisement> queryItemByOriginId(String originId) {
    // The query takes one bind parameter at position 1. Any added `?` must raise the count passed
    // here and bind at the next index.
    final l _statement = l.a("SELECT * From advertisement WHERE originId = ? ", 1);
    int _argIndex = 1;
    // A null originId is bound as SQL NULL, not as text. In SQL, `originId = NULL` is never true,
    // so a null argument matches no row and the result is null.
    if (originId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, originId);
    }
    // The statement is bound once, here, and captured by the callable. Every run of call() reuses
    // these bindings, so later changes to the caller's variable do not reach the query. Nothing
    // touches the database until call() runs. Each call() issues a fresh query, so the result
    // reflects the table at that moment, not at the time this method was invoked.
    return h_2.a(new Callable<Advertisement>() {
      @Override
      public Advertisement call() throws Exception {
        // A new cursor is opened on every call(). It must be closed by the finally block below,
        // whatever happens in the mapping code.
        final Cursor _cursor = androidx.room.b.c_2.a(__db, _statement, false, null);
        try {
          // Columns are found by name rather than by position, so the mapping does not depend on
          // the column order that `SELECT *` produces. If a column is renamed in the table, the
          // matching name here must change with it.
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
          final Advertisement _result;
          // Only the first row is read. The query has no ORDER BY, so if several rows share an
          // originId, which one comes back is not fixed. An empty result gives null rather than an
          // empty Advertisement.
          if(_cursor.moveToFirst()) {
            _result = new Advertisement();
            final Integer _tmp;
            // Integer columns are checked for NULL before reading. On Android, getInt on a NULL
            // value yields 0, which would make a missing value look like a real zero. Checking
            // first keeps NULL as a null Integer.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _result.set_id(_tmp);
            // String columns need no NULL check here, because the cursor returns null for a NULL
            // text value.
            _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _result.setImageId(_cursor.getString(_cursorIndexOfImageId));
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfType);
            }
            _result.setType(_tmp_1);
            _result.setContent(_cursor.getString(_cursorIndexOfContent));
            _result.setWebUrl(_cursor.getString(_cursorIndexOfWebUrl));
            _result.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
            _result.setInstantAppLink(_cursor.getString(_cursorIndexOfInstantAppLink));
            _result.setClickText(_cursor.getString(_cursorIndexOfClickText));
            _result.setTextColor(_cursor.getString(_cursorIndexOfTextColor));
            _result.setCopyrightDesc(_cursor.getString(_cursorIndexOfCopyrightDesc));
            _result.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
            _result.setMd5(_cursor.getString(_cursorIndexOfMd5));
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowCount)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowCount);
            }
            _result.setShowCount(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfLocation);
            }
            _result.setLocation(_tmp_3);
            _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _result.setLabel(_cursor.getString(_cursorIndexOfLabel));
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfViewCount)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfViewCount);
            }
            _result.setViewCount(_tmp_4);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfShareCount)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfShareCount);
            }
            _result.setShareCount(_tmp_5);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            _result.setLikeCount(_tmp_6);
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeleteCount)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfDeleteCount);
            }
            _result.setDeleteCount(_tmp_7);
            _result.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
            _result.setPath(_cursor.getString(_cursorIndexOfPath));
            _result.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEnableSave)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfEnableSave);
            }
            _result.setEnableSave(_tmp_8);
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfEnableLike)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfEnableLike);
            }
            _result.setEnableLike(_tmp_9);
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfLiked);
            }
            _result.setLiked(_tmp_10);
            _result.setTransparent(_cursor.getString(_cursorIndexOfTransparent));
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfImageType);
            }
            _result.setImageType(_tmp_11);
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfShowedCount)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfShowedCount);
            }
            _result.setShowedCount(_tmp_12);
            _result.setClickUrls(_cursor.getString(_cursorIndexOfClickUrls));
            _result.setExposeUrls(_cursor.getString(_cursorIndexOfExposeUrls));
            _result.setLikeUrls(_cursor.getString(_cursorIndexOfLikeUrls));
            _result.setFavoriteUrls(_cursor.getString(_cursorIndexOfFavoriteUrls));
            _result.setShareUrls(_cursor.getString(_cursorIndexOfShareUrls));
            _result.setDislikeUrls(_cursor.getString(_cursorIndexOfDislikeUrls));
            _result.setClickEndUrls(_cursor.getString(_cursorIndexOfClickEndUrls));
            _result.setExposeEndUrls(_cursor.getString(_cursorIndexOfExposeEndUrls));
            // Time columns are read with getLong. Reading them with getInt would truncate values
            // above the 32-bit range.
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _result.setCreateTime(_tmp_13);
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfEnableLightShow);
            }
            _result.setEnableLightShow(_tmp_14);
            _result.setCommentUrl(_cursor.getString(_cursorIndexOfCommentUrl));
            _result.setExtraUrl(_cursor.getString(_cursorIndexOfExtraUrl));
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfEnableShareShow)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfEnableShareShow);
            }
            _result.setEnableShareShow(_tmp_15);
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            _result.setCommentCount(_tmp_16);
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfFavoriteTime)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfFavoriteTime);
            }
            _result.setFavoriteTime(_tmp_17);
            _result.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _result.setIsRealTimeAd(_tmp_18);
            _result.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
            _result.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
            _result.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
            _result.setFileDownloadState(_cursor.getString(_cursorIndexOfFileDownloadState));
            _result.setFileUnzipPath(_cursor.getString(_cursorIndexOfFileUnzipPath));
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfFileType);
            }
            _result.setFileType(_tmp_19);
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
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfIsCheckedServer);
            }
            // isCheckedServer is stored as an integer and mapped to Boolean. Any nonzero value is
            // true, so 1 and 2 both give true, 0 gives false, and NULL stays null rather than
            // becoming false.
            final Boolean _tmp_21;
            // This conversion must keep the null branch. Unboxing a null Integer to compare it
            // with 0 would throw.
            _tmp_21 = _tmp_20 == null ? null : _tmp_20 != 0;
            _result.setCheckedServer(_tmp_21);
            final Long _tmp_22;
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
            }
            _result.setRequestLikeCountTime(_tmp_22);
            _result.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfThumbWidth)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfThumbWidth);
            }
            _result.setThumbWidth(_tmp_23);
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfThumbHeight)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfThumbHeight);
            }
            _result.setThumbHeight(_tmp_24);
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfOriginThumbHeight)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfOriginThumbHeight);
            }
            _result.setOriginThumbHeight(_tmp_25);
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfOriginThumbWidth)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfOriginThumbWidth);
            }
            _result.setOriginThumbWidth(_tmp_26);
            _result.setShareVideoUrl(_cursor.getString(_cursorIndexOfShareVideoUrl));
            final Integer _tmp_27;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _result.setEnableComment(_tmp_27);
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

      @Override
      protected void finalize() {
        _statement.a();
      }
    });
  }
}
