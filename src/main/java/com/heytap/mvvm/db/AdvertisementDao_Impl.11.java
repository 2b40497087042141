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

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdvertisementDao_Impl implements AdvertisementDao {
  private final i __db;

  // Field holding the update adapter for whole Advertisement entities, used by updateItem and
  // updateItems.
  private final c_2<Advertisement> __updateAdapterOfAdvertisement;

  private final p __preparedStmtOfUpdateDownloadResult;

  private final p __preparedStmtOfUpdateImagePath;

  private final p __preparedStmtOfUpdateLikeCountByImageId;

  private final p __preparedStmtOfUpdateCommentCountByImageId;

  private final p __preparedStmtOfUpdateIsRealTimeAd;

  private final p __preparedStmtOfUpdateAdFavorStatus;

  // The _1 suffix marks the statement for the isUpdated overload of updateAdFavorStatus, kept
  // apart from the favorTime one.
  private final p __preparedStmtOfUpdateAdFavorStatus_1;

  private final p __preparedStmtOfUpdateCheckServerStatus;

  private final p __preparedStmtOfUpdateDynamicDownloadResult;

  @Override
  public h_2<List<Advertisement>> queryItemsNotInGroupIds(List<String> groupIds) {
    final StringBuilder _stringBuilder = f.a();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM advertisement WHERE groupId NOT IN (");
    final int _inputSize = groupIds.size();
    // one placeholder per group id
    f.a(_stringBuilder, _inputSize);
    // Grouping by groupId yields one row per group. The query does not choose which row of a group
    // supplies the other columns, so any row from that group may come back.
    _stringBuilder.append(") GROUP BY (groupId) ");
    final String _sql = _stringBuilder.toString();
    // The argument count always equals the list size, so every id gets exactly one placeholder.
    // For example, three group ids give three bound arguments at indexes 1 to 3, because SQL
    // parameters start at 1, not 0.
    final int _argCount = 0 + _inputSize;
    final l statement = l.a(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order. Placeholder i holds the i-th element of groupIds, and
    // duplicates are bound again as extra placeholders.
    for (String _item : groupIds) {
      // A null id is bound as SQL NULL. In SQLite, a NOT IN list that contains NULL is never true,
      // so one null in groupIds makes the query return no rows.
      if (_item == null) {
        statement.a(_argIndex);
      } else {
        statement.a(_argIndex, _item);
      }
      _argIndex++;
    }
    // The SQL and its bindings are fixed here, once. The database is read only when the returned
    // callable runs, and it runs again for each call, so later changes to groupIds have no effect
    // on it.
    return h_2.a(new Callable<List<Advertisement>>() {
      @Override
      public List<Advertisement> call() throws Exception {
        // A new cursor is opened on every call. Rows are read at that moment, not when
        // queryItemsNotInGroupIds returned.
        final Cursor _cursor = androidx.room.b.c_2.a(__db, statement, false, null);
        try {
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
          // The column name isCheckedServer differs from the entity property checkedServer. A
          // rename must keep this string in step with the table.
          final int _cursorIndexOfCheckedServer = b_2.b(_cursor, "isCheckedServer");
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
          // The list is sized to the row count up front, so adding each mapped row does not grow
          // it again.
          final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Advertisement _item;
            _item = new Advertisement();
            final Integer _tmp;
            // Nullable numeric columns are checked with isNull before reading. Reading a NULL with
            // getInt would give a plain number, and the entity could no longer tell a missing
            // value from zero.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            final String _tmpGroupId;
            // String columns need no null check, because a NULL column is read back as a null
            // String and passed on as is.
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
            // Time columns are read as long and kept as Long. An int would not hold a millisecond
            // timestamp, and NULL stays null.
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
            if (_cursor.isNull(_cursorIndexOfCheckedServer)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfCheckedServer);
            }
            // isCheckedServer is stored as an integer but exposed as a Boolean. Any nonzero value
            // becomes true, 0 becomes false, and NULL stays null instead of turning into false.
            final Boolean _tmpCheckedServer;
            if (_tmp_18 == null) {
              _tmpCheckedServer = null;
            } else {
              _tmpCheckedServer = _tmp_18 != 0;
            }
            _item.setCheckedServer(_tmpCheckedServer);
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
          // The cursor is closed in finally, so it is released even when mapping a row throws part
          // way through.
          _cursor.close();
        }
      }

      // Cleanup of the query statement is tied to finalization of this callable. It therefore runs
      // only after the callable is no longer reachable, at a time the garbage collector decides.
      @Override
      protected void finalize() {
        statement.a();
      }
    });
  }

  @Override
  public int updateAdFavorStatus(String imageId, boolean isFavor, int favorTime) {
    // This blocking write must not run inside a suspending transaction. The check fails fast there
    // instead of mixing the two transaction styles.
    __db.assertNotSuspendingTransaction();
    // The prepared statement is taken from a shared pool. It must go back through release, which
    // the finally block below always does.
    final g _stmt = __preparedStmtOfUpdateAdFavorStatus.acquire();
    int _argIndex = 1;
    // The boolean is stored as 1 or 0, the same integer form used for the other flag columns.
    _stmt.a(_argIndex, isFavor ? 1L : 0L);
    _argIndex = 2;
    // favorTime is bound as a plain int, while favoriteTime is read back as a Long. Values above
    // 2147483647 cannot be passed through this overload.
    _stmt.a(_argIndex, favorTime);
    _argIndex = 3;
    // imageId is bound last because it fills the third placeholder of the statement. The order of
    // the method parameters does not matter; the order of the placeholders does.
    if (imageId == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, imageId);
    }
    // The transaction starts only after every argument is bound, so a binding failure never leaves
    // a transaction open.
    __db.beginTransaction();
    try {
      final int _result = _stmt.a();
      // Only this call marks the work as done. If the update throws first, endTransaction rolls it
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction comes before release, so the statement is returned to the pool only after
      // the transaction has finished either way.
      __db.endTransaction();
      __preparedStmtOfUpdateAdFavorStatus.release(_stmt);
    }
  }

  @Override
  public int updateAdFavorStatus(String imageId, boolean isFavor, boolean isUpdated) {
    __db.assertNotSuspendingTransaction();
    // This overload uses its own pooled statement, separate from the favorTime overload. Its
    // second placeholder is the isUpdated flag rather than a time.
    final g _stmt = __preparedStmtOfUpdateAdFavorStatus_1.acquire();
    int _argIndex = 1;
    _stmt.a(_argIndex, isFavor ? 1L : 0L);
    _argIndex = 2;
    // isUpdated is stored as 1 or 0, like isFavor.
    _stmt.a(_argIndex, isUpdated ? 1L : 0L);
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
      __preparedStmtOfUpdateAdFavorStatus_1.release(_stmt);
    }
  }

  @Override
  public void updateCheckServerStatus(int checkServerStatus) {
    __db.assertNotSuspendingTransaction();
    final g _stmt = __preparedStmtOfUpdateCheckServerStatus.acquire();
    int _argIndex = 1;
    // checkServerStatus is the only bound value. The statement's own SQL decides which rows it
    // reaches.
    _stmt.a(_argIndex, checkServerStatus);
    __db.beginTransaction();
    try {
      // The result of the update is dropped, because this method returns nothing to report.
      _stmt.a();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCheckServerStatus.release(_stmt);
    }
  }

  @Override
  public int updateCommentCountByImageId(String imageId, int commentCount) {
    __db.assertNotSuspendingTransaction();
    final g _stmt = __preparedStmtOfUpdateCommentCountByImageId.acquire();
    int _argIndex = 1;
    // The count is bound first and imageId second, to match the placeholder order of the
    // statement.
    _stmt.a(_argIndex, commentCount);
    _argIndex = 2;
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
      __preparedStmtOfUpdateCommentCountByImageId.release(_stmt);
    }
  }

  @Override
  public void updateDownloadResult(String imageId, String downloadState, String path) {
    __db.assertNotSuspendingTransaction();
    // Binding order is state, then path, then imageId, which differs from the parameter order of
    // the method.
    final g _stmt = __preparedStmtOfUpdateDownloadResult.acquire();
    int _argIndex = 1;
    // A null state or path is bound as SQL NULL, so the column is cleared rather than left
    // unchanged.
    if (downloadState == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, downloadState);
    }
    _argIndex = 2;
    if (path == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, path);
    }
    _argIndex = 3;
    if (imageId == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, imageId);
    }
    __db.beginTransaction();
    try {
      _stmt.a();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadResult.release(_stmt);
    }
  }

  @Override
  public int updateDynamicDownloadResult(String fileId, String downloadState, String path) {
    __db.assertNotSuspendingTransaction();
    final g _stmt = __preparedStmtOfUpdateDynamicDownloadResult.acquire();
    int _argIndex = 1;
    if (downloadState == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, downloadState);
    }
    _argIndex = 2;
    if (path == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, path);
    }
    _argIndex = 3;
    if (fileId == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, fileId);
    }
    __db.beginTransaction();
    try {
      // Unlike updateDownloadResult, this method returns the update result to the caller.
      final int _result = _stmt.a();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDynamicDownloadResult.release(_stmt);
    }
  }

  @Override
  public void updateImagePath(String path, String imageId) {
    __db.assertNotSuspendingTransaction();
    final g _stmt = __preparedStmtOfUpdateImagePath.acquire();
    int _argIndex = 1;
    if (path == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, path);
    }
    _argIndex = 2;
    if (imageId == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, imageId);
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

  // No arguments are bound, so every call runs the same fixed statement.
  @Override
  public void updateIsRealTimeAd() {
    __db.assertNotSuspendingTransaction();
    // The statement is still acquired and released through the pool, even though nothing is bound
    // to it.
    final g _stmt = __preparedStmtOfUpdateIsRealTimeAd.acquire();
    __db.beginTransaction();
    try {
      _stmt.a();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsRealTimeAd.release(_stmt);
    }
  }

  // The entity is written through the update adapter. It matches the stored row by the entity's
  // key, not by a query written here.
  @Override
  public void updateItem(Advertisement entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure in the adapter skips setTransactionSuccessful, so the update is rolled back.
      __updateAdapterOfAdvertisement.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItems(List<Advertisement> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list commits a transaction that changed nothing.
      __updateAdapterOfAdvertisement.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateLikeCountByImageId(String imageId, int likeCount) {
    __db.assertNotSuspendingTransaction();
    final g _stmt = __preparedStmtOfUpdateLikeCountByImageId.acquire();
    int _argIndex = 1;
    // likeCount is bound before imageId to match the placeholder order of the statement.
    _stmt.a(_argIndex, likeCount);
    _argIndex = 2;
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
}
