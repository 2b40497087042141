package com.heytap.mvvm.db;

import android.database.Cursor;
import androidx.room.b.b_2;
import androidx.room.i;
import androidx.room.l;

import c.a.h_2;

import com.heytap.mvvm.pojo.Advertisement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the advertisement table onto an Advertisement, one object per row. Columns are
 * found by name, not by position, so the table's column order can change without breaking the
 * mapping. The names used must still match the table exactly.
 */
public final class AdvertisementDao_Impl implements AdvertisementDao {
    private final i __db;

    @Override
    public h_2<List<Advertisement>> queryItems() {
        // The SQL text has no placeholders, so nothing is bound and every row in the table is
        // returned, in no stated order.
        final l statement = l.a("SELECT * FROM advertisement", 0);
        // Nothing is read when queryItems() returns. The query runs only when call() is invoked,
        // and again on each invocation.
        return h_2.a(new Callable<List<Advertisement>>() {
            @Override
            public List<Advertisement> call() throws Exception {
                // A new cursor is opened on every call(), so each read sees the table as it is at
                // that moment, not as it was when queryItems() was called.
                Cursor _cursor = androidx.room.b.c_2.a(AdvertisementDao_Impl.this.__db, statement, false, null);
                // Everything that reads the cursor sits inside this try. If any getter or setter
                // throws, the finally still closes the cursor before the exception leaves call().
                try {
                    // All column indices are looked up once before the loop rather than once per
                    // row. The loop then reads by index alone.
                    int _cursorIndexOfId = b_2.b(_cursor, "_id");
                    int _cursorIndexOfGroupId = b_2.b(_cursor, "groupId");
                    int _cursorIndexOfImageId = b_2.b(_cursor, "imageId");
                    int _cursorIndexOfType = b_2.b(_cursor, "type");
                    int _cursorIndexOfContent = b_2.b(_cursor, "content");
                    int _cursorIndexOfWebUrl = b_2.b(_cursor, "webUrl");
                    int _cursorIndexOfDeepLink = b_2.b(_cursor, "deepLink");
                    int _cursorIndexOfInstantAppLink = b_2.b(_cursor, "instantAppLink");
                    int _cursorIndexOfClickText = b_2.b(_cursor, "clickText");
                    int _cursorIndexOfTextColor = b_2.b(_cursor, "textColor");
                    int _cursorIndexOfCopyrightDesc = b_2.b(_cursor, "copyrightDesc");
                    int _cursorIndexOfDownloadUrl = b_2.b(_cursor, "downloadUrl");
                    int _cursorIndexOfMd5 = b_2.b(_cursor, "md5");
                    int _cursorIndexOfShowCount = b_2.b(_cursor, "showCount");
                    int _cursorIndexOfLocation = b_2.b(_cursor, "location");
                    int _cursorIndexOfCategory = b_2.b(_cursor, "category");
                    int _cursorIndexOfLabel = b_2.b(_cursor, "label");
                    int _cursorIndexOfViewCount = b_2.b(_cursor, "viewCount");
                    int _cursorIndexOfShareCount = b_2.b(_cursor, "shareCount");
                    int _cursorIndexOfLikeCount = b_2.b(_cursor, "likeCount");
                    int _cursorIndexOfDeleteCount = b_2.b(_cursor, "deleteCount");
                    int _cursorIndexOfDownloadState = b_2.b(_cursor, "downloadState");
                    int _cursorIndexOfPath = b_2.b(_cursor, "path");
                    int _cursorIndexOfOriginId = b_2.b(_cursor, "originId");
                    int _cursorIndexOfEnableSave = b_2.b(_cursor, "enableSave");
                    int _cursorIndexOfEnableLike = b_2.b(_cursor, "enableLike");
                    int _cursorIndexOfLiked = b_2.b(_cursor, "liked");
                    int _cursorIndexOfTransparent = b_2.b(_cursor, "transparent");
                    int _cursorIndexOfImageType = b_2.b(_cursor, "imageType");
                    int _cursorIndexOfShowedCount = b_2.b(_cursor, "showedCount");
                    int _cursorIndexOfClickUrls = b_2.b(_cursor, "clickUrls");
                    int _cursorIndexOfExposeUrls = b_2.b(_cursor, "exposeUrls");
                    int _cursorIndexOfLikeUrls = b_2.b(_cursor, "likeUrls");
                    int _cursorIndexOfFavoriteUrls = b_2.b(_cursor, "favoriteUrls");
                    int _cursorIndexOfShareUrls = b_2.b(_cursor, "shareUrls");
                    int _cursorIndexOfDislikeUrls = b_2.b(_cursor, "dislikeUrls");
                    int _cursorIndexOfClickEndUrls = b_2.b(_cursor, "clickEndUrls");
                    int _cursorIndexOfExposeEndUrls = b_2.b(_cursor, "exposeEndUrls");
                    int _cursorIndexOfCreateTime = b_2.b(_cursor, "createTime");
                    int _cursorIndexOfEnableLightShow = b_2.b(_cursor, "enableLightShow");
                    int _cursorIndexOfCommentUrl = b_2.b(_cursor, "commentUrl");
                    int _cursorIndexOfExtraUrl = b_2.b(_cursor, "extraUrl");
                    int _cursorIndexOfEnableShareShow = b_2.b(_cursor, "enableShareShow");
                    int _cursorIndexOfCommentCount = b_2.b(_cursor, "commentCount");
                    int _cursorIndexOfFavoriteTime = b_2.b(_cursor, "favoriteTime");
                    int _cursorIndexOfThumbUrl = b_2.b(_cursor, "thumbUrl");
                    int _cursorIndexOfIsRealTimeAd = b_2.b(_cursor, "isRealTimeAd");
                    int _cursorIndexOfFileMd5 = b_2.b(_cursor, "fileMd5");
                    int _cursorIndexOfFileUrl = b_2.b(_cursor, "fileUrl");
                    int _cursorIndexOfFilePath = b_2.b(_cursor, "filePath");
                    int _cursorIndexOfFileDownloadState = b_2.b(_cursor, "fileDownloadState");
                    int _cursorIndexOfFileUnzipPath = b_2.b(_cursor, "fileUnzipPath");
                    int _cursorIndexOfFileType = b_2.b(_cursor, "fileType");
                    int _cursorIndexOfUninterestReasonId = b_2.b(_cursor, "uninterestReasonId");
                    int _cursorIndexOfUninterestReasonName = b_2.b(_cursor, "uninterestReasonName");
                    int _cursorIndexOfContentWebUrl = b_2.b(_cursor, "contentWebUrl");
                    int _cursorIndexOfImageAreaDeepLink = b_2.b(_cursor, "imageAreaDeepLink");
                    int _cursorIndexOfContentInstantAppLink = b_2.b(_cursor, "contentInstantAppLink");
                    int _cursorIndexOfImageAreaInstantAppLink = b_2.b(_cursor, "imageAreaInstantAppLink");
                    int _cursorIndexOfContentDeepLink = b_2.b(_cursor, "contentDeepLink");
                    int _cursorIndexOfTitleWebUrl = b_2.b(_cursor, "titleWebUrl");
                    int _cursorIndexOfTitleDeepLink = b_2.b(_cursor, "titleDeepLink");
                    int _cursorIndexOfTitleInstantAppLink = b_2.b(_cursor, "titleInstantAppLink");
                    int _cursorIndexOfImageAreaWebUrl = b_2.b(_cursor, "imageAreaWebUrl");
                    // The column name here is "isCheckedServer" while the field and setter drop
                    // the "is" prefix. Renaming either side alone breaks this lookup, so the two
                    // names must be kept apart on purpose.
                    int _cursorIndexOfCheckedServer = b_2.b(_cursor, "isCheckedServer");
                    int _cursorIndexOfRequestLikeCountTime = b_2.b(_cursor, "requestLikeCountTime");
                    int _cursorIndexOfSubjectId = b_2.b(_cursor, "subjectId");
                    int _cursorIndexOfThumbWidth = b_2.b(_cursor, "thumbWidth");
                    int _cursorIndexOfThumbHeight = b_2.b(_cursor, "thumbHeight");
                    int _cursorIndexOfOriginThumbHeight = b_2.b(_cursor, "originThumbHeight");
                    int _cursorIndexOfOriginThumbWidth = b_2.b(_cursor, "originThumbWidth");
                    int _cursorIndexOfShareVideoUrl = b_2.b(_cursor, "shareVideoUrl");
                    int _cursorIndexOfEnableComment = b_2.b(_cursor, "enableComment");
                    int _cursorIndexOfPictorialButton = b_2.b(_cursor, "pictorialButton");
                    int _cursorIndexOfTrackings = b_2.b(_cursor, "trackings");
                    // The list is sized to the cursor's row count before the loop. An empty table
                    // returns an empty list, never null. The list is newly built on each call(),
                    // so callers never share one result.
                    List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
                    // A freshly opened cursor sits before the first row, so moveToNext is needed
                    // even for the first row. The loop ends once it returns false after the last
                    // row.
                    while (_cursor.moveToNext()) {
                        final Advertisement _item;
                        // Each row gets its own new Advertisement. No object is reused between
                        // rows, so items in the result never alias each other.
                        _item = new Advertisement();
                        final Integer _tmp;
                        // Every Integer and Long column is tested with isNull before getInt or
                        // getLong. On an SQLite cursor those getters return 0 for NULL, so without
                        // the check an unset value could not be told apart from a stored 0. The
                        // setters always receive null for NULL, never 0.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfId);
                        }
                        // _id is nullable Integer, so a row whose key column is NULL yields an
                        // item with a null id, not 0.
                        _item.set_id(_tmp);
                        final String _tmpGroupId;
                        // String columns need no isNull test, because getString returns null for a
                        // NULL column and that null passes straight to the setter.
                        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        _item.setGroupId(_tmpGroupId);
                        final String _tmpImageId;
                        _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
                        _item.setImageId(_tmpImageId);
                        final Integer _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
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
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        _item.setCategory(_tmpCategory);
                        final String _tmpLabel;
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        _item.setLabel(_tmpLabel);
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
                        final String _tmpDownloadState;
                        _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
                        _item.setDownloadState(_tmpDownloadState);
                        final String _tmpPath;
                        _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        _item.setPath(_tmpPath);
                        final String _tmpOriginId;
                        _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
                        _item.setOriginId(_tmpOriginId);
                        // The enable and liked flags are read as nullable Integer, not Boolean.
                        // Unlike isCheckedServer they keep their raw stored number, with null for
                        // NULL.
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
                        final String _tmpTransparent;
                        _tmpTransparent = _cursor.getString(_cursorIndexOfTransparent);
                        _item.setTransparent(_tmpTransparent);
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
                        // showedCount and showCount are separate columns with separate setters, so
                        // each keeps its own value.
                        _item.setShowedCount(_tmpShowedCount);
                        // URL list columns such as clickUrls are read as single strings. Any
                        // splitting of their contents happens outside this method.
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
                        // Time columns are read as Long with getLong. Values that exceed the int
                        // range, such as millisecond timestamps, would be cut short by getInt. The
                        // same holds for favoriteTime and requestLikeCountTime.
                        final Long _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            // Only reached for non-NULL values, so the boxed Long is never built
                            // from a missing column.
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
                        final String _tmpCommentUrl;
                        _tmpCommentUrl = _cursor.getString(_cursorIndexOfCommentUrl);
                        _item.setCommentUrl(_tmpCommentUrl);
                        final String _tmpExtraUrl;
                        _tmpExtraUrl = _cursor.getString(_cursorIndexOfExtraUrl);
                        _item.setExtraUrl(_tmpExtraUrl);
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
                        final String _tmpThumbUrl;
                        _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
                        _item.setThumbUrl(_tmpThumbUrl);
                        final Integer _tmpIsRealTimeAd;
                        if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
                            _tmpIsRealTimeAd = null;
                        } else {
                            _tmpIsRealTimeAd = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
                        }
                        _item.setIsRealTimeAd(_tmpIsRealTimeAd);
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
                        final Integer _tmpFileType;
                        if (_cursor.isNull(_cursorIndexOfFileType)) {
                            _tmpFileType = null;
                        } else {
                            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
                        }
                        _item.setFileType(_tmpFileType);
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
                        // A nullable Boolean is kept as a nullable integer column, and reading it
                        // takes two steps: NULL first, then the integer value. The result has
                        // three states. NULL stays null, 0 becomes false, and any other value is
                        // true, so a stored 2 or -1 also reads as true.
                        final Boolean _tmpCheckedServer;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCheckedServer)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfCheckedServer);
                        }
                        // Both null checks are needed. A NULL column must stay null and must not
                        // collapse to false.
                        if (_tmp_1 == null) {
                            _tmpCheckedServer = null;
                        } else {
                            // Only 0 counts as false. A writer that stores some other value
                            // meaning "false" would read back as true.
                            _tmpCheckedServer = _tmp_1 != 0;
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
                        // originThumbHeight is read before originThumbWidth, the reverse of the
                        // thumbWidth/thumbHeight order above. Each value still reaches its own
                        // setter, because every read goes by that column's own index.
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
                        final String _tmpShareVideoUrl;
                        _tmpShareVideoUrl = _cursor.getString(_cursorIndexOfShareVideoUrl);
                        _item.setShareVideoUrl(_tmpShareVideoUrl);
                        final Integer _tmpEnableComment;
                        if (_cursor.isNull(_cursorIndexOfEnableComment)) {
                            _tmpEnableComment = null;
                        } else {
                            _tmpEnableComment = _cursor.getInt(_cursorIndexOfEnableComment);
                        }
                        _item.setEnableComment(_tmpEnableComment);
                        final String _tmpPictorialButton;
                        _tmpPictorialButton = _cursor.getString(_cursorIndexOfPictorialButton);
                        _item.setPictorialButton(_tmpPictorialButton);
                        final String _tmpTrackings;
                        _tmpTrackings = _cursor.getString(_cursorIndexOfTrackings);
                        _item.setTrackings(_tmpTrackings);
                        // The item is added only after all of its fields are set, so no partly
                        // filled object ever appears in the list.
                        _result.add(_item);
                    }
                    // The rows are returned in cursor order. With no ORDER BY in the query, that
                    // order is not guaranteed between calls.
                    return _result;
                } finally {
                    // Closes the cursor on both the normal and the exceptional path. Returning the
                    // list first is fine, because _result holds only values already copied out of
                    // the cursor.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Runs at most once per Callable, and only if the garbage collector finalizes it.
                // Its timing is not tied to any read.
                statement.a();
            }
        });
    }
}
