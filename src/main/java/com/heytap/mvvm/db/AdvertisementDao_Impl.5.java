package com.heytap.mvvm.db;

import android.database.Cursor;
import androidx.room.b.b_2;
import androidx.room.i;
import androidx.room.l;
import androidx.room.m;
import c.a.u;

import com.heytap.mvvm.pojo.Advertisement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access implementation for the Advertisement table. Each query method maps every column
 * of a row onto one Advertisement object.
 */
public final class AdvertisementDao_Impl implements  AdvertisementDao {

  /**
   * Database handle that every query in this class reads through.
   */
  private final i __db;

  /**
   * Returns only rows whose imageType column equals 3. The filter is fixed in the SQL text, so the
   * statement takes no bind arguments.
   */
  @Override
  public u<List<Advertisement>> getDynamicAdvertisementsForDownload() {
    final String _sql = "select * from advertisement where imageType = 3";
    // The second argument is 0 because the query has no placeholders. Adding a "?" to the SQL
    // would require raising this count and binding a value.
    final l _statement = l.a(_sql, 0);
    // The query runs inside call(), not at this line. Nothing touches the database until call() is
    // invoked, and each invocation reads the table afresh.
    return m.a(new Callable<List<Advertisement>>() {
      @Override
      public List<Advertisement> call() throws Exception {
        // Opens the cursor for this run. It is closed in the finally block below, so it is
        // released on every path, including when a getter or setter throws part way through.
        final Cursor _cursor = androidx.room.b.c_2.a(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row. The
          // mapping below depends only on these names, so column order in the table does not
          // matter. Renaming a column in the schema means changing the matching string here.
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
          // Sized from the row count so the list does not grow while rows are added. When no row
          // matches, the loop body never runs and an empty list is returned, never null.
          final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
          // Builds one Advertisement per row, in the order the cursor returns rows. The query has
          // no ORDER BY, so callers should not rely on any particular order.
          while (_cursor.moveToNext()) {
            final Advertisement _item;
            _item = new Advertisement();
            // Numeric columns are read into boxed types and checked with isNull first. A SQL NULL
            // then stays null on the object instead of turning into 0, which getInt would give.
            // The same pattern repeats for every Integer and Long field below.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            // Text columns are passed to the setter exactly as the cursor returns them, with no
            // null check or conversion.
            _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _item.setImageId(_cursor.getString(_cursorIndexOfImageId));
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmp_1);
            _item.setContent(_cursor.getString(_cursorIndexOfContent));
            _item.setWebUrl(_cursor.getString(_cursorIndexOfWebUrl));
            _item.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
            _item.setInstantAppLink(_cursor.getString(_cursorIndexOfInstantAppLink));
            _item.setClickText(_cursor.getString(_cursorIndexOfClickText));
            _item.setTextColor(_cursor.getString(_cursorIndexOfTextColor));
            _item.setCopyrightDesc(_cursor.getString(_cursorIndexOfCopyrightDesc));
            _item.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
            _item.setMd5(_cursor.getString(_cursorIndexOfMd5));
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
            _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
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
            // downloadState is stored and read as text, not as a number, unlike the counters
            // around it.
            _item.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
            _item.setPath(_cursor.getString(_cursorIndexOfPath));
            _item.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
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
            // transparent is read as a string, not converted to a boolean.
            _item.setTransparent(_cursor.getString(_cursorIndexOfTransparent));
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
            _item.setClickUrls(_cursor.getString(_cursorIndexOfClickUrls));
            _item.setExposeUrls(_cursor.getString(_cursorIndexOfExposeUrls));
            _item.setLikeUrls(_cursor.getString(_cursorIndexOfLikeUrls));
            _item.setFavoriteUrls(_cursor.getString(_cursorIndexOfFavoriteUrls));
            _item.setShareUrls(_cursor.getString(_cursorIndexOfShareUrls));
            _item.setDislikeUrls(_cursor.getString(_cursorIndexOfDislikeUrls));
            _item.setClickEndUrls(_cursor.getString(_cursorIndexOfClickEndUrls));
            _item.setExposeEndUrls(_cursor.getString(_cursorIndexOfExposeEndUrls));
            // createTime is read with getLong. A millisecond-scale value such as 1700000000000
            // would not fit in an int, so reading it with getInt would corrupt it.
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmp_13);
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfEnableLightShow);
            }
            _item.setEnableLightShow(_tmp_14);
            _item.setCommentUrl(_cursor.getString(_cursorIndexOfCommentUrl));
            _item.setExtraUrl(_cursor.getString(_cursorIndexOfExtraUrl));
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfEnableShareShow)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfEnableShareShow);
            }
            _item.setEnableShareShow(_tmp_15);
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            _item.setCommentCount(_tmp_16);
            final Long _tmp_17;
            // favoriteTime is a Long for the same reason as createTime: it must keep values beyond
            // the int range.
            if (_cursor.isNull(_cursorIndexOfFavoriteTime)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfFavoriteTime);
            }
            _item.setFavoriteTime(_tmp_17);
            _item.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _item.setIsRealTimeAd(_tmp_18);
            _item.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
            _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
            _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
            _item.setFileDownloadState(_cursor.getString(_cursorIndexOfFileDownloadState));
            _item.setFileUnzipPath(_cursor.getString(_cursorIndexOfFileUnzipPath));
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item.setFileType(_tmp_19);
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
            // isCheckedServer is stored as an integer but exposed as a Boolean. It is first read
            // as a nullable Integer so that NULL is preserved.
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfIsCheckedServer);
            }
            // Any nonzero value maps to true and 0 maps to false, so a stored 2 reads back as
            // true. NULL stays null, giving three possible states: true, false and unknown.
            final Boolean _tmp_21;
            if(_tmp_20 == null) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _tmp_20 != 0;
            }
            _item.setCheckedServer(_tmp_21);
            final Long _tmp_22;
            // requestLikeCountTime is read as a Long, matching the other time fields.
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
            }
            _item.setRequestLikeCountTime(_tmp_22);
            _item.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
            // The thumb and originThumb dimensions are each read separately. Height and width are
            // set in the order their columns appear, not as pairs. Each one may be null on its
            // own.
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfThumbWidth)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfThumbWidth);
            }
            _item.setThumbWidth(_tmp_23);
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfThumbHeight)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfThumbHeight);
            }
            _item.setThumbHeight(_tmp_24);
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfOriginThumbHeight)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfOriginThumbHeight);
            }
            _item.setOriginThumbHeight(_tmp_25);
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfOriginThumbWidth)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfOriginThumbWidth);
            }
            _item.setOriginThumbWidth(_tmp_26);
            _item.setShareVideoUrl(_cursor.getString(_cursorIndexOfShareVideoUrl));
            final Integer _tmp_27;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _item.setEnableComment(_tmp_27);
            // pictorialButton and trackings are stored as plain strings. Any structure inside them
            // is left to the caller to parse.
            _item.setPictorialButton(_cursor.getString(_cursorIndexOfPictorialButton));
            _item.setTrackings(_cursor.getString(_cursorIndexOfTrackings));
            // The item is added only after all setters have run, so a row that throws during
            // mapping never appears in the result.
            _result.add(_item);
          }
          // The list is returned before the finally block closes the cursor. Every value has
          // already been copied into the items, so closing the cursor does not affect the returned
          // list.
          return _result;
        } finally {
          _cursor.close();
        }
      }
      // The statement is released only when this Callable object is finalized, not after each
      // call(). This lets the same statement serve every run of call() for the Callable's
      // lifetime.
      @Override
      protected void finalize() {
        // Runs at most once, at finalization. After it runs, this Callable is no longer reachable,
        // so the statement is never used again.
        _statement.a();
      }
    });
  }

}
